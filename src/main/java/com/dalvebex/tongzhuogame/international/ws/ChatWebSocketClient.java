/*
 * Runs one OkHttp WebSocket connection per instance on its own HandlerThread. Connect, send and
 * close requests are posted as messages to a MessageHandler, which calls the synchronized connect,
 * sendText and closeSocket methods on that worker thread. OkHttp callbacks (onOpen, onMessage,
 * onFailure, onClosed) change the shared state field under the instance lock and report to the
 * ConnectionListener. Incoming text is parsed with Gson according to the socket type in
 * SocketUrlParam and routed to DanmuCache, MessageCache or RxBus, or to listener.onError when it
 * does not fit. Once closing or closed, connect throws, and after a failure the handler is
 * cleared, so each instance is meant for a single connection.
 */
package com.dalvebex.tongzhuogame.international.ws;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalvebex.model.game_live.DigCreateData;
import com.dalvebex.model.game_live.FestivalData;
import com.dalvebex.model.game_live.SeatInfo;
import com.dalvebex.model.knockout.types.KnockoutSyncData;
import com.dalvebex.model.prop.PropInfo;
import com.dalvebex.model.user_info.types.BasicUser;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.danmu.overlay.DanmuCache;
import com.dalvebex.tongzhuogame.international.ui.live.LiveRoomState;
import com.dalvebex.tongzhuogame.international.ws.messages.ChatHistory;
import com.dalvebex.tongzhuogame.international.ws.messages.CollaborationData;
import com.dalvebex.tongzhuogame.international.ws.messages.DanmuMessage;
import com.dalvebex.tongzhuogame.international.ws.messages.DouDiZhuData;
import com.dalvebex.tongzhuogame.international.ws.messages.FightData;
import com.dalvebex.tongzhuogame.international.ws.messages.GiftData;
import com.dalvebex.tongzhuogame.international.ws.messages.IRoomForward;
import com.dalvebex.tongzhuogame.international.ws.messages.MatchFakeData;
import com.dalvebex.tongzhuogame.international.ws.messages.MatchSuccessData;
import com.dalvebex.tongzhuogame.international.ws.messages.MessageBody;
import com.dalvebex.tongzhuogame.international.ws.messages.OnlineData;
import com.dalvebex.tongzhuogame.international.ws.messages.ReceiveOpponentData;
import com.dalvebex.tongzhuogame.international.ws.messages.RedEnvelopesData;
import com.dalvebex.tongzhuogame.international.ws.messages.RoomBasicInfo;
import com.dalvebex.tongzhuogame.international.ws.messages.ScoreData;
import com.dalvebex.tongzhuogame.international.ws.messages.SeatData;
import com.dalvebex.tongzhuogame.international.ws.messages.SenderInfo;
import com.dalvebex.tongzhuogame.international.ws.messages.SyncData;
import com.dalvebex.tongzhuogame.international.ws.messages.Text;
import com.dalvebex.tongzhuogame.international.ws.messages.TimeStamp;
import com.dalvebex.tongzhuogame.international.ws.messages.UserListData;
import com.dalvebex.tongzhuogame.international.ws.messages.VoiceListData;
import com.dalvebex.tongzhuogame.international.ws.messages.WsBaseMessage;
import com.dalvebex.tongzhuogame.international.ws.messages.WsError;
import com.dalvebex.tongzhuogame.international.ws.messages.WsGameData;
import com.dalvebex.tongzhuogame.international.ws.messages.WsMessage;
import com.dalvebex.tongzhuogame.international.ws.type.MessageCache;
import com.dalvebex.tongzhuogame.international.ws.type.RxBus;
import com.dalvebex.tongzhuogame.international.ws.type.SocketUrlParam;

import java.lang.ref.WeakReference;
import java.util.List;

import javax.annotation.Nullable;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import timber.log.Timber;

/**
 * Passed to OkHttp's newWebSocket as its own listener, so the callbacks below arrive on OkHttp's
 * threads while outgoing work runs on the private HandlerThread.
 */
class ChatWebSocketClient extends WebSocketListener {
    /**
     * Lifecycle values for state: IDLE at construction, CONNECTING in connect, OPEN in onOpen
     * after a 101 response, CLOSING in closeSocket, CLOSED in onClosed, FAILED in onFailure.
     */
    private static final int STATE_IDLE = 0;
    private static final int STATE_CONNECTING = 1;
    private static final int STATE_OPEN = 2;
    private static final int STATE_CLOSING = 3;
    private static final int STATE_CLOSED = 4;
    private static final int STATE_FAILED = 5;
    /**
     * 30 * 1000 = 30000 ms; the heartbeat reposts itself with this delay after each send, giving
     * one tick every 30 s while the socket stays open.
     */
    private static final int HEARTBEAT_INTERVAL_MS = 30 * 1000;
    private static final int CLOSE_CODE_NORMAL = 1000;
    /**
     * onOpen treats the socket as usable only when the handshake response carries this status; any
     * other code is just logged.
     */
    private static final int HTTP_SWITCHING_PROTOCOLS = 101;

    /**
     * Message.what codes handled by MessageHandler on the worker thread.
     */
    private static final int MSG_CONNECT = 1;
    private static final int MSG_SEND = 2;
    private static final int MSG_CLOSE = 3;
    /**
     * Bundle key under which MSG_SEND messages carry the text to write.
     */
    private static final String KEY_MESSAGE = "keyMessage";
    // Keeps the connection alive: a ping for socket type 100, otherwise a sync message
    private final Runnable heartbeatRunnable = new Runnable() {
        @Override
        public void run() {
            // The chain stops when the socket is no longer open or close or failure has cleared
            // the handler; nothing reposts it after that.
            if (state == STATE_OPEN && handler != null) {
                Message message = Message.obtain();
                message.what = MSG_SEND;
                Bundle extras = new Bundle();
                if (socketParam.getSocketType() == 100) {
                    WsBaseMessage msg = new WsBaseMessage("", "ping", 0);
                    // The payload is turned into JSON here but written later by sendText on the
                    // worker thread through MSG_SEND.
                    extras.putString(KEY_MESSAGE, gson.toJson(msg));
                } else {
                    WsMessage msg = new WsMessage("sync", socketParam.getRoomId(),
                            TimeStamp.create(LiveRoomState.getUserId()), AppLike.selfUid());
                    extras.putString(KEY_MESSAGE, gson.toJson(msg));
                }
                message.setData(extras);
                if (handler != null) {
                    // handler is read again into a local under the lock because close or failure
                    // can set it to null after the check above; the send and the next tick are
                    // queued on the same handler.
                    synchronized (ChatWebSocketClient.class) {
                        Handler current = handler;
                        if (current != null) {
                            current.sendMessage(message);
                            current.postDelayed(heartbeatRunnable, HEARTBEAT_INTERVAL_MS);
                        }
                    }
                }
            }
        }
    };
    private final Gson gson;
    private final OkHttpClient client;
    private final String url;
    private final ConnectionListener listener;
    /**
     * Selects both the heartbeat payload and the dispatchMessage branch, and is handed back to
     * every listener callback.
     */
    public final SocketUrlParam socketParam;
    /**
     * Holds one of the STATE_ values; after construction it is changed only inside synchronized
     * methods or blocks.
     */
    private int state;
    /**
     * Set only in onOpen after a 101 response and cleared on close, failure or closed; null means
     * no usable socket, which send, sendText, closeSocket and requestClose check.
     */
    private WebSocket webSocket;
    /**
     * Looper of this client's own HandlerThread; quitting it in closeSocket or onFailure ends that
     * thread.
     */
    private Looper looper;
    /**
     * Posts work to the worker thread; set to null by closeSocket and onFailure, after which
     * scheduleConnect, send, requestClose and the heartbeat stop posting.
     */
    private Handler handler;
    /**
     * Records a close asked for before onOpen stored a socket; onOpen then closes instead of
     * reporting success.
     */
    private boolean closeRequested;

    /**
     * Starts a dedicated thread named after the socket type and binds a MessageHandler to it; no
     * connection is attempted until scheduleConnect is called.
     */
    ChatWebSocketClient(Gson gson, OkHttpClient okHttpClient, String url,
                        SocketUrlParam socketParam, ConnectionListener listener) {
        this.url = url;
        this.socketParam = socketParam;
        this.state = STATE_IDLE;
        this.client = okHttpClient;
        this.gson = gson;
        this.listener = listener;

        HandlerThread thread = new HandlerThread("WS : type = " + socketParam.getSocketType());
        thread.start();
        // getLooper blocks until the started thread has prepared its looper, which is why start
        // must come first.
        looper = thread.getLooper();
        handler = new MessageHandler(looper, this);
    }

    /**
     * Runs on the worker thread for MSG_CLOSE and acts only when open: it starts a normal close,
     * marks CLOSING and stops the worker thread; onClosed later sets CLOSED. In any other state it
     * does nothing.
     */
    private synchronized void closeSocket() {
        if (state == STATE_OPEN && webSocket != null) {
            try {
                Timber.d("WebsocketTest, close " + socketParam.getSocketType());
                webSocket.close(CLOSE_CODE_NORMAL, null);
                state = STATE_CLOSING;
                webSocket = null;
                // Quitting the looper discards queued messages, the heartbeat included, and
                // nulling handler makes later posts no-ops.
                if (looper != null) {
                    looper.quit();
                    handler = null;
                }
            } catch (IllegalArgumentException e) {
                Timber.d("WebsocketTest Failed to close WebSocket %s", e);
            }
        }
    }

    /**
     * Runs on the worker thread for MSG_CONNECT; MessageHandler catches and only logs the
     * exceptions thrown here.
     */
    private synchronized void connect() {
        if (TextUtils.isEmpty(url)) {
            throw new IllegalArgumentException("mUrl must not be empty.");
        }
        if (client == null) {
            throw new IllegalArgumentException("mClient must not be null.");
        }
        // A second connect while connecting or open throws, and so does any connect once closing
        // or closed, so a closed instance must be replaced rather than reused.
        if (state == STATE_CONNECTING
                || state == STATE_OPEN) {
            throw new IllegalStateException("already connecting to ws: " + url);
        }
        if (state == STATE_CLOSING
                || state == STATE_CLOSED) {
            throw new IllegalStateException("already closing this ws, should create a new instance: " + url);
        }
        Timber.d("Websocket connect to %s", url);
        Timber.d("WebsocketTest, open");
        state = STATE_CONNECTING;
        Request request = new Request.Builder().url(url).build();
        // newWebSocket returns at once; the result arrives later through onOpen or onFailure on
        // OkHttp's thread.
        client.newWebSocket(request, this);
    }

    /**
     * Only queues the connect; once close or failure has cleared the handler this does nothing and
     * no callback follows.
     */
    void scheduleConnect() {
        if (handler != null) {
            handler.sendEmptyMessage(MSG_CONNECT);
        }
    }

    /**
     * True from connect until the socket leaves the open state; false when idle, closing, closed
     * or failed.
     */
    synchronized boolean isActive() {
        return state == STATE_OPEN || state == STATE_CONNECTING;
    }

    //call back in worker thread
    private synchronized void sendText(String msg) {
        Timber.d("Websocket send Message : " + msg);
        if (state == STATE_OPEN && webSocket != null) {
            try {
                webSocket.send(msg);
            } catch (Exception e) {
                Timber.d("Websocket Error sending message %s", e);
            }
        }
    }

    //call back in any thread
    void send(String msg) {
        Timber.d("WebsocketTest onSendMsg(): " + msg);
        Handler current = handler;
        if (state == STATE_OPEN && webSocket != null && current != null) {
            Message message = Message.obtain();
            message.what = MSG_SEND;
            Bundle extras = new Bundle();
            extras.putString(KEY_MESSAGE, msg);
            message.setData(extras);
            current.sendMessage(message);
        }
    }

    /**
     * Runs on OkHttp's reader thread via onMessage. The socket type picks the schema: 0 danmu, 8
     * knockout sync, 10 room messages keyed by their type field, 100 logged only, any other type a
     * MessageBody. Exceptions from parsing or from the receivers are caught and logged, so a bad
     * frame never reaches OkHttp.
     */
    private void dispatchMessage(String msg) {

        try {
            if (socketParam.getSocketType() == 0) {
                DanmuMessage danmuMsg = gson.fromJson(msg, DanmuMessage.class);
                // A frame without content or user is reparsed as WsError and reported; only
                // complete danmu go into DanmuCache.
                if (danmuMsg == null || TextUtils.isEmpty(danmuMsg.content()) || danmuMsg.user() == null) {
                    WsError wsError = gson.fromJson(msg, WsError.class);
                    listener.onError(wsError, socketParam);
                } else {
                    DanmuCache.getInstance().cacheDanmu(danmuMsg);
                }
            } else if (socketParam.getSocketType() == 8) {
                KnockoutSyncData data = gson.fromJson(msg, KnockoutSyncData.class);
                // Gson returns null for empty input, which then takes the WsError route; any other
                // parsed frame goes to RxBus.
                if (data != null) {
                    RxBus.getInstance().post(data);
                } else {
                    WsError error = gson.fromJson(msg, WsError.class);
                    listener.onError(error, socketParam);
                }
            } else if (socketParam.getSocketType() == 10) {
                // The first parse reads only the type; the frame is parsed again below with a
                // TypeToken for that type so data gets its concrete class.
                WsMessage wsMessageWithoutData = gson.fromJson(msg, WsMessage.class);
                if (wsMessageWithoutData != null && !TextUtils.isEmpty(wsMessageWithoutData.getType())) {
                    String type = wsMessageWithoutData.getType();
                    // Frames without data are forwarded as they are; frames with data but a type
                    // not listed below are dropped silently.
                    if (wsMessageWithoutData.getData() == null) {
                        MessageCache.getInstance().filterMessage(wsMessageWithoutData);
                    } else {
                        if (TextUtils.equals(type, "online")) {
                            // The anonymous TypeToken subclass keeps the full generic type, here
                            // WsMessage<OnlineData>, which Gson needs because erasure hides the
                            // type argument.
                            WsMessage<OnlineData> onlineMessage = gson.fromJson(msg, new TypeToken<WsMessage<OnlineData>>() {
                            }.getType());
                            MessageCache.getInstance().filterMessage(onlineMessage);
                        } else if (TextUtils.equals(type, "chat")) {
                            WsMessage<Text> chatMessage = gson.fromJson(msg, new TypeToken<WsMessage<Text>>() {
                            }.getType());
                            MessageCache.getInstance().filterMessage(chatMessage);
                        } else if (TextUtils.equals(type, "gift") ||
                                TextUtils.equals(type, "directional_gift") ||
                                TextUtils.equals(type, "directional_gift_text") ||
                                TextUtils.equals(type, "gift_whole") ||
                                TextUtils.equals(type, "all_seat_gift") ||
                                TextUtils.equals(type, "all_seat_gift_whole") ||
                                TextUtils.equals(type, "directional_all_seat_gift_text") ||
                                TextUtils.equals(type, "lucky_gift") ||
                                TextUtils.equals(type, "lucky_gift_whole") ||
                                TextUtils.equals(type, "multi_lucky_gift")) {
                            WsMessage<GiftData> giftMessage = gson.fromJson(msg, new TypeToken<WsMessage<GiftData>>() {
                            }.getType());
                            MessageCache.getInstance().filterMessage(giftMessage);
                        } else if (TextUtils.equals(type, "sync")) {
                            WsMessage<SyncData> syncMessage = gson.fromJson(msg, new TypeToken<WsMessage<SyncData>>() {
                            }.getType());
                            MessageCache.getInstance().filterMessage(syncMessage);
                        } else if (TextUtils.equals(type, "game")) {
                            WsMessage<WsGameData> gameMessage = gson.fromJson(msg, new TypeToken<WsMessage<WsGameData>>() {
                            }.getType());
                            MessageCache.getInstance().filterMessage(gameMessage);
                        } else if (TextUtils.equals(type, "user_list")) {
                            WsMessage<UserListData> syncMessage = gson.fromJson(msg, new TypeToken<WsMessage<UserListData>>() {
                            }.getType());
                            MessageCache.getInstance().filterMessage(syncMessage);
                        } else if (TextUtils.equals(type, "voice_user_list")) {
                            WsMessage<VoiceListData> voiceListData = gson.fromJson(msg, new TypeToken<WsMessage<VoiceListData>>() {
                            }.getType());
                            MessageCache.getInstance().filterMessage(voiceListData);
                        } else if (TextUtils.equals(type, "opponent_change")) {
                            WsMessage<ReceiveOpponentData> syncMessage = gson.fromJson(msg,
                                    new TypeToken<WsMessage<ReceiveOpponentData>>() {
                                    }.getType());
                            MessageCache.getInstance().filterMessage(syncMessage);
                        } else if (TextUtils.equals(type, "challenge_game_start")) {
                            // Parsed with the same WsGameData payload as game but kept as a raw
                            // WsMessage.
                            WsMessage challengeMsg = gson.fromJson(msg, new TypeToken<WsMessage<WsGameData>>() {
                            }.getType());
                            MessageCache.getInstance().filterMessage(challengeMsg);
                        } else if (TextUtils.equals(type, "stream_change")) {
                            WsMessage<IRoomForward> iRoomForwardWsMessage = gson.fromJson(msg, new TypeToken<WsMessage<IRoomForward>>() {
                            }.getType());
                            MessageCache.getInstance().filterMessage(iRoomForwardWsMessage);
                        } else if (TextUtils.equals(type, "chat_history")) {
                            WsMessage<ChatHistory> chatHistoryWsMessage = gson.fromJson(msg, new TypeToken<WsMessage<ChatHistory>>() {
                            }.getType());
                            MessageCache.getInstance().filterMessage(chatHistoryWsMessage);
                        } else if (TextUtils.equals(type, "red_envelope_new") ||
                                TextUtils.equals(type, "red_envelope_start") ||
                                TextUtils.equals(type, "red_envelope_snatch") ||
                                TextUtils.equals(type, "red_envelope_overtime") ||
                                TextUtils.equals(type, "red_envelope_end")) {
                            WsMessage<RedEnvelopesData> hongbaoInfo = gson.fromJson(msg,
                                    new TypeToken<WsMessage<RedEnvelopesData>>() {
                                    }.getType());
                            MessageCache.getInstance().filterMessage(hongbaoInfo);
                        } else if (TextUtils.equals(type, "room_description_update") ||
                                TextUtils.equals(type, "room_background_update")) {
                            WsMessage<RoomBasicInfo> roomDescription = gson.fromJson(msg,
                                    new TypeToken<WsMessage<RoomBasicInfo>>() {
                                    }.getType());
                            MessageCache.getInstance().filterMessage(roomDescription);
                        } else if (TextUtils.equals(type, "room_voice_seat_update")) {
                            WsMessage<SeatData> roomSeatInfo = gson.fromJson(msg,
                                    new TypeToken<WsMessage<SeatData>>() {
                                    }.getType());
                            MessageCache.getInstance().filterMessage(roomSeatInfo);
                        } else if (TextUtils.equals(type, "room_seat_user_gift_rank_score_update")) {
                            WsMessage<ScoreData> roomSeatScore = gson.fromJson(msg,
                                    new TypeToken<WsMessage<ScoreData>>() {
                                    }.getType());
                            MessageCache.getInstance().filterMessage(roomSeatScore);
                        } else if (TextUtils.equals(type, "room_emoticons")) {
                            WsMessage<PropInfo> roomPropInfo = gson.fromJson(msg,
                                    new TypeToken<WsMessage<PropInfo>>() {
                                    }.getType());
                            MessageCache.getInstance().filterMessage(roomPropInfo);
                        } else if (TextUtils.equals(type, "room_warning")) {
                            // Warnings share the Text payload used for chat.
                            WsMessage<Text> roomWarningInfo = gson.fromJson(msg,
                                    new TypeToken<WsMessage<Text>>() {
                                    }.getType());
                            MessageCache.getInstance().filterMessage(roomWarningInfo);
                        } else if (TextUtils.equals(type, "room_manager_update")) {
                            WsMessage<BasicUser> manager = gson.fromJson(msg,
                                    new TypeToken<WsMessage<BasicUser>>() {
                                    }.getType());
                            // The manager update is rebuilt so its sender fields come from the
                            // BasicUser in data, so receivers of this message get that user as the
                            // sender.
                            WsMessage managerForUserList = new WsMessage<>("room_manager_update",
                                    manager.getRoom_id(), manager.getData(), manager.getData().uid(), null,
                                    SenderInfo.create(manager.getData().uid(),
                                            manager.getData().alias_id(), manager.getData().username(),
                                            manager.getData().avatar_url(), manager.getData().is_vip())
                            );
                            MessageCache.getInstance().filterMessage(managerForUserList);
                        } else if (TextUtils.equals(type, "room_voice_seat_up_down")) {
                            // The nested TypeToken keeps the List element type so each seat entry
                            // becomes a SeatInfo.
                            WsMessage<List<SeatInfo>> seatInfo = gson.fromJson(msg,
                                    new TypeToken<WsMessage<List<SeatInfo>>>() {
                                    }.getType());
                            MessageCache.getInstance().filterMessage(seatInfo);
                        } else if (TextUtils.equals(type, "holiday_whole")) {
                            WsMessage<FestivalData> festivalData = gson.fromJson(msg,
                                    new TypeToken<WsMessage<FestivalData>>() {
                                    }.getType());
                            MessageCache.getInstance().filterMessage(festivalData);
                        } else if (TextUtils.equals(type, "game_dig_coins_create")) {
                            WsMessage<DigCreateData> digData = gson.fromJson(msg,
                                    new TypeToken<WsMessage<DigCreateData>>() {
                                    }.getType());
                            MessageCache.getInstance().filterMessage(digData);
                        } else if (TextUtils.equals(type, "game_dig_coins_end")) {
                            // The end frame has no fixed payload class, so data stays Object,
                            // which Gson fills with maps and lists for JSON objects and arrays.
                            WsMessage<Object> digEndData = gson.fromJson(msg,
                                    new TypeToken<WsMessage<Object>>() {
                                    }.getType());
                            MessageCache.getInstance().filterMessage(digEndData);
                        }
                    }
                }
            } else if (socketParam.getSocketType() == 100) {
                // Type 100 frames are parsed and logged but not passed on.
                WsBaseMessage wsBaseMessage = gson.fromJson(msg, WsBaseMessage.class);
                Timber.d("sdfasdfsdfd:" + wsBaseMessage.getPath());
            } else {
                // A frame lacking data or type is reparsed as WsError and reported; a frame with
                // an unlisted type is dropped.
                MessageBody message = gson.fromJson(msg, MessageBody.class);
                if (message != null && message.getData() != null && !TextUtils.isEmpty(message.getType())) {
                    String type = message.getType();
                    if (TextUtils.equals(type, "match_fake")) {
                        MessageBody<MatchFakeData> fakeData = gson.fromJson(msg, new TypeToken<MessageBody<MatchFakeData>>() {
                        }.getType());
                        RxBus.getInstance().post(fakeData);
                    } else if (TextUtils.equals(type, "fight")) {
                        MessageBody<FightData> messageBody = gson.fromJson(msg, new TypeToken<MessageBody<FightData>>() {
                        }.getType());
                        RxBus.getInstance().post(messageBody);
                    } else if (TextUtils.equals(type, "match_success") && socketParam.getSocketType() == 6) {
                        MessageBody<DouDiZhuData> doudizhuData = gson.fromJson(msg, new TypeToken<MessageBody<DouDiZhuData>>() {
                        }.getType());
                        RxBus.getInstance().post(doudizhuData);
                    } else if (TextUtils.equals(type, "match_success")) {
                        MessageBody<MatchSuccessData> matchSuccessData = gson.fromJson(msg, new TypeToken<MessageBody<MatchSuccessData>>() {
                        }.getType());
                        RxBus.getInstance().post(matchSuccessData);
                    } else if (TextUtils.equals(type, "collaboration")) {
                        MessageBody<CollaborationData> messageBody = gson.fromJson(msg, new TypeToken<MessageBody<CollaborationData>>() {
                        }.getType());
                        RxBus.getInstance().post(messageBody);
                    }
                } else {
                    WsError error = gson.fromJson(msg, WsError.class);
                    listener.onError(error, socketParam);
                }
            }
        } catch (Exception e) {
            Timber.e(e, "onMessage error");
        }
    }

    /**
     * Before onOpen has stored a socket only the flag is set, and onOpen closes once connected;
     * afterwards MSG_CLOSE goes to the worker thread. With the handler already cleared nothing is
     * posted.
     */
    void requestClose() {
        if (webSocket == null) {
            closeRequested = true;
        } else {
            Handler current = handler;
            if (current != null) {
                current.sendEmptyMessage(MSG_CLOSE);
            }
        }
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        Timber.d("ChatWebSocket onOpen1 " + url);
        // With any other status the socket is not stored and no listener callback is made from
        // here.
        if (response.code() == HTTP_SWITCHING_PROTOCOLS) {
            Timber.d("Websocket onOpen2 " + HTTP_SWITCHING_PROTOCOLS);
            // The socket is stored before state becomes OPEN so that requestClose below sees it
            // and posts MSG_CLOSE instead of setting the flag again.
            this.webSocket = webSocket;
            synchronized (this) {
                state = STATE_OPEN;
                // A close requested while connecting is carried out now, and onConnectSuccess is
                // skipped for that connection.
                if (closeRequested) {
                    requestClose();
                } else {
                    listener.onConnectSuccess(socketParam);
                }
            }
            Handler current = handler;
            // Heartbeat runs only for socket type 100 and for a publisher on socket type 10; its
            // first tick comes 30 s after open.
            if (current != null && (socketParam.getSocketType() == 100 ||
                    (socketParam.getSocketType() == 10 && socketParam.isPublisher()))) {
                current.postDelayed(heartbeatRunnable, HEARTBEAT_INTERVAL_MS);
            }
        } else {
            Timber.d("Websocket Couldn't connect to WebSocket %s %s", response.code(),
                    response.message());
        }
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, @Nullable Response response) {
        Timber.d("ChatWebSocket, WebsocketTest onFailure() :" + t);
        synchronized (this) {
            state = STATE_FAILED;
        }
        this.webSocket = null;
        Handler current = handler;
        if (current != null) {
            // Passing null removes every pending message and runnable, including the heartbeat.
            current.removeCallbacksAndMessages(null);
            handler = null;
        }
        try {
            // Inside try so that an error while stopping the thread is logged and the failure is
            // still reported below.
            looper.quit();
            looper.getThread().interrupt();
        } catch (Exception e) {
            Timber.e("interrupt thread error : " + e);
        }
        Timber.d("Websocket is onFailure, %s, reconnect", t);
        listener.onConnectFailure(url, socketParam, response == null ? 0 : response.code());
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        Timber.d(this.toString() + " -- Websocket onMessage: " + text);
        // Dispatch happens on OkHttp's thread, not the worker thread, so receivers are called from
        // there.
        dispatchMessage(text);
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        Timber.d("WebsocketTest onClose() called with: code = [" + code + "], reason = [" + reason + "]");
        synchronized (this) {
            state = STATE_CLOSED;
        }
        this.webSocket = null;
        Handler current = handler;
        if (current != null) {
            current.removeCallbacksAndMessages(null);
        }
        listener.onConnectClose(socketParam);
    }

    /**
     * Callbacks to the owner of the client; each is invoked on one of OkHttp's threads.
     */
    interface ConnectionListener {
        void onError(WsError wsError, SocketUrlParam socketParam);

        void onConnectSuccess(SocketUrlParam socketParam);

        /**
         * code is the HTTP status of the failed response, or 0 when none was received.
         */
        void onConnectFailure(String url, SocketUrlParam socketParam, int code);

        void onConnectClose(SocketUrlParam socketParam);
    }

    /**
     * Static and holding only a weak reference, so queued messages don't keep the client
     * reachable; once the client is collected, messages are ignored.
     */
    private static final class MessageHandler extends Handler {
        WeakReference<ChatWebSocketClient> clientRef;

        public MessageHandler(Looper looper, ChatWebSocketClient client) {
            super(looper);
            clientRef = new WeakReference<>(client);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                case MSG_CONNECT:
                    if (clientRef.get() != null) {
                        try {
                            // connect throws for an empty url, a missing client or a wrong state;
                            // the error is only logged and the listener hears nothing.
                            clientRef.get().connect();
                        } catch (Exception e) {
                            Timber.e("Websocket connect fail:" + e.getMessage());
                        }
                    }
                    break;
                case MSG_SEND:
                    if (clientRef.get() != null) {
                        clientRef.get().sendText(msg.getData().getString(KEY_MESSAGE));
                    }
                    break;
                case MSG_CLOSE:
                    if (clientRef.get() != null) {
                        clientRef.get().closeSocket();
                        // Clears anything still queued, such as a heartbeat, after the close.
                        removeCallbacksAndMessages(null);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
