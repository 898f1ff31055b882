/*
 * Shows the caller's name, a round avatar and a blurred copy of the avatar as background, and
 * plays a ring one second after the views are bound. It closes its host activity on timeout,
 * disconnect, reject or certain bus events. onCreate reads the arguments set by newInstance;
 * bindViews starts a one-second ticker, asks the presenter to observe call state and reads any
 * paid-call order id from the session's ext JSON. Accepting either opens the conversation screen
 * or, when an order id was found, patches that order on the server and closes once it succeeds.
 * onPause stops the ring and the call-state observation.
 */
package com.dalvebex.tongzhuogame.international.ui.call_incoming;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.gson.Gson;
import com.hyphenate.chat.EMCallSession;
import com.hyphenate.chat.EMClient;
import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.common.utils.net.RetrofitUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.call.CallInfo;
import com.dalvebex.model.call.CallOrderPatch;
import com.dalvebex.model.call.PayCallApi;
import com.dalvebex.model.user_info.UserInfoApi;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.push.incall.PushSettings;
import com.dalvebex.tongzhuogame.international.ui.call_incoming.di.CallIncomingComponent;
import com.dalvebex.tongzhuogame.international.ui.call_incoming.mvp.CallIncomingPresenter;
import com.dalvebex.tongzhuogame.international.ui.call_incoming.mvp.CallIncomingView;
import com.dalvebex.tongzhuogame.international.ui.call_incoming.placeholder.CallIncomingPlaceholder;
import com.dalvebex.tongzhuogame.international.ui.home.models.StateHolder;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.IMConversationMessagesActivity;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.conversation_state.ConversationType;
import com.dalvebex.tongzhuogame.international.ui.play_game.event.FinishEvent;
import com.dalvebex.tongzhuogame.international.utils.CallMusicPlayer;
import com.dalvebex.tongzhuogame.international.utils.image.BlurPostprocessor;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

public class CallIncomingFragment extends BaseFragment<CallIncomingView, CallIncomingPresenter>
        implements CallIncomingView {

    @BindView(R.id.mBgImage)
    SimpleDraweeView mBgImage;
    @BindView(R.id.mHeadImage)
    CircleImageView mHeadImage;//头像
    @BindView(R.id.mToName)
    TextView mToNameTV;//用户名
    @BindView(R.id.mTips)
    TextView mTips;

    @Inject
    EventBus mBus;
    @Inject
    Resources mResources;
    @Inject
    Gson mGson;
    @Inject
    UserInfoApi mUserInfoApi;
    @Inject
    PayCallApi mPayCallApi;

    String conversationId;
    String toName;
    String toAvatar;

    /**
     * A value of -1 means there is no paid order; onAccept uses it to choose between opening the
     * conversation screen and updating the order.
     */
    private int orderId = -1;

    /**
     * Sets orderId only when ext parses, has no non-null auto_accept and has a non-null order_id;
     * in that case Gson maps the whole ext string to CallInfo. In every other case orderId stays
     * -1.
     */
    private void loadOrderId() {
        EMCallSession currentCallSession = EMClient.getInstance().callManager().getCurrentCallSession();
        if (currentCallSession != null) {
            String ext = currentCallSession.getExt();
            if (!TextUtils.isEmpty(ext)) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(ext);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (jsonObject != null) {
                    if (jsonObject.isNull("auto_accept")) {
                        if (!jsonObject.isNull("order_id")) {
                            CallInfo callInfo = mGson.fromJson(ext, CallInfo.class);
                            orderId = callInfo.order_id();
                        }
                    }
                }
            }
        }
    }

    /**
     * Blurs the avatar through a Fresco postprocessor, and passes the view's previous controller
     * so Fresco can reuse it instead of starting from scratch.
     */
    private void loadBackground() {
        ImageRequest request = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(ImageUrlUtils.convert(toAvatar)))
                .setPostprocessor(new BlurPostprocessor(getContext(), 5))
                .build();
        PipelineDraweeController controller = (PipelineDraweeController) Fresco
                .newDraweeControllerBuilder()
                .setImageRequest(request)
                .setOldController(mBgImage.getController())
                .build();
        mBgImage.setController(controller);
    }

    /**
     * Created in onViewCreated, played from bindViews, and released in onPause and onDestroy.
     */
    private CallMusicPlayer callTimer;

    public static CallIncomingFragment newInstance(String conversationId, String toName, String avatar) {
        CallIncomingFragment fragment = new CallIncomingFragment();
        Bundle bundle = new Bundle();
        bundle.putString("conversationId", conversationId);
        bundle.putString("toName", toName);
        bundle.putString("toAvatar", avatar);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Closing this fragment means closing the whole host activity.
     */
    private void finish() {
        getActivity().finish();
    }

    @Override
    public void onCallDisconnected() {
        getActivity().finish();
    }

    @Override
    public void showNetworkUnstable() {
        ToastUtils.show(R.string.no_network_tip);
    }

    @NonNull
    @Override
    protected EventBus eventBus() {
        return mBus;
    }

    @Override
    public String getConversationId() {
        return conversationId;
    }

    @Override
    protected void initInjection() {
        // Takes the component the host exposes, injects the five fields and gets the presenter
        // from it, so presenter is set only after this method runs.
        CallIncomingComponent incomingComponent = componentOf(CallIncomingComponent.class);
        incomingComponent.inject(this);
        presenter = incomingComponent.getPresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_call_incoming;
    }

    /**
     * Clears the view references after the base release so the fragment does not hold on to the
     * old view tree.
     */
    @Override
    protected void releaseHolders() {
        super.releaseHolders();
        mBgImage = null;
        mHeadImage = null;
        mToNameTV = null;
        mTips = null;
    }

    @OnClick({R.id.mReject})
    public void onReject() {
        // The reject goes through the presenter, and then the same active state that the
        // activity's own rejection sends is posted before closing.
        presenter.rejectCall(conversationId);
        mBus.post(StateHolder.ofActive());
        getActivity().finish();
    }

    @OnClick({R.id.mAccept})
    public void onAccept() {
        // Posted in both branches, even when the order update later fails.
        mBus.post(new FinishEvent());
        // With no order id, this opens the conversation; CLEAR_TOP removes any activities above an
        // existing instance of it in the task. Then this screen closes.
        if (orderId == -1) {
            startActivity(IMConversationMessagesActivity
                    .getInstance(
                            conversationId,
                            toName,
                            toAvatar,
                            "",
                            "",
                            2,
                            false
                    )
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            finish();
        } else {
            // For a paid call, the screen closes only after the order update succeeds. On failure
            // it stays open, and only error code 21302 shows a toast.
            addSubscription(mPayCallApi.updateCallOrder(orderId, CallOrderPatch.create(1))
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(
                            order -> {
                                finish();
                            },
                            throwable -> {
                                if (RetrofitUtils.getErrorCode(throwable) == 21302) {
                                    ToastUtils.showError(R.string.im_call_tips_accept_error);
                                }
                            }
                    ));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCallIncomingEvent(CallIncomingPlaceholder callIncomingPlaceholder) {
        getActivity().finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must be set, as newInstance does; a fragment created any other way leaves
        // bundle null here.
        Bundle bundle = getArguments();
        conversationId = bundle.getString("conversationId");
        toName = bundle.getString("toName");
        toAvatar = bundle.getString("toAvatar");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        callTimer.release();
        timber.log.Timber.e("onDestroy");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        timber.log.Timber.e("onDetach");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEndCallEvent(ConversationType conversationType) {
        // Only type value 1 ends the call here, and it runs the full reject path; other values are
        // ignored.
        if (conversationType.getValue() == 1) {
            onReject();
            getActivity().finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the ring and the call-state observation that bindViews started, each time the
        // fragment pauses.
        callTimer.pause();
        callTimer.release();
        presenter.stopObservingCallState();
        timber.log.Timber.e("onPause");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The player is built before the base class handles the view, so it exists before anything
        // plays, pauses or releases it.
        callTimer = new CallMusicPlayer(getContext());
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public String getUserName() {
        return toName;
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        PushSettings.configure(true, "", "", "");
        // Close the screen when the call is still unanswered after 57 seconds
        addSubscription(
                Observable.interval(1L, TimeUnit.SECONDS)
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(
                                timer -> {
                                    // interval emits 0 after the first second, so the value first
                                    // exceeds 57 when it reaches 58, about 59 seconds after
                                    // binding.
                                    if (timer > 57L) {
                                        getActivity().finish();
                                    }
                                },
                                RxUtils.IgnoreErrorProcessor
                        )
        );
        // Subscribes to call-state changes. stopObservingCallState in onPause removes this subscription.
        presenter.observeCallState();
        // Glide loads the avatar into the round view, while Fresco separately loads the blurred
        // background from the converted URL.
        com.bumptech.glide.Glide.with(this).load(toAvatar).into(mHeadImage);
        loadBackground();
        mToNameTV.setText(toName);
        // The ring starts one second later, posted on the name view's message queue.
        mToNameTV.postDelayed(() -> {
            callTimer.play();
        }, 1000L);
        // The order id is read last, after the views are filled; onAccept depends on it having
        // been set by then.
        loadOrderId();
    }
}
