/*
 * Builds FeedNoticePresenter instances from six providers, one for each constructor argument.
 * get() asks every provider for a value and calls the constructor each time, so each call returns
 * a new presenter; DaggerFeedNoticeComponent keeps a single instance by wrapping this factory in
 * DoubleCheck. create builds the factory, and newFeedNoticePresenter calls the constructor
 * directly without one.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_notice;

import android.content.Context;

import app.chat.notify.ConversationManager;

import com.dalvebex.model.feed_notice.FeedNoticeRepo;
import com.dalvebex.model.group.GroupApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FeedNoticePresenter_Factory implements Factory<FeedNoticePresenter> {
  private final Provider<EventBus> busProvider;

  private final Provider<Context> contextProvider;

  private final Provider<FeedNoticeRepo> repoProvider;

  /**
   * Feeds the constructor's ConversationManager parameter.
   */
  private final Provider<ConversationManager> imClientProvider;

  private final Provider<GroupApi> groupApiProvider;

  private final Provider<okhttp3.OkHttpClient> downloaderProvider;

  public FeedNoticePresenter_Factory(
      Provider<EventBus> busProvider,
      Provider<Context> contextProvider,
      Provider<FeedNoticeRepo> repoProvider,
      Provider<ConversationManager> imClientProvider,
      Provider<GroupApi> groupApiProvider,
      Provider<okhttp3.OkHttpClient> downloaderProvider) {
    this.busProvider = busProvider;
    this.contextProvider = contextProvider;
    this.repoProvider = repoProvider;
    this.imClientProvider = imClientProvider;
    this.groupApiProvider = groupApiProvider;
    this.downloaderProvider = downloaderProvider;
  }

  @Override
  public FeedNoticePresenter get() {
    // Argument order must match the constructor: bus, context, repo, conversation manager, group
    // API, then the HTTP client used for downloads.
    return newFeedNoticePresenter(
        busProvider.get(),
        contextProvider.get(),
        repoProvider.get(),
        imClientProvider.get(),
        groupApiProvider.get(),
        downloaderProvider.get());
  }

  /**
   * Stores the providers without calling them; nothing is resolved until get() is called.
   */
  public static FeedNoticePresenter_Factory create(
      Provider<EventBus> busProvider,
      Provider<Context> contextProvider,
      Provider<FeedNoticeRepo> repoProvider,
      Provider<ConversationManager> imClientProvider,
      Provider<GroupApi> groupApiProvider,
      Provider<okhttp3.OkHttpClient> downloaderProvider) {
    return new FeedNoticePresenter_Factory(
        busProvider, contextProvider, repoProvider, imClientProvider, groupApiProvider, downloaderProvider);
  }

  /** Proxies {@link FeedNoticePresenter#FeedNoticePresenter}. */
  public static FeedNoticePresenter newFeedNoticePresenter(
      EventBus bus, Context context, FeedNoticeRepo repo, ConversationManager imClient, GroupApi groupApi, okhttp3.OkHttpClient downloader) {
    // The constructor is package-private, so this call, and any caller of it, only compiles from
    // within the same package.
    return new FeedNoticePresenter(bus, context, repo, imClient, groupApi, downloader);
  }
}
