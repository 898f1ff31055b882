/*
 * Lists a live room's viewers in headed sections, each row with a voice-seat button, a play button
 * and a tappable avatar. convert first resets every row to the unselected invite state, then marks
 * the row for currentUid or for a user already on a voice seat. It also wires clicks that check
 * seat limits on LivePublisherHeadViewHolder before calling the listener. The listener and
 * currentUid are set from outside and read at bind and click time.
 */
package com.dalvebex.tongzhuogame.international.ui.live.screen_live.dialog.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.model.game_live.ViewersSection;
import com.dalvebex.model.user_info.UserInfoModel;
import com.dalvebex.model.user_info.types.Friend;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.live.viewholder.LivePublisherHeadViewHolder;
import com.dalvebex.tongzhuogame.international.utils.LiveViewUtils;
import com.dalvebex.tongzhuogame.international.utils.VipTextStyle;
import com.dalvebex.tongzhuogame.international.utils.widget.PendantView;

import java.util.List;

public class ViewersAdapter extends BaseSectionQuickAdapter<ViewersSection, BaseViewHolder> {

    /**
     * Action codes passed to onActionClick to tell the voice button from the play button.
     */
    public static final int ACTION_VOICE = 0;
    public static final int ACTION_PLAY = 1;

    private ViewerActionListener listener;
    /**
     * Uid whose row gets the selected voice and play state; it stays 0 until setCurrentUid is
     * called, and the play click treats 0 as a special case.
     */
    private long currentUid;

    public ViewersAdapter(int layoutResId, int sectionHeadResId, List<ViewersSection> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ViewersSection item) {
        PendantView mAvatar = helper.getView(R.id.mAvatar);
        TextView mNameTv = helper.getView(R.id.mNameTv);
        TextView mFriendTv = helper.getView(R.id.mFriendTv);
        ImageView mStateIv = helper.getView(R.id.mStateIv);
        TextView mVoiceTv = helper.getView(R.id.mVoiceTv);
        TextView mPlayTv = helper.getView(R.id.mPlayTv);

        UserInfoModel user = item.t;
        Context context = helper.itemView.getContext();

        // Reset to the unselected invite texts first because rows are reused; without this a
        // recycled row could keep another user's selected state.
        mStateIv.setVisibility(View.GONE);
        mVoiceTv.setSelected(false);
        mVoiceTv.setText(context.getString(R.string.live_viewers_invite_to_voice));
        mPlayTv.setSelected(false);
        mPlayTv.setText(context.getString(R.string.live_play_with));

        mAvatar.setImageURI(ImageUrlUtils.getResizedUrl(user.avatar_url(), DensityUtils.dp2px(48)));
        mAvatar.setStaticPendantURI(user.pendant_static_decoration_url());
        VipTextStyle.setVipStyleWithDefault(mNameTv, user.is_vip());
        mNameTv.setText(user.username());

        if (user instanceof Friend) {
            mFriendTv.setVisibility(View.VISIBLE);
        } else {
            mFriendTv.setVisibility(View.GONE);
        }

        List<UserInfoModel> onMicUsers = LivePublisherHeadViewHolder.getVoiceUsers();
        // The currentUid check comes first, so that user gets the selected play state even when
        // also on a voice seat. For example, with currentUid 42, user 42 gets the kick-voice and
        // play-myself texts, while another on-mic user gets only the voice button selected and
        // keeps the play-with text.
        if (user.uid() == currentUid) {
            mStateIv.setVisibility(View.VISIBLE);
            LiveViewUtils.setLiveGenderIcon(mStateIv, user.gender(), true);
            mVoiceTv.setSelected(true);
            mVoiceTv.setText(context.getString(R.string.live_viewers_kick_voice));
            mPlayTv.setSelected(true);
            mPlayTv.setText(context.getString(R.string.live_play_myself));
        } else if (onMicUsers.contains(user)) {
            mStateIv.setVisibility(View.VISIBLE);
            LiveViewUtils.setLiveGenderIcon(mStateIv, user.gender(), false);
            mVoiceTv.setSelected(true);
            mVoiceTv.setText(context.getString(R.string.live_viewers_kick_voice));
            mPlayTv.setSelected(false);
        }

        // A selected button means the click removes, so isAdding is its negation. Adding a voice
        // seat is refused with a toast when no seat is free, removal is never blocked, and without
        // a listener the click does nothing more.
        mVoiceTv.setOnClickListener(view -> {
            if (!view.isSelected() && !LivePublisherHeadViewHolder.hasVoiceSeat()) {
                ToastUtils.showToast(R.string.live_voice_not_enough);
                return;
            }
            if (listener != null) {
                listener.onActionClick(user, ACTION_VOICE, !view.isSelected());
            }
        });
        mPlayTv.setOnClickListener(view -> {
            // An invite to play is refused only when the button is unselected, currentUid is 0 and
            // canInviteUser rejects this uid; once currentUid is set, the invite always reaches
            // the listener.
            if (!view.isSelected() && currentUid == 0L && !LivePublisherHeadViewHolder.canInviteUser(user.uid())) {
                ToastUtils.showToast(R.string.live_voice_not_enough);
                return;
            }
            if (listener != null) {
                listener.onActionClick(user, ACTION_PLAY, !view.isSelected());
            }
        });
        mAvatar.setOnClickListener(view -> {
            if (listener != null) {
                listener.onAvatarClick(user.uid());
            }
        });
    }

    @Override
    protected void convertHead(BaseViewHolder helper, ViewersSection item) {
        TextView mHeaderTv = helper.getView(R.id.mHeaderTv);
        mHeaderTv.setText(item.header);
    }

    public void setCurrentUid(long currentUid) {
        this.currentUid = currentUid;
    }

    public void setListener(ViewerActionListener listener) {
        this.listener = listener;
    }

    public interface ViewerActionListener {

        void onAvatarClick(long uid);

        void onActionClick(UserInfoModel infoModel, int action, boolean isAdding);
    }
}
