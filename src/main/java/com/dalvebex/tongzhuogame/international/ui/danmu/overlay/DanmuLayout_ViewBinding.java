/*
 * Binder that fills DanmuLayout's mNormalDanmaView from the view with id mDanmaView and clears it
 * on unbind. The lookup fails if that view is missing or of another type, and unbind may run only
 * once.
 */
package com.dalvebex.tongzhuogame.international.ui.danmu.overlay;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

import master.flame.danmaku.ui.widget.DanmakuView;

public class DanmuLayout_ViewBinding implements Unbinder {

    private DanmuLayout target;

    @UiThread
    public DanmuLayout_ViewBinding(DanmuLayout target) {
        this(target, target);
    }

    @UiThread
    public DanmuLayout_ViewBinding(DanmuLayout target, View source) {
        this.target = target;

        target.mNormalDanmaView = Utils.findRequiredViewAsType(source, R.id.mDanmaView, "field 'mNormalDanmaView'", DanmakuView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DanmuLayout target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first, so a second unbind hits the IllegalStateException above.
        this.target = null;

        target.mNormalDanmaView = null;
    }
}
