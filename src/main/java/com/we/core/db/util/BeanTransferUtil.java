/*
 * Creates an instance of the target type through its no-arg constructor and copies properties with
 * matching names and compatible types. toList does this for each element and collects the results
 * into an unmodifiable list.
 */
package com.we.core.db.util;

import java.util.List;

import org.springframework.beans.BeanUtils;

public class BeanTransferUtil {

    public static <T> T to(Object source, Class<T> type) {
        T target = BeanUtils.instantiateClass(type);
        BeanUtils.copyProperties(source, target);
        return target;
    }

    public static <T> List<T> toList(List<?> sources, Class<T> type) {
        return sources.stream().map(source -> to(source, type)).toList();
    }
}
