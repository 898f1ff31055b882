/*
 * Drives the match-waiting screen. Two RxJava timers deliver countdown values and an end signal to
 * the view on the main thread. A subscription to RxBus turns match_success messages into a matched
 * user shown on the view, after first looking up that user's remark. Every subscription goes to
 * the base presenter through addSubscription, and handleMatchSuccess also keeps its latest lookup
 * in matchSuccessSubscription so that a newer match replaces it.
 */
package com.dalvebex.tongzhuogame.international.ui.home.matching;

import androidx.annotation.NonNull;

import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.match.MatchApi;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ws.messages.MatchSuccessData;
import com.dalvebex.tongzhuogame.international.ws.messages.MatchUser;
import com.dalvebex.tongzhuogame.international.ws.messages.MessageBody;
import com.dalvebex.tongzhuogame.international.ws.type.RxBus;

import app.chat.notify.ConversationManager;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MatchUserPresenterImpl extends BaseEventPresenter<MatchUserView> implements MatchUserPresenter {

    MatchApi matchApi;
    @Inject
    EventBus mBus;

    private final ConversationManager prefs;
    private final UserRepo userRepo;
    /**
     * Holds the in-flight remark lookup so the next match_success can remove it before starting
     * its own.
     */
    private Subscription matchSuccessSubscription;

    @Inject
    public MatchUserPresenterImpl(EventBus eventBus, MatchApi matchApi, ConversationManager prefs, UserRepo userRepo) {
        this.matchApi = matchApi;
        this.mBus = eventBus;
        this.userRepo = userRepo;
        this.prefs = prefs;
    }

    @Override
    public void observeMatchSuccess() {
        // Messages of any type other than match_success are dropped, and stream errors go to
        // IgnoreErrorProcessor.
        addSubscription(RxBus.get().toObservable(MessageBody.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(messageBody -> {
                    switch (messageBody.getType()) {
                        case "match_success":
                            handleMatchSuccess(messageBody.getData());
                            break;
                        default:
                            break;
                    }

                }, RxUtils.IgnoreErrorProcessor));
    }

    @NonNull
    @Override
    protected EventBus getEventBus() {
        return this.mBus;
    }

    @Override
    public void scheduleCountdownEnd(int time) {
        // Emits once, time seconds after the call, and then invokes onCountdownEnd on the main
        // thread.
        addSubscription(Observable.interval(time, TimeUnit.SECONDS)
                .take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntil(aLong -> isViewDetached())
                .subscribe(aLong -> getView().onCountdownEnd(),
                        RxUtils.IgnoreErrorProcessor));
    }

    @Override
    public void startCountdown(int countdown) {
        // interval emits 0, 1, 2 and so on one second apart, and take(countdown + 1) keeps that
        // many. For countdown 3 the view shows 3, 2, 1, 0 at one, two, three and four seconds, and
        // nothing is shown at the moment of the call.
        addSubscription(Observable.interval(1, TimeUnit.SECONDS)
                .take(countdown + 1)
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntil(aLong -> isViewDetached())
                .subscribe(aLong -> getView().showCountdown(countdown - aLong.intValue()),
                        RxUtils.IgnoreErrorProcessor));
    }

    /**
     * If the remark lookup fails, the match is still shown, using the user without a remark.
     */
    private void handleMatchSuccess(MatchSuccessData data) {
        if (matchSuccessSubscription != null) {
            removeSubscription(matchSuccessSubscription);
        }
        // get remark
        matchSuccessSubscription = userRepo.usernameOrRemark(data.user().uid())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(remark -> getView().showMatch(MatchUser.bindRemark(data.user(), remark)),
                                throwable -> getView().showMatch(data.user()));
        addSubscription(matchSuccessSubscription);
    }
}
