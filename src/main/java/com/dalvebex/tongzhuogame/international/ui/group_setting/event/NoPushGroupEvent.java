/*
 * Has no fields, so posting an instance is the whole message.
 */
package com.dalvebex.tongzhuogame.international.ui.group_setting.event;

public class NoPushGroupEvent {
}
