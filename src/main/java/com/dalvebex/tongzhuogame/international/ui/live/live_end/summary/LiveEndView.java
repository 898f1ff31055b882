/*
 * View contract for the live-end summary screen: callbacks that render room info, a room list,
 * user tags, an empty state, follow state and follow success, and that report a closed room.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_end.summary;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.model.game_live.RoomInfo;
import com.dalvebex.model.game_live.types.RoomItem;
import com.dalvebex.model.user_info.types.UserTags;

import java.util.List;

public interface LiveEndView extends MvpView {

    void showRoomInfo(RoomInfo roomInfo);

    void showRoomList(List<RoomItem> roomItems);

    void showUserTags(UserTags userTags);

    void showEmptyState();

    void setFollowed(boolean followed);

    void onFollowSuccess();

    void onRoomClosed();
}
