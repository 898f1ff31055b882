package com.dalvebex.tongzhuogame.international.ui.match.presenter;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.model.match.MatchUser;

import java.util.List;

/**
 * Mosby view for the match screen that shows a load error and a list of match users.
 */
public interface MatchView extends MvpView {

    void showLoadError(boolean isFirstPage);

    void showMatchUsers(List<MatchUser> users, boolean refresh, boolean hasMore);
}
