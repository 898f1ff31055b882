/*
 * Builds and injects IMSettingActivity without caching anything. Each private method creates its
 * API client, database accessor or repository again on every call, pulling shared inputs such as
 * network settings, the database and Gson from AppComponent. The builder collects four modules and
 * the required AppComponent, and fills in default modules for any that were not set. inject passes
 * the activity to injectIMSettingActivity, which resolves every value and writes it through the
 * static setters of IMSettingActivity_MembersInjector and BaseMvpActivityMembersInjector. If any
 * AppComponent getter used there returns null, injection stops with a NullPointerException
 * carrying the message shown in that check.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_setting.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.dalvebex.model.blacklists.BlacklistsApi;
import com.dalvebex.model.blacklists.BlacklistsApiModule;
import com.dalvebex.model.blacklists.BlacklistsApiModule_ProvideBlacklistsApiFactory;
import com.dalvebex.model.common.CommonApi;
import com.dalvebex.model.common.CommonApiModule;
import com.dalvebex.model.common.CommonApiModule_ProvideCommonServiceFactory;
import com.dalvebex.model.user_info.FollowApi;
import com.dalvebex.model.user_info.FollowRepo;
import com.dalvebex.model.user_info.FollowRepo_Factory;
import com.dalvebex.model.user_info.FollowingDbAccessor;
import com.dalvebex.model.user_info.FollowingDbAccessor_Factory;
import com.dalvebex.model.user_info.FriendDbAccessor_Factory;
import com.dalvebex.model.user_info.FriendRepo;
import com.dalvebex.model.user_info.FriendRepo_Factory;
import com.dalvebex.model.user_info.SelfInfoApi;
import com.dalvebex.model.user_info.UserDbAccessor_Factory;
import com.dalvebex.model.user_info.UserExtraDbAccessor_Factory;
import com.dalvebex.model.user_info.UserInfoApi;
import com.dalvebex.model.user_info.UserInfoModule;
import com.dalvebex.model.user_info.UserInfoModule_ProvideFollowingApiFactory;
import com.dalvebex.model.user_info.UserInfoModule_ProvideFriendInfoApiFactory;
import com.dalvebex.model.user_info.UserInfoModule_ProvideSelfApiFactory;
import com.dalvebex.model.user_info.UserInfoModule_ProvideSelfInfoApiFactory;
import com.dalvebex.model.user_info.UserInfoModule_ProvideUserInfoApiFactory;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.model.user_info.UserRepo_Factory;
import com.dalvebex.model.vip.VipApi;
import com.dalvebex.model.vip.VipApiModule;
import com.dalvebex.model.vip.VipApiModule_ProvideVipApiFactory;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_setting.IMSettingActivity;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_setting.IMSettingActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerIMSettingComponent implements IMSettingComponent {
    /**
     * Source of app-wide objects. Its getters are called again on every provision call, and no
     * result is kept in a field.
     */
    private final AppComponent appComponent;

    private final UserInfoModule userInfoModule;

    private final BlacklistsApiModule blacklistsApiModule;

    private final CommonApiModule commonApiModule;

    private final VipApiModule vipApiModule;

    /**
     * The parameters come in a different order from the field declarations: user info, blacklists,
     * vip, common, then app. build passes its modules in exactly this order.
     */
    private DaggerIMSettingComponent(UserInfoModule userInfoModuleParam,
                                     BlacklistsApiModule blacklistsApiModuleParam,
                                     VipApiModule vipApiModuleParam,
                                     CommonApiModule commonApiModuleParam,
                                     AppComponent appComponentParam) {
        this.appComponent = appComponentParam;
        this.userInfoModule = userInfoModuleParam;
        this.blacklistsApiModule = blacklistsApiModuleParam;
        this.commonApiModule = commonApiModuleParam;
        this.vipApiModule = vipApiModuleParam;
    }

    public static IMSettingComponentBuilder builder() {
        return new IMSettingComponentBuilder();
    }

    /**
     * Asks AppComponent for network settings on every call and returns whatever the module builds
     * from them. Nothing is stored, so each call repeats the work.
     */
    private BlacklistsApi blacklistsApi() {
        return BlacklistsApiModule_ProvideBlacklistsApiFactory.provideBlacklistsApi(blacklistsApiModule, Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method"));
    }

    private CommonApi commonApi() {
        return CommonApiModule_ProvideCommonServiceFactory.provideCommonService(commonApiModule, Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method"));
    }

    private FollowApi followApi() {
        return UserInfoModule_ProvideFollowingApiFactory.provideFollowingApi(userInfoModule, Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Assembles FollowRepo from six parts, each built fresh. It calls userDbAccessor() directly
     * and also through userRepo(), so one followRepo() call runs userDbAccessor() twice and hands
     * the two results to different objects.
     */
    private FollowRepo followRepo() {
        return FollowRepo_Factory.newInstance(followApi(), followingDbAccessor(), userDbAccessor(), userExtraDbAccessor(), userRepo(), vipApi());
    }

    private FollowingDbAccessor followingDbAccessor() {
        return FollowingDbAccessor_Factory.newInstance(Preconditions.checkNotNull(appComponent.getBriteDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    private Object friendDbAccessor() {
        return FriendDbAccessor_Factory.newInstance(Preconditions.checkNotNull(appComponent.getBriteDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    private Object friendInfoApi() {
        return UserInfoModule_ProvideFriendInfoApiFactory.provideFriendInfoApi(userInfoModule, Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method"));
    }

    private FriendRepo friendRepo() {
        return FriendRepo_Factory.newInstance(friendInfoApi(), friendDbAccessor(), userDbAccessor(), userExtraDbAccessor(), userRepo(), vipApi());
    }

    private Object selfApi() {
        return UserInfoModule_ProvideSelfApiFactory.provideSelfApi(userInfoModule, Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method"));
    }

    private SelfInfoApi selfInfoApi() {
        return UserInfoModule_ProvideSelfInfoApiFactory.provideSelfInfoApi(userInfoModule, Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Besides the database and Gson, it calls friendDbAccessor() and userExtraDbAccessor(), so
     * every userDbAccessor() call also builds one of each.
     */
    private Object userDbAccessor() {
        return UserDbAccessor_Factory.newInstance(Preconditions.checkNotNull(appComponent.getBriteDatabase(), "Cannot return null from a non-@Nullable component method"), friendDbAccessor(), userExtraDbAccessor(), Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    }

    private Object userExtraDbAccessor() {
        return UserExtraDbAccessor_Factory.newInstance(Preconditions.checkNotNull(appComponent.getBriteDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    private UserInfoApi userInfoApi() {
        return UserInfoModule_ProvideUserInfoApiFactory.provideUserInfoApi(userInfoModule, Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Called by the injection directly and again inside followRepo() and friendRepo(), so
     * injecting one activity runs it three times. Each run builds its own userDbAccessor(),
     * friendDbAccessor() and userExtraDbAccessor() chain.
     */
    private UserRepo userRepo() {
        return UserRepo_Factory.newInstance(userInfoApi(), userDbAccessor(), selfApi(), friendDbAccessor(), userExtraDbAccessor());
    }

    private VipApi vipApi() {
        return VipApiModule_ProvideVipApiFactory.provideVipApi(vipApiModule, Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Fills the base-class fields first, then the activity's own, using AppComponent getters or
     * the private builders above. In this mapping getRouter feeds injectTokenUtils and getSettings
     * feeds injectImProvider. The same instance is returned after being modified in place.
     */
    @CanIgnoreReturnValue
    private IMSettingActivity injectIMSettingActivity(IMSettingActivity instance) {
        BaseMvpActivityMembersInjector.injectTokenUtils(instance, Preconditions.checkNotNull(appComponent.getRouter(), "Cannot return null from a non-@Nullable component method"));
        BaseMvpActivityMembersInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        BaseMvpActivityMembersInjector.injectImNotificationManager(instance, Preconditions.checkNotNull(appComponent.getImManager(), "Cannot return null from a non-@Nullable component method"));
        IMSettingActivity_MembersInjector.injectImProvider(instance, Preconditions.checkNotNull(appComponent.getSettings(), "Cannot return null from a non-@Nullable component method"));
        IMSettingActivity_MembersInjector.injectSelfInfoApi(instance, selfInfoApi());
        IMSettingActivity_MembersInjector.injectBlacklistsApi(instance, blacklistsApi());
        IMSettingActivity_MembersInjector.injectCommonApi(instance, commonApi());
        IMSettingActivity_MembersInjector.injectFollowRepo(instance, followRepo());
        IMSettingActivity_MembersInjector.injectFriendRepo(instance, friendRepo());
        IMSettingActivity_MembersInjector.injectUserRepo(instance, userRepo());
        IMSettingActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * The helper's return value is dropped, because the activity passed in is already filled.
     */
    @Override
    public void inject(IMSettingActivity activity) {
        injectIMSettingActivity(activity);
    }

    /**
     * Mutable holder for the component's inputs. Its constructor is private, so it is reachable
     * only through builder().
     */
    public static final class IMSettingComponentBuilder {
        private UserInfoModule userInfoModule;

        private BlacklistsApiModule blacklistsApiModule;

        private VipApiModule vipApiModule;

        private CommonApiModule commonApiModule;

        private AppComponent appComponent;

        private IMSettingComponentBuilder() {
        }

        /**
         * Like the other setters, this rejects null at once through checkNotNull, so a null module
         * fails here rather than in build. Calling it twice keeps the last value.
         */
        public IMSettingComponentBuilder setUserInfoModule(UserInfoModule userInfoModule) {
            this.userInfoModule = Preconditions.checkNotNull(userInfoModule);
            return this;
        }

        public IMSettingComponentBuilder setBlacklistsApiModule(BlacklistsApiModule blacklistsApiModule) {
            this.blacklistsApiModule = Preconditions.checkNotNull(blacklistsApiModule);
            return this;
        }

        public IMSettingComponentBuilder setVipApiModule(VipApiModule vipApiModule) {
            this.vipApiModule = Preconditions.checkNotNull(vipApiModule);
            return this;
        }

        public IMSettingComponentBuilder setCommonApiModule(CommonApiModule commonApiModule) {
            this.commonApiModule = Preconditions.checkNotNull(commonApiModule);
            return this;
        }

        public IMSettingComponentBuilder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Any missing module is replaced by a new instance from its no-argument constructor, but
         * AppComponent has no default: if setAppComponent was never called,
         * checkBuilderRequirement throws IllegalStateException. For example,
         * builder().setAppComponent(app).build() yields a component with four default modules. The
         * defaults are written back into the builder's fields, so a second build on the same
         * builder reuses those module objects.
         */
        public IMSettingComponent build() {
            if (userInfoModule == null) {
                this.userInfoModule = new UserInfoModule();
            }
            if (blacklistsApiModule == null) {
                this.blacklistsApiModule = new BlacklistsApiModule();
            }
            if (vipApiModule == null) {
                this.vipApiModule = new VipApiModule();
            }
            if (commonApiModule == null) {
                this.commonApiModule = new CommonApiModule();
            }
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerIMSettingComponent(userInfoModule, blacklistsApiModule, vipApiModule, commonApiModule, appComponent);
        }
    }
}
