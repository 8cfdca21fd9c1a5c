/*
 * Service contract for terms: adding one returns the stored term as a DTO, and updating one
 * returns an int.
 */
package com.we.base.term.service;

import com.we.base.term.dto.TermDto;
import com.we.base.term.params.TermAddParam;
import com.we.base.term.params.TermUpdateParam;

public interface ITermBaseService {

    TermDto addOne(TermAddParam objectAdd);

    int updateOne(TermUpdateParam objectUpdate);
}
