package com.dalvebex.tongzhuogame.international.ui.home.discover;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.model.game_live.RoomInfo;
import com.dalvebex.model.game_live.types.RoomItem;
import com.dalvebex.model.game_live.types.RoomSummary;

import java.util.ArrayList;
import java.util.List;

/**
 * showMatchRooms gets the loaded rooms and a refresh flag, plus totalRooms as a separate list.
 * showMatchResult and showMatchedRoom both take room info with summaries.
 */
public interface MatchView extends MvpView {

    void showMatching();

    void showMatchResult(RoomInfo roomInfoResult, ArrayList<RoomSummary> summaries);

    void showMatchStart();

    void showMatchFail();

    void showMatchRooms(List<RoomItem> rooms, boolean refresh, List<RoomItem> totalRooms);

    void showCandidates(List<RoomItem> candidates);

    void showMatchedRoom(RoomInfo result, ArrayList<RoomSummary> summaries);
}
