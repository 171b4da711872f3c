package com.synorel.bfd.visitor.models.tour_permission_application_common_data;

import com.synorel.bfd.visitor.models.LookupModel;

/**
 * One tourist type a tour permission application can name.
 */
public class TouristTypeModel extends LookupModel {
}
