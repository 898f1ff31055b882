/*
 * Builds the object graph for the discussion group detail screen, drawing shared services such as
 * the event bus, Retrofit, Gson and resources from an AppComponent. The builder fills in default
 * modules, requires the AppComponent, and calls the private constructor, which stores them and
 * runs initialize. initialize chains providers so that each presenter receives the event bus and
 * the discussion group API. The three presenters are wrapped in DoubleCheck, so one instance of
 * each lives as long as this component, and the accessor methods return that instance. The inject
 * methods fill the fields of activities, fragments and dialogs from AppComponent or from APIs
 * built through the modules at call time.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.dalvebex.model.blacklists.BlacklistsApiModule;
import com.dalvebex.model.common.CommonApiModule;
import com.dalvebex.model.discussion_group.DiscussionGroupApi;
import com.dalvebex.model.discussion_group.DiscussionGroupApiModule;
import com.dalvebex.model.discussion_group.DiscussionGroupApiModule_ProvideDiscussionGroupServiceFactory;
import com.dalvebex.model.user_info.SelfInfoApi;
import com.dalvebex.model.user_info.UserInfoApi;
import com.dalvebex.model.user_info.UserInfoModule;
import com.dalvebex.model.user_info.UserInfoModule_ProvideSelfInfoApiFactory;
import com.dalvebex.model.user_info.UserInfoModule_ProvideUserInfoApiFactory;
import com.dalvebex.model.vip.VipApiModule;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.auth_verification.AuthDialogFragment;
import com.dalvebex.tongzhuogame.international.ui.auth_verification.AuthDialogFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.DiscussionGroupDetailActivity;
import com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.DiscussionGroupDetailActivity_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.DiscussionGroupMemberFragment;
import com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.DiscussionGroupMemberFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.DiscussionGroupMemberPresenter;
import com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.DiscussionGroupMemberPresenter_Factory;
import com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.DiscussionRewardDialog;
import com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.DiscussionRewardDialogMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.DiscussionRewardMemberFragment;
import com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.DiscussionRewardMemberFragmentMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.DiscussionRewardMembersPresenter;
import com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.DiscussionRewardMembersPresenterFactory;
import com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.DiscussionSameVotersPresenter;
import com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.DiscussionSameVotersPresenterFactory;
import com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.SameVoterFragment;
import com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.SameVotersFragmentMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.mvp.GroupMemberPresenter;
import com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.mvp.RewardMemberPresenter;
import com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.mvp.SameVoterPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

public final class DaggerDiscussionGroupComponent implements DiscussionGroupComponent {
  private final AppComponent appComponent;

  private final UserInfoModule userInfoModule;

  private final DiscussionGroupApiModule discussionGroupApiModule;

  /**
   * This provider asks AppComponent for the bus on every get(); nothing is cached here.
   */
  private Provider<EventBus> eventBusProvider;

  private Provider<Retrofit> coreProvider;

  /**
   * The API provider is not wrapped in DoubleCheck, so every get() calls the module's provide
   * method again with a Retrofit from coreProvider.
   */
  private Provider<DiscussionGroupApi> discussionGroupApiProvider;

  /**
   * DoubleCheck caches the first presenter it builds, so every later get() on this component
   * returns that same object.
   */
  private Provider<DiscussionGroupMemberPresenter> groupMemberPresenterProvider;

  /**
   * This provider yields the same presenter as groupMemberPresenterProvider, typed as the
   * GroupMemberPresenter interface, because the module returns its argument unchanged.
   */
  private Provider<GroupMemberPresenter> groupMemberPresenterLazy;

  private Provider<DiscussionSameVotersPresenter> sameVoterPresenterProvider;

  private Provider<SameVoterPresenter> sameVoterPresenterLazy;

  private Provider<DiscussionRewardMembersPresenter> rewardMemberPresenterProvider;

  private Provider<RewardMemberPresenter> rewardMemberPresenterLazy;

  /**
   * Only the builder calls this constructor. The three stored fields serve the getX helpers and
   * the inject methods, while initialize sets up the provider fields.
   */
  private DaggerDiscussionGroupComponent(DiscussionGroupModule discussionGroupModuleParam,
      DiscussionGroupApiModule discussionGroupApiModuleParam,
      UserInfoModule userInfoModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.userInfoModule = userInfoModuleParam;
    this.discussionGroupApiModule = discussionGroupApiModuleParam;
    initialize(discussionGroupModuleParam, discussionGroupApiModuleParam, userInfoModuleParam, appComponentParam);

  }

  /**
   * Each call goes through the module's provide method directly, outside
   * discussionGroupApiProvider. Each DiscussionRewardDialog injection therefore gets whatever the
   * module returns at that moment.
   */
  private DiscussionGroupApi getDiscussionGroupApi() {
    // checkNotNull throws a NullPointerException with this message if AppComponent returns null
    // for the network settings.
    return DiscussionGroupApiModule_ProvideDiscussionGroupServiceFactory.provideDiscussionGroupService(discussionGroupApiModule, Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method"));
  }

  private SelfInfoApi getSelfInfoApi() {
    return UserInfoModule_ProvideSelfInfoApiFactory.provideSelfInfoApi(userInfoModule, Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method"));
  }

  private UserInfoApi getUserInfoApi() {
    return UserInfoModule_ProvideUserInfoApiFactory.provideUserInfoApi(userInfoModule, Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Order matters: each provider must exist before the providers that wrap it are created. If the
   * API provider were created before coreProvider, it would capture null.
   */
  private void initialize(final DiscussionGroupModule discussionGroupModuleParam,
      final DiscussionGroupApiModule discussionGroupApiModuleParam,
      final UserInfoModule userInfoModuleParam, final AppComponent appComponentParam) {
    this.eventBusProvider = new EventBusProvider(appComponentParam);
    this.coreProvider = new CoreProvider(appComponentParam);
    this.discussionGroupApiProvider = DiscussionGroupApiModule_ProvideDiscussionGroupServiceFactory.create(discussionGroupApiModuleParam, coreProvider);
    // The group member, same voter and reward member presenters all draw on the same event bus and
    // API providers.
    this.groupMemberPresenterProvider = DoubleCheck.provider(DiscussionGroupMemberPresenter_Factory.create(eventBusProvider, discussionGroupApiProvider));
    // The interface provider wraps the cached concrete provider, so both levels of caching refer
    // to one presenter per component.
    this.groupMemberPresenterLazy = DoubleCheck.provider(GroupMemberPresenterProviderFactory.create(discussionGroupModuleParam, groupMemberPresenterProvider));
    this.sameVoterPresenterProvider = DoubleCheck.provider(DiscussionSameVotersPresenterFactory.create(eventBusProvider, discussionGroupApiProvider));
    // The same-voter interface is built from the module and the cached
    // DiscussionSameVotersPresenter.
    this.sameVoterPresenterLazy = DoubleCheck.provider(ProvideSecondaryPresenterFactory.create(discussionGroupModuleParam, sameVoterPresenterProvider));
    this.rewardMemberPresenterProvider = DoubleCheck.provider(DiscussionRewardMembersPresenterFactory.create(eventBusProvider, discussionGroupApiProvider));
    // The reward-member interface is built from the module and the cached
    // DiscussionRewardMembersPresenter.
    this.rewardMemberPresenterLazy = DoubleCheck.provider(ProvidePresenterFactory.create(discussionGroupModuleParam, rewardMemberPresenterProvider));
  }

  /**
   * This is the only way to create the component, because the constructor is private.
   */
  public static DiscussionGroupComponentBuilder builder() {
    return new DiscussionGroupComponentBuilder();
  }

  /**
   * Each public inject delegates to a private helper that returns the instance for chaining.
   */
  @Override
  public void inject(final DiscussionGroupDetailActivity activity) {
    injectDiscussionGroupDetailActivity(activity);
  }

  @Override
  public void inject(final DiscussionGroupMemberFragment fragment) {
    injectDiscussionGroupMemberFragment(fragment);
  }

  @Override
  public void inject(final DiscussionRewardMemberFragment fragment) {
    injectDiscussionRewardMemberFragment(fragment);
  }

  @Override
  public void inject(final DiscussionRewardDialog dialog) {
    injectDiscussionRewardDialog(dialog);
  }

  @Override
  public void inject(final SameVoterFragment fragment) {
    injectSameVoterFragment(fragment);
  }

  @Override
  public GroupMemberPresenter groupMemberPresenter() {
    // Repeated calls on one component return the same presenter, so every view that asks for it
    // shares that presenter's state.
    return groupMemberPresenterLazy.get();
  }

  @Override
  public SameVoterPresenter sameVoterPresenter() {
    return sameVoterPresenterLazy.get();
  }

  @Override
  public void inject(final AuthDialogFragment fragment) {
    injectAuthDialogFragment(fragment);
  }

  @Override
  public RewardMemberPresenter rewardMemberPresenter() {
    return rewardMemberPresenterLazy.get();
  }

  @CanIgnoreReturnValue
  private DiscussionGroupDetailActivity injectDiscussionGroupDetailActivity(
      DiscussionGroupDetailActivity instance) {
    // The activity's base-class fields are filled first, with the router passed to
    // injectTokenUtils, then Gson and the IM manager. Its own bus field is filled after them.
    BaseMvpActivityMembersInjector.injectTokenUtils(instance, Preconditions.checkNotNull(appComponent.getRouter(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivityMembersInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivityMembersInjector.injectImNotificationManager(instance, Preconditions.checkNotNull(appComponent.getImManager(), "Cannot return null from a non-@Nullable component method"));
    DiscussionGroupDetailActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private DiscussionGroupMemberFragment injectDiscussionGroupMemberFragment(
      DiscussionGroupMemberFragment instance) {
    // The member fragment receives only the app event bus and resources; its presenter comes
    // through groupMemberPresenter().
    DiscussionGroupMemberFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    DiscussionGroupMemberFragment_MembersInjector.injectResources(instance, Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private DiscussionRewardMemberFragment injectDiscussionRewardMemberFragment(
      DiscussionRewardMemberFragment instance) {
    DiscussionRewardMemberFragmentMembersInjector.injectBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    DiscussionRewardMemberFragmentMembersInjector.injectResources(instance, Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private DiscussionRewardDialog injectDiscussionRewardDialog(DiscussionRewardDialog instance) {
    // The dialog gets a discussion group API and a self-info API built when it is injected, plus
    // AppComponent's getSettings() as its IM provider.
    DiscussionRewardDialogMembersInjector.injectDiscussionGroupApi(instance, getDiscussionGroupApi());
    DiscussionRewardDialogMembersInjector.injectSelfInfoApi(instance, getSelfInfoApi());
    DiscussionRewardDialogMembersInjector.injectImProvider(instance, Preconditions.checkNotNull(appComponent.getSettings(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private SameVoterFragment injectSameVoterFragment(SameVoterFragment instance) {
    // The same-voter fragment receives only the event bus.
    SameVotersFragmentMembersInjector.injectBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private AuthDialogFragment injectAuthDialogFragment(AuthDialogFragment instance) {
    // A user info API built through userInfoModule at injection time is handed to the auth dialog.
    AuthDialogFragment_MembersInjector.injectUserInfoApi(instance, getUserInfoApi());
    return instance;
  }

  /**
   * The three module setters are optional because build() creates defaults; setAppComponent is
   * required.
   */
  public static final class DiscussionGroupComponentBuilder {
    private DiscussionGroupModule discussionGroupModule;

    private DiscussionGroupApiModule discussionGroupApiModule;

    private UserInfoModule userInfoModule;

    private AppComponent appComponent;

    private DiscussionGroupComponentBuilder() {
    }

    public DiscussionGroupComponentBuilder setDiscussionGroupModule(
        DiscussionGroupModule discussionGroupModule) {
      // A null module is rejected at once with a NullPointerException rather than later at
      // build().
      this.discussionGroupModule = Preconditions.checkNotNull(discussionGroupModule);
      return this;
    }

    public DiscussionGroupComponentBuilder setDiscussionGroupApiModule(
        DiscussionGroupApiModule discussionGroupApiModule) {
      this.discussionGroupApiModule = Preconditions.checkNotNull(discussionGroupApiModule);
      return this;
    }

    /**
     * The argument is only null-checked; it is not stored, and this component does not read it.
     */
    @Deprecated
    public DiscussionGroupComponentBuilder setCommonApiModule(CommonApiModule commonApiModule) {
      Preconditions.checkNotNull(commonApiModule);
      return this;
    }

    public DiscussionGroupComponentBuilder setUserInfoModule(UserInfoModule userInfoModule) {
      this.userInfoModule = Preconditions.checkNotNull(userInfoModule);
      return this;
    }

    @Deprecated
    public DiscussionGroupComponentBuilder setBlacklistsApiModule(
        BlacklistsApiModule blacklistsApiModule) {
      // The argument is null-checked and then discarded, like the other deprecated setters.
      Preconditions.checkNotNull(blacklistsApiModule);
      return this;
    }

    @Deprecated
    public DiscussionGroupComponentBuilder setVipApiModule(VipApiModule vipApiModule) {
      Preconditions.checkNotNull(vipApiModule);
      return this;
    }

    public DiscussionGroupComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DiscussionGroupComponent build() {
      // An unset module is replaced with a fresh default instance.
      if (discussionGroupModule == null) {
        this.discussionGroupModule = new DiscussionGroupModule();
      }
      if (discussionGroupApiModule == null) {
        this.discussionGroupApiModule = new DiscussionGroupApiModule();
      }
      if (userInfoModule == null) {
        this.userInfoModule = new UserInfoModule();
      }
      // checkBuilderRequirement throws IllegalStateException if setAppComponent was never called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDiscussionGroupComponent(discussionGroupModule, discussionGroupApiModule, userInfoModule, appComponent);
    }
  }

  /**
   * This adapts AppComponent.eventBus() to a Provider so the presenter factories can take it. Each
   * get() queries AppComponent again.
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
   * Supplies getNetworkSettings() as Retrofit to the discussion group API factory, reading it again on
   * every get().
   */
  private static class CoreProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    CoreProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
