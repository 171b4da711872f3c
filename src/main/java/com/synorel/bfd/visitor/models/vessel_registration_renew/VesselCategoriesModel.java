package com.synorel.bfd.visitor.models.vessel_registration_renew;

import com.synorel.bfd.visitor.models.LookupModel;

/**
 * One vessel category.
 */
public class VesselCategoriesModel extends LookupModel {
}
