package com.dalvebex.tongzhuogame.international.ui.group_introduction.mvp;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.dalvebex.model.group.GroupInfo;

public interface GroupIntroductionPresenter extends MvpPresenter<GroupIntroductionView> {

    void loadGroupInfo(long id);

    void loadGroupRank(long id);

    /**
     * The GroupInfo to join and a separate source string go in one call.
     */
    void joinGroup(GroupInfo groupInfo,String source);

    void getGroupGame(long id);

}
