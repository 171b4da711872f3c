/*
 * Carries seventeen String fields of profile data, including a code and a message. It has a
 * no-argument constructor, an all-fields constructor and one getter and setter per field. Nothing
 * is validated or derived: each value comes out exactly as it was stored, and null is accepted for
 * any field. The fields are package-private, so code in the same package can read or write them
 * without going through the accessors.
 */
package com.synorel.bfd.visitor.models.profile_model;

public class RootProfileModel {
    String code;
    String message;
    String user_id;
    String operator_id;
    String username;
    String user_name_en;
    String user_name_bn;
    String user_email;
    String external_user_type;
    String nid;
    String passport_number;
    String country_id;
    String user_image;
    /**
     * MobileNumber and Password start with a capital letter, unlike the other fields. Their
     * accessors are still getMobileNumber/setMobileNumber and getPassword/setPassword, so for
     * these two fields the accessor and field names differ in the case of the first letter.
     */
    String MobileNumber;
    String Password;
    String user_type_name_en;
    String user_type_name_bn;

    /**
     * Leaves every field null until setters fill them.
     */
    public RootProfileModel() {
    }

    /**
     * Takes all seventeen values positionally, in field declaration order. Every parameter is a
     * String, so swapping two arguments still compiles and silently stores each value in the
     * other's field.
     */
    public RootProfileModel(String code, String message, String user_id, String operator_id, String username, String user_name_en, String user_name_bn, String user_email, String external_user_type, String nid, String passport_number, String country_id, String user_image, String mobileNumber, String password, String user_type_name_en, String user_type_name_bn) {
        this.code = code;
        this.message = message;
        this.user_id = user_id;
        this.operator_id = operator_id;
        this.username = username;
        this.user_name_en = user_name_en;
        this.user_name_bn = user_name_bn;
        this.user_email = user_email;
        this.external_user_type = external_user_type;
        this.nid = nid;
        this.passport_number = passport_number;
        this.country_id = country_id;
        this.user_image = user_image;
        // No this. prefix is needed because the parameter is lowercase mobileNumber and the field
        // is MobileNumber. If the parameter were renamed to match the field exactly, this line
        // would assign the parameter to itself and leave the field null.
        MobileNumber = mobileNumber;
        // Relies on the same case difference as the line above, here between password and
        // Password.
        Password = password;
        this.user_type_name_en = user_type_name_en;
        this.user_type_name_bn = user_type_name_bn;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getOperator_id() {
        return operator_id;
    }

    public void setOperator_id(String operator_id) {
        this.operator_id = operator_id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUser_name_en() {
        return user_name_en;
    }

    public void setUser_name_en(String user_name_en) {
        this.user_name_en = user_name_en;
    }

    public String getUser_name_bn() {
        return user_name_bn;
    }

    public void setUser_name_bn(String user_name_bn) {
        this.user_name_bn = user_name_bn;
    }

    public String getUser_email() {
        return user_email;
    }

    public void setUser_email(String user_email) {
        this.user_email = user_email;
    }

    public String getExternal_user_type() {
        return external_user_type;
    }

    public void setExternal_user_type(String external_user_type) {
        this.external_user_type = external_user_type;
    }

    public String getNid() {
        return nid;
    }

    public void setNid(String nid) {
        this.nid = nid;
    }

    public String getPassport_number() {
        return passport_number;
    }

    public void setPassport_number(String passport_number) {
        this.passport_number = passport_number;
    }

    public String getCountry_id() {
        return country_id;
    }

    public void setCountry_id(String country_id) {
        this.country_id = country_id;
    }

    public String getUser_image() {
        return user_image;
    }

    public void setUser_image(String user_image) {
        this.user_image = user_image;
    }

    /**
     * Returns the capitalized MobileNumber field, which is null if neither the constructor nor
     * setMobileNumber supplied it.
     */
    public String getMobileNumber() {
        return MobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        MobileNumber = mobileNumber;
    }

    public String getPassword() {
        return Password;
    }

    /**
     * Stores the string exactly as given, with no transformation, so getPassword returns the
     * identical value.
     */
    public void setPassword(String password) {
        Password = password;
    }

    public String getUser_type_name_en() {
        return user_type_name_en;
    }

    public void setUser_type_name_en(String user_type_name_en) {
        this.user_type_name_en = user_type_name_en;
    }

    public String getUser_type_name_bn() {
        return user_type_name_bn;
    }

    public void setUser_type_name_bn(String user_type_name_bn) {
        this.user_type_name_bn = user_type_name_bn;
    }
}
