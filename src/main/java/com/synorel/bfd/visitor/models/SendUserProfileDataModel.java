/*
 * Follows the same pattern as the sign-up model, with setters for what is sent and getters only
 * for code and message. Unlike sign-up it has no confirm_password and no username, and it adds id
 * and is_new_image.
 */
package com.synorel.bfd.visitor.models;

/**
 * A profile update sent to the portal, and the portal's answer to it (code and message).
 */
public class SendUserProfileDataModel {
    /**
     * Every field, is_new_image included, is held as a plain string with no fixed set of values in
     * this class.
     */
    String code, message, id, country_id, name_en, name_bn, email, mobile_no, nid, passport_number, password, is_new_image;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCountry_id(String country_id) {
        this.country_id = country_id;
    }

    public void setName_en(String name_en) {
        this.name_en = name_en;
    }

    public void setName_bn(String name_bn) {
        this.name_bn = name_bn;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobile_no(String mobile_no) {
        this.mobile_no = mobile_no;
    }

    public void setNid(String nid) {
        this.nid = nid;
    }

    public void setPassport_number(String passport_number) {
        this.passport_number = passport_number;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setIs_new_image(String is_new_image) {
        this.is_new_image = is_new_image;
    }
}
