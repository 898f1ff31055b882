/*
 * Presenter contract for the frame shop: loading frames and the coin balance, buying a frame with
 * or without payment, and reading the free count.
 */
package com.dalvebex.tongzhuogame.international.ui.feed.presenter;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

public interface FeedShopPresenter extends MvpPresenter<FeedShopView> {

    void loadSuperFrames();

    void loadCoinBalance();

    void buyFeedFrameForFree(String frameId);

    void buyFeedFrame(String frameId);

    void getFreeCount();
}
