/*
 * Binds ChatViewHolder's view fields and its two click handlers to views found in the source
 * layout, and undoes all of it in unbind. Each lookup requires the view to exist and match the
 * field's type, and both buttons use a debouncing listener. unbind nulls every field, which is why
 * ChatViewHolder checks its views for null in callbacks, and it may run only once.
 */
package com.dalvebex.tongzhuogame.international.ui.live.viewholder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.utils.widget.LiveRecyclerView;

public class ChatViewHolder_ViewBinding implements Unbinder {
    private ChatViewHolder target;

    /**
     * Kept only so unbind can detach the click listeners from these views.
     */
    private View inputClickView;
    private View sendClickView;

    @UiThread
    public ChatViewHolder_ViewBinding(final ChatViewHolder target, View source) {
        this.target = target;

        View view;
        target.mChatRv = Utils.findRequiredViewAsType(source, R.id.mChatRv, "field 'mChatRv'", LiveRecyclerView.class);
        target.mOpsContainer = Utils.findRequiredView(source, R.id.mOpsContainer, "field 'mOpsContainer'");
        target.mOpSendTextContainer = Utils.findRequiredView(source, R.id.mOpSendTextContainer, "field 'mOpSendTextContainer'");
        // The same view serves as the mInputTv field and the onInputClick trigger, so it is found
        // once and then cast.
        view = Utils.findRequiredView(source, R.id.mInputIv, "field 'mInputTv' and method 'onInputClick'");
        target.mInputTv = Utils.castView(view, R.id.mInputIv, "field 'mInputTv'", ImageButton.class);
        inputClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onInputClick();
            }
        });
        target.mInputEt = Utils.findRequiredViewAsType(source, R.id.mInputEt, "field 'mInputEt'", EditText.class);
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.mBanner, "field 'mBanner'", SimpleDraweeView.class);
        // R.id.mSendBt has no field; only its click handler and the stored reference are set up.
        view = Utils.findRequiredView(source, R.id.mSendBt, "method 'onSendClick'");
        sendClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSendClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatViewHolder target = this.target;
        // A second call throws, since target is nulled before the fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mChatRv = null;
        target.mOpsContainer = null;
        target.mOpSendTextContainer = null;
        target.mInputTv = null;
        target.mInputEt = null;
        target.mBanner = null;

        // Listeners are removed so the views no longer call into the released holder.
        inputClickView.setOnClickListener(null);
        inputClickView = null;
        sendClickView.setOnClickListener(null);
        sendClickView = null;


    }
}
