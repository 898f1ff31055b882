/*
 * Wires the objects of the red-envelope screens. It takes shared objects from an AppComponent,
 * builds API services from the modules over the app's Retrofit, and keeps one send presenter and
 * one detail presenter per component instance. Callers use builder(), must set the AppComponent
 * and then call build(); the constructor chains all providers once through initialize. Later
 * accessor and inject calls pull values through that chain, and DoubleCheck caches the presenters
 * so every call on one component returns the same object. Field injection reads app-level objects
 * straight from appComponent on each inject call.
 */
package com.dalvebex.tongzhuogame.international.ui.im_red_envelope.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.dalvebex.model.common.CommonApi;
import com.dalvebex.model.common.CommonApiModule;
import com.dalvebex.model.common.CommonApiModule_ProvideCommonServiceFactory;
import com.dalvebex.model.red_envelopes.RedEnvelopesApi;
import com.dalvebex.model.red_envelopes.RedEnvelopesApiModule;
import com.dalvebex.model.red_envelopes.RedEnvelopesApiModule_ProvideRedEnvelopesServiceFactory;
import com.dalvebex.model.user_info.SelfInfoApi;
import com.dalvebex.model.user_info.UserInfoModule;
import com.dalvebex.model.user_info.UserInfoModule_ProvideSelfInfoApiFactory;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.im_red_envelope.IMRedEnvelopeActivity;
import com.dalvebex.tongzhuogame.international.ui.im_red_envelope.IMRedEnvelopeActivity_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.im_red_envelope.RedEnvelopeDetailFragment;
import com.dalvebex.tongzhuogame.international.ui.im_red_envelope.RedEnvelopeDetailFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.im_red_envelope.RedEnvelopeDetailPresenter_Factory;
import com.dalvebex.tongzhuogame.international.ui.im_red_envelope.SendRedEnvelopeFragment;
import com.dalvebex.tongzhuogame.international.ui.im_red_envelope.SendRedEnvelopeFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.im_red_envelope.SendRedEnvelopePresenter_Factory;
import com.dalvebex.tongzhuogame.international.ui.im_red_envelope.mvp.RedEnvelopeDetailPresenter;
import com.dalvebex.tongzhuogame.international.ui.im_red_envelope.mvp.SendRedEnvelopePresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import app.chat.notify.ConversationManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

public final class DaggerRedEnvelopeComponent implements RedEnvelopeComponent {
  private Provider<EventBus> eventBusProvider;

  private Provider<Retrofit> httpClientProvider;

  private Provider<SelfInfoApi> selfInfoApiProvider;

  private Provider<RedEnvelopesApi> redEnvelopesApiProvider;

  private Provider<ConversationManager> sessionProvider;

  private Provider<CommonApi> commonApiProvider;

  /**
   * Caches the concrete send presenter, built from the event bus, the three API providers and the
   * session provider; sendPresenterProvider hands out this same object under the mvp interface.
   */
  private Provider<com.dalvebex.tongzhuogame.international.ui.im_red_envelope.SendRedEnvelopePresenter> sendRepositoryProvider;

  private Provider<SendRedEnvelopePresenter> sendPresenterProvider;

  /**
   * Caches the concrete detail presenter, which needs only the event bus and the red-envelopes
   * API.
   */
  private Provider<com.dalvebex.tongzhuogame.international.ui.im_red_envelope.RedEnvelopeDetailPresenter> detailRepositoryProvider;

  private Provider<RedEnvelopeDetailPresenter> detailPresenterProvider;

  /**
   * Kept because the inject methods read from it directly rather than through providers.
   */
  private final AppComponent appComponent;

  /**
   * Private, so only Builder.build, which fills default modules and checks the AppComponent, can
   * create an instance.
   */
  private DaggerRedEnvelopeComponent(
      RedEnvelopeModule redEnvelopeModuleParam,
      UserInfoModule userInfoModuleParam,
      RedEnvelopesApiModule redEnvelopesApiModuleParam,
      CommonApiModule commonApiModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    // Must finish before any accessor or inject call, since those only read the providers set
    // here.
    initialize(
        redEnvelopeModuleParam,
        userInfoModuleParam,
        redEnvelopesApiModuleParam,
        commonApiModuleParam,
        appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final RedEnvelopeModule redEnvelopeModuleParam,
      final UserInfoModule userInfoModuleParam,
      final RedEnvelopesApiModule redEnvelopesApiModuleParam,
      final CommonApiModule commonApiModuleParam,
      final AppComponent appComponentParam) {
    // These wrappers call the AppComponent on each get, not now, so a null from it fails at first
    // use.
    this.eventBusProvider = new EventBusProvider(appComponentParam);
    this.httpClientProvider = new HttpClientProvider(appComponentParam);
    // Each API factory takes the same httpClientProvider, so every service is built from the
    // Retrofit that the AppComponent supplies.
    this.selfInfoApiProvider =
        UserInfoModule_ProvideSelfInfoApiFactory.create(userInfoModuleParam, httpClientProvider);
    this.redEnvelopesApiProvider =
        RedEnvelopesApiModule_ProvideRedEnvelopesServiceFactory.create(
            redEnvelopesApiModuleParam, httpClientProvider);
    this.sessionProvider = new SessionProvider(appComponentParam);
    this.commonApiProvider =
        CommonApiModule_ProvideCommonServiceFactory.create(
            commonApiModuleParam, httpClientProvider);
    // DoubleCheck builds the presenter on the first get and returns that instance afterwards.
    this.sendRepositoryProvider =
        DoubleCheck.provider(
            SendRedEnvelopePresenter_Factory.create(
                eventBusProvider,
                selfInfoApiProvider,
                redEnvelopesApiProvider,
                sessionProvider,
                commonApiProvider));
    // Must follow sendRepositoryProvider, which it wraps; since the module method returns its
    // argument, this yields the object already cached there.
    this.sendPresenterProvider =
        DoubleCheck.provider(
            SendRedEnvelopePresenterFactory.create(redEnvelopeModuleParam, sendRepositoryProvider));
    this.detailRepositoryProvider =
        DoubleCheck.provider(RedEnvelopeDetailPresenter_Factory.create(eventBusProvider, redEnvelopesApiProvider));
    // The detail presenter follows the same pattern: the module returns the cached concrete
    // presenter as the mvp interface.
    this.detailPresenterProvider =
        DoubleCheck.provider(
            RedEnvelopeDetailPresenterFactory.create(
                redEnvelopeModuleParam, detailRepositoryProvider));
  }

  /**
   * The first call builds the presenter through the chain; later calls return the cached one.
   */
  @Override
  public SendRedEnvelopePresenter sendPresenter() {
    return sendPresenterProvider.get();
  }

  @Override
  public RedEnvelopeDetailPresenter detailPresenter() {
    return detailPresenterProvider.get();
  }

  @Override
  public void inject(IMRedEnvelopeActivity activity) {
    injectIMRedEnvelopeActivity(activity);
  }

  @Override
  public void inject(SendRedEnvelopeFragment fragment) {
    injectSendRedEnvelopeFragment(fragment);
  }

  @Override
  public void inject(RedEnvelopeDetailFragment fragment) {
    injectRedEnvelopeDetailFragment(fragment);
  }

  @CanIgnoreReturnValue
  private IMRedEnvelopeActivity injectIMRedEnvelopeActivity(IMRedEnvelopeActivity instance) {
    // Each value is fetched from appComponent on this call and rejected with a
    // NullPointerException if it is null; the base activity fields are set before the activity's
    // own bus.
    BaseMvpActivityMembersInjector.injectTokenUtils(instance, Preconditions.checkNotNull(appComponent.getRouter(),
        "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivityMembersInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(),
        "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivityMembersInjector.injectImNotificationManager(instance, Preconditions.checkNotNull(appComponent.getImManager(),
        "Cannot return null from a non-@Nullable component method"));
    IMRedEnvelopeActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNull(appComponent.eventBus(),
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private SendRedEnvelopeFragment injectSendRedEnvelopeFragment(SendRedEnvelopeFragment instance) {
    // The send fragment receives the bus, resources and the object from getTrackRepo, each checked
    // for null the same way.
    SendRedEnvelopeFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNull(appComponent.eventBus(),
        "Cannot return null from a non-@Nullable component method"));
    SendRedEnvelopeFragment_MembersInjector.injectResources(instance, Preconditions.checkNotNull(appComponent.getResources(),
        "Cannot return null from a non-@Nullable component method"));
    SendRedEnvelopeFragment_MembersInjector.injectSensitiveWords(instance, Preconditions.checkNotNull(appComponent.getTrackRepo(),
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private RedEnvelopeDetailFragment injectRedEnvelopeDetailFragment(
      RedEnvelopeDetailFragment instance) {
    // The detail fragment receives only the bus and resources.
    RedEnvelopeDetailFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNull(appComponent.eventBus(),
        "Cannot return null from a non-@Nullable component method"));
    RedEnvelopeDetailFragment_MembersInjector.injectResources(instance, Preconditions.checkNotNull(appComponent.getResources(),
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private RedEnvelopeModule redEnvelopeModule;

    private UserInfoModule userInfoModule;

    private RedEnvelopesApiModule redEnvelopesApiModule;

    private CommonApiModule commonApiModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Each setter rejects null at once, so a module can be left unset only by not calling its
     * setter.
     */
    public Builder redEnvelopeModule(RedEnvelopeModule redEnvelopeModule) {
      this.redEnvelopeModule = Preconditions.checkNotNull(redEnvelopeModule);
      return this;
    }

    public Builder userInfoModule(UserInfoModule userInfoModule) {
      this.userInfoModule = Preconditions.checkNotNull(userInfoModule);
      return this;
    }

    public Builder redEnvelopesApiModule(RedEnvelopesApiModule redEnvelopesApiModule) {
      this.redEnvelopesApiModule = Preconditions.checkNotNull(redEnvelopesApiModule);
      return this;
    }

    public Builder commonApiModule(CommonApiModule commonApiModule) {
      this.commonApiModule = Preconditions.checkNotNull(commonApiModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public RedEnvelopeComponent build() {
      // Any module left unset gets a new default instance; RedEnvelopeModule has no fields, so a
      // default one behaves like any other.
      if (redEnvelopeModule == null) {
        this.redEnvelopeModule = new RedEnvelopeModule();
      }
      if (userInfoModule == null) {
        this.userInfoModule = new UserInfoModule();
      }
      if (redEnvelopesApiModule == null) {
        this.redEnvelopesApiModule = new RedEnvelopesApiModule();
      }
      if (commonApiModule == null) {
        this.commonApiModule = new CommonApiModule();
      }
      // AppComponent has no default, and build throws IllegalStateException if it was never set.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRedEnvelopeComponent(
          redEnvelopeModule,
          userInfoModule,
          redEnvelopesApiModule,
          commonApiModule,
          appComponent);
    }
  }

  /**
   * Wraps the AppComponent's event bus as a Provider so factories can take it; it calls through on
   * every get.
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
   * Same pattern for the Retrofit shared by all three API factories.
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

  /**
   * Same pattern for the ConversationManager that the send presenter takes.
   */
  private static class SessionProvider implements Provider<ConversationManager> {
    private final AppComponent appComponent;

    SessionProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ConversationManager get() {
      // Supplies the ConversationManager passed to the send presenter. A null from getSettings fails here.
      return Preconditions.checkNotNull(appComponent.getSettings(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
