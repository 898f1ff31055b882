/*
 * Binds the three presenter contracts to their concrete classes, scoped @PerActivity so each
 * component keeps one of each.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion_group.di;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.tongzhuogame.international.ui.discussion_group.MyCommentsPresenter;
import com.dalvebex.tongzhuogame.international.ui.discussion_group.MyPostsPresenter;
import com.dalvebex.tongzhuogame.international.ui.discussion_group.PostPublishImpl;
import com.dalvebex.tongzhuogame.international.ui.discussion_group.contract.DiscussionDetailView;
import com.dalvebex.tongzhuogame.international.ui.discussion_group.contract.DiscussionPresenter;
import com.dalvebex.tongzhuogame.international.ui.discussion_group.contract.DiscussionRecordPresenter;

import dagger.Module;
import dagger.Provides;

/**
 * Each method returns its argument unchanged; Dagger builds the concrete presenter through its
 * injectable constructor, and callers see only the interface type.
 */
@Module
class DiscussionGroupModule {

    @PerActivity
    @Provides
    DiscussionDetailView providePostPublishPresenter(PostPublishImpl presenter) {
        return presenter;
    }

    @PerActivity
    @Provides
    DiscussionPresenter provideRecordPresenter(MyCommentsPresenter presenter) {
        return presenter;
    }

    @PerActivity
    @Provides
    DiscussionRecordPresenter provideDiscussionPresenter(MyPostsPresenter presenter) {
        return presenter;
    }

}
