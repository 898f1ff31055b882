/*
 * Dagger members injector for the three API fields of SendCallDialog. The constructor keeps one
 * provider per field. injectMembers asks each provider for a value and writes it through the
 * matching static method, always in the order self-info, user-info, pay-call. The static methods
 * assign the package-visible fields directly, so they also work for code that already holds the
 * values.
 */
package com.dalvebex.tongzhuogame.international.utils.widget.calldialog;

import com.dalvebex.model.call.PayCallApi;
import com.dalvebex.model.user_info.SelfInfoApi;
import com.dalvebex.model.user_info.UserInfoApi;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SendCallDialogInjector implements MembersInjector<SendCallDialog> {
  private final Provider<SelfInfoApi> selfInfoApiProvider;

  private final Provider<UserInfoApi> userInfoApiProvider;

  private final Provider<PayCallApi> payCallApiProvider;

  /**
   * Providers are kept, not their values, so each injectMembers call takes a fresh get() from
   * each.
   */
  public SendCallDialogInjector(Provider<SelfInfoApi> selfInfoApiProvider,
      Provider<UserInfoApi> userInfoApiProvider, Provider<PayCallApi> payCallApiProvider) {
    this.selfInfoApiProvider = selfInfoApiProvider;
    this.userInfoApiProvider = userInfoApiProvider;
    this.payCallApiProvider = payCallApiProvider;
  }

  /**
   * Factory that passes its arguments straight to the constructor in the same order; the trailing
   * 2 in the last name has no effect.
   */
  public static MembersInjector<SendCallDialog> create(Provider<SelfInfoApi> selfInfoApiProvider,
      Provider<UserInfoApi> userInfoApiProvider, Provider<PayCallApi> payCallApiProvider2) {
    return new SendCallDialogInjector(selfInfoApiProvider, userInfoApiProvider,
        payCallApiProvider2);
  }

  @Override
  public void injectMembers(SendCallDialog instance) {
    // Each get() runs just before its own assignment, so a provider that throws leaves the later
    // fields unset.
    injectSelfInfoApi(instance, selfInfoApiProvider.get());
    injectUserInfoApi(instance, userInfoApiProvider.get());
    injectPayCallApi(instance, payCallApiProvider.get());
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.utils.widget.calldialog.SendCallDialog.selfInfoApi")
  public static void injectSelfInfoApi(SendCallDialog instance, SelfInfoApi selfInfoApi) {
    instance.selfInfoApi = selfInfoApi;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.utils.widget.calldialog.SendCallDialog.userInfoApi")
  public static void injectUserInfoApi(SendCallDialog instance, UserInfoApi userInfoApi) {
    instance.userInfoApi = userInfoApi;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.utils.widget.calldialog.SendCallDialog.payCallApi")
  public static void injectPayCallApi(SendCallDialog instance, PayCallApi payCallApi) {
    instance.payCallApi = payCallApi;
  }
}
