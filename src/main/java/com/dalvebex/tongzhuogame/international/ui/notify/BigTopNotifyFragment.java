/*
 * Shows an invitation banner pinned to the top of the screen, built from an InnerAppNotifyEvent
 * passed as a parcelable argument. The banner carries the sender's details, a countdown button and
 * a close icon. getLayoutId copies the event's fields and computes the timeout, and initViews then
 * reads them to build the views, so that order must be kept. Tapping the countdown button accepts
 * at once, or asks first through a TipsFragment during a voice call; type 2 invites then load game
 * info, fetch the game package if needed, accept through ConversationManager and open
 * MatchGameActivity, while type 4 checks doll info. Closing goes through finish(), which clears
 * the timer, unregisters from the bus, rejects an unjoined type 2 invite and finishes the host
 * activity.
 */
package com.dalvebex.tongzhuogame.international.ui.notify;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hyphenate.chat.EMCallStateChangeListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMMessage;
import com.dalvebex.common.base.BaseDialogFragment;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.display.PopupUtils;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.common.views.TimerButton;
import com.dalvebex.model.game.GameData;
import com.dalvebex.model.game.GameInfo;
import com.dalvebex.model.game.GameInfoRepo;
import com.dalvebex.model.game.doll.OtherGameData;
import com.dalvebex.model.game.third_party.ThirdPartyGameRepo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.conversation_state.ConversationType;
import com.dalvebex.tongzhuogame.international.ui.match_game.MatchGameActivity;
import com.dalvebex.tongzhuogame.international.ui.notify.di.NotifyComponent;
import com.dalvebex.tongzhuogame.international.ui.play_game.event.FinishEvent;
import com.dalvebex.tongzhuogame.international.utils.gamecache.GameZipCache;
import com.dalvebex.tongzhuogame.international.utils.widget.TipsFragment;
import com.wang.avi.AVLoadingIndicatorView;

import app.chat.notify.ConversationManager;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;

public class BigTopNotifyFragment extends BaseDialogFragment {
    /**
     * Read back from the arguments in onCreate, and every later setup step dereferences it, so the
     * fragment must be created through newInstance.
     */
    InnerAppNotifyEvent notifyEvent;

    LinearLayout rootLayout;
    TimerButton timerButton;
    TextView contentText;
    ImageView closeImage;
    AVLoadingIndicatorView progressView;

    @Inject
    ConversationManager imProvider;
    @Inject
    GameInfoRepo gameInfoRepo;
    @Inject
    ThirdPartyGameRepo thirdPartyGameRepo;
    @Inject
    EventBus bus;

    ImageView vipImage;

    TextView ageText;
    TextView distanceText;
    LinearLayout nicknameLayout;
    TextView nicknameText;

    String avatarKey;
    String nickname;
    /**
     * Seconds the invite stays open, taken from the event's level value; getLayoutId replaces 0
     * with 60.
     */
    int countdownSeconds;
    /**
     * Invite kind: 2 and 4 pick the branches in initViews, onInviteAction and finish, and any
     * other value only shows the banner.
     */
    int notifyType;
    long senderId;

    long sessionId;
    String gameId;

    String extraKey;
    String extraValue;

    /**
     * Set once acceptance starts for a type 2 invite, so a later finish() does not send a reject.
     */
    private boolean gameJoined = false;
    /**
     * Posted on rootLayout to close the banner after timeoutMillis; finish and releaseViews both
     * remove it.
     */
    private Runnable dismissRunnable;
    private long timeoutMillis;
    /**
     * Listens for a cancel command from the sender; it is only set for type 2 invites.
     */
    Subscription cancelSubscription;
    /**
     * String resources for the in-call confirmation dialog, set per type in subscribeInviteCancel
     * or initViews and left at 0 for other types.
     */
    private int promptRes, acceptPromptRes;
    private String eventExtra;

    /**
     * Doll info with a negative rank is filtered out, so only a rank of 0 or more closes the
     * banner through onDollInfoLoaded. Errors are ignored, which leaves the banner open until the
     * timeout or the close icon.
     */
    private void checkDollInvitation() {
        addSubscription(
                thirdPartyGameRepo.getDollInfo(true).compose(RxUtils.<OtherGameData>rxSchedulerHelper())
                        .filter(otherGameData -> otherGameData.rank() >= 0)
                        .subscribe(this::onDollInfoLoaded, RxUtils.IgnoreErrorProcessor)
        );
    }

    /**
     * Gender 1 gives the male icon and background, 2 the female icon, and anything else no icon
     * with the female background. For example, gender 0 with age -1 hides the label entirely.
     */
    private void updateGenderAndAge() {
        int gender = notifyEvent.getGender();
        int genderIcon = -1;
        int genderBg = R.drawable.shape_my_info_female_r4;
        switch (gender) {
            case 1:
                genderIcon = R.drawable.icon_male;
                genderBg = R.drawable.shape_my_info_male_r4;
                break;
            case 2:
                genderIcon = R.drawable.icon_female;
                break;
        }
        if (genderIcon != -1) {
            ageText.setCompoundDrawablesWithIntrinsicBounds(genderIcon, 0, 0, 0);
        }

        // -1 marks an unknown age; padding is added only when both the age text and an icon are
        // present.
        if (notifyEvent.getAge() > -1) {
            ageText.setText(String.valueOf(notifyEvent.getAge()));

            if (genderIcon != -1) {
                ageText.setCompoundDrawablePadding(DensityUtils.dp2px(4));
            }
        }
        ageText.setBackgroundResource(genderBg);

        if (genderIcon != -1 || notifyEvent.getAge() > -1) {
            ageText.setVisibility(View.VISIBLE);
        } else {
            ageText.setVisibility(View.GONE);
        }
    }

    /**
     * The event goes into the arguments so that it survives recreation; onCreate reads it back
     * under the same key.
     */
    public static BigTopNotifyFragment newInstance(InnerAppNotifyEvent notifyEvent) {
        BigTopNotifyFragment fragment = new BigTopNotifyFragment();
        Bundle args = new Bundle();
        args.putParcelable("mNotifyEvent", notifyEvent);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Watches messages keyed by the sender's id, and a command whose action is
     * collaboration_invitation_cancel closes the banner. The filter drops messages once the
     * fragment is detached.
     */
    private void subscribeInviteCancel() {
        promptRes = R.string.cp_voice_prompt;
        acceptPromptRes = R.string.cp_voice_prompt_accept;
        cancelSubscription = imProvider.findMessage(String.valueOf(senderId))
                .compose(RxUtils.<EMMessage>rxSchedulerHelper()).filter(m -> !isDetached())
                .subscribe(emMessage -> {
                    String action = ((EMCmdMessageBody) emMessage.getBody()).action();
                    if ("collaboration_invitation_cancel".equals(action)) {
                        finish();
                    }
                }, RxUtils.NetErrorProcessor);
    }

    /**
     * When neither age nor distance is shown, this returns early and the nickname width stays
     * unlimited.
     */
    private void updateNicknameMaxWidth() {
        boolean hasAge = notifyEvent.getAge() > -1;
        boolean hasDistance = !TextUtils.isEmpty(notifyEvent.getDistance());

        if (!hasAge && !hasDistance) {
            return;
        }

        int padding = DensityUtils.dp2px(4);

        // Leave room for the age and distance labels beside the nickname.
        PopupUtils.afterLayout(nicknameLayout,
                () -> {
                    // Measured after layout because widths are zero before it. Example with
                    // padding p=4: layout 300, age 40, distance 60 gives 300-40-8-60-4 = 188 px.
                    int maxWidth = nicknameLayout.getWidth();
                    if (hasAge) {
                        maxWidth = maxWidth - ageText.getWidth() - padding * 2;
                    }

                    if (hasDistance) {
                        maxWidth = maxWidth - distanceText.getWidth() - padding;
                    }

                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    );
                    nicknameText.setLayoutParams(params);
                    nicknameText.setMaxWidth(maxWidth);
                }
        );

    }

    /**
     * Maps event fields to the names used here: level becomes the countdown, subtitle the game id,
     * collaboration id the session id, and location and remark the extras.
     */
    private void loadFieldsFromEvent() {
        avatarKey = notifyEvent.getAvatarUrl();
        nickname = notifyEvent.getNickname();
        countdownSeconds = notifyEvent.getLevel();

        notifyType = notifyEvent.getType();
        senderId = notifyEvent.getUserId();
        sessionId = notifyEvent.getCollaborationId();
        gameId = notifyEvent.getSubtitle();

        extraKey = notifyEvent.getLocation();
        extraValue = notifyEvent.getRemark();
        eventExtra = notifyEvent.source;
    }

    /**
     * The event fields and timeout are prepared here because initViews relies on them. A countdown
     * of 0 becomes 60, giving a timeoutMillis of 60000.
     */
    @Override
    protected int getLayoutId() {
        loadFieldsFromEvent();
        if (countdownSeconds == 0) {
            countdownSeconds = 60;
        }

        timeoutMillis = countdownSeconds * 1000;

        return R.layout.fragment_top_notify_cp_invite;
    }

    @Override
    protected int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /**
     * Outside taps do not dismiss the banner; only the finish paths close it.
     */
    @Override
    protected boolean isCancelableOnTouchOutside() {
        return false;
    }

    @Override
    protected int getDialogGravity() {
        return Gravity.TOP;
    }

    @Override
    protected void injectComponent() {
        getComponent(NotifyComponent.class).inject(this);
    }

    /**
     * Repeats finish's cleanup in case it never ran, and removes the pending auto-close before
     * rootLayout is nulled so the callback cannot fire on cleared views.
     */
    @Override
    protected void releaseViews() {
        if (bus.isRegistered(this)) {
            bus.unregister(this);
        }
        if (cancelSubscription != null && !cancelSubscription.isUnsubscribed()) {
            cancelSubscription.unsubscribe();
        }
        closeImage.setOnClickListener(null);
        rootLayout.setOnClickListener(null);
        rootLayout.removeCallbacks(dismissRunnable);
        rootLayout = null;
        contentText = null;
        closeImage = null;
        vipImage = null;
        ageText = null;
        distanceText = null;
        nicknameLayout = null;
        nicknameText = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            notifyEvent = args.getParcelable("mNotifyEvent");
        }
    }

    /**
     * Priority 1 makes this run ahead of lower-priority subscribers. Any new type 2 or 4 event
     * closes this banner and its host activity.
     */
    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    public void onNotifyEvent(InnerAppNotifyEvent event) {
        if (2 == event.getType() ||
                4 == event.getType()) {
            finish();
        }
    }

    @Override
    protected void initViews(View view) {
        // The fields are loaded in getLayoutId, before anything below reads them.
        bus.register(this);
        rootLayout = (LinearLayout) view.findViewById(R.id.mRoot);
        contentText = (TextView) view.findViewById(R.id.mContentTV);
        closeImage = (ImageView) view.findViewById(R.id.mCloseImage);
        progressView = (AVLoadingIndicatorView) view.findViewById(R.id.mAvProgress);
        vipImage = (ImageView) view.findViewById(R.id.vip);
        ageText = (TextView) view.findViewById(R.id.mAgeTV);
        distanceText = (TextView) view.findViewById(R.id.mDistanceTV);
        nicknameLayout = (LinearLayout) view.findViewById(R.id.mLayout);
        dismissRunnable = this::finish;
        contentText.setText(notifyEvent.getContent());
        updateVipBadge();
        updateGenderAndAge();

        if (TextUtils.isEmpty(notifyEvent.getDistance())) {
            distanceText.setVisibility(View.GONE);
        } else {
            distanceText.setText(notifyEvent.getDistance());
            distanceText.setVisibility(View.VISIBLE);
        }

        closeImage.setOnClickListener(v -> finish());

        // Auto-close runs alongside the TimerButton's end action, and either one calls finish.
        rootLayout.postDelayed(dismissRunnable, timeoutMillis);

        SimpleDraweeView avatarImage = (SimpleDraweeView) view.findViewById(R.id.mAvatar);
        avatarImage.setImageURI(Uri.parse(ImageUrlUtils.avatarUrl(avatarKey)));

        nicknameText = (TextView) view.findViewById(R.id.mNickNameTV);
        nicknameText.setText(nickname);
        timerButton = (TimerButton) view.findViewById(R.id.mTbTimer);
        timerButton.setTimerFormatter(getString(R.string.cp_receive_time_format));
        timerButton.setTimeEndAction((v) -> finish());
        timerButton.startTimer(countdownSeconds);
        timerButton.setEnabled(true);

        updateNicknameMaxWidth();

        // Type 2 needs the cancel listener as well as its dialog strings, while type 4 only sets
        // the strings.
        switch (notifyType) {
            case 2:
                subscribeInviteCancel();
                break;
            case 4:
                promptRes = R.string.catch_doll_invitation_voice_prompt;
                acceptPromptRes = R.string.catch_doll_invitation_voice_prompt_accept;
        }

        timerButton.setOnClickListener(v -> {
            // During a call the user confirms first: accepting passes true, so onInviteAction
            // posts ConversationType(0) before continuing, and rejecting closes the banner.
            if (isInCall()) {
                new TipsFragment.Builder(getContext())
                        .setContent(promptRes)
                        .setRightButtonText(acceptPromptRes)
                        .setRightClickListener(view1 -> onInviteAction(true))
                        .setLeftButtonText(R.string.voice_prompt_reject)
                        .setLeftClickListener(view2 -> finish())
                        .show(getChildFragmentManager());
            } else {
                onInviteAction(false);
            }
        });
    }

    /**
     * Any call state other than IDLE counts as being in a call.
     */
    private boolean isInCall() {
        return EMClient.getInstance().callManager().getCallState() != EMCallStateChangeListener.CallState.IDLE;
    }

    private void onInviteAction(boolean inVoiceCall) {
        if (inVoiceCall) {
            bus.post(new ConversationType(0));
        }

        // FinishEvent is posted on every accept, before the per-type branch.
        bus.post(new FinishEvent());
        switch (notifyType) {
            case 2:
                fetchGameInfoAndAccept();
                break;
            case 4:
                checkDollInvitation();
        }
    }

    private void fetchGameInfoAndAccept() {
        // Set before the asynchronous load, so a finish while it is loading does not reject the
        // invite.
        gameJoined = true;

        addSubscription(gameInfoRepo.getGameInfoById(gameId).compose(RxUtils.<GameInfo>rxSchedulerHelper())
                .subscribe(this::onGameInfoLoaded, RxUtils.IgnoreErrorProcessor));
    }

    /**
     * A second lookup of the same game id runs after acceptance and builds the GameData for
     * MatchGameActivity.
     */
    private void fetchGameInfoAndStart() {

        addSubscription(gameInfoRepo.getGameInfoById(gameId).compose(RxUtils.<GameInfo>rxSchedulerHelper())
                .subscribe(this::startMatchGame, RxUtils.IgnoreErrorProcessor));
    }

    private void startMatchGame(final GameInfo gameInfo) {
        startActivity(MatchGameActivity.newIntent(getContext(), GameData.createFrom(gameInfo)));
        // Closes the host activity right after the match screen starts.
        finish();
    }

    private void onGameInfoLoaded(GameInfo gameInfo) {
        // An empty double_zip_url means there is no package, so the invite is accepted at once.
        // While the package is downloading elsewhere only a toast shows and the banner stays; a
        // cached package accepts directly.
        if (TextUtils.isEmpty(gameInfo.double_zip_url())) {
            acceptInvitation();
        } else if (GameZipCache.getInstance().isDownloading(gameInfo.double_zip_url())) {
            ToastUtils.show(R.string.text_download_load);
        } else if (GameZipCache.getInstance().hasCache(gameInfo, GameZipCache.TYPE_PVP)) {
            acceptInvitation();
        } else {
            // When the package is neither cached nor downloading, progress replaces the button so
            // it cannot be tapped again, and the invite is accepted once the download ends, or
            // fails, as the game then loads online.
            progressView.setVisibility(View.VISIBLE);
            timerButton.setVisibility(View.INVISIBLE);
            GameZipCache.getInstance().download(gameInfo, GameZipCache.TYPE_PVP, new GameZipCache.GameDownloadCallback() {
                @Override
                public void onError(Throwable e) {
                    onComplete();
                }

                @Override
                public void onProgress(int percent) {
                }

                @Override
                public void onComplete() {
                    // The download can end after the fragment is removed, so acceptance happens
                    // only while it is still added.
                    if (isAdded()) acceptInvitation();
                }
            });
        }
    }

    /**
     * The doll data itself is unused; reaching this method only closes the banner.
     */
    private void onDollInfoLoaded(OtherGameData otherGameData) {
        finish();
    }

    private void acceptInvitation() {
        // The accept is sent before the game info is fetched again. If that fetch fails the banner
        // stays open, but gameJoined keeps finish from rejecting.
        imProvider.acceptInvite(String.valueOf(senderId), sessionId);
        fetchGameInfoAndStart();
    }

    /**
     * Does nothing without an activity. For example, a type 2 invite that times out before
     * gameJoined is set sends rejectInvite with senderId and sessionId.
     */
    private void finish() {
        if (getActivity() != null) {
            rootLayout.removeCallbacks(dismissRunnable);
            if (bus.isRegistered(BigTopNotifyFragment.this)) {
                bus.unregister(BigTopNotifyFragment.this);
            }
            if (!gameJoined && notifyType == 2) {
                imProvider.rejectInvite(String.valueOf(senderId), sessionId);
            }
            if (cancelSubscription != null && !cancelSubscription.isUnsubscribed()) {
                cancelSubscription.unsubscribe();
            }
            getActivity().finish();
        }
    }

    private void updateVipBadge() {
        if (notifyEvent.isVip()) {
            // Only gender 1 gets the male badge; every other value, unknown included, gets the
            // female badge.
            if (notifyEvent.getGender() == 1) {
                vipImage.setBackgroundResource(R.drawable.im_vip_male);
            } else {
                vipImage.setBackgroundResource(R.drawable.im_vip_female);
            }
            vipImage.setVisibility(View.VISIBLE);
        } else {
            vipImage.setVisibility(View.GONE);
        }

    }
}
