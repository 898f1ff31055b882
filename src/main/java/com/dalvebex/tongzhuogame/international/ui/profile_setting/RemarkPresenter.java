package com.dalvebex.tongzhuogame.international.ui.profile_setting;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.profile_setting.contract.ProfileNamePresenter;
import com.dalvebex.tongzhuogame.international.ui.profile_setting.contract.ProfileNameView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@PerActivity
public class RemarkPresenter extends BaseEventPresenter<ProfileNameView> implements ProfileNamePresenter {

    private final EventBus eventBus;
    private final UserRepo userRepo;

    @Inject
    RemarkPresenter(EventBus eventBus, UserRepo userRepo) {
        this.eventBus = eventBus;
        this.userRepo = userRepo;
    }

    @Override
    @NonNull
    protected EventBus getEventBus() {
        return eventBus;
    }

    @Override
    public void loadUserRemark(long uid) {
        // The view gets showRemark only while it is attached and only when the remark is
        // non-empty. Errors go to RxUtils.IgnoreErrorProcessor, so a failed load leaves the view
        // as it was.
        addSubscription(userRepo.userRemark(uid)
                .compose(RxUtils.<String>rxSchedulerHelper())
                .filter(s -> isViewAttached())
                .filter(s -> !TextUtils.isEmpty(s))
                .subscribe(s -> {
                    getView().showRemark(s);
                }, RxUtils.IgnoreErrorProcessor));
    }

    @Override
    public void saveUserRemark(long uid, String remark) {
        // The remark is saved under the signed-in user's id (AppLike.selfUid()) for target uid. A
        // successful result shows the new remark. Any other result, or an error, calls onRemarkSaveFailed
        // instead.
        addSubscription(userRepo.updateUserRemark(AppLike.selfUid(), uid, remark)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(s -> isViewAttached())
                .subscribe(s -> {
                    if (s.isSuccess()) {
                        getView().onRemarkSaved(remark);
                    } else {
                        getView().onRemarkSaveFailed();
                    }
                }, throwable -> {
                    RxUtils.NetErrorProcessor.call(throwable);
                    getView().onRemarkSaveFailed();
                }));
    }
}
