/*
 * Holds one tour type entry as an id and two name strings. Each value can be set through the
 * three-argument constructor, through the setters, or directly through the public fields, and all
 * three routes reach the same storage.
 */
package com.synorel.bfd.visitor.models.tour_permission_application_common_data;

public class TourTypesModel {
    public String id;
    public String tour_type_name_en;
    public String tour_type_name_bn;

    /**
     * Leaves id and both names null until they are set.
     */
    public TourTypesModel(){

    }
    public TourTypesModel(String id, String tour_type_name_en, String tour_type_name_bn) {
        this.id = id;
        this.tour_type_name_en = tour_type_name_en;
        this.tour_type_name_bn = tour_type_name_bn;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTour_type_name_en() {
        return tour_type_name_en;
    }

    public void setTour_type_name_en(String tour_type_name_en) {
        this.tour_type_name_en = tour_type_name_en;
    }

    public String getTour_type_name_bn() {
        return tour_type_name_bn;
    }

    public void setTour_type_name_bn(String tour_type_name_bn) {
        this.tour_type_name_bn = tour_type_name_bn;
    }
}
