/*
 * Lists either users to follow or groups to join in one RecyclerView, switching between the list
 * and an empty panel. initViews injects the event bus and takes the presenter from the home
 * activity component. onViewInflated then sets up the list, binds the follow adapter and creates a
 * FollowRecommendationHandler, which receives the refresh, skip, retry and all buttons plus the
 * item events from EventBus. The presenter answers through the view methods: showUsers and
 * showGroups fill whichever adapter exists, and the followed and joined callbacks mark rows.
 * Groups need setupGroupAdapter first.
 */
package com.dalvebex.tongzhuogame.international.ui.chat.recommendation;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.dalvebex.common.base.BaseMvpDialogFragment;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.model.group.GroupInfo;
import com.dalvebex.model.user_info.RecommendedUser;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.group_introduction.GroupIntroductionActivity;
import com.dalvebex.tongzhuogame.international.ui.home.di.HomeActivityComponent;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.IMConversationMessagesActivity;
import com.dalvebex.tongzhuogame.international.ui.login.LoginActivity;
import com.dalvebex.tongzhuogame.international.ui.profile.ProfileActivity;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecommendationDialog extends BaseMvpDialogFragment<RecommendationPresenter>
        implements RecommendationView {

    @BindView(R.id.iv_top)
    ImageView mIvTop;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_bottom)
    LinearLayout mLLBottom;
    @BindView(R.id.rl_empty)
    RelativeLayout mRlEmpty;
    @BindView(R.id.mTvRefresh)
    TextView mTvRefresh;

    /**
     * Created in onViewInflated; it stays set even after setupGroupAdapter moves the RecyclerView
     * to the group adapter.
     */
    RecommendFollowAdapter followAdapter;

    /**
     * Null until setupGroupAdapter runs, so group callbacks do nothing before then.
     */
    RecommendGroupAdapter groupAdapter;

    @Inject
    EventBus eventBus;

    @BindView(R.id.mTvAll)
    TextView mTvAll;

    /**
     * Receives the button actions; the two EventBus subscribers check its concrete type to decide
     * which item event applies.
     */
    public RecommendationHandler recommendPresenter;

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_recommendation;
    }

    @Override
    protected void initViews() {
        // Injection must happen here, before eventBus or presenter is used.
        HomeActivityComponent component = componentOf(HomeActivityComponent.class);
        component.inject(this);
        presenter = component.recommendDialogPresenter();
    }

    @Override
    protected void onViewInflated(View view) {
        setupLayoutManager();
        setupFollowAdapter();

        recommendPresenter = new FollowRecommendationHandler(this);
    }

    @Override
    protected int getGravity() {
        return Gravity.LEFT | Gravity.TOP;
    }

    private void setupLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
    }

    private void setupFollowAdapter() {
        followAdapter = new RecommendFollowAdapter(R.layout.item_sug_follow, null);
        // bindToRecyclerView also sets this adapter on the RecyclerView, so a later
        // setupGroupAdapter replaces it there.
        followAdapter.bindToRecyclerView(mRecyclerView);
        followAdapter.setNoticeListener(this::onFollowItemClick);
        // A tap elsewhere on the row opens the user's profile, passing empty strings for the other
        // two arguments.
        followAdapter.setOnItemClickListener((adapter, view, position) -> {
            RecommendedUser user = followAdapter.getItem(position);
            startActivity(ProfileActivity.newInstance(user.uid(), "", ""));
        });
    }

    public void setupGroupAdapter() {
        groupAdapter = new RecommendGroupAdapter(R.layout.item_sug_groups, null);
        groupAdapter.bindToRecyclerView(mRecyclerView);
        groupAdapter.setNoticeListener(this::onGroupItemClick);
        groupAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Joined groups open their chat with CLEAR_TOP; other groups open the group
            // introduction tagged with the source "recommendation".
            if (groupAdapter.isJoinedAt(position)) {
                GroupInfo info = groupAdapter.getData().get(position);
                if (info != null) {
                    startActivity(IMConversationMessagesActivity.getInstance(String.valueOf(info.im_group_id()),
                            info.name(), info.icon_url(), true).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                }
            } else {
                startActivity(GroupIntroductionActivity.getInstance(groupAdapter.getData().get(position).group_id(), "recommendation"));
            }
        });
    }

    @Override
    public void showUsers(List<RecommendedUser> users) {
        // setContentVisible runs before the null check, so data for a mode that was never set up
        // still reveals the list.
        setContentVisible(true);
        if (followAdapter != null) {
            followAdapter.setNewData(users);
        }
    }

    @Override
    public void showGroups(List<GroupInfo> groups) {
        setContentVisible(true);
        if (groupAdapter != null) {
            groupAdapter.setNewData(groups);
        }
    }

    @Override
    public void showLoadEnd() {
        // Once disabled and selected, the refresh text can no longer start another load.
        mTvRefresh.setEnabled(false);
        mTvRefresh.setSelected(true);
    }

    @Override
    public void onUsersFollowed(List<Long> ids) {
        // Bulk follow completion runs the same secondary action as the skip button.
        recommendPresenter.onSecondaryAction();
    }

    @Override
    public void onUserFollowed(int position) {
        if (followAdapter != null) {
            followAdapter.markFollowedAt(position);
        }
    }

    @Override
    public void onGroupJoined(int position) {
        if (groupAdapter != null) {
            groupAdapter.markJoinedAt(position);
        }
        // Each single join checks whether every loaded group is now joined and closes the dialog
        // if so.
        dismissIfAllGroupsJoined();
    }

    @Override
    public void onGroupsJoined(List<Long> ids) {
        dismiss();
    }

    @Override
    protected int getDialogWidth() {
        // Screen width minus 30 dp: for example, 1080 px at density 3 gives 1080 - 90 = 990 px.
        return DensityUtils.getScreenWidth(getContext()) - DensityUtil.dp2px(30.0F);
    }

    @Override
    protected int getDialogHeight() {
        // Screen height minus 175 dp: for example, 1920 px at density 3 gives 1920 - 525 = 1395
        // px.
        return DensityUtils.getScreenHeight(getContext()) - DensityUtil.dp2px(175.0F);
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        // With outside taps and back both disabled, the dialog closes only through dismiss calls.
        return false;
    }

    @Override
    protected boolean isBackPressEnabled() {
        return false;
    }

    /**
     * true shows the list and bottom bar and hides the empty panel; false does the reverse.
     */
    public void setContentVisible(boolean b) {
        if (b) {
            mRlEmpty.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            mLLBottom.setVisibility(View.VISIBLE);
        } else {
            mRlEmpty.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            mLLBottom.setVisibility(View.GONE);
        }
    }

    public void showContentView() {
        mRlEmpty.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        mLLBottom.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the refresh text's space in the bottom bar while hiding it.
        mTvRefresh.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showEmptyView() {
        // Switches to the empty state. showUsers and showGroups switch back when
        // data arrives.
        setContentVisible(false);
    }

    /**
     * Logged-out users go to login and nothing is followed. Otherwise the row item and its
     * position go to the presenter, which reports back through onUserFollowed.
     */
    public void onFollowItemClick(int position) {
        if (!AppLike.isLogin()) {
            startActivity(LoginActivity.newIntent(getActivity()));
        } else {
            presenter.followUser(followAdapter.getItem(position), position);
        }
    }

    /**
     * Uses the same login gate as following, then sends the group and position to
     * presenter.joinGroup.
     */
    public void onGroupItemClick(int position) {
        if (!AppLike.isLogin()) {
            startActivity(LoginActivity.newIntent(getActivity()));
        } else {
            presenter.joinGroup(groupAdapter.getItem(position), position);
        }
    }

    /**
     * The four button handlers only forward to the current handler, so switching handlers changes
     * what every button does.
     */
    @OnClick(R.id.btn_skip)
    public void onSkip() {
        recommendPresenter.onSecondaryAction();
    }

    @OnClick(R.id.tv_empty_refresh)
    public void onEmptyRefresh() {
        recommendPresenter.onRetryEmpty();
    }

    @OnClick(R.id.mTvRefresh)
    public void onRefresh() {
        recommendPresenter.onInitialLoad();
    }

    @OnClick(R.id.mTvAll)
    public void onAll() {
        recommendPresenter.onConfirmAll();
    }

    public void dismissIfAllGroupsJoined() {
        // Does nothing while the group adapter is unset.
        if (groupAdapter != null && groupAdapter.isAllJoined()) {
            dismiss();
        }
    }

    @NonNull
    @Override
    protected EventBus eventBus() {
        return eventBus;
    }

    public void showTopImage() {
        mIvTop.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.img_group_sug));
    }

    public void showAllGroupsText() {
        mTvAll.setText(getString(R.string.join_all_groups));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecommendationNotifyFollowItemEvent(LongHolder holder) {
        if (holder != null && recommendPresenter instanceof FollowRecommendationHandler) {
            recommendPresenter.onItemJoined(holder.getValue());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecommendationNotifyGroupItemEvent(LongBox holder) {
        if (holder != null && recommendPresenter instanceof GroupRecommendationHandler) {
            recommendPresenter.onItemJoined(holder.getValue());
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Only a RecommendationPresenter2 gets its paging reset when the dialog closes.
        super.onDismiss(dialog);
        if (presenter != null) {
            if (presenter instanceof RecommendationPresenter2) {
                ((RecommendationPresenter2) presenter).resetPage();
            }
        }
    }
}
