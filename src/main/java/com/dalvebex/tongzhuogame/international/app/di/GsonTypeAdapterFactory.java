/*
 * Supplies Gson with JSON adapters for a fixed set of model classes from the push, chat, feed,
 * group, live, websocket-message and IM-provider packages. When Gson asks for a type, create
 * compares the requested raw class against each listed class in turn. On the first match it
 * returns the adapter built by that class's own static method, passing the Gson instance along. A
 * class that matches nothing gets null, which leaves it to Gson's other adapters. Only the order
 * of the checks decides which adapter wins when a requested class fits more than one listed type.
 */
package com.dalvebex.tongzhuogame.international.app.di;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.dalvebex.tongzhuogame.international.push.PushMessage;
import com.dalvebex.tongzhuogame.international.ui.chat.conversation.ConversationSummary;
import com.dalvebex.tongzhuogame.international.ui.chat.conversation.ConversationItem;
import com.dalvebex.tongzhuogame.international.ui.discussion_group.PostLocalInfo;
import com.dalvebex.tongzhuogame.international.ui.feed.Feed;
import com.dalvebex.tongzhuogame.international.ui.group_manager.model.GroupMember;
import com.dalvebex.tongzhuogame.international.ui.group_setting.member.GroupMemberItem;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.input.emoticon.ConversationMessageAdapterFactory;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.Quote;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_setting.UserIgnoreNotification;
import com.dalvebex.tongzhuogame.international.ui.live.LiveVolumeEvent;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.l5.AudioEvent;
import com.dalvebex.tongzhuogame.international.ws.messages.ChatHistory;
import com.dalvebex.tongzhuogame.international.ws.messages.Collaboration;
import com.dalvebex.tongzhuogame.international.ws.messages.CollaborationData;
import com.dalvebex.tongzhuogame.international.ws.messages.DanmuExt;
import com.dalvebex.tongzhuogame.international.ws.messages.DanmuMessage;
import com.dalvebex.tongzhuogame.international.ws.messages.DanmuUser;
import com.dalvebex.tongzhuogame.international.ws.messages.DouDiZhuData;
import com.dalvebex.tongzhuogame.international.ws.messages.Fight;
import com.dalvebex.tongzhuogame.international.ws.messages.FightData;
import com.dalvebex.tongzhuogame.international.ws.messages.FirstNotice;
import com.dalvebex.tongzhuogame.international.ws.messages.GameVoiceRoomData;
import com.dalvebex.tongzhuogame.international.ws.messages.GiftData;
import com.dalvebex.tongzhuogame.international.ws.messages.IRoomForward;
import com.dalvebex.tongzhuogame.international.ws.messages.LeaveData;
import com.dalvebex.tongzhuogame.international.ws.messages.MatchFakeData;
import com.dalvebex.tongzhuogame.international.ws.messages.MatchSuccessData;
import com.dalvebex.tongzhuogame.international.ws.messages.MatchUser;
import com.dalvebex.tongzhuogame.international.ws.messages.NewPkData;
import com.dalvebex.tongzhuogame.international.ws.messages.OnlineData;
import com.dalvebex.tongzhuogame.international.ws.messages.PkUpdateData;
import com.dalvebex.tongzhuogame.international.ws.messages.ReceiveOpponentData;
import com.dalvebex.tongzhuogame.international.ws.messages.RedEnvelopesData;
import com.dalvebex.tongzhuogame.international.ws.messages.RoomBasicInfo;
import com.dalvebex.tongzhuogame.international.ws.messages.ScoreData;
import com.dalvebex.tongzhuogame.international.ws.messages.SeatData;
import com.dalvebex.tongzhuogame.international.ws.messages.SendGiftData;
import com.dalvebex.tongzhuogame.international.ws.messages.SendOpponentData;
import com.dalvebex.tongzhuogame.international.ws.messages.SenderInfo;
import com.dalvebex.tongzhuogame.international.ws.messages.StarData;
import com.dalvebex.tongzhuogame.international.ws.messages.SyncData;
import com.dalvebex.tongzhuogame.international.ws.messages.Text;
import com.dalvebex.tongzhuogame.international.ws.messages.TimeStamp;
import com.dalvebex.tongzhuogame.international.ws.messages.UserListData;
import com.dalvebex.tongzhuogame.international.ws.messages.UserScore;
import com.dalvebex.tongzhuogame.international.ws.messages.VoiceListData;
import com.dalvebex.tongzhuogame.international.ws.messages.WsGameData;

import app.chat.im.ExtensionField;

import game.tongzhuo.im.provider.group.EaseGroupUtils;
import game.tongzhuo.im.provider.group.EaseMessageFactory;
import game.tongzhuo.im.provider.group.EaseUser;

/**
 * Holds no state, so every answer depends only on the requested type and one instance can serve
 * any number of Gson lookups. To support a new model class, add a branch that tests that class and
 * calls that same class's adapter method.
 */
public final class GsonTypeAdapterFactory extends NullSafeTypeAdapterFactory {

    /**
     * Gson calls this for each type it needs, including the field and element types it meets while
     * building adapters for nested objects and containers. The cast to TypeAdapter<T> is unchecked
     * because the compiler cannot tell that the adapter fits T. Each branch must therefore call
     * the adapter method of the very class it just tested.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, final TypeToken<T> type) {
        // The raw type drops generic arguments, so a parameterized request is matched only on its
        // outer class. Example: for List<Feed> the raw type is List, no branch matches and null is
        // returned. Gson's collection handling then asks again for Feed, which hits the Feed
        // branch.
        Class<? super T> rawType = type.getRawType();
        // isAssignableFrom is true for the listed class and for any subclass or implementation of
        // it, so a request for a subtype receives the adapter of the first listed supertype.
        if (PushMessage.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) PushMessage.typeAdapter(gson);
        }
        // Nesting does not make a class a subtype of its outer class, so a nested class needs its
        // own branch. It reaches this branch only if the PushMessage test above failed.
        if (PushMessage.PushUser.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) PushMessage.PushUser.typeAdapter(gson);
        }
        if (ConversationItem.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) ConversationItem.typeAdapter(gson);
        }
        if (ConversationSummary.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) ConversationSummary.typeAdapter(gson);
        }
        if (PostLocalInfo.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) PostLocalInfo.typeAdapter(gson);
        }
        if (Feed.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Feed.typeAdapter(gson);
        }
        // Feed.FeedItem gets its own branch for the same reason. If it were a subtype of Feed, the
        // Feed branch above would take it first and this branch would never run.
        if (Feed.FeedItem.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Feed.FeedItem.typeAdapter(gson);
        }
        if (GroupMember.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) GroupMember.typeAdapter(gson);
        }
        if (GroupMemberItem.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) GroupMemberItem.typeAdapter(gson);
        }
        // Every adapter method receives the same Gson instance. An adapter can use it to look up
        // adapters for its own fields, and those lookups may come back through this method for
        // other listed types.
        if (ConversationMessageAdapterFactory.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) ConversationMessageAdapterFactory.typeAdapter(gson);
        }
        if (Quote.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Quote.typeAdapter(gson);
        }
        if (UserIgnoreNotification.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) UserIgnoreNotification.typeAdapter(gson);
        }
        // Not every class names its method typeAdapter. LiveVolumeEvent uses createAdapter and
        // ExtensionField further down uses createTypeAdapter, so a new branch must call whatever
        // its class actually exposes.
        if (LiveVolumeEvent.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) LiveVolumeEvent.createAdapter(gson);
        }
        if (AudioEvent.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) AudioEvent.typeAdapter(gson);
        }
        // Within this run of websocket message types, reordering branches changes nothing unless
        // one listed class is a subtype of another. In that case the earlier branch wins.
        if (ChatHistory.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) ChatHistory.typeAdapter(gson);
        }
        if (Collaboration.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Collaboration.typeAdapter(gson);
        }
        if (CollaborationData.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) CollaborationData.typeAdapter(gson);
        }
        if (DanmuExt.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) DanmuExt.typeAdapter(gson);
        }
        if (DanmuMessage.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) DanmuMessage.typeAdapter(gson);
        }
        if (DanmuUser.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) DanmuUser.typeAdapter(gson);
        }
        if (DouDiZhuData.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) DouDiZhuData.typeAdapter(gson);
        }
        if (Fight.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Fight.typeAdapter(gson);
        }
        if (FightData.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) FightData.typeAdapter(gson);
        }
        if (FirstNotice.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) FirstNotice.typeAdapter(gson);
        }
        if (GameVoiceRoomData.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) GameVoiceRoomData.typeAdapter(gson);
        }
        if (GiftData.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) GiftData.typeAdapter(gson);
        }
        if (IRoomForward.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) IRoomForward.typeAdapter(gson);
        }
        if (LeaveData.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) LeaveData.typeAdapter(gson);
        }
        if (MatchFakeData.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) MatchFakeData.typeAdapter(gson);
        }
        if (MatchSuccessData.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) MatchSuccessData.typeAdapter(gson);
        }
        if (MatchUser.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) MatchUser.typeAdapter(gson);
        }
        if (NewPkData.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) NewPkData.typeAdapter(gson);
        }
        if (OnlineData.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) OnlineData.typeAdapter(gson);
        }
        if (PkUpdateData.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) PkUpdateData.typeAdapter(gson);
        }
        if (ReceiveOpponentData.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) ReceiveOpponentData.typeAdapter(gson);
        }
        if (RedEnvelopesData.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) RedEnvelopesData.typeAdapter(gson);
        }
        if (RoomBasicInfo.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) RoomBasicInfo.typeAdapter(gson);
        }
        if (ScoreData.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) ScoreData.typeAdapter(gson);
        }
        if (SeatData.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) SeatData.typeAdapter(gson);
        }
        if (SenderInfo.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) SenderInfo.typeAdapter(gson);
        }
        if (SendGiftData.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) SendGiftData.typeAdapter(gson);
        }
        if (SendOpponentData.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) SendOpponentData.typeAdapter(gson);
        }
        if (StarData.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) StarData.typeAdapter(gson);
        }
        if (SyncData.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) SyncData.typeAdapter(gson);
        }
        if (Text.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Text.typeAdapter(gson);
        }
        if (TimeStamp.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) TimeStamp.typeAdapter(gson);
        }
        if (UserListData.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) UserListData.typeAdapter(gson);
        }
        if (UserScore.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) UserScore.typeAdapter(gson);
        }
        if (VoiceListData.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) VoiceListData.typeAdapter(gson);
        }
        // Each lookup walks these tests from the top. A class near the end, or one that matches
        // nothing, costs a full pass of isAssignableFrom calls. Gson caches the adapter it obtains
        // for each type, so the pass is not repeated on every use of that type.
        if (WsGameData.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) WsGameData.typeAdapter(gson);
        }
        // The last four branches serve classes imported from outside this app's package tree, and
        // they follow the same first-match rule.
        if (ExtensionField.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) ExtensionField.createTypeAdapter(gson);
        }
        if (EaseUser.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) EaseUser.typeAdapter(gson);
        }
        // These are matched like the model types above, whatever their names suggest: this factory
        // only takes one adapter from each class's static typeAdapter method.
        if (EaseMessageFactory.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) EaseMessageFactory.typeAdapter(gson);
        }
        if (EaseGroupUtils.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) EaseGroupUtils.typeAdapter(gson);
        }

        // Null tells Gson that this factory does not handle the type, so Gson moves on to its
        // remaining factories and built-in adapters. Returning a non-null default here would take
        // over every unlisted type.
        return null;
    }
}
