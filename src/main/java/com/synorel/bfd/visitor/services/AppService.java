/*
 * Wraps the portal's REST endpoints behind plain methods that each take a ResponseCallback. The
 * constructor builds one Retrofit proxy for PortalApi with Gson conversion, and every public
 * method creates a call through that proxy and hands it to enqueue, which runs it off the main
 * thread and turns the outcome into one onSuccess or one onFail. Only the profile fetch sends an
 * Authorization header. uploadVesselDataToServer is the one method that reshapes the answer,
 * passing its caller the message text instead of the parsed body.
 */
package com.synorel.bfd.visitor.services;

import Interface.ResponseCallback;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.synorel.bfd.visitor.R;
import com.synorel.bfd.visitor.models.LoginModel;
import com.synorel.bfd.visitor.models.ResponseModel;
import com.synorel.bfd.visitor.models.SendRegisterDataModel;
import com.synorel.bfd.visitor.models.SendUserProfileDataModel;
import com.synorel.bfd.visitor.models.operator_about_models.OperatorAboutInfo;
import com.synorel.bfd.visitor.models.operator_about_models.RootAboutModel;
import com.synorel.bfd.visitor.models.operator_packafge_list_model.RootOperatorPackageModel;
import com.synorel.bfd.visitor.models.operator_service_model.RootServiceModel;
import com.synorel.bfd.visitor.models.profile_model.RootProfileModel;
import com.synorel.bfd.visitor.models.send_registration_renew_vessel.RootSendRegistrationAndRenewModel;
import com.synorel.bfd.visitor.models.tour_permission_application_common_data.RootTPAModel;
import com.synorel.bfd.visitor.models.vessel_application_details_for_renew.RootRenewVesselApplicationDetails;
import com.synorel.bfd.visitor.models.vessel_registeres_details_model.RootVesselDetailsModel;
import com.synorel.bfd.visitor.models.vessel_registration_renew.RootVesselApplicationModel;
import com.synorel.bfd.visitor.models.vessel_registration_renew.RootVesselRegistrationAndRenewModel;

import java.io.IOException;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * The portal's calls. The address comes from the portal_base_url setting; every answer reaches its
 * callback on the main thread, and a failed call or an unreadable answer reaches onFail.
 */
public class AppService {

    /**
     * The paths have no leading slash, so Retrofit resolves them relative to the base URL, which
     * must end in a slash.
     */
    interface PortalApi {
        @POST("api/login")
        Call<LoginModel> login(@Body LoginModel login);

        @POST("api/register")
        Call<SendRegisterDataModel> register(@Body SendRegisterDataModel registerData);

        @GET("api/common-data")
        Call<ResponseModel> commonData();

        /**
         * The only endpoint that carries an Authorization header; getProfileData builds its full
         * value.
         */
        @GET("api/profile")
        Call<RootProfileModel> profile(@Query("user_id") String userId, @Header("Authorization") String authorization);

        /**
         * The profile JSON travels as a part named profile, while the image part brings its own
         * form name and file name from its MultipartBody.Part.
         */
        @Multipart
        @POST("api/profile")
        Call<SendUserProfileDataModel> updateProfile(@Part("profile") RequestBody profile, @Part MultipartBody.Part userImage);

        @GET("api/operator/about")
        Call<RootAboutModel> operatorAbout(@Query("operator_id") String operatorId);

        /**
         * Same path as the GET above; the method and the multipart body tell them apart. Retrofit
         * leaves out a logo or banner part that is null.
         */
        @Multipart
        @POST("api/operator/about")
        Call<OperatorAboutInfo> updateOperatorAbout(@Part("operator") RequestBody operator, @Part MultipartBody.Part logo, @Part MultipartBody.Part banner);

        @GET("api/operator/packages")
        Call<RootOperatorPackageModel> packages(@Query("operator_id") String operatorId);

        @GET("api/operator/services")
        Call<RootServiceModel> services(@Query("operator_id") String operatorId);

        @GET("api/vessels/registered")
        Call<RootVesselDetailsModel> registeredVessels(@Query("operator_id") String operatorId, @Query("user_id") String userId);

        @GET("api/vessels/applications")
        Call<RootVesselApplicationModel> vesselApplications(@Query("operator_id") String operatorId, @Query("user_id") String userId);

        /**
         * The answer is kept as a raw JsonObject because only its message field is read.
         */
        @POST("api/vessels/applications")
        Call<JsonObject> uploadVesselApplication(@Body RootSendRegistrationAndRenewModel application);

        /**
         * Here user_id comes before operator_id, the reverse of the two vessel list calls above,
         * so callers must pass the arguments in this order.
         */
        @GET("api/vessels/common-data")
        Call<RootVesselRegistrationAndRenewModel> vesselCommonData(@Query("user_id") String userId, @Query("operator_id") String operatorId);

        /**
         * Sizes and stations reuse the common-data wrapper type, so their answers are read through
         * the same model as api/vessels/common-data.
         */
        @GET("api/vessels/sizes")
        Call<RootVesselRegistrationAndRenewModel> vesselSizes(@Query("category_id") String categoryId);

        @GET("api/vessels/stations")
        Call<RootVesselRegistrationAndRenewModel> stations(@Query("approver_office_id") String approverOfficeId);

        @GET("api/vessels/details")
        Call<RootRenewVesselApplicationDetails> vesselDetails(@Query("vessel_id") String vesselId);

        @GET("api/tour-permission/common-data")
        Call<RootTPAModel> tourPermissionCommonData(@Query("user_id") String userId, @Query("operator_id") String operatorId);
    }

    /**
     * Built once per AppService; each place that creates its own AppService gets its own proxy.
     */
    private final PortalApi portalApi;

    public AppService(Context context) {
        // Retrofit runs callbacks through this executor, so onSuccess and onFail can touch views
        // directly.
        Handler mainThread = new Handler(Looper.getMainLooper());
        // baseUrl throws if the setting is not a valid URL ending in a slash, so a bad setting
        // fails here rather than on the first call.
        portalApi = new Retrofit.Builder()
                .baseUrl(context.getString(R.string.portal_base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainThread::post)
                .build()
                .create(PortalApi.class);
    }

    /**
     * Shared by every public call; the request runs asynchronously and this method returns at
     * once.
     */
    private <T> void enqueue(Call<T> call, ResponseCallback<T> callback) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // A 2xx answer with an empty body, such as a 204, also counts as a failure, so
                // onSuccess never receives null.
                if (response.isSuccessful() && response.body() != null) {
                    callback.onSuccess(response.body());
                } else {
                    // A non-2xx answer becomes an IOException holding only the status, for example
                    // "Portal answered 401 Unauthorized"; the error body is not read.
                    callback.onFail(new IOException("Portal answered " + response.code() + " " + response.message()));
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable error) {
                // Network errors, timeouts, cancellation and Gson conversion failures arrive here
                // and are passed on unchanged.
                callback.onFail(error);
            }
        });
    }

    public void login(LoginModel login, ResponseCallback<LoginModel> callback) {
        enqueue(portalApi.login(login), callback);
    }

    public void sendRegisterData(SendRegisterDataModel registerData, ResponseCallback<SendRegisterDataModel> callback) {
        enqueue(portalApi.register(registerData), callback);
    }

    public void getCommonDataList(ResponseCallback<ResponseModel> callback) {
        enqueue(portalApi.commonData(), callback);
    }

    public void getProfileData(ResponseCallback<RootProfileModel> callback, String userId, String token) {
        // The token is sent as a bearer token; an empty stored token still yields the header
        // "Bearer ".
        enqueue(portalApi.profile(userId, "Bearer " + token), callback);
    }

    public void sendUserProfileDataForUpdateData(RequestBody profile, MultipartBody.Part userImage, ResponseCallback<SendUserProfileDataModel> callback) {
        enqueue(portalApi.updateProfile(profile, userImage), callback);
    }

    public void getOperatorAboutData(ResponseCallback<RootAboutModel> callback, String operatorId) {
        enqueue(portalApi.operatorAbout(operatorId), callback);
    }

    public void postUserAboutUpdatedData(RequestBody operator, MultipartBody.Part logo, MultipartBody.Part banner, ResponseCallback<OperatorAboutInfo> callback) {
        enqueue(portalApi.updateOperatorAbout(operator, logo, banner), callback);
    }

    public void getOperatorPackageData(ResponseCallback<RootOperatorPackageModel> callback, String operatorId) {
        enqueue(portalApi.packages(operatorId), callback);
    }

    public void getOperatorServiceData(ResponseCallback<RootServiceModel> callback, String operatorId) {
        enqueue(portalApi.services(operatorId), callback);
    }

    /**
     * Operator id comes first and user id second, matching the query order declared in PortalApi.
     */
    public void getAllRegisteredVesselListData(String operatorId, String userId, ResponseCallback<RootVesselDetailsModel> callback) {
        enqueue(portalApi.registeredVessels(operatorId, userId), callback);
    }

    public void getAllVesselApplicationListData(String operatorId, String userId, ResponseCallback<RootVesselApplicationModel> callback) {
        enqueue(portalApi.vesselApplications(operatorId, userId), callback);
    }

    public void getCommonVesselData(ResponseCallback<RootVesselRegistrationAndRenewModel> callback, String userId, String operatorId) {
        enqueue(portalApi.vesselCommonData(userId, operatorId), callback);
    }

    public void getAllVesselSizeData(String categoryId, ResponseCallback<RootVesselRegistrationAndRenewModel> callback) {
        enqueue(portalApi.vesselSizes(categoryId), callback);
    }

    public void getAllOfficeForVesselRegistrationData(String approverOfficeId, ResponseCallback<RootVesselRegistrationAndRenewModel> callback) {
        enqueue(portalApi.stations(approverOfficeId), callback);
    }

    public void getVesselApplicationDetails(String vesselId, ResponseCallback<RootRenewVesselApplicationDetails> callback) {
        enqueue(portalApi.vesselDetails(vesselId), callback);
    }

    /**
     * Sends the application; the callback gets the portal's message.
     */
    public void uploadVesselDataToServer(RootSendRegistrationAndRenewModel application, ResponseCallback<String> callback) {
        // Adapts the raw JSON answer: a failure passes straight through, and a success is reduced
        // to one string.
        enqueue(portalApi.uploadVesselApplication(application), new ResponseCallback<JsonObject>() {
            @Override
            public void onSuccess(JsonObject answer) {
                // getAsString turns the JSON value into text; every other field of the answer is
                // dropped.
                callback.onSuccess(answer.get("message").getAsString());
            }

            @Override
            public void onFail(Throwable error) {
                callback.onFail(error);
            }
        });
    }

    /**
     * Same user-then-operator order as getCommonVesselData.
     */
    public void getCommonTPAData(ResponseCallback<RootTPAModel> callback, String userId, String operatorId) {
        enqueue(portalApi.tourPermissionCommonData(userId, operatorId), callback);
    }
}
