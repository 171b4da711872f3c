package com.synorel.bfd.visitor.models.operator_about_models;

import java.util.List;

/**
 * The operator's record: a list of one, or null when the operator has none yet.
 */
public class RootAboutModel {
    List<OperatorAboutInfo> operatorsAboutInfo;

    public List<OperatorAboutInfo> getOperatorsAboutInfo() {
        return operatorsAboutInfo;
    }
}
