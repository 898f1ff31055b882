/*
 * Saves the edited tag list for a user and tells the view when the server accepts it. saveTags
 * wraps the list in UserTags and sends it through UserInfoApi on the schedulers set by RxUtils. It
 * then registers the subscription with the base presenter through addSubscription.
 */
package com.dalvebex.tongzhuogame.international.ui.edit_tags;

import androidx.annotation.NonNull;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.user_info.UserInfoApi;
import com.dalvebex.model.user_info.types.UserTags;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.edit_tags.mvp.EditTagsView;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@PerActivity
public class EditTagsPresenter extends BaseEventPresenter<EditTagsView> implements
        com.dalvebex.tongzhuogame.international.ui.edit_tags.mvp.EditTagsPresenter {

    private final UserInfoApi userInfoApi;
    private final EventBus mBus;

    @Inject
    EditTagsPresenter(EventBus bus, UserInfoApi userInfoApi) {
        mBus = bus;
        this.userInfoApi = userInfoApi;
    }

    @NonNull
    @Override
    protected EventBus getEventBus() {
        return mBus;
    }

    @Override
    public void saveTags(long uid, ArrayList<String> tags) {
        addSubscription(userInfoApi.updateUserTags(uid, UserTags.create(tags))
                .compose(RxUtils.rxSchedulerHelper())
                .filter(booleanResult -> isViewAttached())
                .subscribe(booleanResult -> {
                    // An unsuccessful result does nothing here; only stream errors reach the
                    // network error processor.
                    if (booleanResult.isSuccess()) {
                        getView().onSaveSuccess();
                    }
                }, RxUtils.NetErrorProcessor));
    }
}
