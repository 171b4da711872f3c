/*
 * Bundles thirteen lists of lookup entries with a code and a message string into one mutable
 * holder. The lists cover tour types, routes, vessel registration numbers, the vessel and crew
 * classifications imported from the vessel_registration_renew package, spot names, tourist types,
 * countries, approver offices and preferred stations. A full constructor fills every field in one
 * call, and each field has its own getter and setter pair. Nothing here checks, copies or combines
 * the values, so the getters return exactly what was passed in or set.
 */
package com.synorel.bfd.visitor.models.tour_permission_application_common_data;

import com.synorel.bfd.visitor.models.vessel_registration_renew.CrewClassesModel;
import com.synorel.bfd.visitor.models.vessel_registration_renew.CrewTypesModel;
import com.synorel.bfd.visitor.models.vessel_registration_renew.VesselCategoriesModel;
import com.synorel.bfd.visitor.models.vessel_registration_renew.VesselSizesModel;
import com.synorel.bfd.visitor.models.vessel_registration_renew.VesselTypesModel;

import java.util.List;

public class RootTPAModel {
    /**
     * These fields have no access modifier, so code in this package can read and replace them
     * directly without going through the setters; each one is null until something assigns it.
     */
    List<TourTypesModel> tourTypesList;
    List<RoutesModel> routesList;
    List<VesselRegistrationNumberTPAModel> vesselRegistrationNumbers;
    /**
     * These five lists take their element types from the vessel_registration_renew package, so a
     * change to those classes changes what this holder carries.
     */
    List<VesselTypesModel> vesselTypes;
    List<VesselCategoriesModel> vesselCategories;
    List<VesselSizesModel> vesselSizes;
    List<CrewTypesModel> crewTypes;
    List<CrewClassesModel> crewClasses;
    List<SpotNameModel> spotNameList;
    List<TouristTypeModel> touristTypes;
    List<CountryModel> countryList;
    List<ApproverOfficeModel> approverOffices;
    List<PreferredStationModel> preferredStations;

    /**
     * code and message are stored as given; nothing in this class reads or interprets them.
     */
    String code;
    String message;

    /**
     * Leaves all fifteen fields null, so a caller that reads a list right after using this
     * constructor gets null rather than an empty list and must handle that.
     */
    public RootTPAModel(){}

    /**
     * Parameters follow the order of the field declarations. Swapping two list arguments fails to
     * compile because their element types differ, but code and message are both String and can be
     * swapped without any error. Lists are stored by reference, so later changes the caller makes
     * to a passed list also show here.
     */
    public RootTPAModel(List<TourTypesModel> tourTypesList, List<RoutesModel> routesList, List<VesselRegistrationNumberTPAModel> vesselRegistrationNumbers, List<VesselTypesModel> vesselTypes, List<VesselCategoriesModel> vesselCategories, List<VesselSizesModel> vesselSizes, List<CrewTypesModel> crewTypes, List<CrewClassesModel> crewClasses, List<SpotNameModel> spotNameList, List<TouristTypeModel> touristTypes, List<CountryModel> countryList, List<ApproverOfficeModel> approverOffices, List<PreferredStationModel> preferredStations, String code, String message) {
        this.tourTypesList = tourTypesList;
        this.routesList = routesList;
        this.vesselRegistrationNumbers = vesselRegistrationNumbers;
        this.vesselTypes = vesselTypes;
        this.vesselCategories = vesselCategories;
        this.vesselSizes = vesselSizes;
        this.crewTypes = crewTypes;
        this.crewClasses = crewClasses;
        this.spotNameList = spotNameList;
        this.touristTypes = touristTypes;
        this.countryList = countryList;
        this.approverOffices = approverOffices;
        this.preferredStations = preferredStations;
        this.code = code;
        this.message = message;
    }

    /**
     * Returns the stored list itself and not a copy, so adding to it or clearing it changes the
     * list this object holds.
     */
    public List<TourTypesModel> getTourTypesList() {
        return tourTypesList;
    }

    /**
     * Replaces the held reference; null is accepted and makes the matching getter return null.
     */
    public void setTourTypesList(List<TourTypesModel> tourTypesList) {
        this.tourTypesList = tourTypesList;
    }

    public List<RoutesModel> getRoutesList() {
        return routesList;
    }

    public void setRoutesList(List<RoutesModel> routesList) {
        this.routesList = routesList;
    }

    public List<VesselRegistrationNumberTPAModel> getVesselRegistrationNumbers() {
        return vesselRegistrationNumbers;
    }

    public void setVesselRegistrationNumbers(List<VesselRegistrationNumberTPAModel> vesselRegistrationNumbers) {
        this.vesselRegistrationNumbers = vesselRegistrationNumbers;
    }

    public List<VesselTypesModel> getVesselTypes() {
        return vesselTypes;
    }

    public void setVesselTypes(List<VesselTypesModel> vesselTypes) {
        this.vesselTypes = vesselTypes;
    }

    public List<VesselCategoriesModel> getVesselCategories() {
        return vesselCategories;
    }

    public void setVesselCategories(List<VesselCategoriesModel> vesselCategories) {
        this.vesselCategories = vesselCategories;
    }

    public List<VesselSizesModel> getVesselSizes() {
        return vesselSizes;
    }

    public void setVesselSizes(List<VesselSizesModel> vesselSizes) {
        this.vesselSizes = vesselSizes;
    }

    public List<CrewTypesModel> getCrewTypes() {
        return crewTypes;
    }

    public void setCrewTypes(List<CrewTypesModel> crewTypes) {
        this.crewTypes = crewTypes;
    }

    public List<CrewClassesModel> getCrewClasses() {
        return crewClasses;
    }

    public void setCrewClasses(List<CrewClassesModel> crewClasses) {
        this.crewClasses = crewClasses;
    }

    public List<SpotNameModel> getSpotNameList() {
        return spotNameList;
    }

    public void setSpotNameList(List<SpotNameModel> spotNameList) {
        this.spotNameList = spotNameList;
    }

    public List<TouristTypeModel> getTouristTypes() {
        return touristTypes;
    }

    public void setTouristTypes(List<TouristTypeModel> touristTypes) {
        this.touristTypes = touristTypes;
    }

    public List<CountryModel> getCountryList() {
        return countryList;
    }

    public void setCountryList(List<CountryModel> countryList) {
        this.countryList = countryList;
    }

    public List<ApproverOfficeModel> getApproverOffices() {
        return approverOffices;
    }

    public void setApproverOffices(List<ApproverOfficeModel> approverOffices) {
        this.approverOffices = approverOffices;
    }

    public List<PreferredStationModel> getPreferredStations() {
        return preferredStations;
    }

    public void setPreferredStations(List<PreferredStationModel> preferredStations) {
        this.preferredStations = preferredStations;
    }

    /**
     * Returns null unless the full constructor or setCode supplied a value.
     */
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
