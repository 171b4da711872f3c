package com.synorel.bfd.visitor.models.tour_permission_application_common_data;

import com.synorel.bfd.visitor.models.LookupModel;

/**
 * One office that approves tour permission applications.
 */
public class ApproverOfficeModel extends LookupModel {
}
