/*
 * Dagger component that wires the discussion-group screens. The builder collects modules and a
 * required AppComponent, the constructor stores the two objects later methods need, and initialize
 * builds a provider graph from AppComponent's event bus, context and Retrofit up to three
 * presenters. Each presenter is wrapped in DoubleCheck, so one component instance hands out a
 * single presenter of each kind however often it is asked. The inject methods copy AppComponent
 * values into activities, fragments and a dialog, and AddAnchorDialog gets a UserRepo assembled on
 * demand from network and database helpers.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion_group.di;

import android.content.Context;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.dalvebex.model.challenge.ChallengeApiModule;
import com.dalvebex.model.common.CommonApiModule;
import com.dalvebex.model.discussion_group.DiscussionGroupApi;
import com.dalvebex.model.discussion_group.DiscussionGroupApiModule;
import com.dalvebex.model.discussion_group.DiscussionGroupApiModule_ProvideDiscussionGroupServiceFactory;
import com.dalvebex.model.feed.FeedApiModule;
import com.dalvebex.model.group.GroupModule;
import com.dalvebex.model.multimedia.MultiMediaApiModule;
import com.dalvebex.model.statistic.StatisticApiModule;
import com.dalvebex.model.user_info.FriendDbAccessor_Factory;
import com.dalvebex.model.user_info.UserDbAccessor_Factory;
import com.dalvebex.model.user_info.UserExtraDbAccessor_Factory;
import com.dalvebex.model.user_info.UserInfoApi;
import com.dalvebex.model.user_info.UserInfoModule;
import com.dalvebex.model.user_info.UserInfoModule_ProvideSelfApiFactory;
import com.dalvebex.model.user_info.UserInfoModule_ProvideUserInfoApiFactory;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.model.user_info.UserRepo_Factory;
import com.dalvebex.model.vip.VipApiModule;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.discussion_group.MyCommentsPresenter;
import com.dalvebex.tongzhuogame.international.ui.discussion_group.MyCommentsPresenter_Factory;
import com.dalvebex.tongzhuogame.international.ui.discussion_group.MyPostsPresenter;
import com.dalvebex.tongzhuogame.international.ui.discussion_group.MyPostsPresenter_Factory;
import com.dalvebex.tongzhuogame.international.ui.discussion_group.PostPublishActivity;
import com.dalvebex.tongzhuogame.international.ui.discussion_group.PostPublishActivity_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.discussion_group.PostPublishFragment;
import com.dalvebex.tongzhuogame.international.ui.discussion_group.PostPublishFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.discussion_group.PostPublishImpl;
import com.dalvebex.tongzhuogame.international.ui.discussion_group.MyCommentsPresenter_Factory2;
import com.dalvebex.tongzhuogame.international.ui.discussion_group.contract.DiscussionDetailView;
import com.dalvebex.tongzhuogame.international.ui.discussion_group.contract.DiscussionPresenter;
import com.dalvebex.tongzhuogame.international.ui.discussion_group.contract.DiscussionRecordPresenter;
import com.dalvebex.tongzhuogame.international.ui.discussion_group.dialog.AddAnchorDialog;
import com.dalvebex.tongzhuogame.international.ui.discussion_group.dialog.AddAnchorDialog_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.discussion_group.record.DiscussionGroupRecordActivity;
import com.dalvebex.tongzhuogame.international.ui.discussion_group.record.DiscussionGroupRecordActivity_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.discussion_group.record.DiscussionGroupRecordTabFragment;
import com.dalvebex.tongzhuogame.international.ui.discussion_group.record.DiscussionGroupRecordTabFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.discussion_group.record.DiscussionRecordCommentFragment;
import com.dalvebex.tongzhuogame.international.ui.discussion_group.record.DiscussionRecordCommentFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.discussion_group.record.DiscussionRecordPostFragment;
import com.dalvebex.tongzhuogame.international.ui.discussion_group.record.DiscussionRecordPostFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.share_inner.di.ShareInnerModule;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

/**
 * Implements DiscussionGroupComponent; instances come only through builder(), since the
 * constructor is private.
 */
public final class DaggerDiscussionGroupComponent implements DiscussionGroupComponent {
  /**
   * The provider fields are set once in initialize and then only read.
   */
  private Provider<EventBus> eventBusProvider;

  private Provider<Context> contextProvider;

  private Provider<Retrofit> serviceProvider;

  private Provider<DiscussionGroupApi> provideDiscussionGroupServiceProvider;

  /**
   * Unscoped, so each get() makes a new PostPublishImpl; it is read only through
   * providePostPublishPresenterProvider, which keeps the first one.
   */
  private Provider<PostPublishImpl> postPublishImplProvider;

  private Provider<DiscussionDetailView> providePostPublishPresenterProvider;

  /**
   * Unscoped like postPublishImplProvider; only discussionPresenterProvider reads it.
   */
  private Provider<MyPostsPresenter> discussionPresenterImplProvider;

  private Provider<DiscussionRecordPresenter> discussionPresenterProvider;

  /**
   * Unscoped; only recordPresenterProvider reads it.
   */
  private Provider<MyCommentsPresenter> recordPresenterImplProvider;

  private Provider<DiscussionPresenter> recordPresenterProvider;

  /**
   * Kept for the methods that fetch AppComponent values at call time rather than through a
   * provider.
   */
  private final AppComponent appComponent;

  /**
   * Kept for userInfoApi and selfApi, which are rebuilt on every call.
   */
  private final UserInfoModule userInfoModule;

  /**
   * Stores the two references the later methods read, then wires the providers; no presenter is
   * created until a getter runs.
   */
  private DaggerDiscussionGroupComponent(
      DiscussionGroupModule discussionGroupModuleParam,
      UserInfoModule userInfoModuleParam,
      DiscussionGroupApiModule discussionGroupApiModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.userInfoModule = userInfoModuleParam;
    initialize(discussionGroupModuleParam, userInfoModuleParam, discussionGroupApiModuleParam, appComponentParam);
  }

  public static DaggerDiscussionGroupComponentBuilder builder() {
    return new DaggerDiscussionGroupComponentBuilder();
  }

  /**
   * Builds a new UserInfoApi from UserInfoModule and AppComponent's network settings on each call;
   * a null from getNetworkSettings throws NullPointerException.
   */
  private UserInfoApi userInfoApi() {
    return UserInfoModule_ProvideUserInfoApiFactory.provideUserInfoApi(
        userInfoModule, 
        Preconditions.checkNotNull(
            appComponent.getNetworkSettings(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private Object selfApi() {
    return UserInfoModule_ProvideSelfApiFactory.provideSelfApi(
        userInfoModule, 
        Preconditions.checkNotNull(
            appComponent.getNetworkSettings(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Each call makes a new accessor over AppComponent's BriteDatabase.
   */
  private Object friendDbAccessor() {
    return FriendDbAccessor_Factory.newInstance(
        Preconditions.checkNotNull(
            appComponent.getBriteDatabase(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private Object userExtraDbAccessor() {
    return UserExtraDbAccessor_Factory.newInstance(
        Preconditions.checkNotNull(
            appComponent.getBriteDatabase(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Calls friendDbAccessor and userExtraDbAccessor itself, so the accessors inside this
   * UserDbAccessor are separate objects from the ones userRepo passes alongside it.
   */
  private Object userDbAccessor() {
    return UserDbAccessor_Factory.newInstance(
        Preconditions.checkNotNull(
            appComponent.getBriteDatabase(),
            "Cannot return null from a non-@Nullable component method"),
        friendDbAccessor(),
        userExtraDbAccessor(),
        Preconditions.checkNotNull(
            appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Nothing here is cached: one call creates one UserInfoApi, one self API, one UserDbAccessor and
   * two each of the friend and extra accessors.
   */
  private UserRepo userRepo() {
    return UserRepo_Factory.newInstance(
        userInfoApi(), userDbAccessor(), selfApi(), friendDbAccessor(), userExtraDbAccessor());
  }

  /**
   * Order follows dependencies: the three AppComponent-backed providers come first, then the API
   * provider that reads serviceProvider, then each presenter factory followed by its DoubleCheck
   * wrapper. Moving a line above a field it reads would hand a still-null field to create.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final DiscussionGroupModule discussionGroupModuleParam,
      final UserInfoModule userInfoModuleParam,
      final DiscussionGroupApiModule discussionGroupApiModuleParam,
      final AppComponent appComponentParam) {
    this.eventBusProvider = new EventBusProvider(appComponentParam);
    this.contextProvider = new ContextProvider(appComponentParam);
    this.serviceProvider = new ServiceProvider(appComponentParam);
    this.provideDiscussionGroupServiceProvider =
        DiscussionGroupApiModule_ProvideDiscussionGroupServiceFactory.create(
            discussionGroupApiModuleParam, serviceProvider);
    // Supplies PostPublishImpl through MyCommentsPresenter_Factory.create, fed the event bus,
    // context and API providers in the same order as PostPublishImpl's constructor.
    this.postPublishImplProvider =
        MyCommentsPresenter_Factory.create(
            eventBusProvider, contextProvider, provideDiscussionGroupServiceProvider);
    // DoubleCheck keeps the first presenter, so every getPostPublishPresenter call on this
    // component returns the same object, matching the @PerActivity scope in DiscussionGroupModule.
    this.providePostPublishPresenterProvider =
        DoubleCheck.provider(
            ProvidePostPublishPresenterFactory.create(
                discussionGroupModuleParam, postPublishImplProvider));
    this.discussionPresenterImplProvider =
        MyPostsPresenter_Factory.create(
            eventBusProvider, contextProvider, provideDiscussionGroupServiceProvider);
    this.discussionPresenterProvider =
        DoubleCheck.provider(
            DiscussionPresenterFactory.create(
                discussionGroupModuleParam, discussionPresenterImplProvider));
    // MyCommentsPresenter instances come from MyCommentsPresenter_Factory2, fed the same three
    // providers.
    this.recordPresenterImplProvider =
        MyCommentsPresenter_Factory2.create(
            eventBusProvider, contextProvider, provideDiscussionGroupServiceProvider);
    this.recordPresenterProvider =
        DoubleCheck.provider(
            ProvideRecordPresenterFactory.create(
                discussionGroupModuleParam, recordPresenterImplProvider));
  }

  @Override
  public DiscussionDetailView getPostPublishPresenter() {
    return providePostPublishPresenterProvider.get();
  }

  /**
   * Returns the DiscussionPresenter binding, which DiscussionGroupModule fills with a
   * MyCommentsPresenter; getDiscussionPresenter below returns the MyPostsPresenter behind
   * DiscussionRecordPresenter.
   */
  @Override
  public DiscussionPresenter getRecordPresenter() {
    return recordPresenterProvider.get();
  }

  @Override
  public DiscussionRecordPresenter getDiscussionPresenter() {
    return discussionPresenterProvider.get();
  }

  /**
   * Each public inject method delegates to a private helper that fills fields through the
   * generated MembersInjector classes.
   */
  @Override
  public void inject(PostPublishActivity postPublishActivity) {
    injectPostPublishActivity(postPublishActivity);
  }

  @Override
  public void inject(DiscussionGroupRecordActivity discussionGroupRecordActivity) {
    injectRecordActivity(discussionGroupRecordActivity);
  }

  @Override
  public void inject(PostPublishFragment postPublishFragment) {
    injectPostPublishFragment(postPublishFragment);
  }

  @Override
  public void inject(DiscussionRecordCommentFragment discussionRecordCommentFragment) {
    injectRecordCommentFragment(discussionRecordCommentFragment);
  }

  @Override
  public void inject(DiscussionGroupRecordTabFragment discussionGroupRecordTabFragment) {
    injectRecordTabFragment(discussionGroupRecordTabFragment);
  }

  @Override
  public void inject(DiscussionRecordPostFragment discussionRecordPostFragment) {
    injectRecordPostFragment(discussionRecordPostFragment);
  }

  @Override
  public void inject(AddAnchorDialog addAnchorDialog) {
    injectAddAnchorDialog(addAnchorDialog);
  }

  /**
   * Base-activity fields are injected before the subclass's bus; injectTokenUtils receives
   * AppComponent.getRouter().
   */
  @CanIgnoreReturnValue
  private PostPublishActivity injectPostPublishActivity(PostPublishActivity instance) {
    BaseMvpActivityMembersInjector.injectTokenUtils(
        instance,
        Preconditions.checkNotNull(
            appComponent.getRouter(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivityMembersInjector.injectGson(
        instance,
        Preconditions.checkNotNull(
            appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivityMembersInjector.injectImNotificationManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.getImManager(), "Cannot return null from a non-@Nullable component method"));
    PostPublishActivity_MembersInjector.injectBus(
        instance,
        Preconditions.checkNotNull(
            appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private DiscussionGroupRecordActivity injectRecordActivity(DiscussionGroupRecordActivity instance) {
    BaseMvpActivityMembersInjector.injectTokenUtils(
        instance,
        Preconditions.checkNotNull(
            appComponent.getRouter(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivityMembersInjector.injectGson(
        instance,
        Preconditions.checkNotNull(
            appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivityMembersInjector.injectImNotificationManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.getImManager(), "Cannot return null from a non-@Nullable component method"));
    DiscussionGroupRecordActivity_MembersInjector.injectBus(
        instance,
        Preconditions.checkNotNull(
            appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Unlike the activities, no base-activity fields are set here, only gson and the bus.
   */
  @CanIgnoreReturnValue
  private PostPublishFragment injectPostPublishFragment(PostPublishFragment instance) {
    PostPublishFragment_MembersInjector.injectGson(
        instance,
        Preconditions.checkNotNull(
            appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    PostPublishFragment_MembersInjector.injectBus(
        instance,
        Preconditions.checkNotNull(
            appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private DiscussionRecordCommentFragment injectRecordCommentFragment(
      DiscussionRecordCommentFragment instance) {
    DiscussionRecordCommentFragment_MembersInjector.injectBus(
        instance,
        Preconditions.checkNotNull(
            appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private DiscussionGroupRecordTabFragment injectRecordTabFragment(
      DiscussionGroupRecordTabFragment instance) {
    DiscussionGroupRecordTabFragment_MembersInjector.injectBus(
        instance,
        Preconditions.checkNotNull(
            appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private DiscussionRecordPostFragment injectRecordPostFragment(
      DiscussionRecordPostFragment instance) {
    DiscussionRecordPostFragment_MembersInjector.injectBus(
        instance,
        Preconditions.checkNotNull(
            appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Builds a fresh UserRepo for each dialog injected, so two dialogs injected from one component
   * do not share it.
   */
  @CanIgnoreReturnValue
  private AddAnchorDialog injectAddAnchorDialog(AddAnchorDialog instance) {
    AddAnchorDialog_MembersInjector.injectUserRepo(instance, userRepo());
    return instance;
  }

  /**
   * Looks up AppComponent.eventBus() on every get() instead of keeping the first result;
   * ContextProvider does the same with context().
   */
  private static class EventBusProvider implements Provider<EventBus> {
    private final AppComponent appComponent;

    EventBusProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public EventBus get() {
      return Preconditions.checkNotNull(
          appComponent.eventBus(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ContextProvider implements Provider<Context> {
    private final AppComponent appComponent;

    ContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          appComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the result of AppComponent.getNetworkSettings() as the Retrofit that the API module
   * factory takes.
   */
  private static class ServiceProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    ServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(
          appComponent.getNetworkSettings(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Fields start null; build() fills the three module gaps with no-argument instances and requires
   * only AppComponent.
   */
  public static final class DaggerDiscussionGroupComponentBuilder {
    private DiscussionGroupModule discussionGroupModule;

    private UserInfoModule userInfoModule;

    private DiscussionGroupApiModule discussionGroupApiModule;

    private AppComponent appComponent;

    private DaggerDiscussionGroupComponentBuilder() {}

    /**
     * Modules listed on the component but never read by this class get deprecated setters that
     * only reject null and discard the argument.
     */
    @Deprecated
    public DaggerDiscussionGroupComponentBuilder shareInnerModule(
        ShareInnerModule shareInnerModule) {
      Preconditions.checkNotNull(shareInnerModule);
      return this;
    }

    /**
     * The setters throw NullPointerException on null, so a module can be left unset but not set to
     * null.
     */
    public DaggerDiscussionGroupComponentBuilder discussionGroupModule(
        DiscussionGroupModule discussionGroupModule) {
      this.discussionGroupModule = Preconditions.checkNotNull(discussionGroupModule);
      return this;
    }

    @Deprecated
    public DaggerDiscussionGroupComponentBuilder feedApiModule(FeedApiModule feedApiModule) {
      Preconditions.checkNotNull(feedApiModule);
      return this;
    }

    @Deprecated
    public DaggerDiscussionGroupComponentBuilder commonApiModule(CommonApiModule commonApiModule) {
      Preconditions.checkNotNull(commonApiModule);
      return this;
    }

    @Deprecated
    public DaggerDiscussionGroupComponentBuilder statisticApiModule(
        StatisticApiModule statisticApiModule) {
      Preconditions.checkNotNull(statisticApiModule);
      return this;
    }

    @Deprecated
    public DaggerDiscussionGroupComponentBuilder multiMediaApiModule(
        MultiMediaApiModule multiMediaApiModule) {
      Preconditions.checkNotNull(multiMediaApiModule);
      return this;
    }

    public DaggerDiscussionGroupComponentBuilder userInfoModule(UserInfoModule userInfoModule) {
      this.userInfoModule = Preconditions.checkNotNull(userInfoModule);
      return this;
    }

    @Deprecated
    public DaggerDiscussionGroupComponentBuilder vipApiModule(VipApiModule vipApiModule) {
      Preconditions.checkNotNull(vipApiModule);
      return this;
    }

    @Deprecated
    public DaggerDiscussionGroupComponentBuilder groupModule(GroupModule groupModule) {
      Preconditions.checkNotNull(groupModule);
      return this;
    }

    @Deprecated
    public DaggerDiscussionGroupComponentBuilder challengeApiModule(
        ChallengeApiModule challengeApiModule) {
      Preconditions.checkNotNull(challengeApiModule);
      return this;
    }

    public DaggerDiscussionGroupComponentBuilder discussionGroupApiModule(
        DiscussionGroupApiModule discussionGroupApiModule) {
      this.discussionGroupApiModule = Preconditions.checkNotNull(discussionGroupApiModule);
      return this;
    }

    public DaggerDiscussionGroupComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Missing modules default to new instances, while a missing AppComponent throws
     * IllegalStateException naming the class. Calling build() twice makes two components, each
     * with its own presenters.
     */
    public DiscussionGroupComponent build() {
      if (discussionGroupModule == null) {
        this.discussionGroupModule = new DiscussionGroupModule();
      }
      if (userInfoModule == null) {
        this.userInfoModule = new UserInfoModule();
      }
      if (discussionGroupApiModule == null) {
        this.discussionGroupApiModule = new DiscussionGroupApiModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDiscussionGroupComponent(
          discussionGroupModule, userInfoModule, discussionGroupApiModule, appComponent);
    }
  }
}
