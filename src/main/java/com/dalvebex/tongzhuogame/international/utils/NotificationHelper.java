/*
 * Builds and posts system notifications for chat, friend requests, profiles, live rooms, feed
 * activity, pushes and app launch, and opens the system notification or app settings pages. Most
 * show methods prepare a target Intent and hand it to postNotification, which wraps it in a
 * PendingIntent and builds the notification with createBuilder. showNotification,
 * showDefaultNotification and showAppNotification repeat those steps inline. Each kind has a fixed
 * ID, so posting again with that ID replaces the visible one, and the cancel methods remove
 * notifications by ID.
 */
package com.dalvebex.tongzhuogame.international.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.push.DeepLinkRouter;
import com.dalvebex.tongzhuogame.international.ui.add_friend.AddFriendActivity;
import com.dalvebex.tongzhuogame.international.ui.feed_notice.FeedNoticeActivity;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.IMConversationMessagesActivity;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.LiveViewerActivity;
import com.dalvebex.tongzhuogame.international.ui.profile.ProfileActivity;
import com.dalvebex.tongzhuogame.international.ui.splash.SplashActivity;

import org.greenrobot.eventbus.EventBus;

public final class NotificationHelper {

    private NotificationHelper() {
    }

    /** Notification ID for general app notifications. */
    private static final int ID_GENERAL = 1020;
    /** Notification ID for app-titled notifications with a caller-supplied intent. */
    private static final int ID_ALERT = 1021;
    /** Notification ID for token-error notifications. */
    private static final int ID_TOKEN_ERROR = 1111;
    /** Notification ID for chat message notifications. */
    private static final int ID_CHAT = 1112;
    /** Notification ID for friend-request notifications. */
    private static final int ID_FRIEND_REQUEST = 1113;
    /** Notification ID for notifications that open the splash screen. */
    private static final int ID_LAUNCH = 1114;
    /** Notification ID for live room notifications. */
    private static final int ID_LIVE = 1115;
    /** Notification ID for social feed activity notifications. */
    private static final int ID_FEED = 1116;
    /** Notification ID for general push-notification messages. */
    private static final int ID_PUSH = 1117;

    /**
     * Sets the notify action on the caller's Intent, changing it in place, then posts under
     * ID_GENERAL. Because showDefaultNotification shares that ID, each replaces the other, and
     * cancelMainNotification removes either.
     */
    public static void showNotification(Context context, Intent intent, String title, String contentText) {
        intent.setAction("com.dalvebex.NOTIFY");
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Request code 0 with FLAG_UPDATE_CURRENT means a new intent that matches an existing one
        // by Intent.filterEquals reuses that PendingIntent and replaces its extras. An older
        // notification aimed at the same activity and action then opens with the newest extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        android.app.Notification notification = createBuilder(context).setContentTitle(title)
                .setContentText(contentText)
                .setContentIntent(pendingIntent)
                .build();
        notificationManager.notify(ID_GENERAL, notification);
    }

    /**
     * Fills in defaults before posting. A null intent becomes a splash-screen intent with
     * FLAG_ACTIVITY_CLEAR_TOP, and a null or empty title becomes the app name; e.g. title "" gives
     * R.string.app_name.
     */
    public static void showDefaultNotification(Context context, Intent intent, String title, String contentText) {
        Intent intentToUse = intent;
        if (intentToUse == null) {
            intentToUse = new Intent(context, SplashActivity.class);
            intentToUse.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        String titleToUse = TextUtils.isEmpty(title) ? context.getString(R.string.app_name) : title;
        intentToUse.setAction("com.dalvebex.NOTIFY");
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intentToUse, PendingIntent.FLAG_UPDATE_CURRENT);
        android.app.Notification notification = createBuilder(context).setContentTitle(titleToUse)
                .setContentText(contentText)
                .setContentIntent(pendingIntent)
                .build();
        notificationManager.notify(ID_GENERAL, notification);
    }

    /**
     * Posts under ID_FRIEND_REQUEST. showProfileNotification uses the same ID, so the two replace
     * each other and cancelAddFriendNotification clears whichever is showing.
     */
    public static void showAddFriendNotification(Context context, String contentText) {
        Intent intent = new Intent(context, AddFriendActivity.class);
        intent.setAction("com.dalvebex.NOTIFY");
        postNotification(context, intent, contentText, ID_FRIEND_REQUEST);
    }

    public static void cancelChatNotification(Context context) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(ID_CHAT);
    }

    public static void cancelAddFriendNotification(Context context) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(ID_FRIEND_REQUEST);
    }

    /**
     * Returns null for a null context. Otherwise it presets the launcher icon and the default
     * notification sound. It also sets a vibration pattern (wait 300 ms, vibrate 100 ms, pause 300
     * ms, vibrate 100 ms), a light blinking 500 ms on and 500 ms off, and auto-cancel so a tap
     * removes the notification.
     */
    private static Notification.Builder createBuilder(Context context) {
        if (context == null) {
            return null;
        }
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        return new Notification.Builder(context).setSmallIcon(R.mipmap.ic_launcher)
                .setSound(soundUri)
                .setVibrate(new long[]{300L, 100L, 300L, 100L})
                .setLights(0xFF0000FF, 500, 500)
                .setAutoCancel(true);
    }

    /**
     * Picks the settings intent by API level. At 26 and above it uses the platform app-package
     * extra key. From 21 to 25 it passes the package and uid under "app_package" and "app_uid".
     * Older versions open the app details page through a package URI instead.
     */
    public static void openNotificationSettings(Context context) {
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= 26) {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
        } else if (Build.VERSION.SDK_INT >= 21) {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
        } else {
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            Uri uri = Uri.fromParts("package", context.getPackageName(), null);
            intent.setData(uri);
        }
        // FLAG_ACTIVITY_NEW_TASK lets startActivity run from a non-Activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Tries the app's details page first; if starting it throws, it falls back to the general
     * settings screen. Both intents carry NEW_TASK because the context need not be an Activity.
     */
    public static void openAppSettings(Context context) {
        try {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            Uri uri = Uri.fromParts("package", context.getPackageName(), null);
            intent.setData(uri);
            context.startActivity(intent);
        } catch (Exception exception) {
            Intent intent = new Intent("android.settings.SETTINGS");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Delegates to NotificationManagerCompat, which reports across API levels whether the user has
     * blocked this app's notifications.
     */
    public static boolean areNotificationsEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Targets the splash screen with the exit action. NEW_TASK plus CLEAR_TASK makes a tap clear
     * the existing task for that activity before starting it.
     */
    public static void showTokenErrorNotification(Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.setAction("com.dalvebex.EXIT");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        postNotification(context, intent, context.getString(R.string.token_error), ID_TOKEN_ERROR);
    }

    /**
     * Uses the intent from LiveViewerActivity.getIntent as returned, with no action set here, and
     * posts under ID_LIVE so a newer live notification replaces an older one.
     */
    public static void showLiveNotification(Context context, String contentText, long roomId) {
        Intent intent = LiveViewerActivity.getIntent(roomId, "default");
        postNotification(context, intent, contentText, ID_LIVE);
    }

    /**
     * cancelAll removes every notification this app has posted, not only those with the IDs above.
     */
    public static void cancelAllNotifications(Context context) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
    }

    /**
     * Titled with the app name and posted under ID_ALERT, so it coexists with the ID_GENERAL
     * notification and is removed by cancelAppNotification. The caller's intent gets the notify
     * action in place.
     */
    public static void showAppNotification(Context context, Intent intent, String contentText) {
        intent.setAction("com.dalvebex.NOTIFY");
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        android.app.Notification notification = createBuilder(context)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(contentText)
                .setContentIntent(pendingIntent)
                .build();
        notificationManager.notify(ID_ALERT, notification);
    }

    public static void cancelMainNotification(Context context) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(ID_GENERAL);
    }

    /**
     * Opens the profile for userId. Because it shares ID_FRIEND_REQUEST, it replaces any
     * friend-request notification, and cancelAddFriendNotification clears it.
     */
    public static void showProfileNotification(Context context, String contentText, long userId) {
        Intent intent = ProfileActivity.newInstance(userId, "ab", "ab");
        postNotification(context, intent, contentText, ID_FRIEND_REQUEST);
    }

    public static void cancelAppNotification(Context context) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(ID_ALERT);
    }

    public static void showFeedNotification(Context context, String contentText) {
        postNotification(context, new Intent(context, FeedNoticeActivity.class), contentText, ID_FEED);
    }

    /**
     * Returns null for a null context. Otherwise it builds a compat notification on the given
     * channel with the default sound, createBuilder's vibration pattern and the current time as
     * its timestamp. The accent color drives both the light and the tint, and the large icon is
     * applied only when one is given.
     */
    private static NotificationCompat.Builder createCompatBuilder(Context context, String channelId, @Nullable Bitmap largeIcon) {
        if (context == null) {
            return null;
        }
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSound(soundUri)
                .setVibrate(new long[]{300L, 100L, 300L, 100L})
                .setWhen(System.currentTimeMillis())
                .setLights(ContextCompat.getColor(context, R.color.colorAccent), 500, 500)
                .setColor(ContextCompat.getColor(context, R.color.colorAccent))
                .setAutoCancel(true);
        if (largeIcon != null) {
            builder.setLargeIcon(largeIcon);
        }
        return builder;
    }

    /**
     * CLEAR_TOP makes a tap reuse a conversation screen already in the task, closing the
     * activities above it. Posting under ID_CHAT keeps only the latest chat notification visible,
     * and cancelChatNotification clears it.
     */
    public static void showChatNotification(Context context, String contentText, String channelGroup, String channelId, String channelType) {
        Intent intent = IMConversationMessagesActivity.getInstance(channelGroup, channelId, channelType, false);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setAction("com.dalvebex.NOTIFY");
        postNotification(context, intent, contentText, ID_CHAT);
    }

    /**
     * Same as showChatNotification, except the group arrives as a long and becomes its decimal
     * string; e.g. 42 becomes "42".
     */
    public static void showChatNotificationWithId(Context context, String contentText, long channelGroup, String channelId, String channelType) {
        Intent intent = IMConversationMessagesActivity.getInstance(String.valueOf(channelGroup), channelId, channelType, false);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setAction("com.dalvebex.NOTIFY");
        postNotification(context, intent, contentText, ID_CHAT);
    }

    /**
     * Produces the same intent and ID as showLaunchNotification, so the two replace each other.
     */
    public static void showLaunchNotificationWithId(Context context, String contentText, long unused) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.setAction("com.dalvebex.NOTIFY");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        postNotification(context, intent, contentText, ID_LAUNCH);
    }

    /**
     * The target intent comes from DeepLinkRouter.resolve for the payload. ID_PUSH is fixed, so
     * each new push notification replaces the previous one.
     */
    public static void showPushNotification(Context context, String contentText, String payload, EventBus pushClicked) {
        postNotification(context, DeepLinkRouter.resolve(context, payload, pushClicked), contentText, ID_PUSH);
    }

    public static void showLaunchNotification(Context context, String contentText) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.setAction("com.dalvebex.NOTIFY");
        postNotification(context, intent, contentText, ID_LAUNCH);
    }

    /**
     * Shared posting path: every notification it builds is titled with the app name, and
     * notificationId selects which one is created or replaced. The intent is used as given, so
     * callers set its action and flags beforehand.
     */
    private static void postNotification(Context context, Intent intent, String contentText, int notificationId) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        android.app.Notification notification = createBuilder(context)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(contentText)
                .setContentIntent(pendingIntent)
                .build();
        notificationManager.notify(notificationId, notification);
    }
}
