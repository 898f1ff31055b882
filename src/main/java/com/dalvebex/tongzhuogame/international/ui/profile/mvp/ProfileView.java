/*
 * Declares the callbacks through which the profile presenter pushes results into the screen. These
 * carry user info, feeds, follow counts, follow state, block state, share data and remarks, plus
 * error, toast, success and progress signals. renderFeeds and appendFeeds take the same arguments,
 * an Integer-String Pair alongside the feed list, while clearFeeds and finishRefresh have no
 * arguments. As a Mosby MvpView, it is attached to and detached from its presenter.
 */
package com.dalvebex.tongzhuogame.international.ui.profile.mvp;

import android.util.Pair;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.model.feed.FeedInfo;
import com.dalvebex.model.share.ShareInfo;
import com.dalvebex.model.user_info.UserInfoModel;
import com.dalvebex.model.user_info.types.BasicUser;
import com.dalvebex.model.user_info.types.FollowCountResult;

import java.util.List;

public interface ProfileView extends MvpView {

    void onFollowed();

    void onUnblocked();

    void showFeedsError();

    void showError(int code, String message);

    void renderFeeds(Pair<Integer, String> pair, List<FeedInfo> feedInfos);

    void showFeedDetail(FeedInfo feedInfo);

    void showShareDialog(ShareInfo shareInfo);

    void showUserInfo(UserInfoModel userInfoModel);

    void showMatchResult(BasicUser basicUser);

    void showFollowCount(FollowCountResult count);

    void showFollowState(Boolean isFollow);

    void showBlockState(boolean isBlock);

    /**
     * The chat button's answer (ProfilePresenter.loadUserInfo): opens the conversation.
     */
    void showChat(boolean shouldRecordGreet);

    void appendFeeds(Pair<Integer, String> pair, List<FeedInfo> feedInfos);

    void updateFeed(FeedInfo feedInfo);

    void hideProgress();

    void showRemark(String remark);

    void onFollowFailed();

    void showToast(String msg);

    void showFollowSuccess();

    void clearFeeds();

    void finishRefresh();

    void showBlockSuccess();
}
