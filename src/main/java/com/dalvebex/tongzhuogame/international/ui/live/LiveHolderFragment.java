/*
 * Hosts the header of a live game room for either the viewer or the publisher. onCreate reads the
 * values packed by newInstance, and bindViews builds the matching header holder, then announces
 * the chosen game to the room. The lifecycle methods forward pause, resume and destroy to that
 * holder. Live status events from the bus either close the screen or toggle a network loading
 * overlay, and onQuit asks the viewer to confirm leaving.
 */
package com.dalvebex.tongzhuogame.international.ui.live;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.common.di.HasComponent;
import com.dalvebex.common.views.refresh_header.RefreshLoadView;
import com.dalvebex.model.game.GameInfo;
import com.dalvebex.model.game_live.PatchRoomParams;
import com.dalvebex.model.game_live.ScreenLiveApi;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.l5.TagEvent;
import com.dalvebex.tongzhuogame.international.ui.live.roomedit.RoomEditPresenter;
import com.dalvebex.tongzhuogame.international.ui.live.roomedit.RoomEditView;
import com.dalvebex.tongzhuogame.international.ui.live.viewholder.LivePublisherHeadViewHolder;
import com.dalvebex.tongzhuogame.international.ui.live.viewholder.LiveViewerOpponentHeadViewHolder;
import com.dalvebex.tongzhuogame.international.ui.play_game.di.PlayGameComponent;
import com.dalvebex.tongzhuogame.international.utils.widget.TipsFragment;
import com.dalvebex.tongzhuogame.international.ws.k.SendMessageEvent;
import com.dalvebex.tongzhuogame.international.ws.messages.MatchUser;
import com.dalvebex.tongzhuogame.international.ws.messages.WsGameData;
import com.dalvebex.tongzhuogame.international.ws.messages.WsMessage;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LiveHolderFragment extends BaseFragment<RoomEditPresenter, RoomEditView> implements LiveViewerOpponentHeadViewHolder.OpponentListener, RoomEditPresenter {
    @Inject
    EventBus mBus;
    @Inject
    UserRepo mUserRepo;
    @Inject
    ScreenLiveApi mScreenLiveApi;
    @Inject
    OkHttpClient mOkHttpClient;

    /**
     * Only one of these two holders is created, depending on isViewer; the other stays null, which
     * is why each lifecycle method checks both.
     */
    private LivePublisherHeadViewHolder publisherHolder;
    private LiveViewerOpponentHeadViewHolder opponentHolder;
    @BindView(R.id.mRefreshView)
    RefreshLoadView mRefreshLoadView;
    @BindView(R.id.mLoadingTxt)
    TextView mLoadingTxt;
    @BindView(R.id.mLoadingView)
    View mLoadingView;

    /**
     * Filled from the arguments in onCreate; all three keep their defaults (false, null, null) if
     * no arguments were set.
     */
    boolean isViewer;
    GameInfo gameInfo;
    MatchUser matchUser;

    @NonNull
    @Override
    protected EventBus eventBus() {
        return mBus;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_live_holder;
    }

    @Override
    protected void bindViews(View mRootView) {
        super.bindViews(mRootView);
        // Viewers get the opponent header, shown at once; publishers get the publisher header,
        // tied to the current room id from AppLike.
        if (isViewer) {
            opponentHolder = new LiveViewerOpponentHeadViewHolder(mRootView, this, true, mBus, getActivity(),
                    mUserRepo);
            opponentHolder.showHeader();
        } else {
            publisherHolder = new LivePublisherHeadViewHolder(getChildFragmentManager(), mRootView, mBus, mUserRepo,
                    mScreenLiveApi, mOkHttpClient);
            publisherHolder.setRoomId(AppLike.getRoomId());
        }
        // Runs for both sides after the header holder exists, so the room learns which game is
        // being played.
        sendRoomGameUpdate();
    }

    /**
     * Example: "abcdefghij" becomes "abcdefg..."; names of seven characters or fewer come back
     * unchanged.
     */
    private String truncateName(String name) {
        if (name.length() > 7) {
            return name.substring(0, 7) + "...";
        }
        return name;
    }

    @Override
    protected void initInjection() {
        // The host activity must implement HasComponent, or this cast throws ClassCastException.
        // Its component must also be a PlayGameComponent, or the else branch throws.
        Object component = ((HasComponent) getActivity()).getComponent();
        if (component instanceof PlayGameComponent) {
            PlayGameComponent playGameComponent = (PlayGameComponent) component;
            playGameComponent.inject(this);
            // The presenter comes from the component rather than from field injection;
            // sendRoomGameUpdate sends its room patch through it.
            presenter = playGameComponent.liveViewPresenter();
        } else {
            throw new RuntimeException("please inject first!");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            isViewer = args.getBoolean("isViewer");
            gameInfo = args.getParcelable("gameInfo");
            matchUser = args.getParcelable("matchUser");
        }
    }

    @Override
    public void onDestroy() {
        // The publisher holder is released before super.onDestroy; the viewer holder has no
        // release step here.
        if (publisherHolder != null) {
            publisherHolder.release();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (publisherHolder != null) {
            publisherHolder.pauseLive();
        }
        if (opponentHolder != null) {
            opponentHolder.onStop();
        }
    }

    @Override
    public void onResume() {
        // Each resume also passes a STATUS_LIVE_RESUMED LiveStatusEvent to mBus.c.
        super.onResume();
        if (publisherHolder != null) {
            publisherHolder.resumeLive();
        }
        if (opponentHolder != null) {
            opponentHolder.onResume();
        }
        mBus.post(new LiveStatusEvent(LiveStatusEvent.STATUS_LIVE_RESUMED));
    }

    /**
     * Priority 2 makes EventBus deliver the event here before lower-priority subscribers in the
     * same thread mode.
     */
    @Subscribe(priority = 2)
    public void screenLiveEvent(LiveStatusEvent liveStatusEvent) {
        // Ignored when detached or already finishing, so no view or result is touched on a dying
        // activity.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // isFinished covers STATUS_LIVE_ENDED, STATUS_1 and STATUS_9; every other type except the
        // two network ones is ignored.
        if (liveStatusEvent.isFinished()) {
            getActivity().setResult(Activity.RESULT_CANCELED);
            getActivity().finish();
        } else if (liveStatusEvent.isNetworkFailed()) {
            // Shows the overlay with its running animation and the network failure text; a later
            // restored event stops the animation and hides the overlay again.
            mLoadingView.setVisibility(View.VISIBLE);
            mRefreshLoadView.start();
            mLoadingTxt.setText(R.string.live_net_failed);
        } else if (liveStatusEvent.isNetworkRestored()) {
            mRefreshLoadView.stop();
            mLoadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onQuit() {
        // Asks for confirmation using the opponent's name shortened by truncateName. Only the
        // right button posts the "TAG_EXIT" tag event and closes the activity as cancelled.
        new TipsFragment.Builder(getActivity()).setContent(getString(R.string.live_me_quit_as_opponent,
                truncateName(matchUser.username())))
                .setRightButtonText(R.string.live_me_quit_sure)
                .setLeftButtonText(R.string.live_me_quit_cancel)
                .setRightClickListener(v -> {
                    mBus.post(new TagEvent("TAG_EXIT"));
                    getActivity().setResult(Activity.RESULT_CANCELED);
                    getActivity().finish();
                })
                .show(getChildFragmentManager());
    }


    private void sendRoomGameUpdate() {
        // With no current room there is nothing to update, so neither the message nor the patch is
        // sent.
        if (LiveRoomState.getRoom() == null) {
            return;
        }
        // Posts a "game" message for the room id, carrying the game id and the user's own uid,
        // with 10 as the second argument of SendMessageEvent.
        mBus.post(new SendMessageEvent(
                new WsMessage<>("game",
                        LiveRoomState.getRoom().id(),
                        WsGameData.create(gameInfo.id()),
                        AppLike.selfUid()),
                10));
        PatchRoomParams patchRoomParams;
        // Without a matched user only the game is patched; with one, the patch also records that
        // user's uid, as a string, as the latest opponent.
        if (matchUser == null) {
            patchRoomParams = PatchRoomParams.patchGame(gameInfo.id());
        } else {
            patchRoomParams = PatchRoomParams.
                    patchLatestOpponent(
                            String.valueOf(matchUser.uid()), gameInfo.id());
        }
        // If presenter is still null, the patch is skipped even though the bus message above has
        // already gone out.
        if (presenter != null)
            presenter.patchRoom(String.valueOf(LiveRoomState.getRoom().id()),
                    patchRoomParams);
    }


    /**
     * Packs all three values into the arguments bundle for onCreate; matchUser may be null, which
     * selects the game-only patch.
     */
    public static LiveHolderFragment newInstance(GameInfo gameInfo
            , boolean isViewer, MatchUser matchUser) {
        LiveHolderFragment fragment = new LiveHolderFragment();
        Bundle args = new Bundle();
        args.putBoolean("isViewer", isViewer);
        args.putParcelable("gameInfo", gameInfo);
        args.putParcelable("matchUser", matchUser);
        fragment.setArguments(args);
        return fragment;
    }

}
