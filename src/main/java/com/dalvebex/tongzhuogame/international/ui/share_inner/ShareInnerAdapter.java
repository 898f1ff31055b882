/*
 * Renders ConversationItem rows for the share picker. Each row shows a name and an avatar, taken
 * from the group for group conversations and from the user otherwise. For one-to-one rows the age
 * view shows a gender icon and age on a gender-coloured background. For groups the age view is
 * made invisible and the group label is shown. Row views live in VH, which ButterKnife binds in
 * its constructor.
 */
package com.dalvebex.tongzhuogame.international.ui.share_inner;

import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.utils.datetime.DateTimeUtils;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.model.user_info.UserInfoModel;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.chat.conversation.ConversationItem;

import java.util.List;

public class ShareInnerAdapter extends BaseQuickAdapter<ConversationItem, ShareInnerAdapter.VH> {

    public ShareInnerAdapter(@LayoutRes int layoutResId, @Nullable List<ConversationItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(VH helper, ConversationItem item) {
        String nickName = null;
        String avatarUrl = null;
        if (item.isGroup()) {
            nickName = item.group().name();
            avatarUrl = item.group().icon_url();
            // INVISIBLE keeps the age view's space in the row; both branches set both views
            // because recycled rows keep the previous row's visibility.
            helper.mAgeTV.setVisibility(View.INVISIBLE);
            helper.mGroupLable.setVisibility(View.VISIBLE);
        } else {
            nickName = UserRepo.usernameOrRemark(item.user());
            avatarUrl = item.user().avatar_url();
            // Made visible first; bindGenderAndAge may hide it again when neither gender nor age
            // is known.
            helper.mAgeTV.setVisibility(View.VISIBLE);
            bindGenderAndAge(helper.mAgeTV, item.user());
            helper.mGroupLable.setVisibility(View.GONE);
        }
        helper.mNameTV.setText(nickName);
        // The raw avatar URL is passed through formatAvatarUrl before being parsed into a Uri.
        helper.mPhotoView.setImageURI(Uri.parse(ImageUrlUtils.formatAvatarUrl(avatarUrl)));
    }

    private void bindGenderAndAge(TextView tvAge, UserInfoModel user) {

        // -1 marks "no gender icon". The background defaults to the female shape, so a gender
        // other than 1 or 2 gets no icon but that background.
        int genderDrawableRes = -1;
        int backgroundRes = R.drawable.shape_my_info_female_r4;
        // gender: 1 = male, 2 = female
        switch (user.gender()) {
            case 1:
                genderDrawableRes = R.drawable.icon_male;
                backgroundRes = R.drawable.shape_my_info_male_r4;
                break;
            case 2:
                genderDrawableRes = R.drawable.icon_female;
                break;
        }

        if (genderDrawableRes != -1) {
            tvAge.setCompoundDrawablesWithIntrinsicBounds(genderDrawableRes, 0, 0, 0);
        } else {
            // Clears any icon left from a recycled row.
            tvAge.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        int age = DateTimeUtils.calculateAge(user.birthday());
        // Any age of -1 or below is treated as unknown and shown as empty text.
        if (age > -1) {
            tvAge.setText(String.valueOf(age));
            if (genderDrawableRes != -1) {
                // Icon padding is only needed when an icon sits beside the number.
                tvAge.setCompoundDrawablePadding(DensityUtils.dp2px(3));
            }
        } else {
            tvAge.setText("");
        }
        tvAge.setBackgroundResource(backgroundRes);

        // Hidden only when both are unknown. For example, gender 0 and age -1 gives GONE, while
        // gender 2 with age -1 stays visible with the icon alone.
        if (genderDrawableRes == -1 && age <= -1) {
            tvAge.setVisibility(View.GONE);
        } else {
            tvAge.setVisibility(View.VISIBLE);
        }
    }

    public static class VH extends BaseViewHolder {

        @BindView(R.id.mPhotoView)
        @Nullable
        SimpleDraweeView mPhotoView;
        @BindView(R.id.mNameTV)
        @Nullable
        TextView mNameTV;
        @BindView(R.id.mAgeTV)
        @Nullable
        TextView mAgeTV;
        @BindView(R.id.mGroupLable)
        View mGroupLable;

        public VH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
