/*
 * Holds one service from the portal's JSON, filled by Gson by field name; the price stays text,
 * not a number.
 */
package com.synorel.bfd.visitor.models.operator_service_model;

/**
 * One service the operator offers.
 */
public class ServiceListModel {
    String service_name_en, description_en, price;

    public String getService_name_en() {
        return service_name_en;
    }

    public String getDescription_en() {
        return description_en;
    }

    public String getPrice() {
        return price;
    }
}
