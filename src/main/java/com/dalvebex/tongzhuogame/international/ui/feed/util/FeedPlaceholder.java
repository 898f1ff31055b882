/*
 * Empty class with no state or behavior of its own.
 */
package com.dalvebex.tongzhuogame.international.ui.feed.util;

public class FeedPlaceholder {
}
