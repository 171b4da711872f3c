package com.synorel.bfd.visitor.models.vessel_registration_renew;

import com.synorel.bfd.visitor.models.LookupModel;

/**
 * One station of an approver office where a vessel can be registered.
 */
public class PreferredStationsModel extends LookupModel {
}
