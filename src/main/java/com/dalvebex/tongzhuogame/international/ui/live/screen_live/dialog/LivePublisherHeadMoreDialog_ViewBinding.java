/*
 * Butter Knife binding for LivePublisherHeadMoreDialog. The constructor resolves the notice icon,
 * notice text and recommend badge into the dialog's fields, then attaches one debounced click
 * listener to each of the five action rows, each calling its matching handler. unbind clears the
 * fields and every listener, and throws if called twice.
 */
package com.dalvebex.tongzhuogame.international.ui.live.screen_live.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class LivePublisherHeadMoreDialog_ViewBinding implements Unbinder {
    private LivePublisherHeadMoreDialog target;

    /**
     * One field per clickable row, kept so unbind can detach the listener later.
     */
    private View view2131362878;
    private View view2131362988;
    private View view2131362669;
    private View view2131362472;
    private View view2131362856;

    @UiThread
    public LivePublisherHeadMoreDialog_ViewBinding(final LivePublisherHeadMoreDialog target, View source) {
        this.target = target;

        View view;
        target.mNoticeIv = Utils.findRequiredViewAsType(source, R.id.mNoticeIv, "field 'mNoticeIv'", ImageView.class);
        target.mNoticeTv = Utils.findRequiredViewAsType(source, R.id.mNoticeTv, "field 'mNoticeTv'", TextView.class);
        // The badge is bound as a plain View because the dialog only toggles its visibility.
        target.mRecommendBadge = Utils.findRequiredView(source, R.id.mRecommendBadge, "field 'mRecommendBadge'");
        view = Utils.findRequiredView(source, R.id.mNoticeLl, "method 'onNoticeClick'");
        view2131362878 = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a quick double tap cannot fire two actions before the dismiss.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNoticeClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.mRecommendLl, "method 'onRecommendClick'");
        view2131362988 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRecommendClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.mInviteLl, "method 'onInviteClick'");
        view2131362669 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onInviteClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.mExitLl, "method 'onExitClick'");
        view2131362472 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onExitClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.mMyGuardLl, "method 'onMyGuardLlClick'");
        view2131362856 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMyGuardLlClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LivePublisherHeadMoreDialog target = this.target;
        // target is nulled before cleanup, so any later unbind fails fast here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNoticeIv = null;
        target.mNoticeTv = null;
        target.mRecommendBadge = null;

        // Removing each listener drops the anonymous class's reference to the dialog, whose
        // handlers it captured.
        view2131362878.setOnClickListener(null);
        view2131362878 = null;
        view2131362988.setOnClickListener(null);
        view2131362988 = null;
        view2131362669.setOnClickListener(null);
        view2131362669 = null;
        view2131362472.setOnClickListener(null);
        view2131362472 = null;
        view2131362856.setOnClickListener(null);
        view2131362856 = null;
    }
}
