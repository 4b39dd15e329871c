/*
 * Supplies a LocationMarketingApi instance to callers that hold an implementation of this
 * interface.
 */
package com.calvitia.locmarketing;

public interface LocationMarketingApiProvider {
    LocationMarketingApi provideLocationMarketingApi();
}
