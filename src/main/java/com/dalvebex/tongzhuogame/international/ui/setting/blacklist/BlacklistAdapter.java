/*
 * Renders blocked-user rows for a quick-adapter list. convert fills the name, signature, avatar
 * and an age badge for each BlockUserResult. bindAgeAndGender picks the badge icon and background
 * from the gender code and reads the age from the birthday. The name width is capped once, at
 * construction, from the screen width.
 */
package com.dalvebex.tongzhuogame.international.ui.setting.blacklist;

import android.net.Uri;
import android.text.TextUtils;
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
import com.dalvebex.model.blacklists.BlockUserResult;
import com.dalvebex.model.user_info.UserInfoModel;
import com.dalvebex.tongzhuogame.international.R;

import java.util.List;

public class BlacklistAdapter extends BaseQuickAdapter<BlockUserResult, BlacklistAdapter.VH> {

    /**
     * Pixel cap for the name view: screen width minus 150 dp. For example, a 1080 px screen at 3x
     * density gives 1080 - 450 = 630 px.
     */
    private int maxNameWidth;

    public BlacklistAdapter(@LayoutRes int layoutResId, @Nullable List<BlockUserResult> data) {
        super(layoutResId, data);
        maxNameWidth = DensityUtils.getScreenWidth() - DensityUtils.dp2px(150);
    }

    @Override
    protected void convert(VH helper, BlockUserResult item) {

        helper.mNameTV.setMaxWidth(maxNameWidth);
        // A null or empty username or signature becomes an empty string, so a recycled row never
        // keeps text from its previous user.
        if (!TextUtils.isEmpty(item.getUsername()))
            helper.mNameTV.setText(item.getUsername());
        else
            helper.mNameTV.setText("");
        if (!TextUtils.isEmpty(item.getSignature()))
            helper.mSignatureTV.setText(item.getSignature());
        else
            helper.mSignatureTV.setText("");
        // The avatar field passes through ImageUrlUtils before it is parsed into the Uri given to
        // the image view.
        helper.mPhotoView.setImageURI(Uri.parse(ImageUrlUtils.getImageUrl(item.getAvatar_url())));
        bindAgeAndGender(helper.mAgeTV, item.getGender(), item);
    }


    /**
     * Gender 1 gives the male icon and male background, 2 gives the female icon, and any other
     * code gives no icon. The background defaults to the female shape, so code 0 with a known age
     * still shows that shape.
     */
    private void bindAgeAndGender(TextView view, int gender, BlockUserResult item) {
        // -1 is the no-icon marker tested below.
        int genderRes = -1;
        int backgroundRes = R.drawable.shape_my_info_female_r4;
        switch (gender) {
            case 1:
                genderRes = R.drawable.icon_male;
                backgroundRes = R.drawable.shape_my_info_male_r4;
                break;
            case 2:
                genderRes = R.drawable.icon_female;
                break;
            default:
                break;
        }
        if (genderRes != -1) {
            view.setCompoundDrawablesWithIntrinsicBounds(genderRes, 0, 0, 0);
        } else {
            view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        // A result of -1 or below counts as unknown age and leaves the text empty. For example,
        // gender 3 with age -1 hides the badge entirely, while gender 2 with age -1 shows only the
        // icon.
        int age = DateTimeUtils.calculateAge(item.getBirthday());
        if (age > -1) {
            view.setText(String.valueOf(age));
            // Padding is only needed when an icon sits beside the number.
            if (genderRes != -1)
                view.setCompoundDrawablePadding(DensityUtils.dp2px(3));
        } else {
            view.setText("");
        }

        view.setBackgroundResource(backgroundRes);
        // The badge is hidden only when there is neither an icon nor an age. Otherwise it is made
        // visible again explicitly, because a recycled row may have been hidden before.
        if (genderRes == -1 && age <= -1) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    private void bindVipName(TextView view, UserInfoModel object) {
        Boolean is_vip = object.is_vip();
        if (is_vip != null && is_vip) {
            view.setTextColor(0xffff1a6e);
            view.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_vip, 0);
            view.setCompoundDrawablePadding(DensityUtils.dp2px(7));
        } else {
            view.setTextColor(0xff383f4a);
            view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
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
        @BindView(R.id.mSignatureTV)
        @Nullable
        TextView mSignatureTV;
        @Nullable
        @BindView(R.id.vip)
        ImageView mVip;
        @Nullable
        @BindView(R.id.mOnLine)
        ImageView mOnLine;

        public VH(View view) {
            super(view);
            // Fills the annotated fields through the matching view binding, which tolerates
            // missing ids.
            ButterKnife.bind(this, view);
        }
    }
}
