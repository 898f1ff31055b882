package com.dalvebex.tongzhuogame.international.app;

import android.content.Context;
import android.content.Intent;

import com.dalvebex.tongzhuogame.international.utils.NotificationHelper;

/**
 * Puts the app's own notifications (IM messages, pushes) into the status bar.
 */
public class AppNotifier {

    private final Context context;

    AppNotifier(Context context) {
        this.context = context;
    }

    public void show(Intent intent, String title, String text) {
        NotificationHelper.showNotification(context, intent, title, text);
    }

    public void show(String text) {
        NotificationHelper.showLaunchNotification(context, text);
    }

    public void showNotification(String alert) {
        NotificationHelper.showLaunchNotification(context, alert);
    }

    /**
     * Clears the notifications the user has now seen by opening the app.
     */
    public void cancelAllNotifications() {
        NotificationHelper.cancelAllNotifications(context);
    }
}
