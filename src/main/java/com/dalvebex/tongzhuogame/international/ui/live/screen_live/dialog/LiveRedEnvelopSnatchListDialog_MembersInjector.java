package com.dalvebex.tongzhuogame.international.ui.live.screen_live.dialog;

import com.dalvebex.model.red_envelopes.RedEnvelopesApi;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the dialog's mRedEnvelopesApi from its provider and touches nothing else.
 */
public final class LiveRedEnvelopSnatchListDialog_MembersInjector implements MembersInjector<LiveRedEnvelopSnatchListDialog> {
  private final Provider<RedEnvelopesApi> redEnvelopesApiProvider;

  public LiveRedEnvelopSnatchListDialog_MembersInjector(
      Provider<RedEnvelopesApi> redEnvelopesApiProvider) {
    this.redEnvelopesApiProvider = redEnvelopesApiProvider;
  }

  public static MembersInjector<LiveRedEnvelopSnatchListDialog> create(
      Provider<RedEnvelopesApi> redEnvelopesApiProvider) {
    return new LiveRedEnvelopSnatchListDialog_MembersInjector(redEnvelopesApiProvider);
  }

  @Override
  public void injectMembers(LiveRedEnvelopSnatchListDialog instance) {
    // Calls get() on every injection, so repeated injection may hand over a different instance.
    injectRedEnvelopesApi(instance, redEnvelopesApiProvider.get());
  }

  /**
   * Being static, this lets a component assign the field without holding an injector instance.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.live.screen_live.dialog.LiveRedEnvelopSnatchListDialog.mRedEnvelopesApi")
  public static void injectRedEnvelopesApi(LiveRedEnvelopSnatchListDialog instance,
      RedEnvelopesApi redEnvelopesApi) {
    instance.redEnvelopesApi = redEnvelopesApi;
  }
}
