/*
 * Non-instantiable helper whose builder() returns a new ViewBindingModule on every call.
 */
package com.dalvebex.tongzhuogame.international.ui.profile_setting.injection;

public final class ComponentBuilderFactory {
    private ComponentBuilderFactory() {
    }

    public static ViewBindingModule builder() {
        return new ViewBindingModule();
    }
}
