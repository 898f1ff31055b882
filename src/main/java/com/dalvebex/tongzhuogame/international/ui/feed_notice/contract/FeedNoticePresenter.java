package com.dalvebex.tongzhuogame.international.ui.feed_notice.contract;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.dalvebex.model.feed_notice.FeedNoticeInfo;

/**
 * Presenter for the feed notice list; playVoice takes a voice URL string, not a single notice.
 */
public interface FeedNoticePresenter extends MvpPresenter<FeedNoticeView> {

    void getAll();

    void stopVoice();

    void loadNotices();

    void playVoice(String voiceUrl);

    void acceptNotice(FeedNoticeInfo feedNoticeInfo);

    void ignoreNotice(FeedNoticeInfo feedNoticeInfo);
}
