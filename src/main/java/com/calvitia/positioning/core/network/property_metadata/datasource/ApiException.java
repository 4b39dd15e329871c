/*
 * Exception type that wraps another throwable as its cause.
 */
package com.calvitia.positioning.core.network.property_metadata.datasource;

public class ApiException extends Throwable {

    public ApiException(Throwable e) {
        super(e);
    }
}
