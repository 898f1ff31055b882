/*
 * Conversation message list built on the adapter-delegates library. Each row kind is drawn by a
 * delegate, usually a left/right pair split by sender, and all delegates are registered once in
 * the constructor, where the group flag picks group or one-to-one game delegates. setMessages
 * rebuilds the items as one header followed by the given messages, and appendMessages and
 * prependMessage edit that same list before a full refresh. Playback and selection state is
 * reached through static members of VoiceDelegate, VoiceFeedDelegate and MiniCardDelegate, which
 * this class reads and resets. nextVoiceMessage walks back from the playing message to the next
 * unread incoming file message.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.adapters;

import android.content.res.Resources;
import android.graphics.Color;
import android.util.Log;

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import com.google.gson.Gson;
import com.dalvebex.model.statistic.StatisticRepo;
import com.dalvebex.model.user_info.UserInfoApi;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.location.RegionRepository;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.FileMessage;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.HeaderMessage;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ImMessage;
import com.dalvebex.tongzhuogame.international.utils.DeepLinkRouter;
import com.dalvebex.tongzhuogame.international.utils.countdown.CacheManager;

import app.chat.notify.ConversationManager;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class MessageListAdapter extends ListDelegationAdapter<List<ImMessage>> {

    /**
     * Kept alongside delegatesManager so that refreshDelegates can reach every registered delegate
     * again; its order is the registration order.
     */
    private final List<IMMessageDelegate> delegates = new ArrayList<>();

    /**
     * Matches each run of ASCII digits, e.g. "room 42 at 7" yields "42" and "7"; both text
     * delegates share this one compiled instance.
     */
    private final Pattern numberPattern = Pattern.compile("[0-9]+");

    public MessageListAdapter(boolean isGroup,
                              MessageActionListener listener,
                              Resources resources,
                              ConversationManager conversationManager,
                              Gson gson,
                              RegionRepository regionRepository,
                              UserInfoApi userInfoApi,
                              DeepLinkRouter deepLinkRouter,
                              StatisticRepo statisticRepo,
                              UserRepo userRepo) {
        // Order matters: delegatesManager gives each delegate the next view type and, for each
        // item, uses the first delegate whose isForViewType is true. HeaderDelegate2 accepts any
        // ImMessage, so it must stay last or it would claim rows meant for delegates after it.
        delegates.add(new HeaderDelegate());
        // Color.parseColor throws IllegalArgumentException on a malformed string; the left and
        // right text delegates get different number colors.
        delegates.add(new LeftTextDelegate(listener, numberPattern, Color.parseColor("#74E0EB")));
        delegates.add(new RightTextMessageDelegate(listener, numberPattern, Color.parseColor("#FFE675")));
        delegates.add(new LeftImageDelegate(listener));
        delegates.add(new RightImageDelegate(listener));
        delegates.add(new LeftVideoMessageDelegate(listener));
        delegates.add(new RightVideoMessageDelegate(listener));
        delegates.add(new LeftVoiceMessageDelegate(listener, resources));
        delegates.add(new RightVoiceMessageDelegate(listener, resources));
        delegates.add(new LeftEmoticonDelegate(listener, conversationManager, gson));
        delegates.add(new RightEmoticonDelegate(listener, conversationManager, gson));
        delegates.add(new LeftGiftMessageDelegate(listener, userRepo));
        delegates.add(new RightGiftMessageDelegate(listener, userRepo));
        delegates.add(new LeftGiftDelegate(listener));
        delegates.add(new RightGiftDelegate(listener));
        // The flag is read only here, so an adapter built for a group can never show one-to-one
        // fight rows, nor the reverse; switching needs a new adapter.
        if (isGroup) {
            delegates.add(new LeftGroupFightMessageDelegate(listener, userRepo));
            delegates.add(new RightGroupFightMessageDelegate(listener, userRepo));
            delegates.add(new LeftDoudizhuDelegate(listener));
            delegates.add(new RightDoudizhuDelegate(listener));
            delegates.add(new LeftGroupNoticeMessageDelegate(listener));
            delegates.add(new RightGroupNoticeMessageDelegate(listener));
        } else {
            delegates.add(new LeftFightDelegate(listener));
            delegates.add(new RightFightMessageDelegate(listener));
        }
        delegates.add(new MiniCardDelegate(listener, regionRepository, userInfoApi));
        delegates.add(new NoticeDelegate(listener));
        delegates.add(new LeftCallMinsDelegate(listener, resources));
        delegates.add(new RightCallMinsDelegate(listener, resources));
        delegates.add(new LeftCollaborationDelegate(listener));
        delegates.add(new RightCollaborationDelegate(listener));
        delegates.add(new LeftFlashImageMessageDelegate(listener));
        delegates.add(new RightFlashImageMessageDelegate(listener));
        delegates.add(new LeftGiveDollMessageDelegate(listener));
        delegates.add(new RightGiveDollMessageDelegate(listener));
        delegates.add(new BackendDelegate(deepLinkRouter, statisticRepo));
        delegates.add(new AssistantTextDelegate(deepLinkRouter, statisticRepo));
        delegates.add(new LeftShareLiveDelegate(deepLinkRouter, listener));
        delegates.add(new RightShareLiveDelegate(deepLinkRouter, listener));
        delegates.add(new LeftShareWebDelegate(deepLinkRouter, listener));
        delegates.add(new RightShareWebDelegate(deepLinkRouter, listener));
        delegates.add(new LeftShareGroupDelegate(listener));
        delegates.add(new RightShareGroupDelegate(listener));
        delegates.add(new GroupCardDelegate());
        delegates.add(new GroupInivteNoticeDelegate());
        delegates.add(new RewardNoticeDelegate());
        delegates.add(new LeftRedEnvelopeDelegate(listener));
        delegates.add(new RightRedEnvelopeDelegate(listener));
        delegates.add(new RedEnvelopeNoticeDelegate(listener));
        delegates.add(new LatestNoticeDelegate(listener));
        delegates.add(new VoiceFeedDelegate(listener));
        delegates.add(new HeaderDelegate2());
        for (int i = 0, size = delegates.size(); i < size; i++) {
            delegatesManager.addDelegate(delegates.get(i));
        }
        // items must exist before setMessages runs, because it starts with items.clear().
        items = new ArrayList<>();
        setMessages(new ArrayList<>());
    }

    /**
     * Replaces every row with a fresh header plus the given messages, e.g. three messages give
     * four items with the header at index 0. It then clears the shared CacheManager instance and
     * rebinds everything.
     */
    public void setMessages(List<ImMessage> messages) {
        items.clear();
        items.add(HeaderMessage.empty());
        items.addAll(messages);
        clearCache();
        notifyDataSetChanged();
        for (int i = 0; i < messages.size(); i++) {
            Log.i("hrx", "---" + messages.get(i).toString());
        }
    }

    public void appendMessages(List<ImMessage> messages) {
        // Adds after the existing rows and leaves the header alone; the whole list is rebound, not
        // just the new range.
        items.addAll(messages);
        notifyDataSetChanged();
    }

    public void prependMessage(ImMessage message) {
        // Index 0 is where setMessages keeps the header, so the prepended message ends up before
        // it.
        items.add(0, message);
        notifyDataSetChanged();
    }

    public void refreshDelegates() {
        // Re-enables every delegate registered in the constructor, whichever ones were disabled,
        // then rebinds all rows.
        for (int i = 0, size = delegates.size(); i < size; i++) {
            delegates.get(i).setEnabled(true);
        }
        notifyDataSetChanged();
    }

    public FileMessage nextVoiceMessage() {
        // Stays -1 when no item's msgId equals the playing id; findPreviousVoice then scans
        // nothing and returns null.
        int index = -1;
        for (ImMessage message : items) {
            if (message.msgId().equals(VoiceDelegate.VH.playingUrl)) index = items.indexOf(message);
        }
        // Example: items [header, A incoming unread file, B text, C playing] give index 3; the
        // scan skips B and returns A.
        FileMessage message = findPreviousVoice(index);
        if (message != null) {
            // A becomes the playing id and its slot gets a copy with unread cleared, so the next
            // call moves on from A. The caller receives the object that was in the list, and no
            // change notification is sent here.
            VoiceDelegate.VH.playingUrl = message.msgId();
            items.set(items.indexOf(message), FileMessage.withUnreadCleared(message));
            return message;
        } else {
            return null;
        }
    }

    // Nearest earlier file message from the other side; returned only while it is still unread.
    private FileMessage findPreviousVoice(int startIndex) {
        // A startIndex of 0 or -1 runs the loop zero times and gives null.
        for (int i = startIndex - 1; i >= 0; i--) {
            ImMessage it = items.get(i);
            // Non-file rows and the user's own messages are skipped, so text lying between two
            // incoming voices does not end the search.
            if (!(it instanceof FileMessage) || AppLike.isMyself(it.sender().uid())) continue;
            // The first incoming file message decides the result: if it is already read the search
            // stops with null, even when older unread ones lie further up.
            if (it.isUnread()) return (FileMessage) it;
            else return null;
        }
        return null;
    }

    public void clearCache() {
        // Clears the shared instance returned by getInstance, not a cache owned by this adapter.
        CacheManager.getInstance().clear();
    }

    /**
     * cachedIndex is static and -1 means no selection. A change is notified only when a
     * selection existed.
     */
    public void clearMiniCardSelection() {
        if (MiniCardDelegate.cachedIndex >= 0) {
            MiniCardDelegate.cachedIndex = -1;
            notifyDataSetChanged();
        }
    }

    public void stopVoice() {
        // Resets through a static method on VoiceDelegate; the adapter sends no change
        // notification itself.
        VoiceDelegate.clearPlayingUrl();
    }

    public void stopVoiceFeed() {
        VoiceFeedDelegate.clearPlayingUrl();
    }


    /**
     * Joins every delegate's callback type into one interface, so the host passes a single object
     * and the constructor hands that same listener to each delegate that takes one.
     */
    public interface MessageActionListener extends
        TextDelegate.TextListener,
        VoiceDelegate.VoiceCallback,
        ImageDelegate.ImageActionListener,
        EmoticonDelegate.EmoticonActionListener,
        GiftDelegate.GiftClickListener,
        FightCallbacks,
        NoticeDelegate.NoticeListener,
        MiniCardDelegate.MiniCardListener,
        CallMinsDelegate.CallMinsHost,
        CollaborationDelegate.CollaborationListener,
        FlashImageDelegate.FlashImageClickListener,
        GiveDollDelegate.GiveDollClickListener,
        ShareGroupDelegate.JoinRoomListener,
        RedEnvelopeDelegate.RedEnvelopeClickListener,
        RedEnvelopeNoticeDelegate.RedEnvelopeNoticeClickListener,
        ShareLiveDelegate.ShareLiveListener,
        ShareWebDelegate.ShareWebListener,
        LatestNoticeDelegate.LatestNoticeListener,
        DoudizhuDelegate.DoudizhuActionListener,
        GroupNoticeDelegate.GroupNoticeDelegateConfig,
        VoiceFeedDelegate.VoiceFeedCallback,
        VideoDelegate.VideoListener {
    }
}
