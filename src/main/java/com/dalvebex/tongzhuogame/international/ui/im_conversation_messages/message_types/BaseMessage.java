package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types;

/**
 * Common base of the message types shown in a conversation; each type adds its own getters to the
 * ImMessage ones.
 */
public abstract class BaseMessage extends ImMessage {
}
