/*
 * Empty class with no members or behavior.
 */
package com.dalvebex.tongzhuogame.international.ui.call_incoming.placeholder;

public class CallIncomingPlaceholder {
}
