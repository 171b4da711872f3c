/*
 * Holds a spot entry's id and two name strings as public fields, with no constructors or methods
 * declared.
 */
package com.synorel.bfd.visitor.models.tour_permission_application_common_data;

public class SpotNameModel {
    public String id;
    public String name_bn, name_en;
}
