/*
 * Groups a code and message pair with ten lists, one per model type, such as vessel types, crew
 * classes, approver offices and vessel registration numbers. An object is either built empty and
 * filled by setters or built at once through the twelve-argument constructor, whose parameters
 * follow the field order. Each getter hands back the very list reference that was stored, not a
 * copy, and each setter replaces it. Changes made to a returned list are therefore seen through
 * this object too.
 */
package com.synorel.bfd.visitor.models.vessel_registration_renew;

import java.util.List;

public class RootVesselRegistrationAndRenewModel {

    /**
     * code and message are kept as plain Strings, and nothing here interprets code, so deciding
     * success or failure from it is left to the caller.
     */
    String code,message;
    /**
     * Each list field stays null under the no-arg constructor and is never swapped for an empty
     * list, so callers need a null check before iterating. Like the other fields, these have no
     * access modifier and can be reached directly inside this package.
     */
    List<VesselApplicationForModel>vesselApplicationFor;
    List<VesselTypesModel>vesselTypes;
    List<VesselCategoriesModel>vesselCategories;
    List<VesselSizesModel>vesselSizes;
    List<CrewTypesModel>crewTypes;
    List<CrewClassesModel>crewClasses;
    /**
     * The field is named documentTypes while its element type is DocumentsTypesModel; the getter
     * and setter follow the field name.
     */
    List<DocumentsTypesModel>documentTypes;
    List<ApproverOfficesModel>approverOffices;
    List<PreferredStationsModel>preferredStations;
    /**
     * Despite the singular name, this holds a list of VesselRegistrationNumberModel entries, each
     * an id and vessel_number pair.
     */
    List<VesselRegistrationNumberModel>vesselRegistrationNumber;

    public RootVesselRegistrationAndRenewModel() {
    }

    /**
     * Stores each argument reference as given, with no copying and no null checks.
     * vesselRegistrationNumber comes last, after preferredStations, matching the order in which
     * the fields are declared.
     */
    public RootVesselRegistrationAndRenewModel(String code, String message, List<VesselApplicationForModel> vesselApplicationFor, List<VesselTypesModel> vesselTypes, List<VesselCategoriesModel> vesselCategories, List<VesselSizesModel> vesselSizes, List<CrewTypesModel> crewTypes, List<CrewClassesModel> crewClasses, List<DocumentsTypesModel> documentTypes, List<ApproverOfficesModel> approverOffices, List<PreferredStationsModel> preferredStations,List<VesselRegistrationNumberModel> vesselRegistrationNumber) {
        this.code = code;
        this.message = message;
        this.vesselApplicationFor = vesselApplicationFor;
        this.vesselTypes = vesselTypes;
        this.vesselCategories = vesselCategories;
        this.vesselSizes = vesselSizes;
        this.crewTypes = crewTypes;
        this.crewClasses = crewClasses;
        this.documentTypes = documentTypes;
        this.approverOffices = approverOffices;
        this.preferredStations = preferredStations;
        this.vesselRegistrationNumber = vesselRegistrationNumber;
    }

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

    public List<VesselApplicationForModel> getVesselApplicationFor() {
        return vesselApplicationFor;
    }

    public void setVesselApplicationFor(List<VesselApplicationForModel> vesselApplicationFor) {
        this.vesselApplicationFor = vesselApplicationFor;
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

    public List<DocumentsTypesModel> getDocumentTypes() {
        return documentTypes;
    }

    public void setDocumentTypes(List<DocumentsTypesModel> documentTypes) {
        this.documentTypes = documentTypes;
    }

    public List<ApproverOfficesModel> getApproverOffices() {
        return approverOffices;
    }

    public void setApproverOffices(List<ApproverOfficesModel> approverOffices) {
        this.approverOffices = approverOffices;
    }

    public List<PreferredStationsModel> getPreferredStations() {
        return preferredStations;
    }

    public void setPreferredStations(List<PreferredStationsModel> preferredStations) {
        this.preferredStations = preferredStations;
    }

    public List<VesselRegistrationNumberModel> getVesselRegistrationNumber() {
        return vesselRegistrationNumber;
    }

    /**
     * Replaces the list reference outright; entries of the previous list are neither merged in nor
     * cleared.
     */
    public void setVesselRegistrationNumber(List<VesselRegistrationNumberModel> vesselRegistrationNumber) {
        this.vesselRegistrationNumber = vesselRegistrationNumber;
    }
}
