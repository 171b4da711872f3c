/*
 * Pairs an id with a vessel_number as two text values, set either together through the constructor
 * or one at a time through the setters.
 */
package com.synorel.bfd.visitor.models.vessel_registration_renew;

public class VesselRegistrationNumberModel {
    String id,vessel_number;

    /**
     * Leaves both fields null until the setters are called.
     */
    public VesselRegistrationNumberModel() {
    }

    public VesselRegistrationNumberModel(String id, String vessel_number) {
        this.id = id;
        this.vessel_number = vessel_number;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVessel_number() {
        return vessel_number;
    }

    public void setVessel_number(String vessel_number) {
        this.vessel_number = vessel_number;
    }
}
