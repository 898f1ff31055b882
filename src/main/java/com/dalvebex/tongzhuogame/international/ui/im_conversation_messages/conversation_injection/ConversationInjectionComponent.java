/*
 * Declares the activity-scoped Dagger graph for the conversation screen. It takes application-wide
 * bindings from AppComponent and combines ConversationModule, which carries the per-conversation
 * values, with the shared model API modules. Dagger generates the implementation. A host
 * implementing HasComponent exposes one instance, and each listed activity, fragment or dialog
 * calls its matching inject overload to fill its @Inject fields. Because the module's bindings are
 * @PerActivity, every client injected from the same component instance shares those scoped
 * objects, such as the wrapped presenter.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.conversation_injection;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.model.call.PayCallModule;
import com.dalvebex.model.challenge.ChallengeApiModule;
import com.dalvebex.model.collaboration.CollaborationModule;
import com.dalvebex.model.common.CommonApiModule;
import com.dalvebex.model.count_limit.CountLimitModule;
import com.dalvebex.model.fights.FightModule;
import com.dalvebex.model.game.GameModule;
import com.dalvebex.model.game.third_party.ThirdPartyGameModule;
import com.dalvebex.model.group.GroupModule;
import com.dalvebex.model.multimedia.MultiMediaApiModule;
import com.dalvebex.model.online.OnlineApiModule;
import com.dalvebex.model.red_envelopes.RedEnvelopesApiModule;
import com.dalvebex.model.statistic.StatisticApiModule;
import com.dalvebex.model.user_info.UserInfoModule;
import com.dalvebex.model.vip.VipApiModule;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.IMConversationMessagesActivity;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.IMConversationMessagesFragment;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.GuideDialogFragment;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.emotion.EmoticonDialog;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.gift.GiftDialog;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.gift.GiftTabFragment;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.game_dialog.GameDialog;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.online.OnLineMembersDialog;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.red_envelope.IMRedEnvelopeDialog;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.view.ConversationView;
import com.dalvebex.tongzhuogame.international.utils.widget.calldialog.FightCountDownDialog;
import com.dalvebex.tongzhuogame.international.utils.widget.calldialog.SendCallDialog;
import com.dalvebex.tongzhuogame.international.utils.widget.calldialog.InCallingDialog;
import com.dalvebex.tongzhuogame.international.utils.widget.calldialog.ReceiveCallDialog;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class, modules = {ConversationModule.class,
        UserInfoModule.class,
        CommonApiModule.class,
        FightModule.class,
        ChallengeApiModule.class,
        VipApiModule.class,
        PayCallModule.class,
        CollaborationModule.class,
        MultiMediaApiModule.class,
        CountLimitModule.class,
        ThirdPartyGameModule.class,
        GameModule.class,
        StatisticApiModule.class,
        GroupModule.class,
        RedEnvelopesApiModule.class,
        OnlineApiModule.class})
public interface ConversationInjectionComponent {

    // Returns the ConversationView that ConversationModule builds from
    // ConversationMessagesPresenter; because it is scoped, repeated calls on one component give
    // the same object.
    ConversationView getConversationApi();

    // Dagger picks the overload by static type, so each injected class needs its own method; a
    // subclass passed here gets only the fields of the declared type.
    void inject(IMConversationMessagesActivity activity);

    void inject(IMConversationMessagesFragment fragment);

    void inject(EmoticonDialog dialog);

    void inject(GiftTabFragment fragment);

    void inject(GiftDialog dialog);

    void inject(OnLineMembersDialog dialog);

    void inject(GuideDialogFragment fragment);

    void inject(IMRedEnvelopeDialog iMRedEnvelopeDialog);

    // GameDialog reaches this overload from injectDependencies, which casts its host activity's
    // component to this interface.
    void inject(GameDialog dialog);

    // The call dialogs come from the shared widget package but are injected from this conversation
    // graph too.
    void inject(FightCountDownDialog dialog);

    void inject(SendCallDialog dialog);

    void inject(InCallingDialog dialog);

    void inject(ReceiveCallDialog dialog);
}
