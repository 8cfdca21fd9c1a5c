/*
 * Marker annotation with no members, declared without retention or targets.
 */
package com.we.core.web.annotation;

public @interface Pagination {
}
