/*
 * Empty class with no fields or methods; its instances carry no state.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.conversation_state;

public class ConversationMarker {
}
