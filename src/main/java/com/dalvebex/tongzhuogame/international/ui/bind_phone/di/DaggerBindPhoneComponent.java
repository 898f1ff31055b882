/*
 * Implements BindPhoneComponent by wiring a chain of Provider objects once, in the constructor.
 * The Builder collects three modules, defaulting any left unset, and a required AppComponent.
 * initialize then feeds AppComponent-backed providers into the API factories, and those into two
 * presenter layers memoized with DoubleCheck. The getters read the memoized presenters, so no
 * presenter is built until first asked for. The inject methods copy values from AppComponent into
 * the activity and fragment fields on every call.
 */
package com.dalvebex.tongzhuogame.international.ui.bind_phone.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.dalvebex.model.common.CommonApi;
import com.dalvebex.model.common.CommonApiModule;
import com.dalvebex.model.common.CommonApiModule_ProvideCommonServiceFactory;
import com.dalvebex.model.user_info.SelfInfoApi;
import com.dalvebex.model.user_info.UserInfoModule;
import com.dalvebex.model.user_info.UserInfoModule_ProvideSelfInfoApiFactory;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.bind_phone.BindPhoneActivity;
import com.dalvebex.tongzhuogame.international.ui.bind_phone.BindPhoneActivity_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.bind_phone.BindPhoneFragment;
import com.dalvebex.tongzhuogame.international.ui.bind_phone.BindPhoneFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.bind_phone.BindPhonePresenter_Factory;
import com.dalvebex.tongzhuogame.international.ui.bind_phone.ConfirmBindFragment;
import com.dalvebex.tongzhuogame.international.ui.bind_phone.ConfirmBindFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.bind_phone.ConfirmBindPresenter_Factory;
import com.dalvebex.tongzhuogame.international.ui.bind_phone.mvp.BindPhonePresenter;
import com.dalvebex.tongzhuogame.international.ui.bind_phone.mvp.ConfirmBindPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

public final class DaggerBindPhoneComponent implements BindPhoneComponent {

    /**
     * Memoized provider of the implementation class; read only by the interface-typed provider
     * below.
     */
    private Provider<com.dalvebex.tongzhuogame.international.ui.bind_phone.BindPhonePresenter> bindPhonePresenterImplProvider;

    /**
     * Read by getBindPhonePresenter. Because the module returns its argument unchanged, it yields
     * the same object the impl provider holds.
     */
    private Provider<BindPhonePresenter> bindPhonePresenterProvider;

    private Provider<com.dalvebex.tongzhuogame.international.ui.bind_phone.ConfirmBindPresenter> confirmBindPresenterImplProvider;

    private Provider<ConfirmBindPresenter> confirmBindPresenterProvider;

    /**
     * Shared by both presenter factories; each get calls AppComponent.eventBus().
     */
    private Provider<EventBus> eventBusProvider;

    /**
     * Not wrapped in DoubleCheck, so this layer adds no caching; passed to both presenter
     * factories.
     */
    private Provider<CommonApi> commonApiProvider;

    private Provider<SelfInfoApi> selfInfoApiProvider;

    /**
     * Supplies the Retrofit that both API module factories are built from.
     */
    private Provider<Retrofit> parentProvider;

    /**
     * Kept after initialize because the inject methods query it on every call.
     */
    private final AppComponent appComponent;

    /**
     * Reached only from Builder.build, which has already defaulted the modules and checked that
     * appComponent is set.
     */
    private DaggerBindPhoneComponent(BindPhoneModule bindPhoneModuleParam, UserInfoModule userInfoModuleParam,
                                     CommonApiModule commonApiModuleParam, AppComponent appComponentParam) {
        this.appComponent = appComponentParam;
        initialize(bindPhoneModuleParam, userInfoModuleParam, commonApiModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BindPhoneModule bindPhoneModuleParam, final UserInfoModule userInfoModuleParam,
                            final CommonApiModule commonApiModuleParam, final AppComponent appComponentParam) {

        // Order matters: each create call below captures a field's current value. These two must
        // be assigned first, or the factories would hold null and fail on their first get.
        this.eventBusProvider = new EventBusProvider(appComponentParam);

        this.parentProvider = new ParentComponentProvider(appComponentParam);

        this.commonApiProvider = CommonApiModule_ProvideCommonServiceFactory.create(
                commonApiModuleParam, parentProvider);

        // DoubleCheck caches the first get, so at most one BindPhonePresenter implementation
        // exists per component.
        this.bindPhonePresenterImplProvider = DoubleCheck.provider(BindPhonePresenter_Factory.create(
                eventBusProvider, commonApiProvider));

        // Second DoubleCheck over the module pass-through. Since the module returns its argument,
        // both layers hand out one shared object.
        this.bindPhonePresenterProvider = DoubleCheck.provider(BindPhoneModule_ProvideBindPhonePresenterFactory
                .create(bindPhoneModuleParam, bindPhonePresenterImplProvider));

        // Only com.dalvebex.tongzhuogame.international.ui.bind_phone.ConfirmBindPresenter consumes SelfInfoApi.
        this.selfInfoApiProvider = UserInfoModule_ProvideSelfInfoApiFactory.create(
                userInfoModuleParam, parentProvider);

        // Uses the event bus, common API and self-info API providers, so it must follow all three
        // assignments.
        this.confirmBindPresenterImplProvider = DoubleCheck.provider(ConfirmBindPresenter_Factory.create(
                eventBusProvider, commonApiProvider, selfInfoApiProvider));

        this.confirmBindPresenterProvider = DoubleCheck.provider(BindPhoneModule_ProvideConfirmBindPresenterFactory
                .create(bindPhoneModuleParam, confirmBindPresenterImplProvider));
    }

    @Override
    public BindPhonePresenter getBindPhonePresenter() {
        // The first call walks the whole chain and builds the presenter; later calls return the
        // cached instance.
        return bindPhonePresenterProvider.get();
    }

    @Override
    public ConfirmBindPresenter getConfirmBindPresenter() {
        return confirmBindPresenterProvider.get();
    }

    @CanIgnoreReturnValue
    private BindPhoneActivity injectBindPhoneActivity(BindPhoneActivity instance) {
        // Each value is fetched from AppComponent at call time and null-checked, throwing
        // NullPointerException with the message shown. Base-class members are set before the
        // activity's own bus.
        BaseMvpActivityMembersInjector.injectTokenUtils(instance, Preconditions.checkNotNull(
                appComponent.getRouter(), "Cannot return null from a non-@Nullable component method"));
        BaseMvpActivityMembersInjector.injectGson(instance, Preconditions.checkNotNull(
                appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        BaseMvpActivityMembersInjector.injectImNotificationManager(instance, Preconditions.checkNotNull(
                appComponent.getImManager(), "Cannot return null from a non-@Nullable component method"));
        BindPhoneActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNull(
                appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @Override
    public void inject(BindPhoneActivity activity) {
        // The returned instance is discarded; injection changes the activity's fields in place.
        injectBindPhoneActivity(activity);
    }

    @CanIgnoreReturnValue
    private BindPhoneFragment injectBindPhoneFragment(BindPhoneFragment instance) {
        // Fragments receive only the event bus and Resources, fetched fresh from AppComponent on
        // each inject.
        BindPhoneFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNull(
                appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
        BindPhoneFragment_MembersInjector.injectResources(instance, Preconditions.checkNotNull(
                appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @Override
    public void inject(BindPhoneFragment fragment) {
        injectBindPhoneFragment(fragment);
    }

    @CanIgnoreReturnValue
    private ConfirmBindFragment injectConfirmBindFragment(ConfirmBindFragment instance) {
        // Same two members as BindPhoneFragment, with the same null checks.
        ConfirmBindFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNull(
                appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
        ConfirmBindFragment_MembersInjector.injectResources(instance, Preconditions.checkNotNull(
                appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @Override
    public void inject(ConfirmBindFragment fragment) {
        injectConfirmBindFragment(fragment);
    }

    public static final class Builder {
        private BindPhoneModule bindPhoneModule;

        private UserInfoModule userInfoModule;

        private CommonApiModule commonApiModule;

        private AppComponent appComponent;

        private Builder() {}

        /**
         * Unset modules are created with their no-arg constructors, so a caller only has to supply
         * appComponent.
         */
        public BindPhoneComponent build() {
            if (bindPhoneModule == null) {
                this.bindPhoneModule = new BindPhoneModule();
            }
            if (userInfoModule == null) {
                this.userInfoModule = new UserInfoModule();
            }
            if (commonApiModule == null) {
                this.commonApiModule = new CommonApiModule();
            }
            // Throws IllegalStateException if appComponent was never set, since AppComponent has
            // no default.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerBindPhoneComponent(bindPhoneModule, userInfoModule, commonApiModule, appComponent);
        }

        public Builder bindPhoneModule(BindPhoneModule bindPhoneModule) {
            // Rejects null right away. Otherwise build would silently replace it with a default
            // module.
            this.bindPhoneModule = Preconditions.checkNotNull(bindPhoneModule);
            return this;
        }

        public Builder userInfoModule(UserInfoModule userInfoModule) {
            this.userInfoModule = Preconditions.checkNotNull(userInfoModule);
            return this;
        }

        public Builder commonApiModule(CommonApiModule commonApiModule) {
            this.commonApiModule = Preconditions.checkNotNull(commonApiModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Adapts AppComponent.eventBus() to the Provider type the factories take. Each get calls
     * through with no caching and rejects null.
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
     * Adapts AppComponent.getNetworkSettings(), which returns the Retrofit instance, into a
     * Provider. Like EventBusProvider, it calls through on every get.
     */
    private static class ParentComponentProvider implements Provider<Retrofit> {
        private final AppComponent appComponent;

        ParentComponentProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Retrofit get() {
            return Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
