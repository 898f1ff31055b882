// Stand-in for the Facebook SDK (com.facebook.CallbackManager). A login's activity result
// (LoginManager.REQUEST_CODE) is handed to the LoginManager, a share's (ShareDialog.REQUEST_CODE)
// to the share dialog's callback.
package com.facebook;

import android.content.Intent;

import com.facebook.login.LoginManager;
import com.facebook.share.widget.ShareDialog;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return new CallbackManager() {
                @Override
                public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
                    if (requestCode == ShareDialog.REQUEST_CODE) {
                        return ShareDialog.onActivityResult(this, resultCode, data);
                    }
                    return requestCode == LoginManager.REQUEST_CODE
                            && LoginManager.getInstance().onActivityResult(this, resultCode, data);
                }
            };
        }
    }
}
