package com.dalvebex.tongzhuogame.international.ui.setting.blacklist;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.model.blacklists.BlacklistsApiModule;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class, modules = {BlacklistModule.class, BlacklistsApiModule.class})
public interface BlacklistComponent {

    void injectBlacklistActivity(BlacklistActivity blacklistActivity);

    void injectBlacklistFragment(BlacklistFragment blacklistFragment);

    BlacklistPresenter getPresenter();
}
