package com.dalvebex.tongzhuogame.international.ui.feed_list.contract;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.dalvebex.model.feed.FeedComment;
import com.dalvebex.model.feed.FeedInfo;

/**
 * Contract bound to FeedListPresenter2 in FeedListModule.
 */
public interface FeedDetailPresenter extends MvpPresenter<FeedDetailView> {

    void followUser(long uid, String source, String remark);

    /**
     * feedId is a string, while blockUser and loadShareInfo take long ids.
     */
    void deleteFeed(String feedId);

    void blockUser(long uid);

    void loadFeedDetail(String feedId);

    void playVoice(String voiceUrl);

    void stopVoice();

    void updateFeedLike(FeedInfo feedInfo, boolean hasLiked, String feedId);

    void sendFeedGift(FeedInfo feedInfo, String gift, long giftNum);

    /**
     * replyId and replyToUid are boxed Longs and may be null.
     */
    void postTextComment(FeedInfo feedInfo, String content, Long replyId, Long replyToUid, String feedId);

    void deleteFeedComment(String feedId, FeedComment comment);

    /**
     * second is a boxed Integer and may be null; unboxing a null throws NullPointerException.
     */
    void postVoiceComment(FeedInfo feedInfo, FeedComment comment, Integer second, String feedId);

    void loadShareInfo(long uid);
}
