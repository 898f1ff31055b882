/*
 * Routes an activity result to the host fragment. Only a REQUEST_PICK_IMAGE request that came back
 * with RESULT_OK reaches onReplaceFeatureResult and returns true. Every other code pair returns
 * false untouched.
 */
package com.dalvebex.tongzhuogame.international.ui.group_setting;

import android.app.Activity;
import android.content.Intent;

import onactivityresult.internal.IOnActivityResult;

public class GroupSettingFragment$$OnActivityResult<T extends GroupSettingFragment> implements IOnActivityResult<T> {

    @Override
    public boolean onResult(T host, final int requestCode, final int resultCode, Intent data) {
        // Generated code
        boolean consumed = false;
        if (requestCode == GroupSettingFragment.REQUEST_PICK_IMAGE && resultCode == Activity.RESULT_OK) {
            consumed = true;
            host.onReplaceFeatureResult(data);
            return consumed;
        }
        return consumed;
    }
}
