/*
 * Wraps the packages answer; the field name must match the JSON key, or Gson leaves the list null.
 */
package com.synorel.bfd.visitor.models.operator_packafge_list_model;

import java.util.List;

/**
 * The operator's tour packages.
 */
public class RootOperatorPackageModel {
    List<OperatorPackageModel> operatorsPackagesList;

    public List<OperatorPackageModel> getOperatorsPackagesList() {
        return operatorsPackagesList;
    }
}
