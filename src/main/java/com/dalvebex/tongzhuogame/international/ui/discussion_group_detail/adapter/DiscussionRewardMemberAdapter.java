/*
 * Fills each row of a list of reward members from a DiscussionRewardMemberInfo. convert reads the
 * item's user and sets the pendant, avatar, at most one achievement badge, the name, the gender
 * icon and the VIP mark. It resets every visibility and colour it touches, so a recycled row keeps
 * nothing from the user it showed before. VH binds its views with ButterKnife when it is created.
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
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.model.achievement.types.AchievementInfo;
import com.dalvebex.model.discussion_group.DiscussionRewardMemberInfo;
import com.dalvebex.model.user_info.types.FeedBusinessUser;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.utils.TextEllipsis;
import com.dalvebex.tongzhuogame.international.utils.widget.PendantView;

import java.util.List;

public class DiscussionRewardMemberAdapter extends BaseQuickAdapter<DiscussionRewardMemberInfo, DiscussionRewardMemberAdapter.VH> {

    public DiscussionRewardMemberAdapter(@Nullable List<DiscussionRewardMemberInfo> data) {
        // Every row inflates item_discussion_reward_member; the list may be null.
        super(R.layout.item_discussion_reward_member, data);
    }

    @Override
    protected void convert(VH vh, DiscussionRewardMemberInfo item) {
        // item.user() must be non-null, because its fields are read with no check.
        FeedBusinessUser user = item.user();
        List<AchievementInfo> achievements = user.achievements();

        // The small pendant URL is preferred; when it is null or empty the full-size URL is used
        // instead.
        if (!TextUtils.isEmpty(user.pendant_decoration_small_url())) {
            vh.mPendantView.setPendantURI(user.pendant_decoration_small_url());
        } else {
            vh.mPendantView.setPendantURI(user.pendant_decoration_url());
        }
        vh.mAvatar.setImageURI(user.avatar_url());

        // The badge is hidden first and shown again only if an achievement is in use, so a
        // recycled row never keeps an earlier user's badge.
        vh.mAchievementTv.setVisibility(View.GONE);

//         If the user selected an achievement, use it
        if (achievements != null && !achievements.isEmpty()) {
            // The loop does not stop at the first match, so if several achievements report
            // using(), the last one in the list sets the badge.
            for (AchievementInfo info : achievements) {
                if (info.using()) {
                    // The badge width is 16dp in pixels divided by the icon scale. For example,
                    // with 16dp = 48px, a scale of 0.5 gives 96px and a scale of 2 gives 24px.
                    int achievementSize = (int) (DensityUtils.dp2px(16) / info.icon_scale());
                    vh.mAchievementTv.getLayoutParams().width = achievementSize;
                    vh.mAchievementTv.setImageURI(Uri.parse(info.icon_url()));
                    vh.mAchievementTv.setVisibility(View.VISIBLE);
                }
            }
        }


        // The username goes through TextEllipsis.ellipsize with a limit of 8.
        vh.mNameTv.setText(TextEllipsis.ellipsize(user.username(), 8));
        // Only gender 1 gets the male icon; any other value, including 0, gets the female icon.
        int res = user.gender() == 1 ? R.drawable.ic_group_male : R.drawable.ic_group_female;
        vh.mGenderIv.setImageResource(res);

        // Both branches set the VIP icon's visibility and the name colour, so recycled rows are
        // always reset: pink for VIP, dark grey otherwise.
        if (user.is_vip()) {
            vh.mVipIv.setVisibility(View.VISIBLE);
            vh.mNameTv.setTextColor(0xffff1a6e);
        } else {
            vh.mVipIv.setVisibility(View.GONE);
            vh.mNameTv.setTextColor(0xff3d3947);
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

        public VH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
