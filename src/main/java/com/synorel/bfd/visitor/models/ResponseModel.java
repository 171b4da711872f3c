/*
 * Has getters only. Its country list is the type that CommonConfigSpinner's country methods
 * accept, and its district list is the type getDistrictListData accepts.
 */
package com.synorel.bfd.visitor.models;

import com.synorel.bfd.visitor.models.tour_permission_application_common_data.CountryModel;
import java.util.List;

/**
 * The portal's common lists: districts, countries and which country is Bangladesh.
 */
public class ResponseModel {
    String bangladeshCountryId;
    List<DistrictModel> districtList;
    List<CountryModel> countryList;

    public String getBangladeshCountryId() {
        return bangladeshCountryId;
    }

    public List<DistrictModel> getDistrictList() {
        return districtList;
    }

    public List<CountryModel> getCountryList() {
        return countryList;
    }
}
