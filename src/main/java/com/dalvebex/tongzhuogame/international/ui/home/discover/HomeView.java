/*
 * Mosby MVP view callbacks for the home screen. Settings results or their failure, operations, the
 * super feed count, the badge count and the mute list are delivered here. The view opens games and
 * dynamic activities by URL string, profiles by uid, and conversations by user model, and it can
 * request location or show a login guide.
 */
package com.dalvebex.tongzhuogame.international.ui.home.discover;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.model.common.OperationalActivities;
import com.dalvebex.model.feed.SuperFeedLeftCount;
import com.dalvebex.model.user_info.UserInfoModel;
import com.dalvebex.model.user_info.types.MyselfSetting;
import com.dalvebex.model.user_info.types.UidResult;

/**
 * Callbacks for the home screen. Profile uids arrive as long and badge counts as int.
 */
public interface HomeView extends MvpView {


    void onSettingsLoadFailed();

    void requestLocation();

    void openGame(String url);

    void openProfile(long uid);

    void showSettings(MyselfSetting result);

    void showOperations(OperationalActivities data);

    void showSuperFeedCount(SuperFeedLeftCount superFeedLeftCount);

    void showBadgeCount(int count);

    void openDynamicActivity(String url);

    void openConversation(UserInfoModel userInfoModel);

    void showLoginGuide();

    void applyMuteList(UidResult uidResult);
}
