/*
 * Screen-side callbacks for the feed notice list: show a first batch, append later batches, show
 * an end-of-list footer, and report that voice playback stopped.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_notice.contract;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.model.feed_notice.FeedNoticeInfo;

import java.util.List;

public interface FeedNoticeView extends MvpView {

    void showNotices(List<FeedNoticeInfo> result);

    void onVoiceStopped();

    void showLoadAllFooter();

    void showMoreNotices(List<FeedNoticeInfo> result);
}
