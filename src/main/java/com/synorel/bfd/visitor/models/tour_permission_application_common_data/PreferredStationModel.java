package com.synorel.bfd.visitor.models.tour_permission_application_common_data;

import com.synorel.bfd.visitor.models.LookupModel;

/**
 * One station a tour permission application can prefer.
 */
public class PreferredStationModel extends LookupModel {
}
