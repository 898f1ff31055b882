/*
 * Connects an emoji cell holder to its one text view and disconnects it again. The constructor
 * looks up the view by id and stores it in the holder's field. Calling unbind once nulls that
 * field.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.emotion.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.emoji.widget.EmojiAppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class EmojiPageRecyclerAdapter$EmojiVh_ViewBinding implements Unbinder {

    private EmojiPageRecyclerAdapter.EmojiVh target;

    @UiThread
    public EmojiPageRecyclerAdapter$EmojiVh_ViewBinding(EmojiPageRecyclerAdapter.EmojiVh target, View source) {
        this.target = target;

        // The lookup throws, naming 'mEmojiText' in its message, if the source view has no child
        // with this id or the child has another type.
        target.mEmojiText = Utils.findRequiredViewAsType(source, R.id.mEmojiText, "field 'mEmojiText'", EmojiAppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EmojiPageRecyclerAdapter.EmojiVh target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEmojiText = null;
    }
}
