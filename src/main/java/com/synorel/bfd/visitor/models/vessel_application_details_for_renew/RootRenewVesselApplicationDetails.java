/*
 * Pairs a list of application detail records with a list of crew records and carries a code and a
 * message string beside them, through plain getters and setters. No link between the two lists is
 * enforced.
 */
package com.synorel.bfd.visitor.models.vessel_application_details_for_renew;

import java.util.List;

public class RootRenewVesselApplicationDetails {
    /**
     * Nothing here limits applicationDetails to a given number of entries or checks that each
     * CrewModel's vessel_id matches an entry's id.
     */
    List<RenewVesselDetailsModel> applicationDetails;
    List<CrewModel> crews;
    String code, message;

    /**
     * Both lists are stored by reference, so later changes the caller makes to them show through
     * the getters.
     */
    public RootRenewVesselApplicationDetails(List<RenewVesselDetailsModel> applicationDetails, List<CrewModel> crews, String code, String message) {
        this.applicationDetails = applicationDetails;
        this.crews = crews;
        this.code = code;
        this.message = message;
    }

    /**
     * Leaves both lists and both strings null until they are set.
     */
    public RootRenewVesselApplicationDetails(){

    }

    public List<RenewVesselDetailsModel> getApplicationDetails() {
        return applicationDetails;
    }

    public void setApplicationDetails(List<RenewVesselDetailsModel> applicationDetails) {
        this.applicationDetails = applicationDetails;
    }

    public List<CrewModel> getCrews() {
        return crews;
    }

    public void setCrews(List<CrewModel> crews) {
        this.crews = crews;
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
}
