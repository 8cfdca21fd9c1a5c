/*
 * Annotation carrying one required string value; it declares no retention or targets.
 */
package com.we.core.db.ds;

public @interface DataSource {

    String value();
}
