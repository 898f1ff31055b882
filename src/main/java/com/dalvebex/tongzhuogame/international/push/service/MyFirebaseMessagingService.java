/*
 * Handles Firebase Cloud Messaging callbacks: data messages become app notifications and new
 * registration tokens are posted on the EventBus. Injection runs in the constructor, so the
 * application and its component must already exist when the system creates the service.
 */
package com.dalvebex.tongzhuogame.international.push.service;

import android.content.res.Resources;
import android.text.TextUtils;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.dalvebex.model.game.GameInfoRepo;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.push.incall.PushTarget;
import com.dalvebex.tongzhuogame.international.push.di.DaggerPushComponent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    public static final String CUSTOM_TYPE = "custom";


    @Inject
    Gson gson;
    @Inject
    EventBus bus;
    @Inject
    Resources resources;
    @Inject
    GameInfoRepo gameInfoRepo;


    /**
     * Builds a fresh push component per service instance; bus must be set here because onNewToken
     * uses it without a null check.
     */
    public MyFirebaseMessagingService() {
        Timber.d("MyFirebaseMessagingService:init", new Object[0]);
        DaggerPushComponent.builder()
                .appComponent(AppLike.getInstance().appComponent())
                .build()
                .injectService(this);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Timber.d("MyFirebaseMessagingService:onMessageReceived", new Object[0]);
        if (remoteMessage == null) {
            Timber.d("MyFirebaseMessagingService:onMessageReceived remoteMessage == null", new Object[0]);
            return;
        }
        // Forward the "alert" payload of data messages to the app notifier
        if (remoteMessage.getData().size() > 0) {
            // A data map without an "alert" key yields null, which reaches the notifier unchanged;
            // messages with an empty data map show nothing.
            String extras = remoteMessage.getData().get("alert");
            AppLike.getInstance().getNotifier().showNotification(extras);
        }
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        // Null or empty tokens are dropped; any other token is wrapped in a PushTarget for
        // subscribers.
        if (!TextUtils.isEmpty(s)) {
            bus.post(new PushTarget(s));
        }
    }
}
