/*
 * Loads data for the achievements screen and hands it to the attached AchievementView: the user's
 * profile, the full achievement list, and a switch of the active achievement followed by a new
 * profile load. Each request is an Rx stream that passes through RxUtils.rxSchedulerHelper and
 * drops results that arrive after the view has detached. Errors go to
 * RxUtils.IgnoreErrorProcessor, so the view receives no failure callback. Every subscription is
 * handed to the base presenter's addSubscription.
 */
package com.dalvebex.tongzhuogame.international.ui.achievements;

import androidx.annotation.NonNull;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.achievement.AchievementApi;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.achievements.presenter.AchievementPresenter;
import com.dalvebex.tongzhuogame.international.ui.achievements.presenter.AchievementView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@PerActivity
public class AchievementsPresenter extends BaseEventPresenter<AchievementView>
        implements AchievementPresenter {

    private final EventBus eventBus;
    private final UserRepo userRepo;
    private final AchievementApi achievementApi;

    @Inject
    AchievementsPresenter(EventBus eventBus, UserRepo userRepo, AchievementApi achievementApi) {
        this.eventBus = eventBus;
        this.userRepo = userRepo;
        this.achievementApi = achievementApi;
    }

    @NonNull
    @Override
    protected EventBus getEventBus() {
        return eventBus;
    }

    @Override
    public void loadUserInfo(long uid) {
        // The refreshed profile feeds showUserInfo, which rebuilds both the title and the top
        // achievement list.
        addSubscription(userRepo.refreshUserInfo(uid)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(userInfoModel -> isViewAttached())
                .subscribe(userInfoModel -> {
                    getMvpView().showUserInfo(userInfoModel);
                }, RxUtils.IgnoreErrorProcessor)
        );
    }

    @Override
    public void getAllAchievements() {
        // The full list is passed to showAchievements unchanged, including when it is empty.
        addSubscription(achievementApi.getAllAchievements()
                .compose(RxUtils.rxSchedulerHelper())
                .filter(achievementInfos -> isViewAttached())
                .subscribe(achievementInfos -> {
                    getMvpView().showAchievements(achievementInfos);
                }, RxUtils.IgnoreErrorProcessor)
        );
    }

    @Override
    public void changeAchievement(long uid, String achievementId) {
        // The emitted boolean is never inspected, so any emission reloads the profile, even a
        // false one. An error skips the reload.
        addSubscription(achievementApi.changeAchievement(achievementId)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(booleanResult -> isViewAttached())
                .subscribe(booleanResult -> {
                    // The reloaded profile carries the updated using() flags, so the top list
                    // re-renders with the new achievement highlighted.
                    loadUserInfo(uid);
                }, RxUtils.IgnoreErrorProcessor)
        );
    }
}
