/*
 * Dagger members injector for EmoticonDialog: it holds one Provider for each of the dialog's three
 * @Inject fields. On injectMembers it asks each provider for an instance and writes it into the
 * matching field, in repository, emoji, custom-store order. The static inject methods each set a
 * single field and can also be called on their own.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.emotion;

import com.dalvebex.model.emoticon.EmoticonRepo;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.input.emoticon.EmojiUtils;
import com.dalvebex.tongzhuogame.international.utils.CustomEmoticonStore;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class EmoticonDialog_MembersInjector implements MembersInjector<EmoticonDialog> {
  private final Provider<EmoticonRepo> emoticonRepoProvider;

  private final Provider<EmojiUtils> emojiManagerProvider;

  private final Provider<CustomEmoticonStore> customEmoticonUtilsProvider;

  public EmoticonDialog_MembersInjector(Provider<EmoticonRepo> emoticonRepoProvider,
      Provider<EmojiUtils> emojiManagerProvider,
      Provider<CustomEmoticonStore> customEmoticonUtilsProvider) {
    this.emoticonRepoProvider = emoticonRepoProvider;
    this.emojiManagerProvider = emojiManagerProvider;
    this.customEmoticonUtilsProvider = customEmoticonUtilsProvider;
  }

  /**
   * Static factory equivalent to calling the constructor with the same three providers.
   */
  public static MembersInjector<EmoticonDialog> create(
      Provider<EmoticonRepo> emoticonRepoProvider, Provider<EmojiUtils> emojiManagerProvider,
      Provider<CustomEmoticonStore> customEmoticonUtilsProvider) {
    return new EmoticonDialog_MembersInjector(emoticonRepoProvider, emojiManagerProvider, customEmoticonUtilsProvider);
  }

  @Override
  public void injectMembers(EmoticonDialog instance) {
    // The providers are asked for a value on every injection, so whether instances are shared
    // depends on each provider's scope, not on this class.
    injectEmoticonRepo(instance, emoticonRepoProvider.get());
    injectEmojiManager(instance, emojiManagerProvider.get());
    injectCustomEmoticonUtils(instance, customEmoticonUtilsProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this setter writes.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.emotion.EmoticonDialog.mEmoticonRepo")
  public static void injectEmoticonRepo(EmoticonDialog instance, EmoticonRepo mEmoticonRepo) {
    instance.mEmoticonRepo = mEmoticonRepo;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.emotion.EmoticonDialog.mEmojiManager")
  public static void injectEmojiManager(EmoticonDialog instance, EmojiUtils mEmojiManager) {
    instance.mEmojiManager = mEmojiManager;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.emotion.EmoticonDialog.mCustomEmoticonUtils")
  public static void injectCustomEmoticonUtils(EmoticonDialog instance,
      CustomEmoticonStore mCustomEmoticonUtils) {
    instance.mCustomEmoticonUtils = mCustomEmoticonUtils;
  }
}
