/*
 * RxJava Func1 singleton that casts each item to Boolean, calls IMSettingActivity.identity with
 * it, and emits the same value unchanged.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_setting;

import rx.functions.Func1;

public final class MuteSwitchAction implements Func1 {

    public static final MuteSwitchAction INSTANCE = new MuteSwitchAction();

    private MuteSwitchAction() {
    }

    @Override
    public final Object call(Object o) {
        // An item that is not a Boolean throws ClassCastException here.
        Boolean b = (Boolean) o;
        IMSettingActivity.identity(b);
        return b;
    }
}
