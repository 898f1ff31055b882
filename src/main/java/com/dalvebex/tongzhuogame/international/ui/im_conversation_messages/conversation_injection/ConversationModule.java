/*
 * Carries the values for one conversation screen into the Dagger graph. The constructor captures
 * them, and each @Provides method hands one back, with the three strings told apart by @Named
 * keys. It also turns ConversationMessagesPresenter into the ConversationView binding. All
 * bindings are @PerActivity, so each is built once per component.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.conversation_injection;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.common.utils.presenter.PresenterUtils;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.ConversationMessagesPresenter;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.view.ConversationView;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class ConversationModule {

    public static final String KEY_TO_NAME = "toname";
    public static final String KEY_TO_AVATAR = "toavatar";
    public static final String KEY_CONVERSATION_ID = "conversationId";

    private final boolean isGroup;
    private final String toName;
    private final String toAvatar;
    private final String conversationId;

    public ConversationModule(String conversationId, String toName, String toAvatar, boolean isGroup) {
        this.conversationId = conversationId;
        this.toName = toName;
        this.toAvatar = toAvatar;
        this.isGroup = isGroup;
    }

    @PerActivity
    @Provides
    ConversationView provideConversationApi(ConversationMessagesPresenter presenter) {
        // The value from PresenterUtils.wrap is cast, so it must implement ConversationView or a
        // ClassCastException is thrown at injection time.
        return (ConversationView) PresenterUtils.wrap(presenter);
    }

    @PerActivity
    @Provides
    boolean provideIsGroup() {
        return isGroup;
    }

    @PerActivity
    @Provides
    @Named(KEY_TO_AVATAR)
    String provideToAvatar() {
        return toAvatar;
    }

    @PerActivity
    @Provides
    @Named(KEY_TO_NAME)
    String provideToName() {
        return toName;
    }

    @PerActivity
    @Provides
    @Named(KEY_CONVERSATION_ID)
    String provideConversationId() {
        return conversationId;
    }

}
