package com.synorel.bfd.visitor.models.tour_permission_application_common_data;

import com.synorel.bfd.visitor.models.LookupModel;

/**
 * One country of the portal's country list.
 */
public class CountryModel extends LookupModel {
}
