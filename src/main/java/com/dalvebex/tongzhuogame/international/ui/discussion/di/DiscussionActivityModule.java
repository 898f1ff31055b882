/*
 * Binds three concrete presenters to the contract interfaces the component exposes by returning
 * each argument unchanged, so an interface and its concrete class resolve to one object.
 * @PerActivity caches each interface binding for the component's lifetime.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion.di;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.tongzhuogame.international.ui.discussion.DiscussionCommentPresenter;
import com.dalvebex.tongzhuogame.international.ui.discussion.DiscussionPresenter;
import com.dalvebex.tongzhuogame.international.ui.discussion.PublishedDiscussionListPresenter;
import com.dalvebex.tongzhuogame.international.ui.discussion.contract.DiscussionDetailPresenter;
import com.dalvebex.tongzhuogame.international.ui.discussion.contract.DiscussionPresenterHolder;
import com.dalvebex.tongzhuogame.international.ui.discussion.contract.DiscussionSubPresenter;

import dagger.Module;
import dagger.Provides;

@Module
class DiscussionActivityModule {

    @PerActivity
    @Provides
    DiscussionPresenterHolder provideDiscussionRouter(PublishedDiscussionListPresenter navigator) {
        return navigator;
    }

    @PerActivity
    @Provides
    DiscussionDetailPresenter provideDiscussionView(DiscussionPresenter navigator) {
        return navigator;
    }

    @PerActivity
    @Provides
    DiscussionSubPresenter provideCommentView(DiscussionCommentPresenter navigator) {
        return navigator;
    }
}
