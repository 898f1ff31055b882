/*
 * Shows a dialog for opening a live-room red envelope, built from a streamer uid and envelope
 * detail that newInstance puts in the arguments and onCreate reads back. initViews fills the
 * header from that detail and then does one of two things: it shows the already-snatched state, or
 * it builds a spin animation and sends throttled taps on the unpack image to snatch. snatch spins
 * the image, may follow the streamer once, and calls the snatch API. The result or error code
 * leads to an amount, already-snatched or send-failure view, or resets so the user can tap again.
 * The followed flag, set by the follow request, decides whether the DismissListener is told about
 * the dismissal.
 */
package com.dalvebex.tongzhuogame.international.ui.live.screen_live.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.statistics.TrackParams;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.base.BaseDialogFragment;
import com.dalvebex.common.utils.datetime.DateTimeUtils;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.common.utils.prefs.PreferenceUtils2;
import com.dalvebex.common.utils.net.RetrofitUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.BooleanResult;
import com.dalvebex.model.red_envelopes.RedEnvelopesApi;
import com.dalvebex.model.red_envelopes.RedEnvelopesDetailInfo;
import com.dalvebex.model.user_info.FollowRepo;
import com.dalvebex.model.user_info.UserInfoModel;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.live.LiveRoomState;
import com.dalvebex.tongzhuogame.international.ui.live.di.LiveComponent;
import com.dalvebex.tongzhuogame.international.ui.top_up.TopUpActivity;
import com.dalvebex.tongzhuogame.international.utils.widget.PendantView;
import com.dalvebex.tongzhuogame.international.utils.widget.Rotate3dAnimation;
import com.dalvebex.tongzhuogame.international.utils.widget.UserInfoCarFragment;
import com.dalvebex.tongzhuogame.international.utils.widget.VoiceUserInfoCarFragment;

import app.chat.notify.ConversationManager;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import org.threeten.bp.ZonedDateTime;

import com.jakewharton.rxbinding.view.RxView;

import rx.Observable;

import rx.android.schedulers.AndroidSchedulers;

public class OpenRedenvelopFragment extends BaseDialogFragment {

    /**
     * Vertical offset in dp for the top half of the envelope once a result is shown;
     * applyDimension scales it by screen density, so at density 2.0 it becomes -390 px and moves
     * the view up.
     */
    private static final int ABOVE_HALF_TRANSLATE_DP = -195;
    private static final int UNUSED_OFFSET_DP = 125;
    /**
     * Offset in dp shared by the pendant and the user name in both animated result states; at
     * density 3.0 it is -120 px.
     */
    private static final int PENDANT_TRANSLATE_DP = -40;
    /**
     * One full turn of the unpack image; with the repeat count set below, the turns continue until
     * clearAnimation is called.
     */
    private static final int ROTATE_DURATION_MS = 500;
    private static final int ROTATE_DEGREES = 360;

    @BindView(R.id.mIvLuckyMoneyAboveHalf)
    View mIvLuckyMoneyAboveHalf;
    @BindView(R.id.mAvatar)
    SimpleDraweeView mAvatar;
    @BindView(R.id.mPendantView)
    PendantView mPendantView;
    @BindView(R.id.mUserName)
    TextView mUserName;
    @BindView(R.id.mTvAmount)
    TextView mTvAmount;
    @BindView(R.id.mTvGotContent)
    TextView mTvGotContent;
    @BindView(R.id.mBeanIv)
    View mBeanIv;
    @BindView(R.id.mTvGotAmount)
    TextView mTvGotAmount;
    @BindView(R.id.mBottomLayout)
    View mBottomLayout;
    @BindView(R.id.mFollowTv)
    TextView mFollowTv;
    @BindView(R.id.mSendFail)
    View mSendFail;
    @BindView(R.id.mFailContent)
    TextView mFailContent;
    @BindView(R.id.mTimeTv)
    TextView mTimeTv;
    @BindView(R.id.mLiveTitleTv)
    TextView mLiveTitleTv;
    @BindView(R.id.mIvUnpack)
    ImageView mIvUnpack;
    @BindView(R.id.mDetailFail)
    View mDetailFail;

    @Inject
    FollowRepo followRepo;
    @Inject
    ConversationManager conversationManager;
    @Inject
    RedEnvelopesApi redEnvelopesApi;
    @Inject
    EventBus eventBus;

    /**
     * Streamer uid from the "mLiverUid" argument; it is compared with the own uid so the user is
     * never asked to follow themselves.
     */
    long userId;
    /**
     * Envelope detail from the arguments; initViews and snatch dereference it without a null
     * check, so newInstance needs a non-null info.
     */
    RedEnvelopesDetailInfo detailInfo;
    /**
     * Built only when the envelope has no snatch record; snatch starts it on the unpack image.
     */
    private Rotate3dAnimation rotateAnimation;
    /**
     * Takes the follow request's success flag; it stays false when the streamer was already
     * followed or the request fails, and onDismiss reads it.
     */
    private boolean followed;
    /**
     * Cleared again only on error 22804, so that path lets a later tap send a new request; every
     * other outcome leaves it true.
     */
    private boolean snatchRequested; // 抢红包接口是否请求过了
    /**
     * Set before the follow request goes out and never cleared, so at most one follow attempt is
     * made per dialog instance.
     */
    private boolean followChecked; // 是否请求过取得关注的接口
    private DismissListener dismissListener;
    /**
     * onUserClick opens the voice card when this is set, and otherwise the plain user card with
     * seatListener, which may be null.
     */
    private VoiceUserInfoCarFragment.VoiceCardListener voiceCardListener;
    private UserInfoCarFragment.VoiceSeatListener seatListener;

    @Override
    protected int getDialogWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getDialogHeight() {
        // Fixed height of 285 dp converted to pixels, while the width wraps the content.
        return DensityUtils.dp2px(285);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.unpack_redenvelop_dialog_layout;
    }

    @Override
    protected float getDimAmount() {
        return 0.7f;
    }

    @Override
    protected void onPostInit() {
    }

    @Override
    protected void initInjector() {
        // Fills followRepo, conversationManager, redEnvelopesApi and eventBus from the live
        // component; they stay null until this runs.
        getComponent(LiveComponent.class)
                .inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments userId stays 0 and detailInfo stays null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            userId = bundle.getLong("mLiverUid");
            detailInfo = bundle.getParcelable("mRedEnvelopesDetailInfo");
        }
    }


    @Override
    protected void initViews(View rootView) {

        UserInfoModel userInfoModel = detailInfo.user();
        // The pendant image is loaded only when a decoration URL exists; otherwise the view keeps
        // what the layout gives it.
        if (!TextUtils.isEmpty(userInfoModel.pendant_decoration_url())) {
            mPendantView.setImageURI(userInfoModel.pendant_decoration_url());
        }
        mAvatar.setImageURI(ImageUrlUtils.getThumbnailUrl(userInfoModel.avatar_url()));
        mUserName.setText(getString(R.string.unpack_user_name, userInfoModel.username()));
        mTvAmount.setText(getString(R.string.redenvelopes_conis_text, detailInfo.coin_amount()));
        // An is_following of 0 switches the follow hint to the unfollow tips; any other value
        // keeps the layout text.
        if (detailInfo.is_following() == 0) {
            mFollowTv.setText(R.string.unpack_unfollow_tips);
        }
        int status = detailInfo.status();
        // The snatch start time is filled in only for status 0; other statuses leave the time view
        // as laid out.
        if (status == 0) {
            mTimeTv.setText(getString(R.string.unpack_time, DateTimeUtils.formatHourMinute(detailInfo.snatch_at())));
        }

        // 已经抢过
        if (detailInfo.snatch_record() != null) {
            // A prior snatch record goes straight to the end state, and only the other branch
            // builds the rotation animation.
            showAlreadySnatched();
        } else {
            setupRotateAnimation();
        }

        // The streamer sees the streamer tips as the title unless the envelope is custom
        // (is_custom equal to 1).
        if (AppLike.isLiver() && (detailInfo.is_custom() != 1)) {
            mLiveTitleTv.setText(R.string.red_envelop_liver_tips);
        }

        // throttleFirst passes the first tap and drops any further taps for two seconds, so quick
        // repeats cannot start overlapping attempts; errors on the click stream are ignored.
        addSubscription(RxView.clicks(mIvUnpack).throttleFirst(2, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                            snatch();
                        }
                        , RxUtils.IgnoreErrorProcessor));
    }

    /**
     * Starts the spin, then runs two independent flows: a one-time follow of the streamer and the
     * snatch request guarded by snatchRequested.
     */
    public void snatch() {
        mIvUnpack.startAnimation(rotateAnimation);

        // 抢红包时顺便关注主播
        if (detailInfo.is_following() == 1
                && userId != AppLike.selfUid()
                && !followChecked) {
            // Follow is tried only when is_following is 1, the streamer is not the current user,
            // and no follow was tried yet.
            followChecked = true;
            AppLike.getTrackManager().track("follow", TrackParams.followParams(userId, "room_red"));

            // When checkFollowing reports not followed, addFollowing runs; otherwise a
            // BooleanResult with success false is emitted, so followed stays false and no nickname
            // update happens.
            followRepo.checkFollowing(userId)
                    .flatMap(checked -> {
                        if (!checked) {
                            return followRepo.addFollowing(userId, "room_red");
                        } else {
                            BooleanResult booleanResult = new BooleanResult();
                            booleanResult.setSuccess(false);
                            return Observable.just(booleanResult);
                        }
                    })
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(result -> {
                        followed = result.isSuccess();
                        if (result.isSuccess()) {
                            // After a successful follow, the push nickname for the streamer uid is
                            // updated with the "room_red" source.
                            conversationManager.updatePushNickname(String.valueOf(userId), "", "room_red");
                        }
                    }, RxUtils.NetErrorProcessor);
        }

        // Later calls still spin the image and reach the follow check, but skip the network call
        // while a request is pending or after one has succeeded.
        if (snatchRequested) return;
        snatchRequested = true;

        addSubscription(redEnvelopesApi.snatchLiveRedEnvelopes(detailInfo.id())
                .doOnNext(info -> {
                    // 记录同一时间段内抢红包的次数，最多记 5 次
                    String timeCount = PreferenceUtils2.getString("RED_ENVELOP_SNATCHED", "");
                    final String currentTimeStr = DateTimeUtils.formatDateNumeric(ZonedDateTime.now());
                    int count = 1;
                    if (!TextUtils.isEmpty(timeCount)) {
                        // The stored value is the formatted date, "_" and a count, and only its
                        // last character is read back, which works because the count never passes
                        // 5; a stored value for the current date ending in "_3" gives 4, one
                        // ending in "_5" stays 5, and an empty value or another date restarts at
                        // 1.
                        if (timeCount.startsWith(currentTimeStr)) {
                            count = Integer.parseInt(String.valueOf(timeCount.charAt(timeCount.length() - 1)));
                            count = count + 1;
                            if (count > 5) {
                                count = 5;
                            }
                        }
                    }
                    // Written on each successful snatch, which replaces any entry kept for an
                    // earlier date.
                    PreferenceUtils2.putString("RED_ENVELOP_SNATCHED", currentTimeStr + "_" + count);
                })
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(info -> {
                    // The response is posted before the views change; showGotAmount and the
                    // tracking both read its snatch_record, which must be non-null here.
                    eventBus.post(new RedEnvelopesDetailHolder(info));
                    showGotAmount(info);
                    AppLike.getTrackManager().track("snatch_packet",
                            TrackParams.snatchParams(info.id(),
                                    info.uid(),
                                    "get_beans",
                                    info.snatch_record().coin_amount(),
                                    "room",
                                    info.room_id(),
                                    info.is_following()));
                }, throwable -> {
                    // The error code picks the path: 22803 posts the detail as snatched and shows
                    // that state, 22804 toasts and lets the user try again, 22806 shows the
                    // send-failure view, and any other code shows a default error toast.
                    int code = RetrofitUtils.getErrorCode(throwable);
                    if (code == 22803) {
                        eventBus.post(new RedEnvelopesDetailHolder(detailInfo.hasBeenSnatched()));
                        showAlreadySnatched();
                    } else if (code == 22804) {
                        // Clearing the flag lets the next throttled tap call the API again; the
                        // follow is not repeated because followChecked stays true.
                        snatchRequested = false;
                        ToastUtils.show(R.string.snatch_not_started);
                        mIvUnpack.clearAnimation();
                        AppLike.getTrackManager().track("snatch_packet",
                                TrackParams.snatchParams(detailInfo.id(),
                                        detailInfo.uid(),
                                        "wait",
                                        0,
                                        "room",
                                        detailInfo.room_id(),
                                        detailInfo.is_following()));
                    } else if (code == 22806) {
                        showSendFailure();
                        AppLike.getTrackManager().track("snatch_packet",
                                TrackParams.snatchParams(detailInfo.id(),
                                        detailInfo.uid(),
                                        "zero",
                                        0,
                                        "room",
                                        detailInfo.room_id(),
                                        detailInfo.is_following()));
                    } else {
                        // Other errors stop the spin but leave snatchRequested true, so later taps
                        // spin the image without sending a new request.
                        RxUtils.NetErrorProcessor.call(throwable);
                        ToastUtils.show(R.string.error_default);
                        mIvUnpack.clearAnimation();
                    }
                }));

    }

    private void setupRotateAnimation() {
        rotateAnimation = new Rotate3dAnimation(0, 0, 0, ROTATE_DEGREES, 0, 0);
        rotateAnimation.setDuration(ROTATE_DURATION_MS);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        // A repeat count of -1 is Animation.INFINITE, so the spin lasts until a result or an error
        // clears it.
        rotateAnimation.setRepeatCount(-1);
    }

    /**
     * Hides the unpack image, amount and time and shows the snatched text with its detail link;
     * unlike the other two end states it animates no views.
     */
    private void showAlreadySnatched() {
        mIvUnpack.clearAnimation();
        mIvUnpack.setVisibility(View.INVISIBLE);
        mTvAmount.setVisibility(View.INVISIBLE);
        mTimeTv.setVisibility(View.INVISIBLE);

        mFailContent.setVisibility(View.VISIBLE);
        mDetailFail.setVisibility(View.VISIBLE);
        mFailContent.setText(R.string.unpack_has_been_snatched);
    }

    /**
     * Reveals mSendFail and the failure views, leaving mFailContent with its layout text, and
     * slides the envelope top, pendant and name up as showGotAmount does.
     */
    private void showSendFailure() {
        mIvUnpack.clearAnimation();
        mIvUnpack.setVisibility(View.INVISIBLE);
        mTvAmount.setVisibility(View.INVISIBLE);
        mSendFail.setVisibility(View.VISIBLE);
        mTimeTv.setVisibility(View.INVISIBLE);

        mFailContent.setVisibility(View.VISIBLE);
        mDetailFail.setVisibility(View.VISIBLE);

        mIvLuckyMoneyAboveHalf.animate()
                .translationY(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ABOVE_HALF_TRANSLATE_DP, getResources().getDisplayMetrics()))
                .start();
        mPendantView.animate()
                .translationY(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, PENDANT_TRANSLATE_DP, getResources().getDisplayMetrics()))
                .start();
        mUserName.animate()
                .translationY(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, PENDANT_TRANSLATE_DP, getResources().getDisplayMetrics()))
                .start();
    }

    @OnClick(R.id.mCancel)
    public void onCancelClick() {
        dismissAllowingStateLoss();
    }

    @OnClick({R.id.mDetail, R.id.mDetailFail})
    public void onDetailClick() {
        // Opens the snatch list for this envelope and then closes this dialog; the normal and the
        // failure detail views both lead here.
        LiveRedEnvelopSnatchListDialog.newInstance(detailInfo.id()).show(getFragmentManager(), "LiveRedEnvelopSnatchList");
        dismissAllowingStateLoss();
    }

    @OnClick(R.id.mPendantView)
    public void onUserClick() {
        // Tapping your own pendant does nothing and keeps the dialog open.
        if (AppLike.isMyself(detailInfo.uid())) {
            return;
        }
        // The voice card is chosen when its listener was set; that path also reads the room owner
        // uid from LiveRoomState.getRoom().
        if (voiceCardListener != null) {
            VoiceUserInfoCarFragment.show(getFragmentManager(), detailInfo.uid(), detailInfo.room_id(),
                    true, AppLike.isLiver(), voiceCardListener, LiveRoomState.getRoom().uid());
        } else {
            UserInfoCarFragment.showWithListener(getFragmentManager(), detailInfo.uid(),
                    detailInfo.room_id(), true, AppLike.isLiver(), seatListener);
        }
        dismissAllowingStateLoss();
    }

    @OnClick(R.id.mBtWithdrawal)
    public void onWithDrawal() {
        startActivity(TopUpActivity.newIntent(getContext()));
        dismissAllowingStateLoss();
    }

    /**
     * The parameter hides the detailInfo field, so the amount shown comes from the snatch response
     * and not from the detail the dialog opened with.
     */
    private void showGotAmount(RedEnvelopesDetailInfo detailInfo) {
        mIvUnpack.clearAnimation();
        mIvUnpack.setVisibility(View.INVISIBLE);
        mTvAmount.setVisibility(View.INVISIBLE);

        mTimeTv.setVisibility(View.INVISIBLE);
        mTvGotContent.setVisibility(View.VISIBLE);
        mBeanIv.setVisibility(View.VISIBLE);
        mTvGotAmount.setText(getString(R.string.text_dou_dou, detailInfo.snatch_record().coin_amount()));

        mBottomLayout.setVisibility(View.VISIBLE);

        // Same translations as in showSendFailure, so both animated result states end with the
        // views in the same places.
        mIvLuckyMoneyAboveHalf.animate()
                .translationY(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ABOVE_HALF_TRANSLATE_DP, getResources().getDisplayMetrics()))
                .start();
        mPendantView.animate()
                .translationY(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, PENDANT_TRANSLATE_DP, getResources().getDisplayMetrics()))
                .start();
        mUserName.animate()
                .translationY(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, PENDANT_TRANSLATE_DP, getResources().getDisplayMetrics()))
                .start();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The listener is told only when this dialog's own follow request succeeded.
        if (dismissListener != null && followed) {
            dismissListener.onDismiss();
        }
    }

    /**
     * The arguments bundle outlives the fragment being re-created, so onCreate can restore both
     * values from it.
     */
    public static OpenRedenvelopFragment newInstance(long liverUid, RedEnvelopesDetailInfo info) {
        OpenRedenvelopFragment fragment = new OpenRedenvelopFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("mLiverUid", liverUid);
        bundle.putParcelable("mRedEnvelopesDetailInfo", info);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setSeatListener(UserInfoCarFragment.VoiceSeatListener seatListener) {
        this.seatListener = seatListener;
    }

    public void setVoiceCardListener(VoiceUserInfoCarFragment.VoiceCardListener voiceCardListener) {
        this.voiceCardListener = voiceCardListener;
    }

    /**
     * Called by onDismiss only when the dialog's follow request succeeded.
     */
    public interface DismissListener {
        void onDismiss();
    }
}
