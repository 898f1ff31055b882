package app.chat.im;

import static org.junit.Assert.assertEquals;

import com.dalvebex.model.common.CommonApi;
import com.dalvebex.model.user_info.SelfApi;
import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.app.TestAppLike;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.ImServer;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMMessage;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Retrofit;

/** Test accounts made through the app's own sign-up calls, and their IM sessions. */
public final class ChatUsers {

    private ChatUsers() {
    }

    /** Signs a new account up on the REST stand-in (as the sign-up screen does) and returns it. */
    public static Self signUp(String phone, String name) {
        Retrofit retrofit = AppLike.getInstance().appComponent().getNetworkSettings();
        retrofit.create(CommonApi.class).code(phone, "signup", null, null).toBlocking().first();
        Map<String, String> fields = new HashMap<>();
        fields.put("phone", phone);
        fields.put("code", TestAppLike.sApi.sentCode(phone));
        fields.put("password", "secret");
        fields.put("username", name);
        Self self = Self.createFrom(retrofit.create(SelfApi.class).signup(fields, null).toBlocking().first());
        TestAppLike.sApi.users.get(self.uid()).addProperty("username", name);
        return self;
    }

    /**
     * The app's user: signed in as LoginActivity does, then logged in to the IM the app's way, on a fresh IM server
     * (the REST server is fresh in each test, so its uids repeat).
     */
    public static Self signInApp(String phone, String name) {
        ImServer.reset();
        Self self = signUp(phone, name);
        AppLike.getInstance().loginSuccess(self);
        String[] result = new String[1];
        AppLike.getInstance().appComponent().getSettings().updateCallState(new SuccessCallback() {
            @Override
            public void onError(String s) {
                result[0] = s;
            }

            @Override
            public void onSuccess() {
                result[0] = "ok";
            }
        }, true);
        assertEquals("ok", result[0]);
        return self;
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
