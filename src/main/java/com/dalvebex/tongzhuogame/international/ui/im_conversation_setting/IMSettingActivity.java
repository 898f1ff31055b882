/*
 * Shows the settings screen for a one-to-one chat. The screen is identified by the
 * "conversationId" intent extra, which is parsed as a long user id wherever a backend call needs
 * one. onCreate binds the views and shows the mute row only for friends. onResume reloads the
 * user's settings and profile each time the screen comes back, and the profile load decides which
 * relationship buttons appear. Blocking, muting, unfollowing and follower removal call the backend
 * off the main thread, update views on the main thread, and post SettingItem or MuteFlag on the
 * shared EventBus. Subscriptions started through addSubscription share one CompositeSubscription,
 * which onDestroy cancels.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_setting;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import app.statistics.TrackParams;
import app.chat.notify.ConversationManager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.felix.supertoolbar.toolbar.FelixToolbar;
import com.kyleduo.switchbutton.SwitchButton;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.common.utils.file.FileUtils;
import com.dalvebex.common.utils.file.PathManager;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.common.utils.rx.view.RxViewClicks;
import com.dalvebex.model.blacklists.BlacklistsApi;
import com.dalvebex.model.common.CommonApi;
import com.dalvebex.model.user_info.FollowRepo;
import com.dalvebex.model.user_info.FriendRepo;
import com.dalvebex.model.user_info.SelfInfoApi;
import com.dalvebex.model.user_info.UserExtraModel;
import com.dalvebex.model.user_info.UserInfoModel;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.model.user_info.types.Friend;
import com.dalvebex.model.user_info.types.PatchMuteParams;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BaseTZActivity;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_setting.di.DaggerIMSettingComponent;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_setting.state.MuteFlag;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_setting.state.SettingItem;
import com.dalvebex.tongzhuogame.international.ui.profile.ProfileActivity;
import com.dalvebex.tongzhuogame.international.ui.profile_setting.ProfileSettingActivity;
import com.dalvebex.tongzhuogame.international.ui.profile_setting.model.IdNamePair;
import com.dalvebex.tongzhuogame.international.ui.report_user.ReportUserActivity;
import com.dalvebex.tongzhuogame.international.utils.SpecialAccountChecker;
import com.dalvebex.tongzhuogame.international.utils.widget.TipsFragment;
import com.dalvebex.tongzhuogame.international.utils.widget.bottommenu.BottomMenuFragment;
import com.dalvebex.tongzhuogame.international.utils.widget.bottommenu.MenuItemFactory;

import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.schedulers.Schedulers;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class IMSettingActivity extends BaseTZActivity {

    @Inject
    ConversationManager imManager;
    @Inject
    SelfInfoApi selfInfoApi;
    @Inject
    BlacklistsApi blacklistsApi;
    @Inject
    CommonApi commonApi;
    @Inject
    FollowRepo mFollowRepo;
    @Inject
    FriendRepo mFriendRepo;
    @Inject
    UserRepo mUserRepo;
    @Inject
    EventBus mEventBus;
    /**
     * Peer user id as a string. Every backend call runs it through Long.parseLong, so it must hold
     * a numeric id.
     */
    String conversationId;
    /**
     * Mirrors the blacklist switch. It is set from the server settings in loadUserSetting and
     * afterwards only through setBlockState.
     */
    private boolean hasBlocked;
    /**
     * Last mute state the server accepted. setMute rolls the switch back to this value when a
     * request fails.
     */
    private boolean isMuted;
    private boolean hasBeenMuted = false;
    /**
     * Null until loadUserInfo delivers the first profile. setRemarkClick and onUpdateRemarkEvent
     * check for null, while the follow and remove buttons only get click handlers after this is
     * set.
     */
    private UserInfoModel userInfo;
    /**
     * Created lazily by addSubscription and rebuilt there whenever it is null or already
     * unsubscribed.
     */
    private CompositeSubscription subscriptions = null;

    @BindView(R.id.mTitleBar)
    FelixToolbar mTitleBar;

    @BindView(R.id.muteView)
    LinearLayout muteView;

    @BindView(R.id.mAvatar)
    SimpleDraweeView mAvatar;
    @BindView(R.id.mUserNameTV)
    TextView mUserNameTV;
    @BindView(R.id.mNumberTV)
    TextView mNumberTV;
    @BindView(R.id.mTVRemark)
    TextView mTVRemark;
    @BindView(R.id.mAddBlackList)
    SwitchButton mAddBlackList;
    @BindView(R.id.mMuteSwitch)
    SwitchButton mMuteSwitch;
    @BindView(R.id.mCancelFollowing)
    TextView mCancelFollowing;
    @BindView(R.id.mRemoveFollower)
    TextView mRemoveFollower;
    @BindView(R.id.mUserInfoRl)
    View mUserInfoRl;
    @BindView(R.id.set_remark)
    View mRemark;
    @BindView(R.id.background)
    View mBackgroundView;
    @BindView(R.id.clear_messages)
    View mClearMessages;
    @BindView(R.id.mTipsTv)
    TextView mTipsTv;
    @BindView(R.id.report)
    View mReport;

    /**
     * Request code passed to the image picker in setBackgroundViewClick and matched again in
     * onActivityResult.
     */
    private static final int REQUEST_IMAGE = 1001;

    @Override
    protected void injectDependencies() {
        DaggerIMSettingComponent.builder()
                .setAppComponent(getApplicationComponent())
                .build()
                .inject(this);
    }

    @Override
    @Nullable
    protected EventBus getEventBus() {
        return mEventBus;
    }

    /**
     * Fires only for user toggles. Code that syncs the switch with the server uses
     * setCheckedNoEvent, which does not trigger this handler.
     */
    @OnCheckedChanged(R.id.mMuteSwitch)
    public void onMuteCheck(boolean isChecked) {
        setMute(isChecked);
    }

    /**
     * Checking the switch blocks the peer and unchecking it unblocks them. Server-driven updates
     * bypass this handler through setCheckedNoEvent.
     */
    @OnCheckedChanged(R.id.mAddBlackList)
    public void onBackListCheck(boolean isChecked) {
        if (isChecked) {
            blockUser();
        } else {
            unblockUser();
        }
    }

    /**
     * Reached only when the peer is neither a Friend nor a follower. A true result shows the
     * cancel-following button. Errors are ignored, so the button keeps its layout state.
     */
    private void loadFollowingState() {
        addSubscription(mFollowRepo
                .checkFollowing(Long.parseLong(conversationId))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(this::updateFollowingView, RxUtils.IgnoreErrorProcessor));
    }

    /**
     * dismissGroup runs inside doOnNext, on the io thread, right after the server accepts the
     * unblock. The switch and the event are updated only afterwards, on the main thread. Errors
     * are ignored.
     */
    private void unblockUser() {
        addSubscription(blacklistsApi.deleteUserMsgNotificationBlock(Long.parseLong(conversationId))
                .doOnNext(data -> imManager.dismissGroup(conversationId))
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    setBlockState(false);
                }, RxUtils.IgnoreErrorProcessor));
    }

    /**
     * When following, the button is shown and given a click handler that opens a confirmation
     * dialog. Confirming calls unfollow(false), so the peer also receives a "cancel_following"
     * relation command, and then tracks the event.
     */
    private void updateFollowingView(boolean follow) {
        if (follow) {
            mCancelFollowing.setVisibility(View.VISIBLE);
            RxViewClicks.onClick(mCancelFollowing, o -> {
                new TipsFragment.Builder(IMSettingActivity.this)
                        .setContent(getString(R.string.profile_setting_cancel_following_tag, userInfo.username()))
                        .setDivider(R.string.follow_remove_divider, R.color.color_212838, R.color.color_fa3c50)
                        .setRightButtonText(R.string.text_sure)
                        .setLeftButtonText(R.string.text_cancel)
                        .setRightClickListener(v -> {
                            unfollow(false);
                            AppLike.getTrackManager().track("unfollow", TrackParams.create(userInfo.uid(), "im"));
                        })
                        .show(getSupportFragmentManager());
            });
        } else {
            mCancelFollowing.setVisibility(View.GONE);
        }
    }

    /**
     * Writes both switches with setCheckedNoEvent so that loading state does not re-send block or
     * mute requests through the check handlers.
     */
    private void loadUserSetting() {
        addSubscription(selfInfoApi.getUserSetting(Long.parseLong(conversationId))
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(userSetting -> {
                    hasBlocked = userSetting.has_block();
                    mAddBlackList.setCheckedNoEvent(hasBlocked);
                    isMuted = userSetting.is_mute();
                    mMuteSwitch.setCheckedNoEvent(isMuted);
                    hasBeenMuted = userSetting.has_been_muted();
                    // If either side has blocked the other, any remaining follow from this user is
                    // dropped.
                    if (userSetting.has_been_blocked() || userSetting.has_block()) {
                        unfollowIfFollowing();
                    }
                }, RxUtils.IgnoreErrorProcessor));
    }

    private void loadUserInfo() {
        addSubscription(mUserRepo
                .refreshUserInfo(Long.parseLong(conversationId))
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(userInfoModel -> {
                    // Stored first because updateActionButtons, the dialogs and removeFollower all
                    // read it.
                    userInfo = userInfoModel;
                    mAvatar.setImageURI(Uri.parse(ImageUrlUtils.formatUrl(userInfo.avatar_url())));
                    // A UserExtraModel with a non-empty remark shows the remark as the title and
                    // the nickname underneath. Otherwise the username becomes the title and the
                    // nickname row is hidden.
                    if (userInfoModel instanceof UserExtraModel && !TextUtils.isEmpty(((UserExtraModel) userInfoModel).remark())) {
                        mTVRemark.setText(((UserExtraModel) userInfoModel).remark());
                        mUserNameTV.setVisibility(View.VISIBLE);
                        mUserNameTV.setText(getString(R.string.my_info_nickname, userInfoModel.username()));
                    } else {
                        mTVRemark.setText(userInfoModel.username());
                        mUserNameTV.setVisibility(View.GONE);
                    }
                    mNumberTV.setText(getString(R.string.my_info_number, userInfoModel.id()));
                    // Runs only after userInfo is set, which is why the action buttons can
                    // dereference it.
                    updateActionButtons();
                }, RxUtils.NetErrorProcessor));

    }

    /**
     * Deletes the friendship only when the check reports one exists. It is called after a
     * successful unfollow or follower removal, since either one ends the mutual relationship.
     */
    private void removeFriendshipIfExists() {
        addSubscription(mFriendRepo
                .checkFriendship(Long.parseLong(conversationId))
                .flatMap(isFriend -> {
                    if (isFriend) {
                        return mFriendRepo.deleteFriend(Long.parseLong(conversationId));
                    } else {
                        return null;
                    }
                })
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(baseResponse -> {

                }, RxUtils.IgnoreErrorProcessor));
    }

    /**
     * Called when a block is detected in loadUserSetting. unfollow(false) also sends the peer a
     * "cancel_following" command.
     */
    private void unfollowIfFollowing() {
        addSubscription(mFollowRepo
                .checkFollowing(Long.parseLong(conversationId))
                .compose(RxUtils.rxSchedulerHelper())
                // Only continue when the user is currently followed
                .filter(following -> following)
                .subscribe(aBoolean -> {
                    unfollow(false);
                }, RxUtils.IgnoreErrorProcessor));
    }

    /**
     * Stores uid under the key onCreate reads. A null uid makes the activity finish right after it
     * is created.
     */
    public static Intent getInstanse(String uid, String extra) {
        Intent intent = new Intent(AppLike.getContext(), IMSettingActivity.class);
        intent.putExtra("conversationId", uid);
        return intent;
    }

    /**
     * doOnNext runs on the io thread before the main-thread subscriber. It clears local messages,
     * sends the "block" relation command and saves a notice in the conversation.
     */
    private void blockUser() {
        addSubscription(blacklistsApi.blockUserMsgNotification(Long.parseLong(conversationId))
                .doOnNext(blockUserResult -> {
                    imManager.clearMessages(conversationId);
                    imManager.sendRelationCommand(conversationId, "block");
                    imManager.saveNotice(conversationId, getApplicationContext().getResources().getString(R.string.add_to_black_list_tips));
                })
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // The visible relationship buttons tell what must be undone. The calls pass
                    // broadcast true because the "block" command already went out, so no separate
                    // relation command is sent.
                    if (mRemoveFollower.getVisibility() == View.VISIBLE) {
                        removeFollower(true);
                        // The button carries the remove-all text only when updateActionButtons
                        // found a Friend, in which case the following side is removed too.
                        if (TextUtils.equals(mRemoveFollower.getText(), getString(R.string.add_friend_remove_all))) {
                            unfollow(true);
                        }
                    }
                    if (mCancelFollowing.getVisibility() == View.VISIBLE) {
                        unfollow(true);
                        AppLike.getTrackManager().track("unfollow", TrackParams.create(userInfo.uid(), "im"));
                    }
                    setBlockState(true);
                }, RxUtils.IgnoreErrorProcessor));
    }

    /**
     * Three cases decide the buttons. For a Friend, the remove-all button removes the follower and
     * unfollows. For a follower, it removes only the follower. Otherwise the following state is
     * loaded to decide on the cancel-following button.
     */
    private void updateActionButtons() {
        if (userInfo instanceof Friend) {
            mRemoveFollower.setVisibility(View.VISIBLE);
            mRemoveFollower.setText(R.string.add_friend_remove_all);
            RxViewClicks.onClick(mRemoveFollower, o -> {
                new TipsFragment.Builder(IMSettingActivity.this)
                        .setContent(getString(R.string.profile_setting_remove_all_content))
                        .setRightButtonText(R.string.text_sure)
                        .setLeftButtonText(R.string.text_cancel)
                        .setRightClickListener(v -> {
                            removeFollower(false);
                            unfollow(false);
                            AppLike.getTrackManager().track("delete_friend_and_fans", TrackParams.create(userInfo.uid(), "im"));
                        })
                        .show(getSupportFragmentManager());
            });
        } else if (userInfo.is_follower()) {
            mRemoveFollower.setVisibility(View.VISIBLE);
            RxViewClicks.onClick(mRemoveFollower, o -> {
                new TipsFragment.Builder(IMSettingActivity.this)
                        .setContent(getString(R.string.profile_setting_remove_follower_tag, userInfo.username()))
                        .setDivider(R.string.follow_remove_divider, R.color.color_212838, R.color.color_fa3c50)
                        .setRightButtonText(R.string.text_sure)
                        .setLeftButtonText(R.string.text_cancel)
                        .setRightClickListener(v -> {
                            removeFollower(false);
                            AppLike.getTrackManager().track("remove_follower", TrackParams.create(userInfo.uid(), "im"));
                        })
                        .show(getSupportFragmentManager());
            });
        } else {
            loadFollowingState();
        }
    }

    /**
     * Nulling the field lets a later addSubscription start a fresh composite instead of adding to
     * a dead one.
     */
    private void cancelSubscriptions() {
        if (subscriptions != null && !subscriptions.isUnsubscribed()) {
            subscriptions.unsubscribe();
        }
        subscriptions = null;
    }

    /**
     * Reloading on every resume picks up remark, block or mute changes made in other screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadUserSetting();
        loadUserInfo();
    }

    @Override
    protected void onDestroy() {
        cancelSubscriptions();
        super.onDestroy();
    }

    /**
     * The button is hidden before the request, so it stays hidden even when the request fails,
     * since errors are ignored. On success the friendship is cleared, and "cancel_following" is
     * sent only when broadcast is false.
     */
    private void unfollow(boolean broadcast) {
        mCancelFollowing.setVisibility(View.GONE);
        addSubscription(mFollowRepo
                .deleteFollowing(Long.parseLong(conversationId))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(data -> {
                    removeFriendshipIfExists();
                    if (!broadcast) {
                        imManager.sendRelationCommand(conversationId, "cancel_following");
                    }
                }, RxUtils.IgnoreErrorProcessor));
    }

    /**
     * Uses userInfo.uid() rather than conversationId, so it needs a loaded profile. The button
     * that calls it is only shown once loadUserInfo has run.
     */
    private void removeFollower(boolean broadcast) {
        mRemoveFollower.setVisibility(View.GONE);
        addSubscription(mFollowRepo
                .deleteFollower(userInfo.uid())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(data -> {
                    removeFriendshipIfExists();
                    if (!broadcast) {
                        imManager.sendRelationCommand(conversationId, "remove_follower");
                    }
                }, RxUtils.IgnoreErrorProcessor));
    }

    /**
     * The history is cleared only after the user confirms. A success toast is shown, and errors
     * are ignored.
     */
    @OnClick(R.id.clear_messages)
    public void clearMessages() {
        new TipsFragment.Builder(this)
                .setContent(getString(R.string.im_setting_confirm_clear_messages))
                .setLeftButtonText(getString(R.string.text_cancel))
                .setRightButtonText(getString(R.string.im_setting_clear))
                .setRightClickListener(v -> {
                    imManager.clearChatHistory(conversationId)
                            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(aBoolean -> {
                                ToastUtils.showSuccess(R.string.im_clear_message_success);
                            }, RxUtils.IgnoreErrorProcessor);
                })
                .show(getSupportFragmentManager());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_im_setting);
        ButterKnife.bind(this);
        conversationId = getIntent().getStringExtra("conversationId");
        // Registered before the id check so the back button works even while the screen is
        // finishing.
        mTitleBar.setLeftButtonClickListener(v -> finish());

        // Without an id, every Long.parseLong below would throw, so the screen closes at once.
        if (conversationId == null) {
            finish();
            return;
        }

        // For a special account, the profile, remark, clear-messages and report rows are hidden.
        // The blacklist switch then means "stop receiving messages", and setBlockState shows a
        // matching toast.
        if (SpecialAccountChecker.isBlockedAccount(conversationId)) {
            mUserInfoRl.setVisibility(View.GONE);
            mRemark.setVisibility(View.GONE);
            mClearMessages.setVisibility(View.GONE);
            mReport.setVisibility(View.GONE);
            mTipsTv.setText(R.string.not_receive_msg);
        }

        // The mute row is shown only for friends. Its visibility is set inside map, and the empty
        // subscriber only starts the chain.
        addSubscription(
                mFriendRepo.checkFriendship(Long.parseLong(conversationId))
                        .compose(RxUtils.rxSchedulerHelper())
                        .map(isFriend -> {
                            if (isFriend)
                                muteView.setVisibility(View.VISIBLE);
                            else
                                muteView.setVisibility(View.GONE);
                            return isFriend;
                        })
                        .subscribe(aBoolean -> {}, RxUtils.IgnoreErrorProcessor));

    }

    @OnClick(R.id.mUserInfoRl)
    public void skipToUserInfo() {
        startActivity(ProfileActivity.newInstance(Long.parseLong(conversationId), "chat", "chat"));
    }

    @OnClick(R.id.report)
    public void report() {
        startActivity(ReportUserActivity.getInstanse(Long.parseLong(conversationId)));
    }

    /**
     * Ignored until the profile has loaded. A saved remark comes back through onUpdateRemarkEvent.
     */
    @OnClick(R.id.set_remark)
    public void setRemarkClick() {
        if (userInfo != null) {
            startActivity(ProfileSettingActivity.getInstance(userInfo.uid()));
        }
    }

    @OnClick(R.id.background)
    public void setBackgroundViewClick() {
        new BottomMenuFragment.Builder(getSupportFragmentManager())
                .addItem(MenuItemFactory.white(R.string.im_setting_background_default))
                .addItem(MenuItemFactory.white(R.string.im_setting_background_photo))
                .addItem(MenuItemFactory.grey(R.string.text_cancel))
                .callback(position -> {
                    switch (position) {
                        case 0:
                            // "Default" deletes the per-conversation background file, where
                            // FileUtils.saveChatBackground wrote it: self uid 42 and conversation
                            // "1001" give <chat_background>/42_1001.
                            String path = PathManager.internalFilesDir(getApplicationContext(), "chat_background")
                                    + File.separator + AppLike.selfUid() + "_" + conversationId;
                            File file = new File(path);
                            if (file.exists()) {
                                file.delete();
                            }
                            break;
                        case 1:
                            // Opens a picker for a single image with camera capture enabled. The
                            // result arrives in onActivityResult under REQUEST_IMAGE.
                            com.zhihu.matisse.Matisse.from(this)
                                    .choose(com.zhihu.matisse.MimeType.ofImage())
                                    .maxSelectable(1)
                                    .spanCount(3)
                                    .countable(true)
                                    .thumbnailScale(0.85f)
                                    .showSingleMediaType(true)
                                    .restrictOrientation(1)
                                    .capture(true)
                                    .captureStrategy(new CaptureStrategy(true, "com.dalvebex.tongzhuogame.international.sigprovider"))
                                    .imageEngine(new com.zhihu.matisse.engine.impl.GlideEngine())
                                    .forResult(REQUEST_IMAGE);
                            break;
                    }
                })
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the image request is handled. Any other request code or a
        // cancelled pick is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_IMAGE) {
            List<String> currentPath = com.zhihu.matisse.Matisse.obtainPathResult(data);
            if (currentPath != null && !currentPath.isEmpty()) {
                // Only the first selected path is saved. It is keyed by the self uid and
                // conversationId, the same naming that case 0 deletes.
                FileUtils.saveChatBackground(FileUtils.resolvePath(currentPath.get(0)),
                        Long.toString(AppLike.selfUid()), conversationId, getApplicationContext());

            }
        }
    }

    /**
     * Events for other users are ignored. For example, an event (1001, "Bob") on conversation
     * "1001" makes "Bob" the title and shows the username as the nickname line.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateRemarkEvent(IdNamePair event) {
        if (event.getId() == Long.parseLong(conversationId)) {
            if (!TextUtils.isEmpty(event.getName())) {
                mTVRemark.setText(event.getName());
                mTVRemark.setVisibility(View.VISIBLE);
                mUserNameTV.setVisibility(View.VISIBLE);
                if (userInfo != null) {
                    mUserNameTV.setText(getString(R.string.my_info_nickname, userInfo.username()));
                }
            } else {
                // An empty name means the remark was cleared, so the username becomes the title
                // again and the nickname row is hidden.
                if (userInfo != null) {
                    mTVRemark.setText(userInfo.username());
                }
                mUserNameTV.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Keeps the field and the switch in step without re-triggering onBackListCheck, then posts
     * SettingItem on the shared EventBus.
     */
    private void setBlockState(boolean blockState) {
        this.hasBlocked = blockState;
        mAddBlackList.setCheckedNoEvent(this.hasBlocked);
        mEventBus.post(new SettingItem(conversationId, hasBlocked));
        // For a special account, the switch means receiving messages or not, so the user gets a
        // toast describing the new state.
        if (SpecialAccountChecker.isBlockedAccount(conversationId)) {
            ToastUtils.showInfo(blockState ? R.string.setting_not_receive_msg : R.string.setting_receive_msg);
        }
    }

    /**
     * Sends 1 to mute and 0 to unmute. On success, the app-wide mute state is updated and MuteFlag
     * is posted. A failed response or an error restores the switch to isMuted without firing
     * onMuteCheck again.
     */
    private void setMute(boolean isMute) {
        addSubscription(selfInfoApi
                .setFriendMute(Long.parseLong(conversationId), PatchMuteParams.create(isMute ? 1 : 0))
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        timber.log.Timber.d("mute success");
                        isMuted = isMute;
                        AppLike.getInstance().setMute(Long.parseLong(conversationId), isMuted);
                        mEventBus.post(new MuteFlag(isMute));
                    } else {
                        timber.log.Timber.d("mute failure");
                        ToastUtils.showText("Setting Failure");
                        mMuteSwitch.setCheckedNoEvent(isMuted);
                    }
                }, throwable -> mMuteSwitch.setCheckedNoEvent(isMuted)));
    }

    /**
     * Lazily creates the composite, and replaces one that cancelSubscriptions already
     * unsubscribed, so subscriptions added later are still tracked.
     */
    private void addSubscription(Subscription subscription) {
        if (subscriptions == null || subscriptions.isUnsubscribed()) {
            subscriptions = new CompositeSubscription();
        }
        subscriptions.add(subscription);
    }
}
