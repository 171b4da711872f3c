package com.synorel.bfd.visitor.models;

/**
 * One entry of a portal lookup list (district, country, vessel type and the like): its id and
 * its name in English and Bangla.
 */
public class LookupModel {
    String id, name_en, name_bn;

    public String getId() {
        return id;
    }

    public String getName_en() {
        return name_en;
    }

    public String getName_bn() {
        return name_bn;
    }
}
