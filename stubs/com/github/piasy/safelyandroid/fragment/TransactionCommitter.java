// Stand-in for SafelyAndroid (com.github.piasy.safelyandroid.fragment.TransactionCommitter).
package com.github.piasy.safelyandroid.fragment;

public interface TransactionCommitter {

    /** Whether fragment transactions can be committed now without losing state. */
    boolean isCommitterResumed();
}
