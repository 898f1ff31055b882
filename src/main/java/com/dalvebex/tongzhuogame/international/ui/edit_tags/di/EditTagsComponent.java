/*
 * Declares the activity-scoped injection graph for tag editing. It depends on AppComponent for
 * shared objects, adds the edit-tags and user-info modules, fills fields on the activity and
 * fragment, and hands out the presenter.
 */
package com.dalvebex.tongzhuogame.international.ui.edit_tags.di;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.model.user_info.UserInfoModule;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.dalvebex.tongzhuogame.international.ui.edit_tags.EditTagsActivity;
import com.dalvebex.tongzhuogame.international.ui.edit_tags.EditTagsFragment;
import com.dalvebex.tongzhuogame.international.ui.edit_tags.mvp.EditTagsPresenter;

import dagger.Component;

@PerActivity
@Component(
  dependencies = {AppComponent.class},
  modules = {EditTagsModule.class, UserInfoModule.class}
)
public interface EditTagsComponent {
  void injectActivity(EditTagsActivity activity);

  void injectFragment(EditTagsFragment fragment);

  EditTagsPresenter getPresenter();
}
