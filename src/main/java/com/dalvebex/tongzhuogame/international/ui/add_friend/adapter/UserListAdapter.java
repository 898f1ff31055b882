/*
 * Fills rows of a user list from SelectableUser items: convert writes the name, avatar, VIP badge
 * and gender/age tag, then sets the follow button. The button is a disabled followed state when
 * the user is a Friend or the item is selected. Otherwise it is enabled and reports taps, with the
 * layout position and the user, to the FollowListener2 set through setListener. The button's
 * strings and colours come from the Resources passed to the constructor, while the age tag reads
 * its colour through its own view.
 */
package com.dalvebex.tongzhuogame.international.ui.add_friend.adapter;

import android.content.res.Resources;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.utils.datetime.DateTimeUtils;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.user_info.UserInfoModel;
import com.dalvebex.model.user_info.types.Friend;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.add_friend.FollowListener2;
import com.dalvebex.tongzhuogame.international.ui.add_friend.model.SelectableUser;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class UserListAdapter extends BaseQuickAdapter<SelectableUser, UserListAdapter.VH> {

    private static final int DEFAULT_TYPE = 1;

    private final Resources resources;
    private FollowListener2 listener;

    /**
     * Screen width less dp2px(200), in pixels; for example, 1080 less 600 caps names at 480 px.
     */
    private int maxNameWidth;

    public UserListAdapter(@LayoutRes int layoutResId, @Nullable List<SelectableUser> data, Resources resources) {
        super(layoutResId, data);
        this.resources = resources;
        maxNameWidth = DensityUtils.screenWidth() - DensityUtils.dp2px(200);
    }

    public void setListener(FollowListener2 listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(VH helper, SelectableUser item) {
        UserInfoModel userInfoModel = item.getUserInfo();

        helper.mNameTV.setMaxWidth(maxNameWidth);
        // Unlike the friend request list, this shows the plain username with no remark.
        helper.mNameTV.setText(userInfoModel.username());
        helper.mPhotoView.setImageURI(Uri.parse(ImageUrlUtils.formatUrl(userInfoModel.avatar_url())));

        if (userInfoModel instanceof Friend) {
            bindFollowedButton(helper);
        } else {
            bindFollowButton(userInfoModel, helper);
        }

        // A true is_vip shows the fixed icon_self_vip image; otherwise the badge is INVISIBLE, so
        // it keeps its space in the row.
        if (userInfoModel.is_vip()) {
            helper.mVip.setVisibility(View.VISIBLE);
            helper.mVip.setImageResource(R.drawable.icon_self_vip);
        } else {
            helper.mVip.setVisibility(View.INVISIBLE);
        }

        bindGenderAndAge(helper.mAgeTV, userInfoModel);

        // This runs after the Friend check, so friends and selected users both end in the followed state.
        if (item.isSelected() || userInfoModel instanceof Friend) {
            bindFollowedButton(helper);
        } else {
            bindFollowButton(userInfoModel, helper);
        }
    }

    /**
     * Enabled follow state. A tap reports the row's layout position unchanged, with no offset,
     * together with the user model.
     */
    private void bindFollowButton(UserInfoModel userInfoModel, VH helper) {
        helper.mAcceptBtn.setText(resources.getString(R.string.add_friend_following));
        helper.mAcceptBtn.setEnabled(true);
        helper.mAcceptBtn.setBackgroundResource(R.drawable.shape_following);
        helper.mAcceptBtn.setTextColor(resources.getColor(R.color.white));
        clicksThrottled(helper.mAcceptBtn, v -> listener.onUserFollowed(helper.getLayoutPosition(), userInfoModel));
    }

    /**
     * Disabled followed state; no click handler is attached here.
     */
    private void bindFollowedButton(VH helper) {
        helper.mAcceptBtn.setText(resources.getString(R.string.add_friend_followed));
        helper.mAcceptBtn.setEnabled(false);
        helper.mAcceptBtn.setBackgroundResource(R.drawable.shape_followed);
        helper.mAcceptBtn.setTextColor(resources.getColor(R.color.white));
    }

    /**
     * Passes the first click and drops further clicks within one second; handlers run on the main
     * thread, and errors go to RxUtils.IgnoreErrorProcessor.
     */
    protected void clicksThrottled(View view, Action1<Void> onNext) {
        RxView.clicks(view)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, RxUtils.IgnoreErrorProcessor);
    }

    /**
     * Gender 1 gets the blue male icon and colour. Every other value gets the red female ones. The
     * tag is never hidden here, and an age of -1 or less clears the text.
     */
    private void bindGenderAndAge(TextView ageView, UserInfoModel userInfoModel) {
        int drawableResId;
        int color;
        if (userInfoModel.gender() == 1) {
            drawableResId = R.drawable.icon_male_blue;
            color = R.color.profile_age_male;
        } else {
            drawableResId = R.drawable.icon_female_red;
            color = R.color.profile_age_female;
        }
        // The colour is resolved through the tag view's own Resources, not the adapter's resources
        // field.
        ageView.setTextColor(ageView.getResources().getColor(color));
        ageView.setCompoundDrawablesWithIntrinsicBounds(drawableResId, 0, 0, 0);

        // The 1 dp gap is set on every call because this tag always has an icon.
        ageView.setCompoundDrawablePadding(DensityUtils.dp2px(1));

        // An age of 0 still shows "0", since every value above -1 is printed.
        int age = DateTimeUtils.calculateAge(userInfoModel.birthday());
        if (age > -1) {
            ageView.setText(String.valueOf(age));
        } else {
            ageView.setText("");
        }
    }

    /**
     * Filled by UserListAdapter$VH_ViewBinding; mVip and mAgeTV are optional lookups and are null
     * when the row layout lacks them.
     */
    public class VH extends BaseViewHolder {
        @BindView(R.id.mPhotoView)
        SimpleDraweeView mPhotoView;
        @BindView(R.id.mNameTV)
        TextView mNameTV;
        @BindView(R.id.mAcceptBtn)
        TextView mAcceptBtn;
        @Nullable
        @BindView(R.id.vip)
        ImageView mVip;
        @Nullable
        @BindView(R.id.mAgeTV)
        TextView mAgeTV;

        public VH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
