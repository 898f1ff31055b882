/*
 * Binds the header holder's rank icon, online-user RecyclerView and online-count label from a
 * source view, and nulls all three on unbind. Unbind works once; after that the stored target is
 * null and a repeat call throws.
 */
package com.dalvebex.tongzhuogame.international.ui.live.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class VoiceChatHeaderViewHolder_ViewBinding implements Unbinder {

    private VoiceChatHeaderViewHolder target;

    @UiThread
    public VoiceChatHeaderViewHolder_ViewBinding(VoiceChatHeaderViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or the view has another type, so the header
        // layout must contain all three ids with these view classes.
        target.mIvRank = Utils.findRequiredViewAsType(source, R.id.mIvRank, "field 'mIvRank'", ImageView.class);
        target.mOnlineRv = Utils.findRequiredViewAsType(source, R.id.mOnlineRv, "field 'mOnlineRv'", RecyclerView.class);
        target.mOnlineCountTv = Utils.findRequiredViewAsType(source, R.id.mOnlineCountTv, "field 'mOnlineCountTv'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        VoiceChatHeaderViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The holder's view fields become null here, so the holder must not touch its views after
        // unbind.
        target.mIvRank = null;
        target.mOnlineRv = null;
        target.mOnlineCountTv = null;
    }
}
