/*
 * Fills the dependency fields of an AppLike. The constructor or create stores one Provider per
 * field. injectMembers wraps each provider with DoubleCheck.lazy and hands the result to the
 * matching static inject method, which assigns it straight to the field. Every field therefore
 * receives a Lazy rather than an object, so injection builds nothing: each object is made on the
 * first get() of its Lazy. The static methods can also be called on their own to set a single
 * field.
 */
package com.dalvebex.tongzhuogame.international.app;

import app.chat.notify.ImNotificationManager;
import app.chat.notify.IncomingCallNotifier;
import app.statistics.StatisticReporter;

import com.dalvebex.common.utils.net.TZAuthInterceptor;
import com.dalvebex.model.common.CommonApi;
import com.dalvebex.model.user_info.UserRepo;
import com.google.gson.Gson;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import lib.shared.app.data.vip.manager.VipManager;
import okhttp3.OkHttpClient;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AppLikeMembersInjector implements MembersInjector<AppLike> {
  /**
   * One provider per injected field, in the same order as the constructor and create parameters;
   * the providers are not called until a Lazy built from them is first read.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<TZAuthInterceptor> ylAuthInterceptorProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<VipManager> vipManagerProvider;

  private final Provider<IncomingCallNotifier> imIncomingManagerProvider;

  private final Provider<CommonApi> commonApiProvider;

  private final Provider<ImNotificationManager> imNotificationManagerProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<StatisticReporter> trackManagerProvider;

  /**
   * Only stores the references, with no null check and no provider call, so a null provider
   * surfaces later, when injectMembers or a Lazy's get() uses it.
   */
  public AppLikeMembersInjector(Provider<Gson> gsonProvider, Provider<EventBus> busProvider,
      Provider<TZAuthInterceptor> ylAuthInterceptorProvider, Provider<UserRepo> userRepoProvider,
      Provider<VipManager> vipManagerProvider, Provider<IncomingCallNotifier> imIncomingManagerProvider,
      Provider<CommonApi> commonApiProvider, Provider<ImNotificationManager> imNotificationManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<StatisticReporter> trackManagerProvider) {
    this.gsonProvider = gsonProvider;
    this.busProvider = busProvider;
    this.ylAuthInterceptorProvider = ylAuthInterceptorProvider;
    this.userRepoProvider = userRepoProvider;
    this.vipManagerProvider = vipManagerProvider;
    this.imIncomingManagerProvider = imIncomingManagerProvider;
    this.commonApiProvider = commonApiProvider;
    this.imNotificationManagerProvider = imNotificationManagerProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.trackManagerProvider = trackManagerProvider;
  }

  /**
   * Same parameters and order as the constructor, with the result returned as the MembersInjector
   * interface rather than the concrete class.
   */
  public static MembersInjector<AppLike> create(Provider<Gson> gsonProvider,
      Provider<EventBus> busProvider, Provider<TZAuthInterceptor> ylAuthInterceptorProvider,
      Provider<UserRepo> userRepoProvider, Provider<VipManager> vipManagerProvider,
      Provider<IncomingCallNotifier> imIncomingManagerProvider, Provider<CommonApi> commonApiProvider,
      Provider<ImNotificationManager> imNotificationManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<StatisticReporter> trackManagerProvider) {
    return new AppLikeMembersInjector(gsonProvider, busProvider, ylAuthInterceptorProvider,
        userRepoProvider, vipManagerProvider, imIncomingManagerProvider, commonApiProvider,
        imNotificationManagerProvider, okHttpClientProvider, trackManagerProvider);
  }

  @Override
  public void injectMembers(AppLike instance) {
    // A Lazy from DoubleCheck.lazy calls the provider at most once and returns the cached result
    // on later get() calls, with locking so concurrent first calls still see one instance.
    injectGson(instance, DoubleCheck.lazy(gsonProvider));
    injectBus(instance, DoubleCheck.lazy(busProvider));
    injectYLAuthInterceptor(instance, DoubleCheck.lazy(ylAuthInterceptorProvider));
    injectUserRepo(instance, DoubleCheck.lazy(userRepoProvider));
    injectVipManager(instance, DoubleCheck.lazy(vipManagerProvider));
    injectImIncomingManager(instance, DoubleCheck.lazy(imIncomingManagerProvider));
    injectCommonApi(instance, DoubleCheck.lazy(commonApiProvider));
    injectImNotificationManager(instance, DoubleCheck.lazy(imNotificationManagerProvider));
    injectOkHttpClient(instance, DoubleCheck.lazy(okHttpClientProvider));
    injectTrackManager(instance, DoubleCheck.lazy(trackManagerProvider));
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.app.AppLike.gson")
  public static void injectGson(AppLike instance, Lazy<Gson> gson) {
    instance.gson = gson;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.app.AppLike.bus")
  public static void injectBus(AppLike instance, Lazy<EventBus> bus) {
    instance.bus = bus;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.app.AppLike.ylAuthInterceptor")
  public static void injectYLAuthInterceptor(AppLike instance, Lazy<TZAuthInterceptor> ylAuthInterceptor) {
    instance.ylAuthInterceptor = ylAuthInterceptor;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.app.AppLike.userRepo")
  public static void injectUserRepo(AppLike instance, Lazy<UserRepo> userRepo) {
    instance.userRepo = userRepo;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.app.AppLike.vipManager")
  public static void injectVipManager(AppLike instance, Lazy<VipManager> vipManager) {
    instance.vipManager = vipManager;
  }

  /**
   * The field imIncomingManager holds a Lazy of IncomingCallNotifier, taken from the sixth
   * constructor argument.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.app.AppLike.imIncomingManager")
  public static void injectImIncomingManager(AppLike instance, Lazy<IncomingCallNotifier> imIncomingManager) {
    instance.imIncomingManager = imIncomingManager;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.app.AppLike.commonApi")
  public static void injectCommonApi(AppLike instance, Lazy<CommonApi> commonApi) {
    instance.commonApi = commonApi;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.app.AppLike.imNotificationManager")
  public static void injectImNotificationManager(AppLike instance, Lazy<ImNotificationManager> imNotificationManager) {
    instance.imNotificationManager = imNotificationManager;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.app.AppLike.okHttpClient")
  public static void injectOkHttpClient(AppLike instance, Lazy<OkHttpClient> okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.app.AppLike.trackManager")
  public static void injectTrackManager(AppLike instance, Lazy<StatisticReporter> trackManager) {
    instance.trackManager = trackManager;
  }
}
