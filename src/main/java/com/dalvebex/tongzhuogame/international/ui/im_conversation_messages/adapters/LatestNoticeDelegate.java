/*
 * Renders a latest-notice chat row as a holder with one text view and one image, inflated from a
 * fixed left-side layout and filled on each bind from the message's notice info and the friend's
 * profile. Feed notices (type 0 or 1) get a plain formatted line, and every other type gets a game
 * line whose tail is colored. The image comes from the notice URL resized to 40dp, or from a
 * bundled drawable for type 1 when no URL is set. Tapping the row hands the notice info to the
 * listener.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.adapters;

import android.content.Context;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.common.util.UriUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.model.latest_notice.LatestNoticeInfo;
import com.dalvebex.model.user_info.UserInfoModel;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ImMessage;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.LatestNoticeMessage;

import java.util.List;

public class LatestNoticeDelegate extends IMMessageDelegate {

    private LatestNoticeListener listener;

    public LatestNoticeDelegate(LatestNoticeListener listener) {
        super(listener);
        this.listener = listener;
    }

    @Override
    public boolean isForViewType(@NonNull List<ImMessage> messages, int position) {
        return messages.get(position) instanceof LatestNoticeMessage;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new VH(inflateItemView(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull List<ImMessage> messages, int position, @NonNull RecyclerView.ViewHolder holder) {
        VH vh = (VH) holder;
        LatestNoticeMessage message = (LatestNoticeMessage) messages.get(position);
        LatestNoticeInfo info = message.latestNotice();
        Context context = vh.itemView.getContext();
        UserInfoModel friendInfo = message.userInfo();
        if (info.type() == 0 || info.type() == 1) {
            vh.mTvContent.setText(context.getString(R.string.im_latest_notice_feed_formatter, info.feed_content()));
        } else {
            // Gender 2 selects the first pronoun and every other value selects the second; the
            // pronoun fills the formatter's third argument, after the game name and win count.
            String content = context.getString(R.string.im_latest_notice_game_formatter, info.game_name(), info.win_count(), (friendInfo.gender() == 2) ? "她" : "他");
            SpannableString ss = new SpannableString(content);
            // Colors the final five characters, so the formatted text must be at least five long;
            // for a 30-character line the span covers 25 to 30.
            ss.setSpan(new ForegroundColorSpan(0xFF9A4DFF), ss.length() - 5, ss.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            vh.mTvContent.setText(ss);
        }
        // Blanks the image first because holders are reused: a notice with no URL and a type other
        // than 1 would otherwise keep the previous row's picture.
        vh.mImage.setImageURI("");
        if (TextUtils.isEmpty(info.image_url())) {
            if (info.type() == 1) {
                // A res-scheme URI whose path is the drawable's numeric id lets Fresco load the
                // bundled icon the same way as a remote image.
                Uri imageUri = new Uri.Builder()
                        .scheme(UriUtil.LOCAL_RESOURCE_SCHEME)
                        .path(String.valueOf(R.drawable.voice_publish_normal))
                        .build();
                AbstractDraweeController controller = Fresco.newDraweeControllerBuilder().setUri(imageUri).build();
                vh.mImage.setController(controller);
            }
        } else {
            vh.mImage.setImageURI(ImageUrlUtils.resizeUrl(info.image_url(), DensityUtils.dp2px(40)));
        }
        vh.itemView.setOnClickListener((v) -> {
            // The listener is checked at click time, and a null listener makes the tap do nothing.
            if (listener != null) {
                listener.onNoticeClick(info);
            }
        });
    }

    @Override
    protected boolean acceptsMessage(ImMessage message) {
        return true;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.ui_im_left_latest_notice_message;
    }


    /**
     * ButterKnife.bind in the constructor runs the generated binding, which fills both fields.
     */
    static class VH extends BaseImVH {
        @BindView(R.id.mTvContent)
        TextView mTvContent;
        @BindView(R.id.mImage)
        SimpleDraweeView mImage;

        public VH(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    interface LatestNoticeListener extends MessageActionListener {

        void onNoticeClick(LatestNoticeInfo info);
    }
}
