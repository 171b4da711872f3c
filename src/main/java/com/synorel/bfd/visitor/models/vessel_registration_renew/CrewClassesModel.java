package com.synorel.bfd.visitor.models.vessel_registration_renew;

import com.synorel.bfd.visitor.models.LookupModel;

/**
 * One crew class.
 */
public class CrewClassesModel extends LookupModel {
}
