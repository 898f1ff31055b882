/*
 * Shows a game notice in a switcher banner inside a list row, then hides it three seconds after
 * the latest notice arrives. showNotice looks up the sender and partner profiles in the user
 * repository and builds the displayed notice from them. On the helper's delivery thread it makes
 * the frame visible, swaps the switcher content and restarts the hide timer. The timer
 * subscription is kept in a field, so each new notice cancels the previous countdown. The close
 * icon and the timer both end in hideNotice, which hides the frame and resets the switcher.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.dalvebex.common.base.BaseItemHolder;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.fights.GameNoticeInfo;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.utils.widget.imnotice.IMNoticeSwitcher;
import com.dalvebex.tongzhuogame.international.utils.widget.imnotice.NoticeSwitcherLayout;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class IMNoticeHolder extends BaseItemHolder {

    private Context context;
    /**
     * Pending auto-hide countdown; it is replaced on every notice, so only the most recent one can
     * fire.
     */
    private Subscription hideSubscription;

    private final UserRepo userRepo;

    @BindView(R.id.mNoticeFl)
    FrameLayout mNoticeFl;
    @BindView(R.id.mNoticeView)
    IMNoticeSwitcher mNoticeView;
    @BindView(R.id.mNoticeClose)
    ImageView mNoticeClose;

    protected IMNoticeHolder(View itemView, UserRepo userRepo) {
        super(itemView);
        this.userRepo = userRepo;
        context = itemView.getContext();
        initViews();
    }

    private void hideNotice() {
        mNoticeFl.setVisibility(View.GONE);
        mNoticeView.reset();
    }

    private void initViews() {
        // The factory supplies the switcher's child views, each a full-size notice layout, and the
        // slide animations below play when the content is swapped between them.
        mNoticeView.setFactory(() -> {
            LinearLayout layout = new NoticeSwitcherLayout(context);
            layout.setLayoutParams(new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return layout;
        });
        mNoticeView.setInAnimation(context, R.anim.slide_in);
        mNoticeView.setOutAnimation(context, R.anim.slide_out);
        mNoticeClose.setOnClickListener(view -> hideNotice());
    }

    public void showNotice(GameNoticeInfo gameNoticeInfo) {
        // Each notice blocks twice inside map, once per uid, until the repository emits the first
        // profile. If either lookup fails, the error goes to the ignore-errors handler and that
        // notice is never shown.
        addSubscription(Observable.just(gameNoticeInfo)
                .map(g -> g.createFrom(g, userRepo.otherUserInfo(g.from_uid(), false).toBlocking().first(),
                        userRepo.otherUserInfo(g.with_uid(), false).toBlocking().first()))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(g -> {
                    if (mNoticeFl.getVisibility() == View.GONE) {
                        mNoticeFl.setVisibility(View.VISIBLE);
                    }
                    mNoticeView.setContent(g);
                    // Cancelling the earlier countdown keeps the banner up until 3 s after the
                    // last notice. For example, notices at 0 s and 2 s hide it at 5 s, not at 3 s.
                    removeSubscription(hideSubscription);
                    hideSubscription = Observable.timer(3, TimeUnit.SECONDS)
                            .subscribeOn(Schedulers.computation())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(l -> hideNotice(), RxUtils.NetErrorProcessor);
                    // Added to the holder's subscription set, so it is released together with the
                    // notice subscriptions.
                    addSubscription(hideSubscription);
                }, RxUtils.IgnoreErrorProcessor));
    }
}
