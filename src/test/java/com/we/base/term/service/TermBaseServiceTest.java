/*
 * Integration tests for term storage, both through the service and over HTTP with MockMvc, against
 * one shared application context and database. Each test writes under its own appIds so its list
 * assertions see only its own rows. The expected orders follow the id sort used by paged queries.
 */
package com.we.base.term.service;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.*;

import com.we.base.term.dto.TermDto;
import com.we.base.term.params.*;
import com.we.core.db.page.Page;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class TermBaseServiceTest {

    @Autowired
    MockMvc mvc;

    @Autowired
    TermBaseService service;

    static TermUpdateParam term(long appId, String name, String type) {
        var term = new TermUpdateParam();
        term.setAppId(appId);
        term.setName(name);
        term.setProductType(type);
        return term;
    }

    @Test
    void addsAndListsOverHttp() throws Exception {
        // Each post must answer with the fixed response text.
        for (var name : List.of("h1", "h2")) {
            mvc.perform(post("/term/addterm").contentType("application/json").content("{\"appId\":1,\"name\":\"" + name + "\"}"))
                .andExpect(content().string("发布成功"));
        }
        var ids = service.listByAppId(term(1, null, null)).stream().map(TermDto::getId).toList();
        // The id list renders as a JSON array body; with one row per page, page 2 holds the second
        // term by id, h2.
        mvc.perform(post("/term/list?pageNumber=2&pageSize=1").contentType("application/json").content(ids.toString()))
            .andExpect(jsonPath("$[*].name").value("h2"));
    }

    @Test
    void updatesAndDeletesById() {
        var update = term(2, "u3", null);
        // The first returned term, u1, gets renamed to u3 while u2 stays unchanged.
        update.setId(service.addBatch(List.of(term(2, "u1", null), term(2, "u2", null))).get(0).getId());
        assertThat(service.updateBatch(List.of(update))).isEqualTo(1);
        var byName = new TermGetByNameParam();
        byName.setName("u3");
        assertThat(service.getByName(byName)).hasSize(1);
        // The -1 id matches no row, so only one deletion is counted.
        assertThat(service.delete(List.of(update.getId(), -1L))).isEqualTo(1);
        assertThat(service.listByAppId(term(2, null, null))).extracting(TermDto::getName).containsExactly("u2");
    }

    @Test
    void listsDefaultAndAppTermsPaged() {
        service.addBatch(List.of(term(0, "d", "x"), term(3, "a1", "x"), term(3, "a2", "y")));
        var app = term(3, null, null);
        var page = new Page<TermDto>();
        page.setPageSize(2);
        page.setPageNumber(2);
        // Three rows match, ordered d, a1, a2; with two per page the second page holds only a2,
        // while total still counts all three.
        assertThat(service.listByDefaultOrAppId(app, page).getList()).extracting(TermDto::getName).containsExactly("a2");
        assertThat(page.getTotal()).isEqualTo(3);
        assertThat(service.listByDefaultOrAppId(app)).hasSize(3);
        assertThat(service.listByDefault()).hasSize(1);
        assertThat(service.listByAppId(app, new Page<>())).hasSize(2);
        var type = new TermProductTypeParam();
        type.setProductType("x");
        // Only d and a1 have product type x, and they are listed in id order.
        assertThat(service.list(type, new Page<>())).extracting(TermDto::getName).containsExactly("d", "a1");
    }
}
