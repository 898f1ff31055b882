/*
 * Shared base for live-room list fragments. It keeps an inflated empty/loading view whose retry
 * and transfer buttons lead to a subclass hook and to the event bus. It also turns end-room
 * activity results into subclass callbacks. Dependencies arrive by field injection, the hosting
 * activity is cast on attach and runs the transfer action, and subclasses implement onRoomEnded,
 * onRefreshRequested and onRetryClick.
 */
package com.dalvebex.tongzhuogame.international.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.common.utils.net.NetUtils;
import com.dalvebex.model.game_live.RoomInfo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.home.models.CurrentTabEventSource;
import com.dalvebex.tongzhuogame.international.utils.DeepLinkRouter;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseLiveFragment<V extends MvpView, P extends MvpPresenter<V>> extends BaseFragment<V, P> {

    /**
     * onActivityResult reads only results that come back with this request code.
     */
    public static final int REQUEST_CODE_END_ROOM = 11;

    @Inject
    EventBus eventBus;
    @Inject
    NetUtils netUtils;
    @Inject
    DeepLinkRouter tzRouter;
    protected SafeExecutor hostCallback;
    private View emptyView;

    @NonNull
    @Override
    protected EventBus eventBus() {
        return eventBus;
    }

    @Override
    protected void releaseHolders() {
        super.releaseHolders();
        // Cleared with the other holders; onAttach sets it again on the next attach.
        hostCallback = null;
    }

    protected View getEmptyView() {
        return emptyView;
    }

    @Override
    protected void bindViews(View parent) {
        super.bindViews(parent);
        // Inflated with no parent, so the subclass has to place it in its own layout; a new view
        // replaces the old one each time views are bound.
        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.load_live_empty_view, null);
        setThrottledClickListener(emptyView.findViewById(R.id.mBtRetry), view -> {
            onRetryClick();
        });
        setThrottledClickListener(emptyView.findViewById(R.id.mBtTransfer), view -> {
            // The switch to tab 0 is posted inside the host's SafeExecutor.safeAction rather than
            // directly.
            hostCallback.safeAction(() -> {
                eventBus.post(new CurrentTabEventSource(0));
            });
        });
    }

    /**
     * Each argument is a View visibility value such as View.VISIBLE or View.GONE: load goes to
     * mLoadLayout, empty to mErrorLayout and retry to mCompleteEmpty.
     */
    protected void setLayoutVisibility(int load, int empty, int retry) {
        emptyView.findViewById(R.id.mLoadLayout).setVisibility(load);
        emptyView.findViewById(R.id.mErrorLayout).setVisibility(empty);
        emptyView.findViewById(R.id.mCompleteEmpty).setVisibility(retry);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results for REQUEST_CODE_END_ROOM that carry an intent are read; the end-room
        // and refresh extras are checked separately, so one result can trigger both callbacks.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_END_ROOM && data != null) {
            RoomInfo roomInfo = data.getParcelableExtra("end_room_info");
            // With the default shouldHandleEndRoom of false the ended room is passed on; a
            // subclass returning true skips onRoomEnded.
            if (roomInfo != null && !shouldHandleEndRoom()) {
                onRoomEnded(roomInfo);
            }
            if (data.getBooleanExtra("refresh", false)) {
                onRefreshRequested();
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement SafeExecutor, or this cast throws ClassCastException.
        hostCallback = (SafeExecutor) activity;
    }

    protected abstract void onRoomEnded(RoomInfo roomInfo);

    protected boolean shouldHandleEndRoom() {
        return false;
    }

    protected abstract void onRefreshRequested();

    protected abstract void onRetryClick();
}
