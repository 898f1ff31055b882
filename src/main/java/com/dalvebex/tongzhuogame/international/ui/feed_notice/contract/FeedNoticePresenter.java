package com.dalvebex.tongzhuogame.international.ui.feed_notice.contract;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.dalvebex.model.feed_notice.FeedNoticeInfo;

/**
 * Presenter for the feed notice list; markAsRead takes a notice type string, not a single notice.
 */
public interface FeedNoticePresenter extends MvpPresenter<FeedNoticeView> {

    void getAll();

    void refresh();

    void loadNotices();

    void markAsRead(String type);

    void acceptNotice(FeedNoticeInfo feedNoticeInfo);

    void ignoreNotice(FeedNoticeInfo feedNoticeInfo);
}
