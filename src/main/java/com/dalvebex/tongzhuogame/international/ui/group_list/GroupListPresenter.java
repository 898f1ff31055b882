/*
 * Presenter for the group list screen. It fetches groups from ConversationManager, runs them
 * through GroupFilter, sorts them so that groups whose owner_uid equals AppLike.selfUid() come
 * first, and passes the result to GroupListView. loadGroups runs one fetch for a given flag.
 * reload runs the false and the true fetch one after the other. Both use the same steps: filter,
 * sort, scheduler transformer, a view-attached check, and error reporting.
 */
package com.dalvebex.tongzhuogame.international.ui.group_list;

import androidx.annotation.NonNull;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.group.types.GroupData;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.group_list.y.GroupListView;

import app.chat.notify.ConversationManager;

import game.tongzhuo.im.provider.group.GroupFilter;

import java.util.Collections;
import java.util.Comparator;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

@PerActivity
public class GroupListPresenter extends BaseEventPresenter<GroupListView> implements
        com.dalvebex.tongzhuogame.international.ui.group_list.y.GroupListPresenter {
    private final EventBus eventBus;
    private final ConversationManager conversationManager;
    private final GroupFilter groupFilter;
    /**
     * Groups owned by self go first, and each part is ordered by name. Example with selfUid 7:
     * A(owner 3,"b"), B(owner 7,"z"), C(owner 7,"a"), D(owner 5,"a") sorts to C, B, D, A.
     */
    private final Comparator<GroupData> ownerFirstComparator = (left, right) -> {
        // Left is owned by self, so it goes before any group that is not. Two own groups fall back
        // to name order.
        if (left.owner_uid() == AppLike.selfUid()) {
            return right.owner_uid() == AppLike.selfUid() ?
                    left.name().compareTo(right.name()) : -1;
        } else if (right.owner_uid() == AppLike.selfUid()) {
            // Only right is owned by self, so right goes first.
            return 1;
        } else {
            // Neither group is owned by self. String.compareTo is case-sensitive, so "Zeta" sorts
            // before "alpha".
            return left.name().compareTo(right.name());
        }
    };

    @Inject
    GroupListPresenter(EventBus eventBus, ConversationManager conversationManager, GroupFilter groupFilter) {
        this.eventBus = eventBus;
        this.conversationManager = conversationManager;
        this.groupFilter = groupFilter;
    }

    @NonNull
    @Override
    protected EventBus getEventBus() {
        // Hands the injected bus to BaseEventPresenter.
        return eventBus;
    }

    @Override
    public void loadGroups(boolean self) {
        // The flag goes to both fetchGroups and filter, so the fetch and the filter always agree.
        // The subscription is handed to the base presenter through addSubscription.
        addSubscription(conversationManager.fetchGroups(self)
                .map(group -> groupFilter.filter(group, self))
                .map(data -> {
                    // Collections.sort reorders the list that GroupFilter returned in place, and
                    // that same object goes downstream.
                    Collections.sort(data, ownerFirstComparator);
                    return data;
                })
                .compose(RxUtils.rxSchedulerHelper())
                .filter(data -> isViewAttached())
                .subscribe(data -> getView().showGroups(data),
                        throwable -> {
                            // The throwable is first passed to IgnoreErrorProcessor, then the view
                            // is told the load failed.
                            RxUtils.IgnoreErrorProcessor.call(throwable);
                            getView().showLoadError();
                        }));
    }

    /**
     * With concat, the second fetch is subscribed only after the first completes. Each fetch
     * therefore yields its own list, and showGroups is called once per list: first the false
     * result, then the true one.
     */
    @Override
    public void reload() {
        // Both fetches are passed to Observable.b, with false and true each paired with the matching
        // filter flag. The result is sorted with the same comparator as in loadGroups.
        addSubscription(Observable.concat(conversationManager.fetchGroups(false).map(group -> groupFilter.filter(group, false))
                , conversationManager.fetchGroups(true)
                        .map(group -> groupFilter.filter(group, true)))
                .map(data -> {
                    // Each of the two lists is sorted on its own. They are never merged into one
                    // list here.
                    Collections.sort(data, ownerFirstComparator);
                    return data;
                })
                .compose(RxUtils.rxSchedulerHelper())
                .filter(data -> isViewAttached())
                .subscribe(data -> getView().showGroups(data),
                        throwable -> {
                            // An error in the first fetch ends the concat, so the second fetch is
                            // never subscribed.
                            RxUtils.IgnoreErrorProcessor.call(throwable);
                            getView().showLoadError();
                        }));
    }
}
