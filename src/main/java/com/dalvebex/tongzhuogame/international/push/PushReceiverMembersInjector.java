/*
 * Fills the injectable fields of a PushReceiver from seven providers: Gson, the event bus, the
 * user and game repositories, the conversation manager, the self-info API and Android resources.
 * The providers are stored at construction, and nothing is fetched until injectMembers runs. That
 * method calls each provider once and hands the value to a matching static inject method. Each
 * static method assigns one PushReceiver field directly, so those fields must be visible within
 * this package.
 */
package com.dalvebex.tongzhuogame.international.push;

import android.content.res.Resources;

import com.google.gson.Gson;
import com.dalvebex.model.game.GameInfoRepo;
import com.dalvebex.model.user_info.SelfInfoApi;
import com.dalvebex.model.user_info.UserRepo;

import app.chat.notify.ConversationManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PushReceiverMembersInjector implements MembersInjector<PushReceiver> {
  private final Provider<Gson> gsonProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<ConversationManager> imProvider;

  private final Provider<SelfInfoApi> selfInfoApiProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<GameInfoRepo> gameInfoRepoProvider;

  /**
   * Only stores the providers. Construction has no side effects and creates no dependencies.
   */
  public PushReceiverMembersInjector(Provider<Gson> gsonProvider, Provider<EventBus> busProvider, Provider<UserRepo> userRepoProvider, Provider<ConversationManager> imProvider, Provider<SelfInfoApi> selfInfoApiProvider, Provider<Resources> resourcesProvider, Provider<GameInfoRepo> gameInfoRepoProvider) {
    this.gsonProvider = gsonProvider;
    this.busProvider = busProvider;
    this.userRepoProvider = userRepoProvider;
    this.imProvider = imProvider;
    this.selfInfoApiProvider = selfInfoApiProvider;
    this.resourcesProvider = resourcesProvider;
    this.gameInfoRepoProvider = gameInfoRepoProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning the injector as its interface type.
   */
  public static MembersInjector<PushReceiver> create(Provider<Gson> gsonProvider, Provider<EventBus> busProvider, Provider<UserRepo> userRepoProvider, Provider<ConversationManager> imProvider, Provider<SelfInfoApi> selfInfoApiProvider, Provider<Resources> resourcesProvider, Provider<GameInfoRepo> gameInfoRepoProvider) {
      return new PushReceiverMembersInjector(gsonProvider, busProvider, userRepoProvider, imProvider, selfInfoApiProvider, resourcesProvider, gameInfoRepoProvider);
  }

  /**
   * Calls get on every provider each time it runs, so injecting twice may give the receiver new
   * instances unless a provider returns a shared one. The assignments run in a fixed sequence, and
   * an exception from any provider leaves the later fields unset.
   */
  @Override
  public void injectMembers(PushReceiver instance) {
    injectMGson(instance, gsonProvider.get());
    injectMBus(instance, busProvider.get());
    injectMUserRepo(instance, userRepoProvider.get());
    injectMIMProvider(instance, imProvider.get());
    injectMSelfInfoApi(instance, selfInfoApiProvider.get());
    injectMResources(instance, resourcesProvider.get());
    injectMGameInfoRepo(instance, gameInfoRepoProvider.get());
  }

  /**
   * Each static method assigns one field of the given receiver and does nothing else, so it can be
   * called on its own to set just that dependency. Passing null stores null.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.push.PushReceiver.mGson")
  public static void injectMGson(PushReceiver instance, Gson gson) {
    instance.gson = gson;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.push.PushReceiver.mBus")
  public static void injectMBus(PushReceiver instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.push.PushReceiver.mUserRepo")
  public static void injectMUserRepo(PushReceiver instance, UserRepo userRepo) {
    instance.userRepo = userRepo;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.push.PushReceiver.mIMProvider")
  public static void injectMIMProvider(PushReceiver instance, ConversationManager imManager) {
    instance.imManager = imManager;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.push.PushReceiver.mSelfInfoApi")
  public static void injectMSelfInfoApi(PushReceiver instance, SelfInfoApi selfInfoApi) {
    instance.selfInfoApi = selfInfoApi;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.push.PushReceiver.mResources")
  public static void injectMResources(PushReceiver instance, Resources resources) {
    instance.resources = resources;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.push.PushReceiver.mGameInfoRepo")
  public static void injectMGameInfoRepo(PushReceiver instance, GameInfoRepo gameInfoRepo) {
    instance.gameInfoRepo = gameInfoRepo;
  }
}
