/*
 * Dagger component interface for the discussion-group screens, scoped @PerActivity and relying on
 * AppComponent for app-wide objects. It lists the classes it fills through inject and three
 * presenter getters, and DaggerDiscussionGroupComponent implements it.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion_group.di;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.model.challenge.ChallengeApiModule;
import com.dalvebex.model.common.CommonApiModule;
import com.dalvebex.model.discussion_group.DiscussionGroupApiModule;
import com.dalvebex.model.feed.FeedApiModule;
import com.dalvebex.model.group.GroupModule;
import com.dalvebex.model.multimedia.MultiMediaApiModule;
import com.dalvebex.model.statistic.StatisticApiModule;
import com.dalvebex.model.user_info.UserInfoModule;
import com.dalvebex.model.vip.VipApiModule;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.dalvebex.tongzhuogame.international.ui.discussion_group.PostPublishActivity;
import com.dalvebex.tongzhuogame.international.ui.discussion_group.PostPublishFragment;
import com.dalvebex.tongzhuogame.international.ui.discussion_group.contract.DiscussionDetailView;
import com.dalvebex.tongzhuogame.international.ui.discussion_group.contract.DiscussionPresenter;
import com.dalvebex.tongzhuogame.international.ui.discussion_group.contract.DiscussionRecordPresenter;
import com.dalvebex.tongzhuogame.international.ui.discussion_group.dialog.AddAnchorDialog;
import com.dalvebex.tongzhuogame.international.ui.discussion_group.record.DiscussionGroupRecordActivity;
import com.dalvebex.tongzhuogame.international.ui.discussion_group.record.DiscussionGroupRecordTabFragment;
import com.dalvebex.tongzhuogame.international.ui.discussion_group.record.DiscussionRecordCommentFragment;
import com.dalvebex.tongzhuogame.international.ui.discussion_group.record.DiscussionRecordPostFragment;
import com.dalvebex.tongzhuogame.international.ui.share_inner.di.ShareInnerModule;

import dagger.Component;

@PerActivity
@Component(
        dependencies = AppComponent.class, modules = {
        ShareInnerModule.class,
        DiscussionGroupModule.class,
        FeedApiModule.class,
        CommonApiModule.class,
        StatisticApiModule.class,
        MultiMediaApiModule.class,
        UserInfoModule.class,
        CommonApiModule.class,
        VipApiModule.class,
        GroupModule.class,
        ChallengeApiModule.class,
        DiscussionGroupApiModule.class
}
)
public interface DiscussionGroupComponent {
    // Each inject call fills the given object's @Inject fields; the object must already exist,
    // since the component does not create it.
    void inject(PostPublishActivity postPublishActivity);

    void inject(DiscussionGroupRecordActivity discussionGroupRecordActivity);

    void inject(PostPublishFragment postPublishFragment);

    void inject(DiscussionRecordCommentFragment postRecordCommentFragment);

    void inject(DiscussionGroupRecordTabFragment discussionGroupRecordTabFragment);

    void inject(DiscussionRecordPostFragment discussionRecordPostFragment);

    void inject(AddAnchorDialog addAnchorDialog);

    // Repeated calls on one component return the same presenter, because the binding is
    // @PerActivity.
    DiscussionDetailView getPostPublishPresenter();

    DiscussionPresenter getRecordPresenter();

    DiscussionRecordPresenter getDiscussionPresenter();
}
