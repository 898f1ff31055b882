// Stand-in for the Easemob (Hyphenate) IM SDK: com.hyphenate.exceptions.EMServiceNotReadyException,
// thrown when a call is made while not logged in or while another call is going on.
package com.hyphenate.exceptions;

public class EMServiceNotReadyException extends HyphenateException {
    public EMServiceNotReadyException(String description) {
        super(description);
    }
}
