/*
 * Carries an operator's organisation details field by field and also the portal's reply. Most
 * organisation fields come in getter and setter pairs, with English and Bangla versions of the
 * names and the description side by side. Some fields work one way only: code, message,
 * operator_id, the district names, logo and banner can only be read, while created_by, updated_by
 * and external_user_id can only be written.
 */
package com.synorel.bfd.visitor.models.operator_about_models;

/**
 * An operator's organisation record as the portal keeps it; also the portal's answer to an update
 * (code, message and the operator id).
 */
public class OperatorAboutInfo {
    /**
     * Every value, coordinates and ids included, is a String, so any number parsing or formatting
     * happens outside this class.
     */
    String code, message, operator_id, id, organization_name_en, organization_name_bn, trade_license, tax_identification_number, address, latitude, longitude, telephone, district_id, district_name_en, district_name_bn, owner_name_en, owner_name_bn, website, father_name_en, father_name_bn, mother_name_en, mother_name_bn, brief_description_en, brief_description_bn, operator_type_id, status, operators_logo, operators_banner, created_by, updated_by, external_user_id;

    /**
     * code and message carry the portal's verdict on an update and have no setters.
     */
    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * operator_id is separate from id and can only be read; id has a setter as well.
     */
    public String getOperator_id() {
        return operator_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrganization_name_en() {
        return organization_name_en;
    }

    public void setOrganization_name_en(String organization_name_en) {
        this.organization_name_en = organization_name_en;
    }

    public String getOrganization_name_bn() {
        return organization_name_bn;
    }

    public void setOrganization_name_bn(String organization_name_bn) {
        this.organization_name_bn = organization_name_bn;
    }

    public String getTrade_license() {
        return trade_license;
    }

    public void setTrade_license(String trade_license) {
        this.trade_license = trade_license;
    }

    public String getTax_identification_number() {
        return tax_identification_number;
    }

    public void setTax_identification_number(String tax_identification_number) {
        this.tax_identification_number = tax_identification_number;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Latitude and longitude stay as text, and nothing here checks their range or format.
     */
    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    /**
     * Only the district id can be set. The English and Bangla district names below have getters
     * only, so changing the id does not change the names this object returns.
     */
    public String getDistrict_id() {
        return district_id;
    }

    public void setDistrict_id(String district_id) {
        this.district_id = district_id;
    }

    public String getDistrict_name_en() {
        return district_name_en;
    }

    public String getDistrict_name_bn() {
        return district_name_bn;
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

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    /**
     * The parents' names, like the owner's, come as English and Bangla pairs, and each one is set
     * separately.
     */
    public String getFather_name_en() {
        return father_name_en;
    }

    public void setFather_name_en(String father_name_en) {
        this.father_name_en = father_name_en;
    }

    public String getFather_name_bn() {
        return father_name_bn;
    }

    public void setFather_name_bn(String father_name_bn) {
        this.father_name_bn = father_name_bn;
    }

    public String getMother_name_en() {
        return mother_name_en;
    }

    public void setMother_name_en(String mother_name_en) {
        this.mother_name_en = mother_name_en;
    }

    public String getMother_name_bn() {
        return mother_name_bn;
    }

    public void setMother_name_bn(String mother_name_bn) {
        this.mother_name_bn = mother_name_bn;
    }

    public String getBrief_description_en() {
        return brief_description_en;
    }

    public void setBrief_description_en(String brief_description_en) {
        this.brief_description_en = brief_description_en;
    }

    public String getBrief_description_bn() {
        return brief_description_bn;
    }

    public void setBrief_description_bn(String brief_description_bn) {
        this.brief_description_bn = brief_description_bn;
    }

    public String getOperator_type_id() {
        return operator_type_id;
    }

    public void setOperator_type_id(String operator_type_id) {
        this.operator_type_id = operator_type_id;
    }

    /**
     * status is a free string with a setter; its possible values are not defined in this class.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Logo and banner have getters only, so this object cannot take a new logo or banner value.
     */
    public String getOperators_logo() {
        return operators_logo;
    }

    public String getOperators_banner() {
        return operators_banner;
    }

    /**
     * created_by, updated_by and external_user_id can be set on this object but cannot be read
     * back through it.
     */
    public void setCreated_by(String created_by) {
        this.created_by = created_by;
    }

    public void setUpdated_by(String updated_by) {
        this.updated_by = updated_by;
    }

    public void setExternal_user_id(String external_user_id) {
        this.external_user_id = external_user_id;
    }
}
