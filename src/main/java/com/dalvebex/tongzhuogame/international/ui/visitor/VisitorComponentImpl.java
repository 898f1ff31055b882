/*
 * Wires the accessor-list screen's dependencies. It takes a Retrofit instance and an EventBus from
 * the application component, turns the Retrofit into VisitorApi and CommonApi through module
 * factories, and combines these into an AccessorListPresenterImpl. AccessorListModule wraps that
 * presenter, and the result is cached per component, so getPresenter gives every caller the same
 * object. The two inject methods fill fields on AccessorListActivity and AccessorListFragment
 * directly from the application component. Instances come only from VisitorComponentBuilder, which
 * must be given an application component before build.
 */
package com.dalvebex.tongzhuogame.international.ui.visitor;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.dalvebex.model.common.CommonApi;
import com.dalvebex.model.common.CommonApiModule;
import com.dalvebex.model.common.CommonApiModule_ProvideCommonServiceFactory;
import com.dalvebex.model.visitor.VisitorApi;
import com.dalvebex.model.visitor.VisitorModule;
import com.dalvebex.model.visitor.VisitorModule_ProvideVisitorApiFactory;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import org.greenrobot.eventbus.EventBus;

public final class VisitorComponentImpl implements AccessorListComponent {
  /**
   * Supplies the Retrofit returned by the application component's getNetworkSettings, and both API
   * factories read from it.
   */
  private Provider<Retrofit> appComponentProvider;

  private Provider<VisitorApi> visitorApiProvider;

  private Provider<CommonApi> commonApiProvider;

  private Provider<EventBus> eventBusProvider;

  private Provider<AccessorListPresenterImpl> visitorPresenterProvider;

  /**
   * The cached presenter provider. Only this one is wrapped in DoubleCheck, while
   * visitorPresenterProvider builds a new presenter on every get.
   */
  private Provider<AccessorListPresenter> presenterProvider;

  private final AppComponent applicationComponent;

  /**
   * Private, so construction goes through the builder, which has already filled in default modules
   * and checked the application component.
   */
  private VisitorComponentImpl(AccessorListModule appModuleParam, VisitorModule visitorModuleParam,
      CommonApiModule commonApiModuleParam, AppComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    initialize(appModuleParam, visitorModuleParam, commonApiModuleParam, applicationComponentParam);

  }

  public static VisitorComponentBuilder builder() {
    return new VisitorComponentBuilder();
  }

  /**
   * Each provider is built from providers assigned above it, so these assignments must stay in
   * this order. Moving one earlier would hand a still-null field to a factory.
   */
  private void initialize(final AccessorListModule appModuleParam,
      final VisitorModule visitorModuleParam, final CommonApiModule commonApiModuleParam,
      final AppComponent applicationComponentParam) {
    this.appComponentProvider = new com_dalvebex_tongzhuogame_international_ui_visitor_VisitorComponent_AppComponentProvider(applicationComponentParam);
    this.visitorApiProvider = VisitorModule_ProvideVisitorApiFactory.create(visitorModuleParam, appComponentProvider);
    this.commonApiProvider = CommonApiModule_ProvideCommonServiceFactory.create(commonApiModuleParam, appComponentProvider);
    this.eventBusProvider = new com_dalvebex_tongzhuogame_international_ui_visitor_VisitorComponent_EventBusProvider(applicationComponentParam);
    this.visitorPresenterProvider = VisitorPresenterFactory.create(visitorApiProvider, commonApiProvider, eventBusProvider);
    // DoubleCheck makes the first get create the presenter, and every later get on this component
    // returns that same instance.
    this.presenterProvider = DoubleCheck.provider(AccessorListModule_ProvidePresenterFactory.create(appModuleParam, visitorPresenterProvider));
  }

  @Override
  public AccessorListPresenter getPresenter() {
    return presenterProvider.get();
  }

  @Override
  public void inject(AccessorListActivity activity) {
    injectAccessorListActivity(activity);
  }

  @Override
  public void inject(AccessorListFragment fragment) {
    injectAccessorListFragment(fragment);
  }

  @CanIgnoreReturnValue
  private AccessorListActivity injectAccessorListActivity(AccessorListActivity instance) {
    BaseMvpActivityMembersInjector.injectTokenUtils(instance, Preconditions.checkNotNull(applicationComponent.getRouter(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivityMembersInjector.injectGson(instance, Preconditions.checkNotNull(applicationComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivityMembersInjector.injectImNotificationManager(instance, Preconditions.checkNotNull(applicationComponent.getImManager(), "Cannot return null from a non-@Nullable component method"));
    AccessorListActivity_MembersInjector.injectMBus(instance, Preconditions.checkNotNull(applicationComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private AccessorListFragment injectAccessorListFragment(AccessorListFragment instance) {
    AccessorListFragment_MembersInjector.injectMBus(instance, Preconditions.checkNotNull(applicationComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Adapts the application component to a Provider so factories can ask for Retrofit on demand.
   * Every get queries getNetworkSettings again and rejects null.
   */
  private static class com_dalvebex_tongzhuogame_international_ui_visitor_VisitorComponent_AppComponentProvider implements Provider<Retrofit> {
    private final AppComponent applicationComponent;

    com_dalvebex_tongzhuogame_international_ui_visitor_VisitorComponent_AppComponentProvider(
        AppComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(applicationComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The same kind of adapter, for the application component's EventBus.
   */
  private static class com_dalvebex_tongzhuogame_international_ui_visitor_VisitorComponent_EventBusProvider implements Provider<EventBus> {
    private final AppComponent applicationComponent;

    com_dalvebex_tongzhuogame_international_ui_visitor_VisitorComponent_EventBusProvider(
        AppComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public EventBus get() {
      return Preconditions.checkNotNull(applicationComponent.eventBus(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects modules before build. Every setter rejects null with a NullPointerException and
   * returns the builder for chaining.
   */
  public static final class VisitorComponentBuilder {
    private AccessorListModule appModule;

    private VisitorModule visitorModule;

    private CommonApiModule commonApiModule;

    private AppComponent applicationComponent;

    private VisitorComponentBuilder() {
    }

    public VisitorComponentBuilder appModule(AccessorListModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public VisitorComponentBuilder visitorModule(VisitorModule visitorModule) {
      this.visitorModule = Preconditions.checkNotNull(visitorModule);
      return this;
    }

    public VisitorComponentBuilder commonApiModule(CommonApiModule commonApiModule) {
      this.commonApiModule = Preconditions.checkNotNull(commonApiModule);
      return this;
    }

    public VisitorComponentBuilder applicationComponent(AppComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * The three modules are optional and default to fresh instances. The application component has
     * no default, so build throws IllegalStateException if it was never set.
     */
    public AccessorListComponent build() {
      if (appModule == null) {
        this.appModule = new AccessorListModule();
      }
      if (visitorModule == null) {
        this.visitorModule = new VisitorModule();
      }
      if (commonApiModule == null) {
        this.commonApiModule = new CommonApiModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, AppComponent.class);
      return new VisitorComponentImpl(appModule, visitorModule, commonApiModule, applicationComponent);
    }
  }
}
