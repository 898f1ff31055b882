/*
 * Implements ShareInnerComponent by wiring, once during construction, a graph of Provider objects.
 * The leaves of the graph read app-wide objects from AppComponent, and the inner nodes are
 * factories for APIs, database accessors, repositories, mappers and the three share presenters.
 * Exactly four providers are wrapped in DoubleCheck: the three that back the getters and the one
 * for ShareInnerPresenter. Those are built lazily on first get() and then reused, while the other
 * providers go back to their factory or AppComponent on each get(). The inject methods fill fields
 * straight from AppComponent, except the ShareWithConversationFragment path, which builds its
 * repositories through the private create and provide helpers on every call. Instances come only
 * from ShareInnerComponentBuilder, which supplies default modules but requires an AppComponent.
 */
package com.dalvebex.tongzhuogame.international.ui.share_inner.di;

import android.content.Context;
import android.content.res.Resources;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.squareup.sqlbrite.BriteDatabase;
import com.dalvebex.model.challenge.ChallengeApi;
import com.dalvebex.model.challenge.ChallengeApiModule;
import com.dalvebex.model.challenge.ChallengeApiModule_ProvideChallengeServiceFactory;
import com.dalvebex.model.common.CommonApiModule;
import com.dalvebex.model.group.GroupApi;
import com.dalvebex.model.group.GroupInfoDbAccessor;
import com.dalvebex.model.group.GroupInfoDbAccessor_Factory;
import com.dalvebex.model.group.GroupModule;
import com.dalvebex.model.group.GroupModule_ProvideGroupApiFactory;
import com.dalvebex.model.group.GroupRepo;
import com.dalvebex.model.group.GroupRepo_Factory;
import com.dalvebex.model.user_info.FriendDbAccessor_Factory;
import com.dalvebex.model.user_info.FriendRepo;
import com.dalvebex.model.user_info.FriendRepo_Factory;
import com.dalvebex.model.user_info.UserDbAccessor_Factory;
import com.dalvebex.model.user_info.UserExtraDbAccessor_Factory;
import com.dalvebex.model.user_info.UserInfoApi;
import com.dalvebex.model.user_info.UserInfoModule;
import com.dalvebex.model.user_info.UserInfoModule_ProvideFriendInfoApiFactory;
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
import com.dalvebex.tongzhuogame.international.ui.chat.conversation.ConversationSummaryMapper;
import com.dalvebex.tongzhuogame.international.ui.chat.conversation.ConversationSummaryMapperFactory;
import com.dalvebex.tongzhuogame.international.ui.group_list.di.GroupListModule;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ChatMessageRepoFactory;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.MessageMapper;
import com.dalvebex.tongzhuogame.international.ui.share_inner.ShareBottomActivity;
import com.dalvebex.tongzhuogame.international.ui.share_inner.ShareInnerActivity;
import com.dalvebex.tongzhuogame.international.ui.share_inner.ShareInnerFragment;
import com.dalvebex.tongzhuogame.international.ui.share_inner.ShareInnerFriendFragment;
import com.dalvebex.tongzhuogame.international.ui.share_inner.ShareInnerFriendPresenter;
import com.dalvebex.tongzhuogame.international.ui.share_inner.ShareInnerFriendPresenter_Factory;
import com.dalvebex.tongzhuogame.international.ui.share_inner.ShareInnerGroupFragment;
import com.dalvebex.tongzhuogame.international.ui.share_inner.ShareInnerGroupPresenter;
import com.dalvebex.tongzhuogame.international.ui.share_inner.ShareInnerGroupPresenter_Factory;
import com.dalvebex.tongzhuogame.international.ui.share_inner.ShareInnerPresenter;
import com.dalvebex.tongzhuogame.international.ui.share_inner.ShareInnerPresenter_Factory;
import com.dalvebex.tongzhuogame.international.ui.share_inner.ShareRankActivity;
import com.dalvebex.tongzhuogame.international.ui.share_inner.ShareRankActivity_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.share_inner.ShareWithConversationFragment;
import com.dalvebex.tongzhuogame.international.ui.share_inner.ShareWithConversationFragmentInjector;
import com.dalvebex.tongzhuogame.international.ui.share_inner.ShareBottomActivityInjector;
import com.dalvebex.tongzhuogame.international.ui.share_inner.ShareInnerActivityInjector;
import com.dalvebex.tongzhuogame.international.ui.share_inner.ShareInnerFragmentInjector;
import com.dalvebex.tongzhuogame.international.ui.share_inner.ShareInnerFriendFragmentInjector;
import com.dalvebex.tongzhuogame.international.ui.share_inner.ShareInnerGroupFragmentInjector;
import com.dalvebex.tongzhuogame.international.ui.share_inner.view.ShareDetailView;
import com.dalvebex.tongzhuogame.international.ui.share_inner.view.ShareGroupView;
import com.dalvebex.tongzhuogame.international.ui.share_inner.view.ShareInnerContract.ShareInnerView;

import dagger.internal.Preconditions;

import app.chat.notify.ConversationManager;

import game.tongzhuo.im.provider.group.GroupFilter;
import game.tongzhuo.im.provider.group.GroupFilter_Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ShareInnerComponentImpl implements ShareInnerComponent {
  /**
   * Provider fields are each assigned once in initialize() and then read by later factories there
   * and by the getters.
   */
  private Provider<org.greenrobot.eventbus.EventBus> eventBusProvider;

  private Provider<Retrofit> networkConfigProvider;

  private Provider<UserInfoApi> userInfoApiProvider;

  private Provider<BriteDatabase> briteDatabaseProvider;

  private Provider friendDbAccessorProvider;

  private Provider userExtraDbAccessorProvider;

  private Provider<Gson> gsonProvider;

  private Provider userDbAccessorProvider;

  private Provider selfApiProvider;

  private Provider<UserRepo> userRepoProvider;

  /**
   * Backed by AppComponent.getSettings() through ChatStatusProvider; ShareInnerPresenter,
   * GroupFilter and both the friend and group presenters receive this provider.
   */
  private Provider<ConversationManager> chatApiProvider;

  private Provider<VipApi> vipApiProvider;

  private Provider<VipRepo> vipRepoProvider;

  /**
   * Supplies the app OkHttpClient, which the MessageMapper factory takes as its last argument.
   */
  private Provider<OkHttpClient> shareInnerServiceProvider;

  private Provider<MessageMapper> messageHelperProvider;

  private Provider<Resources> resourcesProvider;

  private Provider<ConversationSummaryMapper> chatModelProvider;

  private Provider<GroupApi> groupApiProvider;

  private Provider<GroupInfoDbAccessor> groupInfoDbAccessorProvider;

  private Provider<GroupRepo> groupRepoProvider;

  /**
   * DoubleCheck-wrapped, so shareBottomPresenterProvider and therefore getSharePresenter() always
   * see one ShareInnerPresenter per component.
   */
  private Provider<ShareInnerPresenter> sharePresenterProvider;

  private Provider<ShareDetailView> shareBottomPresenterProvider;

  private Provider friendInfoApiProvider;

  private Provider<FriendRepo> friendRepoProvider;

  private Provider<ChallengeApi> challengeApiProvider;

  private Provider<GroupFilter> imGroupProvider;

  private Provider<Context> contextProvider;

  /**
   * Not cached itself; shareInnerPresenterProvider caches the first ShareInnerFriendPresenter it
   * obtains from it.
   */
  private Provider<ShareInnerFriendPresenter> shareFriendPresenterProvider;

  private Provider<ShareInnerView> shareInnerPresenterProvider;

  /**
   * Not cached itself; shareWithConversationPresenterProvider caches the first
   * ShareInnerGroupPresenter it obtains from it.
   */
  private Provider<ShareInnerGroupPresenter> shareWithConversationServiceProvider;

  private Provider<ShareGroupView> shareWithConversationPresenterProvider;

  /**
   * Kept with the three modules below because the create and provide helpers run after
   * construction and need them; ShareInnerModule and ChallengeApiModule are read only inside
   * initialize().
   */
  private final AppComponent appComponent;

  private final UserInfoModule userInfoModule;

  private final VipApiModule vipApiModule;

  private final GroupModule groupModule;

  /**
   * Private; instances come from ShareInnerComponentBuilder.build(), which has already replaced
   * missing modules with defaults and checked that appComponent was set.
   */
  private ShareInnerComponentImpl(ShareInnerModule shareInnerModuleParam, UserInfoModule userInfoModuleParam, VipApiModule vipApiModuleParam, GroupModule groupModuleParam, ChallengeApiModule challengeApiModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.userInfoModule = userInfoModuleParam;
    this.vipApiModule = vipApiModuleParam;
    this.groupModule = groupModuleParam;

    initialize(shareInnerModuleParam, userInfoModuleParam, vipApiModuleParam, groupModuleParam, challengeApiModuleParam, appComponentParam);

  }

  /**
   * Each builder yields an independent component with its own cached presenters.
   */
  public static ShareInnerComponentBuilder builder() {
    return new ShareInnerComponentBuilder();
  }

  /**
   * Assigns providers in dependency order, because each factory's create() captures the provider
   * references held at that moment. A provider must therefore be assigned before any line that
   * passes it. For example, userRepoProvider needs userInfoApiProvider, userDbAccessorProvider,
   * selfApiProvider, friendDbAccessorProvider and userExtraDbAccessorProvider, all set above it.
   * Moving it to the top would hand its factory null fields.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ShareInnerModule shareInnerModuleParam, final UserInfoModule userInfoModuleParam, final VipApiModule vipApiModuleParam, final GroupModule groupModuleParam, final ChallengeApiModule challengeApiModuleParam, final AppComponent appComponentParam) {
    // Adapters over AppComponent; each get() calls the matching AppComponent method again, with no
    // caching at this level.
    this.eventBusProvider = new EventBusProvider(appComponentParam);

    this.networkConfigProvider = new NetworkConfigProvider(appComponentParam);

    this.userInfoApiProvider = UserInfoModule_ProvideUserInfoApiFactory.create(userInfoModuleParam, networkConfigProvider);

    this.briteDatabaseProvider = new BriteDatabaseProvider(appComponentParam);

    // These two accessor providers feed UserDbAccessor, UserRepo and later FriendRepo; none of
    // them is wrapped in DoubleCheck here.
    this.friendDbAccessorProvider = FriendDbAccessor_Factory.create(briteDatabaseProvider);

    this.userExtraDbAccessorProvider = UserExtraDbAccessor_Factory.create(briteDatabaseProvider);

    this.gsonProvider = new GsonProvider(appComponentParam);

    this.userDbAccessorProvider = UserDbAccessor_Factory.create(briteDatabaseProvider, friendDbAccessorProvider, userExtraDbAccessorProvider, gsonProvider);

    this.selfApiProvider = UserInfoModule_ProvideSelfApiFactory.create(userInfoModuleParam, networkConfigProvider);

    this.userRepoProvider = UserRepo_Factory.create(userInfoApiProvider, userDbAccessorProvider, selfApiProvider, friendDbAccessorProvider, userExtraDbAccessorProvider);

    this.chatApiProvider = new ChatStatusProvider(appComponentParam);

    this.vipApiProvider = VipApiModule_ProvideVipApiFactory.create(vipApiModuleParam, networkConfigProvider);

    this.vipRepoProvider = VipRepo_Factory.create(vipApiProvider);

    this.shareInnerServiceProvider = new ShareInnerServiceProvider(appComponentParam);

    // MessageMapper needs user data, Gson, the VIP API and the OkHttpClient, so it is wired only
    // after all four providers exist; ConversationSummaryMapper below depends on it in turn.
    this.messageHelperProvider = ChatMessageRepoFactory.create(userRepoProvider, gsonProvider, vipApiProvider, shareInnerServiceProvider);

    this.resourcesProvider = new ResourcesProvider(appComponentParam);

    this.chatModelProvider = ConversationSummaryMapperFactory.create(gsonProvider, messageHelperProvider, resourcesProvider);

    this.groupApiProvider = GroupModule_ProvideGroupApiFactory.create(groupModuleParam, networkConfigProvider);

    this.groupInfoDbAccessorProvider = GroupInfoDbAccessor_Factory.create(briteDatabaseProvider);

    this.groupRepoProvider = GroupRepo_Factory.create(groupApiProvider, groupInfoDbAccessorProvider);

    // DoubleCheck.provider makes this provider build the ShareInnerPresenter on the first get()
    // and return that same instance afterwards, with locking so concurrent first calls still yield
    // one object.
    this.sharePresenterProvider = dagger.internal.DoubleCheck.provider(ShareInnerPresenter_Factory.create(eventBusProvider, userRepoProvider, chatApiProvider, vipRepoProvider, chatModelProvider, groupRepoProvider));

    // Built from shareInnerModuleParam and the cached ShareInnerPresenter provider, then cached
    // again, so getSharePresenter() returns one ShareDetailView per component.
    this.shareBottomPresenterProvider = dagger.internal.DoubleCheck.provider(com.dalvebex.tongzhuogame.international.ui.share_inner.di.ProvideShareDetailViewFactory.create(shareInnerModuleParam, sharePresenterProvider));

    this.friendInfoApiProvider = UserInfoModule_ProvideFriendInfoApiFactory.create(userInfoModuleParam, networkConfigProvider);

    // FriendRepo reuses userRepoProvider and vipApiProvider set earlier, which is why
    // friendInfoApiProvider is assigned just before it.
    this.friendRepoProvider = FriendRepo_Factory.create(friendInfoApiProvider, friendDbAccessorProvider, userDbAccessorProvider, userExtraDbAccessorProvider, userRepoProvider, vipApiProvider);

    this.challengeApiProvider = ChallengeApiModule_ProvideChallengeServiceFactory.create(challengeApiModuleParam, networkConfigProvider);

    // GroupFilter combines the group repository with the ConversationManager; both the friend and
    // the group presenter factories receive this provider.
    this.imGroupProvider = GroupFilter_Factory.create(groupRepoProvider, chatApiProvider);

    this.contextProvider = new ContextProvider(appComponentParam);

    this.shareFriendPresenterProvider = ShareInnerFriendPresenter_Factory.create(eventBusProvider, friendRepoProvider, challengeApiProvider, chatApiProvider, imGroupProvider, contextProvider);

    // Caching happens here rather than on shareFriendPresenterProvider, so the first
    // ShareInnerView request fixes the ShareInnerFriendPresenter for this component.
    this.shareInnerPresenterProvider = dagger.internal.DoubleCheck.provider(com.dalvebex.tongzhuogame.international.ui.share_inner.di.ProvideShareViewFactory.create(shareInnerModuleParam, shareFriendPresenterProvider));

    this.shareWithConversationServiceProvider = ShareInnerGroupPresenter_Factory.create(eventBusProvider, chatApiProvider, imGroupProvider, contextProvider);

    // Same pattern for ShareGroupView: the uncached ShareInnerGroupPresenter provider is wrapped
    // once, so getShareWithConversationPresenter() returns one instance per component.
    this.shareWithConversationPresenterProvider = dagger.internal.DoubleCheck.provider(com.dalvebex.tongzhuogame.international.ui.share_inner.di.ProvideShareGroupViewFactory.create(shareInnerModuleParam, shareWithConversationServiceProvider));
  }

  /**
   * Builds a ConversationSummaryMapper together with its own MessageMapper on every call, with
   * nothing kept; used only when injecting ShareWithConversationFragment.
   */
  private com.dalvebex.tongzhuogame.international.ui.chat.conversation.ConversationSummaryMapper createChatModel() {
    return ConversationSummaryMapperFactory.newInstance(Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"), createMessageHelper(), Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Calls newInstance on every call and keeps nothing, so each caller receives its own result.
   */
  private Object createFriendDbAccessor() {
    return FriendDbAccessor_Factory.newInstance(Preconditions.checkNotNull(appComponent.getBriteDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Reads the Retrofit instance from getNetworkSettings(), as NetworkConfigProvider does, and
   * passes it with the stored groupModule.
   */
  private GroupApi provideGroupApi() {
    return GroupModule_ProvideGroupApiFactory.provideGroupApi(groupModule, Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method"));
  }

  private GroupInfoDbAccessor createGroupInfoDbAccessor() {
    return GroupInfoDbAccessor_Factory.newInstance(Preconditions.checkNotNull(appComponent.getBriteDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Constructs GroupRepo directly from a GroupApi and GroupInfoDbAccessor made for this call;
   * nothing is shared with groupRepoProvider.
   */
  private GroupRepo createGroupRepo() {
    return new GroupRepo(provideGroupApi(), createGroupInfoDbAccessor());
  }

  /**
   * Calls createUserRepo() itself, so one injection of ShareWithConversationFragment runs
   * createUserRepo() twice: once for the fragment's userRepo field and once here through
   * createChatModel().
   */
  private MessageMapper createMessageHelper() {
    return ChatMessageRepoFactory.newInstance(createUserRepo(), Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"), provideVipApi(), Preconditions.checkNotNull(appComponent.getOkHttpClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private Object provideSelfApi() {
    return UserInfoModule_ProvideSelfApiFactory.provideSelfApi(userInfoModule, Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Calls createFriendDbAccessor() and createUserExtraDbAccessor() itself, so the accessors it
   * receives are separate from the ones createUserRepo() passes alongside it.
   */
  private Object createUserDbAccessor() {
    return UserDbAccessor_Factory.newInstance(Preconditions.checkNotNull(appComponent.getBriteDatabase(), "Cannot return null from a non-@Nullable component method"), createFriendDbAccessor(), createUserExtraDbAccessor(), Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
  }

  private Object createUserExtraDbAccessor() {
    return UserExtraDbAccessor_Factory.newInstance(Preconditions.checkNotNull(appComponent.getBriteDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  private UserInfoApi provideUserInfoApi() {
    return UserInfoModule_ProvideUserInfoApiFactory.provideUserInfoApi(userInfoModule, Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Argument order follows UserRepo_Factory.newInstance: user API, user DB accessor, self API,
   * friend accessor, extra accessor, the same order used in initialize().
   */
  private UserRepo createUserRepo() {
    return UserRepo_Factory.newInstance(provideUserInfoApi(), createUserDbAccessor(), provideSelfApi(), createFriendDbAccessor(), createUserExtraDbAccessor());
  }

  private VipApi provideVipApi() {
    return VipApiModule_ProvideVipApiFactory.provideVipApi(vipApiModule, Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Like createGroupRepo(), calls the VipRepo constructor directly with a VipApi made for this
   * call.
   */
  private VipRepo createVipRepo() {
    return new VipRepo(provideVipApi());
  }

  /**
   * The first call builds the ShareInnerFriendPresenter with its FriendRepo, GroupFilter and other
   * inputs; later calls return the cached object.
   */
  @Override
  public ShareInnerView getShareInnerPresenter() {
    return shareInnerPresenterProvider.get();
  }

  /**
   * The first call builds the ShareInnerGroupPresenter; later calls on this component return the
   * same instance.
   */
  @Override
  public ShareGroupView getShareWithConversationPresenter() {
    return shareWithConversationPresenterProvider.get();
  }

  /**
   * Activities receive the three BaseMvpActivity members first and then the bus, and the
   * token-utils member is filled from AppComponent.getRouter(). If any AppComponent getter returns
   * null, a NullPointerException stops injection before the remaining fields are set.
   * CanIgnoreReturnValue lets inject() drop the returned instance.
   */
  @CanIgnoreReturnValue
  private ShareInnerActivity injectMembers(ShareInnerActivity instance) {
    com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector.injectTokenUtils(instance, Preconditions.checkNotNull(appComponent.getRouter(), "Cannot return null from a non-@Nullable component method"));
    com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector.injectImNotificationManager(instance, Preconditions.checkNotNull(appComponent.getImManager(), "Cannot return null from a non-@Nullable component method"));
    ShareInnerActivityInjector.injectBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same four steps as for ShareInnerActivity, ending with ShareRankActivity's own bus injector.
   */
  @CanIgnoreReturnValue
  private ShareRankActivity injectMembers(ShareRankActivity instance) {
    com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector.injectTokenUtils(instance, Preconditions.checkNotNull(appComponent.getRouter(), "Cannot return null from a non-@Nullable component method"));
    com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector.injectImNotificationManager(instance, Preconditions.checkNotNull(appComponent.getImManager(), "Cannot return null from a non-@Nullable component method"));
    ShareRankActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Fragments get no base-class members; only the event bus is set here.
   */
  @CanIgnoreReturnValue
  private ShareInnerFragment injectMembers(ShareInnerFragment instance) {
    ShareInnerFragmentInjector.injectBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets Resources after the bus; ShareInnerGroupFragment below follows the same two steps.
   */
  @CanIgnoreReturnValue
  private ShareInnerFriendFragment injectMembers(ShareInnerFriendFragment instance) {
    ShareInnerFriendFragmentInjector.injectBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    ShareInnerFriendFragmentInjector.injectResources(instance, Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private ShareInnerGroupFragment injectMembers(ShareInnerGroupFragment instance) {
    ShareInnerGroupFragmentInjector.injectBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    ShareInnerGroupFragmentInjector.injectResources(instance, Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same four steps as the other activities, with ShareBottomActivity's bus injector last.
   */
  @CanIgnoreReturnValue
  private ShareBottomActivity injectMembers(ShareBottomActivity instance) {
    com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector.injectTokenUtils(instance, Preconditions.checkNotNull(appComponent.getRouter(), "Cannot return null from a non-@Nullable component method"));
    com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector.injectImNotificationManager(instance, Preconditions.checkNotNull(appComponent.getImManager(), "Cannot return null from a non-@Nullable component method"));
    ShareBottomActivityInjector.injectBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Unlike the other targets, this method calls the create helpers again instead of using
   * providers. Each injection therefore gets a UserRepo, VipRepo, mapper and GroupRepo built for
   * it, while settings and bus still come from AppComponent. A null from any AppComponent getter
   * throws partway through, leaving the later fields unset.
   */
  @CanIgnoreReturnValue
  private ShareWithConversationFragment injectMembers(ShareWithConversationFragment instance) {
    ShareWithConversationFragmentInjector.injectUserRepo(instance, createUserRepo());
    ShareWithConversationFragmentInjector.injectSettings(instance, Preconditions.checkNotNull(appComponent.getSettings(), "Cannot return null from a non-@Nullable component method"));
    ShareWithConversationFragmentInjector.injectVipRepo(instance, createVipRepo());
    ShareWithConversationFragmentInjector.injectConversationSummaryMapper(instance, createChatModel());
    ShareWithConversationFragmentInjector.injectGroupRepo(instance, createGroupRepo());
    ShareWithConversationFragmentInjector.injectBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Each inject delegates to the injectMembers overload chosen by the argument's static type,
   * which Java resolves at compile time.
   */
  @Override
  public void inject(ShareInnerActivity activity) {
    injectMembers(activity);
  }

  @Override
  public void inject(ShareRankActivity activity) {
    injectMembers(activity);
  }

  @Override
  public void inject(ShareInnerFragment fragment) {
    injectMembers(fragment);
  }

  @Override
  public void inject(ShareInnerFriendFragment fragment) {
    injectMembers(fragment);
  }

  @Override
  public void inject(ShareInnerGroupFragment fragment) {
    injectMembers(fragment);
  }

  @Override
  public void inject(ShareBottomActivity activity) {
    injectMembers(activity);
  }

  @Override
  public void inject(ShareWithConversationFragment fragment) {
    injectMembers(fragment);
  }

  /**
   * Cached via DoubleCheck, so this returns the same ShareInnerPresenter every time on one
   * component.
   */
  @Override
  public ShareDetailView getSharePresenter() {
    return shareBottomPresenterProvider.get();
  }

  /**
   * Collects modules before build(). Every setter rejects null at once with a
   * NullPointerException, and a later call for the same module replaces the earlier one.
   */
  public static final class ShareInnerComponentBuilder {
    private ShareInnerModule shareInnerModule;

    private UserInfoModule userInfoModule;

    private VipApiModule vipApiModule;

    private GroupModule groupModule;

    private ChallengeApiModule challengeApiModule;

    private AppComponent appComponent;

    private ShareInnerComponentBuilder() {
    }

    public ShareInnerComponentBuilder shareInnerModule(ShareInnerModule shareInnerModule) {
      this.shareInnerModule = Preconditions.checkNotNull(shareInnerModule);
      return this;
    }

    public ShareInnerComponentBuilder userInfoModule(UserInfoModule userInfoModule) {
      this.userInfoModule = Preconditions.checkNotNull(userInfoModule);
      return this;
    }

    @Deprecated
    public ShareInnerComponentBuilder commonApiModule(CommonApiModule commonApiModule) {
      Preconditions.checkNotNull(commonApiModule);
      return this;
    }

    public ShareInnerComponentBuilder vipApiModule(VipApiModule vipApiModule) {
      this.vipApiModule = Preconditions.checkNotNull(vipApiModule);
      return this;
    }

    public ShareInnerComponentBuilder groupModule(GroupModule groupModule) {
      this.groupModule = Preconditions.checkNotNull(groupModule);
      return this;
    }

    public ShareInnerComponentBuilder challengeApiModule(ChallengeApiModule challengeApiModule) {
      this.challengeApiModule = Preconditions.checkNotNull(challengeApiModule);
      return this;
    }

    @Deprecated
    public ShareInnerComponentBuilder groupListModule(GroupListModule groupListModule) {
      Preconditions.checkNotNull(groupListModule);
      return this;
    }

    public ShareInnerComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Modules left unset are created with their no-argument constructors, so only appComponent
     * must be supplied. checkBuilderRequirement throws IllegalStateException when appComponent was
     * never set.
     */
    public ShareInnerComponent build() {
      if (shareInnerModule == null) {
        this.shareInnerModule = new ShareInnerModule();
      }
      if (userInfoModule == null) {
        this.userInfoModule = new UserInfoModule();
      }
      if (vipApiModule == null) {
        this.vipApiModule = new VipApiModule();
      }
      if (groupModule == null) {
        this.groupModule = new GroupModule();
      }
      if (challengeApiModule == null) {
        this.challengeApiModule = new ChallengeApiModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ShareInnerComponentImpl(shareInnerModule, userInfoModule, vipApiModule, groupModule, challengeApiModule, appComponent);
    }
  }

  /**
   * Each adapter holds the AppComponent and calls one of its methods on every get(); nothing is
   * cached, so the result is whatever AppComponent returns at that time.
   */
  private static class EventBusProvider implements Provider<org.greenrobot.eventbus.EventBus> {
    private final AppComponent appComponent;

    EventBusProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public org.greenrobot.eventbus.EventBus get() {
      // checkNotNull throws NullPointerException with this message when AppComponent returns null,
      // so a null never enters the graph through this adapter.
      return Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class NetworkConfigProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    NetworkConfigProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method");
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
   * Supplies the ConversationManager from getSettings(); every consumer of chatApiProvider gets it
   * from here.
   */
  private static class ChatStatusProvider implements Provider<ConversationManager> {
    private final AppComponent appComponent;

    ChatStatusProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ConversationManager get() {
      return Preconditions.checkNotNull(appComponent.getSettings(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns the app OkHttpClient, consumed only by the MessageMapper factory.
   */
  private static class ShareInnerServiceProvider implements Provider<OkHttpClient> {
    private final AppComponent appComponent;

    ShareInnerServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OkHttpClient get() {
      return Preconditions.checkNotNull(appComponent.getOkHttpClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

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
   * Feeds the Context to the friend and group presenter factories.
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
}
