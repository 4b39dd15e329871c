/*
 * Prints a throwable's stack trace into an in-memory writer and returns the collected text as one
 * string.
 */
package com.calvitia.positioning.core.utils.helpers;

import java.io.PrintWriter;
import java.io.StringWriter;

public class ErrorHelper {
    /**
     * The throwable's full stack trace as text, for logs and error messages.
     */
    public static String getError(Throwable e) {
        final StringWriter writer = new StringWriter();
        e.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }
}
