package app.chat.im;

import com.dalvebex.model.user_info.Users;
import com.dalvebex.model.user_info.types.Self;
import com.hyphenate.chat.EMClient;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMMessage;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** IM test support: other devices, their inboxes, a bounded wait, recording presenter views (accounts: Users). */
public final class ChatUsers {

    private ChatUsers() {
    }

    /** Another user on another device: a second IM client of the in-process IM server. */
    public static EMClient otherDevice(Self user) {
        EMClient client = new EMClient();
        client.login(String.valueOf(user.uid()), user.im_password(), null);
        return client;
    }

    /** Idles the main looper until the condition holds (work on the io threads comes back through it), at most 20 s. */
    public static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /** A list laid out on a phone-sized area (the chat screen's placeholder layout leaves its list no height). */
    public static <T extends android.view.View> T laidOut(T list) {
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** The messages a device receives from now on. */
    public static List<EMMessage> inbox(EMClient device) {
        List<EMMessage> got = new java.util.concurrent.CopyOnWriteArrayList<>();
        device.chatManager().addMessageListener(new EMMessageListener() {
            @Override
            public void onMessageReceived(List<EMMessage> messages) {
                got.addAll(messages);
            }
        });
        return got;
    }

    private static final List<Object> VIEWS = new ArrayList<>();

    /** A presenter's view that records each call by method name (kept here: presenters hold their views weakly). */
    @SuppressWarnings("unchecked")
    public static <V> V view(Class<V> type, Map<String, Object[]> shown) {
        V view = (V) Proxy.newProxyInstance(ChatUsers.class.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            shown.put(method.getName(), args);
            return null;
        });
        VIEWS.add(view);
        return view;
    }
}
