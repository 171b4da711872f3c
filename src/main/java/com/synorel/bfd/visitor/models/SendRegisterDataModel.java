/*
 * Request fields have setters only, and the answer fields, code and message, have getters only, so
 * the same object is filled in, sent and then read for its outcome.
 */
package com.synorel.bfd.visitor.models;

/**
 * A sign-up sent to the portal, and the portal's answer to it (code and message).
 */
public class SendRegisterDataModel {
    /**
     * password and confirm_password are both stored as given, and this class does not compare
     * them; country_id, nid and passport_number are plain strings with no check here.
     */
    String code, message, external_user_type, name_en, name_bn, email, username, country_id, nid, passport_number, mobile_no, password, confirm_password;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public void setExternal_user_type(String external_user_type) {
        this.external_user_type = external_user_type;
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

    public void setUsername(String username) {
        this.username = username;
    }

    public void setCountry_id(String country_id) {
        this.country_id = country_id;
    }

    public void setNid(String nid) {
        this.nid = nid;
    }

    public void setPassport_number(String passport_number) {
        this.passport_number = passport_number;
    }

    public void setMobile_no(String mobile_no) {
        this.mobile_no = mobile_no;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setConfirm_password(String confirm_password) {
        this.confirm_password = confirm_password;
    }
}
