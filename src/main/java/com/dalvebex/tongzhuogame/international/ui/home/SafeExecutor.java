/*
 * Declares two ways to run an Action0, one of which reports a boolean.
 */
package com.dalvebex.tongzhuogame.international.ui.home;

import rx.functions.Action0;

public interface SafeExecutor {
    boolean safeOperate(Action0 safeOperator);
    void safeAction(Action0 safeAction);
}
