/*
 * Dagger component interface for the group list screen. It is @PerActivity scoped, depends on
 * AppComponent and lists five modules. It injects the activity and the fragment, and getPresenter
 * hands out the presenter; DaggerGroupListComponent implements it.
 */
package com.dalvebex.tongzhuogame.international.ui.group_list.di;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.model.common.CommonApiModule;
import com.dalvebex.model.game.GameModule;
import com.dalvebex.model.group.GroupModule;
import com.dalvebex.model.user_info.UserInfoModule;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.dalvebex.tongzhuogame.international.ui.group_list.GroupListActivity;
import com.dalvebex.tongzhuogame.international.ui.group_list.GroupListFragment;

import dagger.Component;

@PerActivity
@Component(modules = {GroupListModule.class, GroupModule.class, CommonApiModule.class,
        GameModule.class, UserInfoModule.class
}, dependencies = AppComponent.class)
public interface GroupListComponent {

    void inject(GroupListActivity groupListActivity);

    void inject(GroupListFragment groupListFragment);

    // Repeated calls on one component return the same scoped presenter.
    com.dalvebex.tongzhuogame.international.ui.group_list.y.GroupListPresenter getPresenter();
}
