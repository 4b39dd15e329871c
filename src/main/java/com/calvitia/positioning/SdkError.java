package com.calvitia.positioning;

import androidx.annotation.IntDef;

import com.calvitia.corepositioning.cppObjects.swig.SdkErrorType;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Provides detailed information about the status of the Calvitia Indoor Positioning System (IPS).
 * This object is specifically designed to return the current operational status of the IPS,
 * ensuring that the SDK user interface can appropriately respond to the state of the system.
 */
public class SdkError {

    /**
     * Integer error codes exposed to SDK users; the values are public API and must stay stable.
     */
    public static class Codes {

        @IntDef({
                NO_ERROR,
                UNKNOWN_ERROR,
                NULL_CORE_LIBRARY,
                MISSING_CALLBACK,
                NETWORK_ERROR,
                LICENCE_INVALID,
                LICENCE_EXPIRED,
                LICENCE_INCORRECT_FORMAT,
                LICENCE_INCORRECT_FILE,
                LOCATION_PERMISSIONS_NOT_GRANTED,
                INVALID_ARGUMENT,
                MAP_VIEW_INIT_FAILED,
                FOREGROUND_SERVICE_NOT_ENABLED
        })
        @Retention(RetentionPolicy.SOURCE)
        public @interface TypeDef {}


        /**
         * No error occurred. The request was successful and the {@link SdkError} contains no issues.
         */
        public static final int NO_ERROR = 0;

        /**
         * An unknown error occurred. This indicates a situation that isn't explicitly covered by other error codes.
         */
        public static final int UNKNOWN_ERROR = 9014;

        /**
         * The core library is null. This indicates an issue during the initialization phase, where the
         * core library is not properly set up.
         */
        public static final int NULL_CORE_LIBRARY = 9001;

        /**
         * A required callback is missing. Some API calls depend on callbacks for data or event handling,
         * and this error indicates that a necessary callback was not provided.
         */
        public static final int MISSING_CALLBACK = 9101;

        /**
         * No mapping from SdkErrorType produces this code; it is only set directly through the
         * constructor.
         */
        public static final int FOREGROUND_SERVICE_NOT_ENABLED = 9020;

        /**
         * A network error occurred. This generally indicates connectivity issues or inability to reach the required servers.
         */
        public static final int NETWORK_ERROR = 9201;

        /**
         * The current licence is invalid. This could be due to issues such as expiration, revocation,
         * or invalid credentials.
         */
        public static final int LICENCE_INVALID = 9301;

        /**
         * The licence has expired. The license is valid but has passed its expiration date.
         */
        public static final int LICENCE_EXPIRED = 9401;

        /**
         * The licence is in an incorrect format. This could occur if the licence file is corrupted or not
         * properly formatted.
         */
        public static final int LICENCE_INCORRECT_FORMAT = 9501;

        /**
         * The licence file is incorrect. The licence file might be missing or incorrectly placed.
         */
        public static final int LICENCE_INCORRECT_FILE = 9601;

        /**
         * The location permissions have not been granted by the user. The application requires location permissions
         * to access device location data.
         */
        public static final int LOCATION_PERMISSIONS_NOT_GRANTED = 9155;

        /**
         * An invalid argument was passed to the function. This typically occurs when a method receives incorrect
         * or out-of-range parameters.
         */
        public static final int INVALID_ARGUMENT = 9701;

        /**
         * Like the other codes not listed in from(), this is only produced by direct construction.
         */
        public static final int MAP_VIEW_INIT_FAILED = 9801;
    }

    /**
     * Mutable public field; it is not validated against Codes, so any int can appear.
     */
    public int code;

    public SdkError(@Codes.TypeDef int errorCode) {
     this.code = errorCode;
    }

    /**
     * Maps the core error enum to public codes. Types without a case here, including
     * NULL_CORE_LIBRARY and permission or argument errors, become UNKNOWN_ERROR.
     */
    public static SdkError from(SdkErrorType type) {
        int errorCode;
        switch (type) {
            case kNoError: {
                errorCode = Codes.NO_ERROR;
            } break;
            case kMissingCallback: {
                errorCode = Codes.MISSING_CALLBACK;
            } break;
            case kNetworkError: {
                errorCode = Codes.NETWORK_ERROR;
            } break;
            case kLicenceInvalid: {
                errorCode = Codes.LICENCE_INVALID;
            } break;
            case kLicenceExpired: {
                errorCode = Codes.LICENCE_EXPIRED;
            } break;
            case kLicenceIncorrectFormat: {
                errorCode = Codes.LICENCE_INCORRECT_FORMAT;
            } break;
            case kLicenceIncorrectFile: {
                errorCode = Codes.LICENCE_INCORRECT_FILE;
            } break;
            default: {
                errorCode = Codes.UNKNOWN_ERROR;
            } break;
        }
        return new SdkError(errorCode);
    }

    /**
     * Returns a string representation of the {@link SdkError}.
     *
     * <p>
     * This method is intended for logging and debugging purposes only. The format of the returned string might
     * change in future SDK updates, so it should not be used for serialization or business logic.
     * </p>
     *
     * @return A string representation of the {@link SdkError}.
     */
    @Override
    public String toString() {
        return "SdkError { " +
                "errorCode=" + code +
                ": " +
                getErrorCodeString(code) +
                '}';
    }

    /**
     * Each added code needs a case here; an unlisted code is printed as UNKNOWN_ERROR.
     */
    public static String getErrorCodeString(@Codes.TypeDef int errorCode) {
        switch (errorCode) {
            case Codes.NO_ERROR:
                return "NO_ERROR";
            case Codes.UNKNOWN_ERROR:
                return "UNKNOWN_ERROR";
            case Codes.NULL_CORE_LIBRARY:
                return "NULL_CORE_LIBRARY";
            case Codes.MISSING_CALLBACK:
                return "MISSING_CALLBACK";
            case Codes.NETWORK_ERROR:
                return "NETWORK_ERROR";
            case Codes.LICENCE_INVALID:
                return "LICENCE_INVALID";
            case Codes.LICENCE_EXPIRED:
                return "LICENCE_EXPIRED";
            case Codes.LICENCE_INCORRECT_FORMAT:
                return "LICENCE_INCORRECT_FORMAT";
            case Codes.LICENCE_INCORRECT_FILE:
                return "LICENCE_INCORRECT_FILE";
            case Codes.LOCATION_PERMISSIONS_NOT_GRANTED:
                return "LOCATION_PERMISSIONS_NOT_GRANTED";
            case Codes.INVALID_ARGUMENT:
                return "INVALID_ARGUMENT";
            case Codes.MAP_VIEW_INIT_FAILED:
                return "MAP_VIEW_INIT_FAILED";
            case Codes.FOREGROUND_SERVICE_NOT_ENABLED:
                return "FOREGROUND_SERVICE_NOT_ENABLED";
            default:
                return "UNKNOWN_ERROR";
        }
    }
}
