/*
 * Builds GroupSettingPresenter instances for Dagger from twelve providers. They cover the event
 * bus, two managers from app.chat.notify, the user, group and VIP repositories, several network
 * APIs, an Android Context and Resources. get() resolves all twelve providers on every call and
 * passes the values to newInstance, which calls the GroupSettingPresenter constructor. Each call
 * therefore yields a new presenter, and this class holds no instance of its own.
 */
package com.dalvebex.tongzhuogame.international.ui.group_setting;

import android.content.Context;
import android.content.res.Resources;

import app.chat.notify.ConversationManager;
import app.chat.notify.ImNotificationManager;

import com.dalvebex.model.common.CommonApi;
import com.dalvebex.model.group.GroupApi;
import com.dalvebex.model.group.GroupRepo;
import com.dalvebex.model.multimedia.MultiMediaApi;
import com.dalvebex.model.online.OnlineApi;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.model.vip.VipRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * The type parameter and every return type are GroupSettingPresenter; this class constructs no
 * other type.
 */
public final class SendToMembersPresenterFactory implements Factory<GroupSettingPresenter> {
  private final Provider<EventBus> busProvider;

  private final Provider<ConversationManager> imManagerProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<GroupRepo> groupRepoProvider;

  private final Provider<MultiMediaApi> multiMediaApiProvider;

  private final Provider<Context> contextProvider;

  /**
   * Supplies an ImNotificationManager, which is passed to the presenter in the imSender position.
   */
  private final Provider<ImNotificationManager> imSenderProvider;

  private final Provider<CommonApi> commonApiProvider;

  private final Provider<VipRepo> vipRepoProvider;

  private final Provider<GroupApi> groupApiProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<OnlineApi> onlineApiProvider;

  /**
   * Only the providers are stored. Nothing is resolved until get() runs, so a provider that throws
   * does so on the first get(), not here.
   */
  public SendToMembersPresenterFactory(Provider<EventBus> busProvider,
      Provider<ConversationManager> imManagerProvider, Provider<UserRepo> userRepoProvider,
      Provider<GroupRepo> groupRepoProvider, Provider<MultiMediaApi> multiMediaApiProvider,
      Provider<Context> contextProvider, Provider<ImNotificationManager> imSenderProvider,
      Provider<CommonApi> commonApiProvider, Provider<VipRepo> vipRepoProvider,
      Provider<GroupApi> groupApiProvider, Provider<Resources> resourcesProvider,
      Provider<OnlineApi> onlineApiProvider) {
    this.busProvider = busProvider;
    this.imManagerProvider = imManagerProvider;
    this.userRepoProvider = userRepoProvider;
    this.groupRepoProvider = groupRepoProvider;
    this.multiMediaApiProvider = multiMediaApiProvider;
    this.contextProvider = contextProvider;
    this.imSenderProvider = imSenderProvider;
    this.commonApiProvider = commonApiProvider;
    this.vipRepoProvider = vipRepoProvider;
    this.groupApiProvider = groupApiProvider;
    this.resourcesProvider = resourcesProvider;
    this.onlineApiProvider = onlineApiProvider;
  }

  public static SendToMembersPresenterFactory create(Provider<EventBus> busProvider,
      Provider<ConversationManager> imManagerProvider, Provider<UserRepo> userRepoProvider,
      Provider<GroupRepo> groupRepoProvider, Provider<MultiMediaApi> multiMediaApiProvider,
      Provider<Context> contextProvider, Provider<ImNotificationManager> imSenderProvider,
      Provider<CommonApi> commonApiProvider, Provider<VipRepo> vipRepoProvider,
      Provider<GroupApi> groupApiProvider, Provider<Resources> resourcesProvider,
      Provider<OnlineApi> onlineApiProvider) {
    return new SendToMembersPresenterFactory(busProvider, imManagerProvider, userRepoProvider, groupRepoProvider, multiMediaApiProvider, contextProvider, imSenderProvider, commonApiProvider, vipRepoProvider, groupApiProvider, resourcesProvider, onlineApiProvider);
  }

  /**
   * Builds the presenter from values already at hand, bypassing the providers. The twelve
   * parameters must follow the constructor's order exactly: bus, imManager, userRepo, groupRepo,
   * multiMediaApi, context, imSender, commonApi, vipRepo, groupApi, resources, onlineApi.
   */
  public static GroupSettingPresenter newInstance(EventBus bus, ConversationManager imManager,
      UserRepo userRepo, GroupRepo groupRepo, MultiMediaApi multiMediaApi, Context context,
      ImNotificationManager imSender, CommonApi commonApi, VipRepo vipRepo, GroupApi groupApi,
      Resources resources, OnlineApi onlineApi) {
    return new GroupSettingPresenter(bus, imManager, userRepo, groupRepo, multiMediaApi, context, imSender, commonApi, vipRepo, groupApi, resources, onlineApi);
  }

  @Override
  public GroupSettingPresenter get() {
    // Java evaluates the arguments left to right, so the providers are read in the newInstance
    // parameter order, and any work done inside a provider's get() happens in that order.
    return newInstance(busProvider.get(), imManagerProvider.get(), userRepoProvider.get(), groupRepoProvider.get(), multiMediaApiProvider.get(), contextProvider.get(), imSenderProvider.get(), commonApiProvider.get(), vipRepoProvider.get(), groupApiProvider.get(), resourcesProvider.get(), onlineApiProvider.get());
  }
}
