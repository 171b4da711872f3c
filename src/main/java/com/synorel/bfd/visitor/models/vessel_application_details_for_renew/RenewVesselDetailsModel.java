/*
 * Holds one vessel application's details as twenty-six strings: identity and owner fields,
 * classification ids, measurements, approver ids, a vessel_image value, a crew count, registration
 * and expiry dates, timestamps and a renewal fee. Values go in through the all-argument
 * constructor or the per-field setters and come back unchanged from the getters. Even numeric and
 * date values are stored as strings, so this class does no parsing, range checking or unit
 * handling, and any code that reads them has to do that work.
 */
package com.synorel.bfd.visitor.models.vessel_application_details_for_renew;

public class RenewVesselDetailsModel {
    /**
     * Every field is package-private and stays null under the no-argument constructor.
     */
    String  id;
    String  tour_operator_id;
    /**
     * vessel_type, vessel_category_id and vessel_size_id are free strings; nothing here checks
     * them against any list of allowed values.
     */
    String  vessel_type;
    String  vessel_category_id;
    String  vessel_size_id;
    String  vessel_number;
    String  vessel_name_en;
    String  vessel_name_bn;
    String  owner_name_en;
    String  owner_name_bn;
    String  address;
    String  naval_registration_number;
    /**
     * length, width, depth and capacity are kept as text, so arithmetic needs parsing first. For
     * example, Double.parseDouble("12.5") gives 12.5, while null, empty or non-numeric text makes
     * the parse throw.
     */
    String  length;
    String  width;
    String  depth;
    String  capacity;
    String  engine_details;
    String  approver_office_id;
    String  approver_user_id;
    String  vessel_image;
    /**
     * total_crews is a count stored as text, and nothing here compares it with the size of any
     * crew list, so the two can disagree.
     */
    String  total_crews;
    /**
     * registration_date and expire_date are unparsed strings, so an expiry check needs them parsed
     * with the producer's format. A plain string comparison orders them correctly only when both
     * use the same fixed-width, year-first layout.
     */
    String  registration_date;
    String  expire_date;
    String  created_at;
    String  updated_at;
    /**
     * renewal_fee is text as well. new BigDecimal("150.50") keeps the exact two decimals, whereas
     * a double can pick up rounding error once amounts are added together.
     */
    String renewal_fee;

    /**
     * Leaves all twenty-six fields null.
     */
    public RenewVesselDetailsModel(){

    }

    /**
     * All twenty-six parameters are String and come in field-declaration order, so a swapped pair
     * such as length and width compiles and runs with no error; renewal_fee comes last, after the
     * two timestamps.
     */
    public RenewVesselDetailsModel(String id, String tour_operator_id, String vessel_type, String vessel_category_id, String vessel_size_id, String vessel_number, String vessel_name_en, String vessel_name_bn, String owner_name_en, String owner_name_bn, String address, String naval_registration_number, String length, String width, String depth, String capacity, String engine_details, String approver_office_id, String approver_user_id, String vessel_image, String total_crews, String registration_date, String expire_date, String created_at, String updated_at, String renewal_fee) {
        this.id = id;
        this.tour_operator_id = tour_operator_id;
        this.vessel_type = vessel_type;
        this.vessel_category_id = vessel_category_id;
        this.vessel_size_id = vessel_size_id;
        this.vessel_number = vessel_number;
        this.vessel_name_en = vessel_name_en;
        this.vessel_name_bn = vessel_name_bn;
        this.owner_name_en = owner_name_en;
        this.owner_name_bn = owner_name_bn;
        this.address = address;
        this.naval_registration_number = naval_registration_number;
        this.length = length;
        this.width = width;
        this.depth = depth;
        this.capacity = capacity;
        this.engine_details = engine_details;
        this.approver_office_id = approver_office_id;
        this.approver_user_id = approver_user_id;
        this.vessel_image = vessel_image;
        this.total_crews = total_crews;
        this.registration_date = registration_date;
        this.expire_date = expire_date;
        this.created_at = created_at;
        this.updated_at = updated_at;
        this.renewal_fee = renewal_fee;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTour_operator_id() {
        return tour_operator_id;
    }

    public void setTour_operator_id(String tour_operator_id) {
        this.tour_operator_id = tour_operator_id;
    }

    public String getVessel_type() {
        return vessel_type;
    }

    public void setVessel_type(String vessel_type) {
        this.vessel_type = vessel_type;
    }

    public String getVessel_category_id() {
        return vessel_category_id;
    }

    public void setVessel_category_id(String vessel_category_id) {
        this.vessel_category_id = vessel_category_id;
    }

    public String getVessel_size_id() {
        return vessel_size_id;
    }

    public void setVessel_size_id(String vessel_size_id) {
        this.vessel_size_id = vessel_size_id;
    }

    public String getVessel_number() {
        return vessel_number;
    }

    public void setVessel_number(String vessel_number) {
        this.vessel_number = vessel_number;
    }

    public String getVessel_name_en() {
        return vessel_name_en;
    }

    public void setVessel_name_en(String vessel_name_en) {
        this.vessel_name_en = vessel_name_en;
    }

    public String getVessel_name_bn() {
        return vessel_name_bn;
    }

    public void setVessel_name_bn(String vessel_name_bn) {
        this.vessel_name_bn = vessel_name_bn;
    }

    public String getOwner_name_en() {
        return owner_name_en;
    }

    public void setOwner_name_en(String owner_name_en) {
        this.owner_name_en = owner_name_en;
    }

    public String getOwner_name_bn() {
        return owner_name_bn;
    }

    public void setOwner_name_bn(String owner_name_bn) {
        this.owner_name_bn = owner_name_bn;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getNaval_registration_number() {
        return naval_registration_number;
    }

    public void setNaval_registration_number(String naval_registration_number) {
        this.naval_registration_number = naval_registration_number;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getDepth() {
        return depth;
    }

    public void setDepth(String depth) {
        this.depth = depth;
    }

    public String getCapacity() {
        return capacity;
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }

    public String getEngine_details() {
        return engine_details;
    }

    public void setEngine_details(String engine_details) {
        this.engine_details = engine_details;
    }

    public String getApprover_office_id() {
        return approver_office_id;
    }

    public void setApprover_office_id(String approver_office_id) {
        this.approver_office_id = approver_office_id;
    }

    public String getApprover_user_id() {
        return approver_user_id;
    }

    public void setApprover_user_id(String approver_user_id) {
        this.approver_user_id = approver_user_id;
    }

    public String getVessel_image() {
        return vessel_image;
    }

    public void setVessel_image(String vessel_image) {
        this.vessel_image = vessel_image;
    }

    public String getTotal_crews() {
        return total_crews;
    }

    public void setTotal_crews(String total_crews) {
        this.total_crews = total_crews;
    }

    public String getRegistration_date() {
        return registration_date;
    }

    public void setRegistration_date(String registration_date) {
        this.registration_date = registration_date;
    }

    public String getExpire_date() {
        return expire_date;
    }

    public void setExpire_date(String expire_date) {
        this.expire_date = expire_date;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getRenewal_fee() {
        return renewal_fee;
    }

    public void setRenewal_fee(String renewal_fee) {
        this.renewal_fee = renewal_fee;
    }

}
