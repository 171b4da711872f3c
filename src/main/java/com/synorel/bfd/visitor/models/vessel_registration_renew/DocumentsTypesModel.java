package com.synorel.bfd.visitor.models.vessel_registration_renew;

import com.synorel.bfd.visitor.models.LookupModel;

/**
 * One kind of document a vessel application can carry.
 */
public class DocumentsTypesModel extends LookupModel {
}
