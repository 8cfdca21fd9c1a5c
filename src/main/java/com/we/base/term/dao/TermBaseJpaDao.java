/*
 * Derived Spring Data queries returning term entities, unpaged and with no ordering specified, by
 * exact name, by exact appId, or by any appId in a list.
 */
package com.we.base.term.dao;

import com.we.base.term.entity.TermEntity;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

public interface TermBaseJpaDao extends JpaRepository<TermEntity, Long> {

    List<TermEntity> findByName(String name);

    List<TermEntity> findByAppId(Long appId);

    List<TermEntity> findByAppIdIn(List<Long> appIds);
}
