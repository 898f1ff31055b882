package com.dalvebex.tongzhuogame.international.ui.feed.presenter;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.model.feed.FeedFrame;
import com.dalvebex.model.feed.FeedInfo;

import java.util.ArrayList;

/**
 * Screen contract that FeedPresenter drives.
 */
public interface FeedView extends MvpView {

    void showRefreshing();

    void hideRefreshing();

    void showFeedFrame(FeedFrame feedFrame);

    void showMessage(String message);

    /**
     * Takes a concrete ArrayList rather than any List.
     */
    void showFeedFrames(boolean isRefresh, ArrayList<FeedFrame> feedFrames);

    void showEmpty();

    void showFeedInfo(FeedInfo feedInfo);

    void showFeedCount(int count);

    void removeFeed(FeedInfo feedInfo);

    void showPageCount(int count);
}
