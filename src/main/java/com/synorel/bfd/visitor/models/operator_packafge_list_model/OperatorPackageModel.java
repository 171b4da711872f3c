/*
 * Holds one tour package read from the portal's JSON; Gson fills the fields by name, so renaming
 * one breaks parsing.
 */
package com.synorel.bfd.visitor.models.operator_packafge_list_model;

/**
 * One tour package of the operator.
 */
public class OperatorPackageModel {
    String package_name_en, price, duration;

    public String getPackage_name_en() {
        return package_name_en;
    }

    public String getPrice() {
        return price;
    }

    public String getDuration() {
        return duration;
    }
}
