/*
 * Abstract base for group notice rows that shows a TextMessage's text and forwards taps on the
 * card to the config's onCardClick. Subclasses decide which text messages they handle through
 * acceptsMessage. isForViewType combines that with the TextMessage type check. The same config
 * object serves as the base delegate's action listener and as the card click target.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ImMessage;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.TextMessage;

import java.util.List;

public abstract class GroupNoticeDelegate extends IMMessageDelegate {

    /**
     * Kept here so the card click lambda can reach onCardClick.
     */
    private GroupNoticeDelegateConfig config;

    public GroupNoticeDelegate(GroupNoticeDelegateConfig config) {
        super(config);
        this.config = config;
    }

    /**
     * Extending the base listener lets one object be passed to super and also receive card clicks.
     */
    interface GroupNoticeDelegateConfig extends IMMessageDelegate.MessageActionListener {
        void onCardClick();
    }

    @Override
    public boolean isForViewType(@NonNull List<ImMessage> items, int position) {
        // The instanceof test runs first, so acceptsMessage is only called for TextMessage items.
        return (items.get(position) instanceof TextMessage) && acceptsMessage(items.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new VH(inflateItemView(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull List<ImMessage> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        super.onBindViewHolder(items, position, holder);
        VH holderBase = (VH) holder;
        TextMessage textNotice = (TextMessage) items.get(position);
        holderBase.mTvContent.setText(textNotice.getText());
        // The listener is set again on every bind, and a null config makes the tap do nothing.
        holderBase.mCardLl.setOnClickListener(v -> {
            if (config != null) {
                config.onCardClick();
            }
        });
    }

    static class VH extends IMMessageDelegate.BaseImVH {

        @BindView(R.id.mCardLl)
        LinearLayout mCardLl;
        @BindView(R.id.mTvContent)
        TextView mTvContent;

        public VH(View view) {
            super(view);
        }
    }
}
