/*
 * Supplies the presenter as a ReportUserView by passing the presenter provider's value through the
 * module's provides method and rejecting a null result. get takes a value from the presenter
 * provider each time, so any sharing comes from that provider's scope. proxyProvidePresenter does
 * the same step for a presenter the caller already has.
 */
package com.dalvebex.tongzhuogame.international.ui.report_user.di;

import com.dalvebex.tongzhuogame.international.ui.report_user.ReportUserPresenter;
import com.dalvebex.tongzhuogame.international.ui.report_user.view.ReportUserView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportUserModule_ProvidePresenterFactory implements Factory<ReportUserView> {
  private final ReportUserModule module;
  private final Provider<ReportUserPresenter> presenterProvider;

  public ReportUserModule_ProvidePresenterFactory(
      ReportUserModule module, Provider<ReportUserPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ReportUserView get() {
    // A null from the module throws a NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ReportUserModule_ProvidePresenterFactory create(
      ReportUserModule module, Provider<ReportUserPresenter> presenterProvider) {
    return new ReportUserModule_ProvidePresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ReportUserModule#providePresenter(ReportUserPresenter)} */
  public static ReportUserView proxyProvidePresenter(
      ReportUserModule instance, ReportUserPresenter reportUserPresenter) {
    return Preconditions.checkNotNull(
        instance.providePresenter(reportUserPresenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
