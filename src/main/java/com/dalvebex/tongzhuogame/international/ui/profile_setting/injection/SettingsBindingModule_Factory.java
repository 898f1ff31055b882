/*
 * Non-instantiable helper; each create() call returns a new SettingsBindingModule.
 */
package com.dalvebex.tongzhuogame.international.ui.profile_setting.injection;

public final class SettingsBindingModule_Factory{
    private SettingsBindingModule_Factory() {
    }

    public static SettingsBindingModule create() {
        return new SettingsBindingModule();
    }
}
