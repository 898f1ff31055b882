/*
 * Fills the top header of a live room's viewer screen: the host's avatar and name, a follow
 * button, a more menu and a row of up to three viewer avatars. The constructor wires every tap to
 * HeadViewHolderListener, except the more button. That button opens an anchored
 * LiveViewerHeadMoreDialog whose callback holds this holder. setUser, setAvatars and setFollowed
 * push data into the bound views. Subscriptions from addSubscription collect in one
 * CompositeSubscription, which release() cancels before it releases the avatar list.
 */
package com.dalvebex.tongzhuogame.international.ui.live.viewholder;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.base.BaseDialogFragment;
import com.dalvebex.common.base.BaseItemHolder;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.model.user_info.types.BasicUser;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.dialog.LiveViewerHeadMoreDialog;
import com.dalvebex.tongzhuogame.international.utils.VipTextStyle;
import com.dalvebex.tongzhuogame.international.utils.widget.RandomAvatarListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class LiveViewerHeadViewHolder extends BaseItemHolder {

    @BindView(R.id.mLiveHeader)
    RelativeLayout mLiveHeader;

    @BindView(R.id.mAvatar)
    SimpleDraweeView mAvatar;

    @BindView(R.id.mNameTv)
    TextView mNameTv;

    @BindView(R.id.mAttentionTv)
    TextView mAttentionTv;

    @BindView(R.id.mMoreTv)
    TextView mMoreTv;

    @BindView(R.id.mGuardIv)
    ImageView mGuardIv;

    @BindView(R.id.mAvatarsRight)
    View mAvatarsRight;

    @BindView(R.id.mAvatarRandomAvatar)
    RandomAvatarListView mAvatarRandomAvatar;

    /**
     * Taps are forwarded here; only the avatar tap checks it for null before calling.
     */
    HeadViewHolderListener listener;
    /**
     * Copy of the names last shown, so it holds between one and three entries once setAvatars has
     * accepted input.
     */
    private List<String> avatarNames = new ArrayList<>();
    private final CompositeSubscription subscriber;
    private FragmentManager fragmentManager;


    public interface HeadViewHolderListener {
        void onAvatarsClick();

        void onAvatarClick();

        void onMoreClick();

        void shareRoom();

        void onFollowClicked();
    }


    public LiveViewerHeadViewHolder(View view, HeadViewHolderListener l, FragmentManager fragmentManager) {
        super(view);
        listener = l;
        this.fragmentManager = fragmentManager;
        subscriber = new CompositeSubscription();
        // Reads the bound view fields, so those fields must already be set when the constructor
        // reaches this call.
        bindClicks();
    }

    private void bindClicks() {
        mAvatar.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAvatarClick();
            }
        });


        mMoreTv.setOnClickListener(v -> {
            LiveViewerHeadMoreDialog liveViewerHeadMoreDialog = new LiveViewerHeadMoreDialog();
            // The x and y offsets are given in dp and converted to pixels, so the dialog's
            // position relative to mMoreTv scales with screen density.
            Bundle args = BaseDialogFragment.createAnchorArgs(mMoreTv, 4,
                    -DensityUtils.dpToPx(53), DensityUtils.dpToPx(1));
            liveViewerHeadMoreDialog.setArguments(args);
            // The callback keeps a reference to this holder, so menu choices can reach the
            // listener after the dialog is shown.
            liveViewerHeadMoreDialog.setListener(new LiveViewerHeadMoreCallback(this));
            liveViewerHeadMoreDialog.show(fragmentManager,"liveViewerHeadMoreDialog");
        });

        // Guard icon, avatar row and right-hand avatar area are three tap targets for one action,
        // onAvatarsClick.
        mGuardIv.setOnClickListener(v -> listener.onAvatarsClick());
        mAvatarRandomAvatar.setOnClickListener(v -> listener.onAvatarsClick());
        mAvatarsRight.setOnClickListener(v -> listener.onAvatarsClick());
    }

    private void updateRightAvatarsVisibility() {
        // Shown only when exactly three names are kept; for example, an input of two names hides
        // it, and so does an input of five, which is cut to two.
        mAvatarsRight.setVisibility(avatarNames.size() == 3 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void release() {
        // Pending subscriptions are cancelled before the avatar view and the base holder are
        // released.
        subscriber.unsubscribe();
        mAvatarRandomAvatar.release();
        super.release();
    }

    public void hideHeader() {
        mLiveHeader.setVisibility(View.GONE);
    }

    public void showHeader() {
        mLiveHeader.setVisibility(View.VISIBLE);
    }

    public void setUser(BasicUser user) {
        mAvatar.setImageURI(ImageUrlUtils.resize(user.avatar_url(), DensityUtils.dpToPx(37)));
        mNameTv.setText(user.username());

        // Non-VIP users leave the name view's current style untouched.
        if (user.is_vip()) {
            VipTextStyle.setVipStyleWithDefault(mNameTv, true);
        }
    }

    public void setAvatars(List<String> avatarNames) {
        // Null or empty input returns early, so the previously shown avatars and the right-hand
        // area's visibility stay as they were.
        if (avatarNames != null && avatarNames.size() > 0) {
            this.avatarNames.clear();
            // Lists of three or fewer are kept whole; longer lists keep only their first two
            // entries, since subList's end index is exclusive.
            if (avatarNames.size() > 3) {
                avatarNames = avatarNames.subList(0, 2);
            }
            // Reverses in place, on the caller's list or on the subList view of it, so the caller
            // sees those elements reordered too.
            Collections.reverse(avatarNames);
            this.avatarNames.addAll(avatarNames);
            updateRightAvatarsVisibility();
            // Count is set before the names are passed, from the trimmed copy rather than the
            // original input.
            mAvatarRandomAvatar.setAvatarCount(this.avatarNames.size());
            mAvatarRandomAvatar.setVisibility(View.VISIBLE);
            mAvatarRandomAvatar.setAvatars(this.avatarNames, Color.parseColor("#FF52A3"));
        }
    }

    /**
     * Sends subscriptions to this holder's own container, which release() passes to unsubscribe().
     */
    @Override
    protected void addSubscription(Subscription subscription) {
        subscriber.add(subscription);
    }

    /**
     * true hides the button and removes its click listener. false shows the follow text and sends
     * taps to onFollowClicked.
     */
    public void setFollowed(boolean flag) {
        if (flag) {
            mAttentionTv.setVisibility(TextView.GONE);
            mAttentionTv.setOnClickListener(null);
        } else {
            mAttentionTv.setVisibility(TextView.VISIBLE);
            mAttentionTv.setText(R.string.add_friend_following);
            mAttentionTv.setBackgroundResource(R.drawable.bg_live_challenging);
            mAttentionTv.setOnClickListener(v -> listener.onFollowClicked());
        }
    }
}
