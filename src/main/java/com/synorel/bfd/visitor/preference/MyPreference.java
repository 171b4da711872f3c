/*
 * Keeps the session's user and operator values as strings in one private SharedPreferences file,
 * each under a fixed key. Every getter and setter goes through get and set, so a stored null reads
 * back as "" just like a key never written. Instances hold nothing but the preferences handle, so
 * any two instances see the same values.
 */
package com.synorel.bfd.visitor.preference;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in user's values, kept in SharedPreferences. A value never stored reads as "".
 */
public class MyPreference {
    private static final String PREFERENCE_NAME = "MyPreference";
    private final SharedPreferences sharedPreferences;

    private MyPreference(Context context) {
        // The application context is used so the instance does not keep the passed screen alive;
        // MODE_PRIVATE keeps the file to this app.
        sharedPreferences = context.getApplicationContext().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static MyPreference getPreferences(Context context) {
        // Makes a new wrapper on each call; Android hands back the same SharedPreferences object
        // for a name within a process, so this stays cheap.
        return new MyPreference(context);
    }

    private String get(String key) {
        return sharedPreferences.getString(key, "");
    }

    private void set(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a get right after
        // a set already sees the new value.
        sharedPreferences.edit().putString(key, value == null ? "" : value).apply();
    }

    public String getUserId() {
        return get("user_id");
    }

    public void setUserId(String userId) {
        set("user_id", userId);
    }

    public String getToken() {
        return get("token");
    }

    public void setToken(String token) {
        set("token", token);
    }

    public String getOperatorId() {
        return get("operator_id");
    }

    public void setOperatorId(String operatorId) {
        set("operator_id", operatorId);
    }

    public String getExternalUserType() {
        return get("external_user_type");
    }

    public void setExternalUserType(String externalUserType) {
        set("external_user_type", externalUserType);
    }

    public String getuserNameEn() {
        return get("user_name_en");
    }

    public void setuserNameEn(String userNameEn) {
        set("user_name_en", userNameEn);
    }

    public String getuserEmail() {
        return get("user_email");
    }

    public void setuserEmail(String userEmail) {
        set("user_email", userEmail);
    }

    public String getMobileNumber() {
        return get("mobile_number");
    }

    public void setMobileNumber(String mobileNumber) {
        set("mobile_number", mobileNumber);
    }

    public String getOperatorTypeId() {
        return get("operator_type_id");
    }

    public void setOperatorTypeId(String operatorTypeId) {
        set("operator_type_id", operatorTypeId);
    }

    public String getOperatorTypeNameEn() {
        return get("operator_type_name_en");
    }

    public void setOperatorTypeNameEn(String operatorTypeNameEn) {
        set("operator_type_name_en", operatorTypeNameEn);
    }

    public String getOperatorTypeNameBn() {
        return get("operator_type_name_bn");
    }

    public void setOperatorTypeNameBn(String operatorTypeNameBn) {
        set("operator_type_name_bn", operatorTypeNameBn);
    }
}
