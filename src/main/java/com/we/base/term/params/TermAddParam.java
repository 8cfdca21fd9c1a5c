/*
 * Input for creating a term: appId, name and product type, copied onto the entity by property
 * name.
 */
package com.we.base.term.params;

import com.we.base.common.param.BaseAppIdParam;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TermAddParam extends BaseAppIdParam {

    private String name;

    private String productType;
}
