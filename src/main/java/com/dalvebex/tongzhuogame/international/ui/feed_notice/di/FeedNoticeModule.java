/*
 * Dagger module that exposes the concrete presenter under its FeedNoticePresenterIml interface.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_notice.di;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.tongzhuogame.international.ui.feed_notice.FeedNoticePresenter;
import com.dalvebex.tongzhuogame.international.ui.feed_notice.contract.FeedNoticePresenterIml;

import dagger.Module;
import dagger.Provides;

@Module
class FeedNoticeModule {

    /**
     * Scoped per activity, so each component keeps the first presenter this returns.
     */
    @PerActivity
    @Provides
    FeedNoticePresenterIml providePresenter(FeedNoticePresenter presenter) {
        return presenter;
    }
}
