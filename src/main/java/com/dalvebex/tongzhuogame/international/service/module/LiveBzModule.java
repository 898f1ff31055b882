/*
 * Reacts to RTC events on the event bus to do live-room server work. A join success records the
 * channel id. When the channel is left, a background subscriber reports the stay duration, and a
 * main-thread subscriber releases any seat the user still holds. Both server calls use fields
 * injected in onStart, so onStart must run before these events arrive. Server errors are ignored
 * in both calls.
 */
package com.dalvebex.tongzhuogame.international.service.module;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import app.service.BaseService2;
import app.service.Service2;
import app.statistics.TrackParams;

import com.dalvebex.common.utils.EventBusUtil;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.game_live.PatchSeatParams;
import com.dalvebex.model.game_live.ScreenLiveApi;
import com.dalvebex.model.game_live.SeatInfo;
import com.dalvebex.model.statistic.StatisticApi;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.service.api.ILiveBzModule;
import com.dalvebex.tongzhuogame.international.service.event.RtcOnJoinChannelSuccess;
import com.dalvebex.tongzhuogame.international.service.event.RtcOnLeaveChannel;
import com.dalvebex.tongzhuogame.international.service.event.UpdateSeatInfoEvent;
import com.dalvebex.tongzhuogame.international.ui.live.di.DaggerLiveComponent;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class LiveBzModule extends BaseService2 implements ILiveBzModule {

    @Inject
    ScreenLiveApi mScreenLiveApi;
    @Inject
    StatisticApi mStatisticApi;

    /**
     * Set by a join success and never cleared on leave, so it still names the room when the leave
     * handlers run.
     */
    private String mChannel;

    private void initializeInjector() {
        DaggerLiveComponent.builder()
                .appComponent(AppLike.getInstance().appComponent())
                .build()
                .inject(this);
    }

    // Reports how long the user stayed in the live room.
    private void statistic(int duration) {
        PackageManager packageManager = AppLike.getContext().getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(AppLike.getContext().getPackageName(), 0);
        } catch (Exception e) {
        }
        // A failed package lookup leaves packageInfo null, so the report is still sent with an
        // empty version name.
        String verName = packageInfo != null ? packageInfo.versionName : "";
        // The channel id is parsed as the room number, so the report is sent only when it is all
        // digits. For example, mChannel "12345" with duration 60 sends liveDuration(12345, 60, own
        // uid, "android", version, "non-slide") and tracks quit_live_room with the same room and
        // duration.
        if (!TextUtils.isEmpty(mChannel) && TextUtils.isDigitsOnly(mChannel)) {
            mStatisticApi.liveDuration(Integer.valueOf(mChannel), duration, AppLike.selfUid(), "android", verName, "non-slide")
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(RxUtils.idleAction(), RxUtils.IgnoreErrorProcessor);
            AppLike.getTrackManager().track("quit_live_room", TrackParams.create(Integer.valueOf(mChannel), "0", duration));
        }
    }

    @Override
    public void freeSeat(long roomId, String seatId) {
        // Asks the server to mark the seat "down". On success, the app-wide current seat is
        // cleared and the returned seat is posted as UpdateSeatInfoEvent. On failure, the error is
        // ignored and nothing is cleared.
        mScreenLiveApi.updateSeatInfo(roomId, seatId, PatchSeatParams.patch("down"))
                .compose(RxUtils.<SeatInfo>rxSchedulerHelper())
                .subscribe(seatInfo -> {
                    AppLike.setCurrentSeatInfo(null);
                    EventBusUtil.post(new UpdateSeatInfoEvent(seatInfo));
                }, RxUtils.IgnoreErrorProcessor);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJoinChannelSuccess(RtcOnJoinChannelSuccess event) {
        Timber.i("onJoinChannelSuccess channel=%s, uid=%s, elapsed=%s", event.channel, event.uid, event.elapsed);
        mChannel = event.channel;
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onLeaveChannel(RtcOnLeaveChannel event) {
        // Runs on a background thread, apart from the main-thread handler of the same event below;
        // the engine's totalDuration is passed on as the stay duration.
        statistic(event.stats.totalDuration);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRtcOnLeaveChannel(RtcOnLeaveChannel event) {
        Timber.i("onRtcOnLeaveChannel");
        if (AppLike.currentSeatInfo() != null) {
            freeSeat(Integer.valueOf(mChannel), AppLike.currentSeatInfo().seat_id());
            // Cleared at once rather than on the server reply, so a repeated leave event sends no
            // second free request; freeSeat's success path clears it again.
            AppLike.setCurrentSeatInfo(null);
        }
    }

    @Override
    public void onStart(Service2... moduleForWaitStart) {
        super.onStart(moduleForWaitStart);
        initializeInjector();
    }
}
