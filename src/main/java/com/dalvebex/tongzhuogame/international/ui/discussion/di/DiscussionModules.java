/*
 * Static entry point that returns a new DiscussionActivityModule on each call; the private
 * constructor stops the holder itself being instantiated.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion.di;

public final class DiscussionModules {

    private DiscussionModules() {
    }

    public static DiscussionActivityModule create() {

        return new DiscussionActivityModule();
    }
}
