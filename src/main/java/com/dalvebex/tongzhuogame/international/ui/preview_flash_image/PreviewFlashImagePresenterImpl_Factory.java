/*
 * Creates PreviewFlashImagePresenterImpl objects for Dagger. It holds providers for the EventBus,
 * Gson and ConversationManager, and get() takes one value from each and passes them to the
 * constructor in that order. The static newInstance does the same construction from values already
 * at hand, and create wraps three providers in a new factory.
 */
package com.dalvebex.tongzhuogame.international.ui.preview_flash_image;

import com.google.gson.Gson;

import dagger.internal.Factory;

import app.chat.notify.ConversationManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PreviewFlashImagePresenterImpl_Factory implements Factory<PreviewFlashImagePresenterImpl> {
  private final Provider<EventBus> busProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<ConversationManager> chatRepositoryProvider;

  public PreviewFlashImagePresenterImpl_Factory(Provider<EventBus> busProvider, Provider<Gson> gsonProvider, Provider<ConversationManager> chatRepositoryProvider) {
      this.busProvider = busProvider;
      this.gsonProvider = gsonProvider;
      this.chatRepositoryProvider = chatRepositoryProvider;
  }

  @Override
  public PreviewFlashImagePresenterImpl get() {
    // Every get() builds a new presenter, since this factory keeps no instance of its own.
    return newInstance(busProvider.get(), gsonProvider.get(), chatRepositoryProvider.get());
  }

  public static PreviewFlashImagePresenterImpl_Factory create(Provider<EventBus> busProvider, Provider<Gson> gsonProvider, Provider<ConversationManager> chatRepositoryProvider) {
      return new PreviewFlashImagePresenterImpl_Factory(busProvider, gsonProvider, chatRepositoryProvider);
  }

  public static PreviewFlashImagePresenterImpl newInstance(EventBus bus, Gson gson, ConversationManager chatRepository) {
      return new PreviewFlashImagePresenterImpl(bus, gson, chatRepository);
  }
}
