/*
 * Binds the rule dialog's content text view from the inflated layout and clears it again on
 * unbind.
 */
package com.dalvebex.tongzhuogame.international.ui.home.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class AchievementRuleDialog_ViewBinding implements Unbinder {

    private AchievementRuleDialog target;


    @UiThread
    public AchievementRuleDialog_ViewBinding(AchievementRuleDialog target, View view) {
        this.target = target;
        // findRequiredViewAsType fails when the view is missing or of another type, and names the
        // field in its message.
        target.mContentFirst = Utils.findRequiredViewAsType(view, R.id.mContentFirst, "field 'mContentFirst'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AchievementRuleDialog target = this.target;
        // A second unbind throws, since the first one cleared target.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.mContentFirst = null;
    }
}
