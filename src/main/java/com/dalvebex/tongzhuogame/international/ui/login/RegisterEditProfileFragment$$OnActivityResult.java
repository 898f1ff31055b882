/*
 * Routes activity results to RegisterEditProfileFragment: only request code 111 with result code
 * -1 (Activity.RESULT_OK) calls onSelectAvatarResult and returns true; every other pair returns
 * false.
 */
package com.dalvebex.tongzhuogame.international.ui.login;

import android.content.Intent;

import onactivityresult.internal.IOnActivityResult;

public class RegisterEditProfileFragment$$OnActivityResult<T extends RegisterEditProfileFragment> implements IOnActivityResult<T> {



  @Override
  public boolean onResult(T instance, int requestCode, int resultCode, Intent data) {
    boolean handled = false;
    switch (requestCode) {
      case 111:
        switch (resultCode) {
          case -1:
            handled = true;
            instance.onSelectAvatarResult(data);
          break;
          default:
        }
      break;
      default:
    }
    return handled;
  }


}
