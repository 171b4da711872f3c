/*
 * Holds one crew record as ten strings: its own id, the ids of its crew type and crew class, the
 * crew name, a license, created_at and updated_at, the type and class names, and the id of the
 * vessel it belongs to. Every field can be filled through the all-argument constructor or through
 * its own setter, and each getter returns the stored string unchanged.
 */
package com.synorel.bfd.visitor.models.vessel_application_details_for_renew;

public class CrewModel {
    /**
     * The fields have no access modifier, so code in the same package can reach them without the
     * accessors.
     */
    String id;
    String crew_type_id;
    String crew_class_id;
    String crew_name;
    String license;
    String created_at;
    String updated_at;
    /**
     * crewTypeName and crewClassName sit beside crew_type_id and crew_class_id, and nothing here
     * keeps each pair in step, so setting an id leaves the matching name unchanged.
     */
    String crewTypeName;
    String crewClassName;
    String vessel_id;

    public CrewModel(){

    }

    /**
     * All ten parameters are String, so the compiler cannot catch arguments passed in the wrong
     * order; the order follows the field declarations, with vessel_id last.
     */
    public CrewModel(String id, String crew_type_id, String crew_class_id, String crew_name, String license, String created_at, String updated_at, String crewTypeName, String crewClassName, String vessel_id) {
        this.id = id;
        this.crew_type_id = crew_type_id;
        this.crew_class_id = crew_class_id;
        this.crew_name = crew_name;
        this.license = license;
        this.created_at = created_at;
        this.updated_at = updated_at;
        this.crewTypeName = crewTypeName;
        this.crewClassName = crewClassName;
        this.vessel_id = vessel_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCrew_type_id() {
        return crew_type_id;
    }

    public void setCrew_type_id(String crew_type_id) {
        this.crew_type_id = crew_type_id;
    }

    public String getCrew_class_id() {
        return crew_class_id;
    }

    public void setCrew_class_id(String crew_class_id) {
        this.crew_class_id = crew_class_id;
    }

    public String getCrew_name() {
        return crew_name;
    }

    public void setCrew_name(String crew_name) {
        this.crew_name = crew_name;
    }

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    /**
     * created_at and updated_at are kept as raw strings, so ordering them or doing date arithmetic
     * means parsing them first and coping with null.
     */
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

    public String getCrewTypeName() {
        return crewTypeName;
    }

    public void setCrewTypeName(String crewTypeName) {
        this.crewTypeName = crewTypeName;
    }

    public String getCrewClassName() {
        return crewClassName;
    }

    public void setCrewClassName(String crewClassName) {
        this.crewClassName = crewClassName;
    }

    public String getVessel_id() {
        return vessel_id;
    }

    public void setVessel_id(String vessel_id) {
        this.vessel_id = vessel_id;
    }

}
