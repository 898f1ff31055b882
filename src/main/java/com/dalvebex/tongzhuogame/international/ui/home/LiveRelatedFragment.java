/*
 * Keeps a ViewPager and two text tabs in step, and manages the card for the user's own room. Each
 * time the fragment becomes visible, it asks MyRoomPresenter for that room. The MyRoomView
 * callbacks then fill or hide the card, and showMyRoomCard stores roomId. A tap on the card passes
 * that stored roomId to loadRoomInfo. The remaining callbacks create the room, open it with
 * request code 11, or show a failure toast.
 */
package com.dalvebex.tongzhuogame.international.ui.home;

import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.common.views.CustomFontTextView;
import com.dalvebex.model.game_live.RoomInfo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.home.adapter.LiveSubTabAdapter;
import com.dalvebex.tongzhuogame.international.ui.home.di.HomeActivityComponent;
import com.dalvebex.tongzhuogame.international.ui.home.discover.MyRoomPresenter;
import com.dalvebex.tongzhuogame.international.ui.home.discover.MyRoomView;
import com.dalvebex.tongzhuogame.international.ui.live.screen_live.ScreenLiveActivity;
import com.dalvebex.tongzhuogame.international.ui.login.LoginActivity;
import com.dalvebex.tongzhuogame.international.utils.LiveViewUtils;
import com.dalvebex.tongzhuogame.international.utils.widget.TipsFragment;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Hosts the Recent and Followings pages plus a card for the user's own room. The card is filled
 * from the JSON passed to showMyRoomCard.
 */
public class LiveRelatedFragment extends BaseFragment<MyRoomView, MyRoomPresenter> implements MyRoomView {

    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    @BindView(R.id.mTvRecent)
    CustomFontTextView mTvRecent;

    @BindView(R.id.mTvFollowings)
    CustomFontTextView mTvFollowings;

    @BindView(R.id.mRoomLayout)
    LinearLayout mRoomLayout;

    @BindView(R.id.mSdAvatar)
    SimpleDraweeView mSdAvatar;

    @BindView(R.id.mTvLiveTitle)
    CustomFontTextView mTvLiveTitle;

    @BindView(R.id.mUserName)
    CustomFontTextView mUserName;

    @BindView(R.id.mTvViewerCount)
    CustomFontTextView mTvViewerCount;

    @BindView(R.id.mStatusIcon)
    SimpleDraweeView mStatusIcon;
    /**
     * Rewritten on each showMyRoomCard call, and set to "" when the JSON has no id. showNoRoom
     * hides the card but leaves this value as it was.
     */
    private String roomId;

    @Inject
    EventBus eventBus;

    private LiveSubTabAdapter pagerAdapter;


    @Override
    @NonNull
    protected EventBus eventBus() {
        return eventBus;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_live_related;
    }

    @Override
    protected void initInjection() {
        HomeActivityComponent component = componentOf(HomeActivityComponent.class);
        component.inject(this);
        // The presenter is taken from the component's liveRepository rather than injected as a
        // field.
        presenter = component.liveRepository();
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        pagerAdapter = new LiveSubTabAdapter(getChildFragmentManager(), getContext());
        mViewPager.setAdapter(pagerAdapter);
        // A limit of 2 keeps up to two pages on each side of the current one alive, so swiping
        // between the tabs does not recreate their fragments.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Both swipes and tab clicks end up here, because the click handlers only call
                // setCurrentItem. Pages past index 1 change no tab.
                if (i == 0) {
                    selectRecentTab();
                } else if (i == 1) {
                    selectFollowingsTab();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // onPageSelected does not fire for the starting page 0, so its tab is marked by hand.
        selectRecentTab();
    }

    @OnClick(R.id.mTvRecent)
    public void onRecentTabClick() {
        mViewPager.setCurrentItem(0);
    }

    @OnClick(R.id.mTvFollowings)
    public void onFollowingTabClick() {
        mViewPager.setCurrentItem(1);
    }

    @OnClick(R.id.mRoomLayout)
    public void onMyRoomClick() {
        // Checks run in order: login, then API 21 minimum, then a room id set by showMyRoomCard.
        // Without an id, only an error toast shows.
        if (!AppLike.isLogin()) {
            startActivity(LoginActivity.newIntent(getContext()));
        } else if (Build.VERSION.SDK_INT < 21) {
            new TipsFragment.Builder(getContext())
                    .setContent(R.string.live_version_not_surpport)
                    .setRightButtonText(R.string.text_i_know)
                    .show(getChildFragmentManager());
        } else if (!TextUtils.isEmpty(roomId)) {
            presenter.loadRoomInfo(roomId);
        } else {
            ToastUtils.showToast(R.string.live_get_room_info_failed);
        }
    }

    private void selectRecentTab() {
        mTvRecent.setSelected(true);
        mTvFollowings.setSelected(false);
    }

    private void selectFollowingsTab() {
        mTvRecent.setSelected(false);
        mTvFollowings.setSelected(true);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The room lookup repeats every time the fragment becomes visible; becoming hidden
        // triggers nothing.
        if (isVisibleToUser) {
            presenter.getMyRoomInfo();
        }
    }

    @Override
    public void startMyRoom(RoomInfo roomInfo) {
        presenter.createMyRoom(roomInfo);
    }

    @Override
    public void showNoRoom() {
        mRoomLayout.setVisibility(View.GONE);
    }

    @Override
    public void openLiveRoom(RoomInfo roomInfo) {
        // Uses the same request code 11 as LiveRecentFragment. The transition override follows
        // startActivity so that it applies to this launch.
        startActivityForResult(ScreenLiveActivity.newIntent(getActivity(), roomInfo), 11);
        getActivity().overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.base_hold);
    }

    @Override
    public void showStartLiveFailed() {
        ToastUtils.showToast(R.string.live_start_live_failed);
    }

    @Override
    public void showRoomInfoFailed() {
        ToastUtils.showToast(R.string.live_get_room_info_failed);
    }

    @Override
    public void showMyRoomCard(String roomJson) {
        try {
            JSONObject jsonObject = new JSONObject(roomJson);
            // optString returns "" for a missing id, which hides the card below. A numeric id
            // comes back as its text, so 42 gives "42".
            roomId = jsonObject.optString("id");
            if (!TextUtils.isEmpty(roomId)) {
                String listImageUrl = jsonObject.optString("list_image_url");
                String title = jsonObject.optString("title");
                // optInt yields 0 for a missing field, so a room without a status is handled as
                // not live.
                int onlineUserCount = jsonObject.optInt("online_user_count");
                int status = jsonObject.optInt("status");
                JSONObject user = jsonObject.optJSONObject("user");
                String name = "";
                if (user != null) {
                    name = user.optString("username");
                }
                // The list image URL goes through ImageUrlUtils.resizeUrl with 350 before the
                // drawee loads it.
                mSdAvatar.setImageURI(Uri.parse(ImageUrlUtils.resizeUrl(listImageUrl, 350)));
                mTvLiveTitle.setText(title);
                mUserName.setText(name);
                // Only status 1 shows the viewer count and the green status icon. For example,
                // status 1 with online_user_count 7 shows "7", while status 2 hides both views.
                if (status == 1) {
                    mTvViewerCount.setText(String.valueOf(onlineUserCount));
                    LiveViewUtils.setResIcon(R.drawable.ic_live_status_green, status, mStatusIcon);
                    mTvViewerCount.setVisibility(View.VISIBLE);
                    mStatusIcon.setVisibility(View.VISIBLE);
                } else {
                    mTvViewerCount.setVisibility(View.GONE);
                    mStatusIcon.setVisibility(View.GONE);

                }
                mRoomLayout.setVisibility(View.VISIBLE);
            } else {
                mRoomLayout.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            // Any failure, from malformed JSON to a view error, hides the card instead of
            // crashing. If parsing fails before the id is read, roomId keeps its previous value.
            e.printStackTrace();
            mRoomLayout.setVisibility(View.GONE);
        }

    }


}
