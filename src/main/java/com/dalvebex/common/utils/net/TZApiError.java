/*
 * Unchecked exception that carries the request, numeric code and message of an API failure. Both
 * the superclass message and toString embed the code and message.
 */
package com.dalvebex.common.utils.net;

public class TZApiError extends RuntimeException {

    private final String request;
    private final int    errcode;
    private final String errmsg;

    public TZApiError(String request, int errcode, String errmsg) {
        super("api error, code: " + errcode + ", message: " + errmsg);
        this.request = request;
        this.errcode = errcode;
        this.errmsg = errmsg;
    }

    public int getErrcode() {
        return errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public String getRequest() {
        return request;
    }

    /**
     * Only positive codes count as API errors, so zero or negative codes such as -1 do not.
     */
    public boolean isApiError() {
        return errcode > 0;
    }

    @Override
    public String toString() {
        return "request: " + request + ", code: " + errcode + ", message: " + errmsg;
    }
}
