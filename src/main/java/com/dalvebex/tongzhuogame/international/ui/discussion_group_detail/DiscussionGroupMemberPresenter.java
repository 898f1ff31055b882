/*
 * Loads a discussion group's members in pages of PAGE_SIZE from DiscussionGroupApi and pushes the
 * results to the attached GroupMemberView. Each request is registered through addSubscription and
 * passes through RxUtils.rxSchedulerHelper. The request is dropped by the filter when the view is
 * no longer attached. On success the page is shown and the cursor is taken from the response's
 * next(). On failure the view's empty state is shown and the error goes to the shared net-error
 * processor.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion_group_detail;

import androidx.annotation.NonNull;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.discussion_group.DiscussionGroupApi;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.mvp.GroupMemberPresenter;
import com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.mvp.GroupMemberView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Keeps one page cursor shared by both calls. loadMembers restarts at page 1, and loadMoreMembers
 * continues from the stored page.
 */
@PerActivity
public class DiscussionGroupMemberPresenter
        extends BaseEventPresenter<GroupMemberView> implements GroupMemberPresenter {

    private static final int PAGE_SIZE = 20;

    private final EventBus eventBus;
    private final DiscussionGroupApi api;
    /**
     * Page number of the next request; after each success it is overwritten with the response's
     * next(), so the response decides the step.
     */
    private int page = 1; // start from 1

    @Inject
    DiscussionGroupMemberPresenter(
            EventBus eventBus,
            DiscussionGroupApi api) {
        this.eventBus = eventBus;
        this.api = api;
    }

    @Override
    @NonNull
    protected EventBus getEventBus() {
        return this.eventBus;
    }

    @Override
    public void loadMembers(long groupId) {
        page = 1;
        addSubscription(api.getDiscussionGroupMembers(groupId, page, PAGE_SIZE)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(memberInfoResponse -> isViewAttached())
                .subscribe(memberInfoResponse -> {
                    // The end flag compares the page just requested with total_page: requesting
                    // page 1 of a result with total_page 1 gives true.
                    getView().showMembers(memberInfoResponse.data(), page >= memberInfoResponse.total_page(),
                            memberInfoResponse.total_number());
                    // Advanced only after the view is updated, so the end check above still sees
                    // the requested page.
                    page = memberInfoResponse.next();
                }, throwable -> {
                    getView().showEmpty();
                    RxUtils.NetErrorProcessor.call(throwable);
                }));
    }

    @Override
    public void loadMoreMembers(long groupId) {
        addSubscription(api.getDiscussionGroupMembers(groupId, page, PAGE_SIZE)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(memberInfoResponse -> isViewAttached())
                .subscribe(memberInfoResponse -> {
                    getView().showMoreMembers(memberInfoResponse.data(), page >= memberInfoResponse.total_page());
                    page = memberInfoResponse.next();
                }, throwable -> {
                    // A failed load-more leaves page unchanged, so the next load-more asks for the
                    // same page again.
                    getView().showEmpty();
                    RxUtils.NetErrorProcessor.call(throwable);
                }));
    }
}
