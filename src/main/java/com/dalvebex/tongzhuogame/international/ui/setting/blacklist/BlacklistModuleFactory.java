/*
 * Creates a new BlacklistModule. The private constructor limits this class to its static factory.
 */
package com.dalvebex.tongzhuogame.international.ui.setting.blacklist;

public final class BlacklistModuleFactory {
    private BlacklistModuleFactory() {
    }

    public static BlacklistModule create() {
        return new BlacklistModule();
    }
}
