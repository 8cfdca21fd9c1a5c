/*
 * Request parameter carrying an application id; subclasses inherit it along with the Lombok
 * accessors.
 */
package com.we.base.common.param;

import lombok.Data;

@Data
public class BaseAppIdParam {

    private Long appId;
}
