package com.dalvebex.tongzhuogame.international.ui.match.presenter;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.model.match.MatchUser;

import java.util.List;

/**
 * Mosby view for the match screen that shows a loading state and a list of match users.
 */
public interface MatchView extends MvpView {

    void showLoading(boolean loading);

    void showMatchUsers(List<MatchUser> users, boolean refresh, boolean hasMore);
}
