/*
 * Wires the incoming-call graph. The Builder collects the modules and the required AppComponent,
 * and the constructor builds the provider chains once in initialize; the inject methods then write
 * dependencies into the activity or the fragment. Shared objects such as the event bus, Resources
 * and Gson are read from AppComponent on each use and null-checked. The two network APIs are
 * requested from their modules again on every injection. Only the presenter chain is cached, so
 * there is one presenter instance per component.
 */
package com.dalvebex.tongzhuogame.international.ui.call_incoming.di;

import android.content.res.Resources;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.dalvebex.model.call.PayCallApi;
import com.dalvebex.model.call.PayCallModule;
import com.dalvebex.model.call.PayCallModule_ProvidePayCallApiFactory;
import com.dalvebex.model.user_info.UserInfoApi;
import com.dalvebex.model.user_info.UserInfoModule;
import com.dalvebex.model.user_info.UserInfoModule_ProvideUserInfoApiFactory;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.call_incoming.CallIncomingActivity;
import com.dalvebex.tongzhuogame.international.ui.call_incoming.CallIncomingActivity_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.call_incoming.CallIncomingFragment;
import com.dalvebex.tongzhuogame.international.ui.call_incoming.CallIncomingFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.call_incoming.CallIncomingPresenterImpl;
import com.dalvebex.tongzhuogame.international.ui.call_incoming.CallIncomingPresenterImpl_Factory;
import com.dalvebex.tongzhuogame.international.ui.call_incoming.mvp.CallIncomingPresenter;

import dagger.internal.Preconditions;

import app.chat.notify.ConversationManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DaggerCallIncomingComponent implements CallIncomingComponent {
    private final PayCallModule payCallModule;
    private final UserInfoModule userInfoModule;
    private final AppComponent appComponent;
    /**
     * These are adapters that read from appComponent on each get() and hold no cached value; they
     * feed the presenter implementation's factory.
     */
    private Provider<EventBus> eventBusProvider;
    private Provider<ConversationManager> routerProvider;
    private Provider<Resources> resourcesProvider;
    /**
     * Both are wrapped in DoubleCheck, so the first get() creates the object and later calls
     * return that same object for the life of this component.
     */
    private Provider<CallIncomingPresenterImpl> implProvider;
    private Provider<CallIncomingPresenter> presenterProvider;

    /**
     * Stores only what the methods outside initialize need later; the presenter module is used
     * inside initialize and is not stored.
     */
    private DaggerCallIncomingComponent(CallIncomingModule callIncomingModule, PayCallModule payCallModule, UserInfoModule userInfoModule, AppComponent appComponent) {
        this.appComponent = appComponent;
        this.userInfoModule = userInfoModule;
        this.payCallModule = payCallModule;
        initialize(callIncomingModule, payCallModule, userInfoModule, appComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here. The three adapters must exist before the implementation factory captures
     * them, and the implementation provider must exist before the presenter factory wraps it.
     */
    private void initialize(final CallIncomingModule callIncomingModule, final PayCallModule payCallModule, final UserInfoModule userInfoModule, final AppComponent appComponent) {
        this.eventBusProvider = new EventBusProvider(appComponent);
        this.routerProvider = new RouterProvider(appComponent);
        this.resourcesProvider = new ResourcesProvider(appComponent);
        this.implProvider = dagger.internal.DoubleCheck.provider(CallIncomingPresenterImpl_Factory.create(eventBusProvider, routerProvider, resourcesProvider));
        this.presenterProvider = dagger.internal.DoubleCheck.provider(CallIncomingPresenterFactory.create(callIncomingModule, implProvider));
    }

    /**
     * Not cached: each call reads the network settings again and asks the module for a PayCallApi.
     * A null settings object throws before the module is called.
     */
    private PayCallApi providePayCallApi() {
        return PayCallModule_ProvidePayCallApiFactory.providePayCallApi(payCallModule, Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Same pattern as providePayCallApi, so the activity and the fragment each trigger a separate
     * module call.
     */
    private UserInfoApi provideUserInfoApi() {
        return UserInfoModule_ProvideUserInfoApiFactory.provideUserInfoApi(userInfoModule, Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method"));
    }

    @CanIgnoreReturnValue
    private CallIncomingActivity injectActivity(CallIncomingActivity instance) {
        // Fills the base-activity fields first, then the activity's own. Every AppComponent getter
        // is null-checked, so a null result throws NullPointerException partway through, with the
        // earlier fields already set.
        BaseMvpActivityMembersInjector.injectTokenUtils(instance, Preconditions.checkNotNull(appComponent.getRouter(), "Cannot return null from a non-@Nullable component method"));
        BaseMvpActivityMembersInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        BaseMvpActivityMembersInjector.injectImNotificationManager(instance, Preconditions.checkNotNull(appComponent.getImManager(), "Cannot return null from a non-@Nullable component method"));
        CallIncomingActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
        CallIncomingActivity_MembersInjector.injectUserInfoApi(instance, provideUserInfoApi());
        CallIncomingActivity_MembersInjector.injectImProvider(instance, Preconditions.checkNotNull(appComponent.getSettings(), "Cannot return null from a non-@Nullable component method"));
        CallIncomingActivity_MembersInjector.injectResources(instance, Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Fragment injection does not touch the presenter providers; the presenter is obtained
     * separately through getPresenter().
     */
    @CanIgnoreReturnValue
    private CallIncomingFragment injectFragment(CallIncomingFragment instance) {
        CallIncomingFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
        CallIncomingFragment_MembersInjector.injectResources(instance, Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
        CallIncomingFragment_MembersInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        CallIncomingFragment_MembersInjector.injectUserInfoApi(instance, provideUserInfoApi());
        CallIncomingFragment_MembersInjector.injectPayCallApi(instance, providePayCallApi());
        return instance;
    }

    @Override
    public void inject(CallIncomingActivity activity) {
        injectActivity(activity);
    }

    @Override
    public void inject(CallIncomingFragment fragment) {
        injectFragment(fragment);
    }

    @Override
    public CallIncomingPresenter getPresenter() {
        // Returns the cached instance after the first call; the implementation behind it is also
        // created only once.
        return presenterProvider.get();
    }

    /**
     * Collects the inputs for one component. Each setter rejects null immediately, and the three
     * modules may be left unset.
     */
    public static final class Builder {
        private CallIncomingModule callIncomingModule;
        private PayCallModule payCallModule;
        private UserInfoModule userInfoModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Modules that were not supplied are created with their no-argument constructors, so
         * appComponent is the only input that must be set.
         */
        public CallIncomingComponent build() {
            if (callIncomingModule == null) {
                this.callIncomingModule = new CallIncomingModule();
            }
            if (payCallModule == null) {
                this.payCallModule = new PayCallModule();
            }
            if (userInfoModule == null) {
                this.userInfoModule = new UserInfoModule();
            }
            // Throws IllegalStateException when appComponent was never supplied, because every
            // provider and every injection reads from it.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerCallIncomingComponent(callIncomingModule, payCallModule, userInfoModule, appComponent);
        }

        public Builder callIncomingModule(CallIncomingModule callIncomingModule) {
            this.callIncomingModule = Preconditions.checkNotNull(callIncomingModule);
            return this;
        }

        public Builder payCallModule(PayCallModule payCallModule) {
            this.payCallModule = Preconditions.checkNotNull(payCallModule);
            return this;
        }

        public Builder userInfoModule(UserInfoModule userInfoModule) {
            this.userInfoModule = Preconditions.checkNotNull(userInfoModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Returns appComponent.getSettings() as the ConversationManager on every get() and rejects
     * null. It caches nothing, unlike the presenter chain.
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

    /**
     * Fetches Resources from appComponent on each get(), so a null return throws when the
     * presenter implementation is first built.
     */
    private static class ResourcesProvider implements Provider<Resources> {
        private final AppComponent appComponent;

        ResourcesProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Resources get() {
            return Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same per-call lookup, here for the EventBus that the presenter implementation receives.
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
}
