/*
 * Builds the web-view screen's objects on top of an AppComponent. The Builder requires the app
 * component; the constructor stores it and wires an event bus provider and a presenter provider.
 * The inject methods fill activity and fragment fields by asking the app component for each value
 * at call time. Every value taken from the app component passes a not-null check, so a null fails
 * with NullPointerException during injection. The presenter is wrapped in DoubleCheck, so
 * getPresenter returns one shared instance for the life of this component.
 */
package com.dalvebex.tongzhuogame.international.ui.web_view.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.web_view.WebViewActivity;
import com.dalvebex.tongzhuogame.international.ui.web_view.WebViewActivity_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.web_view.WebViewFragment;
import com.dalvebex.tongzhuogame.international.ui.web_view.WebViewFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.web_view.mvp.WebViewPresenter;
import com.dalvebex.tongzhuogame.international.ui.web_view.mvp.WebViewPresenter_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DaggerWebViewComponent implements WebViewComponent {
  private Provider<EventBus> eventBusProvider;

  private Provider<WebViewPresenter> webViewPresenterProvider;

  private final AppComponent appComponent;

  /**
   * Private, so instances come only from Builder.build, which has already checked that the app
   * component is set.
   */
  private DaggerWebViewComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final AppComponent appComponentParam) {
    this.eventBusProvider = new EventBusProvider(appComponentParam);
    // DoubleCheck keeps the first presenter built, so repeated getPresenter calls share it; a
    // second component gets its own presenter.
    this.webViewPresenterProvider = DoubleCheck.provider(WebViewPresenter_Factory.create(eventBusProvider));
  }

  @Override
  public void inject(WebViewActivity activity) {
    injectWebViewActivity(activity);
  }

  @Override
  public void inject(WebViewFragment fragment) {
    injectWebViewFragment(fragment);
  }

  @Override
  public WebViewPresenter getPresenter() {
    return webViewPresenterProvider.get();
  }

  @CanIgnoreReturnValue
  private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
    // Values here come straight from the app component on each call rather than from stored
    // providers. The order matches WebViewActivity_MembersInjector: the base-activity fields, then
    // eventBus.
    BaseMvpActivityMembersInjector.injectTokenUtils(instance, Preconditions.checkNotNull(appComponent.getRouter(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivityMembersInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivityMembersInjector.injectImNotificationManager(instance, Preconditions.checkNotNull(appComponent.getImManager(), "Cannot return null from a non-@Nullable component method"));
    WebViewActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
    // The fragment gets its event bus from the app component directly, not from eventBusProvider.
    WebViewFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    WebViewFragment_MembersInjector.injectResources(instance, Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder applicationComponent(AppComponent appComponent) {
      // A null argument fails here with NullPointerException rather than later at build time.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public WebViewComponent build() {
      // Throws IllegalStateException if applicationComponent was never called; each build call
      // makes a separate component.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerWebViewComponent(appComponent);
    }
  }

  /**
   * Asks the app component again on every get() and caches nothing itself.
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
