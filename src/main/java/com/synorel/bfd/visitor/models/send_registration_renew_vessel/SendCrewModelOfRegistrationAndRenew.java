/*
 * Holds one crew entry as three Strings, with a no-argument constructor, an all-fields constructor
 * and plain accessors. RootSendRegistrationAndRenewModel keeps a list of these in its crewDetails
 * field.
 */
package com.synorel.bfd.visitor.models.send_registration_renew_vessel;

public class SendCrewModelOfRegistrationAndRenew {
    String crewType_id;
    String crewClass_id;
    String crewName;

    public SendCrewModelOfRegistrationAndRenew() {
    }

    /**
     * Argument order is type id, class id, then name. All three are Strings, so a misordered call
     * still compiles and stores values in the wrong fields.
     */
    public SendCrewModelOfRegistrationAndRenew(String crewType_id, String crewClass_id, String crewName) {
        this.crewType_id = crewType_id;
        this.crewClass_id = crewClass_id;
        this.crewName = crewName;
    }

    public String getCrewType_id() {
        return crewType_id;
    }

    public void setCrewType_id(String crewType_id) {
        this.crewType_id = crewType_id;
    }

    public String getCrewClass_id() {
        return crewClass_id;
    }

    public void setCrewClass_id(String crewClass_id) {
        this.crewClass_id = crewClass_id;
    }

    public String getCrewName() {
        return crewName;
    }

    public void setCrewName(String crewName) {
        this.crewName = crewName;
    }
}
