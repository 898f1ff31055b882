/*
 * Butter Knife binding for InviteToPlayGameDialog. The constructor looks up the title text and
 * viewer list by id into the dialog's fields and attaches a debounced click on the back image that
 * calls onBackClick. unbind reverses all of this and may run only once.
 */
package com.dalvebex.tongzhuogame.international.ui.live.screen_live.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class InviteToPlayGameDialog_ViewBinding implements Unbinder {
    private InviteToPlayGameDialog target;

    /**
     * Holds the back view so unbind can detach its listener after the dialog's fields are cleared.
     */
    private View view2131362245;

    @UiThread
    public InviteToPlayGameDialog_ViewBinding(final InviteToPlayGameDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has a different type,
        // naming the field in the message.
        target.mTitileTv = Utils.findRequiredViewAsType(source, R.id.mTitileTv, "field 'mTitileTv'", TextView.class);
        target.mViewersRv = Utils.findRequiredViewAsType(source, R.id.mViewersRv, "field 'mViewersRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.mBackIv, "method 'onBackClick'");
        view2131362245 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InviteToPlayGameDialog target = this.target;
        // A second unbind throws, because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitileTv = null;
        target.mViewersRv = null;

        view2131362245.setOnClickListener(null);
        view2131362245 = null;
    }
}
