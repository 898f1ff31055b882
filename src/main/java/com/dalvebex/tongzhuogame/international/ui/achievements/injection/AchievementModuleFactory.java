/*
 * Lets code outside this package create the package-private AchievementModule.
 */
package com.dalvebex.tongzhuogame.international.ui.achievements.injection;

/**
 * 创建成就页面的 Module.
 */
public final class AchievementModuleFactory {

    private AchievementModuleFactory() {
    }

    public static AchievementModule newModule() {
        return new AchievementModule();
    }
}
