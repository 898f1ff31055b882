/*
 * Callbacks that MatchingPresenterImpl reports to: a page of users or a load failure, the
 * remaining match times, and the outcome of paying.
 */
package com.dalvebex.tongzhuogame.international.ui.home.matching;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.model.BooleanResult;
import com.dalvebex.model.match.MatchTimes;
import com.dalvebex.model.match.MatchUserList;

public interface MatchingView extends MvpView {

    void showUsers(MatchUserList users);

    void onLoadUsersError();

    void showMatchTimes(MatchTimes matchTimes);

    void showPayResult(BooleanResult isSucceed);

    void showNoTimesDialog();
}
