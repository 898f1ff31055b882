/*
 * Returns a new BindPhoneModule on each call; the private constructor blocks instances of this
 * holder.
 */
package com.dalvebex.tongzhuogame.international.ui.bind_phone.di;

public final class BindPhoneModules {
    private BindPhoneModules() {}

    public static BindPhoneModule create() {
        return new BindPhoneModule();
    }
}
