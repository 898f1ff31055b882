/*
 * Renders a notice line for a snatched red envelope in one TextView: an icon, a formatted sentence
 * naming who took how many coins, and a closing icon. The sentence is built in a
 * SpannableStringBuilder with a six-character placeholder at each end, and image spans cover both
 * placeholders. Offsets computed from the name and coin lengths place a clickable name span and a
 * coloured amount span. Tapping the line opens the envelope's detail screen when the snatch is the
 * current user's own, and otherwise hands the info to the listener.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvebex.model.red_envelopes.RedEnvelopeSnatchIMInfo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ImMessage;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.SnatchRedEnvelopeMessage;
import com.dalvebex.tongzhuogame.international.ui.im_red_envelope.IMRedEnvelopeActivity;
import com.dalvebex.tongzhuogame.international.ui.profile.ProfileActivity;
import com.dalvebex.tongzhuogame.international.utils.widget.ColorClickableSpan;
import com.dalvebex.tongzhuogame.international.utils.widget.WeakDrawableImageSpan;

import java.util.List;

public class RedEnvelopeNoticeDelegate extends IMMessageDelegate {

    /**
     * This may be null, which is why the row click checks it before use.
     */
    private RedEnvelopeNoticeClickListener clickListener;

    public RedEnvelopeNoticeDelegate(RedEnvelopeNoticeClickListener listener) {
        super(listener);
        this.clickListener = listener;
    }

    @Override
    public boolean isForViewType(@NonNull List<ImMessage> items, int position) {
        // acceptsMessage always returns true, so every SnatchRedEnvelopeMessage item lands
        // here.
        return items.get(position) instanceof SnatchRedEnvelopeMessage;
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
        RedEnvelopeSnatchIMInfo info = ((SnatchRedEnvelopeMessage) items.get(position)).getSnatchInfo();
        vh.mTvContent.setVisibility(View.VISIBLE);
        Context context = holder.itemView.getContext();
        int color = vh.mTvContent.getContext().getResources().getColor(R.color.tz_theme);
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append("[icon]");
        String name = info.name();
        // For the current user's own snatch the name becomes a fixed literal, which also changes
        // the name length that the span offsets below depend on.
        if (AppLike.isMyself(info.uid())) {
            name = "你";
        }
        // Once the envelope has ended, the sentence holds no name or amount, so only the two icon
        // spans are applied.
        if (info.is_end()) {
            sb.append(context.getString(R.string.red_envelope_notice_end));
        } else {
            sb.append(context.getString(R.string.red_envelope_notice, name, info.coin_amount()));
        }
        String coin = String.valueOf(info.coin_amount());
        sb.append("[icon]");
        if (!info.is_end()) {
            // the name right after the leading icon opens the profile
            sb.setSpan(new ColorClickableSpan(color) {
                @Override
                public void onClick(View widget) {
                    context.startActivity(ProfileActivity.newInstance(info.uid(),"",""));
                }
            }, 6, 6 + name.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // These offsets require the formatted notice to start with the name, followed by four
            // characters, then the coin digits, then two more characters. With name "abc" and
            // amount 50, the name span covers indices 6 to 9. The amount colour covers 13 to 17,
            // that is 4 + 6 + 3 up to 13 + 2 + 2.
            sb.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFF7085")), 4 + 6 + name.length(),
                    4 + 6 + name.length() + coin.length() + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        // The trailing image span starts at sb.length() - 6, so it always sits on the second
        // placeholder whatever the sentence length is.
        sb.setSpan(new WeakDrawableImageSpan(context, R.drawable.ic_red_envelope_small), 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new WeakDrawableImageSpan(context, R.drawable.ic_notice_red_envelope), sb.length() - 6, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the ClickableSpan on the name would not receive taps.
        vh.mTvContent.setMovementMethod(LinkMovementMethod.getInstance());
        vh.mTvContent.setText(sb);
        vh.mTvContent.setOnClickListener(v -> {
            // For the user's own snatch this opens IMRedEnvelopeActivity with the constant 1 and
            // the envelope id. For anyone else it passes the snatch info to the listener, if one
            // was given.
            if (AppLike.isMyself(info.uid())) {
                context.startActivity(IMRedEnvelopeActivity.getInstance(1, info.red_envelope_id()));
            } else {
                if (clickListener != null) {
                    clickListener.onRedEnvelopeSnatched(info);
                }
            }

        });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.ui_im_notice_message;
    }

    @Override
    protected boolean acceptsMessage(ImMessage item) {
        return true;
    }

    static class VH extends BaseImVH {

        @BindView(R.id.mTvContent)
        TextView mTvContent;

        /**
         * ButterKnife.bind looks up RedEnvelopeNoticeDelegate$VH_ViewBinding and fills mTvContent
         * before any bind call reads it.
         */
        public VH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface RedEnvelopeNoticeClickListener extends MessageActionListener {
        void onRedEnvelopeSnatched(RedEnvelopeSnatchIMInfo redEnvelopeSnatchIMInfo);
    }
}
