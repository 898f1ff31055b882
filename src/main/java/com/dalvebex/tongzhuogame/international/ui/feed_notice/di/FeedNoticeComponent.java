/*
 * Declares the per-activity Dagger component for the feed notice screen, built on AppComponent
 * plus FeedNoticeModule and GroupModule. It injects the activity and fragment and exposes the
 * presenter through its interface type.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_notice.di;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.model.group.GroupModule;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.dalvebex.tongzhuogame.international.ui.feed_notice.FeedNoticeActivity;
import com.dalvebex.tongzhuogame.international.ui.feed_notice.FeedNoticeFragment;
import com.dalvebex.tongzhuogame.international.ui.feed_notice.contract.FeedNoticePresenterIml;

import dagger.Component;

@PerActivity
@Component(
  dependencies = AppComponent.class,
  modules = {FeedNoticeModule.class, GroupModule.class}
)
public interface FeedNoticeComponent {

    void inject(FeedNoticeActivity activity);

    void inject(FeedNoticeFragment fragment);

    FeedNoticePresenterIml presenter();
}
