// Stand-in for the host mediation SDK, which no registry serves: only what the adapter and its host call.
package com.tornetra.common.bean;

public class TAdErrorCode {
    public static final TAdErrorCode ERROR_SHOW_EXCEPTION = new TAdErrorCode(20001, "show exception");

    private final int errorCode;
    private final String errorMessage;

    public TAdErrorCode(int code, String message) {
        errorCode = code;
        errorMessage = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
