/*
 * Bridges the native property-data callback to a java.util.function.Consumer, handing the consumer
 * the CppPropertyData on success.
 */
package com.calvitia.positioning;

import com.calvitia.corepositioning.cppObjects.swig.CppPropertyData;
import com.calvitia.corepositioning.cppObjects.swig.NativePropertyDataCallback;

import java.util.function.Consumer;

/**
 * Adapts the native property-data callback to a Consumer; failure is reported as null, so
 * consumers must handle null.
 */
class PropertyDataConsumerCallback extends NativePropertyDataCallback {
    /**
     * Raw Consumer with no type check; it receives either a CppPropertyData or null.
     */
    Consumer consumer;

    PropertyDataConsumerCallback(Consumer consumer) {
        super();
        this.consumer = consumer;
    }

    public void onPropertyDataReady(CppPropertyData cppPropertyData) {
        super.onPropertyDataReady(cppPropertyData);
        this.consumer.accept(cppPropertyData);
    }

    /**
     * The error code and message are dropped, so callers cannot tell failure causes apart.
     */
    public void onPropertyDataFailure(int i, String message) {
        this.consumer.accept(null);
    }
}
