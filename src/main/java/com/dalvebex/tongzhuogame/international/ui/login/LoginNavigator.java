/*
 * Declares the login flow's navigation steps, from account login to country selection.
 */
package com.dalvebex.tongzhuogame.international.ui.login;

public interface LoginNavigator {
  void goLoginWithAccount();

  void accountSettingSuccess();

  void gotEditProfile();

  void goRegister();

  void goResetPassword();

  void popBackStack();

  void openSelectCountry();
}
