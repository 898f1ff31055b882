/*
 * Creates the module with no arguments; the private constructor keeps this holder itself from
 * being instantiated.
 */
package com.dalvebex.tongzhuogame.international.ui.group_introduction.injection;

public final class GroupIntroductionModule_Factory {

    private GroupIntroductionModule_Factory() {}

    public static GroupIntroductionModule create() {
        return new GroupIntroductionModule();
    }
}
