/*
 * Implements Dagger's MembersInjector for AuthDialogFragment. injectMembers fetches a UserInfoApi
 * from the provider on each call and writes it into the package-visible mUserInfoApi field. The
 * static injectUserInfoApi does only the field write, and its annotation records which field it
 * fills.
 */
package com.dalvebex.tongzhuogame.international.ui.auth_verification;

import com.dalvebex.model.user_info.UserInfoApi;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AuthDialogFragment_MembersInjector implements MembersInjector<AuthDialogFragment> {
  private final Provider<UserInfoApi> userInfoApiProvider;

  public AuthDialogFragment_MembersInjector(Provider<UserInfoApi> userInfoApiProvider) {
    this.userInfoApiProvider = userInfoApiProvider;
  }

  public static MembersInjector<AuthDialogFragment> create(Provider<UserInfoApi> userInfoApiProvider) {
    return new AuthDialogFragment_MembersInjector(userInfoApiProvider);
  }

  @Override
  public void injectMembers(AuthDialogFragment instance) {
    injectUserInfoApi(instance, userInfoApiProvider.get());
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.auth_verification.AuthDialogFragment.mUserInfoApi")
  public static void injectUserInfoApi(AuthDialogFragment instance, UserInfoApi mUserInfoApi) {
    instance.mUserInfoApi = mUserInfoApi;
  }
}
