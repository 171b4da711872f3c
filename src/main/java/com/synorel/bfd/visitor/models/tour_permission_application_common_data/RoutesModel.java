/*
 * Holds one route entry as an id plus two name strings, all public; getId and setId wrap only the
 * id, so name_en and name_bn are read and written as fields directly.
 */
package com.synorel.bfd.visitor.models.tour_permission_application_common_data;

public class RoutesModel {
    public String id;
    public String name_en;
    public String name_bn;

    public RoutesModel(){

    }
    public RoutesModel(String id, String name_en, String name_bn) {
        this.id = id;
        this.name_en = name_en;
        this.name_bn = name_bn;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
