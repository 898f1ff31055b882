/*
 * Groups string constants for statistics by kind, such as channel, card source, match type, entry
 * position and slide mode, as interface fields that are implicitly public, static and final.
 */
package app.statistics;

public final class StatisticTypes {
    private StatisticTypes() {
    }

    public interface ChannelType {
        String GAME = "game";
        String LIVE = "live";
        String IM = "im";
    }

    public interface CardSource {
        String GAME_CARD = "game_card";
        String LIVE_CARD = "live_card";
        /**
         * These reuse ChannelType, so live and im stay equal to the channel values if those
         * change.
         */
        String LIVE = ChannelType.LIVE;
        String IM = ChannelType.IM;
    }

    public interface MatchEventType {
        //普通匹配
        String GAME_MATCH = "game_match";
        //rematch
        String GAME_REMATCH = "game_rematch";
        //多人房间
        String GAME_MULTI = "game_multi";
        //单人游戏
        String GAME_SINGLE = "game_single";
        //Im发起双人游戏
        String IM_DOUBLE_SEND = "im_double_send";
        //Im接收双人游戏
        String IM_DOUBLE_RECEIVE = "im_double_receive";
    }


    public interface EntryPosition {
        String AUTO = "auto";
        String LEFT_CORNER = "left_corner";
    }

    public interface SlideMode {
        String SLIDE = "slide";
        /**
         * This value uses a hyphen, non-slide, not an underscore like the other values here.
         */
        String NON_SLIDE = "non-slide";
    }
}
