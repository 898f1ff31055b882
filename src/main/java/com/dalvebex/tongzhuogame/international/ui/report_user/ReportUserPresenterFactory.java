/*
 * Builds ReportUserPresenter instances from five providers, one for each constructor argument.
 * create only stores the providers. Each get call asks every provider for a value and builds a new
 * presenter, so the presenter is cached only if the caller wraps this factory; the component does
 * this with DoubleCheck. newReportUserPresenter builds a presenter directly from values the caller
 * already has.
 */
package com.dalvebex.tongzhuogame.international.ui.report_user;

import android.content.Context;

import com.dalvebex.model.blacklists.BlacklistsApi;
import com.dalvebex.model.common.CommonApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import app.chat.notify.ConversationManager;

public final class ReportUserPresenterFactory implements Factory<ReportUserPresenter> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<CommonApi> commonApiProvider;

  private final Provider<BlacklistsApi> blacklistsApiProvider;

  private final Provider<ConversationManager> chatManagerProvider;

  private final Provider<Context> contextProvider;

  public ReportUserPresenterFactory(
      Provider<EventBus> eventBusProvider,
      Provider<CommonApi> commonApiProvider,
      Provider<BlacklistsApi> blacklistsApiProvider,
      Provider<ConversationManager> chatManagerProvider,
      Provider<Context> contextProvider) {
    this.eventBusProvider = eventBusProvider;
    this.commonApiProvider = commonApiProvider;
    this.blacklistsApiProvider = blacklistsApiProvider;
    this.chatManagerProvider = chatManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ReportUserPresenter get() {
    // Every call makes a new presenter. Values are fetched in constructor order: event bus, common
    // API, blacklist API, conversation manager, context.
    return new ReportUserPresenter(
        eventBusProvider.get(),
          commonApiProvider.get(),
        blacklistsApiProvider.get(),
        chatManagerProvider.get(),
        contextProvider.get());
  }

  public static ReportUserPresenterFactory create(
      Provider<EventBus> eventBusProvider,
      Provider<CommonApi> commonApiProvider,
      Provider<BlacklistsApi> blacklistsApiProvider,
      Provider<ConversationManager> chatManagerProvider,
      Provider<Context> contextProvider) {
    return new ReportUserPresenterFactory(
        eventBusProvider,
        commonApiProvider,
        blacklistsApiProvider,
        chatManagerProvider,
        contextProvider);
  }

  /** Proxies {@link ReportUserPresenter#ReportUserPresenter} */
  public static ReportUserPresenter newReportUserPresenter(
      EventBus eventBus, CommonApi commonApi, BlacklistsApi blacklistsApi, ConversationManager chatManager, Context context) {
    return new ReportUserPresenter(eventBus, commonApi, blacklistsApi, chatManager, context);
  }
}
