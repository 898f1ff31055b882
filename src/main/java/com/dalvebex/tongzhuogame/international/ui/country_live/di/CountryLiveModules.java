/*
 * Creates CountryLiveModule instances through one static method; the holder itself cannot be
 * instantiated.
 */
package com.dalvebex.tongzhuogame.international.ui.country_live.di;

public final class CountryLiveModules {
    private CountryLiveModules() {
    }

    public static CountryLiveModule create() {
        return new CountryLiveModule();
    }
}
