package com.calvitia.positioning;

import androidx.annotation.IntDef;

import com.calvitia.corepositioning.cppObjects.swig.SdkUpdateType;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Provides detailed information about the status of the Calvitia Indoor Positioning System (IPS) during its initialization process.
 * The {@link SdkStatusUpdate} object provides status updates that reflect the current phase of the IPS initialization.
 * These updates are particularly useful when presenting information to the user through the SDK's user interface,
 * allowing for a more informative and user-friendly experience.
 */
public class SdkStatusUpdate {

    /**
     * Status codes reported while the SDK initializes.
     */
    public static class Codes {

        /**
         * Annotation listing the status codes that can be returned during the initialization process of the IPS (Indoor Positioning System) SDK.
         * Each code corresponds to a specific phase within the SDK initialization routine.
         *
         * Use these codes to monitor the current progress of the SDK setup and to handle different initialization states accordingly.
         */
        @IntDef({
                NO_UPDATE,
                VERIFYING_LICENCE,
                FETCHING_PROPERTY_LIST
        })
        @Retention(RetentionPolicy.SOURCE)
        public @interface TypeDef {}

        /**
         * Indicates that no update is currently being processed.
         */
        public static final int NO_UPDATE = 0;

        /**
         * Indicates that the SDK is currently verifying the licence provided.
         */
        public static final int VERIFYING_LICENCE = 6024;

        /**
         * Indicates that the SDK is currently fetching the list of properties available for use.
         */
        public static final int FETCHING_PROPERTY_LIST = 6104;
    }

    /**
     * The code representing the current state or action during initialization.
     * Possible values include:
     *   - {@link Codes#NO_UPDATE} for no active update.
     *   - {@link Codes#VERIFYING_LICENCE} for when the licence is being verified.
     *   - {@link Codes#FETCHING_PROPERTY_LIST} for when the property list is being fetched.
     */
    @Codes.TypeDef 
    public int code;

    /**
     * Free-text message from the core; may be null.
     */
    public String message;

    public SdkStatusUpdate(@Codes.TypeDef int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Any update type other than the two listed becomes NO_UPDATE.
     */
    public static SdkStatusUpdate from(SdkUpdateType type, String message) {
        int statusCode;
        switch (type) {
            case kVerifyingLicence: {
                statusCode = Codes.VERIFYING_LICENCE;
            } break;
            case kFetchingPropertyList: {
                statusCode = Codes.FETCHING_PROPERTY_LIST;
            } break;
            default: {
                statusCode = Codes.NO_UPDATE;
            } break;
        }
        return new SdkStatusUpdate(statusCode, message);
    }

    /**
     * Returns a string representation of the {@link SdkStatusUpdate}.
     *
     * <p>
     * This method is intended for logging and debugging purposes only. The format of the returned string might
     * change in future SDK updates, so it should not be used for serialization or business logic.
     * </p>
     *
     * @return A string representation of the {@link SdkStatusUpdate}.
     */
    @Override
    public String toString() {
        // The closing quote after the message is not printed.
        return "SdkStatusUpdate {" +
                "statusCode=" + code +
                ": " +
                getErrorCodeString(code) +
                ", statusMessage='" + message +
                '}';
    }

    /**
     * Unknown codes print as NO_UPDATE.
     */
    public static String getErrorCodeString(@Codes.TypeDef int code) {
        switch (code) {
            case Codes.NO_UPDATE: {
                return "NO_UPDATE";
            }
            case Codes.VERIFYING_LICENCE: {
                return "VERIFYING_LICENCE";
            }
            case Codes.FETCHING_PROPERTY_LIST: {
                return "FETCHING_PROPERTY_LIST";
            }
            default:
                return "NO_UPDATE";
        }
    }
}
