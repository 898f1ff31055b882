/*
 * Assembles the object graph for the group-setting screens on top of an AppComponent. The Builder
 * collects the modules and the required AppComponent, and the constructor runs initialize once to
 * wire a chain of providers. The public accessors and inject methods then read from that chain.
 * Providers for shared infrastructure (Retrofit, database, Gson, event bus and others) pass each
 * get() on to AppComponent, and the API and repository factories are layered over them. Each
 * presenter, and each interface that exposes one, is wrapped in DoubleCheck so that one instance
 * lives per component. The inject methods skip the provider chain and copy values straight from
 * AppComponent into the activity and fragments.
 */
package com.dalvebex.tongzhuogame.international.ui.group_setting.di;

import com.dalvebex.tongzhuogame.international.ui.group_setting.GroupSettingContract;
import android.content.Context;
import android.content.res.Resources;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.squareup.sqlbrite.BriteDatabase;
import com.dalvebex.model.challenge.ChallengeApiModule;
import com.dalvebex.model.common.CommonApi;
import com.dalvebex.model.common.CommonApiModule;
import com.dalvebex.model.common.CommonApiModule_ProvideCommonServiceFactory;
import com.dalvebex.model.group.GroupApi;
import com.dalvebex.model.group.GroupInfoDbAccessor;
import com.dalvebex.model.group.GroupInfoDbAccessor_Factory;
import com.dalvebex.model.group.GroupModule;
import com.dalvebex.model.group.GroupModule_ProvideGroupApiFactory;
import com.dalvebex.model.group.GroupRepo;
import com.dalvebex.model.group.GroupRepo_Factory;
import com.dalvebex.model.multimedia.MultiMediaApi;
import com.dalvebex.model.multimedia.MultiMediaApiModule;
import com.dalvebex.model.multimedia.MultiMediaApiModule_ProvideMultiMediaApiFactory;
import com.dalvebex.model.online.OnlineApi;
import com.dalvebex.model.online.OnlineApiModule;
import com.dalvebex.model.online.OnlineApiModule_ProvideVipApiFactory;
import com.dalvebex.model.user_info.FriendDbAccessor_Factory;
import com.dalvebex.model.user_info.UserDbAccessor_Factory;
import com.dalvebex.model.user_info.UserExtraDbAccessor_Factory;
import com.dalvebex.model.user_info.UserInfoApi;
import com.dalvebex.model.user_info.UserInfoModule;
import com.dalvebex.model.user_info.UserInfoModule_ProvideSelfApiFactory;
import com.dalvebex.model.user_info.UserInfoModule_ProvideUserInfoApiFactory;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.model.user_info.UserRepo_Factory;
import com.dalvebex.model.vip.VipApi;
import com.dalvebex.model.vip.VipApiModule;
import com.dalvebex.model.vip.VipApiModule_ProvideVipApiFactory;
import com.dalvebex.model.vip.VipRepo;
import com.dalvebex.model.vip.VipRepo_Factory;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.group_setting.EditGroupNameFragment;
import com.dalvebex.tongzhuogame.international.ui.group_setting.EditGroupNameFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.group_setting.EditGroupNamePresenter;
import com.dalvebex.tongzhuogame.international.ui.group_setting.EditGroupNamePresenter_Factory;
import com.dalvebex.tongzhuogame.international.ui.group_setting.EditGroupNoticeFragment;
import com.dalvebex.tongzhuogame.international.ui.group_setting.EditGroupNoticeFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.group_setting.GroupInfoEditPresenter;
import com.dalvebex.tongzhuogame.international.ui.group_setting.GroupInfoEditPresenter_Factory;
import com.dalvebex.tongzhuogame.international.ui.group_setting.GroupMembersFragment;
import com.dalvebex.tongzhuogame.international.ui.group_setting.GroupMembersFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.group_setting.GroupMembersPresenter;
import com.dalvebex.tongzhuogame.international.ui.group_setting.GroupMembersPresenter_Factory;
import com.dalvebex.tongzhuogame.international.ui.group_setting.GroupSettingActivity;
import com.dalvebex.tongzhuogame.international.ui.group_setting.GroupSettingActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.group_setting.GroupSettingFragment;
import com.dalvebex.tongzhuogame.international.ui.group_setting.GroupSettingFragmentMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.group_setting.GroupSettingPresenter;
import com.dalvebex.tongzhuogame.international.ui.group_setting.GroupSettingPresenterFactory;
import com.dalvebex.tongzhuogame.international.ui.group_setting.GroupSettingPresenterImpl;
import com.dalvebex.tongzhuogame.international.ui.group_setting.SendToMembersFragment;
import com.dalvebex.tongzhuogame.international.ui.group_setting.SendToMembersFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.group_setting.SendToMembersPresenterFactory;
import com.dalvebex.tongzhuogame.international.ui.group_setting.presenter.GroupSettingPresenterContract;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import app.chat.notify.ImNotificationManager;
import app.chat.notify.ConversationManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

/**
 * Each presenter cache lives in a DoubleCheck field of this instance, so repeated accessor calls
 * on one component return one object, and no cache is shared with any other component instance.
 */
public final class DaggerGroupSettingComponent implements GroupSettingComponent {
  private Provider<Retrofit> retrofitProvider;

  private Provider<UserInfoApi> userInfoApiProvider;

  private Provider<BriteDatabase> briteDatabaseProvider;

  private Provider friendDbAccessorProvider;

  private Provider userExtraDbAccessorProvider;

  private Provider<Gson> gsonProvider;

  private Provider userDbAccessorProvider;

  private Provider selfInfoApiProvider;

  private Provider<UserRepo> userRepoProvider;

  private Provider<GroupApi> groupApiProvider;

  private Provider<GroupInfoDbAccessor> groupInfoDbAccessorProvider;

  private Provider<GroupRepo> groupRepoProvider;

  private Provider<MultiMediaApi> multiMediaApiProvider;

  private Provider<Context> contextProvider;

  private Provider<EventBus> eventBusProvider;

  private Provider<ConversationManager> conversationManagerProvider;

  private Provider<ImNotificationManager> imNotificationManagerProvider;

  private Provider<CommonApi> commonApiProvider;

  private Provider<VipApi> vipApiProvider;

  private Provider<VipRepo> vipRepoProvider;

  private Provider<Resources> resourcesProvider;

  private Provider<OnlineApi> onlineApiProvider;

  /**
   * Caches the presenter built by SendToMembersPresenterFactory from twelve inputs, and serves as
   * the input for groupSettingPresenterContractProvider.
   */
  private Provider<GroupSettingPresenter> groupSettingPresenterProvider;

  private Provider<GroupSettingPresenterContract> groupSettingPresenterContractProvider;

  private Provider<GroupSettingPresenterImpl> groupSettingPresenterImplProvider;

  /**
   * Holds the presenter-package GroupMembersPresenter, a different type from the group_setting
   * GroupMembersPresenter in groupMembersPresenterProvider; it is built from
   * groupSettingPresenterImplProvider and read only by groupMembersPresenter().
   */
  private Provider<com.dalvebex.tongzhuogame.international.ui.group_setting.presenter.GroupMembersPresenter> groupMembersPresenterContractProvider;

  private Provider<EditGroupNamePresenter> editGroupNamePresenterProvider;

  /**
   * Read only by groupNamePresenter().
   */
  private Provider<GroupSettingContract.GroupNamePresenter> provideSettingsPresenterProvider;

  private Provider<GroupMembersPresenter> groupMembersPresenterProvider;

  /**
   * Built from groupMembersPresenterProvider and read only by noticePresenterContract().
   */
  private Provider<GroupSettingContract.MembersPresenter> provideNoticePresenterProvider;

  private Provider<GroupInfoEditPresenter> groupInfoEditPresenterProvider;

  /**
   * Read only by groupNoticePresenter().
   */
  private Provider<GroupSettingContract.GroupInfoPresenter> provideMembersPresenterProvider;

  /**
   * Kept for the inject helpers, which call it directly on every injection; the inner provider
   * classes hold their own reference.
   */
  private final AppComponent appComponent;

  /**
   * Private, so instances come only through Builder.build(), which has already filled in default
   * modules and checked that appComponent is set.
   */
  private DaggerGroupSettingComponent(GroupSettingModule groupSettingModule, UserInfoModule userInfoModule,
      GroupModule groupModule, MultiMediaApiModule multiMediaApiModule, CommonApiModule commonApiModule,
      VipApiModule vipApiModule, OnlineApiModule onlineApiModule, AppComponent appComponent) {
    this.appComponent = appComponent;
    initialize(groupSettingModule, userInfoModule, groupModule, multiMediaApiModule, commonApiModule,
        vipApiModule, onlineApiModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each field is passed to a factory only after it has been assigned, and
   * moving a line above the one that fills its input would hand that factory a null provider. The
   * modules are used only here and are not stored, so after construction only the provider fields
   * remain.
   */
  private void initialize(GroupSettingModule groupSettingModule, UserInfoModule userInfoModule,
      GroupModule groupModule, MultiMediaApiModule multiMediaApiModule, CommonApiModule commonApiModule,
      VipApiModule vipApiModule, OnlineApiModule onlineApiModule, AppComponent appComponent) {
    // These wrappers hold no value; each get() calls back into appComponent, so whatever scoping
    // appComponent applies is what they see.
    this.eventBusProvider = new EventBusProvider(appComponent);
    this.conversationManagerProvider = new AccountProvider(appComponent);
    this.retrofitProvider = new PrefsProvider(appComponent);
    this.userInfoApiProvider = UserInfoModule_ProvideUserInfoApiFactory.create(userInfoModule, retrofitProvider);
    // The friend, user-extra, user and group-info accessors all draw their database through this
    // one provider, that is, from appComponent.getBriteDatabase().
    this.briteDatabaseProvider = new BriteDatabaseProvider(appComponent);
    this.friendDbAccessorProvider = FriendDbAccessor_Factory.create(briteDatabaseProvider);
    this.userExtraDbAccessorProvider = UserExtraDbAccessor_Factory.create(briteDatabaseProvider);
    this.gsonProvider = new GsonProvider(appComponent);
    // The user accessor needs the friend and user-extra accessor providers already assigned, which
    // is why those two are created first.
    this.userDbAccessorProvider = UserDbAccessor_Factory.create(briteDatabaseProvider, friendDbAccessorProvider, userExtraDbAccessorProvider, gsonProvider);
    this.selfInfoApiProvider = UserInfoModule_ProvideSelfApiFactory.create(userInfoModule, retrofitProvider);
    // Combines both user APIs with the three user accessors; unlike the presenters, it is not
    // wrapped in DoubleCheck here.
    this.userRepoProvider = UserRepo_Factory.create(userInfoApiProvider, userDbAccessorProvider, selfInfoApiProvider, friendDbAccessorProvider, userExtraDbAccessorProvider);
    this.groupApiProvider = GroupModule_ProvideGroupApiFactory.create(groupModule, retrofitProvider);
    this.groupInfoDbAccessorProvider = GroupInfoDbAccessor_Factory.create(briteDatabaseProvider);
    // Joins the remote group API with the local group-info accessor; every presenter factory below
    // takes this provider, as well as eventBusProvider.
    this.groupRepoProvider = GroupRepo_Factory.create(groupApiProvider, groupInfoDbAccessorProvider);
    this.multiMediaApiProvider = MultiMediaApiModule_ProvideMultiMediaApiFactory.create(multiMediaApiModule, retrofitProvider);
    this.contextProvider = new ContextProvider(appComponent);
    this.imNotificationManagerProvider = new AppSessionProvider(appComponent);
    this.commonApiProvider = CommonApiModule_ProvideCommonServiceFactory.create(commonApiModule, retrofitProvider);
    this.vipApiProvider = VipApiModule_ProvideVipApiFactory.create(vipApiModule, retrofitProvider);
    this.vipRepoProvider = VipRepo_Factory.create(vipApiProvider);
    this.resourcesProvider = new ResourcesProvider(appComponent);
    this.onlineApiProvider = OnlineApiModule_ProvideVipApiFactory.create(onlineApiModule, retrofitProvider);
    // On the first get(), DoubleCheck runs the factory and stores the result; later get() calls on
    // this component return the stored object without calling the factory again.
    this.groupSettingPresenterProvider =
        DoubleCheck.provider(SendToMembersPresenterFactory.create(
            eventBusProvider,
            conversationManagerProvider,
            userRepoProvider,
            groupRepoProvider,
            multiMediaApiProvider,
            contextProvider,
            imNotificationManagerProvider,
            commonApiProvider,
            vipRepoProvider,
            groupApiProvider,
            resourcesProvider,
            onlineApiProvider));
    // Wraps the module binding for GroupSettingPresenterContract in its own DoubleCheck, over the
    // already cached groupSettingPresenterProvider.
    this.groupSettingPresenterContractProvider =
        DoubleCheck.provider(GroupSettingPresenterContractFactory.create(
            groupSettingModule, groupSettingPresenterProvider));
    // Needs only five inputs (event bus, user, VIP and group repositories, and the group API), and
    // feeds the presenter-package GroupMembersPresenter binding in the next step.
    this.groupSettingPresenterImplProvider =
        DoubleCheck.provider(GroupSettingPresenterFactory.create(
            eventBusProvider,
            userRepoProvider,
            vipRepoProvider,
            groupRepoProvider,
            groupApiProvider));
    this.groupMembersPresenterContractProvider =
        DoubleCheck.provider(GroupMembersPresenterFactory.create(
            groupSettingModule, groupSettingPresenterImplProvider));
    // Trace for groupNamePresenter() called twice. The first call reaches
    // ProvideSettingsPresenterFactory.get(), which asks this provider; this provider builds one
    // EditGroupNamePresenter and stores it. The module returns that object unchanged, and the
    // outer DoubleCheck stores it as well. The second call is answered from the outer cache and
    // never reaches either factory.
    this.editGroupNamePresenterProvider =
        DoubleCheck.provider(EditGroupNamePresenter_Factory.create(
            eventBusProvider,
            conversationManagerProvider,
            groupRepoProvider,
            contextProvider,
            commonApiProvider));
    // GroupSettingContract.GroupNamePresenter is served by the single EditGroupNamePresenter cached just above.
    this.provideSettingsPresenterProvider =
        DoubleCheck.provider(ProvideSettingsPresenterFactory.create(
            groupSettingModule, editGroupNamePresenterProvider));
    // The group_setting GroupMembersPresenter takes only the event bus and the user and group
    // repositories, and is the input to provideNoticePresenterProvider.
    this.groupMembersPresenterProvider =
        DoubleCheck.provider(GroupMembersPresenter_Factory.create(
            eventBusProvider,
            userRepoProvider,
            groupRepoProvider));
    this.provideNoticePresenterProvider =
        DoubleCheck.provider(NoticePresenterContractFactory.create(
            groupSettingModule, groupMembersPresenterProvider));
    // Like EditGroupNamePresenter it takes the conversation manager and the common API, and it
    // takes the user repository where that one takes the context.
    this.groupInfoEditPresenterProvider =
        DoubleCheck.provider(GroupInfoEditPresenter_Factory.create(
            eventBusProvider,
            conversationManagerProvider,
            groupRepoProvider,
            commonApiProvider,
            userRepoProvider));
    // GroupSettingContract.GroupInfoPresenter is served by the GroupInfoEditPresenter instance cached just above.
    this.provideMembersPresenterProvider =
        DoubleCheck.provider(ProvideMembersPresenterFactory.create(
            groupSettingModule, groupInfoEditPresenterProvider));
  }

  /**
   * Each of the five accessors returns the object held by one DoubleCheck provider, so repeated
   * calls on this component return the same instance.
   */
  @Override
  public GroupSettingPresenterContract groupSettingPresenterContract() {
    return (groupSettingPresenterContractProvider.get());
  }

  /**
   * Returns the presenter-package type built on GroupSettingPresenterImpl, not the group_setting
   * GroupMembersPresenter that noticePresenterContract() is built on.
   */
  @Override
  public com.dalvebex.tongzhuogame.international.ui.group_setting.presenter.GroupMembersPresenter groupMembersPresenter() {
    return (groupMembersPresenterContractProvider.get());
  }

  @Override
  public GroupSettingContract.MembersPresenter noticePresenterContract() {
    return (provideNoticePresenterProvider.get());
  }

  @Override
  public GroupSettingContract.GroupNamePresenter groupNamePresenter() {
    return (provideSettingsPresenterProvider.get());
  }

  @Override
  public GroupSettingContract.GroupInfoPresenter groupNoticePresenter() {
    return (provideMembersPresenterProvider.get());
  }

  /**
   * Each overload hands off to the private helper for the same type; Java picks the overload from
   * the argument's static type, so a screen held only as a supertype matches none of them.
   */
  @Override
  public void inject(GroupSettingActivity activity) {
    injectGroupSettingActivity(activity);
  }

  @Override
  public void inject(GroupSettingFragment fragment) {
    injectGroupSettingFragment(fragment);
  }

  @Override
  public void inject(GroupMembersFragment fragment) {
    injectGroupMembersFragment(fragment);
  }

  @Override
  public void inject(EditGroupNameFragment fragment) {
    injectEditGroupNameFragment(fragment);
  }

  @Override
  public void inject(SendToMembersFragment fragment) {
    injectSendToMembersFragment(fragment);
  }

  @Override
  public void inject(EditGroupNoticeFragment fragment) {
    injectEditGroupNoticeFragment(fragment);
  }

  /**
   * Sets fields directly from appComponent on every call rather than from the provider fields, in
   * the listed order, and returns the same instance. If any appComponent method returns null, a
   * NullPointerException with the given message is thrown, and fields later in the list stay
   * unset.
   */
  @CanIgnoreReturnValue
  private EditGroupNameFragment injectEditGroupNameFragment(EditGroupNameFragment instance) {
    EditGroupNameFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    EditGroupNameFragment_MembersInjector.injectResources(instance, Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
    // Only this fragment receives a third value, taken from appComponent.getTrackRepo(); the
    // notice, members, setting and send-to-members helpers set just bus and resources.
    EditGroupNameFragment_MembersInjector.injectSensitiveWords(instance, Preconditions.checkNotNull(appComponent.getTrackRepo(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private EditGroupNoticeFragment injectEditGroupNoticeFragment(EditGroupNoticeFragment instance) {
    EditGroupNoticeFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    EditGroupNoticeFragment_MembersInjector.injectResources(instance, Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private GroupMembersFragment injectGroupMembersFragment(GroupMembersFragment instance) {
    GroupMembersFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    GroupMembersFragment_MembersInjector.injectResources(instance, Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The activity gets three base-class fields through BaseMvpActivityMembersInjector before its
   * own bus, and unlike the fragments it gets no Resources.
   */
  @CanIgnoreReturnValue
  private GroupSettingActivity injectGroupSettingActivity(GroupSettingActivity instance) {
    BaseMvpActivityMembersInjector.injectTokenUtils(instance, Preconditions.checkNotNull(appComponent.getRouter(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivityMembersInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivityMembersInjector.injectImNotificationManager(instance, Preconditions.checkNotNull(appComponent.getImManager(), "Cannot return null from a non-@Nullable component method"));
    GroupSettingActivityMembersInjector.injectBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private GroupSettingFragment injectGroupSettingFragment(GroupSettingFragment instance) {
    GroupSettingFragmentMembersInjector.injectBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    GroupSettingFragmentMembersInjector.injectResources(instance, Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private SendToMembersFragment injectSendToMembersFragment(SendToMembersFragment instance) {
    SendToMembersFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    SendToMembersFragment_MembersInjector.injectResources(instance, Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Every module setter is optional, and appComponent is the only required input. Setters reject
   * null at once, so a null argument fails at the setter instead of being replaced by a default in
   * build().
   */
  public static final class Builder {
    private GroupSettingModule groupSettingModule;

    private UserInfoModule userInfoModule;

    private GroupModule groupModule;

    private MultiMediaApiModule multiMediaApiModule;

    private CommonApiModule commonApiModule;

    private VipApiModule vipApiModule;

    private OnlineApiModule onlineApiModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder groupSettingModule(GroupSettingModule groupSettingModule) {
      this.groupSettingModule = Preconditions.checkNotNull(groupSettingModule);
      return this;
    }

    public Builder userInfoModule(UserInfoModule userInfoModule) {
      this.userInfoModule = Preconditions.checkNotNull(userInfoModule);
      return this;
    }

    public Builder groupModule(GroupModule groupModule) {
      this.groupModule = Preconditions.checkNotNull(groupModule);
      return this;
    }

    public Builder multiMediaApiModule(MultiMediaApiModule multiMediaApiModule) {
      this.multiMediaApiModule = Preconditions.checkNotNull(multiMediaApiModule);
      return this;
    }

    public Builder commonApiModule(CommonApiModule commonApiModule) {
      this.commonApiModule = Preconditions.checkNotNull(commonApiModule);
      return this;
    }

    public Builder vipApiModule(VipApiModule vipApiModule) {
      this.vipApiModule = Preconditions.checkNotNull(vipApiModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder challengeApiModule(ChallengeApiModule challengeApiModule) {
      // Although the module is discarded, a null argument still throws NullPointerException here.
      Preconditions.checkNotNull(challengeApiModule);
      return this;
    }

    public Builder onlineApiModule(OnlineApiModule onlineApiModule) {
      this.onlineApiModule = Preconditions.checkNotNull(onlineApiModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Each missing module is replaced by a new default instance, and the defaults are written back
     * to the Builder's fields. For example, a Builder with only appComponent set gets seven
     * default-constructed modules. A second build() on the same Builder reuses those seven module
     * instances but still runs initialize again, so it creates new DoubleCheck caches.
     */
    public GroupSettingComponent build() {
      if (groupSettingModule == null) {
        this.groupSettingModule = new GroupSettingModule();
      }
      if (userInfoModule == null) {
        this.userInfoModule = new UserInfoModule();
      }
      if (groupModule == null) {
        this.groupModule = new GroupModule();
      }
      if (multiMediaApiModule == null) {
        this.multiMediaApiModule = new MultiMediaApiModule();
      }
      if (commonApiModule == null) {
        this.commonApiModule = new CommonApiModule();
      }
      if (vipApiModule == null) {
        this.vipApiModule = new VipApiModule();
      }
      if (onlineApiModule == null) {
        this.onlineApiModule = new OnlineApiModule();
      }
      // Throws IllegalStateException naming AppComponent if appComponent(...) was never called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGroupSettingComponent(groupSettingModule, userInfoModule, groupModule,
          multiMediaApiModule, commonApiModule, vipApiModule, onlineApiModule, appComponent);
    }
  }

  /**
   * Supplies ConversationManager by calling appComponent.getSettings() on every get(). Nothing is cached.
   */
  private static class AccountProvider implements Provider<ConversationManager> {
    private final AppComponent appComponent;

    AccountProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ConversationManager get() {
      return Preconditions.checkNotNull(appComponent.getSettings(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies ImNotificationManager by calling appComponent.getImManager() on every get().
   */
  private static class AppSessionProvider implements Provider<ImNotificationManager> {
    private final AppComponent appComponent;

    AppSessionProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImNotificationManager get() {
      return Preconditions.checkNotNull(appComponent.getImManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Like the adapters that follow, it caches nothing: each get() calls appComponent again and
   * throws NullPointerException with the message if the result is null.
   */
  private static class BriteDatabaseProvider implements Provider<com.squareup.sqlbrite.BriteDatabase> {
    private final AppComponent appComponent;

    BriteDatabaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.squareup.sqlbrite.BriteDatabase get() {
      return Preconditions.checkNotNull(appComponent.getBriteDatabase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passed only to the GroupSettingPresenter and EditGroupNamePresenter factories.
   */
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

  /**
   * Passed to all five presenter factories; the inject helpers call appComponent.eventBus()
   * themselves instead of using this provider.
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
   * In the provider chain, only the user accessor takes Gson; the activity's Gson comes from a
   * direct appComponent.gson() call.
   */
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

  /**
   * Supplies Retrofit from appComponent.getNetworkSettings(). Every API factory in initialize is built
   * from this provider.
   */
  private static class PrefsProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    PrefsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passed only to the SendToMembersPresenterFactory build; fragments receive Resources from
   * direct appComponent.getResources() calls.
   */
  private static class ResourcesProvider implements Provider<Resources> {
    private final AppComponent appComponent;

    ResourcesProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Resources get() {
      return Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
