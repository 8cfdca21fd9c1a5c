/*
 * Generic CRUD over a JPA repository, converting parameters to entities and entities to DTOs by
 * copying same-named properties.
 */
package com.we.core.db.service;

import com.we.core.db.util.BeanTransferUtil;

import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.GenericTypeResolver;
import org.springframework.data.jpa.repository.JpaRepository;

public abstract class DtoBaseService<D extends JpaRepository<E, Long>, E, T> {

    @Autowired
    private D dao;

    /**
     * Holds the repository, entity and DTO classes from the subclass declaration; add reads
     * indexes 1 and 2.
     */
    private final Class<?>[] types = GenericTypeResolver.resolveTypeArguments(getClass(), DtoBaseService.class);

    @SuppressWarnings("unchecked")
    public T add(Object param) {
        E entity = dao.save((E) BeanTransferUtil.to(param, types[1]));
        return (T) BeanTransferUtil.to(entity, types[2]);
    }

    public List<T> batchAdd(List<?> params) {
        return params.stream().map(this::add).toList();
    }

    public int update(Object param) {
        Long id = (Long) new BeanWrapperImpl(param).getPropertyValue("id");
        return dao.findById(id).map(entity -> {
            // Copies nulls too, so a null parameter field clears that column; returns 1 if the id
            // exists, else 0.
            BeanUtils.copyProperties(param, entity);
            dao.save(entity);
            return 1;
        }).orElse(0);
    }

    public int batchUpdate(List<?> params) {
        return params.stream().mapToInt(this::update).sum();
    }

    /**
     * Missing ids are skipped, so deleting one real id plus -1 returns 1.
     */
    public int batchDelete(List<Long> ids) {
        List<E> entities = dao.findAllById(ids);
        dao.deleteAll(entities);
        return entities.size();
    }
}
