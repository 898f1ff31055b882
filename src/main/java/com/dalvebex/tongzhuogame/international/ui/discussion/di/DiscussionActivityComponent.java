/*
 * Declares the discussion screen's injection component: the presenters it hands out under contract
 * interfaces and the screens it fills in. @PerActivity supplies the scope the cached presenters
 * are tied to. Listing AppComponent as a dependency lets its provision methods, such as EventBus,
 * Retrofit, the database, Gson and Context, feed this graph.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion.di;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.model.blacklists.BlacklistsApiModule;
import com.dalvebex.model.common.CommonApiModule;
import com.dalvebex.model.discussion_group.DiscussionGroupApiModule;
import com.dalvebex.model.user_info.UserInfoModule;
import com.dalvebex.model.vip.VipApiModule;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.dalvebex.tongzhuogame.international.ui.discussion.DiscussionActivity;
import com.dalvebex.tongzhuogame.international.ui.discussion.DiscussionDetailFragment;
import com.dalvebex.tongzhuogame.international.ui.discussion.DiscussionTabFragment;
import com.dalvebex.tongzhuogame.international.ui.discussion.PublishedDiscussionFragment;
import com.dalvebex.tongzhuogame.international.ui.discussion.ReviewDiscussionFragment;
import com.dalvebex.tongzhuogame.international.ui.discussion.contract.DiscussionDetailPresenter;
import com.dalvebex.tongzhuogame.international.ui.discussion.contract.DiscussionPresenterHolder;
import com.dalvebex.tongzhuogame.international.ui.discussion.contract.DiscussionSubPresenter;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class,
        modules = {
                DiscussionActivityModule.class,
                DiscussionGroupApiModule.class,
                CommonApiModule.class,
                UserInfoModule.class,
                CommonApiModule.class,
                BlacklistsApiModule.class,
                VipApiModule.class
        }
)
public interface DiscussionActivityComponent {

    // Returns the component's single PublishedDiscussionListPresenter under the
    // DiscussionPresenterHolder contract. Repeated calls on one component give the same object.
    DiscussionPresenterHolder discussionRouter();

    DiscussionDetailPresenter discussionView();

    DiscussionSubPresenter commentView();

    // Overloads are chosen by the argument's static type, so each screen must call inject with a
    // reference of its own class type.
    void inject(DiscussionActivity activity);

    void inject(DiscussionTabFragment fragment);

    void inject(PublishedDiscussionFragment fragment);

    void inject(ReviewDiscussionFragment fragment);

    void inject(DiscussionDetailFragment fragment);
}
