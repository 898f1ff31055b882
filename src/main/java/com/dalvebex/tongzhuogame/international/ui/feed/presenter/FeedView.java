/*
 * View callbacks for the feed compose screen. They cover voice playback, publishing success,
 * verification and other errors, frame choice and loading, feed creation, and the free and super
 * feed counts.
 */
package com.dalvebex.tongzhuogame.international.ui.feed.presenter;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.model.feed.FeedFrame;
import com.dalvebex.model.feed.FeedInfo;

import java.util.ArrayList;

public interface FeedView extends MvpView {

    void showPlayVoiceError();

    void onPublishVerifyError();

    void setFrame(FeedFrame feedFrame);

    void onPublishError(String message);

    void onSuperFramesLoaded(boolean isRefresh, ArrayList<FeedFrame> feedFrames);

    void stopVoiceAnimation();

    void onFeedCreated(FeedInfo feedInfo);

    void showFreeCount(int count);

    void onPublishSuccess(FeedInfo feedInfo);

    void showSuperFeedLeftCount(int count);
}
