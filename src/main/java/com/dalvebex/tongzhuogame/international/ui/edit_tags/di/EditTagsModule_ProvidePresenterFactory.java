/*
 * Adapts EditTagsModule's provider method to a Factory. Each get pulls the concrete presenter from
 * presenterImplProvider and passes it through the module. It does no caching itself, so the
 * single-instance behaviour depends on the component wrapping it in DoubleCheck.
 */
package com.dalvebex.tongzhuogame.international.ui.edit_tags.di;

import com.dalvebex.tongzhuogame.international.ui.edit_tags.EditTagsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditTagsModule_ProvidePresenterFactory
    implements Factory<com.dalvebex.tongzhuogame.international.ui.edit_tags.mvp.EditTagsPresenter> {
  private final EditTagsModule module;

  private final Provider<EditTagsPresenter> presenterImplProvider;

  public EditTagsModule_ProvidePresenterFactory(
      EditTagsModule module, Provider<EditTagsPresenter> presenterImplProvider) {
    this.module = module;
    this.presenterImplProvider = presenterImplProvider;
  }

  @Override
  public com.dalvebex.tongzhuogame.international.ui.edit_tags.mvp.EditTagsPresenter get() {
    return provideEditTagsPresenter(module, presenterImplProvider.get());
  }

  public static EditTagsModule_ProvidePresenterFactory create(
      EditTagsModule module, Provider<EditTagsPresenter> presenterImplProvider) {
    return new EditTagsModule_ProvidePresenterFactory(module, presenterImplProvider);
  }

  /**
   * Shared by get and any direct caller. A null from the module method becomes a
   * NullPointerException carrying the message.
   */
  public static com.dalvebex.tongzhuogame.international.ui.edit_tags.mvp.EditTagsPresenter
      provideEditTagsPresenter(EditTagsModule instance, EditTagsPresenter presenterImpl) {
    return Preconditions.checkNotNull(
        instance.provideEditTagsPresenter(presenterImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
