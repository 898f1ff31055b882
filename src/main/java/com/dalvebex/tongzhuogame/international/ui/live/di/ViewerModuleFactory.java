/*
 * Lets code outside the package construct the package-private ViewerModule.
 */
package com.dalvebex.tongzhuogame.international.ui.live.di;

public final class ViewerModuleFactory {

    private ViewerModuleFactory() {
    }


    public static ViewerModule create() {
        return new ViewerModule();
    }
}
