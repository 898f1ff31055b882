package com.dalvebex.model.user_info;

import com.dalvebex.model.common.CommonApi;
import com.dalvebex.model.user_info.types.Self;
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
        userRepo().updateUsername(self.uid(), name, "", null).toBlocking().first();
        use(self.updateUserName(name));
        return AppLike.selfInfo();
    }

    /** Makes the given account the app's signed-in one. */
    public static void use(Self self) {
        AppLike.getInstance().loginSuccess(self);
    }

    private static AppComponent app() {
        return AppLike.getInstance().appComponent();
    }
}
