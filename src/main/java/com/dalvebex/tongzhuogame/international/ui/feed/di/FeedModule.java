/*
 * Binds the feed presenter interfaces to their implementations. Each provider returns the instance
 * Dagger builds for its parameter type, and @PerActivity caches that result for the life of the
 * component.
 */
package com.dalvebex.tongzhuogame.international.ui.feed.di;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.tongzhuogame.international.ui.feed.VoiceCardPresenter;
import com.dalvebex.tongzhuogame.international.ui.feed.VoiceRecognizePresenter;
import com.dalvebex.tongzhuogame.international.ui.feed.FeedPublishPresenterImpl;
import com.dalvebex.tongzhuogame.international.ui.feed.presenter.FeedPresenter;
import com.dalvebex.tongzhuogame.international.ui.feed.presenter.FeedShopPresenter;
import com.dalvebex.tongzhuogame.international.ui.feed.presenter.FeedShopPresenterImpl;
import com.dalvebex.tongzhuogame.international.ui.feed.presenter.FeedUploadPresenter;
import com.dalvebex.tongzhuogame.international.ui.feed.presenter.VoiceCardTagPresenter;

import dagger.Module;
import dagger.Provides;

@Module
class FeedModule {
    /**
     * Dagger must be able to build the parameter type in this graph; consumers ask only for the
     * interface type.
     */
    @PerActivity
    @Provides
    FeedShopPresenter provideFeedShopPresenter(FeedShopPresenterImpl presenter) {
        return presenter;
    }

    @PerActivity
    @Provides
    FeedPresenter provideFeedPresenter(FeedPublishPresenterImpl presenter) {
        return presenter;
    }

    /**
     * FeedUploadPresenter is served by VoiceRecognizePresenter, so every consumer of the upload
     * interface shares that component's single instance.
     */
    @PerActivity
    @Provides
    FeedUploadPresenter provideUploadPresenter(VoiceRecognizePresenter voiceRecognizePresenter) {
        return voiceRecognizePresenter;
    }

    @PerActivity
    @Provides
    VoiceCardTagPresenter provideVoiceCardTagPresenter(VoiceCardPresenter presenter) {
        return presenter;
    }

}
