/*
 * Loads a paged voter list for a discussion and user id from the discussion group API and passes
 * it to a SameVoterView. loadVoters resets to page 1 and also reports the total count.
 * loadMoreVoters asks for the page stored by the previous success and adds the results to the
 * list. Both requests share the scheduler helper, skip delivery when the view is detached, and are
 * added through the base presenter's addSubscription.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion_group_detail;

import androidx.annotation.NonNull;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.discussion_group.DiscussionGroupApi;
import com.dalvebex.model.discussion_group.PageMembers;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.mvp.SameVoterPresenter;
import com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.mvp.SameVoterView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@PerActivity
public class DiscussionSameVotersPresenter extends BaseEventPresenter<SameVoterView> implements SameVoterPresenter {

    private static final int PAGE_SIZE = 20;
    /**
     * Shared by both load methods. loadMoreVoters depends on an earlier successful call having
     * moved it to the server's next page.
     */
    private int page = 1;

    private final EventBus eventBus;
    private final DiscussionGroupApi api;

    @Inject
    DiscussionSameVotersPresenter(EventBus eventBus, DiscussionGroupApi api) {
        this.eventBus = eventBus;
        this.api = api;
    }

    @NonNull
    @Override
    protected EventBus getEventBus() {
        return eventBus;
    }

    @Override
    public void loadVoters(long discussion_id, long user_id) {
        page = 1;
        addSubscription(api.getSameVoters(discussion_id, user_id, page, PAGE_SIZE)
                .compose(RxUtils.<PageMembers>rxSchedulerHelper())
                .filter(pageMembers -> isViewAttached())
                .subscribe(pageMembers -> {
                    // The last-page flag is computed from the page just fetched, before that page
                    // is replaced. Page 2 with total_page 2 gives true, so the view can stop
                    // offering more.
                    getView().showVoters(pageMembers.data(), page >= pageMembers.total_page(), pageMembers.total_number());
                    page = pageMembers.next();
                }, throwable -> {
                    // A failed request leaves page untouched, shows the empty state, and hands the
                    // throwable to the common network error processor.
                    getView().showEmpty();
                    RxUtils.NetErrorProcessor.call(throwable);
                }));
    }

    @Override
    public void loadMoreVoters(long discussion_id, long user_id) {
        addSubscription(api.getSameVoters(discussion_id, user_id, page, PAGE_SIZE)
                .compose(RxUtils.<PageMembers>rxSchedulerHelper())
                .filter(pageMembers -> isViewAttached())
                .subscribe(pageMembers -> {
                    getView().showMoreVoters(pageMembers.data(), page >= pageMembers.total_page());
                    // Same order as the first load: the flag uses the old page, then page moves to
                    // next().
                    page = pageMembers.next();
                }, throwable -> {
                    getView().showEmpty();
                    RxUtils.NetErrorProcessor.call(throwable);
                }));
    }
}
