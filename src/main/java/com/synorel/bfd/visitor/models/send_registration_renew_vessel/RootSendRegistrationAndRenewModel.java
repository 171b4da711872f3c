/*
 * Bundles the values of one vessel registration or renewal submission: twenty-three String fields
 * plus two lists, one of SendCrewModelOfRegistrationAndRenew crew entries and one of document
 * entries. Values go in either through the 25-argument constructor or through setters after the
 * no-argument constructor, and come out through the matching getters. Nothing is checked,
 * converted or derived along the way. Both lists are held by reference, so the model and whoever
 * built a list share the same list object.
 */
package com.synorel.bfd.visitor.models.send_registration_renew_vessel;

import java.util.List;

public class RootSendRegistrationAndRenewModel {
    /**
     * tour_operator_id and vessel_number are snake_case, while most later fields are camelCase
     * with a trailing _id. The accessors use the field names as they stand, for example
     * getTour_operator_id and getVesselTypes_id.
     */
    String tour_operator_id;
    String vessel_number;

    /**
     * Kept as a raw String, so no date format is enforced, and getSurvey_certificate_expire_date
     * returns whatever text was set.
     */
    String survey_certificate_expire_date;
    /**
     * The _id fields hold identifiers as Strings, and the model does not check that they are
     * numeric or non-empty.
     */
    String vesselApplicationFor_id;
    String vesselTypes_id;
    String vesselCategories_id;
    String vesselSizes_id;
    String vesselName_en;
    String vesselName_bn;
    String ownerName_en;
    String ownerName_bn;
    String fatherOrHusbandName;
    String address;
    String navalRegistrationNo;
    /**
     * Dimensions and capacity are Strings rather than numbers. A value such as "12.5" is stored as
     * text, so any arithmetic needs parsing outside this class, and an unparseable value like
     * "abc" is accepted here without error.
     */
    String length;
    String width;
    String depth;
    String capacity;
    String engineDetails;
    String approverOffices_id;
    String preferredStations_id;
    /**
     * Stored separately from vessel_number and navalRegistrationNo; none of the three is filled
     * from another.
     */
    String vesselRegistrationNumber_id;
    /**
     * Held as a single String with no length limit or format check, so whatever text is set is
     * kept in memory as is.
     */
    String vesselImage;
    /**
     * Both lists start null, and the explicit = null matches Java's default. After the no-argument
     * constructor, getCrewDetails and getDocumentTypes therefore return null, not an empty list,
     * until a setter supplies one, so code iterating them must handle null.
     */
    List<SendCrewModelOfRegistrationAndRenew> crewDetails = null;
    List<SendDocumentModelOfRegistrationAndRenew> documentTypes = null;

    /**
     * Leaves all 25 fields null.
     */
    public RootSendRegistrationAndRenewModel() {
    }

    /**
     * Arguments are positional in declaration order. With 23 String parameters in a row, a swapped
     * pair such as length and width compiles and silently stores each value in the other's field.
     * The two lists are stored by reference, not copied.
     */
    public RootSendRegistrationAndRenewModel(String tour_operator_id, String vessel_number, String survey_certificate_expire_date, String vesselApplicationFor_id, String vesselTypes_id, String vesselCategories_id, String vesselSizes_id, String vesselName_en, String vesselName_bn, String ownerName_en, String ownerName_bn, String fatherOrHusbandName, String address, String navalRegistrationNo, String length, String width, String depth, String capacity, String engineDetails, String approverOffices_id, String preferredStations_id, String vesselRegistrationNumber_id, String vesselImage, List<SendCrewModelOfRegistrationAndRenew> crewDetails, List<SendDocumentModelOfRegistrationAndRenew> documentTypes) {
        this.tour_operator_id = tour_operator_id;
        this.vessel_number = vessel_number;
        this.survey_certificate_expire_date = survey_certificate_expire_date;
        this.vesselApplicationFor_id = vesselApplicationFor_id;
        this.vesselTypes_id = vesselTypes_id;
        this.vesselCategories_id = vesselCategories_id;
        this.vesselSizes_id = vesselSizes_id;
        this.vesselName_en = vesselName_en;
        this.vesselName_bn = vesselName_bn;
        this.ownerName_en = ownerName_en;
        this.ownerName_bn = ownerName_bn;
        this.fatherOrHusbandName = fatherOrHusbandName;
        this.address = address;
        this.navalRegistrationNo = navalRegistrationNo;
        this.length = length;
        this.width = width;
        this.depth = depth;
        this.capacity = capacity;
        this.engineDetails = engineDetails;
        this.approverOffices_id = approverOffices_id;
        this.preferredStations_id = preferredStations_id;
        this.vesselRegistrationNumber_id = vesselRegistrationNumber_id;
        this.vesselImage = vesselImage;
        this.crewDetails = crewDetails;
        this.documentTypes = documentTypes;
    }

    public String getTour_operator_id() {
        return tour_operator_id;
    }

    public void setTour_operator_id(String tour_operator_id) {
        this.tour_operator_id = tour_operator_id;
    }

    public String getVessel_number() {
        return vessel_number;
    }

    public void setVessel_number(String vessel_number) {
        this.vessel_number = vessel_number;
    }

    public String getSurvey_certificate_expire_date() {
        return survey_certificate_expire_date;
    }

    public void setSurvey_certificate_expire_date(String survey_certificate_expire_date) {
        this.survey_certificate_expire_date = survey_certificate_expire_date;
    }

    public String getVesselApplicationFor_id() {
        return vesselApplicationFor_id;
    }

    public void setVesselApplicationFor_id(String vesselApplicationFor_id) {
        this.vesselApplicationFor_id = vesselApplicationFor_id;
    }

    public String getVesselTypes_id() {
        return vesselTypes_id;
    }

    public void setVesselTypes_id(String vesselTypes_id) {
        this.vesselTypes_id = vesselTypes_id;
    }

    public String getVesselCategories_id() {
        return vesselCategories_id;
    }

    public void setVesselCategories_id(String vesselCategories_id) {
        this.vesselCategories_id = vesselCategories_id;
    }

    public String getVesselSizes_id() {
        return vesselSizes_id;
    }

    public void setVesselSizes_id(String vesselSizes_id) {
        this.vesselSizes_id = vesselSizes_id;
    }

    public String getVesselName_en() {
        return vesselName_en;
    }

    public void setVesselName_en(String vesselName_en) {
        this.vesselName_en = vesselName_en;
    }

    public String getVesselName_bn() {
        return vesselName_bn;
    }

    public void setVesselName_bn(String vesselName_bn) {
        this.vesselName_bn = vesselName_bn;
    }

    public String getOwnerName_en() {
        return ownerName_en;
    }

    public void setOwnerName_en(String ownerName_en) {
        this.ownerName_en = ownerName_en;
    }

    public String getOwnerName_bn() {
        return ownerName_bn;
    }

    public void setOwnerName_bn(String ownerName_bn) {
        this.ownerName_bn = ownerName_bn;
    }

    public String getFatherOrHusbandName() {
        return fatherOrHusbandName;
    }

    public void setFatherOrHusbandName(String fatherOrHusbandName) {
        this.fatherOrHusbandName = fatherOrHusbandName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getNavalRegistrationNo() {
        return navalRegistrationNo;
    }

    public void setNavalRegistrationNo(String navalRegistrationNo) {
        this.navalRegistrationNo = navalRegistrationNo;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getDepth() {
        return depth;
    }

    public void setDepth(String depth) {
        this.depth = depth;
    }

    public String getCapacity() {
        return capacity;
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }

    public String getEngineDetails() {
        return engineDetails;
    }

    public void setEngineDetails(String engineDetails) {
        this.engineDetails = engineDetails;
    }

    public String getApproverOffices_id() {
        return approverOffices_id;
    }

    public void setApproverOffices_id(String approverOffices_id) {
        this.approverOffices_id = approverOffices_id;
    }

    public String getPreferredStations_id() {
        return preferredStations_id;
    }

    public void setPreferredStations_id(String preferredStations_id) {
        this.preferredStations_id = preferredStations_id;
    }

    public String getVesselRegistrationNumber_id() {
        return vesselRegistrationNumber_id;
    }

    public void setVesselRegistrationNumber_id(String vesselRegistrationNumber_id) {
        this.vesselRegistrationNumber_id = vesselRegistrationNumber_id;
    }

    public String getVesselImage() {
        return vesselImage;
    }

    public void setVesselImage(String vesselImage) {
        this.vesselImage = vesselImage;
    }

    /**
     * Returns the stored list itself, so adding to or removing from it changes this model's crew
     * entries; the result may be null.
     */
    public List<SendCrewModelOfRegistrationAndRenew> getCrewDetails() {
        return crewDetails;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list are seen
     * through this model.
     */
    public void setCrewDetails(List<SendCrewModelOfRegistrationAndRenew> crewDetails) {
        this.crewDetails = crewDetails;
    }

    /**
     * Shares its list the same way as getCrewDetails: the returned list is the model's own and may
     * be null.
     */
    public List<SendDocumentModelOfRegistrationAndRenew> getDocumentTypes() {
        return documentTypes;
    }

    /**
     * Stores the given list by reference; passing null puts the field back to its initial null
     * state.
     */
    public void setDocumentTypes(List<SendDocumentModelOfRegistrationAndRenew> documentTypes) {
        this.documentTypes = documentTypes;
    }
}
