/*
 * Presenter contract for writing and publishing a feed post. It covers sharing the post with its
 * images, voice card, location, topic, frame and tagged users, notifying mentioned users, voice
 * playback, and loading free counts, frames and the remaining super feed count.
 */
package com.dalvebex.tongzhuogame.international.ui.feed.presenter;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.dalvebex.model.feed.FeedFrame;
import com.dalvebex.model.feed.FeedInfo;
import com.dalvebex.model.feed.VoiceCardInfo;
import com.dalvebex.model.game_live.ShareInnerInfo;

import java.util.HashSet;
import java.util.List;

public interface FeedPresenter extends MvpPresenter<FeedView> {

    /**
     * mentionedUids is a HashSet, so duplicate entries collapse into one.
     */
    void notifyMentionedUsers(HashSet<Long> mentionedUids, FeedInfo info);

    /**
     * Each part of the post is passed as its own argument; callers give all twelve in this order.
     */
    void shareFeed(String feedContent, List<String> content_img, int feed_type, VoiceCardInfo voiceCardInfo,
                   String url, boolean anonymous, String location, String topicName, ShareInnerInfo shareInnerInfo,
                   FeedFrame feedFrame, String voiceCardTagName, int[] trendUserIds);

    void getFreeCount();

    void checkNewSuperFrames();

    void stopVoice();

    void playVoice();

    void loadSuperFeedLeftCount();

    void loadMyFrame();

}
