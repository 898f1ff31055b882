/*
 * Builds and holds the add-friend object graph. The Builder collects modules and the required
 * AppComponent, and the constructor wires every Provider once in initialize. App-wide objects come
 * through small adapter providers that ask AppComponent on each request; APIs come from module
 * factories over one shared Retrofit provider; database accessors and repositories are layered on
 * top; the three presenters sit at the end, each cached per component by DoubleCheck. The inject
 * methods set only the event bus and base-activity fields, never presenters.
 */
package com.dalvebex.tongzhuogame.international.ui.add_friend.di;

import android.content.Context;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.squareup.sqlbrite.BriteDatabase;
import com.dalvebex.model.challenge.ChallengeApi;
import com.dalvebex.model.challenge.ChallengeApiModule;
import com.dalvebex.model.challenge.ChallengeApiModule_ProvideChallengeServiceFactory;
import com.dalvebex.model.game.GameModule;
import com.dalvebex.model.group.GroupApi;
import com.dalvebex.model.group.GroupInfoDbAccessor;
import com.dalvebex.model.group.GroupInfoDbAccessor_Factory;
import com.dalvebex.model.group.GroupModule;
import com.dalvebex.model.group.GroupModule_ProvideGroupApiFactory;
import com.dalvebex.model.group.GroupRepo;
import com.dalvebex.model.group.GroupRepo_Factory;
import com.dalvebex.model.user_info.FollowApi;
import com.dalvebex.model.user_info.FollowRepo;
import com.dalvebex.model.user_info.FollowRepo_Factory;
import com.dalvebex.model.user_info.FollowingDbAccessor;
import com.dalvebex.model.user_info.FollowingDbAccessor_Factory;
import com.dalvebex.model.user_info.FriendRepo;
import com.dalvebex.model.user_info.FriendRepo_Factory;
import com.dalvebex.model.user_info.UserDbAccessor_Factory;
import com.dalvebex.model.user_info.UserExtraDbAccessor_Factory;
import com.dalvebex.model.user_info.UserInfoApi;
import com.dalvebex.model.user_info.UserInfoModule;
import com.dalvebex.model.user_info.UserInfoModule_ProvideFollowingApiFactory;
import com.dalvebex.model.user_info.UserInfoModule_ProvideFriendInfoApiFactory;
import com.dalvebex.model.user_info.UserInfoModule_ProvideSelfApiFactory;
import com.dalvebex.model.user_info.UserInfoModule_ProvideUserInfoApiFactory;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.model.user_info.UserRepo_Factory;
import com.dalvebex.model.vip.VipApi;
import com.dalvebex.model.vip.VipApiModule;
import com.dalvebex.model.vip.VipApiModule_ProvideVipApiFactory;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.add_friend.AddFriendActivity;
import com.dalvebex.tongzhuogame.international.ui.add_friend.AddFriendActivity_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.add_friend.AddFriendFragment;
import com.dalvebex.tongzhuogame.international.ui.add_friend.AddFriendFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.add_friend.AddFriendPresenter;
import com.dalvebex.tongzhuogame.international.ui.add_friend.AddFriendPresenter2;
import com.dalvebex.tongzhuogame.international.ui.add_friend.AddFriendPresenterFactory;
import com.dalvebex.tongzhuogame.international.ui.add_friend.AddFriendPresenter_Factory;
import com.dalvebex.tongzhuogame.international.ui.add_friend.SearchFriendFragment;
import com.dalvebex.tongzhuogame.international.ui.add_friend.SearchFriendFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.add_friend.SearchGroupFragment;
import com.dalvebex.tongzhuogame.international.ui.add_friend.SearchGroupFragmentMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.add_friend.SearchGroupPresenter;
import com.dalvebex.tongzhuogame.international.ui.add_friend.SearchGroupPresenterFactory;
import com.dalvebex.tongzhuogame.international.ui.add_friend.contract.FollowingPresenter;
import com.dalvebex.tongzhuogame.international.ui.add_friend.contract.GroupSearchPresenter;
import com.dalvebex.tongzhuogame.international.ui.add_friend.contract.UserSearchPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import app.chat.notify.ConversationManager;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerAddFriendComponent implements AddFriendComponent {
  /**
   * Read only by the member-injection methods, which query app-wide objects directly rather than
   * through the adapter providers.
   */
  private final AppComponent appComponent;

  /**
   * Every Provider field below is assigned once in initialize and not reassigned afterwards, so
   * after construction they behave as final.
   */
  private Provider<EventBus> eventBusProvider;

  private Provider<Retrofit> httpClientProvider;

  private Provider<FollowApi> followApiProvider;

  private Provider<BriteDatabase> briteDatabaseProvider;

  private Provider<FollowingDbAccessor> followingDbAccessorProvider;

  /**
   * Declared without a type argument, like several fields below; the factories that receive it
   * define what it must supply.
   */
  private Provider friendDbAccessorProvider;

  private Provider userExtraDbAccessorProvider;

  private Provider<Gson> gsonProvider;

  private Provider userDbAccessorProvider;

  private Provider<UserInfoApi> userInfoApiProvider;

  private Provider selfApiProvider;

  private Provider<UserRepo> userRepoProvider;

  private Provider<VipApi> vipApiProvider;

  private Provider<FollowRepo> followRepoProvider;

  private Provider friendInfoApiProvider;

  private Provider<FriendRepo> friendRepoProvider;

  private Provider<ConversationManager> conversationManagerProvider;

  private Provider<ChallengeApi> challengeApiProvider;

  /**
   * Not wrapped in DoubleCheck; the wrapper in addFriendPresenterProvider is what limits this
   * factory to at most one call per component.
   */
  private Provider<AddFriendPresenter> addFriendPresenterFactory;

  private Provider<FollowingPresenter> addFriendPresenterProvider;

  private Provider<AddFriendPresenter2> searchFriendPresenterFactory;

  private Provider<UserSearchPresenter> searchFriendPresenterProvider;

  private Provider<GroupApi> groupApiProvider;

  private Provider<GroupInfoDbAccessor> groupInfoDbAccessorProvider;

  private Provider<GroupRepo> groupRepoProvider;

  private Provider<Context> contextProvider;

  private Provider<SearchGroupPresenter> searchGroupPresenterFactory;

  private Provider<GroupSearchPresenter> searchGroupPresenterProvider;

  /**
   * Private, so instances come only from Builder.build, which has already filled in default
   * modules and rejected a missing AppComponent.
   */
  private DaggerAddFriendComponent(AddFriendModule addFriendModuleParam,
      UserInfoModule userInfoModuleParam, VipApiModule vipApiModuleParam,
      ChallengeApiModule challengeApiModuleParam, GroupModule groupModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(addFriendModuleParam, userInfoModuleParam, vipApiModuleParam, challengeApiModuleParam, groupModuleParam, appComponentParam);

  }

  /**
   * The only way to create this component; see Builder.build for the defaults it applies.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call captures the provider references it is given, so every
   * provider must be assigned before any factory that takes it; reordering would pass null. For
   * example, followApiProvider needs httpClientProvider assigned first, and the presenter
   * factories come last because they consume the repositories.
   */
  private void initialize(final AddFriendModule addFriendModuleParam,
      final UserInfoModule userInfoModuleParam, final VipApiModule vipApiModuleParam,
      final ChallengeApiModule challengeApiModuleParam, final GroupModule groupModuleParam,
      final AppComponent appComponentParam) {
    // These adapters ask AppComponent lazily on each get(), so nothing from the app graph is
    // fetched while this component is being built.
    this.eventBusProvider = new EventBusProvider(appComponentParam);
    this.httpClientProvider = new HttpClientProvider(appComponentParam);
    // Every API provider here, for follow, user info, self, VIP, friend info, challenge and group,
    // is built over the same httpClientProvider, so all share the Retrofit that AppComponent
    // returns.
    this.followApiProvider = UserInfoModule_ProvideFollowingApiFactory.create(userInfoModuleParam, httpClientProvider);
    this.briteDatabaseProvider = new BriteDatabaseProvider(appComponentParam);
    this.followingDbAccessorProvider = FollowingDbAccessor_Factory.create(briteDatabaseProvider);
    // Must precede userDbAccessorProvider, userRepoProvider and friendRepoProvider, which all take
    // it.
    this.friendDbAccessorProvider = com.dalvebex.model.user_info.FriendDbAccessor_Factory.create(briteDatabaseProvider);
    this.userExtraDbAccessorProvider = UserExtraDbAccessor_Factory.create(briteDatabaseProvider);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.userDbAccessorProvider = UserDbAccessor_Factory.create(briteDatabaseProvider, friendDbAccessorProvider, userExtraDbAccessorProvider, gsonProvider);
    this.userInfoApiProvider = UserInfoModule_ProvideUserInfoApiFactory.create(userInfoModuleParam, httpClientProvider);
    this.selfApiProvider = UserInfoModule_ProvideSelfApiFactory.create(userInfoModuleParam, httpClientProvider);
    // UserRepo feeds FollowRepo, FriendRepo and all three presenter factories, so it is wired
    // before each of them.
    this.userRepoProvider = UserRepo_Factory.create(userInfoApiProvider, userDbAccessorProvider, selfApiProvider, friendDbAccessorProvider, userExtraDbAccessorProvider);
    this.vipApiProvider = VipApiModule_ProvideVipApiFactory.create(vipApiModuleParam, httpClientProvider);
    // FollowRepo and FriendRepo take the same shape of inputs and differ only in their own API and
    // accessor: the follow API with the following accessor, versus the friend-info API with the
    // friend accessor.
    this.followRepoProvider = FollowRepo_Factory.create(followApiProvider, followingDbAccessorProvider, userDbAccessorProvider, userExtraDbAccessorProvider, userRepoProvider, vipApiProvider);
    this.friendInfoApiProvider = UserInfoModule_ProvideFriendInfoApiFactory.create(userInfoModuleParam, httpClientProvider);
    this.friendRepoProvider = FriendRepo_Factory.create(friendInfoApiProvider, friendDbAccessorProvider, userDbAccessorProvider, userExtraDbAccessorProvider, userRepoProvider, vipApiProvider);
    // The ConversationManager given to all three presenters is whatever appComponent.getSettings()
    // returns, checked non-null on each get().
    this.conversationManagerProvider = new ChallengeProvider(appComponentParam);
    this.challengeApiProvider = ChallengeApiModule_ProvideChallengeServiceFactory.create(challengeApiModuleParam, httpClientProvider);
    // AddFriendPresenter is the only presenter that receives the challenge API; the two search
    // presenters do not.
    this.addFriendPresenterFactory = AddFriendPresenter_Factory.create(eventBusProvider, followRepoProvider, friendRepoProvider, conversationManagerProvider, userRepoProvider, challengeApiProvider);
    // DoubleCheck memoizes the module result with double-checked locking, so repeated
    // addFriendPresenter() calls, even from several threads, return one instance per component;
    // this is what gives the @PerActivity scope effect.
    this.addFriendPresenterProvider = DoubleCheck.provider(AddFriendModule_ProvideAddFriendPresenterFactory.create(addFriendModuleParam, addFriendPresenterFactory));
    // AddFriendPresenterFactory builds AddFriendPresenter2 for the user-search contract, with its
    // arguments in a different order than AddFriendPresenter_Factory and without the challenge
    // API.
    this.searchFriendPresenterFactory = AddFriendPresenterFactory.create(eventBusProvider, userRepoProvider, followRepoProvider, friendRepoProvider, conversationManagerProvider);
    // Cached the same way as addFriendPresenterProvider, giving one UserSearchPresenter per
    // component.
    this.searchFriendPresenterProvider = DoubleCheck.provider(AddFriendModule_ProvideSearchFriendPresenterFactory.create(addFriendModuleParam, searchFriendPresenterFactory));
    // The group chain reuses httpClientProvider and briteDatabaseProvider; GroupRepo needs only
    // the group API and the group info accessor.
    this.groupApiProvider = GroupModule_ProvideGroupApiFactory.create(groupModuleParam, httpClientProvider);
    this.groupInfoDbAccessorProvider = GroupInfoDbAccessor_Factory.create(briteDatabaseProvider);
    this.groupRepoProvider = GroupRepo_Factory.create(groupApiProvider, groupInfoDbAccessorProvider);
    // Only the group search presenter receives a Context; the other two presenters do not.
    this.contextProvider = new ContextProvider(appComponentParam);
    this.searchGroupPresenterFactory = SearchGroupPresenterFactory.create(eventBusProvider, groupRepoProvider, conversationManagerProvider, contextProvider, userRepoProvider);
    // Cached like the other two, giving one GroupSearchPresenter per component.
    this.searchGroupPresenterProvider = DoubleCheck.provider(AddFriendModule_ProvideSearchGroupPresenterFactory.create(addFriendModuleParam, searchGroupPresenterFactory));
  }

  @Override
  public void inject(AddFriendActivity addFriendActivity) {
    // Delegates to injectActivity; no presenter is injected here, so presenters are reached only
    // through the three accessor methods.
    injectActivity(addFriendActivity);
  }

  @Override
  public void inject(AddFriendFragment addFriendFragment) {
    injectFragment(addFriendFragment);
  }

  @Override
  public void inject(SearchFriendFragment searchFriendFragment) {
    injectSearchFriendFragment(searchFriendFragment);
  }

  @Override
  public void inject(SearchGroupFragment searchGroupFragment) {
    injectSearchGroupFragment(searchGroupFragment);
  }

  @Override
  public FollowingPresenter addFriendPresenter() {
    // Returns the cached instance: the first call runs AddFriendPresenter_Factory and the module
    // method, and later calls skip both. For example, if the activity and a fragment both call
    // this on one component, they get the same FollowingPresenter.
    return addFriendPresenterProvider.get();
  }

  @Override
  public UserSearchPresenter searchFriendPresenter() {
    return searchFriendPresenterProvider.get();
  }

  @Override
  public GroupSearchPresenter searchGroupPresenter() {
    return searchGroupPresenterProvider.get();
  }

  /**
   * Fills the three base-activity fields first, then the activity's own bus. Each value is checked
   * non-null here, so a null from AppComponent throws NullPointerException at injection time
   * rather than on later use.
   */
  @CanIgnoreReturnValue
  private AddFriendActivity injectActivity(AddFriendActivity instance) {
    // injectTokenUtils receives the result of appComponent.getRouter(), so the types on both sides
    // must stay compatible if either one changes.
    BaseMvpActivityMembersInjector.injectTokenUtils(instance, Preconditions.checkNotNull(appComponent.getRouter(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivityMembersInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivityMembersInjector.injectImNotificationManager(instance, Preconditions.checkNotNull(appComponent.getImManager(), "Cannot return null from a non-@Nullable component method"));
    AddFriendActivity_MembersInjector.injectMBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private AddFriendFragment injectFragment(AddFriendFragment instance) {
    // Fragments receive only the event bus, read directly from AppComponent rather than through
    // eventBusProvider.
    AddFriendFragment_MembersInjector.injectMBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private SearchFriendFragment injectSearchFriendFragment(SearchFriendFragment instance) {
    SearchFriendFragment_MembersInjector.injectMBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private SearchGroupFragment injectSearchGroupFragment(SearchGroupFragment instance) {
    // This fragment's injector method is injectBus, not injectMBus as for the other views.
    SearchGroupFragmentMembersInjector.injectBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Each setter rejects null at once with NullPointerException. Only appComponent is required; the
   * other modules get defaults in build.
   */
  public static final class Builder {
    private AddFriendModule addFriendModule;

    private UserInfoModule userInfoModule;

    private VipApiModule vipApiModule;

    private ChallengeApiModule challengeApiModule;

    private GroupModule groupModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder addFriendModule(AddFriendModule addFriendModule) {
      this.addFriendModule = Preconditions.checkNotNull(addFriendModule);
      return this;
    }

    public Builder userInfoModule(UserInfoModule userInfoModule) {
      this.userInfoModule = Preconditions.checkNotNull(userInfoModule);
      return this;
    }

    public Builder vipApiModule(VipApiModule vipApiModule) {
      this.vipApiModule = Preconditions.checkNotNull(vipApiModule);
      return this;
    }

    /**
     * Null-checked but not stored; initialize never receives a GameModule, so passing one has no
     * effect on the graph.
     */
    @Deprecated
    public Builder gameModule(GameModule gameModule) {
      Preconditions.checkNotNull(gameModule);
      return this;
    }

    public Builder challengeApiModule(ChallengeApiModule challengeApiModule) {
      this.challengeApiModule = Preconditions.checkNotNull(challengeApiModule);
      return this;
    }

    public Builder groupModule(GroupModule groupModule) {
      this.groupModule = Preconditions.checkNotNull(groupModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Example: builder().appComponent(app).build() creates default AddFriendModule,
     * UserInfoModule, VipApiModule, ChallengeApiModule and GroupModule. Calling builder().build()
     * without appComponent throws IllegalStateException from checkBuilderRequirement.
     */
    public AddFriendComponent build() {
      if (addFriendModule == null) {
        this.addFriendModule = new AddFriendModule();
      }
      if (userInfoModule == null) {
        this.userInfoModule = new UserInfoModule();
      }
      if (vipApiModule == null) {
        this.vipApiModule = new VipApiModule();
      }
      if (challengeApiModule == null) {
        this.challengeApiModule = new ChallengeApiModule();
      }
      if (groupModule == null) {
        this.groupModule = new GroupModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Defaults are stored back into the Builder fields, so a second build reuses the same module
      // objects but still yields an independent component with its own presenter caches.
      return new DaggerAddFriendComponent(addFriendModule, userInfoModule, vipApiModule, challengeApiModule, groupModule, appComponent);
    }
  }

  /**
   * Each adapter below holds the AppComponent, queries it on every get() and adds a non-null
   * check; whether the same object comes back each time depends on AppComponent.
   */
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

  /**
   * Supplies the ConversationManager for all three presenters.
   */
  private static class ChallengeProvider implements Provider<ConversationManager> {
    private final AppComponent appComponent;

    ChallengeProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ConversationManager get() {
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
      return Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method");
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
   * Supplies the Retrofit shared by every API factory in initialize, taken from
   * appComponent.getNetworkSettings().
   */
  private static class HttpClientProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    HttpClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
