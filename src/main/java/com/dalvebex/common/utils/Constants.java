/*
 * Holds the app's shared literal values: timeouts and delays, service and asset addresses,
 * preference key names, status and type strings, language and region codes, error codes and
 * assorted counts. Most sit as top-level static finals or in nested interfaces used only as named
 * groups. Primitive and String values are compile-time constants copied into the code that uses
 * them at build time, so dependent modules must be rebuilt to see a change. The Duration fields
 * are objects created when the class initializes.
 */
package com.dalvebex.common.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class Constants {

    /**
     * Longs read as milliseconds: 30000 is thirty seconds, and SHORT_TIMEOUT_MS's 10000 is ten
     * seconds.
     */
    public static final long DEFAULT_TIMEOUT_MS = 30000;
    public static final long SHORT_TIMEOUT_MS = 10000;
    /**
     * Base addresses for external HTTP APIs; ServerUrl.WECHAT_API and ServerUrl.WEIBO_API hold
     * strings identical to these first two, so either name yields the same address.
     */
    public static final String WECHAT_BASE_URL = "https://api.weixin.qq.com";
    public static final String WEIBO_BASE_URL = "https://api.weibo.com";
    public static final String ALIPAY_GATEWAY_URL = "https://openapi.alipay.com/gateway.do";
    /**
     * Pattern letters follow the standard date-format convention: yyyy is the year, MM the month,
     * dd the day, HH the hour from 0 to 23 and mm the minutes. Swapping MM and mm turns months
     * into minutes.
     */
    public static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * Laid out exactly as DATE_TIME_FORMAT describes, so the same pattern parses it.
     */
    public static final String DEFAULT_DATE_TIME = "1800-01-01 00:00:00";
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int MAX_SIX = 6;
    public static final int STATE_ONE = 1;
    /**
     * Negative, so it never equals an id that is zero or positive.
     */
    public static final int INVALID_ID = -1;
    /**
     * A String already formatted with two decimals and a unit suffix, not a number, so it is
     * displayed or compared as text.
     */
    public static final String DEFAULT_DISTANCE = "-1.00km";
    public static final String DEFAULT_AVATAR_URL = "https://static.app.alpha.example/default/avatar.png";
    /**
     * Ends in an open query parameter, so a value is appended to form a complete address.
     */
    public static final String RANDOM_IMAGE_URL = "https://picsum.photos/105/105/?image=";
    public static final String USER_AGREEMENT_URL = "https://static.app.alpha.example/default/userAgreement.html";
    /**
     * Counted in seconds, unlike the millisecond delays beside it; converting needs a factor of
     * 1000, so 5 becomes 5000 ms.
     */
    public static final long SHORT_DELAY_SECONDS = 5;
    public static final long DELAY_400_MS = 400;
    public static final long DELAY_200_MS = 200;
    /**
     * Computed as 5 * 60 * 1000 = 300000, five minutes in milliseconds. The product is an int
     * constant expression well inside int range, and CACHE_EXPIRE_LONG below repeats the same
     * value.
     */
    public static final int CACHE_EXPIRE_MS = 5 * 60 * 1000;
    /**
     * Event names held as strings. The unread one's value ends in COUNT while its name ends in
     * EVENT, so receivers must match on the value.
     */
    public static final String REFRESH_CONVERSATION_EVENT = "REFRESH_CONVERSATION";
    public static final String REFRESH_HOME_UNREAD_EVENT = "REFRESH_HOME_UNREAD_COUNT";
    public static final long DELAY_300_MS = 300;
    /**
     * MAX_RETRY_SIX, MAX_ATTEMPTS, MAX_SIX and COUNT_SIX all equal 6 but are independent
     * constants, so changing one leaves the others at 6.
     */
    public static final int MAX_RETRY_SIX = 6;
    public static final int MAX_ATTEMPTS = 6;

    public static final int CACHE_EXPIRE_LONG = 5 * 60 * 1000;

    public static final String LOG_FILE_NAME = "tz-15-10-29.log";

    /**
     * 60000 milliseconds is one minute.
     */
    public static final int INTERVAL_60S = 60000;
    public static final int COUNT_TEN = 10;
    public static final int RETRY_COUNT_3 = 3;
    public static final int LIMIT_100 = 100;
    public static final int LENGTH_62 = 62;
    public static final int LIMIT_1000 = 1000;
    public static final String DEVICE_ID_KEY = "shumei_device_id";
    public static final int SIZE_1024 = 1024;
    public static final int RETRY_COUNT_5 = 5;
    public static final int ONE_INT = 1;
    public static final String WIN_IMAGE_URL = "https://static.app.new.delta.example/knockout/win_3.png";

    /**
     * Private, and the class is final, so it is never instantiated or subclassed and serves only
     * as a namespace.
     */
    private Constants() {
    }

    /**
     * Fields declared in an interface are implicitly public, static and final, so each nested
     * group below behaves like the top-level constants without any modifiers.
     */
    public interface Level {
        /**
         * Six strings numbered 1 to 6; Grade below holds the same numbers as ints.
         */
        String LEVEL_1 = "level_1";
        String LEVEL_2 = "level_2";
        String LEVEL_3 = "level_3";
        String LEVEL_4 = "level_4";
        String LEVEL_5 = "level_5";
        String LEVEL_6 = "level_6";
    }

    /**
     * RequestStatus and InviteStatus hold the same five strings, so a value taken from one equals
     * its namesake in the other.
     */
    public interface RequestStatus {
        String VALID = "valid";
        String EXPIRED = "expired";
        String ACCEPTED = "accepted";
        String CANCEL = "cancel";
        String END = "end";
    }

    public interface DoubleSource {
        String DOUBLE_IM = "double_im";
        String DOUBLE_INVITE = "double_invite";
    }

    /**
     * Durations from the ThreeTen backport. DEFAULT_PERIOD and FALLBACK_PERIOD are both one day,
     * 86400 seconds, and these objects are built during class initialization rather than copied
     * into callers.
     */
    public static final org.threeten.bp.Duration DEFAULT_PERIOD = org.threeten.bp.Duration.ofDays(1);
    public static final org.threeten.bp.Duration FALLBACK_PERIOD = org.threeten.bp.Duration.ofDays(1);
    /**
     * Built with ofMinutes(10), so it lasts ten minutes, 600 seconds.
     */
    public static final org.threeten.bp.Duration TEN_SECONDS_PERIOD = org.threeten.bp.Duration.ofMinutes(10);
    /**
     * Seven days, 604800 seconds.
     */
    public static final org.threeten.bp.Duration WEEK_PERIOD = org.threeten.bp.Duration.ofDays(7);

    public interface RegionCode {
        /**
         * Uppercase two-letter codes, while Language uses lowercase ones. String.equals is
         * case-sensitive, so JA here does not equal ja there, although equalsIgnoreCase treats
         * them as equal.
         */
        String US = "US";
        String TH = "TH";
        String FR = "FR";
        String ES = "ES";
        String NONE = "";
        String PT = "PT";
        String JA = "JA";
        String RU = "RU";
        String IT = "IT";
        String DE = "DE";
        String KO = "KO";
    }

    public interface Country {
        String CN = "CN";
    }

    public static final String INVALID_VALUE = "INVALID";

    public static final int COUNT_SIX = 6;

    /**
     * LIMIT_100_A and LIMIT_100_B, and likewise LIMIT_20_A and LIMIT_20_B, are equal pairs under
     * separate names; editing one leaves its twin unchanged.
     */
    public interface Limit {
        int LIMIT_100_A = 100;
        int LIMIT_100_B = 100;
        int LIMIT_20_A = 20;
        int LIMIT_10 = 10;
        int LIMIT_20_B = 20;
        int LIMIT_6 = 6;
    }

    public interface Delay {
        long SHORT = 100;
        long LONG = 500;
    }

    /**
     * Compared as exact strings, so case matters: Linkup matches but LinkUp does not.
     */
    public interface GameName {
        String MAGIC_BRICK = "MagicBrick";
        String LINK_UP = "Linkup";
        String GOLD_MINER = "GoldMiner";
    }

    /**
     * COUNT_TEN_ALT equals COUNT_TEN at 10, and COUNT_20, COUNT_20_ALT and COUNT_20_ALT2 all equal
     * 20.
     */
    public static final int COUNT_TEN_ALT = 10;

    public static final int COUNT_20 = 20;

    public static final int LIMIT_500000 = 500000;

    public static final int COUNT_2000 = 2000;

    /**
     * Shares valid, accepted and end with RequestStatus and adds playing; it has no expired or
     * cancel value.
     */
    public interface PlayStatus {
        String VALID = "valid";
        String ACCEPTED = "accepted";
        String PLAYING = "playing";
        String END = "end";
    }

    /**
     * EmojiCategory.CUSTOM and EmotionType.CUSTOM are the same string, so they compare equal.
     */
    public interface EmojiCategory {
        String EMOJI = "emoji";
        String CUSTOM = "custom";
        String OFFICIAL = "official";
    }

    public static final int LIMIT_200000 = 200000;

    public interface EmotionType {
        String CUSTOM = "custom";
        String GIF_PLUS = "gif_plus";
        String NORMAL = "normal";
    }

    public static final int COUNT_20_ALT = 20;

    /**
     * Every value in this group is distinct. As compile-time int constants, each can serve as its
     * own case label in one switch without a duplicate-label error.
     */
    public interface ErrorCode {
        int CODE_21102 = 21102;
        int CODE_21301 = 21301;
        int CODE_21302 = 21302;
        int CODE_21304 = 21304;
        int CODE_20601 = 20601;
        int CODE_27001 = 27001;
        int CODE_20602 = 20602;
        int CODE_21401 = 21401;
        int CODE_21402 = 21402;
        int CODE_21601 = 21601;
        int CODE_20305 = 20305;
        int CODE_21702 = 21702;
        int CODE_21905 = 21905;
        int CODE_21906 = 21906;
        int CODE_21902 = 21902;

        int CODE_22302 = 22302;
        int CODE_22303 = 22303;
        int CODE_22304 = 22304;
        int CODE_22601 = 22601;
        int CODE_22608 = 22608;
        int CODE_22607 = 22607;
        int CODE_22611 = 22611;

        int CODE_20805 = 20805;
        int CODE_22701 = 22701;
        int CODE_22806 = 22806;

        int CODE_10016 = 10016;
        int CODE_10009 = 10009;
        int CODE_23001 = 23001;
        int CODE_10010 = 10010;
        int CODE_25003 = 25003;
        int CODE_10011 = 10011;
        int CODE_26004 = 26004;
        int CODE_10012 = 10012;
        int CODE_26007 = 26007;
        int CODE_10013 = 10013;
        int CODE_28101 = 28101;
        int CODE_10015 = 10015;
        int CODE_28102 = 28102;

        int CODE_20208 = 20208;
        int CODE_29101 = 29101;
        int CODE_20101 = 20101;
        int CODE_29102 = 29102;
        int CODE_20201 = 20201;
        int CODE_21202 = 21202;
        int CODE_20207 = 20207;
        int CODE_20402 = 20402;
        int CODE_20403 = 20403;
        int CODE_20406 = 20406;
        int CODE_20407 = 20407;
        int CODE_20504 = 20504;
        int CODE_20701 = 20701;
        int CODE_20702 = 20702;
        int CODE_20703 = 20703;
        int CODE_20704 = 20704;
        int CODE_20705 = 20705;
        int CODE_20706 = 20706;
        int CODE_20708 = 20708;
        int CODE_20902 = 20902;
        int CODE_21001 = 21001;
        int CODE_21003 = 21003;
        int CODE_21101 = 21101;
    }

    public static final int LENGTH_14 = 14;

    public interface GameResult {
        String DRAW = "draw";
        String WIN = "win";
        String LOSE = "lose";
    }

    /**
     * Equal values under several names: COUNT_30, COUNT_30_ALT, COUNT_30_ALT2 and COUNT_30_WAIT
     * are all 30, and COUNT_5 and COUNT_5_ALT are both 5.
     */
    public static final int COUNT_30 = 30;
    public static final int COUNT_40 = 40;
    public static final int LIMIT_20000 = 20000;
    public static final int COUNT_30_ALT = 30;
    public static final int COUNT_30_ALT2 = 30;
    public static final int COUNT_20_ALT2 = 20;
    public static final int COUNT_15 = 15;
    public static final int COUNT_18 = 18;
    public static final int COUNT_45 = 45;
    public static final int COUNT_24 = 24;
    public static final int COUNT_240 = 240;
    public static final int COUNT_5 = 5;
    public static final int COUNT_30_WAIT = 30;
    public static final int COUNT_5_ALT = 5;
    public static final int COUNT_99 = 99;
    public static final int COUNT_4 = 4;


    public interface InviteStatus {
        String VALID = "valid";
        String EXPIRED = "expired";
        String ACCEPTED = "accepted";
        String CANCEL = "cancel";
        String END = "end";
    }

    /**
     * Ints 1 to 6, the same numbers as the Level strings.
     */
    public interface Grade {
        int GRADE_1 = 1;
        int GRADE_2 = 2;
        int GRADE_3 = 3;
        int GRADE_4 = 4;
        int GRADE_5 = 5;
        int GRADE_6 = 6;
    }

    public interface CurrentTag {
        String CURRENT = "current";
    }

    public interface RoomMode {
        String NORMAL = "normal";
        String VOICE = "voice";
    }

    /**
     * Lowercase strings rather than the platform's int orientation constants, so they cannot be
     * passed where an int orientation is expected.
     */
    public interface Orientation {
        String PORTRAIT = "portrait";
        String LANDSCAPE = "landscape";
    }

    /**
     * CHALLENGE and CHALLENGE_ALT are the same string, so they match the same values, and a String
     * switch cannot list both as case labels.
     */
    public interface GameType {
        String FIGHT = "fight";
        String COLLABORATION = "collaboration";
        String SINGLE = "single";
        String DOLL = "doll";
        String DOUDIZHU = "doudizhu";
        String HYDZZ = "hydzz";
        String CHALLENGE = "challenge";
        String CHALLENGE_ALT = "challenge";
        String MULTI = "multi";
        String PROMOTION_PAGE_GAME = "promotion_page_game";
        String PROMOTION_PAGE_MORE = "promotion_page_more";
        String TAB_AD = "tab_ad";
    }

    public interface Interval {
        int INTERVAL_300 = 300;
        int INTERVAL_600 = 600;
        int INTERVAL_200 = 200;
        int INTERVAL_1300 = 1300;
    }

    public interface RemoveReason {
        String OWNER_REMOVED = "owner_removed";
    }

    /**
     * Step counts from 0 to 3, and Mode below counts from 0 to 2.
     */
    public interface Step {
        int ZERO = 0;
        int ONE = 1;
        int TWO = 2;
        int THREE = 3;
    }

    public interface AddSource {
        String INVITE = "invite";
        String SEARCH = "search";
        String SUGGEST = "suggest";
        String SHARE = "share";
        String APPLY = "apply";
        String RECOMMENDATION = "recommendation";
    }

    public interface Language {
        /**
         * KEY_CUSTOM_LANGUAGE is a preference key, not a language code. The others are lowercase
         * two-letter codes in the form Locale.getLanguage returns, such as en for an English
         * locale.
         */
        String KEY_CUSTOM_LANGUAGE = "pref_custom_language";
        String ENGLISH = "en";
        String THAI = "th";
        String FRENCH = "fr";
        String SPANISH = "es";
        String HINDI = "hi";
        String PORTUGUESE = "pt";
        String JAPANESE = "ja";
        String RUSSIAN = "ru";
        String ITALIAN = "it";
        String GERMAN = "de";
        String KOREAN = "ko";
    }

    public interface Range {
        int LOW = 6;
        int HIGH = 16;
    }

    public interface Pose {
        String STAND = "stand";
        String GREET = "greet";
        String CHAT = "chat";
        String CHEER = "cheer";
        String SAD = "sad";
    }

    /**
     * Preference key names, not stored values; two names holding the same string read and write
     * one entry.
     */
    public interface PrefKey {
        String SHARE_SHORT_URL = "share_short_url";
        String DRESS_NEW_VERSION = "DRESS_NEW_VERSION";
        String PREF_KEY_FIRST_START = "pref_key_first_start";
        String SETTING_VOICE = "SETTING_VOICE";
        String DRESS_VIEW_DRESS = "DRESS_VIEW_DRESS";
        String GUIDE_GIFT_LOWER = "guide_GIFT";
        String NEW_USER = "NEW_USER";
        String GUIDE_MIC = "GUIDE_MIC";
        String GUIDE_CALL = "GUIDE_CALL";
        String GUIDE_GAME = "GUIDE_GAME";
        String GUIDE_GIFT_RECEIVE = "GUIDE_GIFT_RECEIVE";
        String LAST_CHANLLENGE_TIPS = "last_chanllenge_tips";
        /**
         * Same string as LAST_CHANLLENGE_TIPS, so both names refer to one stored entry.
         */
        String LAST_CHANLLENGE_TIPS_RETRY = "last_chanllenge_tips";
        String FEED_NEW = "FEED_NEW";
        String AD_NOT_INTERESTED = "AD_NOT_INTERESTED";
        String SETTING_TEENAGER_MODE = "SETTING_TEENAGER_MODE";
        String LAST_TEENAGER_MODE_TIPS = "last_teenager_mode_tips";
        String NOT_SHOW_TEENAGER_TIPS = "not_show_teenager_tips";
        String SPLASH_AD = "SPLASH_AD";
        String SETTING_LOCATION = "SETTING_LOCATION";
        String LAST_MESSAGE_TIME = "last_message_time";
        String GAME_SPLASH_AD = "GAME_SPLASH_AD";
        String SETTING_JSB = "SETTING_JSB";
        String SCREEN_SHOT = "screen_shot";
        String LIVE_IM_SHARE = "LIVE_IM_SHARE";
        String SETTING_LOCAL_GAME = "SETTING_LOCAL_GAME";
        String GAME_VERSION_CACHE = "GAME_VERSION_CACHE";
        String BADGE_LIVE_TAB = "BADGE_LIVE_TAB";
        String SIGN_IN_DATE = "SIGN_IN_DATE";
        String CHALLENGE_INFO = "challenge_info";
        String CHALLENGE_SINGLE_INFO = "challenge_single_info";
        String BLOODY_BATTLE_SET_NOTICE = "bloody_battle_set_notice";
        String BLOODY_BATTLE_HAS_USED_REVIVE = "bloody_battle_has_used_revive";
        String BLOODY_BATTLE_GAME_RULE_TIPS_SHOW = "bloody_battle_game_rule_tips_show";
        String COMPLETE_INFO_PROGRESS = "COMPLETE_INFO_PROGRESS";
        String NEW_FRIEND_UNREAD_COUNT = "NEW_FRIEND_UNREAD_COUNT";
        String FEED_NOTICE_COUNT = "FEED_NOTICE_COUNT";
        String FEED_NOTICE_URL = "FEED_NOTICE_URL";
        String FEED_NOTICE_NEW = "FEED_NOTICE_NEW";
        String BADGE_CONVERSATION_LIST = "BADGE_CONVERSATION_LIST";
        String BADGE_EDIT_PROFILE = "BADGE_EDIT_PROFILE";
        String HOME_BADGE_ME = "HOME_BADGE_ME";
        String BADGE_MY_INFO = "BADGE_MY_INFO";
        String BADGE_GAME_AVITIVITY = "BADGE_GAME_AVITIVITY";
        String BADGE_GAME_AVITIVITY_HOUR = "BADGE_GAME_AVITIVITY_HOUR";
        String DATE_IN_MY_PROFILE = "DATE_IN_MY_PROFILE";
        String PREF_SEND_DANMU_LIMIT_TIME = "pref_send_danmu_limit_time";
        String PREF_LIMIT_MATCH_TIME = "pref_limit_match_time";
        String SETTING_PERSON_IMAGE = "SETTING_PERSON_IMAGE";
        String APPLY_CONTACTS_PERMISSION = "apply_contacts_permission";
        String NOTIFICATION_TIP_DIALOG = "NOTIFICATION_TIP_DIALOG";
        String NOTIFICATION_TIPS = "NOTIFICATION_TIPS";
        String CHAT_GIFT_ALL = "CHAT_GIFT_ALL";
        String CHAT_GIFT_ALL_TIPS = "chat_gift_all_tips";
        String ACTIVITY_WINDOW_ID = "ACTIVITY_WINDOW_ID";
        String KNOCKOUT_GAME_INFO = "knockout_game_info";
        String CLAW_DOLL_GAME_INFO = "claw_doll_game_info";
        /**
         * Holds a single comma, not a key name.
         */
        String COMMA = ",";
        String SHOW_CLEAR_UNREAD_TIPS = "SHOW_CLEAR_UNREAD_TIPS";
        String DISCUSSION_PAGE_SHOW_DATE = "DISCUSSION_PAGE_SHOW_DATE";
        String DISCUSSION_GROUP_POST_PUBLISH = "DISCUSSION_GROUP_POST_PUBLISH";
        String SCORE_CUMULATIVE_VICTORY = "SCORE_CUMULATIVE_VICTORY";
        String SCORE_STREAK = "SCORE_STREAK";
        String SCORE_RESET_TIME = "SCORE_RESET_TIME";
        String SCORE_CAN_SHOW = "SCORE_CAN_SHOW";
        String PREF_KEY_SOFT_KEYBOARD_HEIGHT = "pref_key_soft_keyboard_height";
        String PREF_NEXT_CLEAR_CACHE_TIME_IN_MILLIS = "pref_next_clear_cache_time_in_millis";
        String PREF_NEXT_CHECK_TOKEN_TIME_IN_MILLIS = "pref_next_check_token_time_in_millis";
        String PREF_REST_API_MAC_KEY = "pref_rest_api_mac_key";
        String PREF_GREET_TIME = "pref_greet_time";
        String KEY_USER_SELF = "key_user_self";
        String KEY_PREF_SOFT_KEYBOARD_HEIGHT = "KEY_PREF_SOFT_KEYBOARD_HEIGHT";
        String GROUP_GUIDE = "GROUP_GUIDE";
        String IM_GROUP_GRETINGS = "IM_GROUP_GRETINGS";
        String FEED_GROUP_INDEX = "FEED_GROUP_INDEX";
        String GROUP_DOT_GUIDE = "GROUP_DOT_GUIDE";
        String ADD_FOLLOWING = "ADD_FOLLOWING";
        String REFRESH_USER_REMARK = "refresh_user_remark";
        String LIVE_LAST_TITLE = "live_last_title";
        String LIVE_LAST_MODE = "live_last_mode";
        String LIVE_LAST_ICON = "live_last_icon";
        String NEW_DANMU_STYLE = "new_danmu_style";
        String SEND_DANMU_STYLE = "send_danmu_style";
        String FORCE_REMOTE_SERVER = "force_remote_server";
        String FCM_TOKEN = "fcm_token";
        /**
         * Ends with an underscore so text can follow it; appending 5, for example, gives
         * GAME_RANK_5.
         */
        String GAME_RANK_PREFIX = "GAME_RANK_";
        String BIG_TOP_NOTIFY_EVENT = "big_top_notify_event";
        String BIG_TOP_NOTIFY_EVENT_TIME = "big_top_notify_event_time";
        String BIG_TOP_NOTIFY_CONTENT = "big_top_notify_content";
        String BIG_TOP_NOTIFY_TYPE = "big_top_notify_type";
        String BIG_TOP_NOTIFY_COLLABORATION_UID = "big_top_notify_collaboration_uid";
        String BIG_TOP_NOTIFY_LIVE = "big_top_notify_live";
        String BIG_TOP_NOTIFY_IM = "big_top_notify_im";
        String BIG_TOP_NOTIFY_PROFILE = "big_top_notify_profile";
        String BIG_TOP_NOTIFY_GAME = "big_top_notify_game";
        String BIG_TOP_NOTIFY_FEED_SQUARE = "big_top_notify_feed_square";
        String BIG_TOP_NOTIFY_KNOCK_OUT = "big_top_notify_knock_out";
        String BIG_TOP_NOTIFY_CLAW_DOLL_INVITATION = "big_top_notify_claw_doll_invitation";
        String BIG_TOP_NOTIFY_DYNAMI_ACTIVITY = "big_top_notify_dynami_activity";
        String CURRENT_FIGHT_MESSAGE_ID = "CURRENT_FIGHT_MESSAGE_ID";
        String DOUDIZHU_GAME_INFO = "doudizhu_game_info";
        String HYDZZ_INFO = "hydzz_info";
        String LIVE_VOICE_SHOW_TO_GAME_TIP = "live_voice_show_to_game_tip";
        String LAST_LIVE_GAME = "last_live_game";
        String MATCH_FILTER_INFO = "match_filter_info";
        String SINGLE_NEW_GAME_SHOW = "single_new_game_show";
        String SINGLE_NEW_GAME_IDS = "single_new_game_ids";
        String SINGLE_BADGE_SHOWN = "single_badge_shown";
        String SUPER_FRAME_LIST = "SUPER_FRAME_LIST";
        String BACKPACK_GIFT_EXPIRE = "BACKPACK_GIFT_EXPIRE";
        String LAST_CALL_TIME = "LAST_CALL_TIME";
        String LAST_CALL_PERSION = "LAST_CALL_PERSION";
        String LIVE_GIFT_BG = "live_gift_bg";
        String RECOMMEND_ROOM_BTN = "RECOMMEND_ROOM_BTN";
        String LIVE_SELECT_PICTURE = "live_select_picture";
        String LIVE_NOTICE = "live_notice";
        String SHOW_GAME_DAN_ANIM_FIRST = "SHOW_GAME_DAN_ANIM_FIRST";
        String LIVE_FOLLOW_NOTIFY_TIPS = "live_follow_notify_tips";
        String RED_ENVELOP_SNATCHED = "RED_ENVELOP_SNATCHED";
        String GAME_DETAIL_BG_MUSIC = "game_detail_bg_music";
        String GAME_LEVEL_NEW_TIP_FIRST = "GAME_LEVEL_NEW_TIP_FIRST";
        String LIVE_END_GIFT_TIPS = "live_end_gift_tips";
        String KEY_MATCH_REMINDS = "KEY_MATCH_REMINDS";
        String KEY_SUPPORT_REMINDS = "KEY_SUPPORT_REMINDS";
        String RESTRICTED = "restricted";
        String HYDZZ_DOWNLOAD_ID = "hydzz_download_id";
        String LIVE_CHANGE_PUBLISHER_GUIDE = "live_change_publisher_guide";
        String VOICE_GAME_PERMISSION_REQUEST = "VOICE_GAME_PERMISSION_REQUEST";
        String JSB_GAME_HAS_CACHE = "jsb_game_has_cache";
        /**
         * Starts with an underscore so it can follow another string: jsb_game plus this suffix
         * gives jsb_game_has_cache, the value of JSB_GAME_HAS_CACHE.
         */
        String HAS_CACHE_SUFFIX = "_has_cache";
        String GAME_SCROLL_GUIDE = "game_scroll_guide";
        String LIVE_PERMISSION = "live_permission";
        String LIVE_SELECT_PICTURE_LAST = "live_select_picture_last";
        String PREF_PROP_LAST_SELECT_PAGE = "PREF_PROP_LAST_SELECT_PAGE";
        String PREF_GIFT_LAST_SELECT_PAGE = "PREF_GIFT_LAST_SELECT_PAGE";
        String PREF_EMOTION_LAST_SELECT_PAGE = "PREF_EMOTION_LAST_SELECT_PAGE";
        String PREF_EMOTION_LAST_SELECT_PAGE_NEW = "PREF_EMOTION_LAST_SELECT_PAGE_NEW";
        String PREF_GAME_LAST_SELECT_PAGE = "PREF_GAME_LAST_SELECT_PAGE";
        String PREF_CHAT_GIFT_LAST_SELECT_PAGE = "PREF_CHAT_GIFT_LAST_SELECT_PAGE";
        String PREF_SPECIAL_DANMU_DISMISS = "PREF_SPECIAL_DANMU_DISMISS";
        String PREF_NEW_INVITATION_CODE = "PREF_NEW_INVITATION_CODE";
        String LOCATION_CITY = "LOCATION_CITY";
        String PREF_MATCH_CHOISE = "PREF_MATCH_CHOISE";
        String WITH_DRAWAL = "WITH_DRAWAL";
        String GAME_VOICE_SOUND = "GAME_VOICE_SOUND";
        String BIND_PHONE_GUIDE = "bind_phone_guide";
        String COUNTRY_CODE = "COUNTRY_CODE";
        String PAY_CHANNEL = "PAY_CHANNEL";
    }

    /**
     * SOURCE retention and no members: the annotation exists only in source and cannot be read
     * back through reflection at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface BonusPayChannel {
    }

    public interface Ratio {
        /**
         * A float literal. 0.1 has no exact binary form, so the stored value is the nearest float,
         * and comparing TENTH == 0.1 against a double 0.1 is false.
         */
        float TENTH = 0.1f;
    }

    public interface Threshold {
        int VALUE = 21;
    }

    /**
     * EnableState and SwitchState both use the int 1 for the enabled or on state and 0 for the
     * other.
     */
    public interface EnableState {
        int ENABLED = 1;
        int DISABLED = 0;
    }

    public interface Action {
        /**
         * Equals the platform string of Intent.ACTION_VIEW; EXIT and NOTIFY are app-defined action
         * strings that share the com.dalvebex prefix of this code's packages.
         */
        String VIEW = "android.intent.action.VIEW";
        String EXIT = "com.dalvebex.EXIT";
        String NOTIFY = "com.dalvebex.NOTIFY";
    }

    public interface ServerUrl {
        String WECHAT_API = "https://api.weixin.qq.com";
        String WEIBO_API = "https://api.weibo.com";
        /**
         * The avatar and agreement addresses here use a different host from the top-level
         * DEFAULT_AVATAR_URL and USER_AGREEMENT_URL, so the paired names yield different strings.
         */
        String DEFAULT_AVATAR = "https://static.app.beta.example/default/avatar.png";
        String DEFAULT_LOGO = "https://static.app.beta.example/default/logo.png";
        String STATIC_BASE = "https://static.app.beta.example";
        String GAME_STATIC_BASE = "https://game-static.beta.example";
        String PRIVACY_POLICY = "https://www.gamma.example/privacy/privacyPolicy.html";
        String USER_AGREEMENT = "https://www.gamma.example/privacy/userAgreement.html";
    }

    public interface ContentScene {
        String DANMU = "danmu";
        String IM = "im";
        String LIVE = "live";
        String FEATURE_IMAGE = "feature_image";
        String AVATAR = "avatar";
        String LIVE_BG = "live_bg";
        String GROUP = "group";
        String FEED = "feed";
        String FEED_COMMENT = "feed_comment";
    }

    public interface VerifyType {
        String SMS = "sms";
        String VOICE = "voice";
    }

    public interface SwitchState {
        int ON = 1;
        int OFF = 0;
    }

    public interface Mode {
        int ZERO = 0;
        int ONE = 1;
        int TWO = 2;
    }

    public interface IncomingCall {
        String ACTION = "com.dalvebex.tongzhuogame.action.incomingcall";
    }
}
