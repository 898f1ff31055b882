/*
 * Fills the rows of a friend request list: each FollowItem wraps a Following user, and convert
 * writes that user's name, source channel, avatar, VIP badge and gender/age tag into a VH, then
 * sets the accept button. The button is either an enabled follow state that reports taps to the
 * FollowListener, or a disabled followed state when the item is selected. The Resources passed at
 * construction supply the button strings, colours and channel labels. The listener is read at tap
 * time, so setListener must be called before a follow button is tapped.
 */
package com.dalvebex.tongzhuogame.international.ui.add_friend.adapter;

import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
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
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.model.user_info.types.Following;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.add_friend.FollowListener;
import com.dalvebex.tongzhuogame.international.ui.add_friend.model.FollowItem;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;
import rx.android.schedulers.AndroidSchedulers;

public class FriendRequestListAdapter extends BaseQuickAdapter<FollowItem, FriendRequestListAdapter.VH> {

    private static final int DEFAULT_TYPE = 1;

    private final Resources resources;
    private FollowListener listener;

    /**
     * Name width cap in pixels: screen width less dp2px(200). On a 1080 px wide screen where
     * dp2px(200) is 600, names are capped at 480 px.
     */
    private int maxNameWidth;

    public FriendRequestListAdapter(@LayoutRes int layoutResId, @Nullable List<FollowItem> data, Resources resources) {
        super(layoutResId, data);
        this.resources = resources;
        maxNameWidth = DensityUtils.screenWidth() - DensityUtils.dp2px(200);
    }

    public void setListener(FollowListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(VH helper, FollowItem item) {
        // Both branches of each check below set the same views, so text, badge and button state
        // left by a recycled row are overwritten.
        Following following = item.getFollowing();

        helper.mNameTV.setMaxWidth(maxNameWidth);
        helper.mNameTV.setText(UserRepo.usernameOrRemark(following));
        helper.mChannel.setText(channelText(following.channel(), following));
        helper.mPhotoView.setImageURI(Uri.parse(ImageUrlUtils.formatUrl(following.avatar_url())));

        // Selected items count as already followed: the button is disabled and gets no click
        // handler from this call.
        if (item.isSelected()) {
            bindFollowedButton(helper);
        } else {
            bindFollowingButton(following, helper);
        }

        // is_vip returns a Boolean that may be null; null and false both make the badge INVISIBLE,
        // which keeps its space in the row, unlike GONE.
        if (following.is_vip() != null && following.is_vip()) {
            helper.mVip.setVisibility(View.VISIBLE);
            AppLike.setVipImage(helper.mVip, following.is_vip());
        } else {
            helper.mVip.setVisibility(View.INVISIBLE);
        }

        bindGenderAndAge(helper.mAgeTV, following);
    }

    /**
     * Maps the channel code to a label for where the request came from. channel must not be null,
     * since a switch on a null String throws NullPointerException. "interested" and any unlisted
     * code fall through to an empty string.
     */
    private String channelText(String channel, Following following) {
        switch (channel) {
            case "nearby":
                return resources.getString(R.string.add_friend_channel_nearby);
            case "feed":
                return resources.getString(R.string.add_friend_channel_feed);
            case "ab":
                // The address-book label takes one argument: the contact's address-book name, or
                // the username or remark when that name is null or empty.
                return resources.getString(R.string.add_friend_channel_address,
                        TextUtils.isEmpty(following.addressName()) ? UserRepo.usernameOrRemark(following) : following.addressName());
            case "oab":
                return resources.getString(R.string.add_friend_channel_oppo_address);
            case "group":
            case "group_red":
                return resources.getString(R.string.add_friend_channel_group);
            case "danmu":
                return resources.getString(R.string.add_friend_channel_danmu);
            case "feed_near":
                return resources.getString(R.string.add_friend_channel_feed_nearby);
            case "rank":
                return resources.getString(R.string.add_friend_channel_rank);
            case "search":
                return resources.getString(R.string.add_friend_channel_search);
            case "game":
                return resources.getString(R.string.add_friend_channel_game);
            case "chat":
                return resources.getString(R.string.add_friend_channel_chat);
            case "live":
            case "room_red":
                return resources.getString(R.string.add_friend_channel_crowd);
            case "interested":
                break;
        }
        return "";
    }

    /**
     * Enabled follow state. A tap reports the uid, the username and the layout position minus one,
     * so a row at layout position 3 reports 2.
     */
    private void bindFollowingButton(Following following, VH helper) {
        helper.mAcceptBtn.setText(resources.getString(R.string.add_friend_following));
        helper.mAcceptBtn.setEnabled(true);
        helper.mAcceptBtn.setBackgroundResource(R.drawable.theme_corner_button_selector);
        helper.mAcceptBtn.setTextColor(resources.getColor(R.color.white));
        clicksThrottled(helper.mAcceptBtn, v -> listener.onFollowClick(following.uid(), helper.getLayoutPosition() - 1, following.username()));
    }

    /**
     * Disabled followed state; no handler is attached here, and a disabled view does not deliver
     * clicks.
     */
    private void bindFollowedButton(VH helper) {
        helper.mAcceptBtn.setText(resources.getString(R.string.add_friend_followed));
        helper.mAcceptBtn.setEnabled(false);
        helper.mAcceptBtn.setBackgroundResource(R.drawable.shape_followed);
        helper.mAcceptBtn.setTextColor(resources.getColor(R.color.white));
    }

    /**
     * Passes the first click and drops further clicks on the view for one second, so a quick
     * double tap yields one callback; handlers run on the main thread, and errors go to
     * RxUtils.IgnoreErrorProcessor.
     */
    protected void clicksThrottled(View view, Action1<Void> onNext) {
        RxView.clicks(view)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, RxUtils.IgnoreErrorProcessor);
    }

    /**
     * Gender 1 gets the male icon and background and gender 2 the female ones; any other value
     * gets no icon but keeps the female background. The tag is GONE only when there is neither an
     * icon nor an age, for example gender 0 with an age of -1.
     */
    private void bindGenderAndAge(TextView ageView, UserInfoModel userInfoModel) {
        int drawableRes = -1;
        int bgResId = R.drawable.shape_my_info_female_r4;
        switch (userInfoModel.gender()) {
            case 1:
                drawableRes = R.drawable.icon_male;
                bgResId = R.drawable.shape_my_info_male_r4;
                break;
            case 2:
                drawableRes = R.drawable.icon_female;
                bgResId = R.drawable.shape_my_info_female_r4;
                break;
        }
        if (drawableRes != -1) {
            ageView.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0);
        } else {
            ageView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        // An age of -1 or less clears the text. The 3 dp gap between icon and number is set only
        // when both are shown.
        int age = DateTimeUtils.calculateAge(userInfoModel.birthday());
        if (age > -1) {
            ageView.setText(String.valueOf(age));
            if (drawableRes != -1) ageView.setCompoundDrawablePadding(DensityUtils.dp2px(3));
        } else {
            ageView.setText("");
        }
        ageView.setBackgroundResource(bgResId);

        if (drawableRes == -1 && age <= -1) {
            ageView.setVisibility(View.GONE);
        } else {
            ageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Row holder. ButterKnife.bind fills these fields through
     * FriendRequestListAdapter$VH_ViewBinding, where every lookup is optional, so any field is
     * null when the row layout lacks its id.
     */
    public static class VH extends BaseViewHolder {
        @BindView(R.id.mPhotoView)
        @Nullable
        SimpleDraweeView mPhotoView;
        @BindView(R.id.mNameTV)
        @Nullable
        TextView mNameTV;
        @BindView(R.id.mChannel)
        @Nullable
        TextView mChannel;
        @BindView(R.id.mAcceptBtn)
        @Nullable
        TextView mAcceptBtn;
        @Nullable
        @BindView(R.id.vip)
        SimpleDraweeView mVip;
        @Nullable
        @BindView(R.id.mAgeTV)
        TextView mAgeTV;

        public VH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
