/*
 * Fills the signed-in user's own profile page (avatar, name, id, level icons,
 * friend/following/follower counts, feed label and two unread badges) and routes taps on its rows
 * to other screens. Data arrives through the UserProfileView callbacks that the presenter calls.
 * Loads are started in onResume, one second after bindViews, and from EventBus subscribers for
 * refresh events. The mTvMessageCount badge shows the total unread count minus one conversation's
 * count, and that conversation's count goes to mSysHint; both read the same ConversationManager.
 * Images picked through Matisse come back in onActivityResult and open the feed publisher.
 */
package com.dalvebex.tongzhuogame.international.ui.home;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.model.feed.FeedsCount;
import com.dalvebex.model.feed_notice.RefreshFeedNoticeEvent;
import com.dalvebex.model.user_info.LevelInfoModel;
import com.dalvebex.model.user_info.types.FollowCountResult;
import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.admin_account.AdminAccountActivity;
import com.dalvebex.tongzhuogame.international.ui.chat.ChatActivity;
import com.dalvebex.tongzhuogame.international.ui.dynamic.DynamicActActivity;
import com.dalvebex.tongzhuogame.international.ui.dynamic.event.DecorationUpdateEvent;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.EditProfileActivity;
import com.dalvebex.tongzhuogame.international.ui.feed.FeedPublishActivity;
import com.dalvebex.tongzhuogame.international.ui.feed_list.FeedListActivity;
import com.dalvebex.tongzhuogame.international.ui.home.di.HomeActivityComponent;
import com.dalvebex.tongzhuogame.international.ui.home.discover.UserProfilePresenter;
import com.dalvebex.tongzhuogame.international.ui.home.discover.UserProfileView;
import com.dalvebex.tongzhuogame.international.ui.home.models.NameHolder;
import com.dalvebex.tongzhuogame.international.ui.home.models.PlayerStateHolder;
import com.dalvebex.tongzhuogame.international.ui.home.models.StateHolder;
import com.dalvebex.tongzhuogame.international.ui.profile.ProfileActivity;
import com.dalvebex.tongzhuogame.international.ui.relationship.RelationshipActivity;
import com.dalvebex.tongzhuogame.international.ui.setting.SettingActivity;
import com.dalvebex.tongzhuogame.international.ui.top_up.TopUpActivity;
import com.dalvebex.tongzhuogame.international.utils.ClipboardHelper;
import com.dalvebex.tongzhuogame.international.utils.widget.SettingItemView;

import app.chat.notify.ConversationManager;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

public class MyInfoFragment extends BaseFragment<UserProfileView, UserProfilePresenter> implements UserProfileView {
    /**
     * Passed to Matisse.forResult and matched again in onActivityResult, so both ends must use
     * this one value.
     */
    private static final int REQUEST_PICK_IMAGE = 1001;

    @BindView(R.id.mTitleBar)
    View mTitleBar;
    @BindView(R.id.mIvEdit)
    ImageView mIvEdit;
    @BindView(R.id.mBottomSheetLayout)
    RelativeLayout mBottomSheetLayout;
    @BindView(R.id.mRootView)
    LinearLayout mRootView;
    @BindView(R.id.mAvatarView)
    SimpleDraweeView mAvatarView;
    @BindView(R.id.mUserNameTV)
    TextView mUserNameTV;
    @BindView(R.id.mNumberTV)
    TextView mNumberTV;
    @BindView(R.id.mFriendNum)
    TextView mFriendNum;
    @BindView(R.id.mFollowingNum)
    TextView mFollowingNum;
    @BindView(R.id.mFollowerNum)
    TextView mFollowerNum;
    @BindView(R.id.mViewFeeds)
    SettingItemView mViewFeeds;
    @BindView(R.id.mTvMessageCount)
    TextView mTvMessageCount;
    @BindView(R.id.mSysHint)
    TextView mSysHint;
    @BindView(R.id.mLevelViewGroup)
    LinearLayout mLevelViewGroup;

    /**
     * Filled by component.inject in initInjection and handed to BaseFragment through eventBus().
     */
    @Inject
    EventBus eventBus;

    @Inject
    Resources resources;

    @NonNull
    @Override
    protected EventBus eventBus() {
        return eventBus;
    }

    /**
     * Gives per-conversation unread counts; both showUnreadMessageCount and updateSysHintCount
     * read the same conversation from it.
     */
    @Inject
    ConversationManager unreadMessageManager;

    public static MyInfoFragment newInstance() {
        return new MyInfoFragment();
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        // The Handler is tied to the calling thread's looper, so observeSelf runs one second later
        // on that thread; showSelf cannot fire before then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.observeSelf();
            }
        }, 1000);

        mIvEdit.setOnClickListener(view1 -> {
            startActivity(EditProfileActivity.getInstance(0, false));
        });

        mLevelViewGroup.setOnClickListener(view1 -> {
            startActivity(DynamicActActivity.newDecorationIntent(getContext(), "https://web.decoration.app.example/special/level"));
        });
    }

    @Override
    protected void initInjection() {
        // Injects the fields, then takes the presenter from the same component; every presenter
        // call in this class depends on this assignment.
        HomeActivityComponent component = componentOf(HomeActivityComponent.class);
        component.inject(this);
        presenter = component.feedRepository();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_my_info;
    }

    @Override
    protected void releaseHolders() {
        // After the base release, only these seven view references are dropped; the binding's
        // unbind clears the full set of bound fields.
        super.releaseHolders();
        mAvatarView = null;
        mUserNameTV = null;
        mNumberTV = null;
        mTitleBar = null;
        mFollowerNum = null;
        mFollowingNum = null;
        mFriendNum = null;
    }


    /**
     * The group is emptied first so repeated showSelf calls replace the icons instead of stacking
     * them. Icons go crown, sun, moon, star, in that order, with counts from LevelInfoModel; e.g.
     * an A count of 1 and a D count of 2 give one crown followed by two stars.
     */
    private void refreshLevelIcons(int level) {
        mLevelViewGroup.removeAllViews();

        LevelInfoModel levelInfoModel = new LevelInfoModel(level);
        addLevelIcons(R.drawable.icon_crown, levelInfoModel.getACount());
        addLevelIcons(R.drawable.icon_sun, levelInfoModel.getBCount());
        addLevelIcons(R.drawable.icon_moon, levelInfoModel.getCCount());
        addLevelIcons(R.drawable.icon_star, levelInfoModel.getDCount());
    }

    /**
     * Appends count wrap-content ImageViews of resId to the end of mLevelViewGroup; a count of 0
     * adds none.
     */
    private void addLevelIcons(int resId, int count) {
        for (int i = 0; i != count; i++) {
            ImageView levelView = new ImageView(getContext());
            levelView.setImageResource(resId);
            levelView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            mLevelViewGroup.addView(levelView);
        }
    }


    public void openImagePicker() {
        // RxPermissions requests camera and storage, and the granted flag goes into
        // capture(granted), so the in-picker camera appears only when both are granted. If the
        // permission stream errors, the same picker opens with capture off. Both paths allow up to
        // 9 images in a 3-column grid and return under REQUEST_PICK_IMAGE; the subscription is
        // registered through addSubscription.
        addSubscription(Observable.just(0).compose(new com.tbruyelle.rxpermissions.RxPermissions(getActivity())
                .ensure(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                .subscribe(granted -> Matisse.from(this)
                                .choose(MimeType.ofImage())
                                .maxSelectable(9)
                                .spanCount(3)
                                .countable(true)
                                .thumbnailScale(0.85f)
                                .showSingleMediaType(true)
                                .restrictOrientation(1)
                                .capture(granted)
                                .captureStrategy(new com.zhihu.matisse.internal.entity.CaptureStrategy(true, "com.dalvebex.tongzhuogame.international.sigprovider"))
                                .imageEngine(new com.zhihu.matisse.engine.impl.GlideEngine())
                                .forResult(REQUEST_PICK_IMAGE), throwable -> Matisse.from(this)
                                .choose(MimeType.ofImage())
                                .maxSelectable(9)
                                .spanCount(3)
                                .countable(true)
                                .thumbnailScale(0.85f)
                                .showSingleMediaType(true)
                                .restrictOrientation(1)
                                .capture(false)
                                .captureStrategy(new com.zhihu.matisse.internal.entity.CaptureStrategy(true, "com.dalvebex.tongzhuogame.international.sigprovider"))
                                .imageEngine(new com.zhihu.matisse.engine.impl.GlideEngine())
                                .forResult(REQUEST_PICK_IMAGE)
                        ));
    }

    @Override
    public void showFriendCount(int friendCount) {
        mFriendNum.setText(getString(R.string.my_profile_count, friendCount));
    }

    /**
     * The visitor count is not shown on this page, so the callback does nothing.
     */
    @Override
    public void showNewVisitorCount(int count) {
    }

    @Override
    public void showUnreadMessageCount(Integer unreadCount) {
        // Unread messages of conversation 6134195087 are shown separately in mSysHint
        int currentUnreadCount = unreadMessageManager.getUnreadMsgCount("6134195087");
        // Worked cases: a total of 105 with 10 in that conversation leaves 95, which is shown as
        // "95"; a total of 3 with 5 there gives -2, which hides the badge.
        unreadCount -= currentUnreadCount;
        if (unreadCount <= 0) {
            mTvMessageCount.setVisibility(View.GONE);
        } else {
            mTvMessageCount.setVisibility(View.VISIBLE);
            if (unreadCount < 100) {
                mTvMessageCount.setText(String.valueOf(unreadCount));
            } else {
                mTvMessageCount.setText("99+");
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick for this request code is handled; cancellations and other request
        // codes fall through to the super call alone.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_PICK_IMAGE) {
            List<String> mPaths = Matisse.obtainPathResult(data);
            // A null or empty path list returns without opening the publisher.
            if (mPaths == null || mPaths.isEmpty()) {
                return;
            }
            startActivity(FeedPublishActivity.newIntent(getContext(), (ArrayList<String>) mPaths));
        }
    }

    @OnClick(R.id.mFriendLayout)
    public void onClickFriendLayout() {
        // The friend row opens RelationshipActivity with index 0, the following row with 1 and the
        // follower row with 2.
        startActivity(RelationshipActivity.newInstance(getActivity(), 0));

    }

    @OnClick(R.id.mFollowingLayout)
    public void onClickFollowingLayout() {
        startActivity(RelationshipActivity.newInstance(getActivity(), 1));
    }

    @OnClick(R.id.mFollowerLayout)
    public void onClickFollowerLayout() {
        startActivity(RelationshipActivity.newInstance(getActivity(), 2));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDecorationUpdate(DecorationUpdateEvent event) {
        // A decoration change re-observes self, so showSelf runs again and redraws the avatar and
        // level icons.
        presenter.observeSelf();
    }

    @OnClick(R.id.mFeedbackLayout)
    public void onFeedbackClick() {
        // With CLEAR_TOP, an AdminAccountActivity already in the task is brought forward and the
        // activities above it are finished, instead of a second copy being stacked.
        startActivity(new Intent(getActivity(), AdminAccountActivity.class).addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    @OnClick(R.id.mMessageLayout)
    public void onMessageClick() {
        startActivity(new Intent(getActivity(), ChatActivity.class));
    }

    @OnClick(R.id.stupid)
    public void onStupidClick() {
    }

    @OnClick(R.id.mViewFeeds)
    public void onMyFeedsClick() {
        // The label is set only by showFeedCount and only for a positive count. An empty label
        // therefore sends the tap to the image picker to publish, and otherwise the tap opens the
        // user's own feed list.
        if (TextUtils.isEmpty(mViewFeeds.getLableText())) {
            openImagePicker();
        } else {
            startActivity(FeedListActivity.getInstance(2, AppLike.selfUid()));
        }
    }

    @OnClick(R.id.mWalletelayout)
    public void onWaleeteLayout() {
        startActivity(TopUpActivity.newIntent(getContext()));
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshUnreadCount(StateHolder stateHolder) {
        // Only an active StateHolder triggers a reload; other states are ignored.
        if (StateHolder.isActive(stateHolder)) {
            presenter.loadUnreadMessageCount();
        }
    }

    @OnClick(R.id.mViewToProfile)
    public void onToProfileClick() {
        startActivity(ProfileActivity.newInstance(AppLike.selfUid(), null, null));
    }

    @OnClick(R.id.mSettingLayout)
    public void onSettingLayoutClick() {
        startActivity(SettingActivity.newIntent(getContext()));
    }

    @Override
    public void showFeedCount(FeedsCount feedsCount) {
        // A count of 0 leaves the label as it was, so a label set earlier stays even if the count
        // later drops.
        if (feedsCount.feed_count() > 0) {
            mViewFeeds.setLableText(getString(R.string.my_info_feeds_format, feedsCount.feed_count()));
        }
    }

    @Override
    public void showSelf(Self self) {
        // The progress indicator is stopped before the fields are filled.
        stopProgress(true);
        mAvatarView.setImageURI(ImageUrlUtils.getImageUrl(self.avatar_url()));
        mUserNameTV.setText(self.username());

        mNumberTV.setText(resources.getString(R.string.my_info_number, self.id()));
        // Long-pressing the id copies it with a success toast; returning true marks the long press
        // as consumed.
        mNumberTV.setOnLongClickListener(v -> {
            ClipboardHelper.copyTextWithSuccessToast(getContext(), R.string.copy_id, self.id(), getChildFragmentManager());
            return true;
        });

        refreshLevelIcons(self.current_level());
        // A second LevelInfoModel is built only to log the four counts next to the icons drawn
        // above.
        LevelInfoModel levelInfoModel = new LevelInfoModel(self.current_level());
        timber.log.Timber.d("levelInfoModel Level =" + self.current_level() + ", A count=" + levelInfoModel.getACount() + ",B Count=" +
                levelInfoModel.getBCount() + ",C Count=" + levelInfoModel.getCCount() + ",D Count=" + levelInfoModel.getDCount(), new Object[0]);
    }

    @Override
    public void showFollowCount(FollowCountResult followCountResult) {
        mFollowingNum.setText(getString(R.string.my_profile_count, followCountResult.following_count()));
        mFollowerNum.setText(getString(R.string.my_profile_count, followCountResult.follower_count()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the page reloads the counts through the presenter callbacks, while
        // updateSysHintCount reads the manager directly and updates mSysHint at once.
        presenter.loadUnreadMessageCount();
        presenter.loadFriendCount();
        presenter.loadFollowCount();
        presenter.loadUnreadMessageCount();
        updateSysHintCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshUnreadCount(String arg) {
        // Only the exact string "REFRESH_HOME_UNREAD_COUNT" triggers a reload; any other String
        // posted on the bus is ignored.
        if ("REFRESH_HOME_UNREAD_COUNT".equals(arg)) {
            presenter.loadUnreadMessageCount();
        }
    }

    /**
     * No threadMode is given, so EventBus uses its default and delivers on the posting thread.
     */
    @Subscribe
    public void onRefreshUnreadEvent(NameHolder nameHolder) {
        presenter.loadUnreadMessageCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSystemMsgEvent(PlayerStateHolder playerStateHolder) {
        // The "on" state reloads the unread count through the presenter, and "off" only refreshes
        // mSysHint. A holder that is neither does nothing.
        if (playerStateHolder.isOn()) {
            presenter.loadUnreadMessageCount();
        } else if (playerStateHolder.isOff()) {
            updateSysHintCount();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateFeedNoticeCount(RefreshFeedNoticeEvent event) {
        presenter.loadUnreadMessageCount();
    }

    /**
     * Shows the unread count of the same conversation that showUnreadMessageCount subtracts. It is
     * hidden at 0 or below, shown as is from 1 to 99, and shown as "99+" from 100 up.
     */
    private void updateSysHintCount() {
        int unreadCount = unreadMessageManager.getUnreadMsgCount("6134195087");

        if (unreadCount <= 0) {
            mSysHint.setVisibility(View.GONE);
        } else {
            mSysHint.setVisibility(View.VISIBLE);
            if (unreadCount < 100) {
                mSysHint.setText(String.valueOf(unreadCount));
            } else {
                mSysHint.setText("99+");
            }
        }
    }
}
