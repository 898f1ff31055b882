/*
 * Static entry points that start WebSocketService, each building the start intent from a
 * SocketUrlParam factory fed with AppLike.selfInfo(), per-launcher arguments and an integer
 * constant. The class holds no state and cannot be instantiated. Some launchers wrap the start in
 * a try/catch that logs any Exception instead of throwing. The others let exceptions from
 * startService, or a NullPointerException on a null context, reach the caller.
 */
package com.dalvebex.tongzhuogame.international.ws.l;

import android.content.Context;
import android.os.Build;

import com.dalvebex.model.match.MatchInfo;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ws.WebSocketService;
import com.dalvebex.tongzhuogame.international.ws.type.MessageCache;
import com.dalvebex.tongzhuogame.international.ws.type.SocketUrlParam;

import app.core.log.Logger;

public final class WebSocketLauncher {

    /**
     * A private constructor keeps the class static-only.
     */
    private WebSocketLauncher() {

    }

    public static void startSocketService(Context context) {
        // Only this launcher tolerates a null context, returning without starting anything.
        if (context == null) {
            return;
        }
        // From API 26 (Android 8.0) the platform limits starting background services, so the
        // foreground variant is used there. Below that, startService gets the same intent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(WebSocketService
                    .createIntent(context, SocketUrlParam.createForSocketType(AppLike.selfInfo()
                            , 100)));
        } else {
            context.startService(WebSocketService
                    .createIntent(context, SocketUrlParam.createForSocketType(AppLike.selfInfo()
                            , 100)));
        }


    }

    public static void startRoomSocket(Context context, String gameId) {
        context.startService(WebSocketService
                .createIntent(context, SocketUrlParam.createWithGameId(AppLike.selfInfo(), gameId,
                        9)));
    }

    public static void startLiveSocket(Context context) {
        context.startService(WebSocketService
                .createIntent(context, SocketUrlParam.createBasic(AppLike.selfInfo(), 1)));
    }

    public static void startDanmuService(Context context) {
        try {
            // Exceptions are caught and logged, so a failed start is silent to the caller. On
            // Android 8.0 and later, startService from the background throws
            // IllegalStateException, which lands in this catch.
            context.startService(WebSocketService
                    .createIntent(context, SocketUrlParam.createWithSocketTypeOnly(AppLike.selfInfo()
                            , 0)));
        } catch (Exception e) {
            Logger.error(e, "start danmu service error, catch oppo crash");
        }
    }

    public static void startDanmuServiceForRoom(Context context, String roomId) {
        context.startService(WebSocketService
                .createIntent(context, SocketUrlParam.createWithGameId(AppLike.selfInfo(), roomId,
                        2)));
    }


    /**
     * Unlike the other launchers, the socket type comes from the caller rather than a constant,
     * and the remaining ints pass straight to createWithOptions.
     */
    public static void startSocketWithParams(Context context, int socketType, int voiceChange, int targetGender,
                                             int targetAgeMin, int targetAgeMax) {
        context.startService(WebSocketService.createIntent(context,
                SocketUrlParam.createWithOptions(AppLike.selfInfo(), socketType
                        , voiceChange, targetGender, targetAgeMin, targetAgeMax)));
    }

    /**
     * 先清空消息缓存, 再启动服务
     */
    public static void startChatService(Context context, String gameId, long uid, boolean isVoiceOnly
            , String createTypeName) {
        // The clear sits outside the try, so the cache is emptied even when the start that follows
        // fails.
        MessageCache.getInstance().clear();
        try {
            context.startService(WebSocketService
                    .createIntent(context, SocketUrlParam.createPublisher(AppLike.selfInfo(),
                            gameId, uid, 10, isVoiceOnly, createTypeName)));
        } catch (Exception e) {
            Logger.error(e, "start chat service error, catch oppo crash");
        }
    }

    public static void startMatchService(Context context, MatchInfo info) {
        // A null info throws a NullPointerException at the first accessor, before any service
        // starts. The values go in the order voice_chat, target_gender, target_age_min,
        // target_age_max.
        context.startService(WebSocketService.createIntent(context,
                SocketUrlParam.createWithGender(AppLike.selfInfo(),
                        5, info.voice_chat(), info.target_gender(),
                        info.target_age_min(), info.target_age_max())));
    }


    public static void startScoreSocket(Context context, int score) {
        context.startService(WebSocketService.createIntent(context,
                SocketUrlParam.createWithScore(AppLike.selfInfo(), score, 6)));
    }

    public static void startSocketWithUser(Context context, String gameId, long uid) {
        context.startService(WebSocketService.createIntent(context,
                SocketUrlParam.createWithGameAndUid(AppLike.selfInfo(),
                        gameId, uid, 3)));
    }

    public static void startCompetitionSocket(Context context, String domain, String competitionId) {
        context.startService(WebSocketService.createIntent(context,
                SocketUrlParam.createWithDomainAndCompetition(AppLike.selfInfo(),
                        domain, competitionId, 7)));
    }

    public static void startBattleSyncService(Context context, String domain) {
        try {
            context.startService(WebSocketService.createIntent(context,
                    SocketUrlParam.createWithDomainOnly(AppLike.selfInfo(),
                            domain, 8)));
        } catch (Exception e) {
            Logger.error(e, "start battle sync service error, catch oppo crash");
        }
    }

    /**
     * Builds the same intent as startChatService, with the same constant 10, but leaves the
     * message cache untouched.
     */
    public static void startChatServiceSafely(Context context, String gameId, long uid, boolean isVoiceOnly
            , String createTypeName) {
        try {
            context.startService(WebSocketService
                    .createIntent(context, SocketUrlParam.createPublisher(AppLike.selfInfo(),
                            gameId, uid, 10, isVoiceOnly, createTypeName)));
        } catch (Exception e) {
            Logger.error(e, "start chat service error, catch oppo crash");
        }
    }
}
