/*
 * Builds the teenager-mode screen's object graph on top of an AppComponent. The builder fills in
 * default modules, then initialize chains providers from the event bus and Retrofit through the
 * self-info API into one cached presenter. The inject methods copy app-wide objects into the
 * activity and the password fragment. Build first, then call inject or presenter; each component
 * instance holds its own presenter.
 */
package com.dalvebex.tongzhuogame.international.ui.teenager_mode.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.dalvebex.model.user_info.SelfInfoApi;
import com.dalvebex.model.user_info.UserInfoModule;
import com.dalvebex.model.user_info.UserInfoModule_ProvideSelfInfoApiFactory;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.teenager_mode.TeenagerModeActivity;
import com.dalvebex.tongzhuogame.international.ui.teenager_mode.TeenagerModePasswordFragment;
import com.dalvebex.tongzhuogame.international.ui.teenager_mode.TeenagerModePasswordFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.teenager_mode.TeenagerModePasswordPresenter;
import com.dalvebex.tongzhuogame.international.ui.teenager_mode.TeenagerModePasswordPresenter_Factory;
import com.dalvebex.tongzhuogame.international.ui.teenager_mode.password.TeenagerModePresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

public final class DaggerTeenagerModeComponent implements TeenagerModeComponent {
    private Provider<EventBus> eventBusProvider;

    private Provider<Retrofit> apiProvider;

    private Provider<SelfInfoApi> selfInfoApiProvider;

    /**
     * Wrapped in DoubleCheck, so every request within this component gets the same
     * TeenagerModePasswordPresenter.
     */
    private Provider<TeenagerModePasswordPresenter> presenterImplProvider;

    /**
     * Cached view of that same object typed as TeenagerModePresenter; presenter() reads through
     * it.
     */
    private Provider<TeenagerModePresenter> presenterProvider;

    /**
     * Kept for the inject methods, which read app-wide objects straight from it on every call
     * instead of through providers.
     */
    private final AppComponent appComponent;

    private DaggerTeenagerModeComponent(TeenagerModeModule teenagerModeModuleParam,
                                        UserInfoModule userInfoModuleParam,
                                        AppComponent appComponentParam) {
        this.appComponent = appComponentParam;
        initialize(teenagerModeModuleParam, userInfoModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each create call captures the provider fields assigned above it, so moving a
     * line up would pass a still-null field to a factory. Nothing is built here; objects are made
     * lazily on the first get.
     */
    private void initialize(final TeenagerModeModule teenagerModeModuleParam,
                            final UserInfoModule userInfoModuleParam, final AppComponent appComponentParam) {
        this.eventBusProvider = new EventBusProvider(appComponentParam);
        this.apiProvider = new ApiProvider(appComponentParam);
        this.selfInfoApiProvider = UserInfoModule_ProvideSelfInfoApiFactory.create(userInfoModuleParam, apiProvider);
        // DoubleCheck memoizes the first get, so the password presenter is created once with the
        // bus and self-info API and then reused.
        this.presenterImplProvider = DoubleCheck.provider(TeenagerModePasswordPresenter_Factory.create(eventBusProvider, selfInfoApiProvider));
        this.presenterProvider = DoubleCheck.provider(TeenagerModeModule_ProvidePresenterFactory.create(teenagerModeModuleParam, presenterImplProvider));
    }

    @CanIgnoreReturnValue
    private TeenagerModeActivity injectTeenagerModeActivity(TeenagerModeActivity instance) {
        // Each value is null-checked; a null from the app component throws NullPointerException
        // with the message below rather than leaving the field empty.
        BaseMvpActivityMembersInjector.injectTokenUtils(instance, Preconditions.checkNotNull(appComponent.getRouter(),
                "Cannot return null from a non-@Nullable component method"));
        BaseMvpActivityMembersInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(),
                "Cannot return null from a non-@Nullable component method"));
        BaseMvpActivityMembersInjector.injectImNotificationManager(instance, Preconditions.checkNotNull(appComponent.getImManager(),
                "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @CanIgnoreReturnValue
    private TeenagerModePasswordFragment injectTeenagerModePasswordFragment(TeenagerModePasswordFragment
                                                                                    instance) {
        // Reads the bus from the app component directly, not through eventBusProvider; both end at
        // the same eventBus() method.
        TeenagerModePasswordFragment_MembersInjector.injectMBus(instance, Preconditions.checkNotNull(appComponent.eventBus(),
                "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @Override
    public void inject(TeenagerModeActivity activity) {
        injectTeenagerModeActivity(activity);
    }

    @Override
    public void inject(TeenagerModePasswordFragment fragment) {
        injectTeenagerModePasswordFragment(fragment);
    }

    @Override
    public TeenagerModePresenter presenter() {
        // The first call runs presenterProvider, then the module factory, then
        // presenterImplProvider, then the password presenter factory. The result is cached, so a
        // second call on the same component returns the identical object, while a new component
        // yields a new one.
        return presenterProvider.get();
    }

    public static final class Builder {
        private TeenagerModeModule teenagerModeModule;

        private UserInfoModule userInfoModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public TeenagerModeComponent build() {
            // Missing modules are filled with fresh instances, so only appComponent must be set.
            // Without it, checkBuilderRequirement throws IllegalStateException before anything is
            // constructed.
            if (teenagerModeModule == null) {
                this.teenagerModeModule = new TeenagerModeModule();
            }
            if (userInfoModule == null) {
                this.userInfoModule = new UserInfoModule();
            }
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerTeenagerModeComponent(teenagerModeModule, userInfoModule, appComponent);
        }

        public Builder teenagerModeModule(TeenagerModeModule teenagerModeModule) {
            // Setters reject null at once rather than letting build fall back to a default.
            this.teenagerModeModule = Preconditions.checkNotNull(teenagerModeModule);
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

    private static class ApiProvider implements Provider<Retrofit> {
        private final AppComponent appComponent;

        ApiProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Retrofit get() {
            // Not cached: each get asks the app component again for its Retrofit via
            // getNetworkSettings and fails with NullPointerException if that is null.
            return Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component " +
                    "method");
        }
    }

    private static class EventBusProvider implements Provider<EventBus> {
        private final AppComponent appComponent;

        EventBusProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public EventBus get() {
            // Same pattern for the event bus; any caching is left to the app component.
            return Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component " +
                    "method");
        }
    }
}
