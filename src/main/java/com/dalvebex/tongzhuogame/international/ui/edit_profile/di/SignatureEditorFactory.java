/*
 * Supplies the EditWorthPresenter binding by fetching a VoiceChatPricePresenter from the stored
 * provider and passing it through EditProfileModule.provideSignatureEditor, which returns that
 * same object typed as the interface.
 */
package com.dalvebex.tongzhuogame.international.ui.edit_profile.di;

import com.dalvebex.tongzhuogame.international.ui.edit_profile.VoiceChatPricePresenter;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.contract.EditWorthPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignatureEditorFactory implements Factory<EditWorthPresenter> {
  private final EditProfileModule editProfileModule;

  // Source of the presenter; this factory calls it on every get() and caches nothing.
  private final Provider<VoiceChatPricePresenter> signaturePresenterProvider;

  public SignatureEditorFactory(EditProfileModule editProfileModule,
      Provider<VoiceChatPricePresenter> signaturePresenterProvider) {
    this.editProfileModule = editProfileModule;
    this.signaturePresenterProvider = signaturePresenterProvider;
  }

  @Override
  public EditWorthPresenter get() {
    // Any reuse comes from the DoubleCheck wrapper DaggerEditProfileComponent puts around this
    // factory, not from here.
    return provideSignatureEditor(editProfileModule, signaturePresenterProvider.get());
  }

  public static SignatureEditorFactory create(EditProfileModule editProfileModule,
      Provider<VoiceChatPricePresenter> signaturePresenterProvider) {
    return new SignatureEditorFactory(editProfileModule, signaturePresenterProvider);
  }

  public static EditWorthPresenter provideSignatureEditor(EditProfileModule editProfileModule,
      VoiceChatPricePresenter signaturePresenter) {
    // A null from the module method throws NullPointerException with this message.
    return Preconditions.checkNotNull(editProfileModule.provideSignatureEditor(signaturePresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
