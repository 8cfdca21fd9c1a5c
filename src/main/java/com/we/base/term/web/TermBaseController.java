/*
 * Exposes term operations over HTTP under /term, passing JSON request bodies to TermBaseService.
 * One endpoint lists terms by id with paging; the other adds a single term.
 */
package com.we.base.term.web;

import com.we.base.term.params.TermAddParam;
import com.we.base.term.service.TermBaseService;
import com.we.core.db.page.Page;
import com.we.core.web.annotation.Pagination;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 基础术语操作
 */

@Controller
@RequestMapping("/term")
public class TermBaseController {

    @Autowired
    private TermBaseService termBaseService;

    /**
     * The id list comes from the JSON body while the Page is bound separately for the Pagination
     * handling.
     */
    @ResponseBody
    @PostMapping("/list")
    @Pagination
    public Object list(@RequestBody List<Long> ids,Page page){
        return termBaseService.list(ids, page);
    }

    @ResponseBody
    @RequestMapping(value = "/addterm", method = RequestMethod.POST)
    public Object addterm(@RequestBody TermAddParam form){
        // The created TermDto is discarded; the caller gets only a fixed success message.
        termBaseService.addTerm(form);
        return "发布成功";
    }
}
