/*
 * Pages through the current user's comments from DiscussionGroupApi.getMyComment and shows them in
 * a DiscussionListView. loadData restarts at page 1 and replaces the list with showDiscussions.
 * loadMore requests the page stored in the shared page field and appends the result. After each
 * successful response, either method moves page to posts.next(), so loadMore carries on from the
 * last successful response of either one.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion_group;

import android.content.Context;

import androidx.annotation.NonNull;

import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.discussion_group.DiscussionGroupApi;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class MyCommentsPresenter extends BaseEventPresenter<com.dalvebex.tongzhuogame.international.ui.discussion_group.contract.DiscussionListView> implements com.dalvebex.tongzhuogame.international.ui.discussion_group.contract.DiscussionPresenter {

    private static final int PAGE_SIZE = 20;

    /**
     * The 1-based page for the next request. Only loadData's reset and each successful response
     * change it; an error leaves it as it was.
     */
    private int page = 1;

    private final EventBus bus;
    private final Context context;
    private final DiscussionGroupApi api;

    @Inject
    MyCommentsPresenter(EventBus bus, Context context, DiscussionGroupApi api) {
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
    public void loadData() {
        page = 1;
        // Results pass the filter only while isViewAttached() returns true. Otherwise the success
        // handler is skipped and page does not move.
        addSubscription(api.getMyComment(page, PAGE_SIZE)
               .compose(RxUtils.rxSchedulerHelper())
                .filter(posts -> isViewAttached())
                .subscribe(posts -> {
                    // The end flag reads page before it is advanced, and it reads the value at the
                    // time the response arrives. With page 1 and total_page 3 the flag is false;
                    // with page 3 and total_page 3 it is true.
                    getMvpView().showDiscussions(posts.data(), page >= posts.total_page());
                    page = posts.next();
                }, e -> {
                    getMvpView().showError();
                    RxUtils.NetErrorProcessor.call(e);
                })
        );
    }

    @Override
    public void loadMore() {
        // No reset here. Two calls made before either one responds both request the same page.
        addSubscription(api.getMyComment(page, PAGE_SIZE)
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
