/*
 * One object serves both directions: LoginActivity fills only email and password through the two
 * setters, and after the call it reads every other field through the getters. The code field
 * decides the outcome, with "200" meaning signed in to LoginActivity, and the message is shown to
 * the user either way.
 */
package com.synorel.bfd.visitor.models;

/**
 * A sign-in sent to the portal (email and password), and the portal's answer: the signed-in
 * user's values and token.
 */
public class LoginModel {
    /**
     * All values are strings, ids included; on success the token and the user fields are copied
     * into MyPreference.
     */
    String email, password, code, message, token, user_id, operator_id, external_user_type, user_name_en, user_email, mobile_no, operator_type_id, operator_type_name_en, operator_type_name_bn;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getToken() {
        return token;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getOperator_id() {
        return operator_id;
    }

    public String getExternal_user_type() {
        return external_user_type;
    }

    public String getUser_name_en() {
        return user_name_en;
    }

    public String getUser_email() {
        return user_email;
    }

    public String getMobile_no() {
        return mobile_no;
    }

    public String getOperator_type_id() {
        return operator_type_id;
    }

    public String getOperator_type_name_en() {
        return operator_type_name_en;
    }

    public String getOperator_type_name_bn() {
        return operator_type_name_bn;
    }
}
