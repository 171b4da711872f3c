/*
 * Builds dropdown contents from portal lists in one pass per list. Every label method leads to
 * labels, which reads the current language once, puts the localized prompt first and then one name
 * per model in list order. names covers the LookupModel subtypes, and the rest pass their own name
 * getters. getCountryListData also pairs each label with its country id, so a selected item gives
 * the id without indexing back into the model list.
 */
package com.synorel.bfd.visitor.models;

import android.content.Context;

import com.synorel.bfd.visitor.R;
import com.synorel.bfd.visitor.models.tour_permission_application_common_data.CountryModel;
import com.synorel.bfd.visitor.models.tour_permission_application_common_data.TourTypesModel;
import com.synorel.bfd.visitor.models.tour_permission_application_common_data.TouristTypeModel;
import com.synorel.bfd.visitor.models.tour_permission_application_common_data.VesselRegistrationNumberTPAModel;
import com.synorel.bfd.visitor.models.vessel_registration_renew.ApproverOfficesModel;
import com.synorel.bfd.visitor.models.vessel_registration_renew.CrewClassesModel;
import com.synorel.bfd.visitor.models.vessel_registration_renew.CrewTypesModel;
import com.synorel.bfd.visitor.models.vessel_registration_renew.DocumentsTypesModel;
import com.synorel.bfd.visitor.models.vessel_registration_renew.PreferredStationsModel;
import com.synorel.bfd.visitor.models.vessel_registration_renew.VesselApplicationForModel;
import com.synorel.bfd.visitor.models.vessel_registration_renew.VesselCategoriesModel;
import com.synorel.bfd.visitor.models.vessel_registration_renew.VesselRegistrationNumberModel;
import com.synorel.bfd.visitor.models.vessel_registration_renew.VesselSizesModel;
import com.synorel.bfd.visitor.models.vessel_registration_renew.VesselTypesModel;
import com.synorel.bfd.visitor.utilities.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * Turns the portal's lists into the labels the dropdowns show, in the current language. Every list
 * starts with one "Select" prompt, so dropdown position i shows model i - 1. A country entry is
 * also a dropdown item of its own: an id and a name, shown by name.
 */
public class CommonConfigSpinner {
    /**
     * Only the public constructor sets context, and only the private one sets id and name: a
     * helper instance builds lists, and an item instance carries one country.
     */
    private Context context;
    private String id, name;

    public CommonConfigSpinner(Context context) {
        this.context = context;
    }

    private CommonConfigSpinner(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the name, so a dropdown that prints each item's toString shows the label and not the
     * object.
     */
    @Override
    public String toString() {
        return name;
    }

    /**
     * The language is read once per call, so a list never mixes languages; only "bn" selects the
     * Bangla getter, and any other code selects the English one. Example: two models with English
     * names A and B give [prompt, A, B], and dropdown position 2 maps to models.get(1). An empty
     * list still yields the single prompt.
     */
    private <T> List<String> labels(List<T> models, Function<T, String> nameEn, Function<T, String> nameBn) {
        boolean bangla = CommonUtils.getCurrentLanguage(context).equals("bn");
        List<String> labels = new ArrayList<>();
        labels.add(context.getString(R.string.label_select));
        for (T model : models) {
            labels.add(bangla ? nameBn.apply(model) : nameEn.apply(model));
        }
        return labels;
    }

    /**
     * The bounded wildcard lets a list of any LookupModel subtype, such as DistrictModel, share
     * the same name_en and name_bn getters.
     */
    private List<String> names(List<? extends LookupModel> models) {
        return labels(models, LookupModel::getName_en, LookupModel::getName_bn);
    }

    /**
     * The prompt's id is "0", like its position; each country keeps the portal's id.
     */
    public List<CommonConfigSpinner> getCountryListData(List<CountryModel> countryList) {
        List<String> countryNames = names(countryList);
        List<CommonConfigSpinner> items = new ArrayList<>();
        for (int i = 0; i < countryNames.size(); i++) {
            // Index i of countryNames is the prompt at 0 and country i - 1 after it, so the id
            // comes from countryList.get(i - 1). Example: countries with ids "5" and "7" give the
            // items ("0", prompt), ("5", first name) and ("7", second name).
            items.add(new CommonConfigSpinner(i == 0 ? "0" : countryList.get(i - 1).getId(), countryNames.get(i)));
        }
        return items;
    }

    public List<String> getDistrictListData(List<DistrictModel> districtList) {
        return names(districtList);
    }

    public List<String> getCommonLabelsTPACountryListData(List<CountryModel> countryList) {
        return names(countryList);
    }

    public List<String> getCommonLabelsTPATouristTypeData(List<TouristTypeModel> touristTypes) {
        return names(touristTypes);
    }

    public List<String> getCommonLabelsTourTypeData(List<TourTypesModel> tourTypes) {
        return labels(tourTypes, TourTypesModel::getTour_type_name_en, TourTypesModel::getTour_type_name_bn);
    }

    public List<String> getCommonLabelsTPAVesselRegistrationNumberData(List<VesselRegistrationNumberTPAModel> vessels) {
        return labels(vessels, VesselRegistrationNumberTPAModel::getVessels_name_en, VesselRegistrationNumberTPAModel::getVessels_name_bn);
    }

    /**
     * Delegates to the vessel-type labels. The other TPA variants and
     * getCommonLabelsVesselCategoriesData delegate the same way, so they give identical lists.
     */
    public List<String> getCommonLabelsTPAVesselTypeData(List<VesselTypesModel> vesselTypes) {
        return getCommonLabelsVesselTypeData(vesselTypes);
    }

    public List<String> getCommonLabelsVesselCategoriesData(List<VesselCategoriesModel> vesselCategories) {
        return getCommonLabelsVesselCategoryData(vesselCategories);
    }

    public List<String> getCommonLabelsTPAVesselSizeData(List<VesselSizesModel> vesselSizes) {
        return getCommonLabelsVesselSizeData(vesselSizes);
    }

    public List<String> getCommonLabelsTPACrewTypeData(List<CrewTypesModel> crewTypes) {
        return getCommonLabelsCrewTypeData(crewTypes);
    }

    public List<String> getCommonLabelsTPACrewClassData(List<CrewClassesModel> crewClasses) {
        return getCommonLabelsCrewClassData(crewClasses);
    }

    public List<String> getCommonLabelsApplicationForData(List<VesselApplicationForModel> applicationFor) {
        return names(applicationFor);
    }

    public List<String> getCommonLabelsRegistrationNumberData(List<VesselRegistrationNumberModel> vesselNumbers) {
        // The vessel number stands in for both languages, so this label is the same in English and
        // in Bangla.
        return labels(vesselNumbers, VesselRegistrationNumberModel::getVessel_number, VesselRegistrationNumberModel::getVessel_number);
    }

    public List<String> getCommonLabelsVesselTypeData(List<VesselTypesModel> vesselTypes) {
        return names(vesselTypes);
    }

    public List<String> getCommonLabelsVesselCategoryData(List<VesselCategoriesModel> vesselCategories) {
        return names(vesselCategories);
    }

    public List<String> getCommonLabelsVesselSizeData(List<VesselSizesModel> vesselSizes) {
        return names(vesselSizes);
    }

    public List<String> getCommonLabelsCrewTypeData(List<CrewTypesModel> crewTypes) {
        return names(crewTypes);
    }

    public List<String> getCommonLabelsCrewClassData(List<CrewClassesModel> crewClasses) {
        return names(crewClasses);
    }

    public List<String> getCommonLabelsDocumentsTypeData(List<DocumentsTypesModel> documentTypes) {
        return names(documentTypes);
    }

    public List<String> getCommonLabelsApproverOfficeData(List<ApproverOfficesModel> approverOffices) {
        return names(approverOffices);
    }

    public List<String> getCommonLabelsPreferredStationsData(List<PreferredStationsModel> preferredStations) {
        return names(preferredStations);
    }
}
