/*
 * Loads published discussions in pages of 20 for a DiscussionPostsView. refresh sets the page to 1
 * and replaces the list through showDiscussions, while loadMore requests the stored page and
 * appends. Every delivered response moves currentPage to its next(), so loadMore continues from
 * page 1 only after a refresh has run. Responses that reach a detached view are dropped without
 * moving the page.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion;

import androidx.annotation.NonNull;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.discussion_group.DiscussionGroupApi;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.discussion.contract.DiscussionPostsView;
import com.dalvebex.tongzhuogame.international.ui.discussion.contract.DiscussionPresenterHolder;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@PerActivity
public class PublishedDiscussionListPresenter extends BaseEventPresenter<DiscussionPostsView> implements DiscussionPresenterHolder {

    private final EventBus eventBus;
    private final DiscussionGroupApi discussionGroupApi;

    /**
     * Next page of published discussions. It holds 0 until refresh sets it to 1, and
     * afterwards each response's next() replaces it.
     */
    private int currentPage;
    private static final int PAGE_SIZE = 20;

    @Inject
    PublishedDiscussionListPresenter(EventBus eventBus, DiscussionGroupApi discussionGroupApi) {
        this.eventBus = eventBus;
        this.discussionGroupApi = discussionGroupApi;
    }

    @Override
    @NonNull
    protected EventBus getEventBus() {
        return eventBus;
    }

    @Override
    public void loadMore() {
        // Failures call onLoadFailed and then pass the error to the network error handler. The
        // page is not advanced, so a retry asks for the same page.
        addSubscription(discussionGroupApi.getPublishedDiscussions(currentPage, PAGE_SIZE)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(pagePosts -> isViewAttached())
                .subscribe(pagePosts -> {
                            // The end flag uses the page just requested: page 4 with total_page 4
                            // gives true, and the view can stop asking for more.
                            getView().appendDiscussions(pagePosts.data(), currentPage >= pagePosts.total_page());
                            currentPage = pagePosts.next();
                        }, throwable -> {
                            getView().onLoadFailed();
                            RxUtils.NetErrorProcessor.call(throwable);
                        }
                ));
    }

    @Override
    public void refresh() {
        currentPage = 1;
        addSubscription(discussionGroupApi.getPublishedDiscussions(currentPage, PAGE_SIZE)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(pagePosts -> isViewAttached())
                .subscribe(pagePosts -> {
                    getView().showDiscussions(pagePosts.data(), currentPage >= pagePosts.total_page());
                    currentPage = pagePosts.next();
                }, throwable -> {
                    getView().onLoadFailed();
                    RxUtils.NetErrorProcessor.call(throwable);
                }));
    }

}
