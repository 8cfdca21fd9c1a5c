/*
 * Paged term queries built as JPA criteria specifications. Each list method narrows the rows to a
 * predicate and funnels into listPage. listPage runs the query, writes the total match count back
 * into the caller's Page and copies the entities into TermDto objects.
 */
package com.we.base.term.dao;

import com.we.base.term.dto.TermDto;
import com.we.base.term.entity.TermEntity;
import com.we.base.term.service.TermBaseService;
import com.we.core.common.util.MapUtil;
import com.we.core.db.page.Page;
import com.we.core.db.util.BeanTransferUtil;

import java.util.List;
import java.util.Map;

import javax.persistence.criteria.Predicate;

import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Sort;
import org.springframework.data.jpa.domain.Specification;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;

public interface TermBaseDao extends JpaRepository<TermEntity, Long>, JpaSpecificationExecutor<TermEntity> {

    default List<TermDto> listByIds(List<Long> ids, Page page) {
        return listPage((root, query, cb) -> root.get("id").in(ids), page);
    }

    /** Keys are TermEntity property names, each matched by equality. */
    default List<TermDto> listByKeys(Map<String, Object> map, Page page) {
        // An empty map yields cb.and() with no predicates, which is always true, so every term
        // matches.
        return listPage((root, query, cb) -> cb.and(map.entrySet().stream()
            .map(e -> cb.equal(root.get(e.getKey()), e.getValue())).toArray(Predicate[]::new)), page);
    }

    default List<TermDto> listByAppId(Long appId, Page page) {
        return listByKeys(MapUtil.map("appId", appId), page);
    }

    default List<TermDto> listByDefault(Page page) {
        return listByAppId(TermBaseService.DEFAULT_APPID, page);
    }

    default List<TermDto> listByDefaultOrAppId(Long appId, Page page) {
        return listPage((root, query, cb) -> root.get("appId").in(TermBaseService.DEFAULT_APPID, appId), page);
    }

    default List<TermDto> listPage(Specification<TermEntity> spec, Page page) {
        // Page numbers are 1-based here and 0-based in PageRequest, and rows sort by id so pages
        // stay stable. For example, pageNumber 2 with pageSize 1 returns the second row by id. A
        // pageNumber below 1 makes PageRequest.of throw.
        var rows = findAll(spec, PageRequest.of(page.getPageNumber() - 1, page.getPageSize(), Sort.by("id")));
        page.setTotal(rows.getTotalElements());
        return BeanTransferUtil.toList(rows.getContent(), TermDto.class);
    }
}
