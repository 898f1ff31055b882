/*
 * Dialog that shows a player's profile card and a follow button. The card shows the player's name,
 * avatar, age and city, with the age and city colored by gender. initView reads the uid argument:
 * for the current user it hides the button and binds local self info. For anyone else it loads
 * their info and, in parallel, checks friendship and following to set the button state. Each Rx
 * call is registered with addSubscription and runs through rxSchedulerHelper, and most of them
 * drop results once the fragment is detached. A follow tap passes through an account-restriction
 * guard into followUser.
 */
package com.dalvebex.tongzhuogame.international.ui.play_game;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.base.BaseDialogFragment;
import com.dalvebex.common.utils.datetime.DateTimeUtils;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.user_info.FollowRepo;
import com.dalvebex.model.user_info.FriendRepo;
import com.dalvebex.model.user_info.UserInfoModel;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.model.user_info.types.Friend;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BasePlayGameActivity;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.location.RegionRepository;
import com.dalvebex.tongzhuogame.international.ui.play_game.di.PlayGameComponent;
import com.dalvebex.tongzhuogame.international.utils.AccountRestrictions;

import app.chat.notify.ConversationManager;

import javax.inject.Inject;

import rx.Observable;

@SuppressWarnings("WeakerAccess")
public class UserCardFragment extends BaseDialogFragment {

    @Inject
    UserRepo userRepo;
    @Inject
    FriendRepo friendRepo;
    @Inject
    FollowRepo followRepo;
    @Inject
    RegionRepository locationRepo;

    /**
     * Set by bindUserInfo and null until the profile has loaded, which is why followUser checks
     * it.
     */
    private UserInfoModel userInfo;
    /**
     * Used for the push nickname after a follow and for syncing the conversation after a refresh.
     */
    @Inject
    ConversationManager analytics;


    @BindView(R.id.user_name)
    TextView mUserName;
    @BindView(R.id.mAgeTV)
    TextView mAgeTV;
    @BindView(R.id.mCityTV)
    TextView mCityTV;
    @BindView(R.id.icon)
    SimpleDraweeView mIcon;
    @BindView(R.id.mAddFriend)
    Button mAdd;

    /**
     * Read from the "uid" argument in initView and later used by followUser.
     */
    long userId;

    /**
     * Follows userId with source "game". On success it sets the conversation remark from the bound
     * userInfo, if it has loaded, and then refreshes the user. A failure only restores the button to its unfollowed
     * state.
     */
    private void followUser() {
        addSubscription(followRepo.addFollowing(userId, "game")
                .compose(RxUtils.rxSchedulerHelper())
                .filter(result -> !isDetached())
                .subscribe(result -> {
                    updateFollowButton(result.isSuccess());
                    if (result.isSuccess()) {
                        if (userInfo != null) {
                            analytics.updatePushNickname(String.valueOf(userId), userInfo.username(), "game");
                        }
                        refreshUserInfo(userId);
                    }
                }, RxUtils.NetErrorProcessor));
    }

    private void bindAgeAndGender(UserInfoModel model) {
        int gender = model.gender();
        int genderDrawableId;
        int genderColorId;
        // Gender 1 gets male icon and color; every other value gets the female styling.
        if (gender == 1) {
            genderDrawableId = R.drawable.icon_male_blue;
            genderColorId = R.color.profile_age_male;
        } else {
            genderDrawableId = R.drawable.icon_female_red;
            genderColorId = R.color.profile_age_female;
        }
        mAgeTV.setTextColor(ContextCompat.getColor(mAgeTV.getContext(), genderColorId));
        mAgeTV.setCompoundDrawablesWithIntrinsicBounds(genderDrawableId, 0, 0, 0);
        mAgeTV.setCompoundDrawablePadding(DensityUtils.dpToPx(1));
        int age = DateTimeUtils.calculateAge(model.birthday());
        // A negative result from calculateAge leaves the text empty while the view stays visible;
        // an age of 0 is still shown as "0".
        if (age > -1) {
            mAgeTV.setText(String.valueOf(age));
        } else {
            mAgeTV.setText("");
        }
        mAgeTV.setVisibility(View.VISIBLE);
    }

    private void checkRelationship(long userId) {
        // zip waits for both checks. The button shows the followed state when either friendship or
        // following is true. Errors are ignored, so on failure the button is not updated.
        addSubscription(Observable.zip(
                friendRepo.checkFriendship(userId),
                followRepo.checkFollowing(userId),
                Pair::create)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(pair -> updateFollowButton(pair.first || pair.second),
                        RxUtils.IgnoreErrorProcessor));
    }

    private void refreshUserInfo(long userInfoId) {
        addSubscription(userRepo.refreshUserInfo(userInfoId)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(model -> model instanceof Friend || model.is_follower())
                .subscribe(model -> analytics.syncConversation(String.valueOf(userInfoId)), RxUtils.IgnoreErrorProcessor));
    }

    public static UserCardFragment newInstance(long uid) {
        Bundle args = new Bundle();
        // initView reads this key back. If it is missing, getLong yields 0.
        args.putLong("uid", uid);
        UserCardFragment fragment = new UserCardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getDialogWidth() {
        return getResources().getDimensionPixelSize(R.dimen.user_card_width);
    }

    @Override
    protected int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected void injectDependencies() {
        // Injection happens only inside BasePlayGameActivity. The repositories are used without
        // null checks, so the dialog must be shown from such an activity.
        if (getActivity() instanceof BasePlayGameActivity) {
            getComponent(PlayGameComponent.class).inject(this);
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_user_card;
    }

    @Override
    protected void initView(View view) {
        userId = getArguments().getLong("uid");
        // Viewing your own card needs no follow button and no network load.
        if (AppLike.isMyself(userId)) {
            mAdd.setVisibility(View.GONE);
            bindUserInfo(AppLike.selfInfo());
        } else {
            loadOtherUserInfo(userId);
            checkRelationship(userId);
        }
    }

    private void loadOtherUserInfo(long userId) {
        addSubscription(userRepo.otherUserInfo(userId, true)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(userInfoModel -> !isDetached())
                .subscribe(this::bindUserInfo, RxUtils.NetErrorProcessor));
    }

    @OnClick(R.id.mCloseIv)
    public void onCloseClicked() {
        // Allowing state loss lets the close tap work even after the host has saved its state.
        dismissAllowingStateLoss();
    }


    private void bindUserInfo(UserInfoModel userInfo) {
        this.userInfo = userInfo;
        mUserName.setText(userInfo.username());
        mIcon.setImageURI(Uri.parse(userInfo.avatar_url()));
        bindAgeAndGender(userInfo);
        // The city is resolved asynchronously from country, province and city and is bound only if
        // the fragment is still attached.
        addSubscription(locationRepo.getLocationName(
                userInfo.country(), userInfo.province(), userInfo.city())
                .compose(RxUtils.rxSchedulerHelper())
                .filter(s -> !isDetached())
                .subscribe(s -> bindCity(s, userInfo), RxUtils.IgnoreErrorProcessor));
    }

    private void bindCity(String city, UserInfoModel userInfo) {
        // A null or empty location name hides the city line completely.
        if (TextUtils.isEmpty(city)) {
            mCityTV.setVisibility(View.GONE);
        } else {
            int gender = userInfo.gender();
            int locationDrawableId;
            int locationColorId;
            if (gender == 1) {
                locationDrawableId = R.drawable.icon_location_male;
                locationColorId = R.color.profile_age_male;
            } else {
                locationDrawableId = R.drawable.icon_location_female;
                locationColorId = R.color.profile_age_female;
            }
            mCityTV.setTextColor(ContextCompat.getColor(mCityTV.getContext(), locationColorId));
            mCityTV.setCompoundDrawablesWithIntrinsicBounds(locationDrawableId, 0, 0, 0);
            mCityTV.setCompoundDrawablePadding(DensityUtils.dpToPx(4));
            mCityTV.setText(city);
            mCityTV.setVisibility(View.VISIBLE);
        }
    }

    /**
     * true shows a disabled "followed" button; false shows an enabled "follow" button and installs
     * a throttled click listener, replacing any earlier one.
     */
    private void updateFollowButton(boolean buyAlready) {
        if (buyAlready) {
            setAddButtonState(R.string.add_friend_followed, false, R.drawable.shape_followed);
        } else {
            setAddButtonState(R.string.add_friend_following, true, R.drawable.shape_following);
            // The tap does not call followUser directly: followUser is passed to guardRestricted
            // as the action, together with the current user's info.
            setThrottledClickListener(mAdd, v -> AccountRestrictions.guardRestricted(getContext(), getChildFragmentManager(), AppLike.selfInfo(), this::followUser));
        }
    }

    private void setAddButtonState(@StringRes int stringId, boolean enable, int bgId) {
        mAdd.setText(getString(stringId));
        mAdd.setEnabled(enable);
        mAdd.setBackgroundResource(bgId);
        // Forces the button visible, since updateFollowButton is the only path that shows it for
        // other users.
        mAdd.setVisibility(View.VISIBLE);
    }

    @Override
    protected void releaseResources() {
    }
}
