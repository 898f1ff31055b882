package com.dalvebex.tongzhuogame.international.ui.achievements.presenter;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

/**
 * Methods return nothing; results can reach the attached AchievementView only through its
 * callbacks.
 */
public interface AchievementPresenter extends MvpPresenter<AchievementView> {

    void loadUserInfo(long uid);

    void getAllAchievements();

    /**
     * Sends one achievement's code together with its show_status value.
     */
    void reportAchievement(long achieve_code, String show_status);
}
