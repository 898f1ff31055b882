/*
 * Fills SplashFragment's seven @Inject fields from Providers. The constructor or create stores one
 * Provider for each field, and injectMembers calls get() on each and writes the result through a
 * matching static inject method. These static methods assign the fields directly, so the fields
 * must stay visible to this package. SplashComponent.inject(this) in initInjection is the point
 * where the fragment receives them; the presenter is taken from the component only afterwards.
 */
package com.dalvebex.tongzhuogame.international.ui.splash;

import android.content.res.Resources;

import com.dalvebex.common.utils.net.NetUtils;
import com.dalvebex.model.game.GameInfoRepo;
import com.dalvebex.model.game.third_party.ThirdPartyGameRepo;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.chat.notify.ImNotificationManager;
import app.chat.notify.ConversationManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
  private final Provider<EventBus> eventBus;

  private final Provider<ConversationManager> imProvider;

  private final Provider<Resources> resources;

  private final Provider<ImNotificationManager> imNotificationManager;

  private final Provider<NetUtils> netUtils;

  private final Provider<GameInfoRepo> gameInfoRepo;

  private final Provider<ThirdPartyGameRepo> thirdPartyGameRepo;

  /**
   * The parameter order must match create and the order in which the component passes its
   * providers; swapping two providers of the same type would put values into the wrong fields
   * without any error.
   */
  public SplashFragment_MembersInjector(Provider<EventBus> eventBus,
      Provider<ConversationManager> imProvider, Provider<Resources> resources,
      Provider<ImNotificationManager> imNotificationManager, Provider<NetUtils> netUtils,
      Provider<GameInfoRepo> gameInfoRepo, Provider<ThirdPartyGameRepo> thirdPartyGameRepo) {
    this.eventBus = eventBus;
    this.imProvider = imProvider;
    this.resources = resources;
    this.imNotificationManager = imNotificationManager;
    this.netUtils = netUtils;
    this.gameInfoRepo = gameInfoRepo;
    this.thirdPartyGameRepo = thirdPartyGameRepo;
  }

  public static MembersInjector<SplashFragment> create(
      Provider<EventBus> eventBus, Provider<ConversationManager> imProvider,
      Provider<Resources> resources, Provider<ImNotificationManager> imNotificationManager,
      Provider<NetUtils> netUtils, Provider<GameInfoRepo> gameInfoRepo,
      Provider<ThirdPartyGameRepo> thirdPartyGameRepo) {
    return new SplashFragment_MembersInjector(eventBus, imProvider, resources, imNotificationManager, netUtils, gameInfoRepo, thirdPartyGameRepo);
  }

  @Override
  public void injectMembers(SplashFragment instance) {
    // Each get() runs during injection, so any work a provider does happens at this moment. No
    // field is read until injectMembers returns, so the order of these assignments does not change
    // the result.
    injectEventBus(instance, eventBus.get());
    injectImProvider(instance, imProvider.get());
    injectResources(instance, resources.get());
    injectImNotificationManager(instance, imNotificationManager.get());
    injectNetUtils(instance, netUtils.get());
    injectGameInfoRepo(instance, gameInfoRepo.get());
    injectThirdPartyGameRepo(instance, thirdPartyGameRepo.get());
  }

  /**
   * Each static method writes one field and needs no injector instance, so a caller can set a
   * single field this way.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.splash.SplashFragment.mBus")
  public static void injectEventBus(SplashFragment instance, EventBus eventBus) {
    instance.mBus = eventBus;
  }

  /**
   * Sets mIMProvider, the ConversationManager that SplashFragment.checkLogin uses to log in to
   * chat when the SDK holds no session.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.splash.SplashFragment.mIMProvider")
  public static void injectImProvider(SplashFragment instance, ConversationManager imProvider) {
    instance.mIMProvider = imProvider;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.splash.SplashFragment.mResources")
  public static void injectResources(SplashFragment instance, Resources resources) {
    instance.mResources = resources;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.splash.SplashFragment.mIMNotificationManager")
  public static void injectImNotificationManager(SplashFragment instance,
      ImNotificationManager imNotificationManager) {
    instance.mIMNotificationManager = imNotificationManager;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.splash.SplashFragment.mNetUtils")
  public static void injectNetUtils(SplashFragment instance, NetUtils netUtils) {
    instance.mNetUtils = netUtils;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.splash.SplashFragment.mGameInfoRepo")
  public static void injectGameInfoRepo(SplashFragment instance, GameInfoRepo gameInfoRepo) {
    instance.mGameInfoRepo = gameInfoRepo;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.splash.SplashFragment.mThirdPartyGameRepo")
  public static void injectThirdPartyGameRepo(SplashFragment instance,
      ThirdPartyGameRepo thirdPartyGameRepo) {
    instance.mThirdPartyGameRepo = thirdPartyGameRepo;
  }
}
