/*
 * Request parameter holding a term name for lookup by name.
 */
package com.we.base.term.params;

import lombok.Data;

@Data
public class TermGetByNameParam {

    private String name;
}
