/*
 * Holds the string and int constants that statistics code uses as event names, parameter keys and
 * coded values, grouped into nested holders reached through the outer class, as in
 * StatisticKeys.StatEventNames.APP_START. Nothing here reports anything; a constant only takes
 * effect where a reporter passes it on, as StatisticReporter does with APP_START and
 * AppsFlyerTracker does with ON_MATCH_DURATION and ON_CHAT_SEND_ALL_MESSAGE. Every field is a
 * compile-time constant, so its value is copied into each class that reads it, and a changed value
 * reaches a caller only once that caller is rebuilt.
 */
package app.statistics;

public final class StatisticKeys {
    /**
     * The private constructor stops code from creating a StatisticKeys object; the outer class
     * only serves as a namespace for the nested holders, which callers reach by their qualified
     * names.
     */
    private StatisticKeys() {
    }

    /**
     * Event names sent as the event type string. StatisticReporter puts the value under its
     * event_type key, while AppsFlyerTracker.logEvent and logSimpleEvent pass it as the event
     * name, so the exact characters of a value, case included, are what gets recorded. Renaming a
     * constant only touches Java callers, but editing its value changes the recorded event.
     */
    public static class StatEventNames {
        /**
         * StatisticReporter's constructor logs this value on its own, so one app_start record is
         * sent each time a StatisticReporter is built, before any caller asks for an event.
         */
        public static final String APP_START = "app_start";
        /**
         * The entry and quit events for a live room are separate values, entry_live_room and
         * quit_live_room, and neither shares a prefix with LIVE_ROOM_CLICK just below.
         */
        public static final String ENTRY_LIVE_ROOM = "entry_live_room";
        public static final String LIVE_ROOM_CLICK = "live_room_click";
        public static final String LIVE_ROOM_LIST_PAGE_MID_BANNER_CLICK = "live_room_list_page_mid_banner_click";
        public static final String OPEN_LIVE = "open_live";
        /**
         * OPEN_LIVE keeps the word order of its name, open_live, but this value reverses it to
         * live_close, so a search by the recorded string must use live_close rather than
         * close_live.
         */
        public static final String CLOSE_LIVE = "live_close";//下播
        public static final String CLICK_LIVE = "click_live";
        public static final String QUIT_LIVE_ROOM = "quit_live_room";
        /**
         * The value is spelled exactly as the constant name, so matching recorded events needs
         * this same spelling, recieve_live_end.
         */
        public static final String RECIEVE_LIVE_END = "recieve_live_end";
        public static final String ROOM_SHARE = "room_share";
        public static final String COMMENT = "comment";
        /**
         * Unlike most values here this one keeps a capital B, on_tabBar_discover, and Java string
         * comparison is case sensitive, so equals against on_tabbar_discover is false.
         */
        public static final String ON_TABBAR_DISCOVER = "on_tabBar_discover";
        public static final String ON_USER_PROFILE = "on_user_profile";
        public static final String ON_VIP_VIEW = "on_vip_view";
        public static final String VIP_PURCHASE = "vip_purchase";
        public static final String VIP_RESULT = "vip_result";
        public static final String RECHARGE_RESULT = "recharge_result";
        public static final String ADD_LOCATION = "add_location";
        public static final String PAY_GAME_FAILED = "pay_game_failed";
        public static final String GAME_CHARGE_RESULT = "game_charge_result";
        public static final String RECHARGE = "recharge";
        public static final String PUSH_GUID_ENTRY_EXPOSE = "push_guid_entry_expose";
        public static final String PUSH_GUID_ENTRY_OPEN = "push_guid_entry_open";
        public static final String PUSH_GUID_ENTRY_CLOSE = "push_guid_entry_close";
        public static final String PUSH_GUID_DIALOG_EXPOSE = "push_guid_dialog_expose";
        public static final String PUSH_GUID_DIALOG_OPEN = "push_guid_dialog_open";
        public static final String PUSH_GUID_DIALOG_CLOSE = "push_guid_dialog_close";
        public static final String PLAY_VOICE_IN_IM = "play_voice_in_im";
        public static final String RECORD_VOICE = "record_voice";
        public static final String MATCH_CANCEL = "match_cancel";
        public static final String CLICK_MATCH_TO_TOP_UP = "click_match_to_top_up";
        public static final String CLICK_MATCH_TO_REWARDAD = "click_match_to_rewardad";
        public static final String CLICK_DISCOVER_NAVIGATION_TO_REWARDAD = "click_discover_navigation_to_rewardad";
        public static final String CLICK_MOMENT_GIFT_TO_TOP_UP = "click_moment_gift_to_top_up";
        public static final String CLICK_MOMENT_GIFT_TO_REWARDAD = "click_moment_gift_to_rewardad";
        public static final String CLICK_MY_TO_TOP_UP = "click_my_to_top_up";
        public static final String CLICK_TOP_UP = "click_top_up";
        public static final String CLICK_DRESS_IN_MY_PAGE = "click_dress_in_my_page";
        public static final String CLICK_DRESS_IN_MY_PROFILE = "click_dress_in_my_profile";
        public static final String CLICK_DRESS_IN_OTHER_PROFILE = "click_dress_in_other_profile";
        public static final String CLICK_AMAZING_TO_TOP_UP = "click_amazing_to_top_up";
        public static final String CLICK_CALL_ICON_TO_TOP_UP = "click_call_icon_to_top_up";
        public static final String CLICK_IMAGE_ICON_TO_TOP_UP = "click_image_icon_to_top_up";
        public static final String CLICK_MALL_TO_REWARDAD = "click_mall_to_rewardad";
        public static final String CLICK_CALL_ICON_TO_REWARDAD = "click_call_icon_to_rewardad";
        public static final String CLICK_IMAGE_ICON_TO_REWARDAD = "click_image_icon_to_rewardad";
        public static final String CLICK_LIVE_GIFT_TO_TOP_UP = "click_live_gift_to_top_up";
        public static final String CLICK_LIVE_GIFT_TO_REWARDAD = "click_live_gift_to_rewardad";
        public static final String CLICK_VISITOR = "click_visitor";
        public static final String CLICK_MATCH_USER_PROFILE = "click_match_user_profile";
        public static final String CLICK_CHAT_GIFT_TO_TOP_UP = "click_chat_gift_to_top_up";
        public static final String CLICK_CHAT_GIFT_TO_REWARDAD = "click_chat_gift_to_rewardad";
        public static final String CLICK_CHAT_PAGE_CALL = "click_chat_page_call";
        public static final String CLICK_SEND_IMAGE = "click_send_image";
        public static final String CLICK_AT_SOMEBODY = "click_at_somebody";
        /**
         * This value also carries a capital letter, chatList, so it must be matched with the same
         * case.
         */
        public static final String CLICK_MESSAGE_CHATLIST_TO_REWARDAD = "click_message_chatList_to_rewardad";
        public static final String ON_MALL_VIEW = "on_mall_view";
        /**
         * The constant is named EXIT_MATCH but its value is click_match_exit, so code that looks
         * for the recorded event must use that string, not exit_match.
         */
        public static final String EXIT_MATCH = "click_match_exit";
        public static final String CLICK_MATCH_TO_FOLLOW = "click_match_to_follow";
        public static final String CLICK_MATCH_TO_CHAT = "click_match_to_chat";
        public static final String CHAT_MESSAGE = "chat_message";
        public static final String SAY_HI = "say_hi";
        public static final String SEND_GIFT = "send_gift";
        //随机匹配埋点
        public static final String CLICK_MATCH = "click_match";
        public static final String ON_MATCH_SUCCESS = "on_match_success";
        public static final String AVATAR_LIVE = "avatar_live";
        public static final String ROOM_CARD_CLICK = "room_card_click";
        public static final String GAME_CLICK_IN_LIST = "game_click_in_list";
        public static final String GAME_ENTRY_EXPOSE = "game_entry_expose";
        public static final String GAME_PAGE_AD_CLICK = "game_page_ad_click";
        public static final String FRIENDS_OR_GROUP_POPUP_EXPOSE = "friends_or_group_popup_expose";
        public static final String GAME_TAB_AD_CLICK = "game_tab_ad_click";
        public static final String RED_ENVELOP_TIP_SHOW = "red_envelop_tip_show";
        public static final String RED_ENVELOP_TIP_CLICK = "red_envelop_tip_click";
        public static final String GAME_READY_PAGE_VIEW = "game_ready_page_view";
        public static final String GAME_AGAIN_CLICK = "game_again_click";
        public static final String GAME_CHANGE_CLICK = "game_change_click";
        public static final String GAME_FORUM_CLICK = "game_forum_click";
        public static final String VOICE_MATCH_ZERO = "voice_match_zero";
        /**
         * START_GAME and GAME_CLOSE put the word game in different places, start_game and
         * game_close, so a single prefix filter on game_ does not catch both.
         */
        public static final String START_GAME = "start_game";
        public static final String GAME_CLOSE = "game_close";

        /*
        游戏激励视频
        game_tab_view
         */
        //游戏tab页图标曝光
        public static final String GAME_TAB_VIEW = "game_tab_view";
        /**
         * These five values share the prefix game_ad_, so they can be selected together by that
         * prefix; GAME_TAB_VIEW just above does not share it.
         */
        public static final String GAME_AD_PAGE_VIEW = "game_ad_page_view";
        public static final String GAME_AD_VIEW_QUIT = "game_ad_view_quit";
        public static final String GAME_AD_VIEW_TASKS_FINISH = "game_ad_view_tasks_finish";
        public static final String GAME_AD_SHARE_TASKS_FINISH = "game_ad_share_tasks_finish";
        public static final String GAME_AD_SHARE_TASKS_CANCEL = "game_ad_share_tasks_cancel";
        public static final String IM_SEARCH = "im_search";
        /*
        场景语音埋点
         */
        //场景语音列表曝光
        public static final String VOICE_CONTENT_LIST_EXPOSE = "voice_content_list_expose";
        //场景语音列表点击
        public static final String VOICE_CONTENT_LIST_CLICK = "voice_content_list_click";
        //场景语音tag选中
        public static final String VOICE_CONTENT_TAG_CLICK = "voice_content_tag_click";
        //录音界面退出
        public static final String VOICE_RECORD_QUIT = "voice_record_quit";
        //群聊埋点
        public static final String FRAME_PAGE_VIEW = "frame_page_view";
        /**
         * The names under the group chat comment mix the prefixes room_, group_ and others such as
         * join_group and send_love_heart, so no single prefix selects that whole block.
         */
        public static final String ROOM_ONLINE_USERS_VIEW = "room_online_users_view";
        public static final String ROOM_CONTRIBUTION_LIST_VIEW = "room_contribution_list_view";
        public static final String ROOM_PACKET_INFO_EXPOSE = "room_packet_info_expose";
        public static final String ROOM_TOP_ENTRY_ONLINE_USERS = "room_top_entry_online_users";
        public static final String ROOM_TOP_ENTRY_CONTRIBUTION_LIST = "room_top_entry_contribution_list";
        public static final String SEND_LOVE_HEART = "send_love_heart";
        public static final String ROOM_LOCK_MICROPHONE_LOCATION = "room_lock_microphone_location";
        public static final String ROOM_MICROPHONE_FACE_CLICK = "room_microphone_face_click";
        public static final String ROOM_UNLOCK_MICROPHONE_LOCATION = "room_unlock_microphone_location";
        public static final String ROOM_KICK_OFF_MICROPHONE_LOCATION = "room_kick_off_microphone_location";
        public static final String ROOM_SET_MANAGER = "room_set_manager";
        public static final String ROOM_OPRATE_VOICE = "room_oprate_voice";
        public static final String ROOM_VOICE_REQUEST = "room_voice_request";
        public static final String ROOM_VOICE_INVITE = "room_voice_invite";
        public static final String ROOM_VOICE_ACCEPT = "room_voice_accept";
        public static final String ROOM_VOICE_REFUSE = "room_voice_refuse";
        public static final String ROOM_VOICE_QUIT = "room_voice_quit";
        public static final String JOIN_GROUP = "join_group";
        public static final String LEAVE_GROUP = "leave_group";
        public static final String KICK_GROUP_MEMBER = "kick_group_member";
        public static final String ROOM_END_PK = "room_end_pk";
        public static final String CREATE_GROUP = "create_group";
        public static final String DISBAND_GROUP = "disband_group";
        public static final String SHARE_GROUP = "share_group";
        public static final String ROOM_BANNER_CLICK = "room_banner_click";
        public static final String ROOM_BANNER_SHOW = "room_banner_show";
        public static final String GROUP_SETTING_RECOMMEND = "group_setting_recommend";
        public static final String ASSISTANT_MSG_CLICK = "assistant_msg_click";
        public static final String GROUP_NOTICE_MESSAGE_IN_GROUP_CHAT = "group_notice_message_in_group_chat";
        public static final String GROUP_NOTICE_MESSAGE_AGREE_JOIN = "group_notice_message_agree_join";
        public static final String GROUP_NOTICE_MESSAGE_REJECT_JOIN = "group_notice_message_reject_join";
        public static final String ROOM_INTRODUCTION_CLICK = "room_introduction_click";
        public static final String ROOM_INTRODUCTION_EDIT = "room_introduction_edit";
        /*
        匹配埋点
         */
        public static final String MATCH_BUTTON_CLICK = "match_button_click";
        /**
         * voice_play is a different string from PLAY_VOICE_IN_IM, play_voice_in_im, earlier in
         * this holder, so the two are recorded as separate events.
         */
        public static final String VOICE_PLAY = "voice_play";
        public static final String MATCH_CONNECT_VOICE_CLICK = "match_connect_voice_click";
        public static final String MATCH_TAB_PAGE_VIEW = "match_tab_page_view";
        public static final String RECEIVED_ASSISTANT_MSG = "received_assistant_msg";
        public static final String ASSISTANT_MSG_PAGE_VIEW = "assistant_msg_page_view";
        // 3G页面
        public static final String FICTION_3G_PAGE_VIEW = "fiction_3g_page_view";
        // GroupSetting埋点
        public static final String MORE_GROUP_MEMBER_GROUPER = "more_group_member_grouper";
        public static final String GROUP_NOTICE_PUBLISH = "group_notice_publish";
        public static final String LATEST_NOTICE_VIEW = "latest_notice_view";
        public static final String LATEST_NOTICE_CLICK = "latest_notice_click";
        public static final String GROUP_NOTICE_VIEW = "group_notice_view";
        public static final String GROUP_RANK_PAGE_VIEW = "group_rank_page_view";
        public static final String GROUP_INTRODUCE_PUBLISH = "group_introduce_publish";
        public static final String GROUP_SETTING_INTRODUCE_PAGE_VIEW = "group_setting_introduce_page_view";
        public static final String GROUP_INTRODUCE_PAGE_VIEW = "group_introduce_page_view";
        public static final String WEB_GAME_CARD_CLICK = "web_game_card_click";
        public static final String GROUP_JOIN_CLICK_FROM_INTRODUCE_PAGE = "group_join_click_from_introduce_page";
        public static final String GROUP_JOIN_APPLY = "group_join_apply";
        public static final String MORE_PAGE_VIEW = "more_page_view";
        public static final String AD_CLICK_IN_MORE_PAGE = "ad_click_in_more_page";
        public static final String MULTI_GAME_LIST_PAGE_VIEW = "multi_game_list_page_view";
        public static final String SINGLE_GAME_LIST_PAGE_VIEW = "single_game_list_page_view";
        public static final String TOP_RIGHT_BANNER_CLICK = "top_right_banner_click";
        public static final String SNATCH_PACKET = "snatch_packet";
        public static final String GOT_PACKET_NAME_LIST_EXPOSE = "got_packet_name_list_expose";
        public static final String ROOM_EXPOSE_FROM_SQUARE_FEED_MID_ENTRY = "room_expose_from_square_feed_mid_entry";
        public static final String ROOM_CLICK_FROM_SQUARE_FEED_MID_ENTRY = "room_click_from_square_feed_mid_entry";
        //信封埋点
        public static final String SEND_PACKET_EXPOSE = "send_packet_expose";
        /**
         * The words sit in opposite orders in send_packet_expose and packet_send, so the two
         * values share neither a prefix nor a suffix.
         */
        public static final String PACKET_SEND = "packet_send";
        //Feed相关埋点
        public static final String FEED_POST_ENTRY_CLICK = "feed_post_entry_click";
        public static final String FEED_POST_CLICK = "feed_post_click";
        public static final String FEED_POST_SUCCESS = "feed_post_success";
        public static final String FEED_POST_FAIL = "feed_post_fail";
        public static final String SUPER_FEED_POST_ENTRY_CLICK = "super_feed_post_entry_click";
        public static final String SUPER_FEED_SIGN_CLICK = "super_feed_sign_click";
        public static final String SUPER_FEED_LIST_PAGE_VIEW = "super_feed_list_page_view";
        public static final String FEED_PAGE_VIEW = "feed_page_view";
        public static final String FEED_TAB_PAGE_VIEW = "feed_tab_page_view";
        public static final String NEARBY_FEED_TAB_PAGE_VIEW = "nearby_feed_tab_page_view";
        public static final String FEED_REFRESH = "feed_refresh";
        /**
         * square_feed_refresh is recorded separately from FEED_REFRESH, feed_refresh, just above;
         * a filter on the exact value feed_refresh does not include it.
         */
        public static final String SQUARE_FEED_REFRESH = "square_feed_refresh";
        public static final String FEED_EXPOSE = "feed_expose";
        public static final String FEED_LIKE = "feed_like";
        public static final String FEED_UNLIKE = "feed_unlike";
        public static final String LIKE_LIST_PAGE_VIEW = "like_list_page_view";
        public static final String FEED_COMMENT = "feed_comment";
        public static final String FEED_COMMENT_REPORT = "feed_comment_report";
        public static final String FEED_COMMENT_DELETE = "feed_comment_delete";
        /**
         * at_somebody differs from CLICK_AT_SOMEBODY, click_at_somebody, earlier in this holder,
         * so the two are separate events.
         */
        public static final String AT_SOMEBODY = "at_somebody";
        public static final String FEED_VOICE_COMMENT = "feed_voice_comment";
        public static final String FEED_VOICE_COMMENT_CLEAR = "feed_voice_comment_clear";
        public static final String FEED_DETAIL_VIEW = "feed_detail_view";
        public static final String AGGREGATE_FEEDS_PAGE_VIEW = "aggregate_feeds_page_view";
        public static final String SQUARE_FEED_MID_ENTRY_MORE_ROOMS_PAGE_VIEW = "square_feed_mid_entry_more_rooms_page_view";
        public static final String SQUARE_FEED_MID_ROOM_EXPOSE = "square_feed_mid_room_expose";
        public static final String SQUARE_FEED_MID_ROOM_CLICK = "square_feed_mid_room_click";
        public static final String SQUARE_TOP_SUPER_FEED_ENTRY_CLICK = "square_top_super_feed_entry_click";
        public static final String TITLE_DETAIL_LIST_PAGE_VIEW = "title_detail_list_page_view";
        public static final String GET_TITLE_PAGE_VIEW = "get_title_page_view";
        public static final String FEED_DELETE = "feed_delete";
        public static final String FEED_REPORT = "feed_report";
        public static final String OTHER_PROFILE_PAGE_VIEW = "other_profile_page_view";
        public static final String FEED_AD_CLICK = "feed_ad_click";
        public static final String DISCOVERY_TAB_AD_CLICK = "discovery_tab_ad_click";
        public static final String VOICE_CONTENT_SELECT_PAGE_VIEW = "voice_content_select_page_view";
        public static final String ADD_BLACK_LIST = "add_black_list";
        public static final String FOLLOWED_ROOM_AVATAR_EXPOSE = "followed_room_avatar_expose";
        public static final String FOLLOWED_ROOM_AVATAR_CLICK = "followed_room_avatar_click";
        public static final String NEW_FEEDS_INFORM_ENTRY_EXPOSE = "new_feeds_inform_entry_expose";
        public static final String NEW_FEEDS_INFORM_ENTRY_CLICK = "new_feeds_inform_entry_click";
        public static final String REWARDS_VIDEO_POPUP_EXPOSE = "rewards_video_popup_expose";
        public static final String REWARDS_VIDEO_POPUP_CLICK = "rewards_video_popup_click";
        public static final String SHARE_POST_ON_FORUM = "share_post_on_forum";
        //论坛经营埋点
        public static final String FORUMS_LIST_EXPOSE = "forums_list_expose";
        public static final String FORUM_LIST_CLICK = "forum_list_click";
        public static final String JOIN_FORUM_GROUP = "join_forum_group";
        public static final String QUIT_FORUM_GROUP = "quit_forum_group";
        public static final String COMMENT_ON_FORUM = "comment_on_forum";
        public static final String INFORM_PAGE_VIEW = "inform_page_view";
        //登录合规
        public static final String AUTH_PAGE_VIEW = "auth_page_view";
        public static final String AUTH_PAGE_CLOSE = "auth_page_close";
        public static final String AUTH_DONE = "auth_done";
        //登录,退出登录,手机登录,手机验证码,绑定手机,获取新的验证码
        public static final String LOGIN = "login";
        public static final String LOGOUT = "logout";
        public static final String LOGIN_BY_PHONE = "login_by_phone";
        public static final String LOGIN_CHECK_CODE = "login_check_code";
        public static final String BIND_PHONE_PAGE_VIEW = "bind_phone_page_view";
        public static final String BIND_PHONE = "bind_phone";
        public static final String GET_NEW_CODE = "get_new_code";
        // 留存
        public static final String NEWS_INFORM_BOTTON_EXPOSE = "news_inform_botton_expose";
        public static final String FOLLOW = "follow";
        public static final String UNFOLLOW = "unfollow";
        public static final String PROFILE_PICK_UP = "profile_pick_up";
        //社区动态埋点---个人主页
        public static final String COMMENT_STAR = "comment_star";
        public static final String COMMENT_UNSTAR = "comment_unstar";
        public static final String DELETE_FRIEND_AND_FANS = "delete_friend_and_fans";
        public static final String ADD_FRIENDS_PAGE_VIEW = "add_friends_page_view";
        public static final String FIND_FRIENDS_PAGE_VIEW = "find_friends_page_view";
        public static final String FIND_FRIENDS_CLICK = "find_friends_click";
        public static final String USER_FRIENDS_PAGE_VIEW = "user_friends_page_view";
        public static final String USER_FOLLOWS_PAGE_VIEW = "user_follows_page_view";
        public static final String USER_FANS_PAGE_VIEW = "user_fans_page_view";
        public static final String FIND_FRIENDS_TOP_AVATAR_EXPOSE = "find_friends_top_avatar_expose";
        public static final String REMOVE_FOLLOWER = "remove_follower";
        public static final String MY_CENTER_PAGE_VIEW = "my_center_page_view";
        public static final String VISITOR_PAGE_VIEW = "visitor_page_view";
        public static final String CHANGE_USER_CLICK = "change_user_click";
        public static final String LIVE_LOOKER_EXPOSE = "live_looker_expose";
        public static final String LIVE_LOOKER_CLICK = "live_looker_click";

        public static final String OPEN_SCREEN_AD_EXPOSE = "open_screen_ad_expose";
        public static final String OPEN_SCREEN_AD_CLICK = "open_screen_ad_click";
        public static final String LIVE_TAB_VIEW = "live_tab_view";
        public static final String CHAT_TAB_VIEW = "chat_tab_view";
        public static final String LIVE_ENTRY_EXPOSE = "live_entry_expose";
        /**
         * Three teenager mode values follow, open, close and intercept, each a separate string
         * with the prefix teenager_mode_.
         */
        public static final String TEENAGER_MODE_OPEN = "teenager_mode_open";
        public static final String TEENAGER_MODE_CLOSE = "teenager_mode_close";
        public static final String TEENAGER_MODE_INTERCEPT = "teenager_mode_intercept";
        public static final String FORUM_MEMBERS_PAGE_VIEW = "forum_members_page_view";
        public static final String LIVE_ROOMS_PAGE_VIEW = "live_rooms_page_view";
        public static final String POST_ON_FORUM_SUCCESS = "post_on_forum_success";
        public static final String POST_ON_FORUMT_FAILED = "post_on_forumt_failed";
        public static final String FORUM_POST_DETAIL_PAGE_VIEW = "forum_post_detail_page_view";
        public static final String FORUM_VOTE = "forum_vote";
        public static final String FORUM_REWARD = "forum_reward";
        public static final String FORUMS_PAGE_VIEW = "forums_page_view";

        //Im antispam
        public static final String IM_ANTISPAM_EXPOSE = "im_antispam_expose";
        /**
         * The push values here, push_message_reach and push_entry_app, share the prefix push_ with
         * the push_guid_ values near the top of this holder.
         */
        public static final String PUSH_MESSAGE_REACH = "push_message_reach";
        public static final String PUSH_ENTRY_APP = "push_entry_app";

        /**
         * AppsFlyerTracker.logMatchDuration sends its duration map under this name, so this value
         * reaches AppsFlyer through that method.
         */
        public static final String ON_MATCH_DURATION = "on_match_duration";
        /**
         * AppsFlyerTracker.logChatSendAllMessage sends under this name a map whose keys and values
         * are its own four string arguments.
         */
        public static final String ON_CHAT_SEND_ALL_MESSAGE = "on_chat_send_all_message";
        /**
         * vip_page_view is a different value from ON_VIP_VIEW, on_vip_view, near the top of this
         * holder.
         */
        public static final String VIP_PAGE_VIEW = "vip_page_view";
        public static final String RECHARGE_PAGE_VIEW = "recharge_page_view";
        public static final String COMPANY_FEED_TAIL_CLICK = "company_feed_tail_click";
        public static final String IM_AVATAR_CLICK = "im_avatar_click";
        public static final String FEATURED_POS_EXPOSE = "featured_pos_expose";
        public static final String FEATURED_POS_CLICK = "featured_pos_click";

    }

    /**
     * Parameter names for event details. StatisticReporter accepts parameters only as one prebuilt
     * string stored under params, and its own keys such as event_type, os_type and params are
     * literals rather than entries here, so these names take effect only in code that builds that
     * string.
     */
    public static class StatParamKeys {
        public static final String UID = "uid";
        public static final String INVITER_UID = "inviter_uid";
        public static final String SESSION_ID = "session_id";
        public static final String OTHER_UIDS = "other_uids";
        public static final String ROOM_ID = "room_id";
        public static final String SCENCE_ID = "scence_id";
        public static final String COMBO = "combo";
        public static final String TOUCH_COUNT = "touch_count";
        public static final String MOVE_COUNT = "move_count";
        public static final String COMMENT_ID = "comment_id";
        public static final String PACKET_ID = "packet_id";
        public static final String BEANS = "beans";
        public static final String TYPE = "type";
        public static final String DURATION = "duration";
        public static final String MODE = "mode";
        public static final String TITLE = "title";
        public static final String IS_LIVE = "is_live";
        /**
         * ID is the bare string id, while UID, ROOM_ID, COMMENT_ID and PACKET_ID each carry their
         * own prefix, so a receiver keyed on id matches only this constant.
         */
        public static final String ID = "id";
        public static final String REFER = "refer";
        public static final String NUM = "num";
        public static final String RANK = "rank";
        public static final String PRICE = "price";
        public static final String GENDER = "gender";
        /**
         * AGE_MAX and AGE_MIN are separate keys, so a range needs both entries; nothing in this
         * holder makes min stay at or below max.
         */
        public static final String AGE_MAX = "age_max";
        public static final String AGE_MIN = "age_min";
        public static final String PIC = "pic";
        public static final String ERROR = "error";
        public static final String FACE = "face";
        public static final String IS_FOLLOWED = "is_followed";
        public static final String IS_HIDDEN = "is_hidden";
        public static final String IS_HOT = "is_hot";
        public static final String RESULT = "result";
        public static final String LIST = "list";
        public static final String ENTRY = "entry";
        public static final String LEVEL = "level";
    }

    /**
     * Each value equals the number in its name, from 1 to 10 and then 12. There is no CODE_11, so
     * a rank of 11 has no named constant here.
     */
    public static class RankCodes {
        public static final int CODE_1 = 1;
        public static final int CODE_2 = 2;
        public static final int CODE_3 = 3;
        public static final int CODE_4 = 4;
        public static final int CODE_5 = 5;
        public static final int CODE_6 = 6;
        public static final int CODE_7 = 7;
        public static final int CODE_8 = 8;
        public static final int CODE_9 = 9;
        public static final int CODE_10 = 10;
        public static final int CODE_12 = 12;
    }


    /**
     * Ten codes, 1 through 10, with the same int values as RankCodes.CODE_1 to CODE_10. As plain
     * ints they carry no type, so RankCodes.CODE_3 == TenCodes.CODE_3 is true, and a receiver
     * cannot tell which holder a value came from.
     */
    public static class TenCodes {
        public static final int CODE_1 = 1;
        public static final int CODE_2 = 2;
        public static final int CODE_3 = 3;
        public static final int CODE_4 = 4;
        public static final int CODE_5 = 5;
        public static final int CODE_6 = 6;
        public static final int CODE_7 = 7;
        public static final int CODE_8 = 8;
        public static final int CODE_9 = 9;
        public static final int CODE_10 = 10;
    }

    /**
     * Three codes, 1 to 3, each equal to the number in its name and overlapping the lowest values
     * of the holders above. StatParamKeys.LEVEL is a separate string key, and no code here ties it
     * to these ints.
     */
    public static class LevelCodes {
        public static final int CODE_1 = 1;
        public static final int CODE_2 = 2;
        public static final int CODE_3 = 3;
    }

    /**
     * Four codes, 1 to 4. As with the other int holders, nothing here checks that a value passed
     * as a mode lies in this range, so 0 or 5 compile just as well.
     */
    public static class ModeCodes {
        public static final int CODE_1 = 1;
        public static final int CODE_2 = 2;
        public static final int CODE_3 = 3;
        public static final int CODE_4 = 4;
    }

    /**
     * Two codes, 1 and 2, the smallest of the int holders.
     */
    public static class SmallCodes {
        public static final int CODE_1 = 1;
        public static final int CODE_2 = 2;
    }

    /**
     * Fields of an interface are implicitly public, static and final, so these need no modifiers.
     * MY is my and MINE is mine, two distinct strings that compare unequal.
     */
    public interface ProfileEntry {
        String MY = "my";
        String MINE = "mine";
        String OTHER = "other";
        String DIALOG = "dialog";
    }

    /**
     * MINE and OTHER hold the same strings as ProfileEntry.MINE and ProfileEntry.OTHER, so equals
     * between them is true. Each is declared on its own, though, so editing one does not change
     * the other, unlike StatisticTypes.CardSource, which reuses ChannelType.
     */
    public interface ProfilePageSource {
        String MINE = "mine";
        String OTHER = "other";
        String FOLLOW = "follow";
        String SQUARE = "square";
        String DETAIL = "detail";
    }
}
