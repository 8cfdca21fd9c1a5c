/*
 * Builds an immutable one-entry map, as used for single-key equality queries.
 */
package com.we.core.common.util;

import java.util.Collections;
import java.util.Map;

public class MapUtil {

    public static <K, V> Map<K, V> map(K key, V value) {
        return Collections.singletonMap(key, value);
    }
}
