/*
 * Extends the CircleOfFriendsFragment binding with the title bar. The super constructor binds the
 * inherited views first, then mTitleBar is looked up by id.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.felix.supertoolbar.toolbar.FelixToolbar;
import com.dalvebex.tongzhuogame.international.R;

public class MyFeedsFragment_ViewBinding extends CircleOfFriendsFragment_ViewBinding {
    private MyFeedsFragment target;

    @UiThread
    public MyFeedsFragment_ViewBinding(MyFeedsFragment target, View source) {
        super(target, source);
        this.target = target;

        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.mTitleBar, "field 'mTitleBar'", FelixToolbar.class);
    }

    @Override
    public void unbind() {
        MyFeedsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;

        // Clears this class's field before the parent clears its own. A repeated unbind throws at
        // the null check above.
        super.unbind();
    }
}
