/*
 * Builds the object graph for the login screens from an AppComponent and five modules, handing
 * presenters to callers and filling fields of login activities and fragments. Builder collects the
 * modules, creates defaults for any that were not set, and requires an AppComponent. The
 * constructor stores the modules and then calls initialize, which chains Provider objects so that
 * each is built from ones assigned before it. Presenters behind DoubleCheck are made once per
 * component and shared, while the private provide methods and getLoginPresenterProvider build new
 * object chains on each call. Every value taken from AppComponent is null-checked before use.
 */
package com.dalvebex.tongzhuogame.international.ui.login.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.squareup.sqlbrite.BriteDatabase;
import com.dalvebex.common.di.AppModule;
import com.dalvebex.model.auth.AuthRepo;
import com.dalvebex.model.auth.AuthRepo_Factory;
import com.dalvebex.model.auth.TokenApiModule;
import com.dalvebex.model.auth.TokenApiModule_ProvideTokenServiceFactory;
import com.dalvebex.model.common.CommonApi;
import com.dalvebex.model.common.CommonApiModule;
import com.dalvebex.model.common.CommonApiModule_ProvideCommonServiceFactory;
import com.dalvebex.model.multimedia.MultiMediaApi;
import com.dalvebex.model.multimedia.MultiMediaApiModule;
import com.dalvebex.model.multimedia.MultiMediaApiModule_ProvideMultiMediaApiFactory;
import com.dalvebex.model.user_info.FriendDbAccessor_Factory;
import com.dalvebex.model.user_info.UserDbAccessor_Factory;
import com.dalvebex.model.user_info.UserExtraDbAccessor_Factory;
import com.dalvebex.model.user_info.UserInfoApi;
import com.dalvebex.model.user_info.UserInfoModule;
import com.dalvebex.model.user_info.UserInfoModule_ProvideSelfApiFactory;
import com.dalvebex.model.user_info.UserInfoModule_ProvideUserInfoApiFactory;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.model.user_info.UserRepo_Factory;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.login.AuthCodeFragment;
import com.dalvebex.tongzhuogame.international.ui.login.AuthCodeFragmentMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.login.CountryCodeFragment;
import com.dalvebex.tongzhuogame.international.ui.login.CountryCodeFragmentInjector;
import com.dalvebex.tongzhuogame.international.ui.login.CountryCodePresenter;
import com.dalvebex.tongzhuogame.international.ui.login.CountryCodePresenterFactory;
import com.dalvebex.tongzhuogame.international.ui.login.EditProfilePresenter;
import com.dalvebex.tongzhuogame.international.ui.login.EditProfilePresenterFactory;
import com.dalvebex.tongzhuogame.international.ui.login.ForgotPasswordFragment;
import com.dalvebex.tongzhuogame.international.ui.login.ForgotPasswordFragmentInjector;
import com.dalvebex.tongzhuogame.international.ui.login.ForgotPasswordPresenter;
import com.dalvebex.tongzhuogame.international.ui.login.ForgotPasswordPresenterFactory;
import com.dalvebex.tongzhuogame.international.ui.login.LoginAccountFragment;
import com.dalvebex.tongzhuogame.international.ui.login.LoginAccountFragmentInjector;
import com.dalvebex.tongzhuogame.international.ui.login.LoginActivity;
import com.dalvebex.tongzhuogame.international.ui.login.LoginActivityInjector;
import com.dalvebex.tongzhuogame.international.ui.login.LoginAndSignUpActivity;
import com.dalvebex.tongzhuogame.international.ui.login.LoginAndSignUpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.login.LoginFragment;
import com.dalvebex.tongzhuogame.international.ui.login.LoginFragmentMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.login.LoginPresenter;
import com.dalvebex.tongzhuogame.international.ui.login.LoginPresenterFactory;
import com.dalvebex.tongzhuogame.international.ui.login.RegisterEditProfileFragment;
import com.dalvebex.tongzhuogame.international.ui.login.RegisterEditProfileFragmentMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.login.RegisterFragment;
import com.dalvebex.tongzhuogame.international.ui.login.SmsCodePresenter;
import com.dalvebex.tongzhuogame.international.ui.login.SmsCodePresenter_Factory;
import com.dalvebex.tongzhuogame.international.ui.login.SocialLoginFragmentInjector;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerLoginComponent implements LoginComponent {
  /**
   * Memoized in initialize, so one LoginPresenter feeds thirdPartyLoginPresenter for the
   * component's lifetime.
   */
  private Provider<LoginPresenter> loginPresenter;

  /**
   * Returned by getLoginAccountPresenterProvider; built from loginPresenter by way of loginModule
   * and cached.
   */
  private Provider<com.dalvebex.tongzhuogame.international.ui.login.contract.ThirdPartyLoginPresenter> thirdPartyLoginPresenter;

  private Provider<org.greenrobot.eventbus.EventBus> eventBus;

  /**
   * Returned by getEditProfilePresenterProvider; built from countryCodePresenter and cached.
   */
  private Provider<com.dalvebex.tongzhuogame.international.ui.login.contract.SendCodePresenter>
      sendCodePresenter;

  /**
   * Returned by getAuthCodePresenterProvider; built from smsCodePresenter and cached.
   */
  private Provider<com.dalvebex.tongzhuogame.international.ui.login.contract.LoginPresenter>
      loginAccountPresenter;

  private Provider<Retrofit> retrofit;

  /**
   * Raw Provider, so get() yields a plain Object; friendDbAccessor, userExtraDbAccessor,
   * userDbAccessor and selfApi are declared the same way.
   */
  private Provider tokenService;

  private Provider<AuthRepo> authRepo;

  private Provider<UserInfoApi> userInfoApi;

  private Provider<BriteDatabase> briteDatabase;

  private Provider friendDbAccessor;

  private Provider userExtraDbAccessor;

  private Provider<Gson> gson;

  private Provider userDbAccessor;

  private Provider selfApi;

  private Provider<UserRepo> userRepo;

  private Provider<CommonApi> commonApi;

  /**
   * Not wrapped in DoubleCheck; initialize reads it only when building profilePresenter, which is
   * cached.
   */
  private Provider<EditProfilePresenter> editProfilePresenter;

  private Provider<com.dalvebex.tongzhuogame.international.ui.login.contract.ProfilePresenter>
      profilePresenter;

  private Provider<MultiMediaApi> multiMediaApi;

  private Provider<CountryCodePresenter> countryCodePresenter;

  /**
   * Source of the event bus, Gson, database, Retrofit, resources and the other shared objects; the
   * inject and private provide methods query it on every call.
   */
  private final AppComponent appComponent;

  /**
   * initialize reads commonApiModule, userInfoModule and tokenApiModule through these fields
   * rather than its parameters, so the constructor must assign them before calling it or the
   * factories would receive null.
   */
  private final CommonApiModule commonApiModule;

  private final UserInfoModule userInfoModule;

  private final TokenApiModule tokenApiModule;

  /**
   * Read by getLoginPresenterProvider on each call; initialize uses its parameter of the same name
   * instead.
   */
  private final LoginModule loginModule;

  /**
   * Cached, and read only by loginAccountPresenter.
   */
  private Provider<SmsCodePresenter> smsCodePresenter;

  /**
   * Each Factory.create receives the Provider objects already assigned at that point, so moving a
   * line above the one that sets a provider it uses would pass null. The wrapper providers only
   * store appComponent here; their values are fetched when get() is called.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final LoginModule loginModule,
      final TokenApiModule tokenApiModuleParam,
      final UserInfoModule userInfoModuleParam,
      final MultiMediaApiModule multiMediaApiModuleParam,
      final CommonApiModule commonApiModuleParam,
      final AppComponent appComponentParam) {
    this.eventBus = new EventBusProvider(appComponentParam);
    this.retrofit = new RetrofitProvider(appComponentParam);
    // Uses the tokenApiModule field; userInfoApi, selfApi and commonApi below do the same with
    // their module fields.
    this.tokenService = TokenApiModule_ProvideTokenServiceFactory.create(tokenApiModule, retrofit);
    this.authRepo = AuthRepo_Factory.create(tokenService);
    this.userInfoApi =
        UserInfoModule_ProvideUserInfoApiFactory.create(userInfoModule, retrofit);
    this.briteDatabase = new BriteDatabaseProvider(appComponentParam);
    this.friendDbAccessor = FriendDbAccessor_Factory.create(briteDatabase);
    this.userExtraDbAccessor = UserExtraDbAccessor_Factory.create(briteDatabase);
    this.gson = new GsonProvider(appComponentParam);
    // Needs briteDatabase, friendDbAccessor, userExtraDbAccessor and gson, so all four are
    // assigned above it.
    this.userDbAccessor =
        UserDbAccessor_Factory.create(
            briteDatabase, friendDbAccessor, userExtraDbAccessor, gson);
    this.selfApi = UserInfoModule_ProvideSelfApiFactory.create(userInfoModule, retrofit);
    // Receives the same friendDbAccessor and userExtraDbAccessor providers that userDbAccessor was
    // given.
    this.userRepo =
        UserRepo_Factory.create(
            userInfoApi, userDbAccessor, selfApi, friendDbAccessor, userExtraDbAccessor);
    this.commonApi = CommonApiModule_ProvideCommonServiceFactory.create(commonApiModule, retrofit);
    // DoubleCheck makes the first get() create the presenter and every later get() return that
    // instance, so every consumer shares one LoginPresenter per component.
    this.loginPresenter =
        dagger.internal.DoubleCheck.provider(
            LoginPresenterFactory.create(
                eventBus, authRepo, userRepo, gson, commonApi));
    this.thirdPartyLoginPresenter =
        dagger.internal.DoubleCheck.provider(ProvideVerifyPresenterFactory.create(loginModule, loginPresenter));
    // Unlike the other module-backed providers, this one takes the constructor parameter, because
    // no multiMediaApiModule field is kept.
    this.multiMediaApi =
        MultiMediaApiModule_ProvideMultiMediaApiFactory.create(
            multiMediaApiModuleParam, retrofit);
    // Without DoubleCheck, any later consumer of this provider would not share the instance that
    // profilePresenter caches.
    this.editProfilePresenter =
        EditProfilePresenterFactory.create(
            eventBus, commonApi, userRepo, multiMediaApi);
    this.profilePresenter =
        dagger.internal.DoubleCheck.provider(ProvideBindPresenterFactory.create(loginModule, editProfilePresenter));
    // Needs only eventBus and gson; cached, and then wrapped into sendCodePresenter.
    this.countryCodePresenter = dagger.internal.DoubleCheck.provider(CountryCodePresenterFactory.create(eventBus, gson));
    this.sendCodePresenter =
        dagger.internal.DoubleCheck.provider(
            ProvideRegisterPresenterFactory.create(loginModule, countryCodePresenter));
    // Needs eventBus and commonApi; cached, and then wrapped into loginAccountPresenter.
    this.smsCodePresenter = dagger.internal.DoubleCheck.provider(SmsCodePresenter_Factory.create(eventBus, commonApi));
    this.loginAccountPresenter =
        dagger.internal.DoubleCheck.provider(ProvideLoginPresenterFactory.create(loginModule, smsCodePresenter));
  }

  /**
   * Entry point: set the modules and appComponent, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The private provide methods call factory or module methods directly each time instead of using
   * the providers above, so this class caches nothing they return.
   */
  private AuthRepo provideAuthRepo() {
    return AuthRepo_Factory.newInstance(provideTokenService());
  }

  /**
   * Takes the Retrofit returned by getNetworkSettings; a null from the app component makes
   * checkNotNull throw a NullPointerException with this message.
   */
  private CommonApi provideCommonApi() {
    return CommonApiModule_ProvideCommonServiceFactory.provideCommonService(
        commonApiModule,
        Preconditions.checkNotNull(
            appComponent.getNetworkSettings(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Assembles the ForgotPasswordPresenter for getLoginPresenterProvider from a newly built
   * CommonApi, UserRepo and AuthRepo, plus the app-wide event bus and Gson.
   */
  private ForgotPasswordPresenter provideLoginRepo() {
    return ForgotPasswordPresenterFactory.newInstance(
        Preconditions.checkNotNull(
            appComponent.eventBus(),
            "Cannot return null from a non-@Nullable component method"),
        provideCommonApi(),
        provideUserRepo(),
        provideAuthRepo(),
        Preconditions.checkNotNull(
            appComponent.gson(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Typed Object, and passed straight into other factory calls.
   */
  private Object provideFriendDbAccessor() {
    return FriendDbAccessor_Factory.newInstance(
        Preconditions.checkNotNull(
            appComponent.getBriteDatabase(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private Object provideSelfApi() {
    return UserInfoModule_ProvideSelfApiFactory.provideSelfApi(
        userInfoModule,
        Preconditions.checkNotNull(
            appComponent.getNetworkSettings(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private Object provideTokenService() {
    return TokenApiModule_ProvideTokenServiceFactory.provideTokenService(
        tokenApiModule,
        Preconditions.checkNotNull(
            appComponent.getNetworkSettings(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Also calls provideFriendDbAccessor and provideUserExtraDbAccessor, so those run on every call
   * to this method.
   */
  private Object provideUserDbAccessor() {
    return UserDbAccessor_Factory.newInstance(
        Preconditions.checkNotNull(
            appComponent.getBriteDatabase(),
            "Cannot return null from a non-@Nullable component method"),
        provideFriendDbAccessor(),
        provideUserExtraDbAccessor(),
        Preconditions.checkNotNull(
            appComponent.gson(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private Object provideUserExtraDbAccessor() {
    return UserExtraDbAccessor_Factory.newInstance(
        Preconditions.checkNotNull(
            appComponent.getBriteDatabase(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private UserInfoApi provideUserInfoApi() {
    return UserInfoModule_ProvideUserInfoApiFactory.provideUserInfoApi(
        userInfoModule,
        Preconditions.checkNotNull(
            appComponent.getNetworkSettings(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * provideFriendDbAccessor and provideUserExtraDbAccessor run twice per call, once directly here
   * and once inside provideUserDbAccessor, so UserRepo and its UserDbAccessor get results from
   * separate calls.
   */
  private UserRepo provideUserRepo() {
    return UserRepo_Factory.newInstance(
        provideUserInfoApi(),
        provideUserDbAccessor(),
        provideSelfApi(),
        provideFriendDbAccessor(),
        provideUserExtraDbAccessor());
  }

  @Override
  public com.dalvebex.tongzhuogame.international.ui.login.contract.PhoneLoginPresenter
      getLoginPresenterProvider() {
    // Not cached by this class: each call runs provideLoginRepo, which builds its chain down to
    // the repositories again.
    return ProvideThirdPartyPresenterFactory.provideThirdPartyPresenter(loginModule, provideLoginRepo());
  }

  @Override
  public com.dalvebex.tongzhuogame.international.ui.login.contract.ProfilePresenter
      getRegisterPresenterProvider() {
    // The first call creates the ProfilePresenter along with its EditProfilePresenter; later calls
    // return the same object.
    return profilePresenter.get();
  }

  @Override
  public com.dalvebex.tongzhuogame.international.ui.login.contract.LoginPresenter
      getAuthCodePresenterProvider() {
    // Returns the cached object built from smsCodePresenter.
    return loginAccountPresenter.get();
  }

  @Override
  public com.dalvebex.tongzhuogame.international.ui.login.contract.SendCodePresenter
      getEditProfilePresenterProvider() {
    // Returns the cached object built from countryCodePresenter.
    return sendCodePresenter.get();
  }

  /**
   * Reached only from Builder.build, which has already filled in default modules and checked that
   * appComponent is set.
   */
  private DaggerLoginComponent(
      LoginModule loginModuleParam,
      TokenApiModule tokenApiModuleParam,
      UserInfoModule userInfoModuleParam,
      MultiMediaApiModule multiMediaApiModuleParam,
      CommonApiModule commonApiModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.commonApiModule = commonApiModuleParam;
    this.userInfoModule = userInfoModuleParam;
    this.tokenApiModule = tokenApiModuleParam;
    this.loginModule = loginModuleParam;
    initialize(
        loginModuleParam,
        tokenApiModuleParam,
        userInfoModuleParam,
        multiMediaApiModuleParam,
        commonApiModuleParam,
        appComponentParam);
  }

  /**
   * Fills the base activity members first, then LoginActivity's own, each taken straight from
   * appComponent and null-checked; returns the same instance.
   */
  @CanIgnoreReturnValue
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseMvpActivityMembersInjector.injectTokenUtils(
        instance,
        Preconditions.checkNotNull(
            appComponent.getRouter(),
            "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivityMembersInjector.injectGson(
        instance,
        Preconditions.checkNotNull(
            appComponent.gson(),
            "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivityMembersInjector.injectImNotificationManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.getImManager(),
            "Cannot return null from a non-@Nullable component method"));
    LoginActivityInjector.injectBus(
        instance,
        Preconditions.checkNotNull(
            appComponent.eventBus(),
            "Cannot return null from a non-@Nullable component method"));
    LoginActivityInjector.injectIMNotificationManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.getImManager(),
            "Cannot return null from a non-@Nullable component method"));
    LoginActivityInjector.injectIMProvider(
        instance,
        Preconditions.checkNotNull(
            appComponent.getSettings(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The bus is set twice, by the social login injector and by the fragment's own injector, both
   * times with appComponent.eventBus().
   */
  @CanIgnoreReturnValue
  private LoginFragment injectLoginFragment(LoginFragment instance) {
    SocialLoginFragmentInjector.injectBus(
        instance,
        Preconditions.checkNotNull(
            appComponent.eventBus(),
            "Cannot return null from a non-@Nullable component method"));
    SocialLoginFragmentInjector.injectNetUtils(
        instance,
        Preconditions.checkNotNull(
            appComponent.getNetUtils(),
            "Cannot return null from a non-@Nullable component method"));
    LoginFragmentMembersInjector.injectMBus(
        instance,
        Preconditions.checkNotNull(
            appComponent.eventBus(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Gets the bus and net utilities shared with the other social login fragments, plus app
   * resources.
   */
  @CanIgnoreReturnValue
  private LoginAccountFragment injectLoginAccountFragment(LoginAccountFragment instance) {
    SocialLoginFragmentInjector.injectBus(
        instance,
        Preconditions.checkNotNull(
            appComponent.eventBus(),
            "Cannot return null from a non-@Nullable component method"));
    SocialLoginFragmentInjector.injectNetUtils(
        instance,
        Preconditions.checkNotNull(
            appComponent.getNetUtils(),
            "Cannot return null from a non-@Nullable component method"));
    LoginAccountFragmentInjector.injectResources(
        instance,
        Preconditions.checkNotNull(
            appComponent.getResources(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only the event bus is injected.
   */
  @CanIgnoreReturnValue
  private ForgotPasswordFragment injectForgotPasswordFragment(ForgotPasswordFragment instance) {
    ForgotPasswordFragmentInjector.injectBus(
        instance,
        Preconditions.checkNotNull(
            appComponent.eventBus(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same social login members as LoginFragment, without a second bus injection.
   */
  @CanIgnoreReturnValue
  private RegisterFragment injectRegisterFragment(RegisterFragment instance) {
    SocialLoginFragmentInjector.injectBus(
        instance,
        Preconditions.checkNotNull(
            appComponent.eventBus(),
            "Cannot return null from a non-@Nullable component method"));
    SocialLoginFragmentInjector.injectNetUtils(
        instance,
        Preconditions.checkNotNull(
            appComponent.getNetUtils(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only the event bus is injected.
   */
  @CanIgnoreReturnValue
  private CountryCodeFragment injectCountryCodeFragment(CountryCodeFragment instance) {
    CountryCodeFragmentInjector.injectBus(
        instance,
        Preconditions.checkNotNull(
            appComponent.eventBus(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Injects the event bus and app resources through the fragment's own injector.
   */
  @CanIgnoreReturnValue
  private AuthCodeFragment injectAuthCodeFragment(AuthCodeFragment instance) {
    AuthCodeFragmentMembersInjector.injectMBus(
        instance,
        Preconditions.checkNotNull(
            appComponent.eventBus(),
            "Cannot return null from a non-@Nullable component method"));
    AuthCodeFragmentMembersInjector.injectMResources(
        instance,
        Preconditions.checkNotNull(
            appComponent.getResources(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The MSensitiveWords member is filled from appComponent.getTrackRepo().
   */
  @CanIgnoreReturnValue
  private RegisterEditProfileFragment injectRegisterEditProfileFragment(
      RegisterEditProfileFragment instance) {
    RegisterEditProfileFragmentMembersInjector.injectMBus(
        instance,
        Preconditions.checkNotNull(
            appComponent.eventBus(),
            "Cannot return null from a non-@Nullable component method"));
    RegisterEditProfileFragmentMembersInjector.injectMSensitiveWords(
        instance,
        Preconditions.checkNotNull(
            appComponent.getTrackRepo(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Base activity members first, then the activity's bus and the value from getSettings.
   */
  @CanIgnoreReturnValue
  private LoginAndSignUpActivity injectLoginAndSignUpActivity(LoginAndSignUpActivity instance) {
    BaseMvpActivityMembersInjector.injectTokenUtils(
        instance,
        Preconditions.checkNotNull(
            appComponent.getRouter(),
            "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivityMembersInjector.injectGson(
        instance,
        Preconditions.checkNotNull(
            appComponent.gson(),
            "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivityMembersInjector.injectImNotificationManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.getImManager(),
            "Cannot return null from a non-@Nullable component method"));
    LoginAndSignUpActivityMembersInjector.injectMBus(
        instance,
        Preconditions.checkNotNull(
            appComponent.eventBus(),
            "Cannot return null from a non-@Nullable component method"));
    LoginAndSignUpActivityMembersInjector.injectMIMProvider(
        instance,
        Preconditions.checkNotNull(
            appComponent.getSettings(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Each inject overload delegates to its private inject method and drops the returned instance.
   */
  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  @Override
  public void inject(LoginFragment fragment) {
    injectLoginFragment(fragment);
  }

  @Override
  public void inject(LoginAccountFragment fragment) {
    injectLoginAccountFragment(fragment);
  }

  @Override
  public void inject(ForgotPasswordFragment fragment) {
    injectForgotPasswordFragment(fragment);
  }

  @Override
  public void inject(RegisterFragment fragment) {
    injectRegisterFragment(fragment);
  }

  @Override
  public void inject(CountryCodeFragment fragment) {
    injectCountryCodeFragment(fragment);
  }

  @Override
  public void inject(AuthCodeFragment fragment) {
    injectAuthCodeFragment(fragment);
  }

  @Override
  public void inject(RegisterEditProfileFragment instance) {
    injectRegisterEditProfileFragment(instance);
  }

  @Override
  public void inject(LoginAndSignUpActivity instance) {
    injectLoginAndSignUpActivity(instance);
  }

  @Override
  public com.dalvebex.tongzhuogame.international.ui.login.contract.ThirdPartyLoginPresenter
      getLoginAccountPresenterProvider() {
    // Returns the one cached ThirdPartyLoginPresenter.
    return thirdPartyLoginPresenter.get();
  }

  /**
   * Each setter rejects null with a NullPointerException and returns the builder for chaining;
   * calling a setter twice keeps the last module.
   */
  public static final class Builder {
    private LoginModule loginModule;

    private TokenApiModule tokenApiModule;

    private UserInfoModule userInfoModule;

    private MultiMediaApiModule multiMediaApiModule;

    private CommonApiModule commonApiModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder setLoginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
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

    public Builder setMultiMediaApiModule(MultiMediaApiModule multiMediaApiModule) {
      this.multiMediaApiModule = Preconditions.checkNotNull(multiMediaApiModule);
      return this;
    }

    public Builder setCommonApiModule(CommonApiModule commonApiModule) {
      this.commonApiModule = Preconditions.checkNotNull(commonApiModule);
      return this;
    }

    /**
     * @deprecated modules with no instance state can be removed from the builder.
     */
    @Deprecated
    public Builder setAppModule(AppModule appModule) {
      // Only checks for null; the module is not stored and has no effect on the component.
      Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Modules that were not set are replaced by new defaults, so build() after only
     * setAppComponent uses five default modules; a missing appComponent makes
     * checkBuilderRequirement throw an IllegalStateException.
     */
    public LoginComponent build() {
      if (loginModule == null) {
        this.loginModule = new LoginModule();
      }
      if (tokenApiModule == null) {
        this.tokenApiModule = new TokenApiModule();
      }
      if (userInfoModule == null) {
        this.userInfoModule = new UserInfoModule();
      }
      if (multiMediaApiModule == null) {
        this.multiMediaApiModule = new MultiMediaApiModule();
      }
      if (commonApiModule == null) {
        this.commonApiModule = new CommonApiModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLoginComponent(
          loginModule,
          tokenApiModule,
          userInfoModule,
          multiMediaApiModule,
          commonApiModule,
          appComponent);
    }
  }

  /**
   * Adapts an AppComponent getter to Provider: every get() asks appComponent again and null-checks
   * the result, holding no value of its own; the three classes below work the same way.
   */
  private static class BriteDatabaseProvider implements Provider<BriteDatabase> {
    private final AppComponent appComponent;

    BriteDatabaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BriteDatabase get() {
      return Preconditions.checkNotNull(
          appComponent.getBriteDatabase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class EventBusProvider implements Provider<org.greenrobot.eventbus.EventBus> {
    private final AppComponent appComponent;

    EventBusProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public org.greenrobot.eventbus.EventBus get() {
      return Preconditions.checkNotNull(
          appComponent.eventBus(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the Retrofit returned by getNetworkSettings.
   */
  private static class RetrofitProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    RetrofitProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(
          appComponent.getNetworkSettings(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
