/*
 * Empty class declaring no members, so its instances hold no data.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.conversation_state;

public class ConversationPlaceholder {

}
