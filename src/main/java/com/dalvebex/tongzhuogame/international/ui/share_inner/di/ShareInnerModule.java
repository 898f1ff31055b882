/*
 * Binds each of the three share presenters to the view contract its screens ask for, so the
 * component builds the concrete presenter and hands it out under the interface type.
 */
package com.dalvebex.tongzhuogame.international.ui.share_inner.di;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.tongzhuogame.international.ui.share_inner.ShareInnerFriendPresenter;
import com.dalvebex.tongzhuogame.international.ui.share_inner.ShareInnerGroupPresenter;
import com.dalvebex.tongzhuogame.international.ui.share_inner.ShareInnerPresenter;
import com.dalvebex.tongzhuogame.international.ui.share_inner.view.ShareDetailView;
import com.dalvebex.tongzhuogame.international.ui.share_inner.view.ShareGroupView;
import com.dalvebex.tongzhuogame.international.ui.share_inner.view.ShareInnerContract;

import dagger.Module;
import dagger.Provides;

@Module
public class ShareInnerModule {

  /**
   * PerActivity caches the result in the owning component, so every ShareInnerView request on that
   * component gets the one ShareInnerFriendPresenter.
   */
  @Provides
  @PerActivity
  ShareInnerContract.ShareInnerView provideShareInnerPresenter(ShareInnerFriendPresenter shareInnerFriendPresenter) {
    return shareInnerFriendPresenter;
  }

  @Provides
  @PerActivity
  ShareGroupView provideShareWithConversationPresenter(ShareInnerGroupPresenter shareInnerGroupPresenter) {
    return shareInnerGroupPresenter;
  }

  @Provides
  @PerActivity
  ShareDetailView provideShareBottomPresenter(ShareInnerPresenter presenter) {
    return presenter;
  }
}
