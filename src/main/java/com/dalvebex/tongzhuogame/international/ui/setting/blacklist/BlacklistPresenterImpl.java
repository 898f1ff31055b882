/*
 * Calls the blacklist API for the screen. loadBlacklist requests one page of 20 after a cursor and
 * hands it to the view. unblockUser deletes the block, dismisses the user's conversation group,
 * and tells the view which row to drop. Both requests are registered through addSubscription, drop
 * results when no view is attached, and show a toast with the error message on failure.
 */
package com.dalvebex.tongzhuogame.international.ui.setting.blacklist;

import androidx.annotation.NonNull;

import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.common.utils.net.RetrofitUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.blacklists.BlacklistsApi;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;

import app.chat.notify.ConversationManager;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class BlacklistPresenterImpl extends BaseEventPresenter<BlacklistView> implements BlacklistPresenter {

    private final BlacklistsApi blacklistsApi;
    private final ConversationManager imConversationManager;

    @Inject
    public BlacklistPresenterImpl(BlacklistsApi blacklistsApi, ConversationManager imConversationManager) {
        this.blacklistsApi = blacklistsApi;
        this.imConversationManager = imConversationManager;
    }

    @Override
    public void loadBlacklist(long lastId) {
        // Page size is fixed at 20, and the cursor is passed unchanged: 0 for the first page.
        addSubscription(blacklistsApi.loadBlacklist(lastId, 20)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(blacklist -> isViewAttached())
                .subscribe(blacklist -> getView().showBlacklist(blacklist),
                        throwable -> {
                            RxUtils.NetErrorProcessor.call(throwable);
                            ToastUtils.show(RetrofitUtils.getErrorMessage(throwable));
                        }));
    }

    @Override
    public void unblockUser(long uid, final int position) {
        addSubscription(blacklistsApi.deleteUserMsgNotificationBlock(uid)
                .doOnNext(ignored -> {
                    // Runs for each success before the view filter, so the conversation group is
                    // dismissed even if the screen has closed. The group id is the uid as decimal
                    // text, so 1024 becomes "1024".
                    imConversationManager.dismissGroup(String.valueOf(uid));
                })
                .compose(RxUtils.rxSchedulerHelper())
                .filter(ignored -> isViewAttached())
                .subscribe(ignored -> getView().removeItem(position),
                        error -> {
                            RxUtils.NetErrorProcessor.call(error);
                            ToastUtils.show(RetrofitUtils.getErrorMessage(error));
                        }));
    }

    @Override
    @NonNull
    protected EventBus getEventBus() {
        return null;
    }
}
