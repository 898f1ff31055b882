/*
 * Callbacks from an emoticon page to its host: sending an emoticon or a compact-page factory, long
 * presses, opening the store, tapping the lock overlay, adding an emoticon and touch ends.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.emotion;

import android.view.View;

import com.dalvebex.model.emoticon.EmoticonInfo;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.input.emoticon.ConversationMessageAdapterFactory;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.input.emoticon.EmoticonItem;

public interface EmoticonPageListener {
    void onItemLongClick(View itemView, EmoticonItem info, int position);

    void onEmoticonSend(EmoticonInfo emoticonInfo);

    void onCustomEmoticonSend(ConversationMessageAdapterFactory item);

    void onOpenStore();

    void onLockClick();

    /**
     * The fragment passes true when the custom count is at least 62, and false from the empty
     * page's add button.
     */
    void onAddEmoticon(boolean supportUpload);

    void onTouchEnd();
}
