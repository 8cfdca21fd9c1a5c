/*
 * Wraps varargs in a fixed-size list backed by the array; add and remove throw.
 */
package com.we.core.common.util;

import java.util.Arrays;
import java.util.List;

public class CollectionUtil {

    @SafeVarargs
    public static <T> List<T> list(T... items) {
        return Arrays.asList(items);
    }
}
