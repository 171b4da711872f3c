/*
 * Wraps the services answer; Gson fills the list by its field name and leaves it null when absent.
 */
package com.synorel.bfd.visitor.models.operator_service_model;

import java.util.List;

/**
 * The operator's services.
 */
public class RootServiceModel {
    List<ServiceListModel> operatorsServicesList;

    public List<ServiceListModel> getOperatorsServicesList() {
        return operatorsServicesList;
    }
}
