/*
 * Handles command messages pushed by the Hyphenate IM SDK. When a conversation id is given, it
 * narrows a batch to that conversation, then switches on each message's action string. For most
 * actions it first runs a side effect on the ChatProvider, such as group updates, notices,
 * event-bus posts or game and feed handling, but only when shouldDispatch is set; it then forwards
 * the message to the ChatListener. Cancellation is checked before each message, and a cancelled
 * listener ends the whole batch. The mute setting action is the exception: it always posts its
 * flag and is never forwarded.
 */
package app.chat.im;

import android.text.TextUtils;
import android.util.Log;

import app.statistics.TrackParams;

import com.google.gson.reflect.TypeToken;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;
import com.dalvebex.model.call.CallNotice;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.home.models.StateHolder;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.conversation_state.ConversationState;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_setting.UserIgnoreNotification;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_setting.state.PinFlag;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import reactive.ChatListener;

import app.core.log.Logger;

class CmdMessageListener extends BaseMessageListener {
    /**
     * The provider supplies the side effects and the shared Gson, EventBus and Context that the
     * cases use.
     */
    final ChatProvider provider;
    final ChatListener listener;
    /**
     * Null disables conversation filtering, so the listener receives commands from every chat.
     */
    final String conversationId;
    /**
     * When false, actions are only forwarded to the listener and no provider side effect runs. The
     * mute setting action is the exception and ignores this flag.
     */
    final boolean shouldDispatch;

    CmdMessageListener(ChatProvider provider, ChatListener listener, String conversationId, boolean shouldDispatch) {
        this.provider = provider;
        this.listener = listener;
        this.conversationId = conversationId;
        this.shouldDispatch = shouldDispatch;
    }

    /**
     * Runs on the thread that delivers the SDK callback; the group_remove_members and
     * greet_channel cases block that thread while they wait.
     */
    @Override
    public void onCmdMessageReceived(List<EMMessage> messages) {
        Logger.log("EasemobIMProvider onCmdMessageReceived " + messages.size());

        // Checked once up front so that a cancelled listener skips the copy and the filter below.
        if (listener.isCancelled()) return;

        // Filtering works on a copy, so removals never change the list the SDK passed in.
        messages = new ArrayList<>(messages);
        for (Iterator<EMMessage> iterator = messages.iterator(); iterator.hasNext(); ) {
            EMMessage message = iterator.next();
            // With no conversation id every message is kept; the loop still walks the list but
            // removes nothing.
            if (conversationId == null) continue;
            EMMessage.ChatType type = message.getChatType();
            // A one-to-one chat is identified by its sender and any other chat type by its
            // recipient; for example, a group message sent to group g matches conversation g.
            String chatId = type == EMMessage.ChatType.Chat ? message.getFrom() : message.getTo();
            if (!TextUtils.equals(chatId, conversationId)) iterator.remove();
        }
        // The size is read once after filtering; the list is not modified inside this loop, so the
        // bound stays valid.
        for (int i = 0, size = messages.size(); i < size; i++) {
            EMMessage message = messages.get(i);
            // The cast assumes each message delivered to this callback carries a command body; any
            // other body type throws ClassCastException.
            EMCmdMessageBody cmdMessageBody = (EMCmdMessageBody) message.getBody();
            // Unknown actions fall to the default case and are forwarded unchanged.
            switch (cmdMessageBody.action()) {
                // action为群聊中有人发生修改群名称的行为
                case "group_name_updated": {
                    // Each case rechecks cancellation and returns instead of breaking, so a
                    // listener cancelled during an earlier message in the batch receives nothing
                    // further.
                    if (listener.isCancelled()) return;
                    // Group side effects run only for group chats; a one-to-one message with this
                    // action is still forwarded.
                    if (message.getChatType() == EMMessage.ChatType.GroupChat && shouldDispatch) {
                        provider.handleGroupNameChanged(message);
                    }
                    listener.onMessage(message);
                    break;
                }
                //action为群组中有人被踢出群或者被管理员踢出群的行为
                case "group_remove_members": {
                    if (listener.isCancelled()) return;
                    if (message.getChatType() == EMMessage.ChatType.GroupChat && shouldDispatch) {
                        try {
                            // Refreshes the group from the server synchronously. A
                            // HyphenateException is swallowed so that the message is still
                            // forwarded below.
                            EMClient.getInstance().groupManager().getGroupFromServer(message.conversationId(), true);
                        } catch (HyphenateException ignore) {
                        }
                    }
                    listener.onMessage(message);
                    break;
                }
                // action为群聊中有管理员变更群封面
                case "group_icon_updated": {
                    if (listener.isCancelled()) return;
                    if (message.getChatType() == EMMessage.ChatType.GroupChat && shouldDispatch) {
                        provider.handleGroupIconChanged(message);
                    }
                    listener.onMessage(message);
                    break;
                }
                // 群成员中新进成员
                case "group_new_members": {
                    if (listener.isCancelled()) return;
                    if (message.getChatType() == EMMessage.ChatType.GroupChat && shouldDispatch) {
                        provider.handleGroupNewMembers(message);
                    }
                    listener.onMessage(message);
                    break;
                }
                //action为群组中任何人被踢出群或者被管理员踢出群的行为
                case "group_remove": {
                    if (listener.isCancelled()) return;
                    if (message.getChatType() == EMMessage.ChatType.GroupChat && shouldDispatch) {
                        // The conversation state for the group, keyed by the recipient id, is
                        // posted with the pinned flag set, followed by an active state holder.
                        ConversationState state = new ConversationState(message.getTo());
                        state.setPinned(true);
                        provider.eventBus.post(state);
                        provider.eventBus.post(StateHolder.ofActive());
                    }
                    listener.onMessage(message);
                    break;
                }
                // 群添加信息
                case "group_apply": {
                    if (listener.isCancelled()) return;
                    if (shouldDispatch) {
                        provider.handleGroupApplyNotice(message);
                    }
                    listener.onMessage(message);
                    break;
                }
                case "group_verify_open": {
                    if (listener.isCancelled()) return;
                    if (shouldDispatch) {
                        // A missing tz_data attribute defaults to an empty JSON object, so parsing
                        // yields an empty map and the lookup below gives null instead of failing.
                        String extraArgs = message.getStringAttribute("tz_data", "{}");
                        Map<String, String> data = provider.gson.fromJson(extraArgs, new TypeToken<Map<String, String>>() {
                        }.getType());
                        String text = data.get("group_verify_notice");
                        provider.saveGroupNotice(message.getTo(), text);
                    }
                    listener.onMessage(message);
                    break;
                }
                // 游戏邀请接受
                case "game_accept": {
                    if (listener.isCancelled()) return;
                    if (shouldDispatch) {
                        provider.handleFightPlayed(message);
                    }
                    listener.onMessage(message);
                    break;
                }
                // 游戏邀请取消
                case "game_cancel": {
                    if (listener.isCancelled()) return;
                    if (shouldDispatch) {
                        provider.recallMessage(message);
                    }
                    listener.onMessage(message);
                    break;
                }
                case "relationship_end": {
                    if (listener.isCancelled()) return;
                    if (shouldDispatch) {
                        provider.handleFollowEnd(message);
                    }
                    listener.onMessage(message);
                    break;
                }
                case "friendship_start": {
                    if (listener.isCancelled()) return;
                    if (shouldDispatch) {
                        provider.onFriendAccepted(message.getFrom());
                    }
                    listener.onMessage(message);
                    break;
                }
                case "feed_new": {
                    if (listener.isCancelled()) return;
                    if (shouldDispatch) {
                        provider.saveFeedNew(message);
                    }
                    listener.onMessage(message);
                    break;
                }
                case "snap_image_screen_capture":
                    if (listener.isCancelled()) return;
                    if (shouldDispatch) {
                        String extraArgs = message.getStringAttribute("tz_data", "{}");
                        Map<String, String> data = provider.gson.fromJson(extraArgs, new TypeToken<Map<String, String>>() {
                        }.getType());
                        // Stores the screen-capture notice text in the sender's conversation; the
                        // text is null if the key is absent.
                        provider.saveNotice(message.getFrom(), data.get("screen_capture_notice"));
                    }
                    listener.onMessage(message);
                    break;
                case "call_disconnect": {
                    if (listener.isCancelled()) return;
                    if (shouldDispatch) {
                        String extraArgs = message.getStringAttribute("tz_data", "{}");
                        // The payload is mapped to CallNotice, and its call_notice text is saved
                        // in the sender's conversation. A plain string event is then posted on the
                        // bus.
                        CallNotice mCallNotice = provider.gson.fromJson(extraArgs, CallNotice.class);
                        provider.saveNotice(message.getFrom(), mCallNotice.call_notice());
                        provider.eventBus.post("REFRESH_CONVERSATION");
                    }
                    listener.onMessage(message);
                    break;
                }
                case "game_result": {
                    if (listener.isCancelled()) return;
                    if (shouldDispatch) {
                        provider.handleFightResult(message);
                    }
                    listener.onMessage(message);
                    break;
                }
                case "collaboration_cancel": {
                    if (listener.isCancelled()) return;
                    if (shouldDispatch) {
                        provider.handleCollaborationUpdate(message);
                    }
                    listener.onMessage(message);
                    break;
                }
                //斗地主
                case "group_room_doudizhu_join": {
                    if (listener.isCancelled()) return;
                    if (shouldDispatch) {
                        provider.handleDoudizhuJoin(message);
                    }
                    listener.onMessage(message);
                    break;
                }
                case "group_room_doudizhu_leave": {
                    if (listener.isCancelled()) return;
                    if (shouldDispatch) {
                        provider.handleDoudizhuLeave(message);
                    }
                    listener.onMessage(message);
                    break;
                }
                case "group_room_doudizhu_del": {
                    if (listener.isCancelled()) return;
                    if (shouldDispatch) {
                        provider.handleDoudizhuDecline(message);
                    }
                    listener.onMessage(message);
                    break;
                }
                case "greet_channel":
                    if (listener.isCancelled()) return;
                    if (shouldDispatch) {
                        // toBlocking().first() waits for the conversation lookup on the thread that
                        // delivered the callback.
                        EMConversation conversation = provider.findConversation(message.conversationId()).toBlocking().first();
                        String extraArgs = message.getStringAttribute("tz_data", "{}");
                        Map<String, String> params = provider.gson.fromJson(extraArgs, new TypeToken<Map<String, String>>() {
                        }.getType());
                        String channelText = params.get("channel_text");
                        // A text ending with the localized following-you string is saved at the
                        // message's own time and also refreshes the sender's user card.
                        if (channelText.endsWith(provider.context.getString(R.string.following_you))) {
                            provider.saveNoticeAt(message.getFrom(), channelText, message.getMsgTime());
                            // refresh user card
                            provider.refreshUserCard(message.getFrom(), channelText);
                        } else {
                            // Any other greet text is saved only when the conversation is missing
                            // or holds fewer than two messages, so an established chat gets no new
                            // greeting notice.
                            if (conversation == null || conversation.getAllMsgCount() < 2) {
                                // The notice is backdated by 3 * 60 * 1000 = 180000 ms, three
                                // minutes; for example, a message at time t is saved at t -
                                // 180000.
                                provider.saveNoticeAt(message.getFrom(), channelText, message.getMsgTime() - 3 * 60 * 1000);
                                // The pick-up event is tracked only when the payload names a
                                // channel, with the sender and that channel as parameters.
                                if (params.get("channel") != null) {
                                    AppLike.getTrackManager().track("profile_pick_up", TrackParams.of(message.getFrom(), params.get("channel")));
                                }
                            }

                        }
                    }
                    listener.onMessage(message);
                    break;
                case "rematch": {
                    if (listener.isCancelled()) return;
                    if (shouldDispatch) {
                        provider.handleGameStatus(message);
                    }
                    listener.onMessage(message);
                    break;
                }
                case "feed_notice": {
                    if (listener.isCancelled()) return;
                    if (shouldDispatch) {
                        provider.handleFeedNotice(message);
                    }
                    listener.onMessage(message);
                    break;
                }
                case "setting_mute_notification": {
                    // This case neither checks cancellation nor consults shouldDispatch, and it is
                    // not forwarded to the listener. It only posts a PinFlag carrying the mute
                    // value parsed from tz_data.
                    String extraArgs = message.getStringAttribute("tz_data", "{}");
                    UserIgnoreNotification userIgnoreNotification = provider.gson.fromJson(extraArgs, UserIgnoreNotification.class);
                    Log.d("dd", "onCmdMessageReceived: " + extraArgs);
                    provider.eventBus.post(new PinFlag(userIgnoreNotification.isMute()));
                    break;
                }
                default: {
                    if (listener.isCancelled()) return;
                    // messages.get(i) is the same element as message, so any unrecognised action
                    // reaches the listener unchanged.
                    listener.onMessage(messages.get(i));
                    break;
                }
            }

        }
    }
}
