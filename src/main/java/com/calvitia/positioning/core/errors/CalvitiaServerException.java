/*
 * Checked exception carrying an optional message, with no state beyond what Exception holds.
 */
package com.calvitia.positioning.core.errors;

public class CalvitiaServerException extends Exception {

    public CalvitiaServerException() {
        super();
    }

    public CalvitiaServerException(String message) {
        super(message);
    }

}
