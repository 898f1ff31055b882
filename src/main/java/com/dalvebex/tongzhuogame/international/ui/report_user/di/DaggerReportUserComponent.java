/*
 * Wires the report-user screen from an AppComponent and three modules. The Builder fills in
 * default modules but requires an AppComponent. The constructor then builds a scoped chain of
 * providers: the presenter is built once from app-level values and two Retrofit-based API
 * services. The view-typed presenter is that same object, wrapped in a second scoped provider. The
 * inject methods copy app-level values into an activity or fragment, checking each for null, and
 * getPresenter returns the single scoped presenter.
 */
package com.dalvebex.tongzhuogame.international.ui.report_user.di;

import android.content.Context;

import app.chat.notify.ConversationManager;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.dalvebex.model.blacklists.BlacklistsApiModule;
import com.dalvebex.model.blacklists.BlacklistsApiModule_ProvideBlacklistsApiFactory;
import com.dalvebex.model.common.CommonApiModule;
import com.dalvebex.model.common.CommonApiModule_ProvideCommonServiceFactory;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.report_user.ReportUserActivity;
import com.dalvebex.tongzhuogame.international.ui.report_user.ReportUserActivity_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.report_user.ReportUserFragment;
import com.dalvebex.tongzhuogame.international.ui.report_user.ReportUserFragmentMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.report_user.ReportUserPresenter;
import com.dalvebex.tongzhuogame.international.ui.report_user.ReportUserPresenterFactory;
import com.dalvebex.tongzhuogame.international.ui.report_user.view.ReportUserView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

public final class DaggerReportUserComponent implements ReportUserComponent {
  private final AppComponent appComponent;

  /**
   * Wrapped in DoubleCheck, so the first get creates the presenter and later gets return that same
   * instance.
   */
  private Provider<ReportUserPresenter> reportUserPresenterProvider;

  /**
   * Despite its name, this has the view interface type; through the module's provides method it
   * returns the same object as reportUserPresenterProvider.
   */
  private Provider<ReportUserView> presenter;

  /**
   * Each Retrofit-backed API gets its own RetrofitProvider, but both read the same appComponent
   * method on every get.
   */
  private void initialize(final Builder builder) {
    this.reportUserPresenterProvider =
        DoubleCheck.provider(
            ReportUserPresenterFactory.create(
                new EventBusProvider(builder.appComponent),
                CommonApiModule_ProvideCommonServiceFactory.create(
                    builder.commonApiModule, new RetrofitProvider(builder.appComponent)),
                BlacklistsApiModule_ProvideBlacklistsApiFactory.create(
                    builder.blacklistsApiModule, new RetrofitProvider(builder.appComponent)),
                new ChatManagerProvider(builder.appComponent),
                new ContextProvider(builder.appComponent)));

    // Must run after reportUserPresenterProvider is assigned, because the factory captures that
    // field's current value here; reversing the order would pass null.
    this.presenter =
        DoubleCheck.provider(
            ReportUserModule_ProvidePresenterFactory.create(
                builder.reportUserModule, reportUserPresenterProvider));
  }

  public static Builder builder() {
    return new Builder();
  }

  private DaggerReportUserComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    // appComponent is stored because the inject methods read it later; initialize reads
    // builder.appComponent instead.
    initialize(builder);
  }

  @CanIgnoreReturnValue
  private ReportUserActivity injectReportUserActivity(ReportUserActivity instance) {
    // A null from any app-level method throws a NullPointerException with this message here,
    // instead of leaving the field null.
    BaseMvpActivityMembersInjector.injectTokenUtils(
        instance, Preconditions.checkNotNull(
        appComponent.getRouter(),
        "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivityMembersInjector.injectGson(
        instance, Preconditions.checkNotNull(
        appComponent.gson(),
        "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivityMembersInjector.injectImNotificationManager(
        instance, Preconditions.checkNotNull(
        appComponent.getImManager(),
        "Cannot return null from a non-@Nullable component method"));
    ReportUserActivity_MembersInjector.injectBus(
        instance, Preconditions.checkNotNull(
        appComponent.eventBus(),
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private ReportUserFragment injectReportUserFragment(ReportUserFragment instance) {
    // The fragment gets the app-level event bus, read again from appComponent on each injection.
    ReportUserFragmentMembersInjector.injectEventBus(
        instance, Preconditions.checkNotNull(
        appComponent.eventBus(),
        "Cannot return null from a non-@Nullable component method"));
    ReportUserFragmentMembersInjector.injectResources(
        instance, Preconditions.checkNotNull(
        appComponent.getResources(),
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void inject(ReportUserActivity reportUserActivity) {
    injectReportUserActivity(reportUserActivity);
  }

  @Override
  public void inject(ReportUserFragment reportUserFragment) {
    injectReportUserFragment(reportUserFragment);
  }

  @Override
  public ReportUserView getPresenter() {
    // Returns the scoped instance, so every call on one component gives the same presenter.
    return presenter.get();
  }

  public static final class Builder {
    private ReportUserModule reportUserModule;

    private CommonApiModule commonApiModule;

    private BlacklistsApiModule blacklistsApiModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Missing modules get default instances, so only appComponent has to be supplied; without it,
     * build throws an IllegalStateException.
     */
    public ReportUserComponent build() {
      if (reportUserModule == null) {
        this.reportUserModule = new ReportUserModule();
      }
      if (commonApiModule == null) {
        this.commonApiModule = new CommonApiModule();
      }
      if (blacklistsApiModule == null) {
        this.blacklistsApiModule = new BlacklistsApiModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReportUserComponent(this);
    }

    /**
     * Each setter rejects null immediately, so a null module cannot get past the defaults in
     * build.
     */
    public Builder reportUserModule(ReportUserModule reportUserModule) {
      this.reportUserModule = Preconditions.checkNotNull(reportUserModule);
      return this;
    }

    public Builder commonApiModule(CommonApiModule commonApiModule) {
      this.commonApiModule = Preconditions.checkNotNull(commonApiModule);
      return this;
    }

    public Builder blacklistsApiModule(BlacklistsApiModule blacklistsApiModule) {
      this.blacklistsApiModule = Preconditions.checkNotNull(blacklistsApiModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Returns whatever appComponent.getSettings() gives as the conversation manager, read again on
   * every get.
   */
  private static class ChatManagerProvider implements Provider<ConversationManager> {
    private final AppComponent appComponent;

    ChatManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ConversationManager get() {
      return Preconditions.checkNotNull(
          appComponent.getSettings(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ContextProvider implements Provider<Context> {
    private final AppComponent appComponent;

    ContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          appComponent.context(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class EventBusProvider implements Provider<EventBus> {
    private final AppComponent appComponent;

    EventBusProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public EventBus get() {
      return Preconditions.checkNotNull(
          appComponent.eventBus(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads appComponent.getNetworkSettings() on every get; the two API factories build their
   * services from it.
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
