// Stand-in for the Easemob (Hyphenate) IM SDK: com.hyphenate.exceptions.EMNoActiveCallException,
// thrown when a call is answered, rejected or ended while there is none.
package com.hyphenate.exceptions;

public class EMNoActiveCallException extends HyphenateException {
    public EMNoActiveCallException(String description) {
        super(description);
    }
}
