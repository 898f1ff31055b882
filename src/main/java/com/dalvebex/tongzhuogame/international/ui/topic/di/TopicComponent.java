/*
 * Declares the dependency graph for the topic screens: it draws app-wide services from
 * AppComponent and lists eleven modules that supply APIs, repositories and presenters. It exposes
 * three injection entry points and two presenter getters. The PerActivity scope on the component
 * lets TopicModule's PerActivity bindings be held once per component instance.
 */
package com.dalvebex.tongzhuogame.international.ui.topic.di;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.model.count_limit.CountLimitModule;
import com.dalvebex.model.feed.FeedApiModule;
import com.dalvebex.model.game.GameModule;
import com.dalvebex.model.game.third_party.ThirdPartyGameModule;
import com.dalvebex.model.group.GroupModule;
import com.dalvebex.model.online.OnlineApiModule;
import com.dalvebex.model.share.ShareModule;
import com.dalvebex.model.topic.TopicApiModule;
import com.dalvebex.model.user_info.UserInfoModule;
import com.dalvebex.model.vip.VipApiModule;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.dalvebex.tongzhuogame.international.ui.topic.TopicDetailListFragment;
import com.dalvebex.tongzhuogame.international.ui.topic.TopicListActivity;
import com.dalvebex.tongzhuogame.international.ui.topic.TopicListFragment;
import com.dalvebex.tongzhuogame.international.ui.topic.presenter.TopicDetailListPresenter;
import com.dalvebex.tongzhuogame.international.ui.topic.presenter.TopicListPresenter;

import dagger.Component;

@PerActivity
@Component(
        dependencies = {AppComponent.class},
        modules = {TopicModule.class, TopicApiModule.class, GameModule.class,
                ThirdPartyGameModule.class, GroupModule.class, UserInfoModule.class,
                CountLimitModule.class, FeedApiModule.class, VipApiModule.class,
                ShareModule.class, OnlineApiModule.class}
)
public interface TopicComponent {

    // Each inject method fills the members of the given object. The activity and the two fragments
    // have separate entry points because each needs a different set of members.
    void injectTopicListActivity(TopicListActivity topicListActivity);
    void injectTopicListFragment(TopicListFragment topicListFragment);
    void injectTopicDetailListFragment(TopicDetailListFragment topicDetailListFragment);

    // getListPresenter yields the TopicDetailListPresenter and getDetailPresenter the
    // TopicListPresenter. Both are scoped, so repeated calls on one component return the same
    // object.
    TopicDetailListPresenter getListPresenter();
    TopicListPresenter getDetailPresenter();
}
