/*
 * Paging request and result: a 1-based page number, a page size, the total match count and the
 * returned rows; setList returns the page for chaining.
 */
package com.we.core.db.page;

import java.util.List;

import lombok.Data;

@Data
public class Page<T> {

    private int pageNumber = 1;

    private int pageSize = 10;

    private long total;

    private List<T> list;

    public Page<T> setList(List<T> list) {
        this.list = list;
        return this;
    }
}
