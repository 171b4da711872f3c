package com.synorel.bfd.visitor.models.vessel_registration_renew;

import com.synorel.bfd.visitor.models.LookupModel;

/**
 * What a vessel application is for; the portal's ids are "registration" and "renewal".
 */
public class VesselApplicationForModel extends LookupModel {
}
