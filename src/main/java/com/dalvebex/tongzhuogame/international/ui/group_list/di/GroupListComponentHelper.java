/*
 * Non-instantiable holder whose static builder returns a new GroupManagerModule.
 */
package com.dalvebex.tongzhuogame.international.ui.group_list.di;

public final class GroupListComponentHelper {
    private GroupListComponentHelper() {
    }

    /**
     * Each call returns a separate module instance.
     */
    public static GroupManagerModule builder() {
        return new GroupManagerModule();
    }
}
