/*
 * Dialog for placing a voice call to one user, covering the price lookup, the coin balance, the
 * paid order and the ringing timeout. initView disables the send button and fetches the callee's
 * per-minute price. A price of zero selects STATE_IDLE, a free call with the button enabled; a
 * positive price selects STATE_READY and triggers a balance check that enables the button only if
 * the balance covers the price. Pressing send creates an order first in STATE_READY and requests
 * the call directly in STATE_IDLE; both move to STATE_CALLING with a timeout, and pressing again
 * then cancels. Results go to a CallDialogListener found in onAttach.
 */
package com.dalvebex.tongzhuogame.international.utils.widget.calldialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.dalvebex.common.base.BaseDialogFragment;
import com.dalvebex.common.di.HasComponent;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.common.utils.net.RetrofitUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.call.PayCallApi;
import com.dalvebex.model.user_info.SelfInfoApi;
import com.dalvebex.model.user_info.UserInfoApi;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.EditProfileActivity;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.conversation_injection.ConversationInjectionComponent;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.call.model.BeanCountHolder;
import com.dalvebex.tongzhuogame.international.ui.top_up.TopUpActivity;
import com.dalvebex.tongzhuogame.international.utils.image.BlurPostprocessor;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class SendCallDialog extends BaseDialogFragment {

    /**
     * The values only need to differ from one another, since they are compared only among
     * themselves. STATE_READY means a paid call and STATE_IDLE a free one.
     */
    private static final int STATE_IDLE = 503;
    private static final int STATE_READY = 842;
    private static final int STATE_CALLING = 693;
    private static final float DIM_AMOUNT = 0.2f;

    @Inject
    SelfInfoApi selfInfoApi;
    @Inject
    UserInfoApi userInfoApi;
    @Inject
    PayCallApi payCallApi;

    @BindView(R.id.mTitle)
    RelativeLayout mTitle;
    @BindView(R.id.mRuleBtn)
    Button mRuleBtn;
    @BindView(R.id.mBgImage)
    SimpleDraweeView mBgImage;
    @BindView(R.id.mHeadImage)
    CircleImageView mHeadImage;
    @BindView(R.id.mToName)
    TextView mToName;
    @BindView(R.id.mTips)
    TextView mTips;
    @BindView(R.id.mBeanCostTv)
    TextView mBeanCostTv;
    @BindView(R.id.mBeanCountTv)
    TextView mBeanCountTv;
    @BindView(R.id.mSendCallBtn)
    Button mSendCallBtn;
    @BindView(R.id.mBeanLl)
    LinearLayout mBeanLl;
    @BindView(R.id.mNotEnoughTv)
    TextView mNotEnoughTv;


    long toUid;
    String toName;
    String toAvatar;
    /**
     * The state is READY before the price arrives, so an early click would take the paid-order
     * path; the button disabled in initView prevents that.
     */
    private int state = STATE_READY;
    /**
     * Holds the last loaded price and balance; onActivityResult reuses the stored price to recheck
     * the balance after a top-up.
     */
    private BeanCountHolder beanCounter = new BeanCountHolder();

    private CallDialogListener callback;

    /**
     * onOrderCreated receives the id of a paid call's order, and onCallRequested starts a free
     * call. onCallFinished gets true on the timeout and false when the user cancels.
     */
    public interface CallDialogListener {
        void onOrderCreated(int order);

        void onCallRequested();

        void onCallFinished(boolean timeOut);
    }

    /**
     * onCreate reads these three keys back; with no arguments the fields stay at 0 and null.
     */
    public static SendCallDialog newInstance(long toUid, String toName, String toAvatar) {
        SendCallDialog newFragment = new SendCallDialog();
        Bundle bundle = new Bundle();
        bundle.putLong("toUid", toUid);
        bundle.putString("toName", toName);
        bundle.putString("toAvatar", toAvatar);
        newFragment.setArguments(bundle);
        return newFragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_send_call;
    }

    @Override
    protected int getDialogHeight() {
        return getResources().getDimensionPixelSize(R.dimen.dialog_new_call_height);
    }

    @Override
    protected int getDialogWidth() {
        return getResources().getDimensionPixelSize(R.dimen.dialog_call_someone_width);
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    protected boolean isCancelableOnBackPressed() {
        return false;
    }

    @Override
    protected float getDimAmount() {
        return DIM_AMOUNT;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            toUid = bundle.getLong("toUid");
            toName = bundle.getString("toName");
            toAvatar = bundle.getString("toAvatar");
        }
    }

    @Override
    protected void initInjector() {
        ConversationInjectionComponent injectionComponent =
                ((HasComponent<ConversationInjectionComponent>) getActivity()).getComponent();
        injectionComponent.inject(this);
    }

    @Override
    protected void onDialogDismiss() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity takes precedence over the parent fragment; if neither implements the
        // listener, the dialog dismisses itself.
        if (context instanceof CallDialogListener) {
            callback = (CallDialogListener) context;
        } else if (getParentFragment() instanceof CallDialogListener) {
            callback = (CallDialogListener) getParentFragment();
        } else {
            dismissAllowingStateLoss();
        }
    }

    @Override
    protected void initView(View view) {
        // The price decides the state and, when it is positive, starts the balance check; the
        // button waits for them (a free call enables it, a paid one only with coins enough).
        mSendCallBtn.setEnabled(false);
        loadVoiceChatPrice();
        loadHeadAndBackground();
        mToName.setText(toName);
    }

    @Override
    public void dismiss() {
        // Routing every plain dismiss through the state-loss variant keeps a dismiss after the
        // host has saved its state from throwing.
        dismissAllowingStateLoss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is the one onRechargeClick uses. The balance is rechecked with the stored
        // price whatever the result code, so a cancelled top-up also refreshes the view.
        if (requestCode == 0) {
            checkCoinBalance(beanCounter.getCost());
        }
    }

    /**
     * Stores the fetched balance and sets the button from balance against cost. Example: with cost
     * 10 and balance 8 the button is disabled and the not-enough text shows; after a top-up to 15
     * the button is enabled and 15 is shown. Errors are ignored, so the button stays as it was.
     */
    private void checkCoinBalance(int cost) {
        addSubscription(selfInfoApi.coinBalance(AppLike.selfUid())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(coin -> {
                    beanCounter.setCount(coin.amount());
                    if (coin.amount() >= cost) {
                        mSendCallBtn.setEnabled(true);
                        mNotEnoughTv.setVisibility(View.GONE);
                        mBeanCountTv.setVisibility(View.VISIBLE);
                        mBeanCountTv.setText(String.valueOf(coin.amount()));
                    } else {
                        mSendCallBtn.setEnabled(false);
                        mNotEnoughTv.setVisibility(View.VISIBLE);
                        mBeanCountTv.setVisibility(View.GONE);
                    }
                }, RxUtils.IgnoreErrorProcessor));
    }

    private void loadVoiceChatPrice() {
        addSubscription(userInfoApi.voiceChatPrice(toUid)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(voiceChatPrice -> {
                    beanCounter.setCost(voiceChatPrice.getPer_minute_amount());
                    // A negative price matches neither branch, so the state stays READY and the
                    // button stays disabled.
                    if (voiceChatPrice.getPer_minute_amount() == 0) {
                        setState(STATE_IDLE);
                    } else if (voiceChatPrice.getPer_minute_amount() > 0) {
                        setState(STATE_READY);
                        mBeanCostTv.setText(getString(R.string.im_call_cost, voiceChatPrice.getPer_minute_amount()));
                        checkCoinBalance(voiceChatPrice.getPer_minute_amount());
                    }
                }, RxUtils.IgnoreErrorProcessor));
    }

    private void loadHeadAndBackground() {
        // The round head image loads the avatar string as given, while the blurred background
        // first expands it with fullImageUrl.
        com.bumptech.glide.Glide.with(this)
                .asBitmap()
                .load(toAvatar)
                .into(mHeadImage);
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(ImageUrlUtils.fullImageUrl(toAvatar)))
                .setPostprocessor(new BlurPostprocessor(getContext(), 5))
                .build();
        PipelineDraweeController controller = (PipelineDraweeController)
                Fresco.newDraweeControllerBuilder()
                        .setImageRequest(request)
                        .setOldController(mBgImage.getController())
                        .build();
        mBgImage.setController(controller);
    }

    @OnClick(R.id.mRuleBtn)
    public void onRuleClick() {
        Intent intent = EditProfileActivity.getInstance(2, false);
        startActivity(intent);
    }

    @OnClick(R.id.mSendCallBtn)
    public void onSendCallClick() {
        // READY and IDLE start a call. Any other state, which here means CALLING with the button
        // reading cancel, ends the call instead. With no listener, the start branch does nothing
        // at all.
        if (state == STATE_READY || state == STATE_IDLE) {
            if (callback != null) {
                if (state == STATE_READY) {
                    createCallOrder();
                } else {
                    callback.onCallRequested();
                    setState(STATE_CALLING);
                    startCallTimeout();
                }
            }
        } else {
            if (callback != null) {
                callback.onCallFinished(false);
            }
            dismissAllowingStateLoss();
        }
    }

    @OnClick(R.id.mClose)
    public void onCloseClick() {
        dismissAllowingStateLoss();
    }

    @OnClick(R.id.mBeanCountTv)
    public void onRechargeClick() {
        AppLike.getTrackManager().track("recharge_page_view", app.statistics.TrackParams.of(Integer.valueOf(5)));
        // Request code 0 brings the return back through onActivityResult for a balance recheck.
        startActivityForResult(new Intent(getContext(), TopUpActivity.class), 0);
    }

    private void createCallOrder() {
        addSubscription(payCallApi.createCallOrder(toUid)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(callOrder -> {
                    Timber.e("create:" + callOrder.toString());
                    // The listener receives the order id before the dialog switches to the calling
                    // layout and starts the timeout.
                    callback.onOrderCreated(callOrder.id());
                    setState(STATE_CALLING);
                    startCallTimeout();
                }, e -> {
                    // A failure leaves the state at READY, so the user can press send again. The
                    // two listed error codes skip the generic toast, and any other code shows it.
                    int code = RetrofitUtils.getErrorCode(e);
                    if (code != 20601 && code != 21301) {
                        ToastUtils.showToast(R.string.im_call_tips_call_error);
                    }
                }));
    }

    /**
     * Changes only visibility, text and background; it does not start or stop the timeout. IDLE is
     * the only state that enables the button here, while READY leaves that to checkCoinBalance.
     */
    public void setState(int state) {
        this.state = state;
        switch (state) {
            case STATE_CALLING:
                mTitle.setVisibility(View.GONE);
                mBeanCostTv.setVisibility(View.GONE);
                mBeanLl.setVisibility(View.GONE);
                mTips.setVisibility(View.VISIBLE);
                mSendCallBtn.setSelected(true);
                mSendCallBtn.setText(getString(R.string.text_cancel));
                break;
            case STATE_READY:
                mRuleBtn.setVisibility(View.VISIBLE);
                mBeanCostTv.setVisibility(View.VISIBLE);
                mBeanLl.setVisibility(View.VISIBLE);
                mSendCallBtn.setBackgroundResource(R.drawable.btn_blue_6859eb_selector);
                mSendCallBtn.setText(getString(R.string.im_send_call));
                break;
            case STATE_IDLE:
                mSendCallBtn.setEnabled(true);
                mBeanCostTv.setVisibility(View.GONE);
                mBeanLl.setVisibility(View.GONE);
                mSendCallBtn.setBackgroundResource(R.drawable.btn_blue_996859eb_selector);
                mSendCallBtn.setText(getString(R.string.im_send_call));
                break;
            default:
                break;
        }
    }

    // Ticks once per second; updates the tip at 30 ticks and gives up at 60.
    private void startCallTimeout() {
        // interval emits 0 after the first second, so tick 30 comes 31 seconds and tick 60 comes
        // 61 seconds after the call started.
        addSubscription(Observable.interval(1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (aLong == 30L) {
                        mTips.setText(getString(R.string.im_call_tips_phone_not_around));
                    }
                    if (aLong == 60L) {// 60s无人接听, 挂断
                        if (callback != null) {
                            callback.onCallFinished(true);
                        }
                        dismissAllowingStateLoss();
                    }
                }, RxUtils.IgnoreErrorProcessor));
    }

    public void showDialog(androidx.fragment.app.FragmentManager manager) {
        show(manager, "SendCallDialog");
    }
}
