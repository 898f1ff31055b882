/*
 * Renders gift messages in the IM conversation list as a description line plus a clickable gift
 * image. isForViewType claims a GiftMessage only when the concrete delegate's acceptsMessage also
 * agrees, and onCreateViewHolder wraps the inflated layout in VH. onBindViewHolder branches on
 * chatType. When it is 0, the gift or its lucky-gift variant is shown, with any multiplier styled
 * in bold italic. Otherwise the plain description is shown first and, when there is a recipient
 * uid, replaced later by a formatted line carrying the recipient's looked-up username.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.adapters;

import android.graphics.Typeface;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.gift.GiftInfo;
import com.dalvebex.model.gift.LuckyGift;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.GiftMessage;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ImMessage;
import com.dalvebex.tongzhuogame.international.utils.TextEllipsis;

import java.util.List;

abstract class GiftDelegate extends IMMessageDelegate {

    /**
     * Receives image clicks; the same object is also passed to the base class as its action
     * listener.
     */
    private GiftClickListener giftClickListener;
    /**
     * Looked up only on the non-zero chatType path, to resolve the recipient's username.
     */
    private UserRepo userRepo;

    GiftDelegate(GiftClickListener giftClickListener, UserRepo userRepo) {
        super(giftClickListener);
        this.giftClickListener = giftClickListener;
        this.userRepo = userRepo;
    }

    @Override
    public boolean isForViewType(@NonNull List<ImMessage> items, int position) {
        return items.get(position) instanceof GiftMessage && acceptsMessage(items.get(position));
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new VH(inflateItemView(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull List<ImMessage> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        super.onBindViewHolder(items, position, holder);
        VH vh = (VH) holder;
        GiftMessage msg = (GiftMessage) items.get(position);
        // Tags the view with the message being bound, so the async username callback can tell
        // whether this holder has since been rebound.
        vh.mTvDescription.setTag(msg);
        String desc = msg.info().gift_description();
        // A chatType of 0 selects the lucky/combo rendering; any other value takes the
        // recipient-name path.
        if (msg.chatType() == 0) {
            if (msg.info().lucky_gift() != null) {
                LuckyGift lg = msg.info().lucky_gift();
                // A lucky gift builds its text from a string resource holding the lucky gift's
                // name and the outer gift's name, not from gift_description.
                String luckyDesc = vh.itemView.getContext().getString(R.string.lucky_gift_desc_text, lg.gift_name(), msg.info().gift_name());
                if (lg.amount() > 1) {
                    String giftDesc = luckyDesc + " X" + lg.amount() + " ";
                    SpannableStringBuilder style = new SpannableStringBuilder();
                    style.append(giftDesc);
                    // The span starts one character past the base text, so it covers "X<amount> "
                    // and skips the separating space. With desc "Rose" and combo 3, giftDesc is
                    // "Rose X3 " (8 chars), and indices 5 to 8 cover "X3 ".
                    style.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), luckyDesc.length() + 1, giftDesc.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    vh.mTvDescription.setText(style);
                } else {
                    vh.mTvDescription.setText(luckyDesc);
                }
                vh.mGiftImage.setImageURI(Uri.parse(lg.icon_url()));
                // The click passes a GiftInfo built from the message info and the lucky gift, not
                // the raw info.
                vh.mGiftImage.setOnClickListener(view -> giftClickListener.onGiftClick(GiftInfo.luckyGift(msg.info(), lg)));
            } else {
                // A combo of 1 or less shows the description without any multiplier.
                if (msg.info().combo() > 1) {
                    String giftDesc = desc + " X" + msg.info().combo() + " ";
                    SpannableStringBuilder style = new SpannableStringBuilder();
                    style.append(giftDesc);
                    style.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), desc.length() + 1, giftDesc.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    vh.mTvDescription.setText(style);
                } else {
                    vh.mTvDescription.setText(desc);
                }
                vh.mGiftImage.setImageURI(Uri.parse(msg.info().gift_icon_url()));
                vh.mGiftImage.setOnClickListener(view -> giftClickListener.onGiftClick(msg.info()));
            }
        } else {
            if(msg.info().to_uid() != null) {
                // The plain description is shown at once, so the row is never blank while the user
                // lookup is pending.
                vh.mTvDescription.setText(desc);
                userRepo.otherUserInfo(msg.info().to_uid(),false)
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribe(userInfoModel -> {
                            // A recycled holder may now show a different message; in that case the
                            // stale result is dropped instead of overwriting the newer text.
                            if (vh.mTvDescription.getTag() != msg) {
                                return;
                            }
                            // The username is passed through TextEllipsis.ellipsize with 8 before
                            // it is formatted together with the description.
                            vh.mTvDescription.setText(vh.itemView.getContext().getString(R.string.im_group_gift_formatter,
                                    TextEllipsis.ellipsize(userInfoModel.username(),8), desc));
                        },RxUtils.IgnoreErrorProcessor);
            } else {
                vh.mTvDescription.setText(desc);
            }
            vh.mGiftImage.setImageURI(Uri.parse(msg.info().gift_icon_url()));
            vh.mGiftImage.setOnClickListener(view -> giftClickListener.onGiftClick(msg.info()));
        }
    }

    static class VH extends BaseImVH {
        @BindView(R.id.mTvDescription)
        TextView mTvDescription;

        @BindView(R.id.mGiftImage)
        SimpleDraweeView mGiftImage;

        public VH(View itemView) {
            super(itemView);
        }
    }

    /**
     * Extends the base action listener, so one object serves both the base delegate and gift
     * clicks.
     */
    interface GiftClickListener extends MessageActionListener {

        void onGiftClick(GiftInfo gift);
    }
}
