/*
 * Dagger component for the game screen, scoped @PerActivity and built on AppComponent, whose
 * exposed objects it can use alongside the listed modules. Each inject method fills the @Inject
 * fields of the given object, and the two accessor methods hand out bindings directly. Bindings
 * marked @PerActivity, such as the presenter from PlayGameModule, are created once per component
 * instance, so objects injected from separately built components do not share them.
 */
package com.dalvebex.tongzhuogame.international.ui.play_game.di;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.model.blacklists.BlacklistsApiModule;
import com.dalvebex.model.common.CommonApiModule;
import com.dalvebex.model.fights.FightModule;
import com.dalvebex.model.game.GameModule;
import com.dalvebex.model.game.third_party.ThirdPartyGameModule;
import com.dalvebex.model.game_live.ScreenLiveModule;
import com.dalvebex.model.group.GroupModule;
import com.dalvebex.model.statistic.StatisticApiModule;
import com.dalvebex.model.url.UrlShortenApiModule;
import com.dalvebex.model.user_info.UserInfoModule;
import com.dalvebex.model.vip.VipApiModule;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.dalvebex.tongzhuogame.international.ui.live.LiveHolderFragment;
import com.dalvebex.tongzhuogame.international.ui.live.di.LiveControllerModule;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.gift.GameGiftDialog;
import com.dalvebex.tongzhuogame.international.ui.live.roomedit.RoomEditView;
import com.dalvebex.tongzhuogame.international.ui.live.screen_live.dialog.InviteToPlayGameDialog;
import com.dalvebex.tongzhuogame.international.ui.live.screen_live.dialog.WaitToPlayDialog;
import com.dalvebex.tongzhuogame.international.ui.play_game.PlayGameActivity;
import com.dalvebex.tongzhuogame.international.ui.play_game.PlayGameFragment;
import com.dalvebex.tongzhuogame.international.ui.play_game.UserCardFragment;
import com.dalvebex.tongzhuogame.international.ui.play_game.mvp.PlayGamePresenter;
import com.dalvebex.tongzhuogame.international.utils.widget.UserInfoCarFragment;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class, modules = {PlayGameModule.class, UserInfoModule.class,
        VipApiModule.class, CommonApiModule.class, GameModule.class, ScreenLiveModule.class, LiveControllerModule.class,
        StatisticApiModule.class, UrlShortenApiModule.class, BlacklistsApiModule.class, ThirdPartyGameModule.class,
        FightModule.class, GroupModule.class})
public interface PlayGameComponent {

    // Each inject overload fills only the fields Dagger sees on the declared parameter type;
    // fields added by a subclass passed in are not injected.
    void inject(PlayGameActivity activity);

    void inject(PlayGameFragment fragment);

    void inject(LiveHolderFragment liveHolderFragment);

    void inject(UserCardFragment userCardFragment);

    void inject(WaitToPlayDialog dialog);

    void inject(GameGiftDialog dialog);

    void inject(InviteToPlayGameDialog dialog);

    void inject(UserInfoCarFragment fragment);

    // Returns the same scoped presenter on every call to one component instance.
    PlayGamePresenter playGamePresenter();

    // Returns a RoomEditView from this component's bindings.
    RoomEditView liveViewPresenter();
}
