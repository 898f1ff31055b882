/*
 * Dagger component for chat screens in activity scope, taking app-wide bindings from AppComponent
 * and combining ChatModule with many API modules. Its inject methods fill the injected fields of
 * the chat activity and two challenge fragments. presenter() returns the ChatContract that
 * ChatModule binds to ConversationListPresenter. Because that binding and the component share the
 * PerActivity scope, every injection site and presenter() call on one component instance receives
 * the same presenter.
 */
package com.dalvebex.tongzhuogame.international.ui.chat.challenge;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.model.challenge.ChallengeApiModule;
import com.dalvebex.model.common.CommonApiModule;
import com.dalvebex.model.count_limit.CountLimitModule;
import com.dalvebex.model.feed.FeedApiModule;
import com.dalvebex.model.game.GameModule;
import com.dalvebex.model.game.third_party.ThirdPartyGameModule;
import com.dalvebex.model.game_live.ScreenLiveModule;
import com.dalvebex.model.group.GroupModule;
import com.dalvebex.model.invite.InviteApiModule;
import com.dalvebex.model.multimedia.MultiMediaApiModule;
import com.dalvebex.model.online.OnlineApiModule;
import com.dalvebex.model.privilege.PrivilegeApiModule;
import com.dalvebex.model.red_envelopes.RedEnvelopesApiModule;
import com.dalvebex.model.statistic.StatisticApiModule;
import com.dalvebex.model.user_info.UserInfoModule;
import com.dalvebex.model.vip.VipApiModule;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.dalvebex.tongzhuogame.international.ui.chat.ChallengeContainerFragment;
import com.dalvebex.tongzhuogame.international.ui.chat.ChallengeFragment;
import com.dalvebex.tongzhuogame.international.ui.chat.ChatActivity;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.conversation_injection.ConversationModule;

import dagger.Component;

/**
 * PerActivity-scoped bindings are created once per component instance, so each component built for
 * an activity holds its own set of them.
 */
@PerActivity
@Component(
        dependencies = AppComponent.class,
        modules = {ChatModule.class,
                UserInfoModule.class,
                CommonApiModule.class,
                MultiMediaApiModule.class,
                ChallengeApiModule.class,
                PrivilegeApiModule.class,
                VipApiModule.class,
                ThirdPartyGameModule.class,
                InviteApiModule.class,
                ConversationModule.class,
                ScreenLiveModule.class,
                GameModule.class,
                StatisticApiModule.class,
                GroupModule.class,
                CountLimitModule.class,
                FeedApiModule.class,
                RedEnvelopesApiModule.class,
                OnlineApiModule.class
        }
)
public interface ChatComponent {

    // Fills the activity's injected fields from this component's graph.
    void inject(ChatActivity chatActivity);

    void inject(ChallengeFragment challengeFragment);

    void inject(ChallengeContainerFragment challengeContainerFragment);

    // Exposes the scoped presenter directly, for callers that need it without field injection.
    com.dalvebex.tongzhuogame.international.ui.chat.contract.ChatContract presenter();
}
