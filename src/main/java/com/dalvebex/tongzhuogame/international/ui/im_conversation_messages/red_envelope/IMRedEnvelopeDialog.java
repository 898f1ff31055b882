/*
 * Shows a red-envelope dialog with the sender's avatar, name and message, and lets the user unpack
 * it. The info comes either as a Parcelable argument or as an id, in which case initView fetches
 * it. bindInfo fills the views and, for status 2, marks the unpack button selected. Tapping an
 * unselected button spins it, follows the sender in one case, and calls the snatch API. Success or
 * failure is reported to the SnatchListener, and after DELAY_MS the detail activity opens and the
 * dialog closes. The fields info and redEnvelopeId are the shared state that the snatch and follow
 * steps read.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.red_envelope;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.base.BaseDialogFragment;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.common.utils.net.RetrofitUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.red_envelopes.RedEnvelopesApi;
import com.dalvebex.model.red_envelopes.RedEnvelopesDetailInfo;
import com.dalvebex.model.user_info.FollowRepo;
import com.dalvebex.model.user_info.UserInfoModel;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.model.user_info.types.Friend;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.conversation_injection.ConversationInjectionComponent;
import com.dalvebex.tongzhuogame.international.ui.im_red_envelope.IMRedEnvelopeActivity;
import com.dalvebex.tongzhuogame.international.ui.relationship.RelationshipEvents.RelationshipOptions;
import com.dalvebex.tongzhuogame.international.utils.TextEllipsis;
import com.dalvebex.tongzhuogame.international.utils.widget.PendantView;
import com.dalvebex.tongzhuogame.international.utils.widget.Rotate3dAnimation;

import app.chat.notify.ConversationManager;
import app.statistics.TrackParams;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.schedulers.Schedulers;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class IMRedEnvelopeDialog extends BaseDialogFragment {

    /**
     * Wait between a snatch result and opening the detail screen, in milliseconds;
     * openDetailAfterDelay hands it to a timer.
     */
    private static final int DELAY_MS = 500;
    /**
     * Set from the arguments in onCreate, or from info.id() in initView when info was passed. With
     * newInstanceWithInfo, getLong finds no key and first yields 0, so initView must overwrite it
     * before any request uses it.
     */
    long redEnvelopeId;
    /**
     * Null until it is passed in or fetched; unpackAndSnatch checks it, and the snatch callbacks
     * then use it without another check.
     */
    RedEnvelopesDetailInfo info;
    @Inject
    RedEnvelopesApi mRedEnvelopesApi;
    @Inject
    FollowRepo mFollowRepo;
    @Inject
    ConversationManager mIMProvider;
    @Inject
    UserRepo mUserRepo;
    @Inject
    EventBus mBus;
    @BindView(R.id.mPendantView)
    PendantView mPendantView;
    @BindView(R.id.mAvatar)
    SimpleDraweeView mAvatar;
    @BindView(R.id.mUsernameTv)
    TextView mUsernameTv;
    @BindView(R.id.mDescTv)
    TextView mDescTv;
    @BindView(R.id.mUnpackIv)
    ImageView mUnpackIv;
    @BindView(R.id.mTipsTv)
    TextView mTipsTv;

    private Rotate3dAnimation unpackAnimation;
    private static final int FULL_ROTATION = 360;

    /**
     * Optional; every call site checks it for null. bindInfo reads it when it runs, so a listener
     * set after that point misses onEnded for an ended envelope.
     */
    private SnatchListener listener;

    /**
     * Stores only the id, so initView has to load the details itself.
     */
    public static IMRedEnvelopeDialog newInstance(long redEnvelopeId) {
        IMRedEnvelopeDialog dialog = new IMRedEnvelopeDialog();
        Bundle bundle = new Bundle();
        bundle.putLong("red_envelope_id", redEnvelopeId);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Stores the full info so no fetch is needed; initView takes the id from it.
     */
    public static IMRedEnvelopeDialog newInstanceWithInfo(RedEnvelopesDetailInfo info) {
        IMRedEnvelopeDialog dialog = new IMRedEnvelopeDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("info", info);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    protected int getDialogWidth() {
        // Fixed width of 285 dp converted to pixels; the height wraps the content.
        return DensityUtils.dp2px(285);
    }

    @Override
    protected int getDialogHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_im_redenvelop;
    }

    @Override
    protected float getDimAmount() {
        return 0.5f;
    }

    @Override
    protected void injectDependencies() {
        getComponent(ConversationInjectionComponent.class).inject(this);
    }

    @Override
    protected void onPrepareLayout() {

    }

    @Override
    protected void initView(View rootView) {

        // Passed-in info is bound at once; otherwise it is fetched by id and bound when it
        // arrives. A failed fetch is ignored and info stays null, so a later unpack tap only shows
        // a toast.
        if (info != null) {
            redEnvelopeId = info.id();
            bindInfo(info);
        } else {
            addSubscription(mRedEnvelopesApi.getRedEnvelopesInfo(redEnvelopeId)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(newInfo -> {
                        info = newInfo;
                        bindInfo(info);
                    }, RxUtils.IgnoreErrorProcessor));
        }
        // Built here whether or not info is ready, so onOpenClick has an animation to start.
        initUnpackAnimation();
    }

    private void bindInfo(RedEnvelopesDetailInfo info) {
        UserInfoModel user = info.user();
        mPendantView.setPendantURI(user.pendant_decoration_url());
        mAvatar.setImageURI(ImageUrlUtils.getResizedUrl(user.avatar_url(), DensityUtils.dp2px(54)));
        // The name is cut by TextEllipsis with a limit of 10 before it goes into the sender-name
        // string.
        String username = TextEllipsis.ellipsize(user.username(), 10);
        mUsernameTv.setText(getString(R.string.red_envelope_sender_name_text, username));
        mDescTv.setText(info.content());
        // The tips text changes only when is_following equals 0; otherwise the layout's own text
        // stays.
        if (info.is_following() == 0) {
            mTipsTv.setText(R.string.unpack_unfollow_tips);
        }
        // Status 2 selects the unpack button, so the next tap opens the details instead of
        // snatching, and tells the listener the envelope has ended.
        if (info.status() == 2) {
            mUnpackIv.setSelected(true);
            if (listener != null) {
                listener.onEnded();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads both keys, though each factory sets only one; the missing one comes back as 0 or
        // null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            redEnvelopeId = bundle.getLong("red_envelope_id");
            info = bundle.getParcelable("info");
        }
    }

    private void initUnpackAnimation() {
        unpackAnimation = new Rotate3dAnimation(0, 0, 0, FULL_ROTATION, 0, 0);
        unpackAnimation.setDuration(500);
        unpackAnimation.setInterpolator(new LinearInterpolator());
        // Repeats until clearAnimation is called, 500 ms per cycle at a linear rate, so it keeps
        // spinning while the snatch request is pending.
        unpackAnimation.setRepeatCount(Animation.INFINITE);
    }

    @OnClick(R.id.mUnpackIv)
    public void onOpenClick() {
        // The selected state comes only from bindInfo for status 2; an unselected button starts a
        // snatch.
        if (mUnpackIv.isSelected()) {
            openDetailActivity();
        } else {
            // The animation starts before the info check and is cleared again when info is still
            // null.
            mUnpackIv.startAnimation(unpackAnimation);
            unpackAndSnatch();
        }
    }

    private void unpackAndSnatch() {
        if (info == null) {
            mUnpackIv.clearAnimation();
            ToastUtils.show(R.string.text_download_load);
            return;
        }
        // The follow is tried only when is_following equals 1 and the sender is not the current
        // user; the snatch runs in either case.
        if (info.is_following() == 1) {
            if (info.user() != null && !AppLike.isMyself(info.user().uid())) {
                followSender(info.user().uid());
            }
        }
        snatchRedEnvelope();
    }

    /**
     * Opens the detail activity with mode 1 and the envelope id, then dismisses this dialog.
     */
    private void openDetailActivity() {
        startActivity(IMRedEnvelopeActivity.getInstance(1, redEnvelopeId));
        dismissDialog();
    }

    @OnClick(R.id.mCloseIv)
    public void onCloseClick() {
        dismissDialog();
    }

    /**
     * 拆红包
     */
    private void snatchRedEnvelope() {
        // Snatches by redEnvelopeId. On success the listener gets the result and the track event
        // records its coin amount. On failure it gets info.fakeEnd() for error code 22806 or null
        // for any other error, and the event records zero. Both paths then open the details after
        // DELAY_MS.
        addSubscription(mRedEnvelopesApi.snatchGroupRedEnvelopes(redEnvelopeId)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(result -> {
                    if (listener != null) {
                        listener.onSnatched(result);
                    }
                    // info is non-null here because unpackAndSnatch returns early when it is null.
                    AppLike.getTrackManager().track("snatch_packet",
                            TrackParams.snatchPacket(info.id(),
                                    info.uid(),
                                    "get_beans",
                                    result.snatch_record().coin_amount(),
                                    "group",
                                    info.group_id(),
                                    info.is_following()));
                    openDetailAfterDelay();
                }, throwable -> {
                    int code = RetrofitUtils.getErrorCode(throwable);
                    if (code == 22806) {
                        if (listener != null) listener.onSnatched(info.fakeEnd());
                    } else {
                        if (listener != null) listener.onSnatched(null);
                    }
                    openDetailAfterDelay();
                    AppLike.getTrackManager().track("snatch_packet",
                            TrackParams.snatchPacket(info.id(), info.uid(), "zero", 0, "group", info.group_id(), info.is_following()));
                }));
    }

    /**
     * 延迟跳转到详情页
     */
    private void openDetailAfterDelay() {
        // The timer fires on the computation scheduler and is moved to the main thread before
        // touching views; clearing the animation stops the spin that onOpenClick started.
        addSubscription(Observable.timer(DELAY_MS, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    mUnpackIv.clearAnimation();
                    openDetailActivity();
                }, RxUtils.IgnoreErrorProcessor));
    }

    @OnClick(R.id.mDetailLl)
    public void onDetailClick() {
        openDetailActivity();
    }

    /**
     * 关注红包发送者
     */
    private void followSender(long uid) {
        // If the user already follows, flatMap returns an empty Observable, so the subscriber
        // never runs and neither the nickname update nor the RelationshipOptions post happens.
        String actionFrom = "group_red";
        AppLike.getTrackManager().track("follow", TrackParams.follow(uid, actionFrom));
        addSubscription(mFollowRepo.checkFollowing(uid)
                .flatMap(isFollowing -> {
                    if (!isFollowing) {
                        return mFollowRepo.addFollowing(uid, actionFrom);
                    } else {
                        return Observable.empty();
                    }
                }).compose(RxUtils.rxSchedulerHelper())
                .subscribe(response -> {
                    // RelationshipOptions is posted for any response, successful or not; the push
                    // nickname and friend state are refreshed only on success.
                    if (response.isSuccess()) {
                        mIMProvider.updatePushNickname(String.valueOf(uid), "", actionFrom);
                        refreshFriendState(uid);
                    }
                    mBus.post(new RelationshipOptions(uid));
                }, RxUtils.NetErrorProcessor));
    }

    private void refreshFriendState(long uid) {
        // Refetches the user and syncs the conversation only when the result is a Friend or
        // follows back; any other result is filtered out without notice.
        addSubscription(mUserRepo.refreshUserInfo(uid)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(user -> user instanceof Friend || user.is_follower())
                .subscribe(user -> {
                    mIMProvider.syncConversation(String.valueOf(uid));
                }, RxUtils.IgnoreErrorProcessor));
    }

    public void setSnatchListener(SnatchListener listener) {
        this.listener = listener;
    }

    /**
     * onSnatched receives the snatch result, info.fakeEnd(), or null on other failures; onEnded
     * fires from bindInfo for status 2.
     */
    public interface SnatchListener {
        void onSnatched(RedEnvelopesDetailInfo result);

        void onEnded();
    }
}
