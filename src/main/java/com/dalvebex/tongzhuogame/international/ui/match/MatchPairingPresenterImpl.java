/*
 * Loads pages of match users from MatchApi and pushes them to MatchView, PAGE_SIZE at a time.
 * refresh resets pageIndex to 1 and bumps requestGeneration. loadPairingList captures that
 * generation, so answers to requests started before the latest refresh are dropped. pageIndex
 * advances only after a page has been delivered.
 */
package com.dalvebex.tongzhuogame.international.ui.match;

import androidx.annotation.NonNull;

import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.match.MatchApi;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.match.presenter.MatchPresenter;
import com.dalvebex.tongzhuogame.international.ui.match.presenter.MatchView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class MatchPairingPresenterImpl extends BaseEventPresenter<MatchView> implements MatchPresenter {

    private EventBus eventBus;
    private MatchApi matchApi;
    /**
     * Next page to request, starting at 1; a page-1 result tells the view to replace the list.
     */
    private int pageIndex = 1;
    /**
     * Counts refreshes; a response whose captured value differs from the current one belongs to an
     * older request.
     */
    private int requestGeneration;
    private static final int PAGE_SIZE = 20;

    @Inject
    MatchPairingPresenterImpl(EventBus eventBus, MatchApi matchApi) {
        this.eventBus = eventBus;
        this.matchApi = matchApi;
    }

    @NonNull
    @Override
    protected EventBus getEventBus() {
        return eventBus;
    }

    private void loadPairingList() {
        final int generation = requestGeneration;
        // The filter drops results when the view is detached or when a newer refresh has begun
        // since this request started.
        addSubscription(matchApi.getPairingList(pageIndex, PAGE_SIZE)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(list -> isViewAttached() && generation == requestGeneration)
                .subscribe(list -> {
                    // A page with fewer than 20 items is the last; for example, 12 items ends
                    // paging, while a null list is not treated as last.
                    boolean isLastPage = list.data() != null && list.data().size() < PAGE_SIZE;
                    // pageIndex is read before it is incremented, so the first page reports
                    // isRefresh true and the next request asks for page 2.
                    getView().showMatchUsers(list.data(), pageIndex == 1, isLastPage);
                    pageIndex++;
                }, e -> {
                    // Errors do not pass through the filter, so stale failures are dropped here
                    // instead.
                    if (generation != requestGeneration) {
                        return;
                    }
                    RxUtils.NetErrorProcessor.call(e);
                    // pageIndex is unchanged on failure, so the next loadMore asks for the same
                    // page again.
                    getView().showLoadError(pageIndex == 1);
                })
        );
    }

    @Override
    public void loadMore() {
        // Requests the current pageIndex without changing requestGeneration.
        loadPairingList();
    }

    @Override
    public void refresh() {
        // Order matters: the bump makes any request still in flight fail the generation check
        // before the new page-1 request starts.
        pageIndex = 1;
        requestGeneration++;
        loadPairingList();
    }
}
