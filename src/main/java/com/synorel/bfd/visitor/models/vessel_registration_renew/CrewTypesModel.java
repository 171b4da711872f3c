package com.synorel.bfd.visitor.models.vessel_registration_renew;

import com.synorel.bfd.visitor.models.LookupModel;

/**
 * One crew type.
 */
public class CrewTypesModel extends LookupModel {
}
