package com.synorel.bfd.visitor.models.vessel_registration_renew;

import com.synorel.bfd.visitor.models.LookupModel;

/**
 * One vessel type.
 */
public class VesselTypesModel extends LookupModel {
}
