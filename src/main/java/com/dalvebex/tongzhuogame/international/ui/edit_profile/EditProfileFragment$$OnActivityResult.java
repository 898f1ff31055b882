/*
 * Routes activity results to EditProfileFragment's annotated handlers by request code. Of the six
 * codes, five call their handler only on RESULT_OK. REQUEST_EDIT_TAGS calls onEditTagsResult for
 * any result code. The method returns true when a handler ran, and false for an unknown request
 * code or a result other than RESULT_OK.
 */
package com.dalvebex.tongzhuogame.international.ui.edit_profile;

import android.app.Activity;
import android.content.Intent;

import onactivityresult.internal.IOnActivityResult;

public class EditProfileFragment$$OnActivityResult<T extends EditProfileFragment> implements IOnActivityResult<T>{


      @Override
      public boolean onResult(T target, int requestCode, int resultCode, Intent data) {

        boolean rc = true;
        // Each case label is a constant of EditProfileFragment, so the fragment's request codes
        // must stay distinct, or this switch stops compiling.
        switch (requestCode) {
          case EditProfileFragment.REQUEST_CROP:
            switch (resultCode) {
                case Activity.RESULT_OK:
                  target.onOpenCameraResult2(data);
                  break;


                  default:
                    rc = false;
                    break;
            }
            break;
          // There is no result-code check here, so a cancelled tag edit also reaches
          // onEditTagsResult, with whatever Intent arrived, possibly none.
          case EditProfileFragment.REQUEST_EDIT_TAGS:
            target.onEditTagsResult(data);
            break;
          case EditProfileFragment.REQUEST_OPEN_CAMERA:
            switch (resultCode) {
                case Activity.RESULT_OK:
                  target.onOpenCameraResult(data);
                  break;


                  default:
                    rc = false;
                    break;
            }
            break;
          case EditProfileFragment.REQUEST_REPLACE_FEATURE:
            switch (resultCode) {
                case Activity.RESULT_OK:
                  target.onReplaceFeatureResult(data);
                  break;


                  default:
                    rc = false;
                    break;
            }
            break;
          case EditProfileFragment.REQUEST_ADD_FEATURE:
            switch (resultCode) {
                case Activity.RESULT_OK:
                  target.onAddFeatureResult(data);
                  break;


                  default:
                    rc = false;
                    break;
            }
            break;
          case EditProfileFragment.REQUEST_SELECT_AVATAR:
            switch (resultCode) {
                case Activity.RESULT_OK:
                  target.onSelectAvatarResult(data);
                  break;


                  default:
                    rc = false;
                    break;
            }
            break;

          // A request code not listed here is left unhandled and reported as such by returning
          // false.
          default:
            rc = false;
            break;
        }
        return rc;
      }
}
