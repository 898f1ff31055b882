/*
 * Renders discussion group members in a list, one row per DiscussionGroupMemberInfo, using the
 * item_discussion_group_member layout and the VH holder bound by ButterKnife. convert fills each
 * row from the member's user: pendant, avatar, the achievement icon in use, a shortened name,
 * gender icon, VIP badge and name colour, an optional city, and a relative time line. The mode
 * passed at construction chooses which time string is used and whether recent updates hide the
 * time.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.utils.datetime.DateTimeUtils;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.model.achievement.types.AchievementInfo;
import com.dalvebex.model.discussion_group.DiscussionGroupMemberInfo;
import com.dalvebex.model.user_info.types.FeedBusinessUser;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.utils.TextEllipsis;
import com.dalvebex.tongzhuogame.international.utils.widget.PendantView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.threeten.bp.ZonedDateTime;

public class DiscussionGroupMemberAdapter extends BaseQuickAdapter<DiscussionGroupMemberInfo, DiscussionGroupMemberAdapter.VH> {

    /**
     * 0 selects the members time text with a three-day cutoff; any other value selects the
     * same-voters text.
     */
    private int mode;

    public DiscussionGroupMemberAdapter(@Nullable List<DiscussionGroupMemberInfo> data, int mode) {
        super(R.layout.item_discussion_group_member, data);
        this.mode = mode;
    }

    @Override
    protected void convert(VH holder, DiscussionGroupMemberInfo memberInfo) {
        FeedBusinessUser user = memberInfo.user();
        List<AchievementInfo> achievementInfos = user.achievements();

        // Uses the small pendant image when it has a value; when it is null or empty, the
        // full-size pendant URL is used instead.
        if (!TextUtils.isEmpty(user.pendant_decoration_small_url())) {
            holder.mPendantView.setPendantURI(user.pendant_decoration_small_url());
        } else {
            holder.mPendantView.setPendantURI(user.pendant_decoration_url());
        }

        holder.mAvatar.setImageURI(user.avatar_url());
        // Hidden first because holders are reused: a row whose user has no achievement in use must
        // not keep the icon from an earlier row.
        holder.mAchievementTv.setVisibility(View.GONE);
        if (achievementInfos != null && !achievementInfos.isEmpty()) {
            for (AchievementInfo achievementInfo : achievementInfos) {
                if (achievementInfo.using()) {
                    // The width is 16dp divided by the icon scale, so a scale of 0.5 gives a 32dp
                    // icon and 2.0 gives 8dp. If several achievements are marked in use, each one
                    // overwrites the previous, and the last in the list is shown.
                    int imgWidth = (int) (DensityUtils.dp(16) / achievementInfo.icon_scale());
                    holder.mAchievementTv.getLayoutParams().width = imgWidth;
                    holder.mAchievementTv.setImageURI(Uri.parse(achievementInfo.icon_url()));
                    holder.mAchievementTv.setVisibility(View.VISIBLE);
                }
            }
        }

        // The name is shortened by TextEllipsis with a limit of 8.
        holder.mNameTv.setText(TextEllipsis.ellipsize(user.username(), 8));
        // Only gender 1 gets the male icon; every other value gets the female icon.
        int genderResource = user.gender() == 1 ? R.drawable.ic_group_male : R.drawable.ic_group_female;
        holder.mGenderIv.setImageResource(genderResource);
        // Both branches set visibility and colour, so a reused row never keeps the previous user's
        // VIP styling.
        if (user.is_vip()) {
            holder.mVipIv.setVisibility(View.VISIBLE);
            holder.mNameTv.setTextColor(0xFFFF1A6E);
        } else {
            holder.mVipIv.setVisibility(View.GONE);
            holder.mNameTv.setTextColor(0xFF3D3947);
        }

        if (!TextUtils.isEmpty(memberInfo.city())) {
            holder.mLocationTv.setText(memberInfo.city());
            holder.mLocationTv.setVisibility(View.VISIBLE);
        } else {
            holder.mLocationTv.setVisibility(View.GONE);
        }

        if (this.mode == 0) {
            // In mode 0, the time is hidden when DateTimeUtils reports the update as within 3 days
            // of now. Older updates show a short relative time in the members string.
            if (DateTimeUtils.isWithinTimeUnit(ZonedDateTime.now(), memberInfo.updated_at(), TimeUnit.DAYS, 3)) {
                holder.mTimeTv.setVisibility(View.GONE);
            } else {
                holder.mTimeTv.setVisibility(View.VISIBLE);
                holder.mTimeTv.setText(mContext.getString(R.string.discussion_group_members_time, DateTimeUtils.formatTimeAgoShort(ZonedDateTime.now(), memberInfo.updated_at())));
            }
        } else {
            // Other modes set the same-voters time text regardless of how old the update is.
            holder.mTimeTv.setText(mContext.getString(R.string.discussion_same_voters_time, DateTimeUtils.formatTimeAgoShort(ZonedDateTime.now(), memberInfo.updated_at())));

        }

    }

    public static class VH extends BaseViewHolder {
        @BindView(R.id.mPendantView)
        PendantView mPendantView;

        @BindView(R.id.mAvatar)
        SimpleDraweeView mAvatar;
        @BindView(R.id.mAchievementTv)
        SimpleDraweeView mAchievementTv;

        @BindView(R.id.mNameTv)
        TextView mNameTv;

        @BindView(R.id.mVipIv)
        ImageView mVipIv;

        @BindView(R.id.mGenderIv)
        ImageView mGenderIv;

        @BindView(R.id.mLocationTv)
        TextView mLocationTv;

        @BindView(R.id.mTimeTv)
        TextView mTimeTv;

        /**
         * ButterKnife.bind fills the annotated fields as soon as the holder is created, so convert
         * can use them directly.
         */
        public VH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
