/*
 * Groups gift socket messages into combo chains in arrival order. A message with combo 1 opens a
 * new group. A later message with a higher count, the same sender and the same gift (and the same
 * recipient, if it names one) joins the newest group whose last message it continues. Consumers
 * take groups from the head with pollGroup, peekGroup or removeFirstGroup, and removeBelowCombo
 * trims low counts from the head group.
 */
package com.dalvebex.tongzhuogame.international.ui.live.message_cache;

import android.text.TextUtils;

import com.dalvebex.tongzhuogame.international.ws.messages.GiftData;
import com.dalvebex.tongzhuogame.international.ws.messages.WsMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GiftComboQueue {
    /**
     * Each inner list is one combo chain, oldest message first; the outer order follows the
     * arrival of each chain's first message.
     */
    private List<List<WsMessage<GiftData>>> groups = Collections.synchronizedList(new ArrayList<>());

    public GiftComboQueue() {
    }

    public boolean addToCombo(WsMessage<GiftData> newMessage){
        if (newMessage.getData().combo() == 1){
            List<WsMessage<GiftData>> newGroup = new ArrayList<>();
            newGroup.add(newMessage);
            groups.add(newGroup);
            return true;
        }else{
            if (groups.size() > 0){
                // Scans the newest group first and compares only each group's last message.
                // Example: with groups [A:1] and [B:1, B:2], a message B:3 matches B:2 and is
                // appended there, while A:2 falls through to the first group. This relies on every
                // queued group holding at least one message.
                for (int index = groups.size() - 1; index > -1; index--){
                    List<WsMessage<GiftData>> group = groups.get(index);
                    WsMessage<GiftData> last = group.get(group.size() - 1);

                    if (continuesCombo(newMessage, last)){
                        group.add(newMessage);
                        return true;
                    }
                }
            }
        }

        // A message with a combo other than 1 and no matching chain returns false, so the caller
        // handles it outside the queue.
        return false;
    }

    public List<WsMessage<GiftData>> pollGroup(){
        if (groups.size() > 0){
            return groups.remove(0);
        }
        return null;
    }

    public List<WsMessage<GiftData>> peekGroup(){
        if (groups.size() > 0){
            return groups.get(0);
        }
        return null;
    }

    /**
     * Returns the new head after dropping the old one, or null when none is left.
     */
    public List<WsMessage<GiftData>> removeFirstGroup(){
        if (groups.size() > 0){
            groups.remove(0);
        }
        return peekGroup();
    }

    // Same sender, same gift (and same recipient if any) with a higher combo count
    private boolean continuesCombo(WsMessage<GiftData> newMessage, WsMessage<GiftData> compareMessage){
        // When the new message has no recipient, the compared message's recipient is not checked
        // at all.
        if (newMessage.getData().to_user() != null) {
            if (compareMessage.getData().to_user() == null) {
                return false;
            }
            return newMessage.getSender_info().uid().longValue() == compareMessage.getSender_info().uid().longValue() &&
                    TextUtils.equals(newMessage.getData().gift_id(), compareMessage.getData().gift_id())  &&
                    newMessage.getData().combo() > compareMessage.getData().combo() &&
                    newMessage.getData().to_user().uid().longValue() == compareMessage.getData().to_user().uid().longValue();
        } else {
            return newMessage.getSender_info().uid().longValue() == compareMessage.getSender_info().uid().longValue() &&
                    TextUtils.equals(newMessage.getData().gift_id(), compareMessage.getData().gift_id())  &&
                    newMessage.getData().combo() > compareMessage.getData().combo();
        }
    }

    public void clear(){
        groups.clear();
    }

    /**
     * Only leading messages are removed. Example: if the head group's combos are [1, 2, 5, 3] and
     * belowCombo is 3, then 1 and 2 are dropped and the scan stops at 5, so the later 3 stays.
     */
    public void removeBelowCombo(int belowCombo){
        if (groups.size() > 0){
            List<WsMessage<GiftData>> firstContainer = groups.get(0);
            List<WsMessage<GiftData>> needRemove = new ArrayList<>();
            for (WsMessage<GiftData> message : firstContainer){
                if (message.getData().combo() < belowCombo){
                    needRemove.add(message);
                }else {
                    break;
                }
            }
            if (needRemove.size() > 0){
                firstContainer.removeAll(needRemove);
            }
        }
    }
}
