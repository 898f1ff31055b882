/*
 * Builds the dependency graph for the flash-image preview screen on top of an AppComponent. The
 * Builder collects an optional module and the required AppComponent. The private constructor then
 * wires all providers once, in initialize. The presenter and the view end up as one cached object
 * per component, because the view is produced from the cached presenter. injectActivity and
 * injectFragment copy app-level objects from AppComponent straight into the target's fields,
 * checking each one for null, while getView hands out the cached view.
 */
package com.dalvebex.tongzhuogame.international.ui.preview_flash_image.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.preview_flash_image.ActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.preview_flash_image.FragmentMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.preview_flash_image.PreviewFlashImageActivity;
import com.dalvebex.tongzhuogame.international.ui.preview_flash_image.PreviewFlashImageFragment;
import com.dalvebex.tongzhuogame.international.ui.preview_flash_image.PreviewFlashImagePresenterImpl;
import com.dalvebex.tongzhuogame.international.ui.preview_flash_image.PreviewFlashImagePresenterImpl_Factory;
import com.dalvebex.tongzhuogame.international.ui.preview_flash_image.mvp.PreviewFlashImageView;

import app.chat.notify.ConversationManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DaggerPreviewFlashImageComponent implements PreviewFlashImageComponent {
  /**
   * Kept for the member-injection methods. They read from AppComponent directly on every call
   * instead of going through the providers.
   */
  private final AppComponent appComponent;

  private Provider<EventBus> eventBusProvider;

  private Provider<Gson> gsonProvider;

  private Provider<ConversationManager> apiProvider;

  private Provider<PreviewFlashImagePresenterImpl> presenterProvider;

  private Provider<PreviewFlashImageView> viewProvider;

  private DaggerPreviewFlashImageComponent(PreviewFlashImageModule previewFlashImageModuleParam, AppComponent appComponentParam) {
    appComponent = appComponentParam;
    initialize(previewFlashImageModuleParam, appComponentParam);
  }

  /**
   * Order matters here. The three AppComponent adapters must exist before the presenter factory,
   * and the presenter provider must exist before the view factory that consumes it. DoubleCheck
   * makes each of the last two create its object on the first get() and return that same object
   * afterwards.
   */
  private void initialize(final PreviewFlashImageModule previewFlashImageModuleParam, final AppComponent appComponentParam) {
    eventBusProvider = new EventBusProvider(appComponentParam);
    gsonProvider = new GsonProvider(appComponentParam);
    apiProvider = new ApiProvider(appComponentParam);
    presenterProvider = DoubleCheck.provider(PreviewFlashImagePresenterImpl_Factory.create(eventBusProvider, gsonProvider, apiProvider));
    // The view comes from the module method applied to the cached presenter, so the view and the
    // presenter are the same instance.
    viewProvider = DoubleCheck.provider(PreviewFlashImageModule_ProvidePreviewViewFactory.create(previewFlashImageModuleParam, presenterProvider));
  }

  @Override
  public void injectActivity(PreviewFlashImageActivity previewFlashImageActivity) {
    injectActivityMembers(previewFlashImageActivity);
  }

  @Override
  public void injectFragment(PreviewFlashImageFragment previewFlashImageFragment) {
    injectFragmentMembers(previewFlashImageFragment);
  }

  @Override
  public PreviewFlashImageView getView() {
    // The first call builds the presenter from EventBus, Gson and the ConversationManager taken
    // from AppComponent; later calls return the same object.
    return viewProvider.get();
  }

  @CanIgnoreReturnValue
  private PreviewFlashImageActivity injectActivityMembers(PreviewFlashImageActivity instance) {
    BaseMvpActivityMembersInjector.injectTokenUtils(instance,
        Preconditions.checkNotNull(appComponent.getRouter(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivityMembersInjector.injectGson(instance,
        Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivityMembersInjector.injectImNotificationManager(instance,
        Preconditions.checkNotNull(appComponent.imNotificationManager(), "Cannot return null from a non-@Nullable component method"));
    ActivityMembersInjector.injectEventBus(instance,
        Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private PreviewFlashImageFragment injectFragmentMembers(PreviewFlashImageFragment instance) {
    FragmentMembersInjector.injectEventBus(instance,
        Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    FragmentMembersInjector.injectResources(instance,
        Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Adapter that asks AppComponent's getSettings() for a ConversationManager on every get(), with
   * no caching. The Gson and EventBus adapters below work the same way for their types.
   */
  private static class ApiProvider implements Provider<ConversationManager> {
    private final AppComponent appComponent;

    ApiProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ConversationManager get() {
      return Preconditions.checkNotNull(appComponent.getSettings(), "Cannot return null from a non-@Nullable component method");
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

  public static final class Builder {
    private PreviewFlashImageModule previewFlashImageModuleParam;

    private AppComponent appComponentParam;

    private Builder() {
    }

    public Builder previewFlashImageModule(PreviewFlashImageModule previewFlashImageModule) {
      this.previewFlashImageModuleParam = Preconditions.checkNotNull(previewFlashImageModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponentParam = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module is optional and defaults to a fresh PreviewFlashImageModule. The AppComponent is
     * mandatory: build() throws IllegalStateException if appComponent(...) was never called.
     * Passing null to either setter fails earlier, with a NullPointerException.
     */
    public PreviewFlashImageComponent build() {
      if (previewFlashImageModuleParam == null) {
        this.previewFlashImageModuleParam = new PreviewFlashImageModule();
      }
      Preconditions.checkBuilderRequirement(appComponentParam, AppComponent.class);
      return new DaggerPreviewFlashImageComponent(previewFlashImageModuleParam, appComponentParam);
    }
  }
}
