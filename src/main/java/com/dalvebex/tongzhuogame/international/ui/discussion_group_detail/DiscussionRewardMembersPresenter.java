/*
 * Loads the paged list of members who rewarded a discussion and pushes each page to a
 * RewardMemberView. loadRewardMembers restarts from page 1. loadMoreRewardMembers requests
 * whatever page the last successful response pointed to, so it must follow a first load. Both
 * requests go through the shared scheduler helper, drop results when no view is attached, and are
 * registered with addSubscription from the base presenter.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion_group_detail;

import androidx.annotation.NonNull;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.discussion_group.DiscussionGroupApi;
import com.dalvebex.model.discussion_group.PageRewardMembers;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.mvp.RewardMemberPresenter;
import com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.mvp.RewardMemberView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@PerActivity
public class DiscussionRewardMembersPresenter extends BaseEventPresenter<RewardMemberView> implements RewardMemberPresenter {

    private static final int PAGE_SIZE = 20;
    /**
     * Next page to request. It starts at 1, is reset by loadRewardMembers, and is moved to the
     * server's next() after each successful page.
     */
    private int page = 1;

    private final EventBus eventBus;
    private final DiscussionGroupApi api;

    @Inject
    DiscussionRewardMembersPresenter(EventBus eventBus, DiscussionGroupApi api) {
        this.eventBus = eventBus;
        this.api = api;
    }

    @NonNull
    @Override
    protected EventBus getEventBus() {
        return eventBus;
    }

    @Override
    public void loadRewardMembers(long discussion_id) {
        page = 1;
        addSubscription(api.getDiscussionRewardMembers(discussion_id, page, PAGE_SIZE)
                .compose(RxUtils.<PageRewardMembers>rxSchedulerHelper())
                .filter(pageMembers -> isViewAttached())
                .subscribe(pageMembers -> {
                    // The end flag compares the page just requested with total_page before page is
                    // advanced. Requesting page 3 of 3 gives true; page 1 of 3 gives false.
                    getView().showRewardMembers(pageMembers.data(), page >= pageMembers.total_page(), pageMembers.total_number());
                    page = pageMembers.next();
                }, throwable -> {
                    // On failure, the view shows its empty state and the error goes to the shared
                    // network error processor. page is left unchanged, so a later call asks for
                    // the same page again.
                    getView().showEmpty();
                    RxUtils.NetErrorProcessor.call(throwable);
                }));
    }

    @Override
    public void loadMoreRewardMembers(long discussion_id) {
        addSubscription(api.getDiscussionRewardMembers(discussion_id, page, PAGE_SIZE)
                .compose(RxUtils.<PageRewardMembers>rxSchedulerHelper())
                .filter(pageMembers -> isViewAttached())
                .subscribe(pageMembers -> {
                    getView().showMoreRewardMembers(pageMembers.data(), page >= pageMembers.total_page());
                    page = pageMembers.next();
                }, throwable -> {
                    getView().showEmpty();
                    RxUtils.NetErrorProcessor.call(throwable);
                }));
    }
}
