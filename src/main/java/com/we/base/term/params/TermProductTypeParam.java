/*
 * Request parameter holding a product type to filter terms by.
 */
package com.we.base.term.params;

import lombok.Data;

@Data
public class TermProductTypeParam {

    private String productType;
}
