/*
 * Non-instantiable holder whose static provideModule returns a new DiscussionGroupModule on each
 * call.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion_group.di;

public final class DiscussionModule {

    private DiscussionModule() {

    }

    public static DiscussionGroupModule provideModule() {
        return new DiscussionGroupModule();
    }
}
