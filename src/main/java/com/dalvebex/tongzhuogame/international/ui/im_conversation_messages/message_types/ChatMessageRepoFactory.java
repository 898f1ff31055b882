/*
 * Dagger factory for MessageMapper. create() stores four providers. Each get() then pulls one
 * value from each provider, in the order user repo, Gson, VIP API, HTTP client, and passes them to
 * newInstance. Whether each value is shared or fresh depends on that provider's scope.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types;

import com.google.gson.Gson;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.model.vip.VipApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Dagger factory for MessageMapper. Each get() builds a new mapper from the current provider
 * values.
 */
public final class ChatMessageRepoFactory implements Factory<MessageMapper> {
  private final Provider<UserRepo> userRepoProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<VipApi> vipApiProvider;

  private final Provider<OkHttpClient> downloaderProvider;

  public ChatMessageRepoFactory(
      Provider<UserRepo> userRepoProvider,
      Provider<Gson> gsonProvider,
      Provider<VipApi> vipApiProvider,
      Provider<OkHttpClient> downloaderProvider) {
    this.userRepoProvider = userRepoProvider;
    this.gsonProvider = gsonProvider;
    this.vipApiProvider = vipApiProvider;
    this.downloaderProvider = downloaderProvider;
  }

  @Override
  public MessageMapper get() {
    return newInstance(
        userRepoProvider.get(),
        gsonProvider.get(),
        vipApiProvider.get(),
        downloaderProvider.get());
  }

  public static ChatMessageRepoFactory create(
      Provider<UserRepo> userRepoProvider,
      Provider<Gson> gsonProvider,
      Provider<VipApi> vipApiProvider,
      Provider<OkHttpClient> downloaderProvider) {
    return new ChatMessageRepoFactory(userRepoProvider, gsonProvider, vipApiProvider, downloaderProvider);
  }

  /**
   * Lets code that already holds the four dependencies build a mapper directly, without going
   * through providers.
   */
  public static MessageMapper newInstance(UserRepo userRepo, Gson gson, VipApi vipApi, OkHttpClient downloader) {
    return new MessageMapper(userRepo, gson, vipApi, downloader);
  }
}
