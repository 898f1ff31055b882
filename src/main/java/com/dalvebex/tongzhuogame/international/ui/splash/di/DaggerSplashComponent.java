/*
 * Wires the splash presenter, activity and fragment from objects exposed by the app component and
 * the two game modules. The constructor stores the app component and modules, then initialize
 * builds the provider chain from app objects to presenter to BaseSplashPresenter. Both presenter
 * steps are cached, so getPresenter yields one presenter per component. The inject methods fill
 * fields on the activity and fragment, fetching each value from the app component at injection
 * time and building new game repositories on each fragment injection. Instances come only from
 * Builder, which requires an AppComponent and defaults the modules.
 */
package com.dalvebex.tongzhuogame.international.ui.splash.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.dalvebex.common.utils.net.NetUtils;
import com.dalvebex.model.auth.TokenApiModule;
import com.dalvebex.model.common.CommonApiModule;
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
import com.dalvebex.model.statistic.StatisticRepo;
import com.dalvebex.model.user_info.UserInfoModule;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.splash.SplashActivity;
import com.dalvebex.tongzhuogame.international.ui.splash.SplashActivity_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.splash.SplashFragment;
import com.dalvebex.tongzhuogame.international.ui.splash.SplashFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.splash.SplashPresenter;
import com.dalvebex.tongzhuogame.international.ui.splash.SplashPresenterFactory;
import com.dalvebex.tongzhuogame.international.ui.splash.startup.BaseSplashPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DaggerSplashComponent implements SplashComponent {
  /**
   * The source of every app-wide object; the injection and repository methods read it directly,
   * while the three adapter providers read it through get.
   */
  private final AppComponent appComponent;

  /**
   * Kept for gameApi, which passes it to the game API provider on every fragment injection.
   */
  private final GameModule gameModule;

  /**
   * Kept for thirdPartyGameApi and used the same way as gameModule.
   */
  private final ThirdPartyGameModule thirdPartyGameModule;

  /**
   * These providers are set once in initialize and read the app component only when get is called,
   * not when the component is built.
   */
  private Provider<EventBus> eventBusProvider;

  private Provider<NetUtils> netUtilsProvider;

  private Provider<StatisticRepo> statisticRepoProvider;

  /**
   * Wrapped in DoubleCheck, so the first get creates the presenter and every later get returns
   * that same instance.
   */
  private Provider<SplashPresenter> presenterProvider;

  /**
   * Also cached; it exposes the shared presenter as its BaseSplashPresenter interface through
   * SplashModule.
   */
  private Provider<BaseSplashPresenter> contractProvider;

  private DaggerSplashComponent(SplashModule splashModuleParam, GameModule gameModuleParam,
      ThirdPartyGameModule thirdPartyGameModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.gameModule = gameModuleParam;
    this.thirdPartyGameModule = thirdPartyGameModuleParam;
    initialize(splashModuleParam, gameModuleParam, thirdPartyGameModuleParam, appComponentParam);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final SplashModule splashModuleParam, final GameModule gameModuleParam,
      final ThirdPartyGameModule thirdPartyGameModuleParam,
      final AppComponent appComponentParam) {
    this.eventBusProvider = new com_dalvebex_common_di_AppComponent_eventBus(appComponentParam);
    this.netUtilsProvider = new com_dalvebex_common_di_AppComponent_getNetUtils(appComponentParam);
    this.statisticRepoProvider = new com_dalvebex_tongzhuogame_international_app_di_AppComponent_getStatisticRepo(appComponentParam);
    // DoubleCheck is what gives @PerActivity its meaning here: one presenter per component
    // instance.
    this.presenterProvider = DoubleCheck.provider(SplashPresenterFactory.create(eventBusProvider, netUtilsProvider, statisticRepoProvider));
    // Built from presenterProvider, so it must be created after it; its own caching keeps the
    // returned interface object stable as well.
    this.contractProvider = DoubleCheck.provider(SplashModule_ProvidePresenterFactory.create(splashModuleParam, presenterProvider));
  }

  @Override
  public void inject(SplashActivity activity) {
    injectSplashActivity(activity);
  }

  @Override
  public void inject(SplashFragment fragment) {
    injectSplashFragment(fragment);
  }

  @Override
  public BaseSplashPresenter getPresenter() {
    // Returns the same object on every call for this component, because both providers in the
    // chain are cached.
    return contractProvider.get();
  }

  /**
   * Sets the base activity fields and the activity's bus, each taken from the app component at
   * this moment; a null from any of them throws NullPointerException with the given message.
   */
  @CanIgnoreReturnValue
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    BaseMvpActivityMembersInjector.injectTokenUtils(instance, Preconditions.checkNotNull(appComponent.getRouter(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivityMembersInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivityMembersInjector.injectImNotificationManager(instance, Preconditions.checkNotNull(appComponent.getImManager(), "Cannot return null from a non-@Nullable component method"));
    SplashActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Fills seven fields. The two game repositories are built new on each call, so separate
   * fragments never share them.
   */
  @CanIgnoreReturnValue
  private SplashFragment injectSplashFragment(SplashFragment instance) {
    SplashFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    SplashFragment_MembersInjector.injectImProvider(instance, Preconditions.checkNotNull(appComponent.getSettings(), "Cannot return null from a non-@Nullable component method"));
    SplashFragment_MembersInjector.injectResources(instance, Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
    SplashFragment_MembersInjector.injectImNotificationManager(instance, Preconditions.checkNotNull(appComponent.getImManager(), "Cannot return null from a non-@Nullable component method"));
    SplashFragment_MembersInjector.injectNetUtils(instance, Preconditions.checkNotNull(appComponent.getNetUtils(), "Cannot return null from a non-@Nullable component method"));
    SplashFragment_MembersInjector.injectGameInfoRepo(instance, gameInfoRepo());
    SplashFragment_MembersInjector.injectThirdPartyGameRepo(instance, thirdPartyGameRepo());
    return instance;
  }

  /**
   * Creates a game API from the game module and the app's network settings each time it is called.
   */
  private GameApi gameApi() {
    return GameModule_ProvideGameApiFactory.provideGameApi(gameModule, Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The accessor is typed as Object here and passed unchanged to GameInfoRepo_Factory.newInstance
   * along with the API.
   */
  private Object gameDbAccessor() {
    return GameDbAccessor_Factory.newInstance(Preconditions.checkNotNull(appComponent.getBriteDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Combines a new database accessor over the app's BriteDatabase with a new game API.
   */
  private GameInfoRepo gameInfoRepo() {
    return GameInfoRepo_Factory.newInstance(gameDbAccessor(), gameApi());
  }

  private ThirdPartyGameApi thirdPartyGameApi() {
    return ThirdPartyGameModule_ProvideThirdPartyApiFactory.provideThirdPartyApi(thirdPartyGameModule, Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Constructed directly from a new third-party API and the app's Gson.
   */
  private ThirdPartyGameRepo thirdPartyGameRepo() {
    return new ThirdPartyGameRepo(thirdPartyGameApi(), Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The only way to obtain the component, since its constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Adapts the app component's eventBus method into a Provider so factories fetch it lazily, with
   * a null check on each get.
   */
  private static class com_dalvebex_common_di_AppComponent_eventBus implements Provider<EventBus> {
    private final AppComponent appComponent;

    com_dalvebex_common_di_AppComponent_eventBus(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public EventBus get() {
      return Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The same lazy adapter for NetUtils.
   */
  private static class com_dalvebex_common_di_AppComponent_getNetUtils implements Provider<NetUtils> {
    private final AppComponent appComponent;

    com_dalvebex_common_di_AppComponent_getNetUtils(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public NetUtils get() {
      return Preconditions.checkNotNull(appComponent.getNetUtils(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The same lazy adapter for StatisticRepo.
   */
  private static class com_dalvebex_tongzhuogame_international_app_di_AppComponent_getStatisticRepo implements Provider<StatisticRepo> {
    private final AppComponent appComponent;

    com_dalvebex_tongzhuogame_international_app_di_AppComponent_getStatisticRepo(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public StatisticRepo get() {
      return Preconditions.checkNotNull(appComponent.getStatisticRepo(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the modules and the required app component; every setter rejects null immediately.
   */
  public static final class Builder {
    private SplashModule splashModule;

    private GameModule gameModule;

    private ThirdPartyGameModule thirdPartyGameModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder splashModule(SplashModule splashModule) {
      this.splashModule = Preconditions.checkNotNull(splashModule);
      return this;
    }

    /**
     * Accepts the module only so existing callers still compile; it is null-checked and then
     * discarded without reaching the component.
     */
    @Deprecated
    public Builder tokenApiModule(TokenApiModule tokenApiModule) {
      Preconditions.checkNotNull(tokenApiModule);
      return this;
    }

    @Deprecated
    public Builder commonApiModule(CommonApiModule commonApiModule) {
      Preconditions.checkNotNull(commonApiModule);
      return this;
    }

    @Deprecated
    public Builder userInfoModule(UserInfoModule userInfoModule) {
      Preconditions.checkNotNull(userInfoModule);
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

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Missing modules default to new instances, while a missing app component makes
     * checkBuilderRequirement throw IllegalStateException.
     */
    public SplashComponent build() {
      if (splashModule == null) {
        this.splashModule = new SplashModule();
      }
      if (gameModule == null) {
        this.gameModule = new GameModule();
      }
      if (thirdPartyGameModule == null) {
        this.thirdPartyGameModule = new ThirdPartyGameModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSplashComponent(splashModule, gameModule, thirdPartyGameModule, appComponent);
    }
  }
}
