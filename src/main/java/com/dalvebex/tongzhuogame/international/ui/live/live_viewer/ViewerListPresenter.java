/*
 * Presenter that turns a list of user ids into user models for a UserListView. loadUserList is its
 * only request: the ids are fetched in one batch call and shown through showUserList. Empty
 * results, a detached view and errors all end without a view call.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer;

import androidx.annotation.NonNull;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.n5.FollowListView;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.n5.UserListView;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;

@PerActivity
public class ViewerListPresenter extends BaseEventPresenter<UserListView> implements FollowListView {

    private final EventBus eventBus;
    private final UserRepo userRepo;

    @Inject
    ViewerListPresenter(EventBus eventBus, UserRepo userRepo) {
        this.eventBus = eventBus;
        this.userRepo = userRepo;
    }

    @Override
    @NonNull
    protected EventBus getEventBus() {
        return eventBus;
    }

    @Override
    public void loadUserList(ArrayList<Long> userList) {
        // Copies the boxed ids into a primitive array in list order, the form
        // batchUserInfoWithoutCache takes.
        long[] userArr = new long[userList.size()];
        for (int i = 0; i < userList.size(); i++) {
            userArr[i] = userList.get(i);
        }
        // The filter drops an empty result as well as a result that arrives after the view is
        // detached; request errors go to IgnoreErrorProcessor.
        addSubscription(userRepo.batchUserInfoWithoutCache(userArr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(userModels -> isViewAttached() && !userModels.isEmpty())
                .subscribe(userModels -> getView().showUserList(userModels), RxUtils.IgnoreErrorProcessor));
    }
}
