/*
 * Drives the profile editing screen. Each public method starts one Rx request, runs it off the
 * main thread, delivers the result on the main thread and registers the subscription with
 * addSubscription. Image paths are uploaded through MultiMediaUtil and checked with
 * commonApi.verifyImage before anything else happens to them. Successful username, avatar, gender,
 * hometown and updateSignature saves store the returned Self with AppLike.updateBasicInfo. Several
 * methods pass AppLike.selfInfo().latest_location() as the last argument, read on the calling
 * thread before the request starts. Region lookups go through RegionRepository and fall back to
 * Region.EMPTY when no codes are given or no region is found.
 */
package com.dalvebex.tongzhuogame.international.ui.edit_profile;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.common.utils.net.RetrofitUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.common.CommonApi;
import com.dalvebex.model.multimedia.MultiMediaApi;
import com.dalvebex.model.multimedia.MultiMediaUtil;
import com.dalvebex.model.user_info.UserInfoApi;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.location.Region;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.location.RegionRepository;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.contract.AvatarEditor;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.contract.EditProfileView;

import java.util.List;
import java.util.NoSuchElementException;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.schedulers.Schedulers;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

@PerActivity
public class ProfileEditPresenter extends BaseEventPresenter<EditProfileView> implements AvatarEditor {

    private final EventBus eventBus;
    private final UserRepo userRepo;
    private final RegionRepository locationRepo;
    private final MultiMediaApi multiMediaApi;
    private final Context context;
    private final UserInfoApi userInfoApi;
    private final CommonApi commonApi;

    @Inject
    ProfileEditPresenter(EventBus bus, UserRepo userRepo, RegionRepository locationRepo, MultiMediaApi multiMediaApi,
                         Context context, UserInfoApi userInfoApi, CommonApi commonApi) {
        this.eventBus = bus;
        this.userRepo = userRepo;
        this.locationRepo = locationRepo;
        this.multiMediaApi = multiMediaApi;
        this.context = context;
        this.userInfoApi = userInfoApi;
        this.commonApi = commonApi;
    }

    @NonNull
    @Override
    protected EventBus getEventBus() {
        return eventBus;
    }

    @Override
    public void updateNickname(String path) {
        // An empty or null path finishes at once, with no upload or verification.
        if (TextUtils.isEmpty(path)) {
            getView().onUpdateFinished();
            return;
        }
        // Uploads the image, then verifies the returned url as "feature_image" with a blocking
        // call on the io thread, giving a pair of (passed, url). The url is uploaded before it is
        // verified, so a rejected image has still been sent.
        addSubscription(
                Observable.just(path)
                        .flatMap(MultiMediaUtil.uploadFeatureImg(multiMediaApi, context))
                        .map(path2Net -> Pair.create(commonApi.verifyImage
                                ("", path2Net.getPic_url(), "feature_image")
                                .toBlocking()
                                .first().isPass(), path2Net.getPic_url()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(net -> {
                            // A passed image goes to onFeatureImageUploaded with the remote url and the
                            // local path. A rejected one ends in showSaveComplete.
                            if (net.first) {
                                getView().onFeatureImageUploaded(net.second, path);
                            } else {
                                getView().showSaveComplete();
                            }
                        }, throwable -> {
                            getView().onUpdateFinished();
                            RxUtils.NetErrorProcessor.call(throwable);
                        }));
    }

    @Override
    public void updateSignature(String newSignature) {
        // newSignature is passed as the second argument of userRepo.updateBirthday. Success
        // handling beyond the app-wide store in submitUpdate is left to RxUtils.idleAction().
        Observable<Self> observable = userRepo.updateBirthday(AppLike.selfUid(), newSignature, "",
                AppLike.selfInfo().latest_location());
        submitUpdate(observable, RxUtils.idleAction());
    }

    @Override
    public void updateAboutMe(String province, String city, String distinct) {
        // The three codes become a display string through RegionRepository, and that string is
        // handed to showAvatar. Lookup errors go to IgnoreErrorProcessor.
        addSubscription(locationRepo.getLocationName(province, city, distinct)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    if (isViewAttached()) {
                        getView().showAvatar(s);
                    }

                }, RxUtils.IgnoreErrorProcessor));
    }

    @Override
    public void updateAvatar(String path) {
        // An empty or null path only hides progress; nothing is uploaded.
        if (TextUtils.isEmpty(path)) {
            getView().hideProgress();
            return;
        }

        // Uploads, then verifies the url as "avatar". A rejected image becomes a null Self so the
        // success branch can tell rejection from a saved avatar. The filter before subscribe drops
        // results once the view detaches, so neither the app-wide store nor the view is updated in
        // that case.
        addSubscription(
                Observable.just(path)
                        .flatMap(MultiMediaUtil.uploadHeadImg(multiMediaApi, context))
                        .map(path2Net -> Pair.create(commonApi.verifyImage("", path2Net.getPic_url(),
                                "avatar").toBlocking().first().isPass(), path2Net.getPic_url()))
                        .flatMap(net -> {
                            // net.first is the verification result and net.second the uploaded
                            // url. Only a verified url is saved to the profile.
                            if (net.first) {
                                return userRepo.updateAvatar(AppLike.selfUid(), net.second, "",
                                        AppLike.selfInfo().latest_location());
                            } else {
                                return Observable.<Self>just(null);
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter(self -> isViewAttached())
                        .subscribe(self -> {
                            // A null self skips the app-wide store and ends in showSaveComplete
                            // and hideProgress.
                            if (self != null) {
                                AppLike.getInstance().updateBasicInfo(self);
                                // showAddress gets both the server's avatar_url and the local path
                                // that was uploaded.
                                getView().showAddress(self.avatar_url(), path);
                            } else {
                                getView().showSaveComplete();
                                getView().hideProgress();
                            }
                        }, throwable -> {
                            // Upload, verification and save failures all end here. Progress is
                            // hidden after NetErrorProcessor has seen the error.
                            RxUtils.NetErrorProcessor.call(throwable);
                            getView().hideProgress();
                        })
        );
    }

    @Override
    public void saveProfile() {
        // Sends nothing to the server. It subscribes to AppLike's self-info stream and shows each
        // emitted Self while the view is attached, for as long as the subscription lives.
        addSubscription(
                AppLike.getInstance().observeSelfInfo()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(self -> {
                            if (isViewAttached()) {
                                getView().showSelfInfo(self);
                            }
                        }, RxUtils.IgnoreErrorProcessor));
    }

    @Override
    public void updateUserName(String name) {
        // The new Self is stored app-wide in doOnNext, before the attach filter, so the store
        // happens even after the view is gone. On failure the view is asked to restore the
        // previous nickname.
        addSubscription(
                userRepo.updateUsername(AppLike.selfUid(), name, "", AppLike.selfInfo().latest_location())
                        .doOnNext(self ->
                                AppLike.getInstance().updateBasicInfo(self))
                        .compose(RxUtils.rxSchedulerHelper())
                        .filter(self ->
                                isViewAttached())
                        .subscribe(self ->
                                        getView().onUserNameUpdated(self.username())
                                , throwable -> {
                                    RxUtils.NetErrorProcessor.call(throwable);
                                    getView().restoreNickName();
                                }));
    }

    @Override
    public void voiceChatPrice(long uid) {
        // Fetches the price for uid and passes its per-minute amount to showGender. Results that
        // arrive after the view detaches are dropped by the filter.
        addSubscription(
                userInfoApi.voiceChatPrice(uid)
                        .compose(RxUtils.rxSchedulerHelper())
                        .filter(self -> isViewAttached())
                        .subscribe(self -> {
                            getView().showGender(self.getPer_minute_amount());
                        }, RxUtils.NetErrorProcessor));
    }

    @Override
    public void updateHometown(String province, String city, String distinct) {
        // Unlike the other UserRepo updates here, this one passes an empty string in place of
        // latest_location().
        submitUpdate(userRepo.updateLocation(AppLike.selfUid(), province, city, distinct, ""), RxUtils.idleAction());
    }

    @Override
    public void updateGender(int gender) {
        // The success action is an empty lambda, so a successful save only updates the app-wide
        // Self in submitUpdate.
        submitUpdate(userRepo.updateGender(AppLike.selfUid(), gender, "",
                AppLike.selfInfo().latest_location()), self -> {
        });
    }

    @Override
    public void loadRegion(final String province, final String city, final String distinct) {
        // Joins the non-empty codes with underscores, the key form LocationEditPresenter splits.
        // For example, province "11", city "01" and an empty district give "11_01".
        String locationCode = "";
        if (!TextUtils.isEmpty(province)) {
            locationCode += province;
        }
        if (!TextUtils.isEmpty(city)) {
            locationCode += "_" + city;
        }
        if (!TextUtils.isEmpty(distinct)) {
            locationCode += "_" + distinct;
        }
        timber.log.Timber.d("locationCode = " + locationCode, new Object[0]);

        // With no codes at all, Region.EMPTY is shown without a lookup, and without an attach
        // check.
        if (TextUtils.isEmpty(locationCode)) {
            getView().showLocation(Region.EMPTY);
        } else {
            addSubscription(locationRepo.getRegion(locationCode).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(region -> {
                        if (isViewAttached()) {
                            getView().showLocation(region);
                        }
                    }, throwable -> {
                        // NoSuchElementException is treated as "no region" and shows Region.EMPTY
                        // while attached. Any other error, or this one after the view has
                        // detached, goes to IgnoreErrorProcessor.
                        if (throwable instanceof NoSuchElementException && isViewAttached()) {
                            getView().showLocation(Region.EMPTY);
                        } else {
                            RxUtils.IgnoreErrorProcessor.call(throwable);
                        }
                    }));
        }
    }

    @Override
    public void updateTags(List<String> featureImgUrls) {
        // Saves the given urls. On success, the same list (not the returned Self) is stored
        // app-wide through updateFeatureImages. Errors are ignored.
        addSubscription(
                userRepo.updateFeatureImages(AppLike.selfUid(), featureImgUrls, "",
                        AppLike.selfInfo().latest_location())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(self -> AppLike.getInstance().updateFeatureImages(featureImgUrls), RxUtils.IgnoreErrorProcessor));
    }

    @Override
    public void updateTimestamp(long uid) {
        // Loads the tags for uid and hands them to showUserTags. Results after the view detaches
        // are dropped.
        addSubscription(
                userInfoApi.getUserTags(uid)
                        .compose(RxUtils.rxSchedulerHelper())
                        .filter(userTags -> isViewAttached())
                        .subscribe(userTags -> {
                            getView().showUserTags(userTags);
                        }, RxUtils.NetErrorProcessor));
    }

    /**
     * Every returned self is stored app-wide before onSuccess runs. Error code 10012 also calls
     * showSignatureIllegal while attached, and every error still goes to NetErrorProcessor.
     */
    private void submitUpdate(Observable<Self> observable, Action1<Self> onSuccess) {
        addSubscription(observable
                .doOnNext(self -> AppLike.getInstance().updateBasicInfo(self))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, throwable -> {
                    if (isViewAttached()) {
                        // Every submitUpdate caller reaches this check, including gender and
                        // hometown saves, not only updateSignature.
                        if (10012 == RetrofitUtils.getErrorCode(throwable))
                            getView().showSignatureIllegal();
                    }
                    RxUtils.NetErrorProcessor.call(throwable);
                }));
    }

}
