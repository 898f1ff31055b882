/*
 * Renders the live-room chat list. Each WsMessage is routed by its type string to one of seven row
 * layouts, and ordinary chat rows go through a second switch on the same string to pick a binder.
 * Binders read the sender info or typed payload, shorten names, load a 30dp-scaled avatar, and
 * build spanned text whose character offsets place VIP icons, achievement padding and name
 * colours. Some binders also read shared state: the current room from LiveRoomState and the
 * occupied seats from VoiceWeatViewHolder. That state lets them label the room owner and hide
 * invite buttons. User actions reach the host through the ChatListener set with setListener.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer.adapter;

import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.dalvebex.common.utils.datetime.DateTimeUtils;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.model.achievement.types.AchievementInfo;
import com.dalvebex.model.game_live.SeatInfo;
import com.dalvebex.model.gift.LuckyGift;
import com.dalvebex.model.user_info.UserInfoModel;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.dynamic.DynamicActActivity;
import com.dalvebex.tongzhuogame.international.ui.live.LiveRoomState;
import com.dalvebex.tongzhuogame.international.ui.live.viewholder.VoiceWeatViewHolder;
import com.dalvebex.tongzhuogame.international.utils.widget.WebUrls;
import com.dalvebex.tongzhuogame.international.utils.widget.WeakDrawableImageSpan;
import com.dalvebex.tongzhuogame.international.ws.messages.FirstNotice;
import com.dalvebex.tongzhuogame.international.ws.messages.GiftData;
import com.dalvebex.tongzhuogame.international.ws.messages.OnlineData;
import com.dalvebex.tongzhuogame.international.ws.messages.ReceiveOpponentData;
import com.dalvebex.tongzhuogame.international.ws.messages.RedEnvelopesData;
import com.dalvebex.tongzhuogame.international.ws.messages.RoomBasicInfo;
import com.dalvebex.tongzhuogame.international.ws.messages.Text;
import com.dalvebex.tongzhuogame.international.ws.messages.WsMessage;

import java.util.List;

/**
 * Rows are recycled between messages of the same view type, so every binder sets the views it uses
 * on each bind instead of relying on their previous state.
 */
public class ChatAdapter extends BaseQuickAdapter<WsMessage, BaseViewHolder> {

    /**
     * View-type ids handed to the multi-type delegate; each must be distinct, and each is mapped
     * to a layout in the constructor.
     */
    private static final int TYPE_FIRST_NOTICE = 1;
    private static final int TYPE_CHAT = 2;
    private static final int TYPE_FOLLOW_GUIDE = 3;
    private static final int TYPE_ANNOUNCEMENT = 4;
    private static final int TYPE_RED_ENVELOPE = 5;
    private static final int TYPE_FOLLOWER = 6;
    private static final int TYPE_ROOM_WARNING = 7;

    /**
     * Receives follow and invite actions; it is read when a click happens, not at bind time, so a
     * listener set after binding is still used.
     */
    private ChatListener listener;
    /**
     * Used only by bindChat to turn an untyped message payload into a Text through its JSON form.
     */
    private Gson gson;

    /**
     * The data list is handed to the base adapter, which owns it; the delegate must be installed
     * before items are bound, which is why it happens here.
     */
    public ChatAdapter(@Nullable List<WsMessage> data, Gson gson) {
        super(data);
        this.gson = gson;
        // Maps a message type string to a view type, and any unrecognised type falls through to
        // TYPE_CHAT. Those rows are then subdivided again in bindChatItem. For example,
        // "red_envelope_end" gives TYPE_RED_ENVELOPE, while "lucky_gift" gives TYPE_CHAT.
        setMultiTypeDelegate(new MultiTypeDelegate<WsMessage>() {
            @Override
            protected int getItemType(WsMessage item) {
                if (TextUtils.equals(item.getType(), "first")) {
                    return TYPE_FIRST_NOTICE;
                } else if (TextUtils.equals(item.getType(), "follow_guide")) {
                    return TYPE_FOLLOW_GUIDE;
                } else if (TextUtils.equals(item.getType(), "announcement")) {
                    return TYPE_ANNOUNCEMENT;
                } else if (TextUtils.equals(item.getType(), "red_envelope_snatch")
                        || TextUtils.equals(item.getType(), "red_envelope_new")
                        || TextUtils.equals(item.getType(), "red_envelope_end")) {
                    return TYPE_RED_ENVELOPE;
                } else if (TextUtils.equals(item.getType(), "follower")
                        || TextUtils.equals(item.getType(), "room_manager_update")) {
                    return TYPE_FOLLOWER;
                } else if (TextUtils.equals(item.getType(), "room_warning")) {
                    return TYPE_ROOM_WARNING;
                } else {
                    return TYPE_CHAT;
                }
            }
        });
        // The red-envelope rows reuse the follow-notice layout, so both binders write into the
        // same mLiveTitleTv and mAvatar views.
        getMultiTypeDelegate().registerItemType(TYPE_FIRST_NOTICE, R.layout.item_live_title_notice)
                .registerItemType(TYPE_CHAT, R.layout.item_live_chat)
                .registerItemType(TYPE_FOLLOW_GUIDE, R.layout.item_live_follow_notice)
                .registerItemType(TYPE_ANNOUNCEMENT, R.layout.item_announcement)
                .registerItemType(TYPE_RED_ENVELOPE, R.layout.item_live_follow_notice)
                .registerItemType(TYPE_FOLLOWER, R.layout.publisher_live_chat_follow)
                .registerItemType(TYPE_ROOM_WARNING, R.layout.item_live_warning_notice);
    }

    @Override
    protected void convert(BaseViewHolder holder, WsMessage item) {
        // The achievement icon is hidden first because a recycled row may still show an icon from
        // its previous message. Layouts without the view return null, hence the check.
        SimpleDraweeView achievementTv = holder.getView(R.id.mAchievementTv);
        if (achievementTv != null) {
            achievementTv.setVisibility(View.GONE);
        }
        // Dispatches on the view type the delegate computed, so the binder always matches the
        // inflated layout and its view ids.
        switch (holder.getItemViewType()) {
            case TYPE_FIRST_NOTICE:
                bindFirstNotice(holder, item);
                break;
            case TYPE_CHAT:
                bindChatItem(holder, item);
                break;
            case TYPE_FOLLOW_GUIDE:
                bindFollowGuide(holder, item);
                break;
            case TYPE_ANNOUNCEMENT:
                bindAnnouncement(holder, item);
                break;
            case TYPE_RED_ENVELOPE:
                bindRedEnvelope(holder, item);
                break;
            case TYPE_FOLLOWER:
                bindFollower(holder, item);
                break;
            case TYPE_ROOM_WARNING:
                bindWarning(holder, item);
                break;
            default:
                break;
        }
    }


    /**
     * Announces a new red envelope with its snatch time formatted as hour and minute. The sender
     * is shown as the publisher label when their uid equals the current room's uid.
     */
    private void bindRedEnvelopeNew(BaseViewHolder holder, WsMessage<RedEnvelopesData> item) {
        bindAvatar(holder, ImageUrlUtils.scaledUrl(item.getSender_info().avatar_url(), DensityUtils.dp2px(30)));
        boolean isVip = item.getSender_info().is_vip() != null && item.getSender_info().is_vip();
        String username = displayName(item.getSender_info().username(), LiveRoomState.getRoom().uid() == item.getSender_info().uid());
        // VIP names get two trailing spaces; bindTitleText later puts the VIP icon over the second
        // of these spaces, at username.length() + 1.
        String content = isVip ?
                mContext.getString(R.string.chat_send_redenvelop,
                        username + "  ",
                        DateTimeUtils.formatHourMinute(item.getData().snatch_at())) :
                mContext.getString(R.string.chat_send_redenvelop, username,
                        DateTimeUtils.formatHourMinute(item.getData().snatch_at()));
        bindTitleText(holder, isVip, username, content);
    }

    /**
     * Shows who snatched a red envelope and how many coins they got, followed by a coin icon.
     */
    private void bindRedEnvelopeSnatch(BaseViewHolder holder, WsMessage<RedEnvelopesData> item) {
        bindAvatar(holder, ImageUrlUtils.scaledUrl(item.getSender_info().avatar_url(), DensityUtils.dp2px(30)));
        String username = displayName(item.getSender_info().username(),
                LiveRoomState.getRoom().uid() == item.getSender_info().uid());
        String text = mContext.getString(R.string.snatch_user, username, item.getData().coin_amount());
        // A trailing space is appended so the image span can replace exactly that last character.
        // For example, a 13-character text becomes 14 characters and the icon covers [13, 14).
        SpannableString spannableString = new SpannableString(text + " ");
        spannableString.setSpan(new WeakDrawableImageSpan(mContext, R.drawable.beas_24),
                spannableString.length() - 1, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ((TextView) holder.getView(R.id.mLiveTitleTv)).setText(spannableString);
    }

    /**
     * Announces the best snatcher of a finished red envelope, with the best-user icon drawn over
     * the trailing space in the same way as the snatch row.
     */
    private void bindRedEnvelopeBest(BaseViewHolder holder, WsMessage<RedEnvelopesData> item) {
        bindAvatar(holder, ImageUrlUtils.scaledUrl(item.getSender_info().avatar_url(), DensityUtils.dp2px(30)));
        String username = displayName(item.getSender_info().username(),
                LiveRoomState.getRoom().uid() == item.getSender_info().uid());
        String text = mContext.getString(R.string.snatch_best_user, username);
        SpannableString spannableString = new SpannableString(text + " ");
        spannableString.setSpan(new WeakDrawableImageSpan(mContext, R.drawable.chat_best_user),
                spannableString.length() - 1, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ((TextView) holder.getView(R.id.mLiveTitleTv)).setText(spannableString);
    }

    /**
     * Binds the follower or room-manager row. It shows a name shortened to four characters, an
     * optional VIP icon, a coloured name, and an invite button that is visible only when the
     * sender is not already seated.
     */
    private void bindFollower(BaseViewHolder holder, WsMessage item) {
        holder.addOnClickListener(R.id.mAvatar);
        holder.addOnClickListener(R.id.mContentTv);
        // Passing null hides the achievement view and returns an empty placeholder, so every
        // offset below starts at 0.
        String achievementPlaceHolder = bindAchievementIcon(holder, null);
        bindAvatar(holder, ImageUrlUtils.scaledUrl(item.getSender_info().avatar_url(), DensityUtils.dp2px(30)));
        int vip = item.getSender_info().is_vip() != null && item.getSender_info().is_vip() ? 1 : 0;
        String username = shortenUsername(item.getSender_info().username());
        final View inviteButton = holder.getView(R.id.mBtInvite);
        // The seat list is checked again at click time because seats may have changed since the
        // row was bound. If the user is seated by then, the button is hidden and no invite is
        // sent.
        inviteButton.setOnClickListener(v -> {
            inviteButton.setVisibility(View.GONE);
            for (SeatInfo seatInfo : VoiceWeatViewHolder.getSeatInfos()) {
                if (seatInfo == null || seatInfo.uid() == null) {
                    continue;
                }
                if (seatInfo.uid().longValue() == item.getSender_info().uid().longValue()) {
                    return;
                }
            }
            listener.onInviteUser(item.getSender_info().uid());
        });
        String content;
        // Manager updates never offer an invite, and they always add two spaces after the name,
        // whether or not the sender is VIP.
        if (item.getType().equals("room_manager_update")) {
            content = achievementPlaceHolder + mContext.getString(R.string.chat_text_format,
                    username + "  ", mContext.getString(R.string.room_manager_on));
            inviteButton.setVisibility(View.GONE);
        } else {
            // 用户已在麦上时不展示邀请按钮
            boolean removeInvite = false;
            // Hides the invite button when any seat holds the sender's uid; empty seats and seats
            // without a uid are skipped.
            for (SeatInfo seatInfo : VoiceWeatViewHolder.getSeatInfos()) {
                if (seatInfo == null || seatInfo.uid() == null) {
                    continue;
                }
                if (seatInfo.uid().longValue() == item.getSender_info().uid().longValue()) {
                    removeInvite = true;
                    break;
                }
            }
            inviteButton.setVisibility(removeInvite ? View.GONE : View.VISIBLE);
            content = vip == 1
                    ? achievementPlaceHolder + mContext.getString(R.string.chat_text_format,
                    username + "  ", mContext.getString(R.string.live_see_you_often))
                    : achievementPlaceHolder + mContext.getString(R.string.chat_text_format, username,
                    mContext.getString(R.string.live_see_you_often));
        }

        SpannableString spannableString = new SpannableString(content);
        // The VIP icon replaces the second space after the name. For example, with an empty
        // placeholder and the name "abcd...", which has 7 characters, the icon covers [8, 9).
        if (vip == 1) {
            spannableString.setSpan(new WeakDrawableImageSpan(mContext, R.drawable.ic_vip),
                    achievementPlaceHolder.length() + username.length() + 1,
                    achievementPlaceHolder.length() + username.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        int textColor = vip == 1 ? Color.parseColor("#FF1A6E") : Color.parseColor("#FFFFE575");
        // The colour covers the name plus the one character after it, running from the end of the
        // placeholder to placeholder + name + 1.
        spannableString.setSpan(new ForegroundColorSpan(textColor), achievementPlaceHolder.length(),
                achievementPlaceHolder.length() + username.length() + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        ((TextView) holder.getView(R.id.mContentTv)).setText(spannableString);
        // The username row shows the four-character shortened name, not the seven-character form
        // used elsewhere.
        bindUserName(holder, username);
    }

    /**
     * Second-level dispatch for TYPE_CHAT rows. Avatar and content clicks are registered with the
     * base adapter's child-click handling before the type-specific binder runs. Types not listed
     * here leave the row's views untouched.
     */
    private void bindChatItem(BaseViewHolder holder, WsMessage item) {
        holder.addOnClickListener(R.id.mAvatar);
        holder.addOnClickListener(R.id.mContentTv);
        switch (item.getType()) {
            case "online": {
                bindOnline(holder, item);
                break;
            }
            case "chat": {
                bindChat(holder, item);
                break;
            }
            case "star": {
                bindStar(holder, item);
                break;
            }
            case "new_follow": {
                bindFormattedText(holder, item, R.string.chat_follow_publisher_format);
                break;
            }
            case "new_giver": {
                bindFormattedText(holder, item, R.string.chat_viewer_new_giver_format);
                break;
            }
            case "first_giver": {
                bindFormattedText(holder, item, R.string.chat_viewer_first_giver_format);
                break;
            }
            case "game_mode_start": {
                // Mode-change notices carry no avatar, so bindSelfMessage falls back to the room
                // owner's avatar and name.
                bindSelfMessage(holder, mContext.getString(R.string.live_game_mode), "");
                break;
            }
            case "game_mode_end": {
                bindSelfMessage(holder, mContext.getString(R.string.live_voice_mode), "");
                break;
            }
            case "opponent_change": {
                bindOpponentChange(holder, item);
                break;
            }
            case "voice_request": {
                bindVoiceRequest(holder, item);
                break;
            }
            case "voice_on": {
                // The content names the sender, but bindSelfMessage still puts the room owner's
                // name in the username row.
                bindSelfMessage(holder, mContext.getString(R.string.
                                live_has_in_voice, formatUsername(item.getSender_info().username())),
                        item.getSender_info().avatar_url());
                break;
            }
            case "voice_off": {
                bindSelfMessage(holder, mContext.getString(R.string
                        .live_has_exit_voice, formatUsername(item.getSender_info().username())),
                        item.getSender_info().avatar_url());
                break;
            }
            case "directional_gift_text":
            case "directional_all_seat_gift_text": {
                bindDirectionalGift(holder, item);
                break;
            }
            case "room_description_update": {
                bindRoomDescription(holder, item);
                break;
            }
            case "lucky_gift": {
                bindLuckyGift(holder, item);
                break;
            }
            case "multi_lucky_gift": {
                bindMultiLuckyGift(holder, item);
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * Builds one line summarising a multi-draw lucky gift and colours all of it. For example, the
     * gift "Box" with results Coin×3 and Star×1 from Alice gives "Box2连抽 earned CoinX3、Star from
     * Alice".
     */
    private void bindMultiLuckyGift(BaseViewHolder holder, WsMessage<GiftData> item) {
        bindAvatar(holder, ImageUrlUtils.scaledUrl(item.getSender_info().avatar_url(), DensityUtils.dp2px(30)));
        GiftData giftData = item.getData();
        StringBuilder resultBuilder = new StringBuilder(giftData.gift_name());
        // With a null or empty result list, the line is only the gift name followed by " from "
        // and the sender.
        if (giftData.multi_lucky_gift() != null && !giftData.multi_lucky_gift().isEmpty()) {
            // The draw count is appended only when there was more than one draw.
            if (giftData.multi_lucky_gift().size() > 1) {
                resultBuilder.append(String.valueOf(giftData.multi_lucky_gift().size()));
                resultBuilder.append("连抽");
            }
            resultBuilder.append(" earned ");
            for (int i = 0; i < giftData.multi_lucky_gift().size(); i++) {
                LuckyGift gift = giftData.multi_lucky_gift().get(i);
                resultBuilder.append(gift.gift_name());
                // An amount of 1 is shown without a multiplier.
                if (gift.amount() > 1) {
                    resultBuilder.append('X');
                    resultBuilder.append(String.valueOf(gift.amount()));
                }
                // The separator goes between entries only, never after the last one.
                if (i < giftData.multi_lucky_gift().size() - 1) {
                    resultBuilder.append('、');
                }
            }
        }
        resultBuilder.append(" from ").append(formatUsername(item.getSender_info().username()));
        SpannableStringBuilder resultStringBuilder = new SpannableStringBuilder(resultBuilder);
        resultStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFE575")),
                0, resultStringBuilder.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        bindContent(holder, resultStringBuilder);
        bindUserName(holder, item.getSender_info().username());
    }

    /**
     * Uses the format that includes the amount when more than one lucky item was won, and the
     * shorter one-item format otherwise. Either way the whole line is coloured.
     */
    private void bindLuckyGift(BaseViewHolder holder, WsMessage<GiftData> item) {
        bindAvatar(holder, ImageUrlUtils.scaledUrl(item.getSender_info().avatar_url(), DensityUtils.dp2px(30)));
        SpannableStringBuilder resultStringBuilder;
        if (item.getData().lucky_gift().amount() > 1) {
            resultStringBuilder = new SpannableStringBuilder(mContext.getString(R.string.lucky_gift_chat_desc_text,
                    formatUsername(item.getSender_info().username()), item.getData().lucky_gift().amount(),
                    item.getData().lucky_gift().gift_name(), item.getData().gift_name()));
        } else {
            resultStringBuilder = new SpannableStringBuilder(mContext.getString(R.string.lucky_gift_chat_desc_text_one,
                    formatUsername(item.getSender_info().username()), item.getData().lucky_gift().gift_name(),
                    item.getData().gift_name()));
        }
        resultStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFE575")),
                0, resultStringBuilder.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        bindContent(holder, resultStringBuilder);
        bindUserName(holder, item.getSender_info().username());
    }

    /**
     * Shows the new room description as a room-owner notice.
     */
    private void bindRoomDescription(BaseViewHolder holder, WsMessage<RoomBasicInfo> item) {
        bindSelfMessage(holder, mContext.getString(R.string.live_room_description_notice, item.getData().room_description()), "");
    }

    /**
     * Shows a gift sent to one user or to all seats. A recipient who is the room owner is labelled
     * as the publisher.
     */
    private void bindDirectionalGift(BaseViewHolder holder, WsMessage<GiftData> item) {
        bindAvatar(holder, ImageUrlUtils.scaledUrl(item.getSender_info().avatar_url(), DensityUtils.dp2px(30)));
        // Falls back to 0 when no room is loaded, so the owner check compares against 0.
        long roomUid = LiveRoomState.getRoom() != null ? LiveRoomState.getRoom().uid() : 0;
        String target = TextUtils.equals(item.getType(), "directional_all_seat_gift_text")
                ? mContext.getResources().getString(R.string.all_seat_name) :
                displayName(item.getData().to_user().username(), item.getData().to_user().uid() == roomUid);
        SpannableStringBuilder resultStringBuilder = new SpannableStringBuilder(mContext.getString(
                R.string.chat_direct_gift, formatUsername(item.getSender_info().username()), target)
                + " " + item.getData().description());
        // The colour span is inclusive at its end, so the " X" combo suffix appended below at the
        // end is coloured as well.
        resultStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFE575")),
                0, resultStringBuilder.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // A combo of 1 or less adds no suffix; a combo of 3 adds " X3".
        if (item.getData().combo() > 1) {
            resultStringBuilder.append(" X").append(String.valueOf(item.getData().combo()));
        }
        bindContent(holder, resultStringBuilder);
        bindUserName(holder, formatUsername(item.getSender_info().username()));
    }


    /**
     * Announces a viewer entering the room. The name, avatar, VIP flag and achievements come from
     * the payload rather than the sender info, and the wording depends on the entry channel.
     */
    private void bindOnline(BaseViewHolder holder, WsMessage<OnlineData> item) {
        String achievementPlaceHolder = bindAchievementIcon(holder, item.getData().achievements());
        bindAvatar(holder, ImageUrlUtils.scaledUrl(item.getData().avatar_url(), DensityUtils.dp2px(30)));
        boolean isVip = item.getData().is_vip() != null && item.getData().is_vip();
        String username = formatUsername(item.getData().username());
        int channelTextRes = channelTextRes(item.getData().which_door());
        String content = isVip ?
                achievementPlaceHolder + mContext.getString(channelTextRes,
                        username + "  ") :
                achievementPlaceHolder + mContext.getString(channelTextRes, username);
        // bindContentText shows the composed string through bindContent; the extra arguments do
        // not change the output.
        bindContentText(holder, achievementPlaceHolder.length(), isVip, username, content);

        bindUserName(holder, username);
    }

    /**
     * The game-start notice uses the opponent's avatar. The username row is then overwritten with
     * the opponent's name, replacing the owner name set by bindSelfMessage.
     */
    private void bindOpponentChange(BaseViewHolder holder, WsMessage<ReceiveOpponentData> item) {
        bindSelfMessage(holder, mContext.getString(R.string.live_start_game,
                formatUsername(item.getData().opponent_user_info().username())),
                item.getData().opponent_user_info().avatar_url());
        bindUserName(holder, item.getData().opponent_user_info().username());
    }

    /**
     * Registers clicks on the avatar and title, then picks the red-envelope binder by type. The
     * three types handled here are exactly those that getItemType maps to TYPE_RED_ENVELOPE.
     */
    private void bindRedEnvelope(BaseViewHolder holder, WsMessage<RedEnvelopesData> item) {
        holder.addOnClickListener(R.id.mAvatar);
        holder.addOnClickListener(R.id.mLiveTitleTv);
        switch (item.getType()) {
            case "red_envelope_new":
                bindRedEnvelopeNew(holder, item);
                break;
            case "red_envelope_snatch":
                bindRedEnvelopeSnatch(holder, item);
                break;
            case "red_envelope_end":
                bindRedEnvelopeBest(holder, item);
                break;
        }
    }

    /**
     * Star message: an achievement placeholder followed by the star format, with two extra spaces
     * after VIP names.
     */
    private void bindStar(BaseViewHolder holder, WsMessage item) {
        String achievementPlaceHolder = bindAchievementIcon(holder, item.getSender_info().achievements());
        bindAvatar(holder, ImageUrlUtils.scaledUrl(item.getSender_info().avatar_url(), DensityUtils.dp2px(30)));
        boolean isVip = item.getSender_info().is_vip() != null && item.getSender_info().is_vip();
        String username = formatUsername(item.getSender_info().username());
        String star = isVip ?
                achievementPlaceHolder + mContext.getString(R.string.chat_star_format, username + "  ") :
                achievementPlaceHolder + mContext.getString(R.string.chat_star_format, username);
        bindContentText(holder, achievementPlaceHolder.length(), isVip, username, star);
        bindUserName(holder, username);
    }

    /**
     * Plain chat: the placeholder is prepended to the message text so the text starts to the right
     * of the overlaid achievement icon.
     */
    private void bindChat(BaseViewHolder holder, WsMessage item) {
        String achievementPlaceHolder = bindAchievementIcon(holder, item.getSender_info().achievements());
        bindAvatar(holder, ImageUrlUtils.scaledUrl(item.getSender_info().avatar_url(), DensityUtils.dp2px(30)));
        // Round-trips the payload through JSON, so any object the message carries is read as a
        // Text by its field names.
        Text text = gson.fromJson(gson.toJson(item.getData()), Text.class);
        boolean isVip = item.getSender_info().is_vip() != null && item.getSender_info().is_vip();
        String username = formatUsername(item.getSender_info().username());
        String chat = achievementPlaceHolder + text.text();
        bindContentText(holder, achievementPlaceHolder.length(), isVip, username, chat);
        bindUserName(holder, username);
    }

    /**
     * The title's enabled state follows the voice-chat flag, so the layout can style the two cases
     * differently.
     */
    private void bindFirstNotice(BaseViewHolder holder, WsMessage<FirstNotice> item) {
        TextView textView = holder.getView(R.id.mLiveTitleTv);
        textView.setEnabled(item.getData().isVoiceChat());
        textView.setText(item.getData().text());
    }

    /**
     * The follow guide acts only on its first tap. A logged-in user sees the row switch to the
     * followed text and background. The listener is notified whether or not the user is logged in.
     */
    private void bindFollowGuide(BaseViewHolder holder, WsMessage<Text> item) {
        bindAvatar(holder, ImageUrlUtils.scaledUrl(item.getSender_info().avatar_url(), DensityUtils.dp2px(30)));
        holder.getView(R.id.mLiveTitleTv).setOnClickListener(v -> {
            if (AppLike.isLogin()) {
                holder.getView(R.id.mLiveTitleTv).setBackgroundResource(R.drawable.bg_live_chat_item);
                ((TextView) holder.getView(R.id.mLiveTitleTv)).setText(R.string.add_friend_followed);
            }
            if (listener != null) {
                listener.onFollowClicked();
            }
            // set no action to check follow done
            holder.getView(R.id.mLiveTitleTv).setOnClickListener(null);
        });
    }

    /**
     * Announcement rows show only the payload text; they have no avatar or username.
     */
    private void bindAnnouncement(BaseViewHolder holder, WsMessage<Text> item) {
        ((TextView) holder.getView(R.id.mContentTv)).setText(item.getData().text());
    }

    /**
     * Voice-request row: the placeholder plus the request format, with VIP and name styling
     * applied by applyVipSpan.
     */
    private void bindVoiceRequest(BaseViewHolder holder, WsMessage item) {
        String achievementPlaceHolder = bindAchievementIcon(holder, item.getSender_info().achievements());
        bindAvatar(holder, ImageUrlUtils.scaledUrl(item.getSender_info().avatar_url(), DensityUtils.dp2px(30)));
        SpannableString spannableString = new SpannableString(achievementPlaceHolder + mContext.getString(R.string.
                chat_voice_request_format, formatUsername(item.getSender_info().username())));
        applyVipSpan(item, achievementPlaceHolder.length(), spannableString);
        bindContent(holder, spannableString);
        bindUserName(holder, item.getSender_info().username());
    }

    /**
     * Warning rows open the chat-room rules page in DynamicActActivity when any part of the row is
     * tapped.
     */
    private void bindWarning(BaseViewHolder holder, WsMessage<Text> item) {
        TextView textView = holder.getView(R.id.mLiveTitleTv);
        textView.setText(item.getData().text());
        holder.getConvertView().setOnClickListener(v -> mContext.startActivity(
                DynamicActActivity.newIntent(mContext, WebUrls.chatRoomRuleUrl())));
    }

    /**
     * Same truncation as displayName, but never substitutes the publisher label.
     */
    private String formatUsername(String username) {
        return displayName(username, false);
    }

    /**
     * Keeps the first four characters and adds "...", so "abcdefg" becomes "abcd..."; names of up
     * to four characters are unchanged.
     */
    private String shortenUsername(String username) {
        return username.length() > 4 ? username.substring(0, 4) + "..." : username;
    }

    /**
     * The cyan colour is set on every bind so the username row looks the same whatever the row
     * showed before.
     */
    private void bindUserName(BaseViewHolder holder, CharSequence name) {
        TextView textView = holder.getView(R.id.mUserNameTv);
        textView.setTextColor(Color.parseColor("#FF3CE3ED"));
        textView.setText(name);
    }

    /**
     * Colours the name and the character after it, and puts the VIP icon on the character after
     * that. This relies on the content starting with the username, since the offsets count from 0.
     */
    private void bindTitleText(BaseViewHolder holder, boolean isVip, String username,
                               String content) {
        SpannableString spannableString = new SpannableString(content);
        int textColor = isVip ? Color.parseColor("#FFE675") : Color.parseColor("#FFFFE575");
        if (isVip) {
            spannableString.setSpan(new WeakDrawableImageSpan(mContext, R.drawable.ic_vip),
                    username.length() + 1,
                    username.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // Covers [0, username.length() + 1), that is, the name and the first space after it.
        spannableString.setSpan(new ForegroundColorSpan(textColor), 0,
                username.length() + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ((TextView) holder.getView(R.id.mLiveTitleTv)).setText(spannableString);
    }

    /**
     * Maps the entry channel to its string resource. Null, empty and unknown values all use the
     * generic online format.
     */
    private int channelTextRes(String whichChannel) {
        if (TextUtils.isEmpty(whichChannel)) {
            return R.string.chat_online_format;
        }
        switch (whichChannel) {
            case "super_feed":
                return R.string.chat_online_channel_super_feed;
            case "feed_following":
                return R.string.chat_online_channel_feed_following;
            case "feed_square":
                return R.string.chat_online_channel_feed_square;
            case "rank_score":
                return R.string.chat_online_channel_charm_score;
            case "game_score":
                return R.string.chat_online_channel_game_score;
            default:
                return R.string.chat_online_format;
        }
    }

    /**
     * Shows the achievement icon and returns a run of spaces wide enough to sit under it plus a
     * 5dp gap. The caller prefixes these spaces to its text so the text starts to the right of the
     * icon. A null info hides the icon and returns "".
     */
    @NonNull
    private String bindAchievementIcon(BaseViewHolder holder, AchievementInfo info) {
        SimpleDraweeView achievementView = holder.getView(R.id.mAchievementTv);
        StringBuilder result = new StringBuilder();
        if (info != null) {
            // The icon is 14dp tall-equivalent divided by its scale. A scale of 0.5, for example,
            // gives a width of 28dp in pixels.
            int iconWidth = (int) (DensityUtils.dp2px(14) / info.icon_scale());
            achievementView.getLayoutParams().width = iconWidth;
            achievementView.setImageURI(Uri.parse(info.icon_url()));
            achievementView.setVisibility(View.VISIBLE);
            int widthWithMargin = iconWidth + DensityUtils.dp2px(5);
            TextPaint paint = new TextPaint();
            paint.setTextSize(DensityUtils.dp2px(14));
            // The width of a space is measured with a 14dp paint, matching the size the icon width
            // is based on.
            float charWidth = paint.measureText(" ");
            // The comparison is against a float quotient, so the count rounds up. For example,
            // 57px of icon and margin with 12px spaces gives 57 / 12 = 4.75, so 5 spaces are
            // added.
            for (int i = 0; i < widthWithMargin / charWidth; i++) {
                result.append(' ');
            }
        } else {
            achievementView.setVisibility(View.GONE);
        }
        return result.toString();
    }

    /**
     * Wraps the composed text in a SpannableString and shows it with bindContent, which also sets
     * white text.
     */
    private void bindContentText(BaseViewHolder holder, int achievementIconLength, boolean isVip, String username, String chat) {
        SpannableString spannableString = new SpannableString(chat);
        bindContent(holder, spannableString);
    }


    /**
     * Shared binder for follow and gift notices. The chosen format receives the name truncated by
     * formatUsername, and the spans are placed by applyVipSpan.
     */
    private void bindFormattedText(BaseViewHolder holder, WsMessage item, int formatTextRes) {
        String achievementPlaceHolder = bindAchievementIcon(holder, item.getSender_info().achievements());
        bindAvatar(holder, ImageUrlUtils.scaledUrl(item.getSender_info().avatar_url(), DensityUtils.dp2px(30)));
        SpannableString spannableString = new SpannableString(achievementPlaceHolder + mContext.getString(formatTextRes,
                formatUsername(item.getSender_info().username())));
        applyVipSpan(item, achievementPlaceHolder.length(), spannableString);
        bindContent(holder, spannableString);
        bindUserName(holder, item.getSender_info().username());
    }

    /**
     * Colours the name and, for VIP senders, puts the VIP icon on the single character right after
     * the name. For example, a 3-character placeholder and the name "Bob" give colour over [3, 6)
     * and the icon over [6, 7).
     */
    private void applyVipSpan(WsMessage item, int achievementIconLength, SpannableString spannableString) {
        int textColor;
        // A null VIP flag counts as not VIP.
        if (item.getSender_info().is_vip() != null && item.getSender_info().is_vip()) {
            spannableString.setSpan(new WeakDrawableImageSpan(mContext, R.drawable.ic_vip),
                    formatUsername(item.getSender_info().username()).length() + achievementIconLength,
                    formatUsername(item.getSender_info().username()).length() + achievementIconLength + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textColor = Color.parseColor("#FF1A6E");
        } else {
            textColor = Color.parseColor("#FFFFE575");
        }
        // Uses the truncated name's length, which matches what the format string received, so the
        // span ends exactly at the end of the name.
        spannableString.setSpan(new ForegroundColorSpan(textColor),
                achievementIconLength,
                achievementIconLength + formatUsername(item.getSender_info().username()).length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * Shows a notice attributed to the room owner. Nothing is bound when no room is loaded.
     */
    private void bindSelfMessage(BaseViewHolder holder, String content, String avatarUrl) {
        if (LiveRoomState.getRoom() == null) {
            return;
        }
        UserInfoModel userInfo = LiveRoomState.getRoom().user();
        // An empty avatarUrl falls back to the room owner's avatar.
        bindAvatar(holder, ImageUrlUtils.scaledUrl(TextUtils.isEmpty(avatarUrl) ? userInfo.avatar_url() : avatarUrl,
                DensityUtils.dp2px(30)));
        TextView textView = holder.getView(R.id.mContentTv);
        // The yellow set here is undone by bindContent on later binds, because both write to the
        // same mContentTv.
        textView.setTextColor(Color.parseColor("#FFFFE575"));
        textView.setText(content);
        bindUserName(holder, userInfo.username());
    }

    /**
     * Returns the publisher label for the room owner. Otherwise it keeps the first seven
     * characters and adds "...", so a 10-character name becomes 7 characters plus "...".
     */
    private String displayName(String username, boolean isSelf) {
        if (isSelf) {
            return mContext.getResources().getString(R.string.live_publisher);
        }
        return username.length() > 7 ? username.substring(0, 7) + "..." : username;
    }

    /**
     * Loads the already-scaled URL into the avatar view.
     */
    private void bindAvatar(BaseViewHolder holder, String avatarUrl) {
        SimpleDraweeView imageView = holder.getView(R.id.mAvatar);
        imageView.setImageURI(avatarUrl);
    }

    /**
     * Resets the text colour to white on every bind so a recycled row does not keep the yellow set
     * by bindSelfMessage. Colour spans in the content still override this base colour.
     */
    private void bindContent(BaseViewHolder holder, CharSequence content) {
        TextView textView = holder.getView(R.id.mContentTv);
        textView.setTextColor(Color.parseColor("#FFFFFFFF"));
        textView.setText(content);
    }

    /**
     * Callbacks to the host screen: onFollowClicked comes from the follow-guide row and
     * onInviteUser from the follower row's invite button.
     */
    public interface ChatListener {
        void onFollowClicked();

        void onInviteUser(long uid);
    }

    /**
     * Replaces any earlier listener; clicks handled afterwards use the new one.
     */
    public void setListener(ChatListener listener) {
        this.listener = listener;
    }
}
