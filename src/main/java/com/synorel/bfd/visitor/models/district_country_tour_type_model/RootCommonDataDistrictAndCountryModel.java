package com.synorel.bfd.visitor.models.district_country_tour_type_model;

/**
 * Common districts, countries and tour types; no member of it is used yet.
 */
public class RootCommonDataDistrictAndCountryModel {
}
