/*
 * Saves one profile text field and reports the result to the view. updateDisplayName passes the
 * new text to userRepo.updateSignature along with the current latest location. submitUpdate then
 * runs the request on an io thread, stores the returned Self app-wide and delivers success or
 * error on the main thread. On success the view receives self.signature() from the returned Self,
 * not the text that was sent.
 */
package com.dalvebex.tongzhuogame.international.ui.edit_profile;

import androidx.annotation.NonNull;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.common.utils.net.RetrofitUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.contract.EditSignaturePresenter;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.contract.EditSignatureView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.schedulers.Schedulers;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

@PerActivity
public class SignatureEditPresenter extends BaseEventPresenter<EditSignatureView> implements EditSignaturePresenter {

    private final EventBus eventBus;
    private final UserRepo userRepo;

    @Inject
    SignatureEditPresenter(EventBus bus, UserRepo userRepo) {
        this.eventBus = bus;
        this.userRepo = userRepo;
    }

    @NonNull
    @Override
    protected EventBus getEventBus() {
        return eventBus;
    }

    @Override
    public void updateDisplayName(String newNickName) {
        // AppLike.selfUid() and selfInfo().latest_location() are read synchronously here, before
        // the request is subscribed.
        Observable<Self> observable = userRepo.updateSignature(AppLike.selfUid(), newNickName, "",
                AppLike.selfInfo().latest_location());
        submitUpdate(observable, self -> {
            // The attach check guards only the view call; the app-wide store in submitUpdate has
            // already happened.
            if (isViewAttached())
                getView().showNickname(self.signature());
        });
    }

    private void submitUpdate(Observable<Self> observable, Action1<Self> onSuccess) {
        // The Self is stored app-wide in doOnNext before the hop to the main thread, so the store
        // happens whether or not the view is still attached.
        addSubscription(observable
                .doOnNext(self ->
                        AppLike.getInstance().updateBasicInfo(self))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, throwable -> {
                    // Errors are handled only while a view is attached. Code 10012 shows
                    // showSignatureIllegal instead of going to NetErrorProcessor, and every other code
                    // goes to NetErrorProcessor.
                    if (isViewAttached()) {
                        if (10012 == RetrofitUtils.getErrorCode(throwable))
                            getView().showSignatureIllegal();
                        else
                            RxUtils.NetErrorProcessor.call(throwable);
                    }
                }));
    }
}
