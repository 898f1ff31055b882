/*
 * Supplies the AvatarEditor binding: each get() pulls a ProfileEditPresenter from the stored
 * provider and passes it to EditProfileModule.provideAvatarEditor, which returns that same object
 * typed as AvatarEditor.
 */
package com.dalvebex.tongzhuogame.international.ui.edit_profile.di;

import com.dalvebex.tongzhuogame.international.ui.edit_profile.ProfileEditPresenter;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.contract.AvatarEditor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AvatarEditorFactory implements Factory<AvatarEditor> {
  // Module whose provideAvatarEditor method does the conversion; get() keeps calling it on this
  // stored instance.
  private final EditProfileModule editProfileModule;

  private final Provider<ProfileEditPresenter> avatarPresenterProvider;

  public AvatarEditorFactory(EditProfileModule editProfileModule,
      Provider<ProfileEditPresenter> avatarPresenterProvider) {
    this.editProfileModule = editProfileModule;
    this.avatarPresenterProvider = avatarPresenterProvider;
  }

  @Override
  public AvatarEditor get() {
    // Asks the provider on every call, so any reuse of one presenter comes from how that provider
    // was wrapped, not from this factory.
    return provideAvatarEditor(editProfileModule, avatarPresenterProvider.get());
  }

  public static AvatarEditorFactory create(EditProfileModule editProfileModule,
      Provider<ProfileEditPresenter> avatarPresenterProvider) {
    return new AvatarEditorFactory(editProfileModule, avatarPresenterProvider);
  }

  public static AvatarEditor provideAvatarEditor(EditProfileModule editProfileModule,
      ProfileEditPresenter avatarPresenter) {
    // A null result from the module throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(editProfileModule.provideAvatarEditor(avatarPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
