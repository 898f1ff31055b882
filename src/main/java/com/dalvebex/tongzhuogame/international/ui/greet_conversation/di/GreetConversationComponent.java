/*
 * The greeting conversation screen's injection graph. It depends on AppComponent and adds the
 * user, VIP and challenge API modules.
 */
package com.dalvebex.tongzhuogame.international.ui.greet_conversation.di;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.model.challenge.ChallengeApiModule;
import com.dalvebex.model.user_info.UserInfoModule;
import com.dalvebex.model.vip.VipApiModule;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.dalvebex.tongzhuogame.international.ui.greet_conversation.GreetConversationActivity;
import com.dalvebex.tongzhuogame.international.ui.greet_conversation.GreetConversationFragment;
import com.dalvebex.tongzhuogame.international.ui.greet_conversation.GreetConversationPresenter;

import dagger.Component;

/**
 * The PerActivity scope is what lets the generated implementation hold one presenter per component
 * instance.
 */
@PerActivity
@Component(
        dependencies = AppComponent.class,
        modules = {
                UserInfoModule.class,
                VipApiModule.class,
                ChallengeApiModule.class,
        }
)
public interface GreetConversationComponent {
    void inject(GreetConversationActivity activity);

    void inject(GreetConversationFragment fragment);

    // Repeated calls on one component instance return the same presenter.
    GreetConversationPresenter presenter();
}
