package com.dalvebex.model;

/**
 * The {"success": ...} answer of calls that only report whether they worked.
 */
public class BooleanResult {

    private boolean success;

    public BooleanResult() {
    }

    public BooleanResult(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
