/*
 * Declares a single method through which an implementer supplies a CoreApi.
 */
package com.calvitia.positioning;

public interface CalvitiaCoreApiProvider {
    CoreApi provideCalvitiaCoreApi();
}
