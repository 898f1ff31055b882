/*
 * Keeps two separate paginated lists for the current user in one presenter: posts from getMyPost
 * and comments from getMyComment, both shown through the same DiscussionListView. loadPosts and
 * loadData set their own counter to 1 and replace the list with showDiscussions. loadMorePosts and
 * loadMore continue from their counter and append. A successful response advances only its own
 * counter to posts.next(), so paging one list never moves the other, but both lists write to one
 * view.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion_group;

import android.content.Context;

import androidx.annotation.NonNull;

import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.discussion_group.DiscussionGroupApi;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class MyContentPresenter extends BaseEventPresenter<com.dalvebex.tongzhuogame.international.ui.discussion_group.contract.DiscussionListView> implements com.dalvebex.tongzhuogame.international.ui.discussion_group.contract.DiscussionGroupPresenter {

    private static final int PAGE_SIZE = 20;
    private final EventBus bus;
    private final Context context;
    private final DiscussionGroupApi api;
    /**
     * postPage drives loadPosts and loadMorePosts. commentPage drives loadData and
     * loadMore. Each holds the 1-based page of its next request.
     */
    private int postPage = 1;
    private int commentPage = 1;

    @Inject
    MyContentPresenter(EventBus bus, Context context, DiscussionGroupApi api) {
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
        // Resetting before the request makes this always fetch page 1, even after loadMorePosts
        // has moved postPage forward.
        postPage = 1;
        addSubscription(api.getMyPost(postPage, PAGE_SIZE)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(posts -> isViewAttached())
                .subscribe(posts -> {
                    // postPage still holds the requested page here, so postPage 2 with total_page
                    // 2 gives true. The counter moves only after the view has been updated.
                    getMvpView().showDiscussions(posts.data(), postPage >= posts.total_page());
                    postPage = posts.next();
                }, e -> {
                    getMvpView().showError();
                    RxUtils.NetErrorProcessor.call(e);
                })
        );
    }

    @Override
    public void loadMorePosts() {
        // Requests the page left by the last successful posts response. A failure leaves postPage
        // unchanged, so calling this again asks for the same page.
        addSubscription(api.getMyPost(postPage, PAGE_SIZE)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(posts -> isViewAttached())
                .subscribe(posts -> {
                    getMvpView().appendDiscussions(posts.data(), postPage >= posts.total_page());
                    postPage = posts.next();
                }, e -> {
                    getMvpView().showError();
                    RxUtils.NetErrorProcessor.call(e);
                })
        );
    }

    @Override
    public void loadData() {
        // Resets only commentPage; postPage keeps its position.
        commentPage = 1;
        addSubscription(api.getMyComment(commentPage, PAGE_SIZE)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(posts -> isViewAttached())
                .subscribe(posts -> {
                    // The same end test as for posts, but against commentPage. For example,
                    // commentPage 1 with total_page 4 gives false, and the next loadMore asks for
                    // posts.next().
                    getMvpView().showDiscussions(posts.data(), commentPage >= posts.total_page());
                    commentPage = posts.next();
                }, e -> {
                    getMvpView().showError();
                    RxUtils.NetErrorProcessor.call(e);
                })
        );
    }

    @Override
    public void loadMore() {
        // Responses that arrive while the view is detached are filtered out, so commentPage stays
        // where it was.
        addSubscription(api.getMyComment(commentPage, PAGE_SIZE)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(posts -> isViewAttached())
                .subscribe(posts -> {
                    getMvpView().appendDiscussions(posts.data(), commentPage >= posts.total_page());
                    commentPage = posts.next();
                }, e -> {
                    getMvpView().showError();
                    RxUtils.NetErrorProcessor.call(e);
                })
        );
    }
}
