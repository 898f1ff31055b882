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
     * Makes the given achievement the one in use, then reloads the user's profile.
     */
    void changeAchievement(long uid, String achievementId);
}
