/*
 * Presenter behind the recommendation dialog: it loads recommended groups or pages of recommended
 * users and sends follow and join requests, each as an Rx subscription registered with
 * addSubscription. Every pipeline runs through RxUtils' scheduler helper and drops results once
 * the view is detached, then reports back through RecommendationView. Failures go to the shared
 * network-error processor and a toast. Successful joins also go through GroupJoinNotifier and post
 * an active state on the same EventBus that getEventBus hands to the base presenter. User paging
 * keeps its state across calls in currentPage, which resetPage clears.
 */
package com.dalvebex.tongzhuogame.international.ui.chat.recommendation;

import android.content.Context;

import androidx.annotation.NonNull;

import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.common.utils.net.RetrofitUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.challenge.ChallengeApi;
import com.dalvebex.model.group.GroupApi;
import com.dalvebex.model.group.GroupInfo;
import com.dalvebex.model.group.GroupRepo;
import com.dalvebex.model.group.RecommendedGroupList;
import com.dalvebex.model.user_info.FollowApi;
import com.dalvebex.model.user_info.RecommendedUser;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.home.models.StateHolder;
import com.dalvebex.tongzhuogame.international.utils.GroupJoinNotifier;

import app.chat.notify.ConversationManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class RecommendationPresenter2 extends BaseEventPresenter<RecommendationView> implements RecommendationPresenter {

    /**
     * Used as a page limit, not a page size: loadUserRecommendations allows pages 1 through 10, so
     * once currentPage reaches 11 it only shows the load-end state and sends no request.
     */
    private static final int PAGE_SIZE = 10;

    private final EventBus bus;
    private final ChallengeApi challengeApi;
    private final GroupApi groupApi;
    private final ConversationManager analytics;
    private final FollowApi followApi;
    private GroupRepo groupRepo;
    private UserRepo userRepo;

    /**
     * Next user-recommendation page to request; starts at 1, grows by one per issued request, and
     * goes back to 1 only through resetPage.
     */
    private int currentPage = 1;

    @Inject
    RecommendationPresenter2(Context ctx, EventBus bus, ChallengeApi challengeApi, FollowApi followApi, GroupApi groupApi,
                             ConversationManager analytics, GroupRepo groupRepo, UserRepo userRepo) {
        this.bus = bus;
        this.challengeApi = challengeApi;
        this.followApi = followApi;
        this.groupApi = groupApi;
        this.analytics = analytics;
        this.groupRepo = groupRepo;
        this.userRepo = userRepo;
    }

    @Override
    public void loadGroupRecommendations() {
        // Results that arrive after the view detaches are dropped by the filter, so the success
        // handler can call getView without hitting its exception.
        addSubscription(groupApi.recommendedGroupList()
                .compose(RxUtils.<RecommendedGroupList>rxSchedulerHelper())
                .filter(response -> isViewAttached())
                .subscribe(list -> {
                    // Groups are not paged: one request returns the whole list, and a null
                    // wrapper, a null list or an empty list all take the empty branch.
                    if (list != null && list.list() != null && list.list().size() != 0) {
                        getView().showGroups(list.list());
                    } else {
                        ToastUtils.show(R.string.load_no_data);
                        getView().showEmptyView();
                        getView().showLoadEnd();
                    }
                }, throwable -> {
                    getView().showEmptyView();
                    RxUtils.NetErrorProcessor.call(throwable);
                    ToastUtils.show(RetrofitUtils.getErrorMessage(throwable));
                }));
    }

    @Override
    public void loadUserRecommendations() {
        if (currentPage > PAGE_SIZE) { // max 10 pages
            ToastUtils.show(R.string.load_end);
            getView().showLoadEnd();
            return;
        }
        // Captured because currentPage is incremented right after subscribing, before the response
        // arrives, and the callback needs the page it actually asked for.
        final int requestedPage = currentPage;
        addSubscription(challengeApi.getRecommendedUsersPage(currentPage)
                .compose(RxUtils.<List<RecommendedUser>>rxSchedulerHelper())
                .filter(response -> isViewAttached())
                .subscribe(list -> {
                    if (list == null || list.size() == 0) {
                        // An empty first page means there are no recommendations at all; an empty
                        // later page means the list ran out, e.g. page 4 coming back empty after
                        // three full pages shows load_end.
                        if (requestedPage == 1) {
                            ToastUtils.show(R.string.load_no_data);
                        } else {
                            ToastUtils.show(R.string.load_end);
                        }
                        getView().showEmptyView();
                        getView().showLoadEnd();
                        return;
                    }
                    getView().showUsers(list);
                }, throwable -> {
                    RxUtils.NetErrorProcessor.call(throwable);
                    ToastUtils.show(RetrofitUtils.getErrorMessage(throwable));
                    getView().showEmptyView();
                }));
        // Advances when the request is issued, whatever its outcome, so calls in quick succession
        // request consecutive pages.
        currentPage++;
    }

    @Override
    @NonNull
    protected EventBus getEventBus() {
        return bus;
    }

    public void resetPage() {
        currentPage = 1;
    }

    @Override
    public void followAllUsers(List<RecommendedUser> users) {
        // Ids are copied in list order, so ids[i] is users.get(i).uid().
        final int size = users.size();
        long[] ids = new long[size];
        for (int i = 0; i < size; i++) {
            ids[i] = users.get(i).uid();
        }
        addSubscription(followApi.postAllFollow(ids, "recommendation")
                .compose(RxUtils.<List<Long>>rxSchedulerHelper())
                .filter(response -> isViewAttached())
                .subscribe(longs -> {
                    // The nickname for longs.get(i) is taken from users.get(i), pairing returned
                    // ids with users by index.
                    for (int i = 0; i < longs.size(); i++) {
                        analytics.updatePushNickname(String.valueOf(longs.get(i)),
                                users.get(i).username(), "recommendation");
                    }
                    getView().onUsersFollowed(longs);
                }, throwable -> {
                    RxUtils.NetErrorProcessor.call(throwable);
                    ToastUtils.show(RetrofitUtils.getErrorMessage(throwable));
                }));
    }

    @Override
    public void joinAllGroups(List<GroupInfo> list) {
        if (list.isEmpty()) {
            return;
        }
        // Maps each group id to its GroupInfo so that returned ids can be resolved in any order; a
        // repeated id keeps the last GroupInfo.
        Map<Long, GroupInfo> map = new HashMap<>();
        final int size = list.size();
        long[] ids = new long[size];
        for (int i = 0; i < size; i++) {
            ids[i] = list.get(i).group_id();
            map.put(new Long(ids[i]), list.get(i));
        }
        addSubscription(groupApi.joinGroups(ids, "recommendation")
                .compose(RxUtils.<List<Long>>rxSchedulerHelper())
                .filter(response -> isViewAttached())
                .subscribe(longs -> {
                    // The view is told first, then each joined group goes through
                    // GroupJoinNotifier, and the active state is posted once for the whole batch.
                    getView().onGroupsJoined(longs);
                    for (int i = 0; i < longs.size(); i++) {
                        GroupJoinNotifier.getInstance().joinRecommendedGroup(analytics, groupRepo, userRepo, bus, map.get(longs.get(i)));
                    }
                    bus.post(StateHolder.ofActive());
                }, throwable -> {
                    RxUtils.NetErrorProcessor.call(throwable);
                    ToastUtils.show(RetrofitUtils.getErrorMessage(throwable));
                }));
    }

    @Override
    public RecommendationView getView() {
        // Throws instead of returning null, so a call made while detached fails at once; the
        // isViewAttached filters keep success callbacks from reaching it.
        if (super.getView() == null) {
            throw new IllegalStateException("view not attached");
        }
        return super.getView();
    }

    @Override
    public void followUser(RecommendedUser user, int position) {
        // Follows a single user through the batch endpoint with a one-element array; the returned
        // id list is ignored, and the nickname comes from the user passed in.
        addSubscription(followApi.postAllFollow(new long[]{user.uid()}, "recommendation")
                .compose(RxUtils.<List<Long>>rxSchedulerHelper())
                .filter(response -> isViewAttached())
                .subscribe(longs -> {
                    analytics.updatePushNickname(String.valueOf(user.uid()), user.username(), "recommendation");
                    getView().onUserFollowed(position);
                }, throwable -> {
                    RxUtils.NetErrorProcessor.call(throwable);
                    ToastUtils.show(RetrofitUtils.getErrorMessage(throwable));
                }));
    }

    @Override
    public void joinGroup(GroupInfo groupInfo, int position) {
        // This uses the same batch endpoint as joinAllGroups, with a one-element id
        // array.
        addSubscription(groupApi.joinGroups(new long[]{groupInfo.group_id()}, "recommendation")
                .compose(RxUtils.<List<Long>>rxSchedulerHelper())
                .filter(response -> isViewAttached())
                .subscribe(longs -> {
                    // position is the caller's list position, passed through unchanged; the
                    // returned id list is not checked.
                    getView().onGroupJoined(position);
                    GroupJoinNotifier.getInstance().joinRecommendedGroup(analytics, groupRepo, userRepo, bus, groupInfo);
                    bus.post(StateHolder.ofActive());
                }, throwable -> {
                    RxUtils.NetErrorProcessor.call(throwable);
                    ToastUtils.show(RetrofitUtils.getErrorMessage(throwable));
                }));
    }
}
