/*
 * Dagger members injector that fills InCallingDialog.mPayCallApi. injectMembers fetches a
 * PayCallApi from its provider and passes it to the static injectPayCallApi, which assigns the
 * package-visible field directly.
 */
package com.dalvebex.tongzhuogame.international.utils.widget.calldialog;

import com.dalvebex.model.call.PayCallApi;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class InCallingDialogInjector implements MembersInjector<InCallingDialog> {
  /**
   * The provider is kept rather than its value, so each injection asks it again.
   */
  private final Provider<PayCallApi> payCallApiProvider;

  public InCallingDialogInjector(Provider<PayCallApi> payCallApiProvider) {
    this.payCallApiProvider = payCallApiProvider;
  }

  public static MembersInjector<InCallingDialog> create(Provider<PayCallApi> payCallApiProvider) {
    return new InCallingDialogInjector(payCallApiProvider);
  }

  @Override
  public void injectMembers(InCallingDialog instance) {
    // Whether dialogs share one PayCallApi depends on the provider's scope.
    injectPayCallApi(instance, payCallApiProvider.get());
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.utils.widget.calldialog.InCallingDialog.mPayCallApi")
  public static void injectPayCallApi(InCallingDialog instance, PayCallApi payCallApi) {
    instance.mPayCallApi = payCallApi;
  }
}
