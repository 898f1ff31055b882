/*
 * Drives a timed match card inside the chat. A path animation runs for a fixed period while a text
 * switcher rotates guide lines every 5 seconds. The local user can send a heart, and onReceiveLove
 * reports one from the other side. The flags sent and received, shared by the click handler and
 * onReceiveLove, pick which message appears. Once both sides have acted, or the path animation
 * ends, showCountdownText shows a final message and then hides the card. Rx subscriptions are
 * registered with addSubscription from the base holder.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;

import app.statistics.TrackParams;

import com.dalvebex.common.base.BaseItemHolder;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.user_info.UserInfoModel;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.app.di.SdkModule;
import com.dalvebex.tongzhuogame.international.utils.svg.MyPathView;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class IMMatchHolder extends BaseItemHolder {

    @BindView(R.id.pathView)
    MyPathView mPathView;

    @BindView(R.id.mMatchFl)
    FrameLayout mMatchFl;

    @BindView(R.id.mMatchSwitcher)
    TextSwitcher mMatchSwitcher;

    @BindView(R.id.mMatchFollow)
    View mMatchFollow;

    /**
     * startGuideCycle uses only the first four entries and fills %s in any entry containing it.
     */
    @BindArray(R.array.im_match_first)
    String[] mGuide;

    private Context context;
    private String targetUid;
    private UserInfoModel otherUserInfo;
    private UserRepo userRepo;
    private IMConversationMessagesFragment fragment;

    private Subscription countdownSubscription;

    /**
     * sent is set by the mMatchFollow tap and received by onReceiveLove. timeoutStarted turns
     * later showCountdownText calls into no-ops.
     */
    private boolean sent, received, timeoutStarted;
    /**
     * Counts guide ticks, and only its value modulo 4 picks the line. For example, tick 5 shows
     * mGuide[1].
     */
    private int guideIndex;

    private Subscription timeoutSubscription;

    /**
     * mMatchFl and the views used in initViews are touched right after super(itemView), so they
     * must be bound by then. targetUid must parse as a long, because initViews passes it to
     * Long.parseLong.
     */
    protected IMMatchHolder(View itemView, String targetUid, UserRepo userRepo, IMConversationMessagesFragment fragment) {
        super(itemView);
        context = itemView.getContext();
        this.targetUid = targetUid;
        mMatchFl.setVisibility(View.VISIBLE);
        this.userRepo = userRepo;
        this.fragment = fragment;

        initViews();
    }

    private void initViews() {
        // The switcher creates a TextView for each of its two slots. Each one fills the switcher
        // and centres its text.
        mMatchSwitcher.setFactory(() -> {
            TextView textView = new TextView(context);
            textView.setTextColor(Color.parseColor("#FFF3BB"));
            textView.setTextSize(15);
            textView.setGravity(Gravity.CENTER);
            textView.setLayoutParams(new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return textView;
        });

        mMatchSwitcher.setInAnimation(context, R.anim.slide_in);
        mMatchSwitcher.setOutAnimation(context, R.anim.slide_out);

        // Sending stops the guide cycle. If a heart was already received, both sides have acted
        // and the countdown starts with im_match_friend. Otherwise only the im_match_send text is
        // shown and the card stays.
        mMatchFollow.setOnClickListener(v -> {

            sent = true;

            mMatchFl.setBackgroundResource(R.drawable.bg_match_send_or_receive);
            mMatchFollow.setVisibility(View.INVISIBLE);

            if (countdownSubscription != null && !countdownSubscription.isUnsubscribed()) {
                countdownSubscription.unsubscribe();
            }

            if (!received) {
                // Before the user info loads, otherUserInfo is null and the hallenge_location_male
                // string is used. It is also used for any gender() other than 2.
                mMatchSwitcher.setText(context.getResources()
                        .getString(R.string.im_match_send, otherUserInfo != null && otherUserInfo.gender() == 2 ? context.getResources().getString(R.string.hallenge_location_femal) : context.getResources().getString(R.string.hallenge_location_male)));
            } else {
                mMatchSwitcher.setText(context.getResources()
                        .getString(R.string.im_match_send_received, otherUserInfo != null && otherUserInfo.gender() == 2 ? context.getResources().getString(R.string.hallenge_location_femal) : context.getResources().getString(R.string.hallenge_location_male)));
                showCountdownText(R.string.im_match_friend);
            }
            if (fragment != null) {
                fragment.trackHeart();
            }
            // The second parameter is 1 when a heart had already been received before this tap,
            // and 0 otherwise.
            AppLike.getTrackManager().track("send_love_heart",
                    TrackParams.create(targetUid, received ? 1 : 0));
        });

        mPathView.prepare();

        // SdkModule.DEBUG shortens the run to 30 seconds.
        mPathView.getPathRevertAnimator()
                .duration(SdkModule.DEBUG ? 30000 : 180000)//3分钟看完
                .listener(() -> {
                    // The holder may be unbound before the animation ends, and the null check
                    // keeps cleared views from being touched.
                    if (mPathView == null) return;
                    mPathView.setVisibility(View.INVISIBLE);
                    mMatchFollow.setVisibility(View.INVISIBLE);
                    if (countdownSubscription != null && !countdownSubscription.isUnsubscribed()) {
                        countdownSubscription.unsubscribe();
                    }
                    // If a heart exchange already started the countdown, timeoutStarted makes this
                    // call a no-op, so im_match_time_out never replaces that text.
                    showCountdownText(R.string.im_match_time_out);
                })
                .interpolator(new LinearInterpolator())
                .start();

        // Long.parseLong throws for a non-numeric targetUid. Lookup errors are ignored, so a
        // failed lookup means the guide cycle never starts.
        addSubscription(userRepo.otherUserInfo(Long.parseLong(targetUid), false)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(userInfoModel -> {
                    otherUserInfo = userInfoModel;
                    startGuideCycle();
                }, RxUtils.IgnoreErrorProcessor));
    }

    private void startGuideCycle() {

        // The first tick fires at once and then every 5 seconds on the main thread, so lines go 0,
        // 1, 2, 3, 0 and so on. The cycle starts only after otherUserInfo is set, which the
        // gender() call relies on.
        countdownSubscription = Observable.interval(0L, 5L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    int i = guideIndex % 4;
                    String s = mGuide[i];
                    if (s.contains("%s")) {
                        s = String.format(s, otherUserInfo.gender() == 2 ? context.getResources().getString(R.string.hallenge_location_femal) : context.getResources().getString(R.string.hallenge_location_male));
                    }
                    mMatchSwitcher.setText(s);
                    guideIndex++;
                });
        addSubscription(countdownSubscription);
    }

    @Override
    public void release() {
        // Cancels the view's property animation before the base release and drops the fragment
        // reference, so the holder no longer keeps the fragment reachable.
        mPathView.animate().cancel();
        super.release();
        fragment = null;
    }

    /**
     * Mirrors the send tap. If the user already sent, both sides have acted and the countdown
     * starts with im_match_friend. Otherwise only the im_match_receive text is shown.
     */
    public void onReceiveLove() {
        received = true;
        if (countdownSubscription != null && !countdownSubscription.isUnsubscribed()) {
            countdownSubscription.unsubscribe();
        }
        mMatchFl.setBackgroundResource(R.drawable.bg_match_send_or_receive);
        if (!sent) {
            mMatchSwitcher.setText(context.getResources()
                    .getString(R.string.im_match_receive, otherUserInfo != null && otherUserInfo.gender() == 2 ? context.getResources().getString(R.string.hallenge_location_femal) : context.getResources().getString(R.string.hallenge_location_male)));
        } else {
            mMatchSwitcher.setText(context.getResources().getString(R.string.im_match_receive_sended));
            showCountdownText(R.string.im_match_friend);
        }
    }

    private void showCountdownText(int stringRes) {
        // Runs at most once per holder. Later calls are ignored, even with a different stringRes.
        if (timeoutStarted) return;
        timeoutStarted = true;
        mPathView.animate().cancel();
        // The first tick comes after 5 s with value 0 and shows stringRes. The second comes at 10
        // s with value 1, hides the whole card and stops the timer, so the card disappears about
        // 10 s after this call.
        timeoutSubscription = Observable.interval(5L, 5L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    Timber.d("end:" + aLong, new Object[0]);
                    if (aLong == 0) {
                        mMatchSwitcher.setText(context.getResources().getString(stringRes));
                    } else {
                        mMatchFl.setVisibility(View.GONE);
                        if (timeoutSubscription != null && !timeoutSubscription.isUnsubscribed()) {
                            timeoutSubscription.unsubscribe();
                        }
                    }
                }, RxUtils.IgnoreErrorProcessor);
        addSubscription(timeoutSubscription);
    }
}
