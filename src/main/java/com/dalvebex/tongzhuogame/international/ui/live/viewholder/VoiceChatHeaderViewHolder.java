/*
 * Runs the room header: a horizontal avatar list of online users, an online count label and a rank
 * button. A websocket user-list message goes into handleUserList, which moves the viewer's own id
 * to the front, asks the fragment to load those users, and stores the ids and the count.
 * setOnlineUsers then replaces the avatar rows with whatever user models the caller supplies. The
 * count label and the rank icon open the same contribution/online dialog on different tabs, each
 * time with a copy of the stored ids.
 */
package com.dalvebex.tongzhuogame.international.ui.live.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.statistics.TrackParams;

import com.dalvebex.common.base.BaseItemHolder;
import com.dalvebex.model.game_live.RoomInfo;
import com.dalvebex.model.user_info.UserInfoModel;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.VoiceChatFragment;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.adapter.ChatOnlineAdapter;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.dialog.ContributionAndOnlineDialog;
import com.dalvebex.tongzhuogame.international.utils.LiveViewUtils;
import com.dalvebex.tongzhuogame.international.ws.messages.UserListData;
import com.dalvebex.tongzhuogame.international.ws.messages.WsMessage;

import java.util.ArrayList;
import java.util.List;

public class VoiceChatHeaderViewHolder extends BaseItemHolder {

    @BindView(R.id.mIvRank)
    ImageView mIvRank;
    @BindView(R.id.mOnlineRv)
    RecyclerView mOnlineRv;
    @BindView(R.id.mOnlineCountTv)
    TextView mOnlineCountTv;
    private VoiceChatFragment fragment;
    private Context context;
    private ChatOnlineAdapter adapter;

    private ArrayList<Long> onlineUserIds;
    private ContributionAndOnlineDialog contributionDialog;

    private RoomInfo roomInfo;
    private int onlineCount;

    /**
     * initViews runs before onlineUserIds and roomInfo are assigned; this works because the
     * listeners it installs read those fields only when clicked. It does use the bound views at
     * once, so the base constructor must already have bound them.
     */
    public VoiceChatHeaderViewHolder(VoiceChatFragment fragment, View headerView, RoomInfo roomInfo) {
        super(headerView);
        this.fragment = fragment;
        this.context = this.fragment.getContext();
        initViews();
        onlineUserIds = new ArrayList<>();
        this.roomInfo = roomInfo;
    }

    private void initViews() {
        mOnlineRv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        adapter = new ChatOnlineAdapter(null);
        adapter.bindToRecyclerView(mOnlineRv);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Guards against a click whose position is past the current data, for example after
            // replaceData has shrunk the list.
            if (position < adapter.getData().size()) {
                fragment.showUserInfoCard(adapter.getData().get(position).uid(), fragment.roomInfo.id(), true);
            }
        });

        // tab 1: online users, tab 2: contribution ranking of the room
        mOnlineCountTv.setOnClickListener(v -> {
            // The online tab passes room id 0, while the ranking tab passes the real room id.
            showContributionDialog(0, 1);
        });

        mIvRank.setOnClickListener(v -> {
            showContributionDialog(fragment.roomInfo.id(), 2);
        });
    }

    public void dismissContributionDialog() {
        if (contributionDialog != null) {
            contributionDialog.dismissDialog();
        }
    }

    /**
     * The raw count is kept so that getOnlineCountText can return the exact number while the label
     * shows the compact form.
     */
    public void setOnlineCount(int count) {
        onlineCount = count;
        mOnlineCountTv.setText(LiveViewUtils.formatCompactNumber(onlineCount));
    }

    /**
     * Returns the unformatted count: 12345 gives "12345" whatever compact text the label shows.
     */
    public String getOnlineCountText() {
        return String.valueOf(onlineCount);
    }

    private void showContributionDialog(long roomId, int tab) {
        fragment.runSafely(() -> {
            // Each call builds a new dialog and keeps it, so dismissContributionDialog closes only
            // the latest one. The ids are copied so that later user-list messages do not change
            // what this dialog received.
            contributionDialog = ContributionAndOnlineDialog.newInstance(roomId, roomInfo
                    .uid(), "", tab, new ArrayList<>(onlineUserIds));
            contributionDialog.show(fragment.getChildFragmentManager(), "ContributionAndOnlineDialog");
            AppLike.getTrackManager().track("room_top_entry_contribution_list", TrackParams.forRoom(fragment.roomInfo.id()));
        });
    }

    public void handleUserList(WsMessage<UserListData> message) {
        List<Long> onlineUserIds = message.getData().user_list();
        // On a null or empty list it returns early, so the stored ids, the count and the label
        // keep their previous values.
        if (onlineUserIds == null || onlineUserIds.size() == 0) {
            return;
        }
        // Long.valueOf makes this call remove(Object) rather than remove(int index). Only the
        // first match moves: with self id 9, [5, 9, 3] becomes [9, 5, 3]. This changes the list
        // held inside the message.
        if (onlineUserIds.remove(Long.valueOf(AppLike.selfUid()))) {
            onlineUserIds.add(0, AppLike.selfUid());
        }
        fragment.loadUserPage(onlineUserIds);
        // The local list shadows the field, hence "this". Clear plus addAll refills the same field
        // list in place.
        this.onlineUserIds.clear();
        this.onlineUserIds.addAll(onlineUserIds);
        onlineCount = message.getData().online_user_count();
        mOnlineCountTv.setText(LiveViewUtils.formatCompactNumber(onlineCount));
    }

    public void setOnlineUsers(List<UserInfoModel> onlineUsers) {
        adapter.replaceData(onlineUsers);
    }
}
