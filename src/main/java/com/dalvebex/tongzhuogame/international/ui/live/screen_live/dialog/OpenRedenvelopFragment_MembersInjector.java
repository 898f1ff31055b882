package com.dalvebex.tongzhuogame.international.ui.live.screen_live.dialog;

import com.dalvebex.model.red_envelopes.RedEnvelopesApi;
import com.dalvebex.model.user_info.FollowRepo;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.chat.notify.ConversationManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Fills the fragment's bus, red envelope API, follow repo and mIMProvider fields.
 */
public final class OpenRedenvelopFragment_MembersInjector implements MembersInjector<OpenRedenvelopFragment> {
  private final Provider<EventBus> busProvider;

  private final Provider<RedEnvelopesApi> redEnvelopesApiProvider;

  private final Provider<FollowRepo> mFollowRepoProvider;

  /**
   * Despite its name, the fragment's mIMProvider field receives the ConversationManager value returned by get(),
   * not this Provider object.
   */
  private final Provider<ConversationManager> mIMProvider;

  public OpenRedenvelopFragment_MembersInjector(Provider<EventBus> busProvider,
      Provider<RedEnvelopesApi> redEnvelopesApiProvider, Provider<FollowRepo> mFollowRepoProvider,
      Provider<ConversationManager> mIMProvider) {
    this.busProvider = busProvider;
    this.redEnvelopesApiProvider = redEnvelopesApiProvider;
    this.mFollowRepoProvider = mFollowRepoProvider;
    this.mIMProvider = mIMProvider;
  }

  public static MembersInjector<OpenRedenvelopFragment> create(Provider<EventBus> busProvider,
      Provider<RedEnvelopesApi> redEnvelopesApiProvider, Provider<FollowRepo> mFollowRepoProvider,
      Provider<ConversationManager> mIMProvider) {
    return new OpenRedenvelopFragment_MembersInjector(busProvider, redEnvelopesApiProvider, mFollowRepoProvider, mIMProvider);
  }

  @Override
  public void injectMembers(OpenRedenvelopFragment instance) {
    // Each injection calls get() on all four providers, in this order.
    injectBus(instance, busProvider.get());
    injectRedEnvelopesApi(instance, redEnvelopesApiProvider.get());
    injectMFollowRepo(instance, mFollowRepoProvider.get());
    injectMIMProvider(instance, mIMProvider.get());
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.live.screen_live.dialog.OpenRedenvelopFragment.mBus")
  public static void injectBus(OpenRedenvelopFragment instance, EventBus bus) {
    instance.eventBus = bus;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.live.screen_live.dialog.OpenRedenvelopFragment.mRedEnvelopesApi")
  public static void injectRedEnvelopesApi(OpenRedenvelopFragment instance,
      RedEnvelopesApi redEnvelopesApi) {
    instance.redEnvelopesApi = redEnvelopesApi;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.live.screen_live.dialog.OpenRedenvelopFragment.mFollowRepo")
  public static void injectMFollowRepo(OpenRedenvelopFragment instance, FollowRepo mFollowRepo) {
    instance.followRepo = mFollowRepo;
  }

  /**
   * The signature names the field mIMProvider, which holds a ConversationManager value, so any rename of that
   * field must be mirrored here.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.live.screen_live.dialog.OpenRedenvelopFragment.mIMProvider")
  public static void injectMIMProvider(OpenRedenvelopFragment instance,
      ConversationManager mIMProvider) {
    instance.conversationManager = mIMProvider;
  }
}
