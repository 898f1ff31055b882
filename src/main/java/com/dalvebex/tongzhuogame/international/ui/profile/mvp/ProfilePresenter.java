/*
 * Declares the actions the personal profile screen's presenter offers to its ProfileView. These
 * cover loading the viewed user's info, profile, feeds, follow count, follow state and block
 * state, and acting on that user by following, liking, unliking and unblocking. Feed actions are
 * deleting, gifting and starring, and audio has a playAudio with a separate stopPlay. As a Mosby
 * MvpPresenter, an implementation attaches a ProfileView and reports results back through that
 * view's callbacks.
 */
package com.dalvebex.tongzhuogame.international.ui.profile.mvp;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.dalvebex.model.feed.FeedInfo;
import com.dalvebex.model.match.MatchHandleLike;

/**
 * 个人主页 presenter
 */
public interface ProfilePresenter extends MvpPresenter<ProfileView> {

    void loadUserInfo(long uid);

    void unblockUser(long uid);

    void recordVisit(long uid);

    void loadShareInfo(long uid);

    void followUser(final long uid, final String channel, final String username, boolean isFollowed);

    void deleteFeed(FeedInfo feed);

    void sendFeedGift(FeedInfo feedInfo, final String gift, long quantity);

    void starFeed(FeedInfo feedInfo, boolean like, long targetUid, String source);

    void loadBlockStatus(long uid);

    void playAudio(String aacUrl);

    void danmuResponse();

    void loadSelfInfo();

    void loadUserProfile(long uid);

    void getFeeds(long uid, String lastId);

    void getFollowCount(long uid);

    void handleLike(MatchHandleLike matchHandleLike);

    void likeUser(final long userId);

    void unlikeUser(final long userId);

    void stopPlay();

    void checkFollowState(long uid);
}
