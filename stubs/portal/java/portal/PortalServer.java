/*
 * Stand-in for the tour portal the app is a client of, which can't be had here. It answers the
 * calls of the app's AppService over HTTP on 127.0.0.1, from the lookups, the seeded operator and
 * its records in portal-data.json, and keeps what the app sends in memory while it runs.
 */
package portal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class PortalServer {
    /** The port the app's portal_base_url setting names. */
    public static final int PORT = 8787;

    private final HttpServer server;
    private final JsonObject lookups;
    private final JsonArray users, operators, packages, services, vessels, applications;
    private final Map<String, String> userIdByToken = new HashMap<>();

    private PortalServer(int port) throws IOException {
        JsonObject data;
        try (Reader reader = new InputStreamReader(PortalServer.class.getResourceAsStream("/portal-data.json"), UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        lookups = data.getAsJsonObject("lookups");
        // Lookup ids run 1..n in list order, where the file gives none.
        for (String name : lookups.keySet()) {
            JsonArray list = lookups.getAsJsonArray(name);
            for (int i = 0; i < list.size(); i++) {
                JsonObject entry = list.get(i).getAsJsonObject();
                if (!entry.has("id")) {
                    entry.addProperty("id", String.valueOf(i + 1));
                }
            }
        }
        users = data.getAsJsonArray("users");
        operators = data.getAsJsonArray("operators");
        packages = data.getAsJsonArray("packages");
        services = data.getAsJsonArray("services");
        vessels = data.getAsJsonArray("vessels");
        applications = data.getAsJsonArray("applications");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/", this::handle);
        server.start();
    }

    public static PortalServer start(int port) throws IOException {
        return new PortalServer(port);
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        start(PORT);
        System.out.println("Portal stand-in listening on http://127.0.0.1:" + PORT + "/");
    }

    /** An answer other than 200 OK, with a code and message in the app's form. */
    private static class Refused extends RuntimeException {
        final int status;

        Refused(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private record Part(String fileName, byte[] content) {
        JsonObject json() {
            return JsonParser.parseString(new String(content, UTF_8)).getAsJsonObject();
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonObject answer;
        try {
            String call = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath();
            answer = route(call, query(exchange.getRequestURI().getRawQuery()), exchange.getRequestHeaders(),
                    exchange.getRequestBody().readAllBytes());
        } catch (Refused refused) {
            status = refused.status;
            answer = message(String.valueOf(status), refused.getMessage());
        } catch (RuntimeException unreadable) {
            status = 400;
            answer = message("400", "Unreadable request: " + unreadable.getMessage());
        }
        byte[] bytes = answer.toString().getBytes(UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private JsonObject route(String call, Map<String, String> query, Headers headers, byte[] body) {
        String operatorId = query.get("operator_id");
        return switch (call) {
            case "POST /api/login" -> login(json(body));
            case "POST /api/register" -> register(json(body));
            case "GET /api/common-data" -> commonData();
            case "GET /api/profile" -> profile(query.get("user_id"), headers.getFirst("Authorization"));
            case "POST /api/profile" -> updateProfile(multipart(headers, body));
            case "GET /api/operator/about" -> operatorAbout(operatorId);
            case "POST /api/operator/about" -> updateOperatorAbout(multipart(headers, body));
            case "GET /api/operator/packages" -> withList("operatorsPackagesList", matching(packages, "operator_id", operatorId));
            case "GET /api/operator/services" -> withList("operatorsServicesList", matching(services, "operator_id", operatorId));
            case "GET /api/vessels/registered" -> withList("vessels", registeredVessels(operatorId));
            case "GET /api/vessels/applications" -> withList("vessels", matching(applications, "tour_operator_id", operatorId));
            case "POST /api/vessels/applications" -> submitApplication(json(body));
            case "GET /api/vessels/common-data" -> vesselCommonData(operatorId);
            case "GET /api/vessels/sizes" -> withList("vesselSizes", matching(lookup("vesselSizes"), "category_id", query.get("category_id")));
            case "GET /api/vessels/stations" ->
                    withList("preferredStations", matching(lookup("preferredStations"), "approver_office_id", query.get("approver_office_id")));
            case "GET /api/vessels/details" -> vesselDetails(query.get("vessel_id"));
            case "GET /api/tour-permission/common-data" -> tourPermissionCommonData(operatorId);
            default -> throw new Refused(404, "No such call: " + call);
        };
    }

    private JsonObject login(JsonObject request) {
        JsonObject user = find(users, "email", text(request, "email"));
        if (user == null || !text(user, "password").equals(text(request, "password"))) {
            return message("401", "Wrong email or password");
        }
        String token = UUID.randomUUID().toString();
        userIdByToken.put(token, text(user, "user_id"));
        JsonObject operatorType = find(lookup("operatorTypes"), "id", text(user, "operator_type_id"));
        JsonObject answer = message("200", "Welcome, " + text(user, "name_en"));
        answer.addProperty("token", token);
        copy(user, answer, "user_id", "operator_id", "external_user_type", "mobile_no", "operator_type_id");
        answer.addProperty("user_name_en", text(user, "name_en"));
        answer.addProperty("user_email", text(user, "email"));
        answer.addProperty("operator_type_name_en", text(operatorType, "name_en"));
        answer.addProperty("operator_type_name_bn", text(operatorType, "name_bn"));
        return answer;
    }

    private JsonObject register(JsonObject request) {
        if (find(users, "email", text(request, "email")) != null || find(users, "username", text(request, "username")) != null) {
            return message("401", "This email is already registered");
        }
        if (!text(request, "password").equals(text(request, "confirm_password"))) {
            return message("401", "Password and confirmation do not match");
        }
        JsonObject user = new JsonObject();
        user.addProperty("user_id", String.valueOf(users.size() + 1));
        user.addProperty("operator_id", "");
        copy(request, user, "external_user_type", "name_en", "name_bn", "email", "username", "mobile_no", "password",
                "country_id", "nid", "passport_number");
        // An operator account starts as the first operator type, with no organisation record yet.
        user.addProperty("operator_type_id", text(request, "external_user_type").equals("operator") ? "1" : "");
        users.add(user);
        return message("200", "Registered");
    }

    private JsonObject commonData() {
        JsonObject answer = message("200", "Common data");
        answer.add("districtList", lookup("districtList"));
        answer.add("countryList", lookup("countryList"));
        answer.addProperty("bangladeshCountryId", text(find(lookup("countryList"), "name_en", "Bangladesh"), "id"));
        return answer;
    }

    private JsonObject profile(String userId, String authorization) {
        String token = authorization == null ? "" : authorization.replaceFirst("^Bearer ", "");
        if (userId == null || !userId.equals(userIdByToken.get(token))) {
            throw new Refused(401, "Please sign in again");
        }
        JsonObject user = find(users, "user_id", userId);
        JsonObject userType = find(lookup("userTypes"), "id", text(user, "external_user_type"));
        JsonObject answer = message("200", "Profile");
        copy(user, answer, "user_id", "operator_id", "username", "external_user_type", "nid", "passport_number", "country_id", "user_image");
        answer.addProperty("user_name_en", text(user, "name_en"));
        answer.addProperty("user_name_bn", text(user, "name_bn"));
        answer.addProperty("user_email", text(user, "email"));
        answer.addProperty("MobileNumber", text(user, "mobile_no"));
        answer.addProperty("user_type_name_en", text(userType, "name_en"));
        answer.addProperty("user_type_name_bn", text(userType, "name_bn"));
        return answer;
    }

    private JsonObject updateProfile(Map<String, Part> parts) {
        JsonObject request = parts.get("profile").json();
        JsonObject user = find(users, "user_id", text(request, "id"));
        if (user == null) {
            return message("401", "Unknown user");
        }
        JsonObject sameEmail = find(users, "email", text(request, "email"));
        if (sameEmail != null && sameEmail != user) {
            return message("401", "This email is already registered");
        }
        copy(request, user, "country_id", "name_en", "name_bn", "email", "mobile_no", "nid", "passport_number");
        if (!text(request, "password").isEmpty()) {
            user.addProperty("password", text(request, "password"));
        }
        // A new image is kept only when the profile flags it as new.
        if (text(request, "is_new_image").equals("1") && parts.containsKey("user_image")) {
            user.addProperty("user_image", "uploads/users/" + parts.get("user_image").fileName());
        }
        return message("200", "Profile updated");
    }

    private JsonObject operatorAbout(String operatorId) {
        JsonObject operator = find(operators, "id", operatorId);
        JsonObject answer = message("200", "Operator details");
        if (operator != null) {
            JsonObject record = operator.deepCopy();
            JsonObject district = find(lookup("districtList"), "id", text(operator, "district_id"));
            record.addProperty("district_name_en", text(district, "name_en"));
            record.addProperty("district_name_bn", text(district, "name_bn"));
            JsonArray list = new JsonArray();
            list.add(record);
            answer.add("operatorsAboutInfo", list);
        }
        return answer;
    }

    /** Creates the record when its id is new, else changes it; fields the request leaves out stay. */
    private JsonObject updateOperatorAbout(Map<String, Part> parts) {
        JsonObject request = parts.get("operator").json();
        JsonObject user = find(users, "user_id", text(request, "external_user_id"));
        if (user == null) {
            return message("401", "Unknown user");
        }
        JsonObject operator = find(operators, "id", text(request, "id"));
        if (operator == null) {
            operator = new JsonObject();
            operator.addProperty("id", String.valueOf(operators.size() + 1));
            operators.add(operator);
        } else if (!text(operator, "external_user_id").equals(text(user, "user_id"))) {
            return message("401", "This operator record belongs to another account");
        }
        for (String key : request.keySet()) {
            if (!key.equals("id")) {
                operator.add(key, request.get(key));
            }
        }
        if (parts.containsKey("logo")) {
            operator.addProperty("operators_logo", "uploads/logos/" + parts.get("logo").fileName());
        }
        if (parts.containsKey("banner")) {
            operator.addProperty("operators_banner", "uploads/banners/" + parts.get("banner").fileName());
        }
        user.addProperty("operator_id", text(operator, "id"));
        JsonObject answer = message("200", "Operator details saved");
        answer.addProperty("operator_id", text(operator, "id"));
        return answer;
    }

    /** A vessel as the lists and details show it: its type by name and its crew count. */
    private JsonObject shownVessel(JsonObject vessel) {
        JsonObject shown = vessel.deepCopy();
        shown.remove("crews");
        shown.addProperty("tour_operator_id", text(vessel, "operator_id"));
        shown.addProperty("vessel_number", text(vessel, "registration_number"));
        shown.addProperty("vessel_type", text(find(lookup("vesselTypes"), "id", text(vessel, "vessel_type_id")), "name_en"));
        shown.addProperty("total_crews", String.valueOf(vessel.getAsJsonArray("crews").size()));
        return shown;
    }

    private JsonArray registeredVessels(String operatorId) {
        JsonArray list = new JsonArray();
        for (JsonElement vessel : matching(vessels, "operator_id", operatorId)) {
            list.add(shownVessel(vessel.getAsJsonObject()));
        }
        return list;
    }

    private JsonObject vesselDetails(String vesselId) {
        JsonObject vessel = find(vessels, "id", vesselId);
        if (vessel == null) {
            throw new Refused(404, "No such vessel");
        }
        JsonArray details = new JsonArray();
        details.add(shownVessel(vessel));
        JsonArray crews = new JsonArray();
        for (JsonElement element : vessel.getAsJsonArray("crews")) {
            JsonObject crew = element.getAsJsonObject().deepCopy();
            crew.addProperty("vessel_id", vesselId);
            crew.addProperty("crewTypeName", text(find(lookup("crewTypes"), "id", text(crew, "crew_type_id")), "name_en"));
            crew.addProperty("crewClassName", text(find(lookup("crewClasses"), "id", text(crew, "crew_class_id")), "name_en"));
            crews.add(crew);
        }
        JsonObject answer = message("200", "Vessel details");
        answer.add("applicationDetails", details);
        answer.add("crews", crews);
        return answer;
    }

    private JsonObject vesselCommonData(String operatorId) {
        JsonObject answer = message("200", "Common vessel data");
        for (String name : List.of("vesselApplicationFor", "vesselTypes", "vesselCategories", "vesselSizes", "crewTypes", "crewClasses",
                "documentTypes", "approverOffices", "preferredStations")) {
            answer.add(name, lookup(name));
        }
        JsonArray numbers = new JsonArray();
        for (JsonElement element : matching(vessels, "operator_id", operatorId)) {
            JsonObject number = new JsonObject();
            number.addProperty("id", text(element.getAsJsonObject(), "id"));
            number.addProperty("vessel_number", text(element.getAsJsonObject(), "registration_number"));
            numbers.add(number);
        }
        answer.add("vesselRegistrationNumber", numbers);
        return answer;
    }

    private JsonObject submitApplication(JsonObject request) {
        String operatorId = text(request, "tour_operator_id");
        if (find(operators, "id", operatorId) == null) {
            return message("401", "Save the operator details before applying");
        }
        String number = String.format("VA-%04d", applications.size() + 1);
        String today = LocalDate.now().toString();
        JsonObject application = new JsonObject();
        application.addProperty("id", String.valueOf(applications.size() + 1));
        application.addProperty("tour_operator_id", operatorId);
        application.addProperty("application_number", number);
        application.addProperty("application_for", text(request, "vesselApplicationFor_id"));
        application.addProperty("vessel_name_en", text(request, "vesselName_en"));
        application.addProperty("vessel_name_bn", text(request, "vesselName_bn"));
        application.addProperty("owner_name_en", text(request, "ownerName_en"));
        application.addProperty("owner_name_bn", text(request, "ownerName_bn"));
        application.addProperty("vessel_type", text(find(lookup("vesselTypes"), "id", text(request, "vesselTypes_id")), "name_en"));
        application.addProperty("capacity", text(request, "capacity"));
        application.addProperty("application_date", today);
        application.addProperty("current_status_changed_at", today);
        application.addProperty("status_name_en", "Submitted");
        application.addProperty("status_name_bn", "জমা হয়েছে");
        application.add("request", request);
        applications.add(application);
        return message("200", "Application " + number + " submitted");
    }

    private JsonObject tourPermissionCommonData(String operatorId) {
        JsonObject answer = message("200", "Tour permission data");
        for (String name : List.of("tourTypesList", "vesselTypes", "vesselCategories", "vesselSizes", "crewTypes", "crewClasses",
                "touristTypes", "countryList", "approverOffices", "preferredStations")) {
            answer.add(name, lookup(name));
        }
        JsonArray operatorVessels = new JsonArray();
        for (JsonElement element : matching(vessels, "operator_id", operatorId)) {
            JsonObject vessel = new JsonObject();
            copy(element.getAsJsonObject(), vessel, "id", "vessel_name_en", "vessel_name_bn");
            vessel.add("vessels_name_en", vessel.remove("vessel_name_en"));
            vessel.add("vessels_name_bn", vessel.remove("vessel_name_bn"));
            operatorVessels.add(vessel);
        }
        answer.add("vesselRegistrationNumbers", operatorVessels);
        return answer;
    }

    private JsonArray lookup(String name) {
        return lookups.getAsJsonArray(name);
    }

    private static JsonObject message(String code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("message", message);
        return answer;
    }

    private static JsonObject withList(String name, JsonArray list) {
        JsonObject answer = message("200", "OK");
        answer.add(name, list);
        return answer;
    }

    /** The value as text; "" where the object or the value is missing. */
    private static String text(JsonObject object, String key) {
        return object == null || !object.has(key) || object.get(key).isJsonNull() ? "" : object.get(key).getAsString();
    }

    private static void copy(JsonObject from, JsonObject to, String... keys) {
        for (String key : keys) {
            if (from.has(key)) {
                to.add(key, from.get(key));
            }
        }
    }

    private static JsonArray matching(JsonArray list, String key, String value) {
        JsonArray found = new JsonArray();
        for (JsonElement element : list) {
            if (value != null && text(element.getAsJsonObject(), key).equals(value)) {
                found.add(element);
            }
        }
        return found;
    }

    private static JsonObject find(JsonArray list, String key, String value) {
        JsonArray found = matching(list, key, value);
        return found.isEmpty() ? null : found.get(0).getAsJsonObject();
    }

    private static JsonObject json(byte[] body) {
        return JsonParser.parseString(new String(body, UTF_8)).getAsJsonObject();
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        for (String pair : Objects.requireNonNullElse(rawQuery, "").split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                query.put(URLDecoder.decode(pair.substring(0, equals), UTF_8), URLDecoder.decode(pair.substring(equals + 1), UTF_8));
            }
        }
        return query;
    }

    /** The parts of a multipart/form-data body by name, each with its file name (if any) and bytes. */
    private static Map<String, Part> multipart(Headers headers, byte[] body) {
        String contentType = headers.getFirst("Content-Type");
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + "boundary=".length());
        Map<String, Part> parts = new HashMap<>();
        for (String section : new String(body, ISO_8859_1).split(Pattern.quote(boundary))) {
            int headEnd = section.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(section);
            if (headEnd < 0 || !name.find() || name.start() > headEnd) {
                continue;
            }
            Matcher fileName = Pattern.compile("filename=\"([^\"]*)\"").matcher(section.substring(0, headEnd));
            byte[] content = section.substring(headEnd + 4, section.length() - 2).getBytes(ISO_8859_1);
            parts.put(name.group(1), new Part(fileName.find() ? fileName.group(1) : null, content));
        }
        return parts;
    }
}
