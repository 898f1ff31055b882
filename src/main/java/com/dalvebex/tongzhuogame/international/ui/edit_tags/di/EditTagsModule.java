/*
 * Binds the concrete edit-tags presenter to the mvp EditTagsPresenter interface under activity
 * scope, returning the injected object unchanged.
 */
package com.dalvebex.tongzhuogame.international.ui.edit_tags.di;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.tongzhuogame.international.ui.edit_tags.mvp.EditTagsPresenter;

import dagger.Module;
import dagger.Provides;

@Module
class EditTagsModule {

  @PerActivity
  @Provides
  EditTagsPresenter provideEditTagsPresenter(com.dalvebex.tongzhuogame.international.ui.edit_tags.EditTagsPresenter editTagsPresenter) {
    return editTagsPresenter;
  }
}
