/*
 * Shows sticker messages in the chat list and records when one has been played. onBindViewHolder
 * sets up long-press and tap handling for custom emoticons only, then hands the info to the
 * holder's EmoticonImagePresenter. When that presenter calls back, the list entry is replaced with
 * a played-state copy. markEmoticonPlayed then saves the same flag in the stored chat message
 * through ConversationManager and Gson.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.hyphenate.chat.EMMessage;
import com.dalvebex.model.emoticon.EmoticonInfo;
import app.chat.notify.ConversationManager;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.emotion.EmoticonImagePresenter;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.EmoticonMessage;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ImMessage;

import java.util.List;

abstract class EmoticonDelegate extends IMMessageDelegate {

    /**
     * Used only by markEmoticonPlayed, together with gson, to load and rewrite the stored message.
     */
    private final ConversationManager conversationManager;
    private final Gson gson;
    /**
     * The same object that is passed to the base class, kept here with its emoticon-specific type
     * for onCustomEmoticonClick.
     */
    private final EmoticonActionListener actionListener;

    EmoticonDelegate(EmoticonActionListener listener, ConversationManager conversationManager, Gson gson) {
        super(listener);
        this.conversationManager = conversationManager;
        this.gson = gson;
        this.actionListener = listener;
    }

    @Override
    public boolean isForViewType(@NonNull List<ImMessage> items, int position) {
        // Claims an item only when it is an EmoticonMessage and the inherited acceptsMessage check
        // also passes.
        return items.get(position) instanceof EmoticonMessage && acceptsMessage(items.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new VH(inflateItemView(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull List<ImMessage> items0, int position, @NonNull RecyclerView.ViewHolder holder0) {
        super.onBindViewHolder(items0, position, holder0);
        VH holder = (VH) holder0;
        EmoticonMessage emoticonMessage = (EmoticonMessage) items0.get(position);
        // Returning false for non-custom emoticons leaves the long press unconsumed, so other
        // handlers can take it. Custom ones pass the item view's top to the base listener.
        holder.mEmoticon.setOnLongClickListener(v -> {
            if (emoticonMessage.emoticonInfo().isCustom()) {
                listener.onMessageLongClick(holder.mEmoticon, emoticonMessage, holder.itemView.getTop());
                return true;
            } else {
                return false;
            }
        });
        // Taps on non-custom emoticons do nothing. Custom ones forward the tapped view and the
        // emoticon info.
        holder.mEmoticon.setOnClickListener(v -> {
            if (emoticonMessage.emoticonInfo().isCustom()) {
                actionListener.onCustomEmoticonClick(v, emoticonMessage.emoticonInfo());
            }
        });

        // Once the presenter calls back, the played state is written to the in-memory list at the
        // message's current position and to the stored chat message.
        holder.presenter.show(emoticonMessage.emoticonInfo(), () -> {
            // The message is looked up again by indexOf rather than by the bound position. A
            // result of -1 means it is no longer in the list, so only the stored copy is updated.
            int currentPosition = items0.indexOf(emoticonMessage);
            if (currentPosition >= 0) {
                items0.set(currentPosition, EmoticonMessage.withPlayedState(emoticonMessage));
            }
            markEmoticonPlayed(emoticonMessage);
        });
    }

    /**
     * Read-modify-write of the "tz_data" JSON attribute. A missing attribute parses as "{}", so
     * markPlayed gets an object with default fields. The result is written back through
     * conversationManager.updateMessage.
     */
    private void markEmoticonPlayed(ImMessage imMessage) {
        EMMessage emmsg = conversationManager.getMessage(imMessage.messageId());
        String emoticonInfoStr = emmsg.getStringAttribute("tz_data", "{}");
        EmoticonInfo emoticonInfo = gson.fromJson(emoticonInfoStr, EmoticonInfo.class);
        EmoticonInfo markedEmoticonInfo = EmoticonInfo.markPlayed(emoticonInfo);
        String markedEmoticonInfoStr = gson.toJson(markedEmoticonInfo, EmoticonInfo.class);
        emmsg.setAttribute("tz_data", markedEmoticonInfoStr);
        conversationManager.updateMessage(emmsg);
    }

    /**
     * Holder for one emoticon row. The generated binding class fills its two image views.
     */
    static class VH extends BaseImVH {

        @BindView(R.id.mEmoticon)
        SimpleDraweeView mEmoticon;

        @BindView(R.id.mEmoticonResult)
        SimpleDraweeView mEmoticonResult;

        private EmoticonImagePresenter presenter = new EmoticonImagePresenter(mEmoticon, mEmoticonResult);

        public VH(View itemView) {
            super(itemView);
        }
    }

    /**
     * Callbacks for custom emoticons. onCustomEmoticonClick is fired from the tap handler in
     * onBindViewHolder.
     */
    interface EmoticonActionListener extends MessageActionListener {
        void onCustomEmoticonClick(View view, EmoticonInfo info);

        void onCustomEmoticonLongPress(View view, EmoticonInfo info);
    }
}
