/*
 * Builds and holds the object graph for the debug areas screen. The Builder collects the two
 * modules and AppComponent. The constructor wires every provider once in initialize, and
 * afterwards getPresenter and inject only read from those providers. Retrofit and EventBus are
 * fetched from AppComponent on each request. AreaApiFactory calls its module on every get, while
 * the presenter is cached for the life of the component.
 */
package com.dalvebex.tongzhuogame.international.ui.debugAreas;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.dalvebex.model.areas.AreaApi;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerAreasComponent implements AreasComponent {

  /**
   * Kept for injectMembers, which reads three values from it on every injection.
   */
  private final AppComponent appComponent;

  private Provider<Retrofit> retrofitProvider;

  private Provider<AreaApi> areaApiProvider;

  private Provider<EventBus> eventBusProvider;

  private Provider<AreasPresenterImpl> presenterImplProvider;

  private Provider<AreasPresenter> presenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  private DaggerAreasComponent(AreasModule areasModuleParam, AreaApiModule areaApiModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(areasModuleParam, areaApiModuleParam, appComponentParam);
  }

  /**
   * Adapts AppComponent.getNetworkSettings to a Provider and throws NullPointerException if that
   * call returns null.
   */
  private static class RetrofitProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    RetrofitProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts AppComponent.eventBus to a Provider and throws NullPointerException if that call
   * returns null.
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
   * Providers are built in dependency order: Retrofit and EventBus from AppComponent, then AreaApi, the
   * presenter implementation, and finally the scoped presenter.
   */
  private void initialize(final AreasModule areasModuleParam, final AreaApiModule areaApiModuleParam,
      final AppComponent appComponentParam) {

    // Built before areaApiProvider because AreaApiFactory takes it as an input.
    this.retrofitProvider = new RetrofitProvider(appComponentParam);

    this.areaApiProvider = AreaApiFactory.create(areaApiModuleParam, retrofitProvider);

    this.eventBusProvider = new EventBusProvider(appComponentParam);

    // Receives the AreaApi and EventBus providers, so both must be built first.
    this.presenterImplProvider = DebugAreasPresenterFactory.create(areaApiProvider, eventBusProvider);

    // DoubleCheck keeps the first presenter, so getPresenter returns the same instance for the
    // life of this component. Without it, each call would go back through AreasPresenterFactory.
    this.presenterProvider = DoubleCheck.provider(AreasPresenterFactory.create(areasModuleParam, presenterImplProvider));
  }

  @Override
  public void inject(DebugAreasActivity debugAreasActivity) {
    // Fills only the base activity's fields. The presenter is fetched separately through
    // getPresenter.
    injectMembers(debugAreasActivity);
  }

  @Override
  public AreasPresenter getPresenter() {
    return presenterProvider.get();
  }

  @CanIgnoreReturnValue
  private DebugAreasActivity injectMembers(DebugAreasActivity instance) {
    // Each value is null-checked before it is set on the activity, so a null from AppComponent
    // throws here.
    BaseMvpActivityMembersInjector.injectTokenUtils(instance, Preconditions.checkNotNull(appComponent.getRouter(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivityMembersInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivityMembersInjector.injectImNotificationManager(instance, Preconditions.checkNotNull(appComponent.getImManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AreasModule areasModule;

    private AreaApiModule areaApiModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Each setter rejects null immediately with NullPointerException.
     */
    public Builder setAreasModule(AreasModule areasModule) {
      this.areasModule = Preconditions.checkNotNull(areasModule);
      return this;
    }

    public Builder setAreaApiModule(AreaApiModule areaApiModule) {
      this.areaApiModule = Preconditions.checkNotNull(areaApiModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both modules have no-argument constructors and are created when they are not set. Only
     * AppComponent is required, and a missing one throws IllegalStateException from
     * checkBuilderRequirement.
     */
    public AreasComponent build() {
      if (areasModule == null) {
        this.areasModule = new AreasModule();
      }
      if (areaApiModule == null) {
        this.areaApiModule = new AreaApiModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAreasComponent(areasModule, areaApiModule, appComponent);
    }
  }
}
