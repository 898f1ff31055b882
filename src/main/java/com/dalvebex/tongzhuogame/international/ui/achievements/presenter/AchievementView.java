/*
 * Declares the two display callbacks an achievements screen receives: one for a user's profile
 * model and one for a list of achievement entries.
 */
package com.dalvebex.tongzhuogame.international.ui.achievements.presenter;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.model.achievement.types.AchievementInfo;
import com.dalvebex.model.user_info.UserInfoModel;

import java.util.List;

public interface AchievementView extends MvpView {

    void showUserInfo(UserInfoModel userInfoModel);

    void showAchievements(List<AchievementInfo> achievementInfos);
}
