/*
 * Implements AdminAccountComponent. The Builder collects modules and the parent AppComponent, the
 * constructor calls initialize to wire a chain of providers, and getPresenter reads the end of
 * that chain. Objects the app already owns, such as the event bus, conversation manager, Retrofit,
 * database, Gson, HTTP client and context, come from AppComponent through small nested Provider
 * classes that fetch on every get(). These feed the user repository, VIP API and message mapper
 * factories, which in turn feed the presenter. The two inject methods set fields directly from
 * AppComponent accessors and do not use the provider chain.
 */
package com.dalvebex.tongzhuogame.international.ui.admin_account.di;

import android.content.Context;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.squareup.sqlbrite.BriteDatabase;
import com.dalvebex.model.common.CommonApiModule;
import com.dalvebex.model.game.GameModule;
import com.dalvebex.model.user_info.FriendDbAccessor_Factory;
import com.dalvebex.model.user_info.UserDbAccessor_Factory;
import com.dalvebex.model.user_info.UserExtraDbAccessor_Factory;
import com.dalvebex.model.user_info.UserInfoApi;
import com.dalvebex.model.user_info.UserInfoModule;
import com.dalvebex.model.user_info.UserInfoModule_ProvideSelfApiFactory;
import com.dalvebex.model.user_info.UserInfoModule_ProvideUserInfoApiFactory;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.model.user_info.UserRepo_Factory;
import com.dalvebex.model.vip.VipApi;
import com.dalvebex.model.vip.VipApiModule;
import com.dalvebex.model.vip.VipApiModule_ProvideVipApiFactory;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.admin_account.AdminAccountActivity;
import com.dalvebex.tongzhuogame.international.ui.admin_account.AdminAccountFragment;
import com.dalvebex.tongzhuogame.international.ui.admin_account.AdminAccountActivity_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.admin_account.AdminAccountFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.admin_account.AdminAccountPresenter;
import com.dalvebex.tongzhuogame.international.ui.admin_account.AdminAccountPresenter_Factory;
import com.dalvebex.tongzhuogame.international.ui.admin_account.mvp.AdminAccountView;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ChatMessageRepoFactory;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.MessageMapper;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import app.chat.notify.ConversationManager;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

public final class DaggerAdminAccountComponent implements AdminAccountComponent {
    private Provider<EventBus> eventBusProvider;
    private Provider<ConversationManager> clientProvider;
    /**
     * Cached with DoubleCheck, so the module's name is read once per component even if several
     * consumers ask for it.
     */
    private Provider<String> adminAccountNameProvider;
    private Provider<Retrofit> serviceProvider;
    private Provider<UserInfoApi> userInfoApiProvider;
    private Provider<BriteDatabase> briteDatabaseProvider;
    /**
     * The friend, user-extra and user DB accessor providers and the self API provider are not
     * wrapped in DoubleCheck, so this component does not cache what they return.
     */
    private Provider friendDbAccessorProvider;
    private Provider userExtraDbAccessorProvider;
    private Provider<Gson> gsonProvider;
    private Provider userDbAccessorProvider;
    private Provider selfApiProvider;
    private Provider<UserRepo> userRepoProvider;
    private Provider<VipApi> vipApiProvider;
    private Provider<OkHttpClient> httpClientProvider;
    private Provider<MessageMapper> messageMapperProvider;
    private Provider<Context> contextProvider;
    /**
     * Cached with DoubleCheck: the first get() builds the presenter, and later calls return that
     * same instance for the life of this component.
     */
    private Provider<AdminAccountPresenter> adminAccountPresenterProvider;
    private Provider<AdminAccountView> adminAccountViewProvider;
    /**
     * Used by the inject methods, which read from it directly instead of going through providers.
     */
    private final AppComponent appComponent;

    // Builds the provider graph; the presenter and its view binding are scoped to this component.
    private void initialize(AdminAccountModule adminAccountModule, UserInfoModule userInfoModule, VipApiModule vipApiModule, AppComponent appComponent) {
        // Order matters here: each create call captures the provider object held in the field at
        // that moment, so a dependency assigned later would be passed in as null.
        this.eventBusProvider = new EventBusProvider(appComponent);
        this.clientProvider = new ClientProvider(appComponent);
        this.adminAccountNameProvider = DoubleCheck.provider(AdminAccountModule_ProvideAdminAccountNameFactory.create(adminAccountModule));
        this.serviceProvider = new ServiceProvider(appComponent);
        // The user info API, the self API and the VIP API are all built from the same Retrofit
        // provider; each module method decides how its API is created.
        this.userInfoApiProvider = UserInfoModule_ProvideUserInfoApiFactory.create(userInfoModule, this.serviceProvider);
        this.briteDatabaseProvider = new BriteDatabaseProvider(appComponent);
        // The same friend and extra accessor providers are passed both to UserDbAccessor and to
        // UserRepo below; because they are not cached, each consumer makes its own get() call.
        this.friendDbAccessorProvider = FriendDbAccessor_Factory.create(this.briteDatabaseProvider);
        this.userExtraDbAccessorProvider = UserExtraDbAccessor_Factory.create(this.briteDatabaseProvider);
        this.gsonProvider = new GsonProvider(appComponent);
        this.userDbAccessorProvider = UserDbAccessor_Factory.create(this.briteDatabaseProvider, this.friendDbAccessorProvider, this.userExtraDbAccessorProvider, this.gsonProvider);
        this.selfApiProvider = UserInfoModule_ProvideSelfApiFactory.create(userInfoModule, this.serviceProvider);
        this.userRepoProvider = UserRepo_Factory.create(this.userInfoApiProvider, this.userDbAccessorProvider, this.selfApiProvider, this.friendDbAccessorProvider, this.userExtraDbAccessorProvider);
        this.vipApiProvider = VipApiModule_ProvideVipApiFactory.create(vipApiModule, this.serviceProvider);
        this.httpClientProvider = new HttpClientProvider(appComponent);
        // The MessageMapper is built from the user repository, Gson, VIP API and HTTP client
        // providers wired above.
        this.messageMapperProvider = ChatMessageRepoFactory.create(this.userRepoProvider, this.gsonProvider, this.vipApiProvider, this.httpClientProvider);
        this.contextProvider = new ContextProvider(appComponent);
        // The presenter receives the event bus, the conversation manager, the admin account name,
        // the message mapper and the context; DoubleCheck keeps one presenter per component.
        this.adminAccountPresenterProvider = DoubleCheck.provider(AdminAccountPresenter_Factory.create(this.eventBusProvider, this.clientProvider, this.adminAccountNameProvider, this.messageMapperProvider, this.contextProvider));
        // Also cached, and it wraps the cached presenter provider, so every call to getPresenter()
        // returns the same presenter object.
        this.adminAccountViewProvider = DoubleCheck.provider(AdminAccountModule_ProvideAdminAccountFactory.create(adminAccountModule, this.adminAccountPresenterProvider));
    }

    /**
     * Callers must set adminAccountModule and appComponent before build(), or build() throws
     * IllegalStateException.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Private, so construction goes through Builder, which has already filled the default modules
     * and checked the required ones.
     */
    private DaggerAdminAccountComponent(AdminAccountModule adminAccountModule, UserInfoModule userInfoModule, VipApiModule vipApiModule, AppComponent appComponent) {
        this.appComponent = appComponent;
        initialize(adminAccountModule, userInfoModule, vipApiModule, appComponent);
    }

    @CanIgnoreReturnValue
    private AdminAccountActivity injectActivity(AdminAccountActivity adminAccountActivity) {
        // The token utils field is filled from getRouter(), not from a provider field of this
        // class.
        BaseMvpActivityMembersInjector.injectTokenUtils(adminAccountActivity, Preconditions.checkNotNull(this.appComponent.getRouter(), "Cannot return null from a non-@Nullable component method"));
        BaseMvpActivityMembersInjector.injectGson(adminAccountActivity, Preconditions.checkNotNull(this.appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        BaseMvpActivityMembersInjector.injectImNotificationManager(adminAccountActivity, Preconditions.checkNotNull(this.appComponent.getImManager(), "Cannot return null from a non-@Nullable component method"));
        AdminAccountActivity_MembersInjector.injectEventBus(adminAccountActivity, Preconditions.checkNotNull(this.appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
        return adminAccountActivity;
    }

    @CanIgnoreReturnValue
    private AdminAccountFragment injectFragment(AdminAccountFragment adminAccountFragment) {
        AdminAccountFragment_MembersInjector.injectEventBus(adminAccountFragment, Preconditions.checkNotNull(this.appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
        AdminAccountFragment_MembersInjector.injectSensitiveWordFilter(adminAccountFragment, Preconditions.checkNotNull(this.appComponent.getTrackRepo(), "Cannot return null from a non-@Nullable component method"));
        return adminAccountFragment;
    }

    @Override
    public void inject(AdminAccountActivity activity) {
        injectActivity(activity);
    }

    @Override
    public void inject(AdminAccountFragment fragment) {
        injectFragment(fragment);
    }

    @Override
    public AdminAccountView getPresenter() {
        return adminAccountViewProvider.get();
    }

    /**
     * Calls appComponent.context() on every get() without caching; a null result throws
     * NullPointerException. The other nested providers below follow the same pattern, each with
     * its own accessor.
     */
    private static class ContextProvider implements Provider<Context> {
        private final AppComponent appComponent;

        ContextProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Context get() {
            return Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class HttpClientProvider implements Provider<OkHttpClient> {
        private final AppComponent appComponent;

        HttpClientProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public OkHttpClient get() {
            return Preconditions.checkNotNull(appComponent.getOkHttpClient(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class BriteDatabaseProvider implements Provider<BriteDatabase> {
        private final AppComponent appComponent;

        BriteDatabaseProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public BriteDatabase get() {
            return Preconditions.checkNotNull(appComponent.getBriteDatabase(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The Retrofit instance comes from getNetworkSettings().
     */
    private static class ServiceProvider implements Provider<Retrofit> {
        private final AppComponent appComponent;

        ServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Retrofit get() {
            return Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The ConversationManager comes from getSettings().
     */
    private static class ClientProvider implements Provider<ConversationManager> {
        private final AppComponent appComponent;

        ClientProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ConversationManager get() {
            return Preconditions.checkNotNull(appComponent.getSettings(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class EventBusProvider implements Provider<EventBus> {
        private final AppComponent appComponent;

        EventBusProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public EventBus get() {
            return Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Collects the modules before build(). Each setter rejects null at once with
     * NullPointerException, and setters may be called in any order or more than once, with the
     * last value kept.
     */
    public static final class Builder {
        private AdminAccountModule adminAccountModule;
        private UserInfoModule userInfoModule;
        private VipApiModule vipApiModule;
        private AppComponent appComponent;

        public Builder adminAccountModule(AdminAccountModule module) {
            this.adminAccountModule = Preconditions.checkNotNull(module);
            return this;
        }

        private Builder() {
        }

        public Builder setUserInfoModule(UserInfoModule module) {
            this.userInfoModule = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * The module is null-checked and then discarded; initialize takes no CommonApiModule or
         * GameModule, so this setter and setGameModule change nothing in the graph.
         */
        @Deprecated
        public Builder setCommonApiModule(CommonApiModule module) {
            Preconditions.checkNotNull(module);
            return this;
        }

        @Deprecated
        public Builder setGameModule(GameModule module) {
            Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setVipApiModule(VipApiModule module) {
            this.vipApiModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Required parts are checked with checkBuilderRequirement, which throws
         * IllegalStateException naming the missing class. For example,
         * builder().adminAccountModule(m).appComponent(a).build() succeeds with new UserInfoModule
         * and VipApiModule instances, while leaving out appComponent fails here.
         */
        public AdminAccountComponent build() {
            Preconditions.checkBuilderRequirement(this.adminAccountModule, AdminAccountModule.class);
            // Default instances make the user and VIP modules optional for callers.
            if (this.userInfoModule == null) {
                this.userInfoModule = new UserInfoModule();
            }

            if (this.vipApiModule == null) {
                this.vipApiModule = new VipApiModule();
            }

            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new DaggerAdminAccountComponent(this.adminAccountModule, this.userInfoModule, this.vipApiModule, this.appComponent);
        }
    }
}
