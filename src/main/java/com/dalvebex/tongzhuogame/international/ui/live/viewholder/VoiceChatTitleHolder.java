/*
 * Fills the room title bar from RoomInfo when constructed and forwards back and close taps to the
 * owning fragment. setTitle can later replace the title text.
 */
package com.dalvebex.tongzhuogame.international.ui.live.viewholder;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvebex.common.base.BaseItemHolder;
import com.dalvebex.common.views.CustomFontTextView;
import com.dalvebex.model.game_live.RoomInfo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.VoiceChatFragment;

public class VoiceChatTitleHolder extends BaseItemHolder {

    @BindView(R.id.mRoomUserName)
    CustomFontTextView mUserName;
    @BindView(R.id.mUserID)
    CustomFontTextView mUserID;

    private VoiceChatFragment fragment;
    private RoomInfo roomInfo;

    public VoiceChatTitleHolder(VoiceChatFragment fragment, View titleView, RoomInfo roomInfo) {
        super(titleView);
        this.fragment = fragment;
        this.roomInfo = roomInfo;
        bindData();
    }

    private void bindData() {
        // When the title is empty, the name view keeps whatever text the layout gave it.
        if (!TextUtils.isEmpty(roomInfo.title())) {
            mUserName.setText(roomInfo.title());
        }
        // The id line is filled only when the room has a user whose id is non-empty. The id is put
        // into the my_info_number format string.
        if (roomInfo.user() != null && !TextUtils.isEmpty(roomInfo.user().id())) {
            mUserID.setText(String.format(AppLike.getContext().getString(R.string.my_info_number), roomInfo.user().id()));
        }
    }

    /**
     * Unlike bindData, this sets the text without an emptiness check, so an empty title clears the
     * name.
     */
    public void setTitle(String title) {
        mUserName.setText(title);
    }

    @OnClick(R.id.mBtnBack)
    public void onBackClick() {
        fragment.onBackPressed();
    }

    @OnClick(R.id.mBtnClose)
    public void onCloseClick() {
        fragment.onCloseClick();
    }
}
