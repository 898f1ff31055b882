/*
 * Declares the activity-scoped Dagger graph for the country live screens, built on AppComponent's
 * bindings plus a list of API modules. It injects the activity and its two fragments. It also
 * exposes the two presenter interfaces so callers can fetch them directly. CountryLiveModule binds
 * those interfaces to concrete presenters in the same PerActivity scope, so each built component
 * hands out one shared instance of each. The activity and fragments injected by that component
 * therefore see the same presenters.
 */
package com.dalvebex.tongzhuogame.international.ui.country_live.di;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.model.challenge.ChallengeApiModule;
import com.dalvebex.model.common.CommonApiModule;
import com.dalvebex.model.count_limit.CountLimitModule;
import com.dalvebex.model.discussion_group.DiscussionGroupApiModule;
import com.dalvebex.model.feed.FeedApiModule;
import com.dalvebex.model.game.GameModule;
import com.dalvebex.model.game.third_party.ThirdPartyGameModule;
import com.dalvebex.model.game_live.ScreenLiveModule;
import com.dalvebex.model.group.GroupModule;
import com.dalvebex.model.invite.InviteApiModule;
import com.dalvebex.model.multimedia.MultiMediaApiModule;
import com.dalvebex.model.privilege.PrivilegeApiModule;
import com.dalvebex.model.red_envelopes.RedEnvelopesApiModule;
import com.dalvebex.model.statistic.StatisticApiModule;
import com.dalvebex.model.user_info.UserInfoModule;
import com.dalvebex.model.vip.VipApiModule;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.dalvebex.tongzhuogame.international.ui.country_live.AllCountriesFragment;
import com.dalvebex.tongzhuogame.international.ui.country_live.CountryLiveActivity;
import com.dalvebex.tongzhuogame.international.ui.country_live.CountryLiveFragment;
import com.dalvebex.tongzhuogame.international.ui.country_live.countries.CountryListPresenter;
import com.dalvebex.tongzhuogame.international.ui.country_live.countries.LiveRoomPresenter;
import com.dalvebex.tongzhuogame.international.ui.dynamic.di.DynamicActModule;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.conversation_injection.ConversationModule;

import dagger.Component;

/**
 * PerActivity must match the scope on CountryLiveModule's provider methods; Dagger rejects scoped
 * bindings in a component with a different scope.
 */
@PerActivity
@Component(
        dependencies = {AppComponent.class},
        modules = {
                CountryLiveModule.class,
                ScreenLiveModule.class,
                UserInfoModule.class,
                CommonApiModule.class,
                MultiMediaApiModule.class,
                ChallengeApiModule.class,
                PrivilegeApiModule.class,
                VipApiModule.class,
                ThirdPartyGameModule.class,
                InviteApiModule.class,
                ConversationModule.class,
                GameModule.class,
                StatisticApiModule.class,
                GroupModule.class,
                CountLimitModule.class,
                FeedApiModule.class,
                RedEnvelopesApiModule.class,
                DynamicActModule.class,
                DiscussionGroupApiModule.class
        }
)
public interface CountryLiveComponent {
    // Returns the CountryLivePresenter bound as LiveRoomPresenter.
    LiveRoomPresenter getPresenter();

    void inject(AllCountriesFragment allCountriesFragment);

    void inject(CountryLiveActivity countryLiveActivity);

    void inject(CountryLiveFragment countryLiveFragment);

    // Returns the AllCountriesPresenter bound as CountryListPresenter.
    CountryListPresenter getInteractor();
}
