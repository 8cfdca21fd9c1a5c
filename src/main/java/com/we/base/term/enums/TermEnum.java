/*
 * Maps the PRODUCT_TYPE constant to the string productType, which matches a TermEntity property
 * name.
 */
package com.we.base.term.enums;

public enum TermEnum {

    PRODUCT_TYPE("productType");

    private final String value;

    TermEnum(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }
}
