/*
 * Builds and wires the objects for the settings screens with Dagger. The Builder takes three
 * optional modules and a required AppComponent. The constructor calls initialize once, and
 * initialize builds a provider chain. Retrofit from AppComponent feeds the token, self-info and
 * common API factories. The token service feeds AuthRepo, and six providers together build a
 * cached SettingPresenterImpl. The event bus alone builds a cached SettingActivityPresenter. Each
 * presenter is then exposed through a cached module binding. The inject methods separately fill
 * the activity and the fragments with values read straight from AppComponent.
 */
package com.dalvebex.tongzhuogame.international.ui.setting.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.dalvebex.model.auth.AuthRepo;
import com.dalvebex.model.auth.AuthRepo_Factory;
import com.dalvebex.model.auth.TokenApiModule;
import com.dalvebex.model.auth.TokenApiModule_ProvideTokenServiceFactory;
import com.dalvebex.model.common.CommonApi;
import com.dalvebex.model.common.CommonApiModule;
import com.dalvebex.model.common.CommonApiModule_ProvideCommonServiceFactory;
import com.dalvebex.model.user_info.SelfInfoApi;
import com.dalvebex.model.user_info.UserInfoModule;
import com.dalvebex.model.user_info.UserInfoModule_ProvideSelfInfoApiFactory;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.setting.AboutUsFragment;
import com.dalvebex.tongzhuogame.international.ui.setting.AboutUsFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.setting.SettingActivity;
import com.dalvebex.tongzhuogame.international.ui.setting.SettingActivityPresenter;
import com.dalvebex.tongzhuogame.international.ui.setting.SettingActivityPresenter_Factory;
import com.dalvebex.tongzhuogame.international.ui.setting.SettingActivity_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.setting.SettingFragment;
import com.dalvebex.tongzhuogame.international.ui.setting.SettingFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.setting.SettingPresenterImpl;
import com.dalvebex.tongzhuogame.international.ui.setting.SettingPresenterImpl_Factory;
import com.dalvebex.tongzhuogame.international.ui.setting.view.BaseSettingPresenter;
import com.dalvebex.tongzhuogame.international.ui.setting.view.SettingPresenter;
import com.dalvebex.tongzhuogame.international.utils.AppPreferences;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import app.chat.notify.ImNotificationManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

public final class DaggerSettingComponent implements SettingComponent {
  /**
   * Cached BaseSettingPresenter; because the module binding returns its argument, this is the same
   * object aboutUsPresenterProvider caches.
   */
  private Provider<BaseSettingPresenter> aboutUsViewProvider;

  /**
   * Cached SettingPresenterImpl built from the event bus, AuthRepo, AppPreferences,
   * ImNotificationManager, self-info API and common API providers.
   */
  private Provider<SettingPresenterImpl> settingPresenterProvider;

  private Provider<SettingPresenter> settingViewProvider;

  /**
   * Cached SettingActivityPresenter whose only input is the event bus provider.
   */
  private Provider<SettingActivityPresenter> aboutUsPresenterProvider;

  private Provider<EventBus> eventBusProvider;

  private Provider<Retrofit> retrofitProvider;

  /**
   * Built from the TokenApiModule and the Retrofit provider; only authRepoProvider consumes it.
   */
  private Provider tokenServiceProvider;

  private Provider<AuthRepo> authRepoProvider;

  private Provider<AppPreferences> appHelperProvider;

  private Provider<ImNotificationManager> appConfigProvider;

  private Provider<SelfInfoApi> selfInfoApi;

  private Provider<CommonApi> commonApi;

  /**
   * Read directly by the inject methods each time they run; the adapter providers below hold their
   * own reference to the same object.
   */
  private final AppComponent appComponent;

  private DaggerSettingComponent(
      SettingModule settingModuleParam,
      TokenApiModule tokenApiModuleParam,
      UserInfoModule userInfoModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    // Every provider field stays null until this call, and the private constructor guarantees it
    // runs before any public method.
    initialize(settingModuleParam, tokenApiModuleParam, userInfoModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final SettingModule settingModuleParam,
      final TokenApiModule tokenApiModuleParam,
      final UserInfoModule userInfoModuleParam,
      final AppComponent appComponentParam) {
    // Assigned first because both presenter factories below capture it.
    this.eventBusProvider = new EventBusProvider(appComponentParam);
    // Shared by the three API factories (token, self-info and common), so all of them resolve
    // Retrofit through one getNetworkSettings lookup path.
    this.retrofitProvider = new SettingRetrofitProvider(appComponentParam);
    this.tokenServiceProvider =
        TokenApiModule_ProvideTokenServiceFactory.create(tokenApiModuleParam, retrofitProvider);
    this.authRepoProvider = AuthRepo_Factory.create(tokenServiceProvider);
    this.appHelperProvider = new AppHelperProvider(appComponentParam);
    this.appConfigProvider = new AppConfigProvider(appComponentParam);
    this.selfInfoApi =
        UserInfoModule_ProvideSelfInfoApiFactory.create(userInfoModuleParam, retrofitProvider);
    // The CommonApiModule is instantiated here for each component; the Builder has no field or
    // setter for it.
    this.commonApi = CommonApiModule_ProvideCommonServiceFactory.create(new CommonApiModule(), retrofitProvider);
    // Captures the six providers assigned above, so it has to come after them; DoubleCheck ensures
    // the presenter is created once per component.
    this.settingPresenterProvider = DoubleCheck.provider(
        SettingPresenterImpl_Factory.create(eventBusProvider, authRepoProvider, appHelperProvider,
            appConfigProvider, selfInfoApi, commonApi));
    // settingView returns the same object on every call to one component, and since
    // provideSettingView returns its argument, that object is the cached SettingPresenterImpl.
    this.settingViewProvider =
        DoubleCheck.provider(SettingModule_ProvideSettingViewFactory.create(settingModuleParam, settingPresenterProvider));
    this.aboutUsPresenterProvider = DoubleCheck.provider(SettingActivityPresenter_Factory.create(eventBusProvider));
    // Same pattern as the setting view: the module binding returns the cached
    // SettingActivityPresenter, and DoubleCheck caches that result again.
    this.aboutUsViewProvider =
        DoubleCheck.provider(SettingModule_ProvideAboutUsViewFactory.create(settingModuleParam, aboutUsPresenterProvider));
  }

  @Override
  public void inject(SettingActivity activity) {
    injectSettingActivity(activity);
  }

  @CanIgnoreReturnValue
  private SettingActivity injectSettingActivity(SettingActivity instance) {
    // The activity gets four values straight from AppComponent, each checked non-null so a missing
    // value fails at injection rather than on later use.
    BaseMvpActivityMembersInjector.injectTokenUtils(instance, Preconditions.checkNotNull(appComponent.getRouter(),
        "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivityMembersInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(),
        "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivityMembersInjector.injectImNotificationManager(instance, Preconditions.checkNotNull(
        appComponent.getImManager(), "Cannot return null from a non-@Nullable component method"));
    SettingActivity_MembersInjector.injectMBus(instance, Preconditions.checkNotNull(appComponent.eventBus(),
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void inject(SettingFragment fragment) {
    injectSettingFragment(fragment);
  }

  @CanIgnoreReturnValue
  private SettingFragment injectSettingFragment(SettingFragment instance) {
    // The settings fragment receives three AppComponent values; like the activity, it receives no
    // presenter by injection and uses settingView instead.
    SettingFragment_MembersInjector.injectMBus(instance, Preconditions.checkNotNull(appComponent.eventBus(),
        "Cannot return null from a non-@Nullable component method"));
    SettingFragment_MembersInjector.injectMResources(instance, Preconditions.checkNotNull(appComponent.getResources(),
        "Cannot return null from a non-@Nullable component method"));
    SettingFragment_MembersInjector.injectMLocationProvider(instance, Preconditions.checkNotNull(appComponent.getEventHelper(),
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void inject(AboutUsFragment fragment) {
    injectAboutUsFragment(fragment);
  }

  @CanIgnoreReturnValue
  private AboutUsFragment injectAboutUsFragment(AboutUsFragment instance) {
    // The about-us fragment receives only the event bus and resources.
    AboutUsFragment_MembersInjector.injectMBus(instance, Preconditions.checkNotNull(appComponent.eventBus(),
        "Cannot return null from a non-@Nullable component method"));
    AboutUsFragment_MembersInjector.injectMResources(instance, Preconditions.checkNotNull(appComponent.getResources(),
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public BaseSettingPresenter aboutUsView() {
    return aboutUsViewProvider.get();
  }

  @Override
  public SettingPresenter settingView() {
    return settingViewProvider.get();
  }

  public static final class Builder {
    private SettingModule settingModule;

    private TokenApiModule tokenApiModule;

    private UserInfoModule userInfoModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Each of the three modules defaults to a new instance when unset, while a missing
     * AppComponent makes checkBuilderRequirement throw IllegalStateException.
     */
    public SettingComponent build() {
      if (settingModule == null) {
        this.settingModule = new SettingModule();
      }
      if (tokenApiModule == null) {
        this.tokenApiModule = new TokenApiModule();
      }
      if (userInfoModule == null) {
        this.userInfoModule = new UserInfoModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSettingComponent(settingModule, tokenApiModule, userInfoModule, appComponent);
    }

    public Builder setSettingModule(SettingModule settingModule) {
      // Null is rejected here, so the default in build only applies when the setter was never
      // called.
      this.settingModule = Preconditions.checkNotNull(settingModule);
      return this;
    }

    public Builder setTokenApiModule(TokenApiModule tokenApiModule) {
      this.tokenApiModule = Preconditions.checkNotNull(tokenApiModule);
      return this;
    }

    public Builder setUserInfoModule(UserInfoModule userInfoModule) {
      this.userInfoModule = Preconditions.checkNotNull(userInfoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.getNetworkSettings to a Provider; the lookup runs on each get, and a null
   * result throws.
   */
  private static class SettingRetrofitProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    SettingRetrofitProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(appComponent.getNetworkSettings(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies AppPreferences from AppComponent.getRouter on each get, failing on null.
   */
  private static class AppHelperProvider implements Provider<AppPreferences> {
    private final AppComponent appComponent;

    AppHelperProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppPreferences get() {
      return Preconditions.checkNotNull(appComponent.getRouter(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the AppComponent event bus on each get; both presenter factories depend on it.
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
   * Supplies AppComponent.getImManager as the ImNotificationManager input of the setting
   * presenter.
   */
  private static class AppConfigProvider implements Provider<ImNotificationManager> {
    private final AppComponent appComponent;

    AppConfigProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImNotificationManager get() {
      return Preconditions.checkNotNull(appComponent.getImManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
