/*
 * Wraps the vessel-applications answer; the field name vessels must match the JSON key for Gson to
 * fill it.
 */
package com.synorel.bfd.visitor.models.vessel_registration_renew;

import java.util.List;

/**
 * The operator's vessel applications.
 */
public class RootVesselApplicationModel {
    List<VesselApplicationModel> vessels;

    public List<VesselApplicationModel> getVessels() {
        return vessels;
    }
}
