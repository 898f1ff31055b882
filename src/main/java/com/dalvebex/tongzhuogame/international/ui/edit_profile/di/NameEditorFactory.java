/*
 * Supplies the EditSignaturePresenter binding by fetching a SignatureEditPresenter from the stored
 * provider and passing it through EditProfileModule.provideNameEditor, which returns the same
 * object typed as the interface.
 */
package com.dalvebex.tongzhuogame.international.ui.edit_profile.di;

import com.dalvebex.tongzhuogame.international.ui.edit_profile.SignatureEditPresenter;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.contract.EditSignaturePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NameEditorFactory implements Factory<EditSignaturePresenter> {
  private final EditProfileModule editProfileModule;

  // Source of the presenter; this factory calls it on every get() and keeps nothing itself.
  private final Provider<SignatureEditPresenter> namePresenterProvider;

  public NameEditorFactory(EditProfileModule editProfileModule,
      Provider<SignatureEditPresenter> namePresenterProvider) {
    this.editProfileModule = editProfileModule;
    this.namePresenterProvider = namePresenterProvider;
  }

  @Override
  public EditSignaturePresenter get() {
    // No caching here; DaggerEditProfileComponent wraps this factory in DoubleCheck, so there it
    // runs once.
    return provideNameEditor(editProfileModule, namePresenterProvider.get());
  }

  public static NameEditorFactory create(EditProfileModule editProfileModule,
      Provider<SignatureEditPresenter> namePresenterProvider) {
    return new NameEditorFactory(editProfileModule, namePresenterProvider);
  }

  public static EditSignaturePresenter provideNameEditor(EditProfileModule editProfileModule,
      SignatureEditPresenter namePresenter) {
    // A null from the module method throws NullPointerException with this message.
    return Preconditions.checkNotNull(editProfileModule.provideNameEditor(namePresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
