/*
 * Dagger members injector that fills ReceiveCallDialog.mPayCallApi. injectMembers fetches a
 * PayCallApi from its provider and passes it to the static injectPayCallApi, which assigns the
 * package-visible field directly.
 */
package com.dalvebex.tongzhuogame.international.utils.widget.calldialog;

import com.dalvebex.model.call.PayCallApi;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ReceiveCallDialogInjector implements MembersInjector<ReceiveCallDialog> {
  /**
   * The provider is kept rather than its value, so each injection asks it again.
   */
  private final Provider<PayCallApi> payCallApiProvider;

  public ReceiveCallDialogInjector(Provider<PayCallApi> payCallApiProvider) {
    this.payCallApiProvider = payCallApiProvider;
  }

  public static MembersInjector<ReceiveCallDialog> create(Provider<PayCallApi> payCallApiProvider) {
    return new ReceiveCallDialogInjector(payCallApiProvider);
  }

  @Override
  public void injectMembers(ReceiveCallDialog instance) {
    // Whether dialogs share one PayCallApi depends on the provider's scope.
    injectPayCallApi(instance, payCallApiProvider.get());
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.utils.widget.calldialog.ReceiveCallDialog.mPayCallApi")
  public static void injectPayCallApi(ReceiveCallDialog instance, PayCallApi payCallApi) {
    instance.mPayCallApi = payCallApi;
  }
}
