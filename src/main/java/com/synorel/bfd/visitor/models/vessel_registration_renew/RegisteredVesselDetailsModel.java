/*
 * Holds the details of one registered vessel as twelve text values: id, registration number, owner
 * and vessel names in en and bn variants, vessel type, crew count, registration and expiry dates,
 * capacity and an image value. An instance is either built empty and filled through the setters,
 * or filled at once through the all-values constructor. The getters return exactly what was
 * stored, and no value is parsed, checked or converted.
 */
package com.synorel.bfd.visitor.models.vessel_registration_renew;

public class RegisteredVesselDetailsModel {

    /**
     * Every field is a String, so total_crews, capacity and both dates stay as text, and a caller
     * that compares dates or counts must parse them itself. The fields have no access modifier, so
     * classes in this package can read or write them without the setters.
     */
    String id,registration_number,owner_name_en,owner_name_bn,vessel_name_en,vessel_name_bn,vessel_type,
            total_crews,registration_date,expire_date,capacity,vessel_image;

    /**
     * Leaves all twelve fields null until setters run, so any getter may return null on an object
     * built this way.
     */
    public RegisteredVesselDetailsModel() {
    }

    /**
     * Assigns the arguments to the matching fields in the given order with no checks. Because
     * every parameter is a String, swapping two of them, for example the expiry date into the
     * registration_date slot, would go unnoticed.
     */
    public RegisteredVesselDetailsModel(String id, String registration_number, String owner_name_en, String owner_name_bn, String vessel_name_en, String vessel_name_bn, String vessel_type, String total_crews, String registration_date, String expire_date, String capacity, String vessel_image) {
        this.id = id;
        this.registration_number = registration_number;
        this.owner_name_en = owner_name_en;
        this.owner_name_bn = owner_name_bn;
        this.vessel_name_en = vessel_name_en;
        this.vessel_name_bn = vessel_name_bn;
        this.vessel_type = vessel_type;
        this.total_crews = total_crews;
        this.registration_date = registration_date;
        this.expire_date = expire_date;
        this.capacity = capacity;
        this.vessel_image = vessel_image;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRegistration_number() {
        return registration_number;
    }

    public void setRegistration_number(String registration_number) {
        this.registration_number = registration_number;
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

    public String getVessel_type() {
        return vessel_type;
    }

    public void setVessel_type(String vessel_type) {
        this.vessel_type = vessel_type;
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

    public String getCapacity() {
        return capacity;
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }

    public String getVessel_image() {
        return vessel_image;
    }

    public void setVessel_image(String vessel_image) {
        this.vessel_image = vessel_image;
    }
}
