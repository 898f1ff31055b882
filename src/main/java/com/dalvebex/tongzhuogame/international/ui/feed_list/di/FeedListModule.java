/*
 * Binds each presenter interface of the feed list screens to a concrete presenter:
 * FeedListPresenter to SuperFeedsPresenter, FeedDetailPresenter to FeedListPresenter2,
 * GiftUserPresenter to GiftUserListPresenter and StarUserPresenter to FeedUserListPresenter. Each
 * method returns its argument unchanged and is PerActivity, so there is one instance per
 * component.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list.di;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.tongzhuogame.international.ui.feed_list.FeedListPresenter2;
import com.dalvebex.tongzhuogame.international.ui.feed_list.FeedUserListPresenter;
import com.dalvebex.tongzhuogame.international.ui.feed_list.GiftUserListPresenter;
import com.dalvebex.tongzhuogame.international.ui.feed_list.SuperFeedsPresenter;
import com.dalvebex.tongzhuogame.international.ui.feed_list.contract.FeedDetailPresenter;
import com.dalvebex.tongzhuogame.international.ui.feed_list.contract.FeedListPresenter;
import com.dalvebex.tongzhuogame.international.ui.feed_list.contract.GiftUserPresenter;
import com.dalvebex.tongzhuogame.international.ui.feed_list.contract.StarUserPresenter;

import dagger.Module;
import dagger.Provides;

@Module
class FeedListModule {

    @PerActivity
    @Provides
    FeedListPresenter provideFeedListPresenter(SuperFeedsPresenter presenter) {
        return presenter;
    }

    @PerActivity
    @Provides
    FeedDetailPresenter provideFeedDetailPresenter(FeedListPresenter2 presenter) {
        return presenter;
    }

    @PerActivity
    @Provides
    GiftUserPresenter provideGiftUserPresenter(GiftUserListPresenter presenter) {
        return presenter;
    }

    @PerActivity
    @Provides
    StarUserPresenter provideStarUserPresenter(FeedUserListPresenter presenter) {
        return presenter;
    }
}
