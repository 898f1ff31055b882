/*
 * Connects LoginAndSignUpActivity to its layout. It finds the tab indicator and the pager by id,
 * assigns them to the activity's fields, and routes clicks on the back view to onBack. unbind
 * reverses all of this and can run only once.
 */
package com.dalvebex.tongzhuogame.international.ui.login;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvebex.common.views.viewpagerindicator.TabPageIndicator;
import com.dalvebex.tongzhuogame.international.R;

public class LoginAndSignUpActivity_ViewBinding implements Unbinder {
    private LoginAndSignUpActivity target;

    private View backView;

    @UiThread
    public LoginAndSignUpActivity_ViewBinding(LoginAndSignUpActivity activity) {
        // Uses the window's decor view as the search root, so any id in the activity's layout can
        // be found.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public LoginAndSignUpActivity_ViewBinding(final LoginAndSignUpActivity activity, View source) {
        this.target = activity;

        target.mTabIndicator = Utils.findRequiredViewAsType(source, R.id.mTabIndicator, "field 'mTabIndicator'", TabPageIndicator.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.mContent, "field 'mContent'", ViewPager.class);
        backView = Utils.findRequiredView(source, R.id.mBack, "method 'onBack'");
        // The debouncing listener drops rapid repeat taps, so a quick double tap calls onBack only
        // once.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onBack();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginAndSignUpActivity activity = this.target;
        // target is nulled first, so a second unbind finds null and throws instead of clearing
        // twice.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        activity.mTabIndicator = null;
        activity.mContent = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
