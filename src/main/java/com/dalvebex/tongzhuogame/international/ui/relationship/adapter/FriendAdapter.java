/*
 * Fills each friend-list row from a RelationshipModel: name, signature, avatar, online dot, an
 * age-and-gender badge and a VIP badge. BaseQuickAdapter calls convert for each bound row. convert
 * reads the online-status map, which setOnlineStatus replaces wholesale. VH gets its views from
 * the ButterKnife binding when the holder is created.
 */
package com.dalvebex.tongzhuogame.international.ui.relationship.adapter;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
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
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.relationship.RelationshipEvents.RelationshipModel;

import java.util.List;
import java.util.Map;

public class FriendAdapter extends BaseQuickAdapter<RelationshipModel, FriendAdapter.VH> {

    /**
     * Computed once at construction, so later width changes are ignored; e.g. a 1080 px screen at
     * density 3 gives 1080 - 450 = 630 px.
     */
    private int maxNameWidth;

    /**
     * Keyed by the user's uid as a decimal string; a value of 1 marks that user as online.
     */
    private Map<String, Integer> userOnlineStatus;

    public FriendAdapter(@LayoutRes int layoutResId, @Nullable List<RelationshipModel> data) {
        super(layoutResId, data);
        maxNameWidth = DensityUtils.getScreenWidth() - DensityUtils.dp2px(150);
    }

    /**
     * Replaces the whole map and redraws every row, since any row's dot may change.
     */
    public void setOnlineStatus(Map<String, Integer> status) {
        userOnlineStatus = status;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(VH helper, RelationshipModel item) {
        UserInfoModel user = item.getUser();
        helper.mNameTV.setMaxWidth(maxNameWidth);
        helper.mNameTV.setText(UserRepo.usernameOrRemark(user));
        helper.mSignatureTV.setText(helper.mSignatureTV.getResources().getString(R.string.profile_signature, AppLike.otherSignature(user.signature(), user.gender())));
        helper.mPhotoView.setImageURI(Uri.parse(ImageUrlUtils.resolveUrl(user.avatar_url())));
        // A null or empty map hides the dot. Otherwise the dot shows only when the uid's entry
        // exists and equals 1, so a missing uid or a value such as 0 hides it.
        if (userOnlineStatus != null && userOnlineStatus.size() >0){
            if (item != null && item.getUser() != null){
                // The null check must come first: comparing a null Integer with 1 unboxes it and
                // throws.
                if (userOnlineStatus.get(String.valueOf(item.getUser().uid())) != null && userOnlineStatus.get(String.valueOf(item.getUser().uid())) == 1){
                    helper.mOnLine.setVisibility(View.VISIBLE);
                } else {
                    helper.mOnLine.setVisibility(View.GONE);
                }
            }
        }else {
            helper.mOnLine.setVisibility(View.GONE);
        }
        bindAgeBadge(helper.mAgeTV, user);
        bindVipBadge(helper.mVip, user);
    }

    /**
     * Gender 1 gives the male icon and male background, 2 the female icon and the default female
     * background, and any other value gives no icon on the female background. Example: gender 0
     * with age -1 leaves genderIcon -1, so the badge is hidden.
     */
    private void bindAgeBadge(TextView view, UserInfoModel user) {
        int gender = user.gender();
        int genderIcon = -1;
        int drawable = R.drawable.shape_my_info_female_r4;

        // 1: male, 2: female
        switch (gender) {
            case 1:
                genderIcon = R.drawable.icon_male;
                drawable = R.drawable.shape_my_info_male_r4;
                break;
            case 2:
                genderIcon = R.drawable.icon_female;
                break;
            default:
                break;
        }

        if (genderIcon != -1) {
            view.setCompoundDrawablesWithIntrinsicBounds(genderIcon, 0, 0, 0);
        } else {
            view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        int age = DateTimeUtils.calculateAge(user.birthday());
        // Any age of -1 or less counts as unknown and shows no number; the 3 dp gap is added only
        // when an icon sits beside the text.
        if (age > -1) {
            view.setText(String.valueOf(age));
            if (genderIcon != -1) {
                view.setCompoundDrawablePadding(DensityUtils.dp2px(3));
            }
        } else {
            view.setText("");
        }
        view.setBackgroundResource(drawable);
        if (genderIcon == -1 && age <= -1) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    private void bindVipBadge(SimpleDraweeView view, UserInfoModel user) {
        // is_vip is a Boolean, so null is checked before unboxing and counts as not VIP.
        if (user.is_vip() != null && user.is_vip()) {
            AppLike.setVipImage(view, user.is_vip());
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Every field is nullable because the binding looks it up optionally, yet convert dereferences
     * all six, so the row layout must contain each id.
     */
    public static class VH extends BaseViewHolder {

        @Nullable
        @BindView(R.id.mPhotoView)
        SimpleDraweeView mPhotoView;
        @Nullable
        @BindView(R.id.mNameTV)
        TextView mNameTV;
        @Nullable
        @BindView(R.id.mAgeTV)
        TextView mAgeTV;
        @Nullable
        @BindView(R.id.mSignatureTV)
        TextView mSignatureTV;
        @Nullable
        @BindView(R.id.vip)
        SimpleDraweeView mVip;
        @Nullable
        @BindView(R.id.mOnLine)
        ImageView mOnLine;

        public VH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
