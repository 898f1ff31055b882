/*
 * Declares the activity-scoped Dagger graph for the feed screens. It depends on AppComponent for
 * app-wide bindings and combines the listed API and feature modules with FeedModule. Each inject
 * method fills the @Inject members of the given activity or fragment, and the provision methods
 * let callers fetch objects directly. FeedModule scopes the four presenters with @PerActivity, so
 * one component instance hands the same presenter to every injection and provision call.
 */
package com.dalvebex.tongzhuogame.international.ui.feed.di;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.model.challenge.ChallengeApiModule;
import com.dalvebex.model.common.CommonApiModule;
import com.dalvebex.model.feed.FeedApiModule;
import com.dalvebex.model.group.GroupModule;
import com.dalvebex.model.multimedia.MultiMediaApiModule;
import com.dalvebex.model.statistic.StatisticApiModule;
import com.dalvebex.model.user_info.UserInfoModule;
import com.dalvebex.model.vip.VipApiModule;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.dalvebex.tongzhuogame.international.ui.feed.FeedAddLocationFragment;
import com.dalvebex.tongzhuogame.international.ui.feed.FeedFrameListFragment;
import com.dalvebex.tongzhuogame.international.ui.feed.FeedNearbySelectFragment;
import com.dalvebex.tongzhuogame.international.ui.feed.FeedPublishActivity;
import com.dalvebex.tongzhuogame.international.ui.feed.FeedPublishFragment;
import com.dalvebex.tongzhuogame.international.ui.feed.FeedSearchLocationFragment;
import com.dalvebex.tongzhuogame.international.ui.feed.FeedVoiceRecordActivity;
import com.dalvebex.tongzhuogame.international.ui.feed.FeedVoiceRecordFragment;
import com.dalvebex.tongzhuogame.international.ui.feed.VoiceCardListFragment;
import com.dalvebex.tongzhuogame.international.ui.feed.VoiceCardsFragment;
import com.dalvebex.tongzhuogame.international.ui.feed.mention.SelectFriendActivity;
import com.dalvebex.tongzhuogame.international.ui.feed.mention.SelectFriendBottomActivity;
import com.dalvebex.tongzhuogame.international.ui.feed.mention.SelectFriendFragment;
import com.dalvebex.tongzhuogame.international.ui.feed.mention.SelectWithConversationFragment;
import com.dalvebex.tongzhuogame.international.ui.feed.presenter.FeedPresenter;
import com.dalvebex.tongzhuogame.international.ui.feed.presenter.FeedShopPresenter;
import com.dalvebex.tongzhuogame.international.ui.feed.presenter.FeedUploadPresenter;
import com.dalvebex.tongzhuogame.international.ui.feed.presenter.VoiceCardTagPresenter;
import com.dalvebex.tongzhuogame.international.ui.share_inner.di.ShareInnerModule;
import com.dalvebex.tongzhuogame.international.ui.share_inner.view.ShareInnerContract;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class,
        modules = {
                ShareInnerModule.class,
                FeedModule.class,
                FeedApiModule.class,
                CommonApiModule.class,
                StatisticApiModule.class,
                MultiMediaApiModule.class,
                UserInfoModule.class,
                CommonApiModule.class,
                VipApiModule.class,
                GroupModule.class,
                ChallengeApiModule.class
        })
public interface FeedComponent {

    // Provision method: returns the ShareInnerView binding from this graph without needing an
    // injection target.
    ShareInnerContract.ShareInnerView shareInnerView();

    // Inject methods match the declared parameter type, so passing a subclass through a
    // supertype's method fills only the supertype's fields.
    void inject(FeedPublishFragment fragment);

    void inject(FeedAddLocationFragment fragment);

    void inject(FeedSearchLocationFragment fragment);

    void inject(FeedPublishActivity activity);

    void inject(VoiceCardsFragment fragment);

    void inject(FeedNearbySelectFragment fragment);

    void inject(FeedVoiceRecordActivity activity);

    void inject(FeedVoiceRecordFragment fragment);

    void inject(VoiceCardListFragment fragment);

    void inject(FeedFrameListFragment fragment);

    void inject(SelectFriendFragment selectFriendFragment);

    void inject(SelectFriendActivity selectFriendActivity);

    void inject(SelectFriendBottomActivity selectFriendBottomActivity);

    void inject(SelectWithConversationFragment selectWithConversationFragment);

    // These return the interfaces bound in FeedModule, which are backed by
    // FeedPublishPresenterImpl, VoiceRecognizePresenter, FeedShopPresenterImpl and
    // VoiceCardPresenter in that order.
    FeedPresenter feedPresenter();

    FeedUploadPresenter feedUploadPresenter();

    FeedShopPresenter feedShopPresenter();

    VoiceCardTagPresenter voiceCardTagPresenter();

}
