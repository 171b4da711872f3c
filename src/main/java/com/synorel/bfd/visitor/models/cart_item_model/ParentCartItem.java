/*
 * Holds a single package-private spotName string, with no accessors and no explicit constructor.
 */
package com.synorel.bfd.visitor.models.cart_item_model;

public class ParentCartItem {
    String spotName;
}
