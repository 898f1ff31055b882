/*
 * Shows the relationship settings for one viewed user: a remark entry, a block switch, a report
 * entry, and buttons to stop following the user or to remove them as a follower. newInstance
 * arguments set uid, name and the isFollower and isFollowing flags. bindViews uses these to pick
 * the visible buttons, then loads the user's setting through the FollowManagePresenter. The
 * presenter replies through showSettings, onBlockStateChanged, onBlockStateChangeFailed and
 * showFollowVisible. The shared blocked flag decides whether a tap on the switch blocks or
 * unblocks, and blocking also removes both follow directions. Remark editing and back navigation
 * are handed to the host's ProfileSettingController.
 */
package com.dalvebex.tongzhuogame.international.ui.profile_setting;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import app.statistics.TrackParams;

import com.felix.supertoolbar.toolbar.FelixToolbar;
import com.kyleduo.switchbutton.SwitchButton;
import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.model.user_info.types.UserSetting;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.profile_setting.injection.ProfileSettingComponent;
import com.dalvebex.tongzhuogame.international.ui.profile_setting.contract.FollowManagePresenter;
import com.dalvebex.tongzhuogame.international.ui.profile_setting.contract.FollowManageView;
import com.dalvebex.tongzhuogame.international.ui.report_user.ReportUserActivity;
import com.dalvebex.tongzhuogame.international.utils.widget.TipsFragment;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ProfileSettingFragment extends BaseFragment<FollowManageView, FollowManagePresenter>
        implements FollowManageView {

    @BindView(R.id.mTitleBar)
    FelixToolbar mTitleBar;
    @BindView(R.id.mCancelFollowing)
    TextView mCancelFollowing;
    @BindView(R.id.mInformLayout)
    LinearLayout mInformLayout;
    @BindView(R.id.mRemoveFollower)
    TextView mRemoveFollower;
    @BindView(R.id.mSwitchStarFriend)
    SwitchButton mSwitchStarFriend;

    @Inject
    EventBus mBus;
    @Inject
    Resources mResources;

    String name;
    long uid;
    /**
     * Current block state, set by showSettings or onBlockStateChanged; it is false until the first
     * reply, so a tap before loading finishes sends a block.
     */
    boolean blocked;
    boolean isFollowing;
    String channel;
    boolean isFollower;

    private ProfileSettingController controller;

    /**
     * With a mutual follow, only the remove button is handled, relabeled to remove both
     * directions, and the cancel-following button keeps its layout visibility. Otherwise, each
     * button shows only for its own flag; for example, isFollower=true with isFollowing=false
     * shows only the remove-follower button.
     */
    private void updateFollowButtons() {
        if (isFollower && isFollowing) {
            mRemoveFollower.setVisibility(View.VISIBLE);
            mRemoveFollower.setText(R.string.add_friend_remove_all);
        } else {
            // 己方关注
            mCancelFollowing.setVisibility(isFollowing ? View.VISIBLE : View.GONE);
            mRemoveFollower.setVisibility(isFollower ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Keys must match those read back in onCreate.
     */
    public static ProfileSettingFragment newInstance(long uid, String name, boolean isFollower, boolean isFollowing, String channel) {
        ProfileSettingFragment fragment = new ProfileSettingFragment();
        Bundle args = new Bundle();
        args.putLong("uid", uid);
        args.putString("name", name);
        args.putBoolean("isFollower", isFollower);
        args.putBoolean("isFollowing", isFollowing);
        args.putString("channel", channel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onBlockStateChangeFailed() {
        // Re-enables the switch that the click handler disabled; the blocked flag and the checked
        // state are not changed here.
        mSwitchStarFriend.setEnabled(true);
    }

    @NonNull
    @Override
    protected EventBus eventBus() {
        return mBus;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_profile_setting;
    }


    @Override
    protected void initInjection() {
        ProfileSettingComponent allComponent = componentOf(ProfileSettingComponent.class);
        allComponent.inject(this);
        // Field injection fills the bus and resources, and the presenter is fetched from the
        // component as a separate call.
        presenter = allComponent.followManagePresenter();
    }

    @Override
    protected void releaseHolders() {
        super.releaseHolders();
        // Listeners are detached while the views are still referenced, and then the fields are
        // nulled; mTitleBar is not cleared here.
        mInformLayout.setOnClickListener(null);
        mSwitchStarFriend.setOnClickListener(null);
        mCancelFollowing = null;
        mInformLayout = null;
        mSwitchStarFriend = null;
        controller = null;
        mRemoveFollower = null;
    }


    @Override
    public void onBlockStateChanged(boolean isBlocked) {
        // On success, the flag and the switch are synced and the switch is unlocked. A block also
        // hides both follow buttons, because the click handler removed both follow directions
        // alongside it.
        blocked = isBlocked;
        mSwitchStarFriend.setChecked(blocked);
        mSwitchStarFriend.setEnabled(true);
        if (isBlocked) {
            mRemoveFollower.setVisibility(View.GONE);
            mCancelFollowing.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Fails fast when the host cannot provide popBack and setUserRemark.
        if (!(activity instanceof ProfileSettingController)) {
            throw new IllegalStateException("Parent activity must implement ProfileSettingController.");
        }

        controller = (ProfileSettingController) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments, the fields keep their defaults: uid 0, null name and channel, and
        // both flags false.
        if (bundle != null) {
            uid = bundle.getLong("uid");
            name = bundle.getString("name");
            channel = bundle.getString("channel");
            isFollower = bundle.getBoolean("isFollower");
            isFollowing = bundle.getBoolean("isFollowing");
            channel = bundle.getString("channel");
        }
    }

    @OnClick(R.id.mRemarkLayout)
    public void setRemarkClick() {
        // The host pushes the remark editor onto its back stack.
        controller.setUserRemark();
    }

    @Override
    public void showFollowVisible(boolean isMyFollow) {
        // Shows cancel-following when the reply is true; a false reply leaves the button's
        // visibility as it was.
        stopProgress(isMyFollow);
        if (isMyFollow) {
            mCancelFollowing.setClickable(true);
            mCancelFollowing.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        // Buttons are set from the arguments first; the block switch waits for showSettings to
        // sync it.
        updateFollowButtons();
        presenter.loadUserSetting(uid);
        mTitleBar.setLeftButtonClickListener(view1 -> controller.popBack());
        setThrottledClickListener(mSwitchStarFriend, v -> {
            // Disabled until onBlockStateChangeFailed or setStarFriend re-enables it, so repeated taps cannot
            // issue overlapping requests.
            mSwitchStarFriend.setEnabled(false);
            // Blocking also clears following and follower through three separate calls, while
            // unblocking restores neither direction.
            if (blocked) {
                presenter.unblockUser(uid);
            } else {
                presenter.blockUser(uid);
                presenter.deleteFollowing(uid);
                presenter.deleteFollower(uid);
            }
        });

        setThrottledClickListener(mInformLayout, view1 ->
                startActivity(ReportUserActivity.getInstanse(uid)));

        // Confirmation dialog: only its right button deletes the following, hides this button and
        // logs an "unfollow" event with the source "profile".
        setThrottledClickListener(mCancelFollowing, v ->
                new TipsFragment.Builder(getContext())
                        .setContent(getString(R.string.profile_setting_cancel_following_tag, name))
                        .setHighlight(R.string.follow_remove_divider, R.color.color_212838, R.color.color_fa3c50)
                        .setRightButtonText(R.string.text_sure)
                        .setLeftButtonText(R.string.text_cancel)
                        .setRightClickListener(view1 -> {
                            presenter.deleteFollowing(uid);
                            mCancelFollowing.setVisibility(View.GONE);
                            AppLike.getTrackManager().track("unfollow", TrackParams.of(uid, "profile"));
                        })
                        .show(getChildFragmentManager()));

        setThrottledClickListener(mRemoveFollower, v -> {
            TipsFragment.Builder dialogFragment = new TipsFragment.Builder(getContext());
            // For a mutual follow, one confirmation removes both directions, matching the
            // relabeled button; otherwise only the follower is removed.
            if (isFollower && isFollowing) {
                dialogFragment.setContent(getString(R.string.profile_setting_remove_all_content));
            } else {
                dialogFragment.setContent(getString(R.string.profile_setting_remove_follower_tag))
                        .setHighlight(R.string.follow_remove_divider, R.color.color_212838, R.color.color_fa3c50);
            }
            dialogFragment.setRightButtonText(R.string.text_sure)
                    .setLeftButtonText(R.string.text_cancel)
                    .setRightClickListener(view1 -> {
                        // The follower is removed in both cases; whether an unfollow also runs,
                        // and which event name is logged, depends on the mutual flags.
                        presenter.deleteFollower(uid);
                        if (isFollowing && isFollower) {
                            presenter.deleteFollowing(uid);
                            AppLike.getTrackManager().track("delete_friend_and_fans", TrackParams.of(uid));
                        } else {
                            AppLike.getTrackManager().track("remove_follower", TrackParams.of(uid, "profile"));
                        }
                        mRemoveFollower.setVisibility(View.GONE);
                    })
                    .show(getChildFragmentManager());
        });

    }

    @Override
    public void showSettings(UserSetting userSetting) {
        // Only the block state is taken from the setting, and the switch's enabled state is not
        // touched here.
        blocked = userSetting.has_block();
        mSwitchStarFriend.setChecked(blocked);
    }
}
