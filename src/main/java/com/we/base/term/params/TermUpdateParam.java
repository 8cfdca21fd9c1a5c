/*
 * The add parameters plus the id that identifies the term to update.
 */
package com.we.base.term.params;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TermUpdateParam extends TermAddParam {

    private Long id;
}
