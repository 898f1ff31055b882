package app.chat.im;

import app.chat.notify.ConversationManager;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the app's IM facade to its Easemob implementation.
 */
@Module
public class ChatModule {

    @Provides
    @Singleton
    ConversationManager provideConversationManager(ChatProvider provider) {
        return provider;
    }
}
