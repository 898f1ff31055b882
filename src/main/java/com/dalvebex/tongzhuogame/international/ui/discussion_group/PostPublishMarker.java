/*
 * Declares PostPublishMarker, an empty interface with no members to implement.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion_group;

public interface PostPublishMarker {}
