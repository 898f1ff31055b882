/*
 * Offers a static way to get a new TeenagerModeModule; the private constructor blocks
 * instantiation.
 */
package com.dalvebex.tongzhuogame.international.ui.teenager_mode.di;

public final class TeenagerModeModuleFactory {
    public static TeenagerModeModule create() {
        return new TeenagerModeModule();
    }

    private TeenagerModeModuleFactory() {
    }
}
