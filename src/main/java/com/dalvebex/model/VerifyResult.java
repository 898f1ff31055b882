/*
 * Holds a pass/warning verdict whose two fields are marked @Expose for Gson; warning has no setter
 * or constructor argument, so it stays false unless it is filled reflectively.
 */
package com.dalvebex.model;

import com.google.gson.annotations.Expose;

public class VerifyResult {

    @Expose
    private boolean pass;
    @Expose
    private boolean warning;

    public VerifyResult() {
    }

    public VerifyResult(boolean pass) {
        this.pass = pass;
    }

    public boolean isPass() {
        return pass;
    }

    public boolean isWarning() {
        return warning;
    }

    public void setPass(boolean pass) {
        this.pass = pass;
    }
}
