/*
 * Declares no fields or methods, so it carries no state or behavior.
 */
package com.dalvebex.tongzhuogame.international.ui.top_up;

public class TopUpPlaceholder {
}
