/*
 * Checks the text of a group application and, only if the check passes, sends the application and
 * reports the outcome to the attached GroupMembersView. Both network calls go through
 * addSubscription and RxUtils.rxSchedulerHelper. A filter on isViewAttached keeps successful
 * results from reaching a view that is no longer attached. The EventBus given at construction is
 * what getEventBus hands back to BaseEventPresenter.
 */
package com.dalvebex.tongzhuogame.international.ui.group_introduction;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.common.utils.net.RetrofitUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.common.CommonApi;
import com.dalvebex.model.group.GroupApi;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.group_introduction.mvp.GroupMembersPresenter;
import com.dalvebex.tongzhuogame.international.ui.group_introduction.mvp.GroupMembersView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@PerActivity
public class GroupApplicationPresenter extends BaseEventPresenter<GroupMembersView> implements GroupMembersPresenter {


    private final EventBus eventBus;
    private final GroupApi groupApi;
    private final CommonApi commonApi;

    /**
     * The constructor is package-private and takes its three dependencies in this order;
     * GroupApplicationPresenter_Factory.newInstance calls it.
     */
    @Inject
    GroupApplicationPresenter(
            EventBus eventBus,
            GroupApi groupApi,
            CommonApi commonApi) {
        this.eventBus = eventBus;
        this.groupApi = groupApi;
        this.commonApi = commonApi;
    }

    @NonNull
    @Override
    protected EventBus getEventBus() {
        return eventBus;
    }


    @Override
    public void submitApplication(long groupId, String message) {
        // applyToGroup runs only on a passing check. A failed check, error code 10015 or the
        // message "VERIFY_ERROR" calls showReasonRejected. Any other error reaches no view method here.
        addSubscription(commonApi.verifyText("", message, "group", String.valueOf(groupId))//校验申请理由文字
                .compose(RxUtils.rxSchedulerHelper())
                .filter(verifyResult -> isViewAttached())
                .subscribe(verifyResult -> {
                    // The check runs before the application is sent, so the application request is
                    // made only from inside this success branch.
                    if (verifyResult.isPass()) {
                        applyToGroup(groupId, message);
                    } else {
                        getView().showReasonRejected();
                    }
                }, throwable -> {
                    if (RetrofitUtils.getErrorCode(throwable) == 10015
                            || TextUtils.equals("VERIFY_ERROR", throwable.getMessage())) {
                        getView().showReasonRejected();
                    }
                })

        );
    }

    /**
     * Sends the application after the text has passed verification. Success, or an error whose
     * code is 22610 or 22613, reports true; any other error reports false. For example, code 22613
     * leads to onApplyResult(true), and code 500 leads to onApplyResult(false).
     */
    private void applyToGroup(long groupId, String message) {
        addSubscription(groupApi.applyGroup(groupId, message)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(groupApplication -> isViewAttached())
                .subscribe(groupApplication -> {
                    getView().onApplyResult(true);
                }, throwable -> {
                    // RetrofitUtils turns the throwable into a numeric code, and only that number
                    // decides the result passed to the view.
                    int code = RetrofitUtils.getErrorCode(throwable);
                    if (code == 22610 || code == 22613) {
                        getView().onApplyResult(true);
                    } else {
                        getView().onApplyResult(false);
                    }
                }));

    }
}
