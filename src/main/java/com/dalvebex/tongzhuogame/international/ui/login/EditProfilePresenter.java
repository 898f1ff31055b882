/*
 * Saves the user's edited profile, optionally with a new avatar, and reports the outcome to a
 * ProfileView. updateProfile picks one of two RxJava chains. Without image data it sends the
 * update straight to UserRepo; otherwise it uploads the image, runs the uploaded picture through
 * CommonApi's image check and only then sends the update. Both chains run on the io scheduler,
 * deliver on the main thread, drop results that arrive while no view is attached and are
 * registered through addSubscription.
 */
package com.dalvebex.tongzhuogame.international.ui.login;

import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.common.CommonApi;
import com.dalvebex.model.multimedia.MultiMediaApi;
import com.dalvebex.model.multimedia.MultiMediaUtil;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.model.user_info.types.SelfUpdateParam;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.login.contract.ProfilePresenter;
import com.dalvebex.tongzhuogame.international.ui.login.contract.ProfileView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EditProfilePresenter extends BaseEventPresenter<ProfileView> implements ProfilePresenter {

    /**
     * Handed to BaseEventPresenter through getEventBus.
     */
    private EventBus eventBus;
    /**
     * Used only for the blocking avatar check in updateProfile.
     */
    private final CommonApi commonApi;
    private UserRepo userRepo;
    /**
     * Passed to MultiMediaUtil.uploadHeadImg for the avatar upload.
     */
    private MultiMediaApi multiMediaApi;

    @Inject
    EditProfilePresenter(EventBus eventBus, CommonApi commonApi, UserRepo userRepo, MultiMediaApi multiMediaApi) {
        this.eventBus = eventBus;
        this.commonApi = commonApi;
        this.userRepo = userRepo;
        this.multiMediaApi = multiMediaApi;
    }

    @NonNull
    @Override
    protected EventBus getEventBus() {
        return this.eventBus;
    }

    /**
     * TextUtils.isEmpty treats both null and an empty string as no image, so either case sends
     * param unchanged with no upload. Every update passes the current user's uid, an empty string
     * and the user's latest location to updateSelfInfo.
     */
    @Override
    public void updateProfile(SelfUpdateParam param, String headImgData) {

        if (TextUtils.isEmpty(headImgData)) {
            addSubscription(Observable.just(param)
                    .flatMap(updateParam -> userRepo.updateSelfInfo(AppLike.selfUid(), param, "", AppLike.selfInfo().latest_location()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter(self -> isViewAttached())
                    .subscribe(self -> {
                        // A null result counts as failure, with the same error as a thrown
                        // exception, and the stored user info is left as is. On success the app's
                        // cached basic info is refreshed before the view is told.
                        if (self != null) {
                            AppLike.getInstance().updateBasicInfo(self);
                            getView().onUpdateSuccess();
                        } else {
                            getView().showError(R.string.register_self_info_fail);
                        }

                    }, throwable -> {
                        RxUtils.NetErrorProcessor.call(throwable);
                        getView().showError(R.string.register_self_info_fail);
                    }));
        } else {
            // upload the avatar first and only use it when it passes the image check
            addSubscription(Observable.just(headImgData)
                    .flatMap(MultiMediaUtil.uploadHeadImg(multiMediaApi, AppLike.getContext()))
                    .map(mediaUrl -> Pair.create(commonApi.verifyImage("", mediaUrl.getPic_url(), "avatar").toBlocking().first()
                            .isPass(), mediaUrl.getPic_url()))
                    .flatMap(pair -> {
                        // toBlocking().first() in the map above waits on the io thread for the
                        // check result, and fails the chain if the check emits nothing. The pair
                        // carries the pass flag first and the uploaded picture URL second. A
                        // failed check still saves the rest of the profile, just without the new
                        // avatar.
                        if (pair.first) {
                            SelfUpdateParam updateParam = param.patchAvatar(pair.second);
                            return userRepo.updateSelfInfo(AppLike.selfUid(),
                                    updateParam,
                                    "",
                                    AppLike.selfInfo().latest_location());
                        } else {
                            return userRepo.updateSelfInfo(AppLike.selfUid(),
                                    param,
                                    "",
                                    AppLike.selfInfo().latest_location());
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter(self -> isViewAttached())
                    .subscribe(self -> {
                        // Same outcome handling as the no-image branch, so both paths end in the
                        // same two view callbacks.
                        if (self != null) {
                            AppLike.getInstance().updateBasicInfo(self);
                            getView().onUpdateSuccess();
                        } else {
                            getView().showError(R.string.register_self_info_fail);
                        }

                    }, throwable -> {
                        RxUtils.NetErrorProcessor.call(throwable);
                        getView().showError(R.string.register_self_info_fail);
                    }));

        }


    }



}
