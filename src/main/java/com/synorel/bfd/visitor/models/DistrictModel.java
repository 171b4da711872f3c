package com.synorel.bfd.visitor.models;

/**
 * One district of the portal's district list.
 */
public class DistrictModel extends LookupModel {
}
