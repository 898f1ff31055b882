package com.dalvebex.tongzhuogame.international.utils.popup;

import android.text.format.DateUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.dalvebex.common.utils.Constants;
import com.dalvebex.common.utils.prefs.PreferenceUtils2;
import com.dalvebex.tongzhuogame.international.ui.home.dialog.InviteDialog;
import com.dalvebex.tongzhuogame.international.ui.home.dialog.SignInDialog;
import com.dalvebex.tongzhuogame.international.ui.teenager_mode.TeenagerModeTipsDialog;

import java.lang.ref.WeakReference;

/**
 * Shows the home screen's start-up dialogs one after another: step 1 the daily sign-in, step 2
 * the daily invite, step 3 the teenager-mode tips (until the user opts out of them). Each dialog
 * asks for the next step when it closes; a dialog already shown today is skipped.
 */
public final class PopupQueue {

    private static PopupQueue instance;

    private WeakReference<AppCompatActivity> activityRef = new WeakReference<>(null);

    private PopupQueue() {
    }

    public static PopupQueue getInstance() {
        if (instance == null) {
            instance = new PopupQueue();
        }
        return instance;
    }

    public void start(AppCompatActivity activity) {
        activityRef = new WeakReference<>(activity);
        showStep(1);
    }

    public void showStep(int step) {
        AppCompatActivity activity = activityRef.get();
        if (activity == null || activity.isFinishing() || activity.getSupportFragmentManager().isStateSaved()) {
            return;
        }
        if (step == 1) {
            if (SignInDialog.shouldShowToday()) {
                SignInDialog.newInstance(true).show(activity.getSupportFragmentManager(), "SignInDialog");
            } else {
                showStep(2);
            }
        } else if (step == 2) {
            if (InviteDialog.shouldShowToday()) {
                new InviteDialog().show(activity.getSupportFragmentManager(), InviteDialog.class.getSimpleName());
            } else {
                showStep(3);
            }
        } else if (step == 3) {
            if (!PreferenceUtils2.getBoolean(Constants.PrefKey.NOT_SHOW_TEENAGER_TIPS, false)
                    && !DateUtils.isToday(PreferenceUtils2.getLong(Constants.PrefKey.LAST_TEENAGER_MODE_TIPS, 0L))) {
                new TeenagerModeTipsDialog().show(activity.getSupportFragmentManager(), TeenagerModeTipsDialog.class.getSimpleName());
            }
        }
    }
}
