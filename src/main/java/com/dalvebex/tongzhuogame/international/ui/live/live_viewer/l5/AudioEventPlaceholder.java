/*
 * An empty class with no fields or methods.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer.l5;

public class AudioEventPlaceholder {
}
