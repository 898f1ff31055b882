/*
 * Connects an emoticon cell holder to its one image view and disconnects it again. The constructor
 * finds the SimpleDraweeView by id and stores it in the holder. unbind nulls that field and marks
 * the binding as cleared.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.emotion.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.tongzhuogame.international.R;

public class EmoticonPageRecyclerAdapter$EmoticonVh_ViewBinding implements Unbinder {

    private EmoticonPageRecyclerAdapter.EmoticonVh target;

    @UiThread
    public EmoticonPageRecyclerAdapter$EmoticonVh_ViewBinding(EmoticonPageRecyclerAdapter.EmoticonVh target, View source) {
        this.target = target;

        // The lookup throws, naming 'mEmoticon' in its message, if the layout lacks this id or the
        // view is not a SimpleDraweeView.
        target.mEmoticon = Utils.findRequiredViewAsType(source, R.id.mEmoticon, "field 'mEmoticon'", SimpleDraweeView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EmoticonPageRecyclerAdapter.EmoticonVh target = this.target;
        // Calling unbind again after the first call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEmoticon = null;
    }
}
