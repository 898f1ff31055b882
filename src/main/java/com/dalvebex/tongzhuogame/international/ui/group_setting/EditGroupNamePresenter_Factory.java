/*
 * Builds EditGroupNamePresenter instances for Dagger from five providers. get() pulls a value from
 * each provider and passes them to newInstance, which calls the package-private constructor. This
 * class keeps no presenter of its own, so every get() call constructs a new one.
 */
package com.dalvebex.tongzhuogame.international.ui.group_setting;

import android.content.Context;

import app.chat.notify.ConversationManager;

import com.dalvebex.model.common.CommonApi;
import com.dalvebex.model.group.GroupRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class EditGroupNamePresenter_Factory implements Factory<EditGroupNamePresenter> {
  private final Provider<EventBus> busProvider;

  private final Provider<ConversationManager> imManagerProvider;

  private final Provider<GroupRepo> groupRepoProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CommonApi> commonApiProvider;

  /**
   * Only the providers are stored; nothing is fetched from them until get() runs.
   */
  public EditGroupNamePresenter_Factory(Provider<EventBus> busProvider,
      Provider<ConversationManager> imManagerProvider, Provider<GroupRepo> groupRepoProvider,
      Provider<Context> contextProvider, Provider<CommonApi> commonApiProvider) {
    this.busProvider = busProvider;
    this.imManagerProvider = imManagerProvider;
    this.groupRepoProvider = groupRepoProvider;
    this.contextProvider = contextProvider;
    this.commonApiProvider = commonApiProvider;
  }

  public static EditGroupNamePresenter_Factory create(Provider<EventBus> busProvider,
      Provider<ConversationManager> imManagerProvider, Provider<GroupRepo> groupRepoProvider,
      Provider<Context> contextProvider, Provider<CommonApi> commonApiProvider) {
    return new EditGroupNamePresenter_Factory(busProvider, imManagerProvider, groupRepoProvider, contextProvider, commonApiProvider);
  }

  /**
   * Builds the presenter from values already in hand, bypassing the providers. The arguments
   * follow the constructor's order: bus, imManager, groupRepo, context, commonApi.
   */
  public static EditGroupNamePresenter newInstance(EventBus bus, ConversationManager imManager,
      GroupRepo groupRepo, Context context, CommonApi commonApi) {
    return new EditGroupNamePresenter(bus, imManager, groupRepo, context, commonApi);
  }

  @Override
  public EditGroupNamePresenter get() {
    return newInstance(busProvider.get(), imManagerProvider.get(), groupRepoProvider.get(), contextProvider.get(), commonApiProvider.get());
  }
}
