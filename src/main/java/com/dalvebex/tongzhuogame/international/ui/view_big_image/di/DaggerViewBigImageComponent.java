/*
 * Builds the dependency graph for the big-image screens on top of an AppComponent. Builder
 * collects the module and the parent component. The constructor stores the parent and wires the
 * providers in initialize. The inject methods then copy values from AppComponent straight into the
 * fields of an activity or fragment. The presenter graph is separate: presenter() goes through two
 * cached providers, so one component hands out a single ViewImagePresenter, while the inject
 * methods read AppComponent afresh on every call and never touch the presenter providers.
 */
package com.dalvebex.tongzhuogame.international.ui.view_big_image.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.view_big_image.ViewBigImageActivity;
import com.dalvebex.tongzhuogame.international.ui.view_big_image.ViewBigImageActivity_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.view_big_image.ViewBigImageFragment;
import com.dalvebex.tongzhuogame.international.ui.view_big_image.ViewBigImageFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.view_big_image.ViewImagePresenter;
import com.dalvebex.tongzhuogame.international.ui.view_big_image.ViewImagePresenter_Factory;
import com.dalvebex.tongzhuogame.international.ui.view_big_image.ViewMultiImageFragment;
import com.dalvebex.tongzhuogame.international.ui.view_big_image.ViewMultiImageFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.view_big_image.ViewMultiImageWithDeleteFragment;
import com.dalvebex.tongzhuogame.international.ui.view_big_image.ViewMultiImageWithDeleteFragmentMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.view_big_image.mvp.BigImagePresenter;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerViewBigImageComponent implements ViewBigImageComponent {
  private final AppComponent appComponent;

  /**
   * Reads the bus from AppComponent on each get; it feeds only the presenter factory.
   */
  private Provider<EventBus> eventBusProvider;

  private Provider<ViewImagePresenter> presenterImplProvider;

  /**
   * Cached view of the same ViewImagePresenter, typed as BigImagePresenter; it backs presenter().
   */
  private Provider<BigImagePresenter> presenterProvider;

  private DaggerViewBigImageComponent(ViewBigImageModule viewBigImageModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(viewBigImageModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final ViewBigImageModule viewBigImageModuleParam,
      final AppComponent appComponentParam) {
    // Order matters here: each factory below captures the provider object passed in, so a provider
    // must be assigned before the line that wraps it. Otherwise the factory would hold null and
    // fail on its first get.
    this.eventBusProvider = new EventBusProvider(appComponentParam);
    // DoubleCheck caches the first ViewImagePresenter, so for the presenter the bus is read from
    // AppComponent only once per component.
    this.presenterImplProvider = DoubleCheck.provider(ViewImagePresenter_Factory.create(eventBusProvider));
    // This one is also cached, though the module only returns its argument, so both providers
    // yield one and the same object.
    this.presenterProvider = DoubleCheck.provider(ViewBigImageModule_ProvidePresenterFactory.create(viewBigImageModuleParam, presenterImplProvider));
  }

  @Override
  public void inject(ViewBigImageActivity viewBigImageActivity) {
    injectViewBigImageActivity(viewBigImageActivity);
  }

  @Override
  public void inject(ViewBigImageFragment viewBigImageFragment) {
    injectViewBigImageFragment(viewBigImageFragment);
  }

  @Override
  public void inject(ViewMultiImageFragment viewMultiImageFragment) {
    injectViewMultiImageFragment(viewMultiImageFragment);
  }

  @Override
  public void inject(ViewMultiImageWithDeleteFragment viewMultiImageWithDeleteFragment) {
    injectViewMultiImageWithDeleteFragment(viewMultiImageWithDeleteFragment);
  }

  @Override
  public BigImagePresenter presenter() {
    return presenterProvider.get();
  }

  @CanIgnoreReturnValue
  private ViewBigImageActivity injectViewBigImageActivity(ViewBigImageActivity instance) {
    // Each value comes from AppComponent on every injection. checkNotNull throws
    // NullPointerException with the message if AppComponent returns null, before any later field
    // is set.
    BaseMvpActivityMembersInjector.injectTokenUtils(instance, Preconditions.checkNotNull(appComponent.getRouter(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivityMembersInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivityMembersInjector.injectImNotificationManager(instance, Preconditions.checkNotNull(appComponent.getImManager(), "Cannot return null from a non-@Nullable component method"));
    ViewBigImageActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private ViewBigImageFragment injectViewBigImageFragment(ViewBigImageFragment instance) {
    ViewBigImageFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    ViewBigImageFragment_MembersInjector.injectResources(instance, Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
    ViewBigImageFragment_MembersInjector.injectImProvider(instance, Preconditions.checkNotNull(appComponent.getSettings(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private ViewMultiImageFragment injectViewMultiImageFragment(ViewMultiImageFragment instance) {
    ViewMultiImageFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private ViewMultiImageWithDeleteFragment injectViewMultiImageWithDeleteFragment(
      ViewMultiImageWithDeleteFragment instance) {
    ViewMultiImageWithDeleteFragmentMembersInjector.injectBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private ViewBigImageModule viewBigImageModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Optional; passing null throws NullPointerException at once instead of falling back to a
     * default module.
     */
    public Builder viewBigImageModule(ViewBigImageModule viewBigImageModule) {
      this.viewBigImageModule = Preconditions.checkNotNull(viewBigImageModule);
      return this;
    }

    /**
     * Required; null is rejected here, and never calling this makes build fail.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ViewBigImageComponent build() {
      // Example: builder().appComponent(app).build() gets a fresh ViewBigImageModule here, since
      // the module has no fields of its own.
      if (viewBigImageModule == null) {
        this.viewBigImageModule = new ViewBigImageModule();
      }
      // Throws IllegalStateException naming AppComponent when appComponent was never set.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerViewBigImageComponent(viewBigImageModule, appComponent);
    }
  }

  /**
   * Adapts AppComponent.eventBus() to the Provider interface the presenter factory expects.
   * Nothing is cached here, so caching depends on the DoubleCheck wrapper.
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
