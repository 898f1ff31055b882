/*
 * Builds the dependency graph for the group introduction screens, and for a group settings members
 * presenter, on top of an AppComponent. Builder.build fills in default modules, requires the
 * AppComponent and calls the constructor, which runs initialize once to chain providers:
 * AppComponent-backed providers feed the Retrofit APIs and database accessors, those feed the
 * repositories, and APIs and repositories together feed three presenters. Each presenter provider
 * is wrapped in DoubleCheck, so one component instance hands out the same presenter on every
 * getter call. The inject methods do not use those providers; they read EventBus, Resources and
 * similar objects straight from the AppComponent each time they run.
 */
package com.dalvebex.tongzhuogame.international.ui.group_introduction.injection;

import android.content.Context;
import android.content.res.Resources;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.squareup.sqlbrite.BriteDatabase;
import com.dalvebex.model.challenge.ChallengeApiModule;
import com.dalvebex.model.common.CommonApi;
import com.dalvebex.model.common.CommonApiModule;
import com.dalvebex.model.common.CommonApiModule_ProvideCommonServiceFactory;
import com.dalvebex.model.game.GameApi;
import com.dalvebex.model.game.GameDbAccessor_Factory;
import com.dalvebex.model.game.GameInfoRepo;
import com.dalvebex.model.game.GameInfoRepo_Factory;
import com.dalvebex.model.game.GameModule;
import com.dalvebex.model.game.GameModule_ProvideGameApiFactory;
import com.dalvebex.model.game.third_party.ThirdPartyGameApi;
import com.dalvebex.model.game.third_party.ThirdPartyGameModule;
import com.dalvebex.model.game.third_party.ThirdPartyGameModule_ProvideThirdPartyApiFactory;
import com.dalvebex.model.game.third_party.ThirdPartyGameRepo;
import com.dalvebex.model.game.third_party.ThirdPartyGameRepo_Factory;
import com.dalvebex.model.group.GroupApi;
import com.dalvebex.model.group.GroupInfoDbAccessor;
import com.dalvebex.model.group.GroupInfoDbAccessor_Factory;
import com.dalvebex.model.group.GroupModule;
import com.dalvebex.model.group.GroupModule_ProvideGroupApiFactory;
import com.dalvebex.model.group.GroupRepo;
import com.dalvebex.model.group.GroupRepo_Factory;
import com.dalvebex.model.multimedia.MultiMediaApiModule;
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
import com.dalvebex.tongzhuogame.international.ui.group_introduction.EditGroupApplicationFragment;
import com.dalvebex.tongzhuogame.international.ui.group_introduction.EditGroupApplicationFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.group_introduction.GroupApplicationPresenter;
import com.dalvebex.tongzhuogame.international.ui.group_introduction.GroupApplicationPresenter_Factory;
import com.dalvebex.tongzhuogame.international.ui.group_introduction.GroupIntroctionMembersFragment;
import com.dalvebex.tongzhuogame.international.ui.group_introduction.GroupIntroctionMembersFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.group_introduction.GroupIntroductionActivity;
import com.dalvebex.tongzhuogame.international.ui.group_introduction.GroupIntroductionActivity_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.group_introduction.GroupIntroductionFragment;
import com.dalvebex.tongzhuogame.international.ui.group_introduction.GroupIntroductionFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.group_introduction.GroupIntroPresenterImpl;
import com.dalvebex.tongzhuogame.international.ui.group_introduction.GroupIntroPresenterImpl_Factory;
import com.dalvebex.tongzhuogame.international.ui.group_introduction.mvp.GroupIntroductionPresenter;
import com.dalvebex.tongzhuogame.international.ui.group_introduction.mvp.GroupMembersPresenter;
import com.dalvebex.tongzhuogame.international.ui.group_setting.GroupSettingPresenterFactory;
import com.dalvebex.tongzhuogame.international.ui.group_setting.GroupSettingPresenterImpl;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import app.chat.notify.ConversationManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

public final class DaggerGroupIntroductionComponent implements GroupIntroductionComponent {
  /**
   * Kept for the inject methods, which call its getters directly at injection time.
   */
  private final AppComponent appComponent;

  /**
   * Every Provider field below is assigned only inside initialize, which the constructor calls
   * once, and none is changed afterwards.
   */
  private Provider<CommonApi> commonApi;

  private Provider<UserInfoApi> userInfoApi;

  private Provider<GroupApi> groupApi;

  /**
   * Holds the concrete GroupIntroPresenterImpl; activityPresenterProvider exposes that same
   * instance typed as GroupIntroductionPresenter.
   */
  private Provider<GroupIntroPresenterImpl> groupIntroductionPresenter;

  private Provider<UserRepo> userRepo;

  private Provider<GroupRepo> groupRepo;

  private Provider<Context> contextProvider;

  private Provider<VipRepo> vipRepo;

  private Provider<GameInfoRepo> gameInfoRepo;

  private Provider<ConversationManager> conversationManagerProvider;

  private Provider<Resources> resourcesProvider;

  private Provider<EventBus> eventBusProvider;

  private Provider<ThirdPartyGameRepo> thirdPartyGameRepo;

  private Provider<GroupIntroductionPresenter> activityPresenterProvider;

  /**
   * Provides a GroupApplicationPresenter; membersPresenter hands out that same instance typed as
   * GroupMembersPresenter.
   */
  private Provider<GroupApplicationPresenter> groupMemberPresenter;

  private Provider<GroupMembersPresenter> membersPresenter;

  private Provider<GroupSettingPresenterImpl> groupSettingPresenter;

  /**
   * Written with its full name because a different GroupMembersPresenter, from the mvp package, is
   * imported; this one wraps groupSettingPresenter.
   */
  private Provider<com.dalvebex.tongzhuogame.international.ui.group_setting.presenter.GroupMembersPresenter> groupSettingViewPresenter;

  /**
   * Private so that instances come only from Builder.build, which makes sure every module argument
   * is non-null.
   */
  private DaggerGroupIntroductionComponent(
      GroupIntroductionModule groupIntroductionModuleParam,
      UserInfoModule userInfoModuleParam,
      GroupModule groupModuleParam,
      CommonApiModule commonApiModuleParam,
      VipApiModule vipApiModuleParam,
      GameModule gameModuleParam,
      ThirdPartyGameModule thirdPartyGameModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    // appComponent is stored before initialize runs, though initialize works from the parameter
    // rather than the field.
    initialize(groupIntroductionModuleParam, userInfoModuleParam, groupModuleParam, commonApiModuleParam, vipApiModuleParam, gameModuleParam, thirdPartyGameModuleParam, appComponentParam);
  }

  /**
   * Starting point for construction; appComponent must be set on the returned Builder before build
   * is called.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each factory receives the provider objects that exist at the moment of its
   * create call, and fields such as userInfoApi, groupApi and userRepo are read further down, so
   * moving a line above the assignment it reads would pass null instead of a provider.
   */
  private void initialize(final GroupIntroductionModule groupIntroductionModuleParam,
      final UserInfoModule userInfoModuleParam, final GroupModule groupModuleParam,
      final CommonApiModule commonApiModuleParam, final VipApiModule vipApiModuleParam,
      final GameModule gameModuleParam, final ThirdPartyGameModule thirdPartyGameModuleParam,
      final AppComponent appComponentParam) {
    // None of the AppComponent-backed providers caches anything; each get call asks the
    // AppComponent again and throws NullPointerException if it returns null.
    this.eventBusProvider = new EventBusProvider(appComponentParam);
    Provider<Retrofit> retrofitProvider = new RetrofitProvider(appComponentParam);
    this.userInfoApi = UserInfoModule_ProvideUserInfoApiFactory.create(userInfoModuleParam, retrofitProvider);
    // One provider instance is shared by every database accessor factory below: friends, user
    // extras, users, groups and games.
    BriteDatabaseProvider briteDatabaseProvider = new BriteDatabaseProvider(appComponentParam);
    Provider friendDbAccessorProvider = FriendDbAccessor_Factory.create(briteDatabaseProvider);
    Provider userExtraDbAccessorProvider = UserExtraDbAccessor_Factory.create(briteDatabaseProvider);
    GsonProvider gsonProvider = new GsonProvider(appComponentParam);
    // The user accessor is built from the database, the friend and user-extra accessor providers
    // and Gson, so those two accessor providers must exist first.
    Provider userDbAccessorProvider = UserDbAccessor_Factory.create(
        briteDatabaseProvider,
        friendDbAccessorProvider,
        userExtraDbAccessorProvider,
        gsonProvider);
    // userInfoApi is kept in a field, while this self API provider stays local and is passed only
    // to UserRepo.
    Provider selfUserInfoApiProvider = UserInfoModule_ProvideSelfApiFactory.create(userInfoModuleParam, retrofitProvider);
    // UserRepo receives the friend and user-extra accessor providers both directly and through
    // userDbAccessorProvider.
    this.userRepo =
        UserRepo_Factory.create(
            userInfoApi,
            userDbAccessorProvider,
            selfUserInfoApiProvider,
            friendDbAccessorProvider,
            userExtraDbAccessorProvider);
    // groupApi is assigned before groupRepo and is reused by all three presenter factories.
    this.groupApi = GroupModule_ProvideGroupApiFactory.create(groupModuleParam, retrofitProvider);
    Provider<GroupInfoDbAccessor> groupInfoDbAccessorProvider = GroupInfoDbAccessor_Factory.create(briteDatabaseProvider);
    this.groupRepo = GroupRepo_Factory.create(groupApi, groupInfoDbAccessorProvider);
    // contextProvider, resourcesProvider and conversationManagerProvider are needed only by
    // GroupIntroPresenterImpl.
    this.contextProvider = new ContextProvider(appComponentParam);
    Provider<VipApi> vipApi = VipApiModule_ProvideVipApiFactory.create(vipApiModuleParam, retrofitProvider);
    // vipRepo is shared by the intro and settings presenters.
    this.vipRepo = VipRepo_Factory.create(vipApi);
    Provider gameDbAccessorProvider = GameDbAccessor_Factory.create(briteDatabaseProvider);
    Provider<GameApi> gameApi = GameModule_ProvideGameApiFactory.create(gameModuleParam, retrofitProvider);
    // gameInfoRepo and thirdPartyGameRepo go only to GroupIntroPresenterImpl.
    this.gameInfoRepo = GameInfoRepo_Factory.create(gameDbAccessorProvider, gameApi);
    this.conversationManagerProvider = new ServiceProvider(appComponentParam);
    Provider<ThirdPartyGameApi> thirdPartyGameApiProvider = ThirdPartyGameModule_ProvideThirdPartyApiFactory.create(thirdPartyGameModuleParam, retrofitProvider);
    // The third-party game repo reuses gsonProvider, the same object given to the user accessor.
    this.thirdPartyGameRepo = ThirdPartyGameRepo_Factory.create(thirdPartyGameApiProvider, gsonProvider);
    this.resourcesProvider = new ResourcesProvider(appComponentParam);
    // DoubleCheck memoizes: the first get builds GroupIntroPresenterImpl from these ten providers,
    // and later gets return that instance for the life of this component.
    this.groupIntroductionPresenter =
        DoubleCheck.provider(
            GroupIntroPresenterImpl_Factory.create(
                eventBusProvider,
                userRepo,
                groupRepo,
                contextProvider,
                vipRepo,
                groupApi,
                gameInfoRepo,
                conversationManagerProvider,
                thirdPartyGameRepo,
                resourcesProvider));
    // Both layers are memoized, so the module's provide method runs at most once per component and
    // getGroupIntroductionPresenter returns the same object on every call.
    this.activityPresenterProvider =
        DoubleCheck.provider(
            GroupIntroductionModule_ProvideActivityPresenterFactory.create(
                groupIntroductionModuleParam, groupIntroductionPresenter));
    // commonApi is created only here because GroupApplicationPresenter is its only consumer.
    this.commonApi = CommonApiModule_ProvideCommonServiceFactory.create(commonApiModuleParam, retrofitProvider);
    // Needs only the event bus and two APIs, no repositories.
    this.groupMemberPresenter =
        DoubleCheck.provider(
            GroupApplicationPresenter_Factory.create(
                eventBusProvider, groupApi, commonApi));
    // Adapts the memoized GroupApplicationPresenter to the GroupMembersPresenter type through the
    // module, again memoized.
    this.membersPresenter =
        DoubleCheck.provider(
            GroupIntroductionModule_ProvideMembersPresenterFactory.create(
                groupIntroductionModuleParam, groupMemberPresenter));
    // Uses the same provider objects as the intro presenter for the bus, userRepo, vipRepo,
    // groupRepo and groupApi; these are not DoubleCheck-wrapped, so this component does not itself
    // share the objects they return.
    this.groupSettingPresenter =
        DoubleCheck.provider(
            GroupSettingPresenterFactory.create(
                eventBusProvider, userRepo, vipRepo, groupRepo, groupApi));
    // Exposes GroupSettingPresenterImpl through the module as the group_setting presenter type;
    // getGroupSettingPresenter reads this provider.
    this.groupSettingViewPresenter =
        DoubleCheck.provider(
            GroupIntroductionModule_ProvideGroupSettingPresenterFactory.create(
                groupIntroductionModuleParam, groupSettingPresenter));
  }

  @Override
  public GroupIntroductionPresenter getGroupIntroductionPresenter() {
    // The first call, on whatever thread, builds the presenter chain; later calls return the
    // cached instance.
    return activityPresenterProvider.get();
  }

  @Override
  public GroupMembersPresenter getMembersPresenter() {
    // Returns the instance backed by GroupApplicationPresenter, identical across calls.
    return membersPresenter.get();
  }

  @Override
  public com.dalvebex.tongzhuogame.international.ui.group_setting.presenter.GroupMembersPresenter getGroupSettingPresenter() {
    // Reads groupSettingViewPresenter, which hands out the same object on every call.
    return groupSettingViewPresenter.get();
  }

  /**
   * Each inject overload forwards to a helper that fills fields from appComponent at call time;
   * presenters are not injected here and come from the getters instead.
   */
  @Override
  public void inject(GroupIntroductionActivity activity) {
    injectActivity(activity);
  }

  @Override
  public void inject(GroupIntroductionFragment fragment) {
    injectFragment(fragment);
  }

  @Override
  public void inject(EditGroupApplicationFragment fragment) {
    injectEditFragment(fragment);
  }

  @Override
  public void inject(GroupIntroctionMembersFragment fragment) {
    injectMembersFragment(fragment);
  }

  @CanIgnoreReturnValue
  private GroupIntroductionActivity injectActivity(GroupIntroductionActivity instance) {
    // The activity receives four values, each fetched fresh from appComponent and checked: the
    // router goes into the field set by injectTokenUtils, then Gson, getImManager into the
    // notification-manager field, and the event bus; a null from any getter throws
    // NullPointerException with the message shown.
    BaseMvpActivityMembersInjector.injectTokenUtils(instance, Preconditions.checkNotNull(appComponent.getRouter(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivityMembersInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivityMembersInjector.injectImNotificationManager(instance, Preconditions.checkNotNull(appComponent.getImManager(), "Cannot return null from a non-@Nullable component method"));
    GroupIntroductionActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * All three fragments get the same two values, the event bus and Resources, both read from
   * appComponent on each injection.
   */
  @CanIgnoreReturnValue
  private GroupIntroductionFragment injectFragment(GroupIntroductionFragment instance) {
    GroupIntroductionFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    GroupIntroductionFragment_MembersInjector.injectResources(instance, Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private EditGroupApplicationFragment injectEditFragment(EditGroupApplicationFragment instance) {
    EditGroupApplicationFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    EditGroupApplicationFragment_MembersInjector.injectResources(instance, Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private GroupIntroctionMembersFragment injectMembersFragment(GroupIntroctionMembersFragment instance) {
    GroupIntroctionMembersFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    GroupIntroctionMembersFragment_MembersInjector.injectResources(instance, Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the modules for the component; every setter shown rejects null with
   * NullPointerException and returns this for chaining.
   */
  public static final class Builder {
    private GroupIntroductionModule groupIntroductionModule;

    private UserInfoModule userInfoModule;

    private GroupModule groupModule;

    private CommonApiModule commonApiModule;

    private VipApiModule vipApiModule;

    private GameModule gameModule;

    private ThirdPartyGameModule thirdPartyGameModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder groupIntroductionModule(GroupIntroductionModule groupIntroductionModule) {
      this.groupIntroductionModule = Preconditions.checkNotNull(groupIntroductionModule);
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

    @Deprecated
    public Builder multiMediaApiModule(MultiMediaApiModule multiMediaApiModule) {
      Preconditions.checkNotNull(multiMediaApiModule);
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

    public Builder gameModule(GameModule gameModule) {
      this.gameModule = Preconditions.checkNotNull(gameModule);
      return this;
    }

    public Builder thirdPartyGameModule(ThirdPartyGameModule thirdPartyGameModule) {
      this.thirdPartyGameModule = Preconditions.checkNotNull(thirdPartyGameModule);
      return this;
    }

    @Deprecated
    public Builder challengeApiModule(ChallengeApiModule challengeApiModule) {
      Preconditions.checkNotNull(challengeApiModule);
      return this;
    }

    /**
     * The one required input: build throws if this setter was never called.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Any module left unset is replaced by a new instance made with its no-argument constructor,
     * so builder().appComponent(app).build() is enough.
     */
    public GroupIntroductionComponent build() {
      if (groupIntroductionModule == null) {
        this.groupIntroductionModule = new GroupIntroductionModule();
      }
      if (userInfoModule == null) {
        this.userInfoModule = new UserInfoModule();
      }
      if (groupModule == null) {
        this.groupModule = new GroupModule();
      }
      if (commonApiModule == null) {
        this.commonApiModule = new CommonApiModule();
      }
      if (vipApiModule == null) {
        this.vipApiModule = new VipApiModule();
      }
      if (gameModule == null) {
        this.gameModule = new GameModule();
      }
      if (thirdPartyGameModule == null) {
        this.thirdPartyGameModule = new ThirdPartyGameModule();
      }
      // Throws IllegalStateException when appComponent was never set; modules cannot be missing at
      // this point because the lines above give them defaults.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGroupIntroductionComponent(groupIntroductionModule, userInfoModule, groupModule, commonApiModule, vipApiModule, gameModule, thirdPartyGameModule, appComponent);
    }
  }

  /**
   * Resources reach GroupIntroPresenterImpl through this provider, while fragment injection calls
   * appComponent.getResources directly.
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

  /**
   * Supplies ConversationManager by reading appComponent.getSettings() on every call.
   */
  private static class ServiceProvider implements Provider<ConversationManager> {
    private final AppComponent appComponent;

    ServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ConversationManager get() {
      // A null result throws NullPointerException with the message shown rather than reaching
      // GroupIntroPresenterImpl.
      return Preconditions.checkNotNull(appComponent.getSettings(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ContextProvider implements Provider<Context> {
    private final AppComponent appComponent;

    ContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      // Only GroupIntroPresenterImpl's factory receives this provider.
      return Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // Serves both UserDbAccessor and ThirdPartyGameRepo; activity injection reads
      // appComponent.gson directly instead.
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class BriteDatabaseProvider implements Provider<BriteDatabase> {
    private final AppComponent appComponent;

    BriteDatabaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BriteDatabase get() {
      // One instance of this provider is created per component and passed to all five database
      // accessor factories.
      return Preconditions.checkNotNull(appComponent.getBriteDatabase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies Retrofit from getNetworkSettings(). Every API factory above draws from this one provider.
   */
  private static class RetrofitProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    RetrofitProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      // A null from getNetworkSettings throws NullPointerException here on the first get that
      // needs it.
      return Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class EventBusProvider implements Provider<EventBus> {
    private final AppComponent appComponent;

    EventBusProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public EventBus get() {
      // Backs eventBusProvider, which goes to all three presenter factories; the inject methods
      // bypass it and call appComponent.eventBus themselves.
      return Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
