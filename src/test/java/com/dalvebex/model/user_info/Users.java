package com.dalvebex.model.user_info;

import com.dalvebex.model.common.CommonApi;
import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.model.user_info.types.SelfUpdateParam;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.app.TestAppLike;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;

/** Accounts made through the app's own sign-up against the API stand-in, and the repos as the app builds them. */
public final class Users {

    private static int sPhones;

    private Users() {
    }

    public static <T> T api(Class<T> type) {
        return app().getNetworkSettings().create(type);
    }

    public static UserRepo userRepo() {
        AppComponent app = app();
        FriendDbAccessor friends = FriendDbAccessor_Factory.newInstance(app.getBriteDatabase());
        UserExtraDbAccessor extras = UserExtraDbAccessor_Factory.newInstance(app.getBriteDatabase());
        return UserRepo_Factory.newInstance(api(UserInfoApi.class),
                UserDbAccessor_Factory.newInstance(app.getBriteDatabase(), friends, extras, app.gson()),
                api(SelfApi.class), friends, extras);
    }

    /** Signs a new account up with the code the server texted, and signs it in on the app. */
    public static Self signUp(String name) {
        String phone = "+1555000" + (1000 + ++sPhones);
        api(CommonApi.class).code(phone, "register", null, null).toBlocking().first();
        Self self = userRepo().signup(phone, "secret1", TestAppLike.sApi.sentCode(phone), "", null).toBlocking().first();
        AppLike.getInstance().loginSuccess(self);
        // the new-user profile step: name, gender, birthday and avatar
        Self filled = userRepo().updateSelfInfo(self.uid(), SelfUpdateParam.updateBirthday("2000-01-01")
                .patchUsername(name).patchGender(1).patchAvatar(TestAppLike.sApi.url() + "avatars/" + self.uid() + ".png"),
                "", null).toBlocking().first();
        use(self.updateBasic(filled));
        return AppLike.selfInfo();
    }

    /** Makes the account the app's user and logs it in to the IM the app's way, on a fresh IM server (uids repeat per test). */
    public static Self signInIm(Self self) {
        com.hyphenate.chat.ImServer.reset();
        use(self);
        String[] result = new String[1];
        app().getSettings().login(new app.chat.im.SuccessCallback() {
            @Override
            public void onError(String s) {
                result[0] = s;
            }

            @Override
            public void onSuccess() {
                result[0] = "ok";
            }
        }, true);
        if (!"ok".equals(result[0])) throw new AssertionError("IM login: " + result[0]);
        return self;
    }

    /** Makes the given account the app's signed-in one. */
    public static void use(Self self) {
        AppLike.getInstance().loginSuccess(self);
    }

    /** Runs the main looper until the condition holds (the app's requests run on Rx io threads), at most 10 s. */
    public static void until(java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        do {
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return;
            android.os.SystemClock.sleep(20);
        } while (System.currentTimeMillis() < end);
        throw new AssertionError("condition not met in 10 s");
    }

    private static AppComponent app() {
        return AppLike.getInstance().appComponent();
    }
}
