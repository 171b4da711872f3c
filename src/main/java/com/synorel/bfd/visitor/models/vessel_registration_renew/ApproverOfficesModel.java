package com.synorel.bfd.visitor.models.vessel_registration_renew;

import com.synorel.bfd.visitor.models.LookupModel;

/**
 * One office a vessel application can be submitted to.
 */
public class ApproverOfficesModel extends LookupModel {
}
