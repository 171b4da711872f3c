/*
 * Holds one vessel application as fifteen text values: the id, application_number and key, owner
 * and vessel names in en and bn variants, vessel type, application date, the application_for
 * value, capacity, an image value, and the status names with the time the current status changed.
 * An instance is built empty and filled by setters, or filled in one call by the fifteen-argument
 * constructor, and the getters return exactly what was stored. No field is parsed, checked or
 * derived from another, so status_name_en and status_name_bn can disagree if they are set
 * separately.
 */
package com.synorel.bfd.visitor.models.vessel_registration_renew;

public class VesselApplicationModel {
    /**
     * All fields are Strings with no access modifier. Dates such as application_date and
     * current_status_changed_at therefore stay as unparsed text, and classes in this package can
     * set any field directly without the setters.
     */
    String  id,application_number, owner_name_en,owner_name_bn, vessel_name_en,vessel_name_bn,
            vessel_type, application_date,application_for,capacity, current_status_changed_at,vessel_image
            ,status_name_en,status_name_bn,key;

    /**
     * Leaves every field null, so a getter called before any setter returns null.
     */
    public VesselApplicationModel() {
    }

    /**
     * Copies the fifteen arguments straight into the fields in declaration order, with key last.
     * Nothing checks that id or application_number is present.
     */
    public VesselApplicationModel(String id, String application_number, String owner_name_en, String owner_name_bn, String vessel_name_en, String vessel_name_bn, String vessel_type, String application_date, String application_for, String capacity, String current_status_changed_at, String vessel_image, String status_name_en, String status_name_bn, String key) {
        this.id = id;
        this.application_number = application_number;
        this.owner_name_en = owner_name_en;
        this.owner_name_bn = owner_name_bn;
        this.vessel_name_en = vessel_name_en;
        this.vessel_name_bn = vessel_name_bn;
        this.vessel_type = vessel_type;
        this.application_date = application_date;
        this.application_for = application_for;
        this.capacity = capacity;
        this.current_status_changed_at = current_status_changed_at;
        this.vessel_image = vessel_image;
        this.status_name_en = status_name_en;
        this.status_name_bn = status_name_bn;
        this.key = key;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getApplication_number() {
        return application_number;
    }

    public void setApplication_number(String application_number) {
        this.application_number = application_number;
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

    public String getApplication_date() {
        return application_date;
    }

    public void setApplication_date(String application_date) {
        this.application_date = application_date;
    }

    public String getApplication_for() {
        return application_for;
    }

    public void setApplication_for(String application_for) {
        this.application_for = application_for;
    }

    public String getCapacity() {
        return capacity;
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }

    public String getCurrent_status_changed_at() {
        return current_status_changed_at;
    }

    public void setCurrent_status_changed_at(String current_status_changed_at) {
        this.current_status_changed_at = current_status_changed_at;
    }

    public String getVessel_image() {
        return vessel_image;
    }

    public void setVessel_image(String vessel_image) {
        this.vessel_image = vessel_image;
    }

    public String getStatus_name_en() {
        return status_name_en;
    }

    public void setStatus_name_en(String status_name_en) {
        this.status_name_en = status_name_en;
    }

    public String getStatus_name_bn() {
        return status_name_bn;
    }

    public void setStatus_name_bn(String status_name_bn) {
        this.status_name_bn = status_name_bn;
    }

    /**
     * key is stored and returned unchanged; nothing in this class reads it or relates it to id.
     */
    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
