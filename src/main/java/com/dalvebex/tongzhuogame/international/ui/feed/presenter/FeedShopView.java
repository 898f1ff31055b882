/*
 * View callbacks for the frame shop: the frame list, a bought frame, the remaining count of free
 * purchases and the coin balance.
 */
package com.dalvebex.tongzhuogame.international.ui.feed.presenter;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.model.feed.FeedFrame;

import java.util.List;

public interface FeedShopView extends MvpView {

    void showSuperFrames(List<FeedFrame> frames);

    void buySuccess(FeedFrame frame);

    void showFreeCount(int count);

    void showCoinBalance(int coinBalance);
}
