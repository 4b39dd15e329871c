package com.calvitia.positioning;

/***
 * SdkException is a custom exception class that extends the standard Java Exception class.
 * It is specifically designed to represent exceptional conditions that can occur within the SDK.
 * This exception class allows for the capturing and presenting of exceptions in a structured manner,
 * providing meaningful error messages when something goes wrong.
 *
 * Usage:
 * SdkException can be used to wrap and present exceptions encountered during SDK operations.
 * It serves as a way to convey exception details, such as error messages, in a standardized format.
 *
 * @see Exception
 */


@SuppressWarnings("unused")
public class SdkException extends Exception {

    /**
     * Constructs a new SdkException with the specified detail message.
     *
     * @param message The detail message that describes the exception.
     * @see Exception#Exception(String)
     */
    public SdkException(String message) {
        // Message only; no cause is chained.
        super(message);
    }
}
