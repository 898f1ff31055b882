/*
 * Dagger factory that builds ConversationSummaryMapper from providers of its three constructor
 * arguments.
 */
package com.dalvebex.tongzhuogame.international.ui.chat.conversation;

import android.content.res.Resources;

import com.google.gson.Gson;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.MessageMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationSummaryMapperFactory implements Factory<ConversationSummaryMapper> {
  private final Provider<Gson> gsonProvider;

  private final Provider<MessageMapper> messageMapperProvider;

  private final Provider<Resources> resourcesProvider;

  public ConversationSummaryMapperFactory(Provider<Gson> gsonProvider,
      Provider<MessageMapper> messageMapperProvider, Provider<Resources> resourcesProvider) {
    this.gsonProvider = gsonProvider;
    this.messageMapperProvider = messageMapperProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ConversationSummaryMapper get() {
    // Each call asks every provider again and returns a new mapper, so nothing is cached here; any
    // scoping comes from the providers.
    return newInstance(gsonProvider.get(), messageMapperProvider.get(), resourcesProvider.get());
  }

  public static ConversationSummaryMapperFactory create(Provider<Gson> gsonProvider,
      Provider<MessageMapper> messageMapperProvider, Provider<Resources> resourcesProvider) {
    // Only stores the providers; none is read until get is called.
    return new ConversationSummaryMapperFactory(gsonProvider, messageMapperProvider, resourcesProvider);
  }

  public static ConversationSummaryMapper newInstance(Gson gson, MessageMapper messageMapper,
      Resources resources) {
    // Arguments follow the constructor's order: Gson, message mapper, resources.
    return new ConversationSummaryMapper(gson, messageMapper, resources);
  }
}
