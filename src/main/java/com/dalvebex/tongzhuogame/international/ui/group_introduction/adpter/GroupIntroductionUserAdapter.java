/*
 * Turns GroupRankUserInfo entries into rows from item_group_introduction_user, each showing the
 * user's avatar with pendant, a display name decorated with badges and VIP styling, and a
 * formatted win count. convert runs on every bind, including rebinds of recycled rows, so it sets
 * every view and the click listener each time rather than relying on earlier state. Tapping a row
 * opens ProfileActivity for that entry's uid.
 */
package com.dalvebex.tongzhuogame.international.ui.group_introduction.adpter;

import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.model.group.GroupRankUserInfo;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.profile.ProfileActivity;
import com.dalvebex.tongzhuogame.international.utils.FrescoImageUtils;
import com.dalvebex.tongzhuogame.international.utils.VipTextStyle;
import com.dalvebex.tongzhuogame.international.utils.widget.PendantView;

import java.util.List;

public class GroupIntroductionUserAdapter extends BaseQuickAdapter<GroupRankUserInfo, GroupIntroductionUserAdapter.VH> {

    public GroupIntroductionUserAdapter(@Nullable List<GroupRankUserInfo> data) {
        super(R.layout.item_group_introduction_user, data);
    }

    @Override
    protected void convert(VH helper, GroupRankUserInfo item) {

        helper.mPendantView.setPendantURI(item.user().pendant_decoration_url());
        FrescoImageUtils.loadImage(helper.mAvatar, Uri.parse(ImageUrlUtils.formatImageUrl(item.user().avatar_url())), 60, 60);

        helper.mNameTV.setText(UserRepo.usernameOrRemark(item.user()));

        // Only the row at layout position 0 gets ic_group_owner on the left; for any other
        // position the value 0 means no drawable, so a row at position 3 shows no badge.
        int group_level = helper.getLayoutPosition() == 0 ? R.drawable.ic_group_owner : 0;

        // A gender() of 1 picks ic_group_male; every other value, such as 0 or 2, falls through to
        // ic_group_female.
        int group_gender = item.user().gender() == 1 ? R.drawable.ic_group_male : R.drawable.ic_group_female;

        helper.mNameTV.setCompoundDrawablesWithIntrinsicBounds(group_level, 0, group_gender, 0);
        VipTextStyle.setVipStyle(helper.mNameTV, item.user().is_vip());

        helper.mWinCount.setText(helper.mWinCount.getContext().getResources().getString(R.string.text_win_count_formart, item.win_count()));

        // The lambda captures this bind's item, so replacing the listener on each bind keeps a
        // recycled row from opening an earlier user's profile.
        helper.itemView.setOnClickListener(v -> {

            helper.itemView.getContext().startActivity(
                    ProfileActivity.newInstance(
                            item.uid(),
                            "",
                            ""));
        });
    }

    public class VH extends BaseViewHolder {

        @BindView(R.id.mAvatar)
        SimpleDraweeView mAvatar;

        @BindView(R.id.mPendantView)
        PendantView mPendantView;

        @BindView(R.id.mNameTV)
        TextView mNameTV;

        @BindView(R.id.mWinCount)
        TextView mWinCount;

        public VH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
