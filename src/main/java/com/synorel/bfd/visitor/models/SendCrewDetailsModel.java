/*
 * Plain getter and setter holder. CrewDetailsAdapter reads only crewName, crewType and crewClass;
 * crewTypeId and crewClassId are separate fields, so whoever fills a row must set each name
 * together with its id, or the row shows one choice while it carries another.
 */
package com.synorel.bfd.visitor.models;

/**
 * One crew row of the vessel form, with the names shown and the ids sent.
 */
public class SendCrewDetailsModel {
    String id, crewTypeId, crewClassId, crewType, crewClass, crewName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCrewTypeId() {
        return crewTypeId;
    }

    public void setCrewTypeId(String crewTypeId) {
        this.crewTypeId = crewTypeId;
    }

    public String getCrewClassId() {
        return crewClassId;
    }

    public void setCrewClassId(String crewClassId) {
        this.crewClassId = crewClassId;
    }

    public String getCrewType() {
        return crewType;
    }

    public void setCrewType(String crewType) {
        this.crewType = crewType;
    }

    public String getCrewClass() {
        return crewClass;
    }

    public void setCrewClass(String crewClass) {
        this.crewClass = crewClass;
    }

    public String getCrewName() {
        return crewName;
    }

    public void setCrewName(String crewName) {
        this.crewName = crewName;
    }
}
