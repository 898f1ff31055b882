/*
 * Pages through discussion posts for a list view. refreshPosts restarts at page 1 and replaces the
 * shown list, while loadMorePosts fetches the page stored in currentPage and appends it. Both
 * methods share currentPage, which each delivered response moves to the server's next() value, so
 * a load-more follows on from whatever page the previous refresh or load left. Results that arrive
 * after the view detaches are dropped, and errors show a load-error state before going to the
 * shared network error handler.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion;

import androidx.annotation.NonNull;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.discussion_group.DiscussionGroupApi;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.discussion.contract.DiscussionListContractPresenter;
import com.dalvebex.tongzhuogame.international.ui.discussion.contract.DiscussionListView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@PerActivity
public class DiscussionListPresenter extends BaseEventPresenter<DiscussionListView> implements DiscussionListContractPresenter {

    private final EventBus eventBus;
    private final DiscussionGroupApi discussionGroupApi;

    /**
     * Page to request next. It starts at 0 and is set by refreshPosts and by each delivered
     * response.
     */
    private int currentPage;
    private static final int PAGE_SIZE = 20;

    @Inject
    DiscussionListPresenter(EventBus eventBus, DiscussionGroupApi discussionGroupApi) {
        this.eventBus = eventBus;
        this.discussionGroupApi = discussionGroupApi;
    }

    @Override
    @NonNull
    protected EventBus getEventBus() {
        return eventBus;
    }

    @Override
    public void loadMorePosts() {
        addSubscription(discussionGroupApi.getDiscussions(currentPage, PAGE_SIZE)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(pagePosts -> isViewAttached())
                .subscribe(pagePosts -> {
                            // The end flag is computed before currentPage advances. With
                            // total_page 3, asking for page 3 gives 3 >= 3, which is true, so the
                            // view knows no page follows.
                            getView().appendDiscussions(pagePosts.data(), currentPage >= pagePosts.total_page());
                            currentPage = pagePosts.next();
                        }, throwable -> {
                            getView().showLoadError();
                            RxUtils.NetErrorProcessor.call(throwable);
                        }
                ));
    }

    @Override
    public void refreshPosts() {
        currentPage = 1;
        addSubscription(discussionGroupApi.getDiscussions(currentPage, PAGE_SIZE)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(pagePosts -> isViewAttached())
                .subscribe(pagePosts -> {
                    getView().setDiscussions(pagePosts.data(), currentPage >= pagePosts.total_page());
                    currentPage = pagePosts.next();
                }, throwable -> {
                    getView().showLoadError();
                    RxUtils.NetErrorProcessor.call(throwable);
                }));
    }

}
