/*
 * Pages through the current user's posts from DiscussionGroupApi.getMyPost, 20 per request, and
 * pushes them to a DiscussionListView. A successful loadPosts replaces the list through
 * showDiscussions, and a successful loadMorePosts appends through appendDiscussions. Both then set
 * the shared page field to posts.next(). Responses that arrive while isViewAttached() is false are
 * filtered out, so neither the view nor page changes.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion_group;

import android.content.Context;

import androidx.annotation.NonNull;

import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.discussion_group.DiscussionGroupApi;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class MyPostsPresenter extends BaseEventPresenter<com.dalvebex.tongzhuogame.international.ui.discussion_group.contract.DiscussionListView> implements com.dalvebex.tongzhuogame.international.ui.discussion_group.contract.DiscussionRecordPresenter {

    private static final int PAGE_SIZE = 20;

    /**
     * The one piece of state both load methods share. It starts at 1, the first page number sent
     * to getMyPost.
     */
    private int page = 1;

    private final EventBus bus;
    private final Context context;
    private final DiscussionGroupApi api;

    @Inject
    MyPostsPresenter(EventBus bus, Context context, DiscussionGroupApi api) {
        this.bus = bus;
        this.context = context;
        this.api = api;
    }

    @NonNull
    @Override
    protected EventBus getEventBus() {
        return bus;
    }

    @Override
    public void loadPosts() {
        // loadPosts restarts from page 1. loadMorePosts continues from wherever page
        // currently stands.
        page = 1;
        addSubscription(api.getMyPost(page, PAGE_SIZE)
               .compose(RxUtils.rxSchedulerHelper())
                .filter(posts -> isViewAttached())
                .subscribe(posts -> {
                    // The flag uses page before it is advanced. Page 1 with total_page 1 gives
                    // true; page 1 with total_page 5 gives false.
                    getMvpView().showDiscussions(posts.data(), page >= posts.total_page());
                    page = posts.next();
                }, e -> {
                    // The error handler leaves page untouched, so the next loadMorePosts asks
                    // for the same page again.
                    getMvpView().showError();
                    RxUtils.NetErrorProcessor.call(e);
                })
        );
    }

    @Override
    public void loadMorePosts() {
        // Uses page exactly as the last successful response left it. Two calls made before either
        // one responds both request the same page.
        addSubscription(api.getMyPost(page, PAGE_SIZE)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(posts -> isViewAttached())
                .subscribe(posts -> {
                    getMvpView().appendDiscussions(posts.data(), page >= posts.total_page());
                    page = posts.next();
                }, e -> {
                    getMvpView().showError();
                    RxUtils.NetErrorProcessor.call(e);
                })
        );

    }
}
