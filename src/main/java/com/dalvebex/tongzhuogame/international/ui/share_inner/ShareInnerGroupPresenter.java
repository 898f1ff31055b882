/*
 * Presenter of the group share page. loadGroups fetches the user's IM groups through
 * ConversationManager, narrows them with GroupFilter.all and shows them; shareToGroup sends a
 * share message to one chosen group. Both pipelines go through RxUtils.rxSchedulerHelper, are
 * registered with addSubscription, and drop results that arrive after the view has detached.
 */
package com.dalvebex.tongzhuogame.international.ui.share_inner;

import android.content.Context;

import androidx.annotation.NonNull;

import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.game_live.ShareInnerInfo;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.share_inner.view.GroupListView;
import com.dalvebex.tongzhuogame.international.ui.share_inner.view.ShareGroupView;

import app.chat.notify.ConversationManager;

import game.tongzhuo.im.provider.group.GroupFilter;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Share to a group: loads my groups and sends the share message to the chosen group.
 */
public class ShareInnerGroupPresenter extends BaseEventPresenter<GroupListView> implements ShareGroupView {

    private final EventBus eventBus;
    private final ConversationManager conversationManager;
    private final GroupFilter groupFilter;

    @Inject
    ShareInnerGroupPresenter(EventBus eventBus, ConversationManager conversationManager,
                             GroupFilter groupFilter, Context context) {
        this.eventBus = eventBus;
        this.conversationManager = conversationManager;
        this.groupFilter = groupFilter;
    }

    @NonNull
    @Override
    protected EventBus getEventBus() {
        return eventBus;
    }

    /**
     * Sends the share to the group with the given IM group id; onShareSucceeded() is the view's success
     * path.
     */
    @Override
    public void shareToGroup(ShareInnerInfo shareInnerInfo, String imGroupId) {
        // The third argument is always passed as true here; a success that arrives after the view
        // detached is filtered out before it can reach onShareSucceeded.
        addSubscription(conversationManager.sendShareMessage(imGroupId, shareInnerInfo, true)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(result -> isViewAttached())
                .subscribe(result -> getView().onShareSucceeded(), throwable -> {
                    // The error goes to NetErrorProcessor first, and only then is the view told
                    // that the share failed.
                    RxUtils.NetErrorProcessor.call(throwable);
                    getView().onShareFailed();
                }));
    }

    /**
     * Loads my groups; refresh asks the server again (true on pull-to-refresh and retry).
     */
    @Override
    public void loadGroups(boolean refresh) {
        // The map to groupFilter::all is applied before rxSchedulerHelper, so it runs upstream of
        // whatever scheduling that helper sets up.
        addSubscription(conversationManager.fetchGroups(refresh)
                .map(groupFilter::all)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(groups -> isViewAttached())
                .subscribe(groups -> getView().showGroups(groups), throwable -> {
                    // The success filter does not cover errors, so the view is checked for
                    // attachment again before onGroupsLoadFailed is called.
                    RxUtils.IgnoreErrorProcessor.call(throwable);
                    if (isViewAttached()) {
                        getView().onGroupsLoadFailed();
                    }
                }));
    }
}
