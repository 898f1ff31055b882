/*
 * Singleton router for incoming WsMessages of one room. filterMessage drops messages from other
 * rooms, except four broadcast types. Once start() has been called, it also stores some types in a
 * priority queue drained by pollPublisherMessage, and gift types in a GiftComboQueue. Every
 * message that passes the room filter is then re-emitted on getMessageStream. Access to both
 * stores is synchronized on the instance.
 */
package com.dalvebex.tongzhuogame.international.ws.type;

import android.text.TextUtils;

import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.live.LiveRoomState;
import com.dalvebex.tongzhuogame.international.ui.live.message_cache.GiftComboQueue;
import com.dalvebex.tongzhuogame.international.ws.messages.GiftData;
import com.dalvebex.tongzhuogame.international.ws.messages.WsMessage;

import java.util.List;
import java.util.Queue;
import java.util.concurrent.PriorityBlockingQueue;

import rx.Observable;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;
import rx.subjects.PublishSubject;

public final class MessageCache {

    /**
     * SerializedSubject lets several threads call onNext while subscribers still receive messages
     * one at a time; late subscribers see only later messages.
     */
    private final Subject<WsMessage, WsMessage> messageRelay = new SerializedSubject<>(PublishSubject.create());
    /**
     * With no comparator, poll returns the head by WsMessage's natural ordering, not the oldest
     * entry; 20 is only the starting capacity and the queue grows without bound.
     */
    private Queue<WsMessage> publisherQueue = new PriorityBlockingQueue<>(INITIAL_CAPACITY);
    private GiftComboQueue giftCache = new GiftComboQueue();

    /**
     * False until start(); while false, messages are only relayed, never cached.
     */
    private boolean enabled;
    private long roomId;

    private static final int INITIAL_CAPACITY = 20;

    private MessageCache() {
    }

    private static class Holder {
        private static final MessageCache INSTANCE = new MessageCache();
    }

    public static MessageCache getInstance() {
        return Holder.INSTANCE;
    }

    public void start() {
        enabled = true;
    }

    public synchronized void clear() {
        timber.log.Timber.d("clear cache", new Object[0]);
        publisherQueue.clear();
        giftCache.clear();
    }

    // Messages of other rooms are dropped, except the ones broadcast to every room.
    public void filterMessage(WsMessage wsMessage) {
        // For example, with roomId 5, a "chat" message for room 7 or with no room id is dropped
        // and not relayed, while a "gift_whole" message from room 7 passes.
        if (!TextUtils.equals(wsMessage.getType(), "gift_whole")
                && !TextUtils.equals(wsMessage.getType(), "all_seat_gift_whole")
                && !TextUtils.equals(wsMessage.getType(), "lucky_gift_whole")
                && !TextUtils.equals(wsMessage.getType(), "holiday_whole")
                && (wsMessage.getRoom_id() == null || wsMessage.getRoom_id() != roomId)) {
            return;
        }

        if (enabled) {
            // Listed types, and directional gifts aimed at someone other than the current target,
            // go to the publisher queue. Everything else is tested for gift types below; other
            // types are not cached.
            if (!TextUtils.equals(wsMessage.getType(), "online")
                    && !TextUtils.equals(wsMessage.getType(), "chat")
                    && !TextUtils.equals(wsMessage.getType(), "star")
                    && !TextUtils.equals(wsMessage.getType(), "new_follow")
                    && !TextUtils.equals(wsMessage.getType(), "new_giver")
                    && !TextUtils.equals(wsMessage.getType(), "first_giver")
                    && !TextUtils.equals(wsMessage.getType(), "voice_request")
                    && !TextUtils.equals(wsMessage.getType(), "voice_off")
                    && !isGiftForOthers(wsMessage)
                    && !TextUtils.equals(wsMessage.getType(), "voice_invite_accept")
                    && !TextUtils.equals(wsMessage.getType(), "red_envelope_snatch")
                    && !TextUtils.equals(wsMessage.getType(), "red_envelope_end")
                    && !TextUtils.equals(wsMessage.getType(), "follower")
                    && !TextUtils.equals(wsMessage.getType(), "gift_whole")
                    && !TextUtils.equals(wsMessage.getType(), "all_seat_gift_whole")
                    && !TextUtils.equals(wsMessage.getType(), "lucky_gift_whole")) {

                if (TextUtils.equals(wsMessage.getType(), "gift")
                        || TextUtils.equals(wsMessage.getType(), "lucky_gift")
                        || TextUtils.equals(wsMessage.getType(), "multi_lucky_gift")) {
                    addGiftMessage(wsMessage);
                } else if (TextUtils.equals(wsMessage.getType(), "red_envelope_new")) {
                    enqueuePublisherMessage(wsMessage);
                    // Besides queueing the envelope message itself, adds a synthetic gift entry
                    // built from GiftData.fakeRedenvelop and the sender, which requires sender
                    // info to be non-null.
                    addGiftMessage(new WsMessage("red_envelope_new",
                            wsMessage.getRoom_id(),
                            GiftData.fakeRedenvelop(),
                            wsMessage.getSender_info().uid(),
                            0L,
                            wsMessage.getSender_info()));
                }
            } else {
                enqueuePublisherMessage(wsMessage);
            }
        }
        // Runs for every message past the room filter, after any caching, so subscribers see it
        // even when caching is disabled.
        messageRelay.onNext(wsMessage);
    }

    /**
     * Only directional_gift_text can return true. The target uid is the user's own uid for a
     * liver, else the current room's uid, else 0; a recipient with a different uid means true. The
     * data must be a GiftData, or the cast throws.
     */
    private boolean isGiftForOthers(WsMessage wsMessage) {
        if (TextUtils.equals(wsMessage.getType(), "directional_gift_text")) {
            long uid = 0;
            if (AppLike.isLiver()) {
                uid = AppLike.selfUid();
            } else if (LiveRoomState.getRoom() != null) {
                uid = LiveRoomState.getRoom().uid();
            }
            if (((GiftData) wsMessage.getData()).to_user().uid() != uid) {
                return true;
            }
        }
        return false;
    }

    public Observable<WsMessage> getMessageStream() {
        return messageRelay.asObservable();
    }

    public synchronized WsMessage pollPublisherMessage() {
        timber.log.Timber.d("get latest cache publisher message", new Object[0]);
        return publisherQueue.poll();
    }

    private synchronized void enqueuePublisherMessage(WsMessage wsMessage) {
        timber.log.Timber.d("cache publisher message : " + publisherQueue.size(), new Object[0]);
        publisherQueue.add(wsMessage);
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public synchronized void addGiftMessage(WsMessage gift) {
        giftCache.addToCombo(gift);
    }

    public synchronized List<WsMessage<GiftData>> removeFirstGiftGroup() {
        return giftCache.removeFirstGroup();
    }

    public synchronized void removeGiftsBelowCombo(int combo) {
        giftCache.removeBelowCombo(combo);
    }

    public synchronized List<WsMessage<GiftData>> peekGiftGroup() {
        return giftCache.peekGroup();
    }

}
