package app.chat.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.util.Pair;
import android.widget.EditText;

import app.chat.im.SuccessCallback;

import com.dalvebex.common.utils.AppForeground;
import com.dalvebex.model.user_info.Users;
import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.call_incoming.CallIncomingActivity;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.IMConversationMessagesActivity;
import com.dalvebex.tongzhuogame.international.ui.notify.InnerAppNotifyEvent;
import com.dalvebex.tongzhuogame.international.ui.splash.SplashActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ImNotificationManagerTest {

    /** This application's foreground tracker (a static kept from earlier tests otherwise): no screen open yet. */
    private static Application freshApp() {
        Application app = RuntimeEnvironment.getApplication();
        ReflectionHelpers.setStaticField(AppForeground.class, "instance", null);
        AppForeground.init(app);
        return app;
    }

    /** The app's IM login, as the app makes it for the signed-in user; then Bob sends a message from his phone. */
    private static void sendFromBob(Self bob, Self me, String tzType) throws Exception {
        AppLike.getInstance().appComponent().getSettings().login(new SuccessCallback() {
            public void onSuccess() {
            }

            public void onError(String error) {
            }
        }, false);
        EMClient bobsPhone = new EMClient();
        bobsPhone.login(String.valueOf(bob.uid()), bob.im_password(), null);
        EMMessage message = EMMessage.createTxtSendMessage("hi", String.valueOf(me.uid()));
        message.setAttribute("em_apns_ext", new JSONObject().put("em_push_title", "Bob: hi"));
        if (tzType != null) {
            message.setAttribute("tz_type", tzType);
            message.setAttribute("tz_data", "{\"fight_id\":1,\"with_uid\":" + me.uid() + ",\"game_name\":\"Chess\"}");
        }
        bobsPhone.chatManager().sendMessage(message);
    }

    public static class Banners {
        final List<InnerAppNotifyEvent> shown = new java.util.concurrent.CopyOnWriteArrayList<>();

        @Subscribe
        public void onBanner(InnerAppNotifyEvent event) {
            shown.add(event);
        }
    }

    @Test
    public void imMessagesBecomeNotificationsOrBannersAndACallOpensTheIncomingCallScreen() throws Exception {
        Application app = freshApp(); // in the background
        Self bob = Users.signUp("Bob");
        Self me = Users.signUp("Me"); // the app starts listening for IM messages
        sendFromBob(bob, me, null); // while the app is in the background

        Notification shown = null;
        for (int i = 0; i < 100 && shown == null; i++) {
            ShadowLooper.idleMainLooper();
            List<Notification> all = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
            shown = all.isEmpty() ? null : all.get(0);
            Thread.sleep(50);
        }
        // A first message (no reply yet) is a greeting: the notification opens the app.
        assertEquals("Bob say hi to you", shadowOf(shown).getContentText().toString());
        Intent launch = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        assertEquals("com.dalvebex.NOTIFY", launch.getAction());

        Robolectric.buildActivity(Activity.class).setup(); // now a screen of the app is open
        Banners banners = new Banners();
        AppLike.getInstance().appComponent().eventBus().register(banners);

        // A game challenge while the app is open: a top banner.
        sendFromBob(bob, me, "fight");
        for (int i = 0; i < 100 && banners.shown.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertEquals("Challenge notice inner Chess", banners.shown.get(0).getContent());

        // As the IM incoming-call broadcast's receiver hands it on.
        AppLike.showImIncoming(Pair.create(String.valueOf(bob.uid()), "voice"));

        Intent started = null;
        for (int i = 0; i < 100 && started == null; i++) {
            ShadowLooper.idleMainLooper();
            started = shadowOf(app).getNextStartedActivity();
            Thread.sleep(50);
        }
        assertEquals(CallIncomingActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(String.valueOf(bob.uid()), started.getStringExtra("conversationId"));
        assertEquals("Bob", started.getStringExtra("toName"));
    }

    /** The texts of the notifications shown, once one has the given text (or after 20 s, as the other waits). */
    private static List<String> notificationTexts(Application app, String text) throws InterruptedException {
        List<String> texts = new java.util.ArrayList<>();
        for (int i = 0; i < 400 && !texts.contains(text); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            texts.clear();
            for (Notification n : shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications()) {
                texts.add(shadowOf(n).getContentText().toString());
            }
        }
        return texts;
    }

    /** Bob writes to Ann on the app's conversation screen; when Ann's app comes online (in the background), it notifies her. */
    @Test
    public void aMessageSentFromTheAppNotifiesItsReceiver() throws Exception {
        Self ann = Users.signUp("Ann");
        Users.signInIm(Users.signUp("Bob"));
        ActivityController<IMConversationMessagesActivity> screen = Robolectric.buildActivity(IMConversationMessagesActivity.class,
                IMConversationMessagesActivity.getInstance(String.valueOf(ann.uid()), "Ann", "", false)).setup();
        ShadowLooper.idleMainLooper();
        ((EditText) screen.get().findViewById(R.id.opInput)).setText("hello Ann");
        screen.get().findViewById(R.id.opSend).performClick();
        Users.until(() -> EMClient.getInstance().chatManager().getConversation(String.valueOf(ann.uid())) != null);
        screen.pause().stop().destroy();

        Application app = freshApp(); // in the background
        Users.use(ann);
        AppLike.getInstance().appComponent().getSettings().login(new SuccessCallback() {
            public void onSuccess() {
            }

            public void onError(String error) {
            }
        }, false);
        assertTrue(notificationTexts(app, "Bob say hi to you").contains("Bob say hi to you"));
    }
}
