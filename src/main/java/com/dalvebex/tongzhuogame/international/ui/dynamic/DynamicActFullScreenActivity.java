/*
 * Variant of DynamicActActivity that hides the status bar. For intents built by newToHomeIntent,
 * it opens HomeActivity when it closes as the root of its task. The to-home mark travels as an
 * intent extra and is read in finish.
 */
package com.dalvebex.tongzhuogame.international.ui.dynamic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.dalvebex.tongzhuogame.international.ui.home.HomeActivity;

/**
 * DynamicActActivity without the status bar. Pages opened "to home" (from a push, a deep link or
 * the application context) lead back to the home screen when closed as the last activity.
 */
public class DynamicActFullScreenActivity extends DynamicActActivity {

    private static final String TO_HOME_KEY = "to_home";

    public static Intent newIntent(Context context, String url) {
        return newIntent(context, DynamicActFullScreenActivity.class, url, true);
    }

    public static Intent newDecorationIntent(Context context, String url) {
        return newIntent(context, DynamicActFullScreenActivity.class, url, false);
    }

    public static Intent newToHomeIntent(Context context, String url) {
        // The defaults append the user parameters (direct false) and add FLAG_ACTIVITY_NEW_TASK,
        // which is needed when starting from a context that is not an activity.
        return newToHomeIntent(context, url, false, true);
    }

    public static Intent newToHomeIntent(Context context, String url, boolean direct, boolean newTask) {
        Intent intent = newIntent(context, DynamicActFullScreenActivity.class, url, direct);
        intent.putExtra(TO_HOME_KEY, true);
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The flag is set before super.onCreate, so the window is already full screen when the
        // fragment is added.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void finish() {
        // Home is opened only when this is the task's last activity; otherwise closing returns to
        // the activity below and HomeActivity is not started.
        if (getIntent().getBooleanExtra(TO_HOME_KEY, false) && isTaskRoot()) {
            startActivity(HomeActivity.newInstance(this));
        }
        super.finish();
    }
}
