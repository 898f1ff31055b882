package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.messages.types;

import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.BaseMessage;

/**
 * Group notice message about the result of a lucky gift.
 */
public abstract class LuckyGiftResultMessage extends BaseMessage {
}
