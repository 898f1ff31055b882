/*
 * Both entry points request the same comment feed at PAGE_SIZE items per page and switch threads
 * through RxUtils. They drop results once the view has detached, then advance currentPage to the
 * page the server reports as next. refresh sets the page to 1, and loadMore continues from
 * whatever page the last success left.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion;

import androidx.annotation.NonNull;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.discussion_group.DiscussionGroupApi;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.discussion.contract.DiscussionSubPresenter;
import com.dalvebex.tongzhuogame.international.ui.discussion.contract.DiscussionSubView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Pages through the posts the user commented on. The review screen calls refresh for its first
 * page (first load, pull-down, retry) and loadMore when the list end is reached.
 */
@PerActivity
public class DiscussionCommentPresenter extends BaseEventPresenter<DiscussionSubView> implements DiscussionSubPresenter {

    private static final int PAGE_SIZE = 20;

    private final EventBus eventBus;
    private final DiscussionGroupApi discussionGroupApi;

    /**
     * Page number for the next request; 0 until refresh runs.
     */
    private int currentPage;

    @Inject
    DiscussionCommentPresenter(EventBus eventBus, DiscussionGroupApi discussionGroupApi) {
        this.eventBus = eventBus;
        this.discussionGroupApi = discussionGroupApi;
    }

    @Override
    @NonNull
    protected EventBus getEventBus() {
        return eventBus;
    }

    @Override
    public void refresh() {
        currentPage = 1;
        addSubscription(discussionGroupApi.getMyComment(currentPage, PAGE_SIZE)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(pagePosts -> isViewAttached())
                .subscribe(pagePosts -> {
                    // The end flag uses the page just loaded, before it is advanced: page 1 with
                    // total_page 1 gives true, and page 1 with total_page 3 gives false.
                    getView().showDiscussions(pagePosts.data(), currentPage >= pagePosts.total_page());
                    currentPage = pagePosts.next();
                }, throwable -> {
                    getView().onLoadFailed();
                    RxUtils.NetErrorProcessor.call(throwable);
                }));
    }

    @Override
    public void loadMore() {
        // Asks for whatever page the last success left; a failure leaves currentPage unchanged, so
        // calling loadMore again retries the same page.
        addSubscription(discussionGroupApi.getMyComment(currentPage, PAGE_SIZE)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(pagePosts -> isViewAttached())
                .subscribe(pagePosts -> {
                    getView().appendDiscussions(pagePosts.data(), currentPage >= pagePosts.total_page());
                    currentPage = pagePosts.next();
                }, throwable -> {
                    // The view is told first, then the shared handler processes the network error.
                    getView().onLoadFailed();
                    RxUtils.NetErrorProcessor.call(throwable);
                }));
    }
}
