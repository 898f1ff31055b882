/*
 * Hosts one live-room viewer as a child fragment and forwards back presses and other calls to it.
 * showRoom uses the room's mode to pick either the voice chat screen or the live viewer screen and
 * swaps it into the content view. If the fragment is not yet added, showRoom parks the room and
 * its source, and bindViews replays them. The orientation buttons ask the hosting activity, cast
 * to LiveViewerView in onAttach, to rotate, then swap which of the two buttons is visible.
 * viewerFragment stays null until a room is shown, so every forwarding method checks it first.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvebex.model.game_live.RoomInfo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.base.BaseMvpPresenterActivity;

import org.greenrobot.eventbus.EventBus;

public class LiveViewContainerFragment extends BaseMvpPresenterActivity {

    /**
     * The current child viewer. showRoom sets it, removeViewerFragment clears it, and it is cast
     * to Fragment for each transaction.
     */
    ViewerCallback viewerFragment;
    private LiveViewerView host;
    @BindView(R.id.mContainer)
    ViewGroup mContentView;
    @BindView(R.id.mChangeOrientation)
    View mChangeOrientation;
    @BindView(R.id.mPortrait)
    View mPortrait;
    /**
     * Room and source passed to showRoom before the fragment was added. They are kept until
     * bindViews replays them.
     */
    private RoomInfo pendingRoom;
    private String pendingSource;
    /**
     * Read from the arguments in bindViews and passed on only to the voice chat screen.
     */
    private boolean fromFloatWindow;

    private static final String FLOAT_WINDOW_KEY = "from_float_window";

    /**
     * bindViews reads this flag from the arguments without a null check, so it relies on this
     * factory having set them.
     */
    public static LiveViewContainerFragment newInstance(boolean isFloatWindows) {
        LiveViewContainerFragment hostFragment = new LiveViewContainerFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(FLOAT_WINDOW_KEY, isFloatWindows);
        hostFragment.setArguments(bundle);
        return hostFragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_live_viewer_container;
    }

    @Override
    protected void initInjection() {
    }

    @NonNull
    @Override
    protected EventBus eventBus() {
        return null;
    }

    @Override
    protected void releaseHolders() {
        super.releaseHolders();
        // Drops the activity reference taken in onAttach. The two orientation click handlers use
        // host, so they must not run after this.
        host = null;
    }


    public ViewGroup getViewContainer() {
        return mContentView;
    }

    /**
     * Removes the child viewer and forgets it, so later forwarding calls do nothing until showRoom
     * runs again.
     */
    public void removeViewerFragment() {
        if (viewerFragment != null) {
            commitTransaction(getChildFragmentManager().beginTransaction().remove((Fragment)viewerFragment));
            viewerFragment = null;
        }
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        fromFloatWindow = getArguments().getBoolean(FLOAT_WINDOW_KEY);
        // a room handed over before the fragment was added is shown now
        if (pendingRoom != null) {
            RoomInfo room = pendingRoom;
            // Cleared before the call so that a later bindViews does not show the same room twice.
            pendingRoom = null;
            showRoom(room, pendingSource);
        }
    }

    public void handleBackPressed() {
        if (viewerFragment != null) {
            viewerFragment.onBackPressed();
        }
    }

    public void stopViewer() {
        if (viewerFragment != null) {
            viewerFragment.hideHeader();
        }
    }

    public void resumeViewer() {
        if (viewerFragment != null) {
            viewerFragment.showHeader();
        }
    }

    public void pauseViewer() {
        if (viewerFragment != null) {
            viewerFragment.showNetError();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The hosting activity must implement LiveViewerView, or this cast throws
        // ClassCastException.
        host = (LiveViewerView) activity;
    }

    /**
     * Asks the host to rotate, then hides this button and shows the portrait one.
     * onPortraitOrientation reverses both changes.
     */
    @OnClick(R.id.mChangeOrientation)
    public void onChangeOrientation() {
        host.toggleOrientation();
        mChangeOrientation.setVisibility(View.INVISIBLE);
        mPortrait.setVisibility(View.VISIBLE);
    }


    @OnClick(R.id.mPortrait)
    public void onPortraitOrientation() {
        host.toggleOrientation();
        mChangeOrientation.setVisibility(View.VISIBLE);
        mPortrait.setVisibility(View.GONE);
    }

    public void releaseViewer() {
        if (viewerFragment != null) {
            viewerFragment.onComeBack();
        }
    }

    public void showRoom(RoomInfo roomInfo, String source) {

        // Before the fragment is added, its views and child fragment manager cannot be used, so
        // the call is parked. Only the latest room is kept, because a second early call overwrites
        // the first.
        if (!isAdded()) {
            pendingRoom = roomInfo;
            pendingSource = source;
            return;
        }

        // Only rooms with orientation 0 offer the orientation switch. Any other value hides it.
        if (roomInfo.orientation() == 0) {
            mChangeOrientation.setVisibility(View.VISIBLE);
        } else {
            mChangeOrientation.setVisibility(View.GONE);
        }

        // mode 2 rooms are shown in the voice chat screen
        if (roomInfo.mode() == 2) {
            viewerFragment = VoiceChatFragment.newInstance(roomInfo, source,fromFloatWindow);
        } else {
            viewerFragment = LiveViewerFragment.newInstance(roomInfo, source);
        }
        // replace swaps out whatever viewer is already in content_view, so showing a new room does
        // not stack viewers on top of each other.
        commitTransaction(getChildFragmentManager().beginTransaction().replace(R.id.content_view, (Fragment)viewerFragment, "LiveViewerFragment"));
    }
}
