package com.dalvebex.common.floatwindow;

/**
 * Told whether the app may draw the float window over other apps.
 */
public interface FloatWindowPermissionCallback {

    void onSuccess();

    void onFail();
}
