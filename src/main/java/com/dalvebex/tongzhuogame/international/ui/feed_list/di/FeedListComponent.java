/*
 * Dagger component for the feed list screens, scoped per activity and built on AppComponent. It
 * combines FeedListModule, which maps each presenter interface to an implementation, with the API
 * modules that supply data access. It exposes the four presenter interfaces and injects fields
 * into the listed activities and fragments. Each inject method must be called on its target before
 * those fields are used.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list.di;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.model.blacklists.BlacklistsApiModule;
import com.dalvebex.model.common.CommonApiModule;
import com.dalvebex.model.count_limit.CountLimitModule;
import com.dalvebex.model.feed.FeedApiModule;
import com.dalvebex.model.game.GameModule;
import com.dalvebex.model.game.third_party.ThirdPartyGameModule;
import com.dalvebex.model.group.GroupModule;
import com.dalvebex.model.online.OnlineApiModule;
import com.dalvebex.model.share.ShareModule;
import com.dalvebex.model.user_info.UserInfoModule;
import com.dalvebex.model.vip.VipApiModule;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.dalvebex.tongzhuogame.international.ui.auth_verification.AuthDialogFragment;
import com.dalvebex.tongzhuogame.international.ui.feed_list.FeedDetailFragment;
import com.dalvebex.tongzhuogame.international.ui.feed_list.FeedHeartAndGiftTabActivity;
import com.dalvebex.tongzhuogame.international.ui.feed_list.FeedHeartAndGiftTabFragment;
import com.dalvebex.tongzhuogame.international.ui.feed_list.FeedListActivity;
import com.dalvebex.tongzhuogame.international.ui.feed_list.GiftUserListFragment;
import com.dalvebex.tongzhuogame.international.ui.feed_list.MyFeedsFragment;
import com.dalvebex.tongzhuogame.international.ui.feed_list.StarUserListFragment;
import com.dalvebex.tongzhuogame.international.ui.feed_list.SuperFeedsFragment;
import com.dalvebex.tongzhuogame.international.ui.feed_list.contract.FeedDetailPresenter;
import com.dalvebex.tongzhuogame.international.ui.feed_list.contract.FeedListPresenter;
import com.dalvebex.tongzhuogame.international.ui.feed_list.contract.GiftUserPresenter;
import com.dalvebex.tongzhuogame.international.ui.feed_list.contract.StarUserPresenter;

import dagger.Component;

/**
 * dependencies = AppComponent makes bindings exposed by AppComponent available here, so an
 * AppComponent instance must be supplied when this component is built. PerActivity scope lets
 * scoped bindings, such as the presenters in FeedListModule, be held once per component instance.
 */
@PerActivity
@Component(dependencies = AppComponent.class, modules = {
        FeedListModule.class,
        FeedApiModule.class,
        UserInfoModule.class,
        CommonApiModule.class,
        BlacklistsApiModule.class,
        VipApiModule.class,
        GameModule.class,
        ThirdPartyGameModule.class,
        GroupModule.class,
        UserInfoModule.class,
        CountLimitModule.class,
        ShareModule.class,
        OnlineApiModule.class
})
public interface FeedListComponent {

    // Each getter returns the instance bound in FeedListModule; since those bindings are
    // PerActivity, repeated calls on one component return the same object.
    FeedListPresenter getFeedListPresenter();

    FeedDetailPresenter getFeedDetailPresenter();

    GiftUserPresenter getGiftUserPresenter();

    StarUserPresenter getStarUserPresenter();

    // Each inject overload fills the @Inject fields of its argument, and the parameter type
    // selects the overload, so a new screen needs its own method here.
    void inject(SuperFeedsFragment fragment);

    void inject(GiftUserListFragment fragment);

    void inject(MyFeedsFragment fragment);

    void inject(FeedListActivity activity);

    void inject(FeedDetailFragment fragment);

    void inject(FeedHeartAndGiftTabFragment fragment);

    void inject(FeedHeartAndGiftTabActivity activity);

    void inject(StarUserListFragment fragment);

    // AuthDialogFragment lives outside the feed_list package, yet this component injects it too.
    void inject(AuthDialogFragment fragment);
}
