// Stand-in for the Easemob (Hyphenate) IM SDK: com.hyphenate.exceptions.HyphenateException, an
// error with the SDK's error code (see com.hyphenate.EMError).
package com.hyphenate.exceptions;

public class HyphenateException extends Exception {
    private final int errorCode;

    public HyphenateException(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
    }

    public HyphenateException(String description) {
        this(1, description);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getDescription() {
        return getMessage();
    }
}
