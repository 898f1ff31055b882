/*
 * Wires the dependencies of the push receiver and the Firebase messaging service from an
 * application-level component plus user and game modules. The inject methods fill each field
 * through static injector helpers, building repositories on the spot from private factory methods.
 * Nothing is cached, so every injection builds fresh API, DB accessor and repository objects, and
 * each value taken from the application component is null-checked on every use. Instances come
 * only from Builder, which requires the application component and creates default modules when
 * none are given.
 */
package com.dalvebex.tongzhuogame.international.push.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.dalvebex.model.common.CommonApiModule;
import com.dalvebex.model.game.GameApi;
import com.dalvebex.model.game.GameDbAccessor_Factory;
import com.dalvebex.model.game.GameInfoRepo;
import com.dalvebex.model.game.GameInfoRepo_Factory;
import com.dalvebex.model.game.GameModule;
import com.dalvebex.model.game.GameModule_ProvideGameApiFactory;
import com.dalvebex.model.user_info.FriendDbAccessor_Factory;
import com.dalvebex.model.user_info.SelfInfoApi;
import com.dalvebex.model.user_info.UserDbAccessor_Factory;
import com.dalvebex.model.user_info.UserExtraDbAccessor_Factory;
import com.dalvebex.model.user_info.UserInfoApi;
import com.dalvebex.model.user_info.UserInfoModule;
import com.dalvebex.model.user_info.UserInfoModule_ProvideSelfApiFactory;
import com.dalvebex.model.user_info.UserInfoModule_ProvideSelfInfoApiFactory;
import com.dalvebex.model.user_info.UserInfoModule_ProvideUserInfoApiFactory;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.model.user_info.UserRepo_Factory;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.dalvebex.tongzhuogame.international.push.PushReceiver;
import com.dalvebex.tongzhuogame.international.push.PushReceiverMembersInjector;
import com.dalvebex.tongzhuogame.international.push.service.MyFirebaseMessagingService;
import com.dalvebex.tongzhuogame.international.push.service.MyFirebaseMessagingService_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerPushComponent implements PushComponent {
  /**
   * Supplies the database, network settings, Gson, EventBus, resources and settings; never null
   * here because build rejects a missing one.
   */
  private final AppComponent appComponent;

  private final UserInfoModule userInfoModule;

  private final GameModule gameModule;

  /**
   * Private so construction goes through Builder, which ensures all three arguments are non-null.
   */
  private DaggerPushComponent(UserInfoModule userInfoModule, GameModule gameModule,
      AppComponent appComponent) {
    this.appComponent = appComponent;
    this.userInfoModule = userInfoModule;
    this.gameModule = gameModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call returns a new accessor over the app database; checkNotNull throws
   * NullPointerException with the given message if the app component returns null.
   */
  private Object friendDbAccessor() {
    return FriendDbAccessor_Factory.newInstance(Preconditions.checkNotNull(
        appComponent.getBriteDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  private GameApi gameApi() {
    return GameModule_ProvideGameApiFactory.provideGameApi(gameModule, Preconditions.checkNotNull(
        appComponent.getNetworkSettings(),
        "Cannot return null from a non-@Nullable component method"));
  }

  private Object gameDbAccessor() {
    return GameDbAccessor_Factory.newInstance(Preconditions.checkNotNull(
        appComponent.getBriteDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds its own game DB accessor and game API on each call, so the receiver and the service
   * each get separate repository instances.
   */
  private GameInfoRepo gameInfoRepo() {
    return GameInfoRepo_Factory.newInstance(
        gameDbAccessor(), gameApi());
  }

  /**
   * Returned as Object and only passed into UserRepo; it is distinct from selfInfoApi, which goes
   * into the receiver directly.
   */
  private Object selfApi() {
    return UserInfoModule_ProvideSelfApiFactory.provideSelfApi(
        userInfoModule, Preconditions.checkNotNull(
            appComponent.getNetworkSettings(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private SelfInfoApi selfInfoApi() {
    return UserInfoModule_ProvideSelfInfoApiFactory.provideSelfInfoApi(
        userInfoModule, Preconditions.checkNotNull(
            appComponent.getNetworkSettings(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private Object userDbAccessor() {
    return UserDbAccessor_Factory.newInstance(Preconditions.checkNotNull(
        appComponent.getBriteDatabase(), "Cannot return null from a non-@Nullable component method"), friendDbAccessor(), userExtraDbAccessor(), Preconditions.checkNotNull(
        appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
  }

  private Object userExtraDbAccessor() {
    return UserExtraDbAccessor_Factory.newInstance(Preconditions.checkNotNull(
        appComponent.getBriteDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  private UserInfoApi userInfoApi() {
    return UserInfoModule_ProvideUserInfoApiFactory.provideUserInfoApi(
        userInfoModule, Preconditions.checkNotNull(
            appComponent.getNetworkSettings(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * friendDbAccessor and userExtraDbAccessor run twice per call, once here and once inside
   * userDbAccessor, so the repository and its user DB accessor hold distinct instances of each.
   */
  private UserRepo userRepo() {
    return UserRepo_Factory.newInstance(
        userInfoApi(), userDbAccessor(), selfApi(), friendDbAccessor(), userExtraDbAccessor());
  }

  /**
   * Delegates to the private helper and drops its returned instance.
   */
  @Override
  public void injectPushReceiver(PushReceiver PushReceiver) {
    injectPushReceiver2(PushReceiver);
  }

  @Override
  public void injectService(MyFirebaseMessagingService MyFirebaseMessagingService) {
    injectService2(MyFirebaseMessagingService);
  }

  /**
   * Fields are set in a fixed order; a null from the app component throws NullPointerException
   * midway, leaving earlier fields set and later ones unset.
   */
  @CanIgnoreReturnValue
  private PushReceiver injectPushReceiver2(PushReceiver instance) {
    PushReceiverMembersInjector.injectMGson(instance, Preconditions.checkNotNull(
        appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    PushReceiverMembersInjector.injectMBus(instance, Preconditions.checkNotNull(
        appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    PushReceiverMembersInjector.injectMUserRepo(instance, userRepo());
    PushReceiverMembersInjector.injectMIMProvider(instance, Preconditions.checkNotNull(
        appComponent.getSettings(), "Cannot return null from a non-@Nullable component method"));
    PushReceiverMembersInjector.injectMSelfInfoApi(instance, selfInfoApi());
    PushReceiverMembersInjector.injectMResources(instance, Preconditions.checkNotNull(
        appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
    PushReceiverMembersInjector.injectMGameInfoRepo(instance, gameInfoRepo());
    return instance;
  }

  /**
   * Fills four fields; unlike the receiver, the service gets no user repository, settings or
   * self-info API.
   */
  @CanIgnoreReturnValue
  private MyFirebaseMessagingService injectService2(MyFirebaseMessagingService instance) {
    MyFirebaseMessagingService_MembersInjector.injectGson(instance, Preconditions.checkNotNull(
        appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    MyFirebaseMessagingService_MembersInjector.injectBus(instance, Preconditions.checkNotNull(
        appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    MyFirebaseMessagingService_MembersInjector.injectResources(instance, Preconditions.checkNotNull(
        appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
    MyFirebaseMessagingService_MembersInjector.injectGameInfoRepo(instance, gameInfoRepo());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private UserInfoModule userInfoModule;

    private GameModule gameModule;

    private Builder() {
    }

    /**
     * Optional: a null argument throws at once, while never calling this lets build create a
     * default module.
     */
    public Builder userInfoModule(UserInfoModule userInfoModule) {
      this.userInfoModule = Preconditions.checkNotNull(userInfoModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is safe to remove.
     */
    @Deprecated
    public Builder commonApiModule(CommonApiModule commonApiModule) {
      Preconditions.checkNotNull(commonApiModule);
      return this;
    }

    public Builder gameModule(GameModule gameModule) {
      this.gameModule = Preconditions.checkNotNull(gameModule);
      return this;
    }

    /**
     * Required; build fails if this was never called.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Missing modules get no-argument defaults, then checkBuilderRequirement throws
     * IllegalStateException if appComponent was never set. Each call returns a new component that
     * reuses this builder's module instances.
     */
    public PushComponent build() {
      if (userInfoModule == null) {
        this.userInfoModule = new UserInfoModule();
      }
      if (gameModule == null) {
        this.gameModule = new GameModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPushComponent(userInfoModule, gameModule, appComponent);
    }
  }
}
