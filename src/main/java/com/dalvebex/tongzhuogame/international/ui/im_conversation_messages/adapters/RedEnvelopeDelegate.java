/*
 * Renders a red envelope chat message as a card and reports taps on the card. The card's
 * background, status line and description position follow the envelope's status code.
 * isForViewType claims an item only if it is a RedEnvelopeMessage and acceptsMessage also approves
 * it, so that inherited check decides which RedEnvelopeMessage items this delegate takes.
 * onBindViewHolder first runs the base binding, then reads the RedEnvelopeIMInfo and rewrites
 * every status-dependent property of the recycled holder.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.model.red_envelopes.RedEnvelopeIMInfo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.RedEnvelopeMessage;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ImMessage;

import java.util.List;

public abstract class RedEnvelopeDelegate extends IMMessageDelegate {

    /**
     * The same object goes to the base constructor and is kept here with its narrower type, so the
     * card click can call onRedEnvelopeClick without a cast.
     */
    RedEnvelopeClickListener clickListener;

    RedEnvelopeDelegate(RedEnvelopeClickListener listener) {
        super(listener);
        this.clickListener = listener;
    }

    @Override
    public boolean isForViewType(@NonNull List<ImMessage> items, int position) {
        return items.get(position) instanceof RedEnvelopeMessage && acceptsMessage(items.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new VH(inflateItemView(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull List<ImMessage> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        super.onBindViewHolder(items, position, holder);
        VH vh = (VH) holder;
        Context context = vh.itemView.getContext();
        final RedEnvelopeMessage message = (RedEnvelopeMessage) items.get(position);
        RedEnvelopeIMInfo info = message.getRedEnvelopeInfo();
        vh.mRedEnvelopeDescTv.setText(info.description());
        // The branches below edit this params object in place, and it is set back on the view at
        // the end of the method so the new top margin takes effect.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) vh.mRedEnvelopeDescTv.getLayoutParams();

        // Every branch sets the background, the margin and the status visibility, since a recycled
        // holder would otherwise keep the previous message's look. Status 0 hides the status line
        // and puts the description 55dp down. Statuses 1 and 3 show their own text at 130dp. Any
        // other value, 2 or a negative number included, falls through to the expired text.
        if (info.status() == 0) {
            vh.mRedEnvelopeCard.setBackgroundResource(R.drawable.bg_im_red_envelope_normal);
            params.topMargin = DensityUtils.dp2px(55);
            vh.mRedEnvelopeStatusTv.setVisibility(View.GONE);
        } else if (info.status() == 1) {
            vh.mRedEnvelopeCard.setBackgroundResource(R.drawable.bg_im_red_envelope_selected);
            params.topMargin = DensityUtils.dp2px(130);
            vh.mRedEnvelopeStatusTv.setVisibility(View.VISIBLE);
            vh.mRedEnvelopeStatusTv.setText(context.getString(R.string.unpack_has_been_snatched));
        } else if (info.status() == 3) {
            vh.mRedEnvelopeCard.setBackgroundResource(R.drawable.bg_im_red_envelope_selected);
            params.topMargin = DensityUtils.dp2px(130);
            vh.mRedEnvelopeStatusTv.setVisibility(View.VISIBLE);
            vh.mRedEnvelopeStatusTv.setText(context.getString(R.string.red_envelope_notice_end));
        } else {
            vh.mRedEnvelopeCard.setBackgroundResource(R.drawable.bg_im_red_envelope_selected);
            params.topMargin = DensityUtils.dp2px(130);
            vh.mRedEnvelopeStatusTv.setVisibility(View.VISIBLE);
            vh.mRedEnvelopeStatusTv.setText(context.getString(R.string.red_envelope_notice_expired));
        }

        // The listener is set again on each bind, so the lambda captures this position's message
        // rather than one from an earlier bind of the holder.
        vh.mRedEnvelopeCard.setOnClickListener(v -> clickListener.onRedEnvelopeClick(message));
        vh.mRedEnvelopeDescTv.setLayoutParams(params);
    }

    public interface RedEnvelopeClickListener extends MessageActionListener {
        void onRedEnvelopeClick(RedEnvelopeMessage redEnvelopeInfo);
    }

    /**
     * The three fields are assigned by RedEnvelopeDelegate$VH_ViewBinding; this constructor itself
     * binds nothing.
     */
    static class VH extends BaseImVH {
        @BindView(R.id.mRedEnvelopeCard)
        FrameLayout mRedEnvelopeCard;

        @BindView(R.id.mRedEnvelopeStatusTv)
        TextView mRedEnvelopeStatusTv;

        @BindView(R.id.mRedEnvelopeDescTv)
        TextView mRedEnvelopeDescTv;

        public VH(View view) {
            super(view);
        }
    }
}
