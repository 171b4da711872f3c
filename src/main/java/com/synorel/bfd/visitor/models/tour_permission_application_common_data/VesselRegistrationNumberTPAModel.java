/*
 * Holds one vessel entry as an id and two vessel name strings. Because the fields are public, the
 * getters and setters are one of two equivalent ways to reach them.
 */
package com.synorel.bfd.visitor.models.tour_permission_application_common_data;

public class VesselRegistrationNumberTPAModel {
    public String id;
    public String vessels_name_en;
    public String vessels_name_bn;

    /**
     * Leaves all three fields null. The other constructor takes id first, then the _en name, then
     * the _bn name, and because all three are String, a wrong argument order still compiles.
     */
    public VesselRegistrationNumberTPAModel(){

    }
    public VesselRegistrationNumberTPAModel(String id, String vessels_name_en, String vessels_name_bn) {
        this.id = id;
        this.vessels_name_en = vessels_name_en;
        this.vessels_name_bn = vessels_name_bn;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVessels_name_en() {
        return vessels_name_en;
    }

    public void setVessels_name_en(String vessels_name_en) {
        this.vessels_name_en = vessels_name_en;
    }

    public String getVessels_name_bn() {
        return vessels_name_bn;
    }

    public void setVessels_name_bn(String vessels_name_bn) {
        this.vessels_name_bn = vessels_name_bn;
    }
}
