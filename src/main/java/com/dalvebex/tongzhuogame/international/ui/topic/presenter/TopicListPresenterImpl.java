/*
 * Loads the topic list in numbered pages of ten, keeping the next page number in a field. refresh
 * resets it to 1, and loadMore requests whatever it currently holds. A page counts as the last
 * when it has fewer than ten topics or when the server's current page equals its total page count.
 * Only a full page advances the counter.
 */
package com.dalvebex.tongzhuogame.international.ui.topic.presenter;

import androidx.annotation.NonNull;

import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.topic.TopicApi;
import com.dalvebex.model.topic.TopicList;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class TopicListPresenterImpl extends BaseEventPresenter<TopicListView> implements TopicListPresenter {

    private static final int PAGE_SIZE = 10;
    @Inject
    TopicApi topicApi;
    @Inject
    EventBus bus;
    private int page;

    @Override
    @NonNull
    protected EventBus getEventBus() {
        return bus;
    }

    @Inject
    public TopicListPresenterImpl() {
    }

    @Override
    public void refresh() {
        page = 1;
        loadTopicList();
    }

    @Override
    public void loadMore() {
        loadTopicList();
    }

    private void loadTopicList() {
        addSubscription(topicApi.getTopicList(page, PAGE_SIZE)
                .compose(RxUtils.<TopicList>rxSchedulerHelper())
                .filter(topicList -> isViewAttached())
                .subscribe(topicList -> {
                    // Example: page 1 returns 10 topics with current 1 and total_page 3, so the
                    // view gets a refresh with isLastPage false and page becomes 2. A later reply
                    // of 4 topics ends the list and leaves page unchanged.
                    if (topicList.data().size() < PAGE_SIZE) {
                        getView().showTopicList(topicList.data(), page == 1, true);
                    } else {
                        getView().showTopicList(topicList.data(), page == 1, topicList.current() == topicList.total_page() ? true : false);
                        page++;
                    }
                }, throwable -> {
                    // page == 1 tells the view whether the failed request was a refresh, since
                    // page only moves past 1 after a full first page.
                    getView().showError(page == 1);
                }));
    }

}
