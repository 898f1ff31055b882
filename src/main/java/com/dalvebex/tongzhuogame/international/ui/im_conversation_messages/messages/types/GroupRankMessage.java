package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.messages.types;

import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.BaseMessage;

/**
 * Group notice message about a change of the group's ranking.
 */
public abstract class GroupRankMessage extends BaseMessage {
}
