/*
 * Renders group member cells. An item with no user is an action tile (add, remove or show all
 * members). An item with a user shows avatar, pendant, name, gender and owner icons, VIP styling
 * and online state. Clicks go to the MemberActionListener the caller sets, and setting the online
 * map rebinds every row.
 */
package com.dalvebex.tongzhuogame.international.ui.group_setting.adapter;

import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.group_setting.member.GroupMemberItem;
import com.dalvebex.tongzhuogame.international.utils.FrescoImageUtils;
import com.dalvebex.tongzhuogame.international.utils.VipTextStyle;
import com.dalvebex.tongzhuogame.international.utils.widget.PendantView;

import java.util.Map;

public class GroupMemberAdapter extends BaseQuickAdapter<GroupMemberItem, GroupMemberAdapter.Vh> {

    static class Vh extends BaseViewHolder {
        @BindView(R.id.mPendantView)
        PendantView mPendantView;
        @BindView(R.id.mAvatar)
        SimpleDraweeView mAvatar;
        @BindView(R.id.mNameTV)
        TextView mNameTV;
        @BindView(R.id.mOnLine)
        ImageView mOnLine;

        public Vh(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callbacks for the action tiles and for taps on a member, where the member's uid is passed
     * along.
     */
    public interface MemberActionListener {
        void onAddMember();
        void onShowAllMembers();

        void onRemoveMember();

        void onMemberClick(long memberId);
    }

    /**
     * Implements every callback as an empty method, for callers that must pass a listener but
     * handle no clicks.
     */
    public static class NoOpMemberActionListener implements MemberActionListener {

        @Override
        public void onAddMember() {
        }

        @Override
        public void onShowAllMembers() {
        }

        @Override
        public void onRemoveMember() {
        }

        @Override
        public void onMemberClick(long memberId) {

        }
    }

    /**
     * 60dp converted to pixels once, when the class loads, and used as the decode width and height
     * for member avatars.
     */
    private static final int AVATAR_SIZE = DensityUtils.dp2px(60);
    private MemberActionListener listener;
    private boolean selectable = false;
    /**
     * Keys are uids written as decimal strings, and a value of 1 means online. While the map is
     * null, the online badge is not touched.
     */
    private Map<String, Integer> onlineStatusMap;

    public void setOnlineStatusMap(Map<String, Integer> onlineStatusMap) {
        // Rebinds every row so that new statuses show at once.
        this.onlineStatusMap = onlineStatusMap;
        notifyDataSetChanged();
    }

    public GroupMemberAdapter(int layoutResId) {
        super(layoutResId);
    }

    public GroupMemberAdapter(int layoutResId, boolean selectable) {
        super(layoutResId);
        this.selectable = selectable;
    }


    public void setMemberActionListener(MemberActionListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(Vh holder, GroupMemberItem item) {

        // action
        if (item.getUser() == null) {
            int icon;
            String name;
            // Type 1 is add, type 2 is remove, and any other value falls back to showing all
            // members.
            if (item.getType() == 1) {
                icon = R.drawable.ic_group_add_member;
                name = holder.itemView.getResources().getString(R.string.im_group_add_member_lable);
                if (listener != null) {
                    holder.itemView.setOnClickListener(view -> listener.onAddMember());
                }
            } else if (item.getType() == 2) {
                icon = R.drawable.ic_group_remove_member;
                name = holder.itemView.getResources().getString(R.string.im_group_remove_member_lable);
                if (listener != null) {
                    holder.itemView.setOnClickListener(view -> listener.onRemoveMember());
                }
            } else {
                icon = R.drawable.ic_group_all_member;
                name = holder.itemView.getResources().getString(R.string.im_group_all_member_lable);
                if (listener != null) {
                    holder.itemView.setOnClickListener(view -> listener.onShowAllMembers());
                }
            }
            holder.mPendantView.setPendantURI(null);
            // The icon is drawn through the avatar view as a resource URI built from the app's
            // package name.
            holder.mAvatar.setImageURI(FrescoImageUtils.buildResourceUri(icon, holder.mAvatar.getContext().getPackageName()));
            holder.mOnLine.setVisibility(View.GONE);
            // Resets the name colour that a member row's VIP styling may have changed.
            holder.mNameTV.setTextColor(Color.parseColor("#323232"));
            holder.mNameTV.setText(name);
            holder.mNameTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            holder.mPendantView.setPendantURI(item.getUser().pendant_static_decoration_url());
            //user
            FrescoImageUtils.loadImage(holder.mAvatar, Uri.parse(ImageUrlUtils.formatImageUrl(item.getUser().avatar_url())), AVATAR_SIZE, AVATAR_SIZE);

            if (onlineStatusMap != null) {
                // A missing key, or any value other than 1, hides the badge.
                if (onlineStatusMap.get(String.valueOf(item.getUser().uid())) != null && onlineStatusMap.get(String.valueOf(item.getUser().uid())) == 1) {
                    holder.mOnLine.setVisibility(View.VISIBLE);
                } else {
                    holder.mOnLine.setVisibility(View.GONE);
                }
            }

            holder.mNameTV.setText(UserRepo.usernameOrRemark(item.getUser()));
            // Only the row at layout position 0 gets the owner icon, so the list must put the
            // owner first.
            int ownerIcon = holder.getLayoutPosition() == 0 ? R.drawable.ic_group_owner : 0;
            // Gender 1 shows the male icon, and every other value shows the female one.
            int genderIcon = item.getUser().gender() == 1 ? R.drawable.ic_group_male : R.drawable.ic_group_female;
            holder.mNameTV.setCompoundDrawablesWithIntrinsicBounds(ownerIcon, 0, genderIcon, 0);
            // booleanValue() requires is_vip() to be non-null.
            VipTextStyle.setVipStyle(holder.mNameTV, item.getUser().is_vip().booleanValue());
            if (listener != null) {
                // The click reports the uid of the item bound when this listener was set.
                holder.itemView.setOnClickListener(view -> listener.onMemberClick(item.getUser().uid()));
            }
        }

    }
}
