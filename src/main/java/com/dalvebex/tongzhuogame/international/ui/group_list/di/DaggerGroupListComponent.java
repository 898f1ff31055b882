/*
 * Dagger component for the group list screen. The Builder gathers two optional modules and a
 * required AppComponent, and the constructor then runs initialize once to wire the provider graph.
 * Values from AppComponent (event bus, ConversationManager, Retrofit, BriteDatabase) feed
 * GroupApi, GroupInfoDbAccessor, GroupRepo and GroupFilter, which in turn feed the presenter. The
 * two presenter providers are wrapped in DoubleCheck, so one component hands out a single
 * presenter. The inject methods fill fields straight from AppComponent, and the presenter is
 * reached only through getPresenter.
 */
package com.dalvebex.tongzhuogame.international.ui.group_list.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.squareup.sqlbrite.BriteDatabase;
import com.dalvebex.model.common.CommonApiModule;
import com.dalvebex.model.game.GameModule;
import com.dalvebex.model.group.GroupApi;
import com.dalvebex.model.group.GroupInfoDbAccessor;
import com.dalvebex.model.group.GroupInfoDbAccessor_Factory;
import com.dalvebex.model.group.GroupModule;
import com.dalvebex.model.group.GroupModule_ProvideGroupApiFactory;
import com.dalvebex.model.group.GroupRepo;
import com.dalvebex.model.group.GroupRepo_Factory;
import com.dalvebex.model.user_info.UserInfoModule;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.group_list.GroupListActivity;
import com.dalvebex.tongzhuogame.international.ui.group_list.GroupListActivity_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.group_list.GroupListFragment;
import com.dalvebex.tongzhuogame.international.ui.group_list.GroupListFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.group_list.GroupListPresenter;
import com.dalvebex.tongzhuogame.international.ui.group_list.GroupListPresenter_Factory;

import app.chat.notify.ConversationManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import game.tongzhuo.im.provider.group.GroupFilter;
import game.tongzhuo.im.provider.group.GroupFilter_Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

public final class DaggerGroupListComponent implements GroupListComponent {
    /**
     * Only groupListPresenterProvider and presenterProvider are wrapped in DoubleCheck. The rest
     * are used as created.
     */
    private Provider<EventBus> eventBusProvider;
    private Provider<ConversationManager> conversationManagerProvider;
    /**
     * GroupRepo is used here only as an input to GroupFilter.
     */
    private Provider<GroupRepo> groupRepoProvider;
    private Provider<GroupListPresenter> groupListPresenterProvider;
    /**
     * This provider goes through GroupListModule to groupListPresenterProvider, so both resolve to
     * the same presenter object.
     */
    private Provider<com.dalvebex.tongzhuogame.international.ui.group_list.y.GroupListPresenter> presenterProvider;
    private Provider<GroupApi> groupApiProvider;
    private Provider<BriteDatabase> briteDatabaseProvider;
    private Provider<GroupInfoDbAccessor> groupInfoDbAccessorProvider;
    private Provider<Retrofit> retrofitProvider;

    private Provider<GroupFilter> groupFilterProvider;
    /**
     * Kept for the inject methods, which read AppComponent directly instead of using the
     * providers.
     */
    private final AppComponent appComponent;

    /**
     * Private, so instances come only from Builder.build.
     */
    private DaggerGroupListComponent(GroupListModule groupListModuleParam, GroupModule groupModuleParam, AppComponent appComponentParam) {
        this.appComponent = appComponentParam;
        initialize(groupListModuleParam, groupModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each provider is assigned before it is passed to another, for example
     * retrofitProvider before groupApiProvider and groupRepoProvider before groupFilterProvider.
     * If the order changed, a null field would be passed on.
     */
    private void initialize(final GroupListModule groupListModuleParam, final GroupModule groupModuleParam, final AppComponent appComponentParam) {
        this.eventBusProvider = new EventBusProvider(appComponentParam);
        this.conversationManagerProvider = new RepositoryProvider(appComponentParam);
        this.retrofitProvider = new ServiceProvider(appComponentParam);
        // GroupApi comes from the GroupModule instance together with the Retrofit read from
        // AppComponent.
        this.groupApiProvider = GroupModule_ProvideGroupApiFactory.create(groupModuleParam, retrofitProvider);
        this.briteDatabaseProvider = new BriteDatabaseProvider(appComponentParam);
        this.groupInfoDbAccessorProvider = GroupInfoDbAccessor_Factory.create(briteDatabaseProvider);
        // GroupRepo combines the network API with the database accessor.
        this.groupRepoProvider = GroupRepo_Factory.create(groupApiProvider,
                groupInfoDbAccessorProvider);

        // GroupFilter gets the same ConversationManager provider that the presenter receives.
        this.groupFilterProvider = GroupFilter_Factory.create(groupRepoProvider, conversationManagerProvider);

        // DoubleCheck caches the first presenter built, which matches the @PerActivity scope.
        this.groupListPresenterProvider = DoubleCheck.provider(GroupListPresenter_Factory.create(eventBusProvider,
                conversationManagerProvider, groupFilterProvider));
        // Wrapped in DoubleCheck again, so getPresenter returns the same object on every call.
        this.presenterProvider = DoubleCheck.provider(GroupListModule_ProvidePresenterFactory.create(groupListModuleParam, groupListPresenterProvider));
    }

    @Override
    public void inject(GroupListActivity instance) {
        // Neither inject method sets a presenter, so screens must call getPresenter.
        injectActivity(instance);
    }

    @Override
    public void inject(GroupListFragment instance) {
        injectFragment(instance);
    }

    @Override
    public com.dalvebex.tongzhuogame.international.ui.group_list.y.GroupListPresenter getPresenter() {
        return presenterProvider.get();
    }

    @CanIgnoreReturnValue
    private GroupListActivity injectActivity(GroupListActivity instance) {
        // Fields of the base activity are set first, then the activity's own bus. If any
        // AppComponent getter returns null, checkNotNull throws NullPointerException with the
        // quoted message.
        BaseMvpActivityMembersInjector.injectTokenUtils(instance, Preconditions.checkNotNull(appComponent.getRouter(), "Cannot return null from a non-@Nullable component method"));

        BaseMvpActivityMembersInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));

        BaseMvpActivityMembersInjector.injectImNotificationManager(instance, Preconditions.checkNotNull(
                appComponent.getImNotificationManager(), "Cannot return null from a non-@Nullable component method"));

        GroupListActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @CanIgnoreReturnValue
    private GroupListFragment injectFragment(GroupListFragment instance) {
        // The fragment receives only the bus and Resources.
        GroupListFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
        GroupListFragment_MembersInjector.injectResources(instance, Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Adapts getNetworkSettings to a Provider<Retrofit>. It reads AppComponent again on every get
     * and rejects null.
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
     * Reads the event bus from AppComponent on each get and rejects null.
     */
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
     * Reads the BriteDatabase from AppComponent on each get and rejects null.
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
     * Reads the ConversationManager from AppComponent on each get and rejects null.
     */
    private static class RepositoryProvider implements Provider<ConversationManager> {
        private final AppComponent appComponent;

        RepositoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ConversationManager get() {
            return Preconditions.checkNotNull(appComponent.conversationManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static final class Builder {
        private GroupListModule groupListModule;
        private GroupModule groupModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both modules are optional and default to new instances. checkBuilderRequirement throws
         * IllegalStateException if appComponent was never set.
         */
        public GroupListComponent build() {
            if (this.groupListModule == null) {
                this.groupListModule = new GroupListModule();
            }

            if (this.groupModule == null) {
                this.groupModule = new GroupModule();
            }

            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new DaggerGroupListComponent(this.groupListModule, this.groupModule, this.appComponent);
        }

        /**
         * Setters reject null right away instead of deferring the check to build.
         */
        public Builder groupListModule(GroupListModule groupListModule) {
            this.groupListModule = Preconditions.checkNotNull(groupListModule);
            return this;
        }

        public Builder groupModule(GroupModule groupModule) {
            this.groupModule = Preconditions.checkNotNull(groupModule);
            return this;
        }

        /**
         * The argument is checked for null and then dropped; no field keeps it.
         */
        @Deprecated
        public Builder userInfoModule(UserInfoModule userInfoModule) {
            Preconditions.checkNotNull(userInfoModule);
            return this;
        }

        /**
         * Null-checked and dropped, like userInfoModule.
         */
        @Deprecated
        public Builder gameModule(GameModule gameModule) {
            Preconditions.checkNotNull(gameModule);
            return this;
        }

        /**
         * Null-checked and dropped, like userInfoModule.
         */
        @Deprecated
        public Builder commonApiModule(CommonApiModule commonApiModule) {
            Preconditions.checkNotNull(commonApiModule);
            return this;
        }

        /**
         * This is the only setter that build requires.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
