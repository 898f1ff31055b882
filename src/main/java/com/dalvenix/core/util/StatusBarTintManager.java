/*
 * Colours the area behind a translucent status bar. The constructor measures the system bars with
 * Config, then adds a hidden full-width view, as tall as the status bar, at the top of the decor
 * view. The two setters show or hide that view and set its background. getConfig exposes the
 * measured insets so callers can pad their content clear of the bars. All sizes are read once at
 * construction.
 */
package com.dalvenix.core.util;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Paints the area behind a translucent status bar: a view of the status bar's height laid over
 * the top of the window's decor view.
 */
public class StatusBarTintManager {

    private final View tintView;
    private final Config config;

    public StatusBarTintManager(Activity activity) {
        // Config is built first because its status bar height sets the tint view's height.
        config = new Config(activity);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        tintView = new View(activity);
        // The height is fixed here and is not updated later, for example after a rotation.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                config.statusBarHeight);
        // TOP gravity pins the view to the top edge of the decor, over the area the status bar
        // covers.
        params.gravity = Gravity.TOP;
        tintView.setLayoutParams(params);
        // The view starts hidden and only appears after setStatusBarTintEnabled(true).
        tintView.setVisibility(View.GONE);
        // The view is added after the decor's existing children, so it draws on top of them.
        decor.addView(tintView);
    }

    public void setStatusBarTintEnabled(boolean enabled) {
        tintView.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    public void setStatusBarTintResource(int resId) {
        tintView.setBackgroundResource(resId);
    }

    public Config getConfig() {
        return config;
    }

    /**
     * The system bars' sizes: the status bar on top, the navigation bar at the bottom in
     * portrait and on the right in landscape.
     */
    public static class Config {

        private final int statusBarHeight;
        private final int navigationBarHeight;
        private final int navigationBarWidth;
        private final boolean portrait;

        /**
         * All values are read once. A Config does not follow later orientation or size changes.
         */
        Config(Activity activity) {
            Resources resources = activity.getResources();
            statusBarHeight = dimen(resources, "status_bar_height");
            navigationBarHeight = dimen(resources, "navigation_bar_height");
            navigationBarWidth = dimen(resources, "navigation_bar_width");
            portrait = resources.getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        }

        private static int dimen(Resources resources, String name) {
            // getIdentifier returns 0 when the platform has no such dimension. The size is then 0,
            // so on such a device that bar gets no inset.
            int id = resources.getIdentifier(name, "dimen", "android");
            return id > 0 ? resources.getDimensionPixelSize(id) : 0;
        }

        public int getTopInset() {
            return statusBarHeight;
        }

        public int getRightInset() {
            // In landscape the navigation bar sits on the right. For example, with a 48px bar
            // width, getRightInset is 48 and getBottomInset is 0, and in portrait the two values
            // swap roles.
            return portrait ? 0 : navigationBarWidth;
        }

        public int getBottomInset() {
            return portrait ? navigationBarHeight : 0;
        }
    }
}
