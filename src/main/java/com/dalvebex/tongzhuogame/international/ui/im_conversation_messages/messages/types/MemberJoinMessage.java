package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.messages.types;

import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.BaseMessage;

/**
 * Group notice message about a member joining the group.
 */
public abstract class MemberJoinMessage extends BaseMessage {
}
