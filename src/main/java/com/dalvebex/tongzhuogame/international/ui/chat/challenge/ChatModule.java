/*
 * Binds ChatContract to the injected ConversationListPresenter, scoped PerActivity so one
 * component shares one presenter.
 */
package com.dalvebex.tongzhuogame.international.ui.chat.challenge;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.tongzhuogame.international.ui.chat.ConversationListPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ChatModule {

    @PerActivity
    @Provides
    com.dalvebex.tongzhuogame.international.ui.chat.contract.ChatContract provideChatPresenter(ConversationListPresenter conversationListPresenter) {
        return conversationListPresenter;
    }
}
