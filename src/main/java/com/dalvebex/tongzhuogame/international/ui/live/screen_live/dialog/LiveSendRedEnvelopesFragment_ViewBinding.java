/*
 * Connects LiveSendRedEnvelopesFragment to its inflated layout. The constructor looks up every
 * view the fragment uses by id and stores each on the fragment's fields. It also attaches
 * debouncing click listeners that call the fragment's preset, recharge, mode, send and close
 * handlers. Every clickable view is also kept in a field here, so unbind can clear its listener
 * after nulling the fragment's view fields. A binding is built on the UI thread and can be unbound
 * only once.
 */
package com.dalvebex.tongzhuogame.international.ui.live.screen_live.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class LiveSendRedEnvelopesFragment_ViewBinding implements Unbinder {
    /**
     * Cleared first in unbind; a null target marks the binding as already released.
     */
    private LiveSendRedEnvelopesFragment target;

    /**
     * Each view that gets a listener is held here only so unbind can detach that listener.
     */
    private View top1View;
    private View top2View;
    private View top3View;
    private View myGuardView;
    private View inputModeView;
    private View doneView;
    private View closeView;

    @UiThread
    public LiveSendRedEnvelopesFragment_ViewBinding(final LiveSendRedEnvelopesFragment target, View source) {
        this.target = target;

        View view;
        target.mTop1Points = Utils.findRequiredViewAsType(source, R.id.mTop1Points, "field 'mTop1Points'", TextView.class);
        target.mTop2Points = Utils.findRequiredViewAsType(source, R.id.mTop2Points, "field 'mTop2Points'", TextView.class);
        target.mTop3Points = Utils.findRequiredViewAsType(source, R.id.mTop3Points, "field 'mTop3Points'", TextView.class);
        target.mTips = Utils.findRequiredView(source, R.id.mTips, "field 'mTips'");
        // mTop1 is both a field and a click target, so one lookup feeds the field, the unbind
        // reference and the listener. mTop2, mTop3 and the guard view follow the same pattern.
        view = Utils.findRequiredView(source, R.id.mTop1, "field 'mTop1' and method 'onTop1Click'");
        target.mTop1 = view;
        top1View = view;
        // DebouncingOnClickListener ignores a click that arrives while a previous one is still
        // being debounced, then forwards to doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTop1Click();
            }
        });
        view = Utils.findRequiredView(source, R.id.mTop2, "field 'mTop2' and method 'onTop2Click'");
        target.mTop2 = view;
        top2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTop2Click();
            }
        });
        view = Utils.findRequiredView(source, R.id.mTop3, "field 'mTop3' and method 'onTop3Click'");
        target.mTop3 = view;
        top3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTop3Click();
            }
        });
        view = Utils.findRequiredView(source, R.id.mMyGuardTv, "field 'mMyGuardIv' and method 'onMyGuardClick'");
        target.mMyGuardIv = view;
        myGuardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMyGuardClick();
            }
        });
        target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.mTvAmount, "field 'mTvAmount'", TextView.class);
        target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.mAddFollowing, "field 'mCheckBox'", CheckBox.class);
        target.mPrivate = Utils.findRequiredViewAsType(source, R.id.mPrivate, "field 'mPrivate'", CheckBox.class);
        // The view is fetched untyped for the listener reference and then cast to TextView for the
        // field, so if the layout uses another view type, binding fails here.
        view = Utils.findRequiredView(source, R.id.mInputMode, "field 'mInputModeTv' and method 'onCountClicked'");
        target.mInputModeTv = Utils.castView(view, R.id.mInputMode, "field 'mInputModeTv'", TextView.class);
        inputModeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCountClicked();
            }
        });
        target.mInputContainer = Utils.findRequiredView(source, R.id.mInputContainer, "field 'mInputContainer'");
        target.mInputBeans = Utils.findRequiredViewAsType(source, R.id.mInputBeans, "field 'mInputBeans'", EditText.class);
        target.mInputCount = Utils.findRequiredViewAsType(source, R.id.mInputCount, "field 'mInputCount'", EditText.class);
        target.mWinPointTV = Utils.findRequiredView(source, R.id.mWinPointTV, "field 'mWinPointTV'");
        // mDone and mIvClose have no fragment field; they only receive listeners that route to
        // onSend and onClose.
        view = Utils.findRequiredView(source, R.id.mDone, "method 'onSend'");
        doneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSend();
            }
        });
        view = Utils.findRequiredView(source, R.id.mIvClose, "method 'onClose'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClose();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveSendRedEnvelopesFragment target = this.target;
        // A second call throws, because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the fragment must not touch these views, since every bound field is null.
        target.mTop1Points = null;
        target.mTop2Points = null;
        target.mTop3Points = null;
        target.mTips = null;
        target.mTop1 = null;
        target.mTop2 = null;
        target.mTop3 = null;
        target.mMyGuardIv = null;
        target.mTvAmount = null;
        target.mCheckBox = null;
        target.mPrivate = null;
        target.mInputModeTv = null;
        target.mInputContainer = null;
        target.mInputBeans = null;
        target.mInputCount = null;
        target.mWinPointTV = null;

        // Removing the listeners means the views no longer hold anonymous listeners that reference
        // the fragment.
        top1View.setOnClickListener(null); top1View = null;
        top2View.setOnClickListener(null); top2View = null;
        top3View.setOnClickListener(null); top3View = null;
        myGuardView.setOnClickListener(null); myGuardView = null;
        inputModeView.setOnClickListener(null); inputModeView = null;
        doneView.setOnClickListener(null); doneView = null;
        closeView.setOnClickListener(null); closeView = null;
    }
}
