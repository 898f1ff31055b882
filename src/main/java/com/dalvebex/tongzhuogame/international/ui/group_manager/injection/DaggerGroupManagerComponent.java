/*
 * Builds the object graph for the group manager screens on top of AppComponent. initialize wires
 * providers for APIs, database accessors and repositories into the presenter, while the inject
 * methods fill activity and fragment fields straight from AppComponent. Instances come from the
 * nested Builder, which supplies default modules and requires an AppComponent. The presenter
 * provider and the interface binding are each wrapped in DoubleCheck, so one component hands out a
 * single presenter. The small nested Provider classes forward to AppComponent accessors and throw
 * when one returns null.
 */
package com.dalvebex.tongzhuogame.international.ui.group_manager.injection;

import android.content.Context;

import app.chat.notify.ConversationManager;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.squareup.sqlbrite.BriteDatabase;
import com.dalvebex.model.group.GroupApi;
import com.dalvebex.model.group.GroupInfoDbAccessor;
import com.dalvebex.model.group.GroupInfoDbAccessor_Factory;
import com.dalvebex.model.group.GroupModule;
import com.dalvebex.model.group.GroupModule_ProvideGroupApiFactory;
import com.dalvebex.model.group.GroupRepo;
import com.dalvebex.model.group.GroupRepo_Factory;
import com.dalvebex.model.user_info.FriendDbAccessor_Factory;
import com.dalvebex.model.user_info.FriendRepo;
import com.dalvebex.model.user_info.FriendRepo_Factory;
import com.dalvebex.model.user_info.UserDbAccessor_Factory;
import com.dalvebex.model.user_info.UserExtraDbAccessor_Factory;
import com.dalvebex.model.user_info.UserInfoApi;
import com.dalvebex.model.user_info.UserInfoModule;
import com.dalvebex.model.user_info.UserInfoModule_ProvideFriendInfoApiFactory;
import com.dalvebex.model.user_info.UserInfoModule_ProvideSelfApiFactory;
import com.dalvebex.model.user_info.UserInfoModule_ProvideUserInfoApiFactory;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.model.user_info.UserRepo_Factory;
import com.dalvebex.model.vip.VipApi;
import com.dalvebex.model.vip.VipApiModule;
import com.dalvebex.model.vip.VipApiModule_ProvideVipApiFactory;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.group_manager.GroupManagerActivity;
import com.dalvebex.tongzhuogame.international.ui.group_manager.GroupManagerActivity_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.group_manager.GroupManagerPresenterImpl;
import com.dalvebex.tongzhuogame.international.ui.group_manager.GroupManagerPresenterImpl_Factory;
import com.dalvebex.tongzhuogame.international.ui.group_manager.GroupMemberManagerFragment;
import com.dalvebex.tongzhuogame.international.ui.group_manager.GroupMemberManagerFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.group_manager.contract.GroupMemberPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

public final class DaggerGroupManagerComponent implements GroupManagerComponent {
    private Provider<EventBus> eventBusProvider;

    private Provider<Retrofit> apiProvider;

    private Provider friendApiProvider;

    private Provider<BriteDatabase> briteDatabaseProvider;

    private Provider friendDbAccessorProvider;

    private Provider userExtraDbAccessorProvider;

    private Provider<Gson> gsonProvider;

    private Provider userDbAccessorProvider;

    private Provider<UserInfoApi> userInfoApiProvider;

    private Provider selfApiProvider;

    private Provider<UserRepo> userRepoProvider;

    private Provider<VipApi> vipApiProvider;

    private Provider<FriendRepo> friendRepoProvider;

    private Provider<GroupApi> groupApiProvider;

    private Provider<GroupInfoDbAccessor> groupInfoDbAccessorProvider;

    private Provider<GroupRepo> groupRepoProvider;

    private Provider<ConversationManager> routerProvider;

    private Provider<Context> contextProvider;

    /**
     * Cached through DoubleCheck, so every consumer in this component gets the same presenter.
     */
    private Provider<GroupManagerPresenterImpl> presenterProvider;

    /**
     * The GroupMemberPresenter binding over the cached presenter; getPresenter reads it.
     */
    private Provider<GroupMemberPresenter> viewProvider;

    /**
     * Kept for the inject methods, which read activity and fragment dependencies directly from it
     * instead of through providers.
     */
    private final AppComponent appComponent;

    /**
     * Assigns providers in dependency order. Each factory is created with fields set earlier in
     * this method, so moving a line above the lines it reads would capture a null provider.
     */
    private void initialize(
            final GroupManagerModule groupManagerModule,
            final UserInfoModule userInfoModule,
            final GroupModule groupModule,
            final VipApiModule vipApiModule,
            final AppComponent appComponentParam) {

        // Wrappers like this one read AppComponent lazily on each get rather than when they are
        // constructed.
        this.eventBusProvider = new EventBusProvider(appComponentParam);

        this.apiProvider = new HttpClientProvider(appComponentParam);

        this.friendApiProvider =
                UserInfoModule_ProvideFriendInfoApiFactory.create(userInfoModule, DaggerGroupManagerComponent.this.apiProvider);

        this.briteDatabaseProvider = new BriteDatabaseProvider(appComponentParam);

        this.friendDbAccessorProvider =
                FriendDbAccessor_Factory.create(DaggerGroupManagerComponent.this.briteDatabaseProvider);

        this.userExtraDbAccessorProvider =
                UserExtraDbAccessor_Factory.create(DaggerGroupManagerComponent.this.briteDatabaseProvider);

        this.gsonProvider = new GsonProvider(appComponentParam);

        // The user database accessor depends on the database provider, the friend and extra
        // accessors, and Gson.
        this.userDbAccessorProvider =
                UserDbAccessor_Factory.create(
                        DaggerGroupManagerComponent.this.briteDatabaseProvider,
                        DaggerGroupManagerComponent.this.friendDbAccessorProvider,
                        DaggerGroupManagerComponent.this.userExtraDbAccessorProvider,
                        DaggerGroupManagerComponent.this.gsonProvider);

        this.userInfoApiProvider =
                UserInfoModule_ProvideUserInfoApiFactory.create(userInfoModule, DaggerGroupManagerComponent.this.apiProvider);

        this.selfApiProvider =
                UserInfoModule_ProvideSelfApiFactory.create(userInfoModule, DaggerGroupManagerComponent.this.apiProvider);

        // The repository providers are not wrapped in DoubleCheck in this component; only the
        // presenter and its binding are.
        this.userRepoProvider =
                UserRepo_Factory.create(
                        DaggerGroupManagerComponent.this.userInfoApiProvider,
                        DaggerGroupManagerComponent.this.userDbAccessorProvider,
                        DaggerGroupManagerComponent.this.selfApiProvider,
                        DaggerGroupManagerComponent.this.friendDbAccessorProvider,
                        DaggerGroupManagerComponent.this.userExtraDbAccessorProvider);

        this.vipApiProvider =
                VipApiModule_ProvideVipApiFactory.create(vipApiModule, DaggerGroupManagerComponent.this.apiProvider);

        // FriendRepo receives userRepoProvider itself, so it reaches UserRepo through the same
        // unwrapped provider.
        this.friendRepoProvider =
                FriendRepo_Factory.create(
                        DaggerGroupManagerComponent.this.friendApiProvider,
                        DaggerGroupManagerComponent.this.friendDbAccessorProvider,
                        DaggerGroupManagerComponent.this.userDbAccessorProvider,
                        DaggerGroupManagerComponent.this.userExtraDbAccessorProvider,
                        DaggerGroupManagerComponent.this.userRepoProvider,
                        DaggerGroupManagerComponent.this.vipApiProvider);

        this.groupApiProvider =
                GroupModule_ProvideGroupApiFactory.create(groupModule, DaggerGroupManagerComponent.this.apiProvider);

        this.groupInfoDbAccessorProvider =
                GroupInfoDbAccessor_Factory.create(DaggerGroupManagerComponent.this.briteDatabaseProvider);

        this.groupRepoProvider =
                GroupRepo_Factory.create(
                        DaggerGroupManagerComponent.this.groupApiProvider,
                        DaggerGroupManagerComponent.this.groupInfoDbAccessorProvider);

        this.routerProvider = new RouterProvider(appComponentParam);

        this.contextProvider = new ContextProvider(appComponentParam);

        // DoubleCheck keeps the first presenter built, matching the @PerActivity scope: one
        // presenter per component instance.
        this.presenterProvider =
                DoubleCheck.provider(
                        GroupManagerPresenterImpl_Factory.create(
                                DaggerGroupManagerComponent.this.eventBusProvider,
                                DaggerGroupManagerComponent.this.friendRepoProvider,
                                DaggerGroupManagerComponent.this.userRepoProvider,
                                DaggerGroupManagerComponent.this.groupRepoProvider,
                                DaggerGroupManagerComponent.this.routerProvider,
                                DaggerGroupManagerComponent.this.contextProvider));

        // The module method returns the presenter as GroupMemberPresenter. Wrapping it again means
        // getPresenter returns the same object on each call.
        this.viewProvider =
                DoubleCheck.provider(
                        GroupManagerModule_ProvidePresenterFactory.create(
                                groupManagerModule, DaggerGroupManagerComponent.this.presenterProvider));
    }

    /**
     * Entry point: set modules and appComponent, then call build.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Private, so instances come only through Builder.build, which has already filled in every
     * module.
     */
    private DaggerGroupManagerComponent(
            GroupManagerModule groupManagerModuleParam,
            UserInfoModule userInfoModuleParam,
            GroupModule groupModuleParam,
            VipApiModule vipApiModuleParam,
            AppComponent appComponentParam) {
        this.appComponent = appComponentParam;
        initialize(groupManagerModuleParam, userInfoModuleParam, groupModuleParam, vipApiModuleParam, appComponentParam);
    }

    @CanIgnoreReturnValue
    private GroupManagerActivity injectActivity(GroupManagerActivity instance) {
        BaseMvpActivityMembersInjector.injectTokenUtils(
                instance, Preconditions.checkNotNull(appComponent.getRouter(), "Cannot return null from a non-@Nullable component method"));
        BaseMvpActivityMembersInjector.injectGson(
                instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        BaseMvpActivityMembersInjector.injectImNotificationManager(
                instance, Preconditions.checkNotNull(appComponent.getImManager(), "Cannot return null from a non-@Nullable component method"));
        GroupManagerActivity_MembersInjector.injectEventBus(
                instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @CanIgnoreReturnValue
    private GroupMemberManagerFragment injectFragment(GroupMemberManagerFragment instance) {

        GroupMemberManagerFragment_MembersInjector.injectEventBus(
                instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
        GroupMemberManagerFragment_MembersInjector.injectResources(
                instance, Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @Override
    public void inject(GroupManagerActivity activity) {
        // Delegates to the private injector and drops the instance it returns.
        injectActivity(activity);
    }

    @Override
    public void inject(GroupMemberManagerFragment fragment) {
        injectFragment(fragment);
    }

    @Override
    public GroupMemberPresenter getPresenter() {
        // Returns the cached binding, so repeated calls yield the same presenter.
        return viewProvider.get();
    }

    /**
     * Collects modules and the required AppComponent. Setters reject null and return the builder
     * for chaining.
     */
    public static final class Builder {
        private GroupManagerModule groupManagerModule;

        private UserInfoModule userInfoModule;

        private GroupModule groupModule;

        private VipApiModule vipApiModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder setGroupManagerModule(GroupManagerModule groupManagerModule) {
            this.groupManagerModule = Preconditions.checkNotNull(groupManagerModule);
            return this;
        }

        public Builder setUserInfoModule(UserInfoModule userInfoModule) {
            this.userInfoModule = Preconditions.checkNotNull(userInfoModule);
            return this;
        }

        public Builder setGroupModule(GroupModule groupModule) {
            this.groupModule = Preconditions.checkNotNull(groupModule);
            return this;
        }

        public Builder setVipApiModule(VipApiModule vipApiModule) {
            this.vipApiModule = Preconditions.checkNotNull(vipApiModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Missing modules are replaced with new default instances. appComponent has no default,
         * and checkBuilderRequirement throws if it was never set.
         */
        public GroupManagerComponent build() {
            if (groupManagerModule == null) {
                this.groupManagerModule = new GroupManagerModule();
            }
            if (userInfoModule == null) {
                this.userInfoModule = new UserInfoModule();
            }
            if (groupModule == null) {
                this.groupModule = new GroupModule();
            }
            if (vipApiModule == null) {
                this.vipApiModule = new VipApiModule();
            }
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerGroupManagerComponent(
                    groupManagerModule, userInfoModule, groupModule, vipApiModule, appComponent);
        }
    }

    /**
     * Each nested provider like this one calls its AppComponent accessor on every get and throws
     * with the shown message if the accessor returns null.
     */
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
     * Supplies the Retrofit instance that every API provider in initialize is created from.
     */
    private static class HttpClientProvider implements Provider<Retrofit> {
        private final AppComponent appComponent;

        HttpClientProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Retrofit get() {
            return Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method");
        }
    }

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

    /**
     * Supplies ConversationManager from the getSettings accessor; this is the routerProvider value
     * that the presenter receives as its messenger.
     */
    private static class RouterProvider implements Provider<ConversationManager> {
        private final AppComponent appComponent;

        RouterProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ConversationManager get() {
            return Preconditions.checkNotNull(appComponent.getSettings(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
