package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.adapters;

/**
 * The host of a message row: it gets the row callbacks every delegate shares.
 */
interface DelegateHost extends IMMessageDelegate.MessageActionListener {
}
