/*
 * Wraps the registered-vessels answer; Gson fills vessels by its field name and leaves it null if
 * the key is missing.
 */
package com.synorel.bfd.visitor.models.vessel_registeres_details_model;

import com.synorel.bfd.visitor.models.vessel_registration_renew.RegisteredVesselDetailsModel;
import java.util.List;

/**
 * The operator's registered vessels.
 */
public class RootVesselDetailsModel {
    List<RegisteredVesselDetailsModel> vessels;

    public List<RegisteredVesselDetailsModel> getVessels() {
        return vessels;
    }
}
