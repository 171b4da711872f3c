package com.synorel.bfd.visitor.models.vessel_registration_renew;

import com.synorel.bfd.visitor.models.LookupModel;

/**
 * One vessel size of a category.
 */
public class VesselSizesModel extends LookupModel {
}
