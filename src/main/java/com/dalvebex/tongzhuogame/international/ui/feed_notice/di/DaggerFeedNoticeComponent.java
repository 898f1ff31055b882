package com.dalvebex.tongzhuogame.international.ui.feed_notice.di;

import android.content.Context;

import app.chat.notify.ConversationManager;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.squareup.sqlbrite.BriteDatabase;
import com.dalvebex.model.feed_notice.FeedNoticeInfoDbAccessor_Factory;
import com.dalvebex.model.feed_notice.FeedNoticeRepo_Factory;
import com.dalvebex.model.group.GroupModule;
import com.dalvebex.model.group.GroupModule_ProvideGroupApiFactory;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.feed_notice.FeedNoticeActivity;
import com.dalvebex.tongzhuogame.international.ui.feed_notice.FeedNoticeActivity_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.feed_notice.FeedNoticeFragment;
import com.dalvebex.tongzhuogame.international.ui.feed_notice.FeedNoticeFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.feed_notice.FeedNoticePresenter;
import com.dalvebex.tongzhuogame.international.ui.feed_notice.FeedNoticePresenter_Factory;
import com.dalvebex.tongzhuogame.international.ui.feed_notice.contract.FeedNoticePresenterIml;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

/**
 * Component for the feed notice screen, built on an AppComponent. Both the presenter and its
 * interface binding are wrapped in DoubleCheck, so one component instance hands out a single
 * presenter.
 */
public final class DaggerFeedNoticeComponent implements FeedNoticeComponent {
  private Provider<FeedNoticePresenter> feedNoticePresenterProvider;
  private Provider<FeedNoticePresenterIml> presenterProvider;

  private DaggerFeedNoticeComponent(Builder builder) {
    // The inject methods read this field, while the providers built in initialize read
    // builder.appComponent.
    this.appComponent = builder.appComponent;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The repo, db accessor and GroupApi factories are not cached themselves. DoubleCheck ensures
    // they are used at most once, when the presenter is first built.
    this.feedNoticePresenterProvider =
        DoubleCheck.provider(
            FeedNoticePresenter_Factory.create(
                new EventBusProvider(builder.appComponent),
                new ContextProvider(builder.appComponent),
                FeedNoticeRepo_Factory.create(
                    FeedNoticeInfoDbAccessor_Factory.create(
                        new BriteDatabaseProvider(builder.appComponent))),
                new ImClientProvider(builder.appComponent),
                GroupModule_ProvideGroupApiFactory.create(
                    builder.groupModule, new NetworkServiceProvider(builder.appComponent)),
                new MembersInjectorProvider(builder.appComponent)));
    // Receives the cached FeedNoticePresenter, so presenter() always returns the same object for
    // this component.
    this.presenterProvider =
        DoubleCheck.provider(
            FeedNoticeModule_ProvidePresenterFactory.create(
                builder.feedNoticeModule, feedNoticePresenterProvider));
  }

  @Override
  public void inject(FeedNoticeActivity activity) {
    injectFeedNoticeActivity(activity);
  }

  @Override
  public void inject(FeedNoticeFragment fragment) {
    injectFeedNoticeFragment(fragment);
  }

  @Override
  public FeedNoticePresenterIml presenter() {
    return presenterProvider.get();
  }

  /**
   * Activity fields are read from AppComponent on every call, without caching. A null from any
   * accessor throws NullPointerException with the given message.
   */
  @CanIgnoreReturnValue
  private FeedNoticeActivity injectFeedNoticeActivity(FeedNoticeActivity instance) {
    BaseMvpActivityMembersInjector.injectTokenUtils(instance,
        Preconditions.checkNotNull(appComponent.getRouter(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivityMembersInjector.injectGson(instance,
        Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivityMembersInjector.injectImNotificationManager(instance,
        Preconditions.checkNotNull(appComponent.getImManager(), "Cannot return null from a non-@Nullable component method"));
    FeedNoticeActivity_MembersInjector.injectBus(instance,
        Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The fragment receives only the event bus here.
   */
  @CanIgnoreReturnValue
  private FeedNoticeFragment injectFeedNoticeFragment(FeedNoticeFragment instance) {
    FeedNoticeFragment_MembersInjector.injectEventBus(instance,
        Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private final AppComponent appComponent;

  /**
   * The nested providers defer to AppComponent on each get() and reject null. Building the
   * component itself calls none of them.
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

  private static class ImClientProvider implements Provider<ConversationManager> {
    private final AppComponent appComponent;

    ImClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ConversationManager get() {
      return Preconditions.checkNotNull(appComponent.getSettings(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class NetworkServiceProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    NetworkServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class MembersInjectorProvider implements Provider<okhttp3.OkHttpClient> {
    private final AppComponent appComponent;

    MembersInjectorProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public okhttp3.OkHttpClient get() {
      return Preconditions.checkNotNull(appComponent.getOkHttpClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private FeedNoticeModule feedNoticeModule;

    private GroupModule groupModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Stateless modules are created on demand when not set. appComponent is the only required
     * input, and build throws IllegalStateException without it.
     */
    public FeedNoticeComponent build() {
      if (feedNoticeModule == null) {
        this.feedNoticeModule = new FeedNoticeModule();
      }
      if (groupModule == null) {
        this.groupModule = new GroupModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFeedNoticeComponent(this);
    }

    /**
     * Setters reject null immediately rather than waiting for build.
     */
    public Builder setFeedNoticeModule(FeedNoticeModule feedNoticeModule) {
      this.feedNoticeModule = Preconditions.checkNotNull(feedNoticeModule);
      return this;
    }

    public Builder setGroupModule(GroupModule groupModule) {
      this.groupModule = Preconditions.checkNotNull(groupModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
