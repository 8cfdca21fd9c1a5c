/*
 * Term data returned to callers, filled from TermEntity by matching property names.
 */
package com.we.base.term.dto;

import lombok.Data;

@Data
public class TermDto {

    private Long id;

    private Long appId;

    private String name;

    private String productType;
}
