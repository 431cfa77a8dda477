// Stand-in for the consent SDK's FormError: error code and message.
package com.google.android.ump;

/**
 * Has no getters, unlike the SDK's getErrorCode and getMessage.
 */
public final class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    @Override
    public String toString() {
        return "FormError(" + errorCode + ", " + message + ")";
    }
}
