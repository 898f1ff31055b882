package com.dalvebex.tongzhuogame.international.ui.home.discover;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.model.common.OperationalActivities;
import com.dalvebex.model.feed.SuperFeedLeftCount;
import com.dalvebex.model.user_info.UserInfoModel;
import com.dalvebex.model.user_info.types.MyselfSetting;
import com.dalvebex.model.user_info.types.UidResult;

/**
 * Callbacks for the home screen. Unread counts arrive as long and badge counts as int.
 */
public interface HomeView extends MvpView {


    void hideLoading();

    void showRetry();

    void showAvatar(String avatarUrl);

    void showUnreadCount(long count);

    void showSettings(MyselfSetting result);

    void showOperations(OperationalActivities data);

    void showSuperFeedCount(SuperFeedLeftCount superFeedLeftCount);

    void showBadgeCount(int count);

    void showBanner(String url);

    void showUserInfo(UserInfoModel userInfoModel);

    void showLoginGuide();

    void showUidResult(UidResult uidResult);
}
