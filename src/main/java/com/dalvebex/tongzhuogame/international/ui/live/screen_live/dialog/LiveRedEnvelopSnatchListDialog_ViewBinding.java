/*
 * Connects the snatch-list dialog to its layout. The constructor looks up the viewer list and the
 * two count labels in the source view and stores them on the dialog. It also wires the back image
 * to the dialog's onBackClick through a debouncing listener. unbind reverses this: it nulls the
 * dialog's fields and the back listener, and it can succeed only once per binding.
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

public class LiveRedEnvelopSnatchListDialog_ViewBinding implements Unbinder {
    private LiveRedEnvelopSnatchListDialog target;
    /**
     * Kept only so unbind can detach the click listener set on the back image.
     */
    private View backView;

    @UiThread
    public LiveRedEnvelopSnatchListDialog_ViewBinding(final LiveRedEnvelopSnatchListDialog target, View source) {
        this.target = target;

        View view;
        target.mViewersRv = Utils.findRequiredViewAsType(source, R.id.mViewersRv, "field 'mViewersRv'", RecyclerView.class);
        target.mPepleCount = Utils.findRequiredViewAsType(source, R.id.mPepleCount, "field 'mPepleCount'", TextView.class);
        target.mRedenvelopCount = Utils.findRequiredViewAsType(source, R.id.mRedenvelopCount, "field 'mRedenvelopCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mBackIv, "method 'onBackClick'");
        backView = view;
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
        LiveRedEnvelopSnatchListDialog target = this.target;
        // A second call finds target already null and throws, so each binding must be unbound
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewersRv = null;
        target.mPepleCount = null;
        target.mRedenvelopCount = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
