/*
 * Renders a group info card in the conversation list: the group icon, its name, a formatted group
 * id, up to four member avatars and a button that opens group settings. It accepts every
 * GroupInfoMessage and overrides both the layout and acceptsMessage, so unlike the other delegates
 * it can be used directly. Each bind rebuilds the avatar row from scratch, and the button text
 * depends on whether the current user owns the group.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.group_setting.GroupSettingActivity;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.GroupInfoMessage;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ImMessage;
import com.dalvebex.tongzhuogame.international.ui.profile.ProfileActivity;

import game.tongzhuo.im.provider.group.EaseUser;

import java.util.List;

public class GroupCardDelegate extends IMMessageDelegate {

    /**
     * Passes null to the base class, so this card has no message action listener.
     */
    GroupCardDelegate() {
        super(null);
    }

    @Override
    public boolean isForViewType(@NonNull List<ImMessage> items, int position) {
        // acceptsMessage always returns true, so the message type alone decides.
        return items.get(position) instanceof GroupInfoMessage;
    }

    @Override
    public void onBindViewHolder(@NonNull List<ImMessage> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        super.onBindViewHolder(items, position, holder);
        VH vh = (VH) holder;
        GroupInfoMessage message = (GroupInfoMessage) items.get(position);
        vh.mIconIv.setImageURI(ImageUrlUtils.iconUrl(message.info().icon_url()));
        vh.mGroupName.setText(message.info().name());
        // The group id is inserted into the group_card_id format string.
        vh.mGroupId.setText(vh.mGroupId.getContext().getResources().getString(R.string.group_card_id, message.info().group_id()));
        List<EaseUser> members = message.members();
        // Holders are recycled, so avatars added for a previous group are removed first; without
        // this the row would keep growing.
        vh.mAvatarContainer.removeAllViews();
        int index = 0;
        for (EaseUser user : members) {
            // Only the first four members get an avatar. With six members, indices 0 to 3 are
            // added and the loop breaks at index 4; an empty list leaves the row empty.
            if(index<4) {
                // show four member avatar
                addAvatar(vh, user, index);
            } else {
                break;
            }
            index++;
        }
        // Opens group settings for the group's IM id, passing null for the other three parameters.
        vh.mGotoProfile.setOnClickListener(view -> {
            vh.mGotoProfile.getContext()
                    .startActivity(GroupSettingActivity.getIntent(
                            message.info().im_group_id(),
                            null, null, null));
        });
        // A null owner_uid falls through to the member label.
        if(message.info().owner_uid() != null && message.info().owner_uid() == AppLike.selfUid()) {
            vh.mGotoProfile.setText(R.string.group_card_owner);
        } else {
            vh.mGotoProfile.setText(R.string.group_card_member);
        }
    }

    /**
     * Builds one avatar view by hand and appends it to the row. It uses index only to decide the
     * left margin.
     */
    private void addAvatar(VH vh, EaseUser user, int index) {
        SimpleDraweeView simpleDraweeView = new SimpleDraweeView(vh.mAvatarContainer.getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtils.dp2px(45),DensityUtils.dp2px(45));
        // Only avatars after the first get a 14dp left margin. For four avatars the row spans 4×45
        // + 3×14 = 222dp.
        if(index != 0) {
            params.setMargins(DensityUtils.dp2px(14), 0, 0, 0);
        }
        // Each avatar gets its own hierarchy with a 200ms fade and circular rounding.
        GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(vh.mAvatarContainer.getResources())
                .setFadeDuration(200)
                .build();
        RoundingParams roundingParams = new RoundingParams();
        roundingParams.setRoundAsCircle(true);
        hierarchy.setRoundingParams(roundingParams);
        simpleDraweeView.setHierarchy(hierarchy);
        simpleDraweeView.setLayoutParams(params);
        simpleDraweeView.setImageURI(ImageUrlUtils.avatarUrl(user.avatarUrl()));
        // Tapping an avatar opens that member's profile, passing "group" for both extra arguments.
        simpleDraweeView.setOnClickListener(view -> simpleDraweeView.getContext().startActivity(
                ProfileActivity.newInstance(user.uid(),"group","group")));

        vh.mAvatarContainer.addView(simpleDraweeView);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new VH(inflateItemView(parent));
    }

    @Override
    protected int getLayoutRes() {
        // The layout that onCreateViewHolder inflates through inflateItemView.
        return R.layout.ui_im_group_card_message;
    }

    @Override
    protected boolean acceptsMessage(ImMessage message) {
        return true;
    }

    static class VH extends BaseImVH {

        @BindView(R.id.mIconIv)
        SimpleDraweeView mIconIv;

        @BindView(R.id.mNameTV)
        TextView mGroupName;

        @BindView(R.id.mTvContent)
        TextView mGroupId;

        @BindView(R.id.mAvatarContainer)
        LinearLayout mAvatarContainer;

        @BindView(R.id.mGotoProfile)
        TextView mGotoProfile;

        public VH(View itemView) {
            super(itemView);
        }

    }
}
