/*
 * Builds the greeting conversation screen's object graph on top of an AppComponent. initialize
 * wires the providers once, in dependency order, from AppComponent bindings and three API modules
 * up to one GreetConversationPresenter held by DoubleCheck. presenter() hands out that instance.
 * The two inject methods only set fields read straight from AppComponent and never touch the
 * presenter graph. Every AppComponent value is read again at each use and checked for null, so
 * nothing from AppComponent is cached outside the presenter.
 */
package com.dalvebex.tongzhuogame.international.ui.greet_conversation.di;

import android.content.res.Resources;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.squareup.sqlbrite.BriteDatabase;
import com.dalvebex.model.challenge.ChallengeApi;
import com.dalvebex.model.challenge.ChallengeApiModule;
import com.dalvebex.model.challenge.ChallengeApiModule_ProvideChallengeServiceFactory;
import com.dalvebex.model.challenge.LocationRepo;
import com.dalvebex.model.challenge.LocationRepo_Factory;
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
import com.dalvebex.tongzhuogame.international.ui.chat.conversation.ConversationSummaryMapper;
import com.dalvebex.tongzhuogame.international.ui.chat.conversation.ConversationSummaryMapperFactory;
import com.dalvebex.tongzhuogame.international.ui.greet_conversation.GreetConversationActivity;
import com.dalvebex.tongzhuogame.international.ui.greet_conversation.GreetConversationActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.greet_conversation.GreetConversationFragment;
import com.dalvebex.tongzhuogame.international.ui.greet_conversation.GreetConversationFragmentMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.greet_conversation.GreetConversationPresenter;
import com.dalvebex.tongzhuogame.international.ui.greet_conversation.GreetConversationPresenterFactory;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ChatMessageRepoFactory;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.MessageMapper;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import app.chat.notify.ConversationManager;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

public final class DaggerGreetConversationComponent implements GreetConversationComponent {
  /**
   * Kept after construction because the inject helpers read the router, Gson, IM manager, bus and
   * Resources from it directly, outside the provider graph.
   */
  private final AppComponent appComponent;

  /**
   * The providers below are assigned only in initialize and never reassigned. Each
   * AppComponent-backed one calls its getter again on every get().
   */
  private Provider<EventBus> eventBusProvider;

  private Provider<Gson> gsonProvider;

  private Provider<ConversationManager> conversationManagerProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<UserInfoApi> userInfoApiProvider;

  private Provider<BriteDatabase> briteDatabaseProvider;

  /**
   * A raw Provider, like the next three. Passing them to the typed factory create methods is the
   * unchecked conversion that the annotation on initialize suppresses.
   */
  private Provider friendDbAccessorProvider;

  private Provider userExtraDbAccessorProvider;

  private Provider userDbAccessorProvider;

  private Provider selfApiProvider;

  /**
   * UserRepo_Factory builds a new UserRepo on each get(). Only the presenter wrapper below caches,
   * so the presenter keeps the UserRepo made when it was built.
   */
  private Provider<UserRepo> userRepoProvider;

  private Provider<VipApi> vipApiProvider;

  private Provider<VipRepo> vipRepoProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<MessageMapper> messageMapperProvider;

  private Provider<Resources> resourcesProvider;

  private Provider<ConversationSummaryMapper> conversationSummaryMapperProvider;

  private Provider<ChallengeApi> challengeApiProvider;

  private Provider<LocationRepo> locationRepoProvider;

  /**
   * The only scoped binding in this component. Wrapped in DoubleCheck, the presenter and
   * everything its factory pulls are created on the first get() and reused afterward.
   */
  private Provider<GreetConversationPresenter> greetConversationPresenterProvider;

  /**
   * Private, so it is reached only through Builder.build, which has already defaulted the modules
   * and checked that appComponent is set.
   */
  private DaggerGreetConversationComponent(UserInfoModule userInfoModuleParam,
      VipApiModule vipApiModuleParam, ChallengeApiModule challengeApiModuleParam,
      AppComponent appComponentParam) {
    // Stored before initialize runs so the inject helpers can use it later. initialize itself
    // works from the parameter.
    this.appComponent = appComponentParam;
    initialize(userInfoModuleParam, vipApiModuleParam, challengeApiModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each assignment uses only providers set on earlier lines. A factory receives the Provider
   * reference as it is at that moment, so assigning the field later would not reach a factory that
   * already took it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final UserInfoModule userInfoModuleParam,
      final VipApiModule vipApiModuleParam, final ChallengeApiModule challengeApiModuleParam,
      final AppComponent appComponentParam) {
    this.eventBusProvider = new EventBusProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.conversationManagerProvider = new ConversationManagerProvider(appComponentParam);
    this.retrofitProvider = new RetrofitProvider(appComponentParam);
    // The module-backed API providers take the module plus retrofitProvider. Each get() calls the
    // module method again with whatever Retrofit AppComponent returns at that time.
    this.userInfoApiProvider = UserInfoModule_ProvideUserInfoApiFactory.create(userInfoModuleParam, retrofitProvider);
    this.briteDatabaseProvider = new BriteDatabaseProvider(appComponentParam);
    this.friendDbAccessorProvider = FriendDbAccessor_Factory.create(briteDatabaseProvider);
    this.userExtraDbAccessorProvider = UserExtraDbAccessor_Factory.create(briteDatabaseProvider);
    // The friend and user-extra accessor providers feed both this user accessor and UserRepo
    // directly. So one UserRepo built here pulls two FriendDbAccessor and two UserExtraDbAccessor
    // instances.
    this.userDbAccessorProvider = UserDbAccessor_Factory.create(briteDatabaseProvider, friendDbAccessorProvider, userExtraDbAccessorProvider, gsonProvider);
    this.selfApiProvider = UserInfoModule_ProvideSelfApiFactory.create(userInfoModuleParam, retrofitProvider);
    this.userRepoProvider = UserRepo_Factory.create(userInfoApiProvider, userDbAccessorProvider, selfApiProvider, friendDbAccessorProvider, userExtraDbAccessorProvider);
    this.vipApiProvider = VipApiModule_ProvideVipApiFactory.create(vipApiModuleParam, retrofitProvider);
    this.vipRepoProvider = VipRepo_Factory.create(vipApiProvider);
    this.okHttpClientProvider = new OkHttpClientProvider(appComponentParam);
    // The MessageMapper is built from UserRepo, Gson, the VIP API and the OkHttp client. In this
    // component it only feeds the conversation summary mapper below.
    this.messageMapperProvider = ChatMessageRepoFactory.create(userRepoProvider, gsonProvider, vipApiProvider, okHttpClientProvider);
    this.resourcesProvider = new ResourcesProvider(appComponentParam);
    // The summary mapper also takes Resources. Only the presenter factory uses it.
    this.conversationSummaryMapperProvider = ConversationSummaryMapperFactory.create(gsonProvider, messageMapperProvider, resourcesProvider);
    this.challengeApiProvider = ChallengeApiModule_ProvideChallengeServiceFactory.create(challengeApiModuleParam, retrofitProvider);
    // The LocationRepo is built on the challenge API, which is all that ChallengeApiModule
    // contributes to this graph.
    this.locationRepoProvider = LocationRepo_Factory.create(challengeApiProvider);
    // Because of DoubleCheck, the VIP repo, location repo and summary mapper that the presenter
    // receives stay fixed for the component's lifetime.
    this.greetConversationPresenterProvider = DoubleCheck.provider(GreetConversationPresenterFactory.create(eventBusProvider, gsonProvider, conversationManagerProvider, userRepoProvider, vipRepoProvider, conversationSummaryMapperProvider, locationRepoProvider));
  }

  @Override
  public void inject(GreetConversationActivity activity) {
    // Delegates to the private helper. Its return value exists only for chaining and is dropped
    // here.
    injectGreetConversationActivity(activity);
  }

  @Override
  public void inject(GreetConversationFragment fragment) {
    injectGreetConversationFragment(fragment);
  }

  @Override
  public GreetConversationPresenter presenter() {
    // The first call builds the presenter and, through its factory, the repo, mapper and API
    // objects it needs. Later calls only return it.
    return greetConversationPresenterProvider.get();
  }

  /**
   * Sets the base activity's three fields before the activity's own bus. If any of the four
   * AppComponent getters returns null, injection stops with a NullPointerException, and the fields
   * set before it stay set.
   */
  @CanIgnoreReturnValue
  private GreetConversationActivity injectGreetConversationActivity(GreetConversationActivity instance) {
    // The base class's token-utils field is filled from AppComponent.getRouter().
    BaseMvpActivityMembersInjector.injectTokenUtils(instance, Preconditions.checkNotNull(appComponent.getRouter(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivityMembersInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivityMembersInjector.injectImNotificationManager(instance, Preconditions.checkNotNull(appComponent.getImManager(), "Cannot return null from a non-@Nullable component method"));
    GreetConversationActivityMembersInjector.injectBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Injects only the bus and Resources. The presenter is not set here and is reachable through
   * presenter().
   */
  @CanIgnoreReturnValue
  private GreetConversationFragment injectGreetConversationFragment(GreetConversationFragment instance) {
    GreetConversationFragmentMembersInjector.injectBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    GreetConversationFragmentMembersInjector.injectResources(instance, Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Modules left unset are default-constructed by build. appComponent has no default and must be
   * supplied.
   */
  public static final class Builder {
    private UserInfoModule userInfoModule;

    private VipApiModule vipApiModule;

    private ChallengeApiModule challengeApiModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Passing null throws right away, rather than letting build fall back to a default module. The
     * same holds for the other three setters.
     */
    public Builder userInfoModule(UserInfoModule userInfoModule) {
      this.userInfoModule = Preconditions.checkNotNull(userInfoModule);
      return this;
    }

    public Builder vipApiModule(VipApiModule vipApiModule) {
      this.vipApiModule = Preconditions.checkNotNull(vipApiModule);
      return this;
    }

    public Builder challengeApiModule(ChallengeApiModule challengeApiModule) {
      this.challengeApiModule = Preconditions.checkNotNull(challengeApiModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * For example, builder().appComponent(app).build() yields new UserInfoModule, VipApiModule and
     * ChallengeApiModule instances. Omitting appComponent makes checkBuilderRequirement throw
     * IllegalStateException before any component exists.
     */
    public GreetConversationComponent build() {
      if (userInfoModule == null) {
        this.userInfoModule = new UserInfoModule();
      }
      if (vipApiModule == null) {
        this.vipApiModule = new VipApiModule();
      }
      if (challengeApiModule == null) {
        this.challengeApiModule = new ChallengeApiModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGreetConversationComponent(userInfoModule, vipApiModule, challengeApiModule, appComponent);
    }
  }

  /**
   * These adapters expose single AppComponent getters as Providers. None of them caches, so each
   * get() calls the getter again and rejects a null result.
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
   * The ConversationManager binding is served from AppComponent.getSettings().
   */
  private static class ConversationManagerProvider implements Provider<ConversationManager> {
    private final AppComponent appComponent;

    ConversationManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ConversationManager get() {
      return Preconditions.checkNotNull(appComponent.getSettings(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Retrofit comes from AppComponent.getNetworkSettings(), and every API provider in this
   * component derives from it.
   */
  private static class RetrofitProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    RetrofitProvider(AppComponent appComponent) {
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

  private static class OkHttpClientProvider implements Provider<OkHttpClient> {
    private final AppComponent appComponent;

    OkHttpClientProvider(AppComponent appComponent) {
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
}
