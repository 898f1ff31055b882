package com.dalvebex.tongzhuogame.international.ui.home;

import t.r.a_2;

/**
 * safeOperate returns a boolean result, while safeAction returns nothing.
 */
public interface SafeExecutor {
    boolean safeOperate(a_2 safeOperator);
    void safeAction(a_2 safeAction);
}
