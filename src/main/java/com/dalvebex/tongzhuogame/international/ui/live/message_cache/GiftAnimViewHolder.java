/*
 * Queues incoming gift socket messages in a GiftComboQueue and moves queued combo groups into a
 * GiftBubbleContainer whenever the container reports room. showGift queues the message first, then
 * calls playQueue. playQueue hands one group to the container and passes itself as the completion
 * callback, so each finished bubble pulls in the next group.
 */
package com.dalvebex.tongzhuogame.international.ui.live.message_cache;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.dalvebex.common.base.BaseItemHolder;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ws.messages.GiftData;
import com.dalvebex.tongzhuogame.international.ws.messages.WsMessage;

import java.util.List;

import rx.functions.Action1;

public class GiftAnimViewHolder extends BaseItemHolder{
    @BindView(R.id.mGiftAniContainer)
    LinearLayout mGiftAniContainer;

    private GiftBubbleContainer animator = new GiftBubbleContainer(mGiftAniContainer);
    private GiftComboQueue comboQueue = new GiftComboQueue();

    public GiftAnimViewHolder(View itemView) {
        super(itemView);
    }

    private void playQueue(Action1<GiftData> comboAction){
        if (animator.hasRoom()){
            // pollGroup returns null when nothing is queued, and that value is handed on
            // unchanged.
            List<WsMessage<GiftData>> comboGroup = comboQueue.pollGroup();
            animator.addGiftView(comboGroup, comboAction, () -> playQueue(comboAction));
        }
    }

    public void showGift(WsMessage<GiftData> message, Action1<GiftData> comboAction){
        // A message that neither starts a new group nor extends a queued one goes straight to
        // appendCombo.
        if (!comboQueue.addToCombo(message)){
            animator.appendCombo(message);
        }

        playQueue(comboAction);
    }

    public void setContainerVisibility(int visibility){
        mGiftAniContainer.setVisibility(visibility);
    }

}
