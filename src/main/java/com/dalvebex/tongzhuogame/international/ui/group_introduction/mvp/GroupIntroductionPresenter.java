package com.dalvebex.tongzhuogame.international.ui.group_introduction.mvp;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.dalvebex.model.group.GroupInfo;

public interface GroupIntroductionPresenter extends MvpPresenter<GroupIntroductionView> {

    void loadGroupInfo(long id);

    void loadGroupRank(long id);

    /**
     * The edited GroupInfo and a separate transfer string go in one update call.
     */
    void updateGroupInfo(GroupInfo groupInfo,String transfer);

    void getGroupGame(long id);

}
