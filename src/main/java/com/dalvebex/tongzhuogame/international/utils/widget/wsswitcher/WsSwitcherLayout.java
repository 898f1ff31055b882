/*
 * Renders one incoming live-room WebSocket message as a single horizontal row: a small avatar
 * followed by a styled, scrolling text line. setContent clears the remembered user id, then picks
 * a show method from the message's type string. That method makes the avatar visible, records the
 * sender's id, loads a resized avatar image and builds colored or image-spanned text. The recorded
 * id is shared with the click listener, which passes it to the action set through setAvatarAction
 * unless it is the current user's own id. Views are inflated and bound in the constructor, so they
 * exist before any setContent call.
 */
package com.dalvebex.tongzhuogame.international.utils.widget.wsswitcher;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.common.utils.datetime.DateTimeUtils;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.live.LiveRoomState;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.LiveViewerFragment;
import com.dalvebex.tongzhuogame.international.ui.live.viewholder.LivePublisherHeadViewHolder;
import com.dalvebex.tongzhuogame.international.utils.widget.MarqueeTextView;
import com.dalvebex.tongzhuogame.international.utils.widget.WeakDrawableImageSpan;
import com.dalvebex.tongzhuogame.international.ws.messages.GiftData;
import com.dalvebex.tongzhuogame.international.ws.messages.OnlineData;
import com.dalvebex.tongzhuogame.international.ws.messages.RedEnvelopesData;
import com.dalvebex.tongzhuogame.international.ws.messages.Text;
import com.dalvebex.tongzhuogame.international.ws.messages.WsMessage;

import rx.functions.Action1;

public class WsSwitcherLayout extends LinearLayout {

    @BindView(R.id.mAvatar)
    SimpleDraweeView mAvatar;
    @BindView(R.id.mContentTv)
    MarqueeTextView mContentTv;

    /**
     * Callback that receives the uid of the user whose row was tapped; while it is null, taps do
     * nothing.
     */
    private Action1<Long> avatarAction;
    /**
     * Id of the user the current row belongs to; null means the row has no user, so a tap is
     * ignored.
     */
    private Long uid;

    public WsSwitcherLayout(Context context) {
        this(context, null);
    }

    public WsSwitcherLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WsSwitcherLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        // The layout is inflated into this view before ButterKnife.bind, because bind finds
        // mAvatar and mContentTv among the inflated children.
        LayoutInflater.from(context).inflate(R.layout.ui_ws_switcher_layout, this);
        // The listener sits on the whole row, not only the avatar, and reads uid when the tap
        // happens, so it follows whichever message was shown last.
        setOnClickListener(v -> {
            if (avatarAction != null && uid != null) {
                // Taps on rows for one's own messages are dropped by comparing against
                // AppLike.selfUid().
                if (uid.longValue() != AppLike.selfUid()) {
                    avatarAction.call(uid);
                }
            }
        });
        ButterKnife.bind(this, this);
    }

    public void setAvatarAction(Action1<Long> action) {
        this.avatarAction = action;
    }

    public void setContent(WsMessage wsMessage) {
        // Reset first so that types which never set a uid do not leave the previous sender
        // clickable. These are "first" and any type not listed below, which also leaves the
        // previous text on screen.
        uid = null;
        switch (wsMessage.getType()) {
            case "online":
                showOnline(wsMessage);
                break;
            case "new_follow":
                showFollowFormat(
                        wsMessage, R.string.chat_follow_publisher_format,
                        R.string.chat_follow_format);
                break;
            case "first_giver":
                showFollowFormat(
                        wsMessage, R.string.chat_viewer_first_giver_format,
                        R.string.chat_first_giver_format);
                break;
            case "new_giver":
                showFollowFormat(
                        wsMessage, R.string.chat_viewer_new_giver_format,
                        R.string.chat_new_giver_format);
                break;
            case "star":
                showStar(wsMessage);
                break;
            case "chat":
                // The cast is unchecked. A payload that does not match the type string only fails,
                // with a ClassCastException, when its data is read inside the show method.
                showChatText((WsMessage<Text>) wsMessage);
                break;
            case "red_envelope_new":
                showRedEnvelopeSent((WsMessage<RedEnvelopesData>) wsMessage);
                break;
            case "red_envelope_snatch":
                showRedEnvelopeSnatched((WsMessage<RedEnvelopesData>) wsMessage);
                break;
            case "red_envelope_end":
                showBestUserRedEnvelope((WsMessage<RedEnvelopesData>) wsMessage);
                break;
            case "voice_invite_accept":
                showVoiceInvite(wsMessage);
                break;
            case "voice_off":
                showVoiceExit(wsMessage);
                break;
            case "directional_gift_text":
            // Both gift types share one renderer, which picks the receiver label by checking the
            // type string again.
            case "directional_all_seat_gift_text":
                showGiftText((WsMessage<GiftData>) wsMessage);
                break;
            case "first":
                showFirstNotice(wsMessage);
                break;
        }
    }

    private void showBestUserRedEnvelope(WsMessage<RedEnvelopesData> redEnvelopesDataWsMessage) {
        showAvatar();
        setUpUid(redEnvelopesDataWsMessage);
        mAvatar.setImageURI(ImageUrlUtils.resizeUrl(redEnvelopesDataWsMessage.getSender_info().avatar_url(), DensityUtils.dp2px(22)));
        mContentTv.setTextColor(Color.WHITE);
        // The sender's name is replaced by the publisher label when the sender's uid equals the
        // room owner's uid; otherwise it is cut to 7 characters.
        String username = formatUsername(redEnvelopesDataWsMessage.getSender_info().username(), LiveRoomState.getRoom().uid() == redEnvelopesDataWsMessage.getSender_info().uid().longValue());
        // A trailing space is appended so the image span on the last character turns it into the
        // best-user badge instead of covering part of the text.
        String format = getContext().getString(R.string.snatch_best_user, username) + " ";
        SpannableString spannableString = new SpannableString(format);
        spannableString.setSpan(new WeakDrawableImageSpan(getContext(), R.drawable.chat_best_user), format.length() - 1, format.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mContentTv.setText(spannableString);
    }

    private void showRedEnvelopeSnatched(WsMessage<RedEnvelopesData> wsMessage) {
        showAvatar();
        setUpUid(wsMessage);
        mAvatar.setImageURI(ImageUrlUtils.resizeUrl(wsMessage.getSender_info().avatar_url(), DensityUtils.dp2px(22)));
        mContentTv.setTextColor(Color.WHITE);
        String username = formatUsername(wsMessage.getSender_info().username(), LiveRoomState.getRoom().uid() == wsMessage.getSender_info().uid().longValue());
        String format = getContext().getString(R.string.snatch_user, username, wsMessage.getData().coin_amount());
        // The added space is the character the coin icon span replaces. For "X got 50 " the span
        // covers only the final index.
        format = format + " ";
        SpannableString spannableString = new SpannableString(format);
        spannableString.setSpan(new WeakDrawableImageSpan(getContext(), R.drawable.beas_24), spannableString.length() - 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mContentTv.setText(spannableString);
    }

    private void showRedEnvelopeSent(WsMessage<RedEnvelopesData> wsMessage) {
        showAvatar();
        setUpUid(wsMessage);
        mAvatar.setImageURI(ImageUrlUtils.resizeUrl(wsMessage.getSender_info().avatar_url(), DensityUtils.dp2px(22)));
        mContentTv.setTextColor(Color.WHITE);
        // A null is_vip counts as not VIP.
        boolean is_vip = wsMessage.getSender_info().is_vip() != null && wsMessage.getSender_info().is_vip();
        String username = formatUsername(wsMessage.getSender_info().username(), LiveRoomState.getRoom().uid() == wsMessage.getSender_info().uid().longValue());
        String format;
        if (is_vip) {
            // VIP names get two padding spaces; the second one is covered by the VIP icon span
            // below.
            format = getContext().getString(R.string.chat_send_redenvelop, username + "  ", DateTimeUtils.formatHourMinute(wsMessage.getData().snatch_at()));
        }else {
            format = getContext().getString(R.string.chat_send_redenvelop, username, DateTimeUtils.formatHourMinute(wsMessage.getData().snatch_at()));
        }
        SpannableString spannableString = new SpannableString(format);
        int color;
        if (is_vip) {
            // The offsets count from index 0, so they line up with the name only when the string
            // resource starts with it. For "Alice" (length 5) the icon covers index 6, the second
            // padding space.
            spannableString.setSpan(new WeakDrawableImageSpan(getContext(), R.drawable.ic_vip), username.length() + 1, username.length() + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            color = Color.parseColor("#FF1A6E");
        } else {
            color = Color.parseColor("#FFFFE575");
        }
        // The color span covers the name plus one following character, for example indices 0 to 6
        // for "Alice".
        spannableString.setSpan(new ForegroundColorSpan(color), 0, username.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mContentTv.setText(spannableString);
    }

    private void showChatText(WsMessage<Text> textWsMessage) {
        showAvatar();
        setUpUid(textWsMessage);
        mAvatar.setImageURI(ImageUrlUtils.resizeUrl(textWsMessage.getSender_info().avatar_url(), DensityUtils.dp2px(22)));
        mContentTv.setTextColor(Color.WHITE);
        boolean is_vip = textWsMessage.getSender_info().is_vip() != null && textWsMessage.getSender_info().is_vip();
        // Chat rows shorten the name but never swap in the publisher label.
        String username = shortenUsername(textWsMessage.getSender_info().username());
        String format;
        if (is_vip) {
            format = getContext().getString(R.string.chat_text_format, username + "  ", textWsMessage.getData().text());
        }else {
            format = getContext().getString(R.string.chat_text_format, username, textWsMessage.getData().text());
        }
        SpannableString spannableString = new SpannableString(format);
        int color;
        if (is_vip) {
            spannableString.setSpan(new WeakDrawableImageSpan(getContext(), R.drawable.ic_vip), username.length() + 1, username.length() + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            color = Color.parseColor("#FF1A6E");
        } else {
            color = Color.parseColor("#FFFFE575");
        }
        spannableString.setSpan(new ForegroundColorSpan(color), 0, username.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mContentTv.setText(spannableString);
    }

    private void showStar(WsMessage wsMessage) {
        showAvatar();
        setUpUid(wsMessage);
        mAvatar.setImageURI(ImageUrlUtils.resizeUrl(wsMessage.getSender_info().avatar_url(), DensityUtils.dp2px(22)));
        // The star text differs depending on whether the current user is a viewer or the
        // publisher.
        showStyledText(wsMessage.getSender_info().is_vip() != null && wsMessage.getSender_info().is_vip(),
                shortenUsername(wsMessage.getSender_info().username()),
                LiveViewerFragment.isViewer() ? R.string.chat_star_format : R.string.chat_star_format_publisher);
    }

    /**
     * The uid comes from the data payload, not sender_info. It stays null when the data is null,
     * and the old avatar and text are kept.
     */
    private void showOnline(WsMessage<OnlineData> onlineDataWsMessage) {
        showAvatar();
        if (onlineDataWsMessage.getData() != null) {
            uid = onlineDataWsMessage.getData().uid();
            mAvatar.setImageURI(ImageUrlUtils.resizeUrl(onlineDataWsMessage.getData().avatar_url(), DensityUtils.dp2px(22)));
            showStyledText(onlineDataWsMessage.getData().is_vip() != null && onlineDataWsMessage.getData().is_vip(),
                    shortenUsername(onlineDataWsMessage.getData().username()),
                    getChannelTitleRes(onlineDataWsMessage.getData().which_door()));
        }
    }

    private String shortenUsername(String username){
        return formatUsername(username, false);
    }

    @StringRes
    private int getChannelTitleRes(String which_door) {
        // A null or empty door gives the generic online text, and unmatched values fall through to
        // the same default below.
        if (TextUtils.isEmpty(which_door)) {
            return R.string.chat_online_format;
        }
        switch (which_door) {
            case "feed_square":
                return R.string.chat_online_channel_feed_square;
            case "super_feed":
                return R.string.chat_online_channel_super_feed;
            case "feed_following":
                return R.string.chat_online_channel_feed_following;
            case "rank_score":
                return R.string.chat_online_channel_charm_score;
            case "game_score":
                return R.string.chat_online_channel_game_score;
        }
        return R.string.chat_online_format;
    }

    private void showGiftText(WsMessage<GiftData> gift) {
        showAvatar();
        setUpUid(gift);
        mAvatar.setImageURI(ImageUrlUtils.resizeUrl(gift.getSender_info().avatar_url(), DensityUtils.dp2px(22)));
        String senderName = shortenUsername(gift.getSender_info().username());
        // All-seat gifts show a fixed receiver label, and to_user is not read in that case.
        String receiverName = TextUtils.equals(gift.getType(), "directional_all_seat_gift_text")
                ? getContext().getString(R.string.all_seat_name)
                : shortenUsername(gift.getData().to_user().username());
        // The gift description is appended straight after the formatted "sender to receiver" text.
        String textRaw = getContext().getString(R.string.chat_direct_gift, senderName, receiverName) + gift.getData().description();

        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(textRaw);

        // The combo count appears only when it is above 1; for example, a combo of 3 appends "
        // X3".
        if (gift.getData().combo() > 1) {
            stringBuilder.append(" X")
                    .append(String.valueOf(gift.getData().combo()));
        }

        mContentTv.setTextColor(Color.WHITE);
        // Both spans assume the text starts with the sender name, then exactly one separator
        // character, then the receiver name. With sender "Bob" and receiver "Ann", the colored
        // ranges are 0–3 and 4–7.
        stringBuilder.setSpan(new ForegroundColorSpan(0xFFFFE575),
                0, senderName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        stringBuilder.setSpan(new ForegroundColorSpan(0xFFFFE575),
                senderName.length() + 1, senderName.length() + receiverName.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        mContentTv.setText(stringBuilder);
    }

    private void showVoiceInvite(WsMessage voiceInvite) {
        showAvatar();
        setUpUid(voiceInvite);
        mAvatar.setImageURI(ImageUrlUtils.resizeUrl(voiceInvite.getSender_info()
                .avatar_url(), DensityUtils.dp2px(22)));
        // The wording depends on LivePublisherHeadViewHolder.hasVoiceSeat(); the shortened sender
        // name is the only format argument.
        mContentTv.setText(getContext().getString(
                LivePublisherHeadViewHolder.hasVoiceSeat()
                        ? R.string.live_has_in_voice
                        : R.string.live_voice_postion_enough, shortenUsername(voiceInvite.getSender_info().username())
        ));
        mContentTv.setTextColor(0xFFFFE575);
    }

    private void showVoiceExit(WsMessage voice_exit) {
        showAvatar();
        setUpUid(voice_exit);
        mAvatar.setImageURI(ImageUrlUtils.resizeUrl(voice_exit.getSender_info()
                .avatar_url(), DensityUtils.dp2px(22)));
        mContentTv.setText(getContext().getString(R.string.live_has_exit_voice, shortenUsername(voice_exit.getSender_info().username())));
        mContentTv.setTextColor(0xFFFFE575);
    }

    private void showFirstNotice(WsMessage firstNotice) {
        // The avatar is hidden and no uid is set, so this row cannot be clicked. The text color is
        // not set here, so it stays whatever the previous message used.
        mAvatar.setVisibility(GONE);
        mContentTv.setText(R.string.live_chat_first_notice);
    }

    // viewerTextRes is shown to viewers, publisherTextRes to the publisher
    private void showFollowFormat(WsMessage wsMessage, int viewerTextRes, int publisherTextRes) {
        showAvatar();
        setUpUid(wsMessage);
        mAvatar.setImageURI(ImageUrlUtils.resizeUrl(wsMessage.getSender_info().avatar_url(), DensityUtils.dp2px(22)));
        showStyledText(wsMessage.getSender_info().is_vip() != null && wsMessage.getSender_info().is_vip(),
                shortenUsername(wsMessage.getSender_info().username()),
                LiveViewerFragment.isViewer() ? viewerTextRes : publisherTextRes);
    }

    /**
     * Shared renderer for name-first messages. VIP names are padded with two spaces, the second
     * space becomes the VIP icon, and the name plus one character is colored pink for VIPs or
     * yellow otherwise.
     */
    private void showStyledText(boolean isVip, String username, int textRes) {

        String content;
        if (isVip) {
            // The padding must be added before formatting so that the icon index (name length + 1)
            // lands on a space rather than on the resource's own text.
            content = getContext().getString(textRes, username + "  ");
        } else {
            content = getContext().getString(textRes, username);
        }

        SpannableString styledString = new SpannableString(content);

        int color;
        if (isVip) {
            styledString.setSpan(
                    new WeakDrawableImageSpan(getContext(), R.drawable.ic_vip),
                    username.length() + 1, username.length() + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            color = Color.parseColor("#FF1A6E");
        } else {
            color = Color.parseColor("#FFFFE575");
        }

        styledString.setSpan(new ForegroundColorSpan(color), 0,
                username.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        mContentTv.setText(styledString);
    }

    private String formatUsername(String username, boolean isPublisher) {
        if (isPublisher) {
            return getContext().getResources().getString(R.string.live_publisher);
        }
        // Names longer than 7 characters are cut to 7 and get "..."; for example "Jonathan"
        // becomes "Jonatha...", while a name of exactly 7 is kept whole. Span offsets elsewhere
        // measure this returned string, so they match what is displayed.
        return username.length() > 7 ? username.substring(0, 7) + "..." : username;
    }

    private void setUpUid(WsMessage wsMessage) {
        // The uid is only overwritten when sender_info exists; otherwise it stays null from the
        // reset in setContent.
        if (wsMessage.getSender_info() != null) {
            uid = wsMessage.getSender_info().uid();
        }
    }

    private void showAvatar() {
        // Visibility is only changed when the avatar was hidden, for example by a previous "first"
        // notice.
        if (mAvatar.getVisibility() != VISIBLE) {
            mAvatar.setVisibility(VISIBLE);
        }
    }
}
