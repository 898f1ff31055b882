/*
 * Base adapter delegate for one kind of chat message row in a RecyclerView of ImMessage items.
 * Subclasses supply the layout and a message filter, create their own BaseImVH subclass and call
 * up into onBindViewHolder. That method binds what every row shares: long-click and quote
 * handlers, the avatar and pendant, the sender name with its VIP mark and medals, and the chat
 * bubble. Bubble images are fetched as files through Glide and applied only if the holder still
 * shows the same message; the concrete delegate class decides which side's styling applies.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.NinePatch;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji.widget.EmojiAppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.file.FileUtils;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.model.user_info.types.BubbleEntity;
import com.dalvebex.model.user_info.types.DBMedalEntity;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.add_emoticon.EmoticonBrowserActivity;
import com.dalvebex.tongzhuogame.international.ui.chat.VideoPlayActivity;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.QuoteTextDetailActivity;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.CustomMessage;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ImMessage;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ImageMessage;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.UriMessage;
import com.dalvebex.tongzhuogame.international.ui.view_big_image.ViewBigImageActivity;
import com.dalvebex.tongzhuogame.international.ui.view_big_image.ViewMedalImageActivity;
import com.dalvebex.tongzhuogame.international.utils.FrescoImageUtils;
import com.dalvebex.tongzhuogame.international.utils.SpecialAccountChecker;
import com.dalvebex.tongzhuogame.international.utils.widget.PendantView;
import com.dalvebex.tongzhuogame.international.utils.widget.NinePatchChunk;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.File;
import java.util.List;

public abstract class IMMessageDelegate extends AdapterDelegate<List<ImMessage>> {
    protected final MessageActionListener listener;
    private boolean enabled = false;

    public IMMessageDelegate(MessageActionListener listener) {
        this.listener = listener;
    }

    /**
     * Inflates without attaching, so the RecyclerView can add the row itself; the parent's context
     * carries its theme.
     */
    public final View inflateItemView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(getLayoutRes(), parent, false);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public boolean isForViewType(@NonNull List<ImMessage> items, int position) {
        return false;
    }

    /**
     * Styles a row from the downloaded right-side bubble image. The file is decoded and turned
     * into a nine-patch drawable. If the file is missing, cannot be decoded or has no nine-patch
     * chunk, the method returns and the row keeps its current look. Only RightTextMessageDelegate
     * rows restyle mTvContent, and only RightVoiceMessageDelegate rows restyle mVoice and the
     * duration text.
     */
    private void applyFromBubbleImage(File file, BaseImVH holder, BubbleEntity bubble) {
        if (file == null || !file.exists()) {
            return;
        }
        Bitmap bitmap = FileUtils.decodeFile(file.getPath());
        if (bitmap == null) {
            return;
        }
        Drawable drawable = createNinePatchDrawable(holder.context.getResources(), bitmap);
        if (drawable != null) {
            if (holder.mTvContent != null && this instanceof RightTextMessageDelegate) {
                applyBubbleStyle(holder.mTvContent, drawable, bubble.textcolor());
            }
            if (holder.mVoice != null && this instanceof RightVoiceMessageDelegate) {
                applyBubbleStyle(holder.mVoice, drawable, bubble.textcolor());
                if (!TextUtils.isEmpty(bubble.textcolor()) && holder.mTvDuration != null) {
                    holder.mTvDuration.setTextColor(Color.parseColor(bubble.textcolor()));
                }
            }
        }
    }

    /**
     * Payloads are ignored, so any partial change leads to a full rebind of the row.
     */
    @Override
    protected void onBindViewHolder(@NonNull List<ImMessage> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        onBindViewHolder(items, position, holder);
    }

    /**
     * Casts the holder to BaseImVH, so every subclass holder must extend it. Each part is bound
     * only when its view exists in the layout. Where possible, state is set in both branches,
     * because a recycled holder keeps whatever the previous message set.
     */
    public void onBindViewHolder(@NonNull List<ImMessage> items, int position, @NonNull RecyclerView.ViewHolder holder1) {
        BaseImVH holder = (BaseImVH) holder1;
        ImMessage item = items.get(position);
        bindListeners(holder, item);
        if (holder.mAvatar != null) {
            String avatarUrl = item.getUserInfo().avatar_url();
            int avatar_width = holder.mAvatar.getResources().getDimensionPixelSize(R.dimen.avatar_width_im_chat);
            // This sender id is shown with a bundled avatar instead of its remote one
            if (TextUtils.equals("6134195087", item.getSenderId())) {
                holder.mAvatar.setImageURI(FrescoImageUtils.buildResourceUri(R.drawable.icon_dengzi_avatar, holder.mAvatar.getContext().getPackageName()).toString());
                // The pendant is set here rather than left untouched, since the holder may have
                // been recycled from another sender's row.
                holder.mAvatar.setPendantURI("");
            } else {
                holder.mAvatar.setImageURI(ImageUrlUtils.buildUrl(avatarUrl, avatar_width));
                // The small pendant image is preferred; the full-size pendant URL is the fallback
                // when the small one is null or empty, and that URL may be empty too.
                if (!TextUtils.isEmpty(item.getUserInfo().pendant_decoration_small_url())) {
                    holder.mAvatar.setPendantURI(item.getUserInfo().pendant_decoration_small_url());
                } else {
                    holder.mAvatar.setPendantURI(item.getUserInfo().pendant_decoration_url());
                }
            }
            // Taps pass the sender's uid to the listener, except for senders that
            // SpecialAccountChecker reports as special, whose avatars ignore taps.
            holder.mAvatar.setOnClickListener(v -> {
                if (listener != null) {
                    if (!SpecialAccountChecker.isAnySpecialAccount(item.getSenderId())) {
                        listener.onAvatarClick(item.getUserInfo().uid());
                    }
                }
            });
        }

        if (holder.mUserName != null) {
            holder.mUserName.setVisibility(View.VISIBLE);
            holder.mUserName.setText(UserRepo.usernameOrRemark(item.getUserInfo()));
            // VIP senders get the VIP image and the highlight name color. Other senders get mVip
            // hidden and the regular name color, so a recycled row never keeps another user's VIP
            // state.
            if (item.getUserInfo().is_vip()) {
                if (holder.mVip != null) {
                    AppLike.setVipImage(holder.mVip, item.getUserInfo().is_vip());
                }
                holder.mUserName.setTextColor(0xffff1a6e);
            } else {
                if (holder.mVip != null) {
                    holder.mVip.setVisibility(View.GONE);
                }
                holder.mUserName.setTextColor(0xff767d8d);
            }
            // A null or empty medal list hides the medal row; this branch expects mMedalViewGroup
            // to exist whenever mUserName does.
            List<DBMedalEntity> medal = item.getUserInfo().medal();
            if (medal == null || medal.isEmpty()) {
                holder.mMedalViewGroup.setVisibility(View.GONE);
            } else {
                holder.mMedalViewGroup.setVisibility(View.VISIBLE);

                // Icons left over from a recycled row are removed first; otherwise each rebind
                // would append another full set.
                holder.mMedalViewGroup.removeAllViews();

                // Adds one 12dp square icon per medal. For example, 3 medals add 3 views, each
                // opening the medal viewer with its own icon URL, name and description.
                for (int i = 0, length = medal.size(); i != length; i++) {
                    SimpleDraweeView simpleDraweeView = new SimpleDraweeView(holder.mMedalViewGroup.getContext());
                    simpleDraweeView.setImageURI(medal.get(i).icon_url());
                    simpleDraweeView.setLayoutParams(new LinearLayout.LayoutParams(DensityUtils.dp2px(12), DensityUtils.dp2px(12)));
                    holder.mMedalViewGroup.addView(simpleDraweeView);
                    // The values are copied into per-iteration locals so that each click handler
                    // keeps its own medal's data.
                    String icon_url = medal.get(i).icon_url();

                    String name = medal.get(i).name();
                    String desc = medal.get(i).desc();

                    simpleDraweeView.setOnClickListener(view -> {
                        if (!TextUtils.isEmpty(icon_url)) {
                            ViewMedalImageActivity.start(holder.context, icon_url, name, desc);
                        }
                    });
                }
            }
        }
        // With a bubble, each non-empty side URL is downloaded and applied later. Without a
        // bubble, both default mask styles are applied right away.
        BubbleEntity bubble = item.getUserInfo().bubble_attribute();
        if (bubble != null) {
            if (!TextUtils.isEmpty(bubble.android_left_image_url())) {
                try {
                    // The left image URL goes to applyToBubbleImage, which restyles only left-side
                    // delegates.
                    com.bumptech.glide.Glide.with(holder.context).asFile().load(bubble.android_left_image_url()).into(new SimpleTarget<File>() {
                        @Override
                        public void onResourceReady(@NonNull File file, @Nullable Transition<? super File> transition) {
                            // The callback can arrive after the holder was recycled for another
                            // message, so isStillBound keeps this bubble from being painted onto
                            // the wrong row.
                            if (file != null && isStillBound(holder, items, item)) {
                                applyToBubbleImage(file, holder, bubble);
                            }

                        }
                    });
                } catch (Exception e) {
                    // Exceptions thrown while starting the load, for example from an unusable
                    // context, are printed and the row keeps its current styling.
                    e.printStackTrace();
                }
            }
            if (!TextUtils.isEmpty(bubble.android_right_image_url())) {
                try {
                    // The right image URL goes to applyFromBubbleImage, which restyles only
                    // right-side delegates.
                    com.bumptech.glide.Glide.with(holder.context).asFile().load(bubble.android_right_image_url()).into(new SimpleTarget<File>() {
                        @Override
                        public void onResourceReady(@NonNull File file, @Nullable Transition<? super File> transition) {
                            if (file != null && isStillBound(holder, items, item)) {
                                applyFromBubbleImage(file, holder, bubble);
                            }

                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // Each call changes views only for its matching delegate class, so calling both covers
            // whichever side this delegate draws.
            applyToStyle(holder);
            applyFromStyle(holder);
        }

    }

    /**
     * Default look for right-side text and voice delegates when the sender has no bubble: the from
     * mask as background, with the content and duration text set to 0xffffffff.
     */
    private void applyFromStyle(BaseImVH holder) {
        if (holder.mTvContent != null && this instanceof RightTextMessageDelegate) {
            applyFromMask(holder.mTvContent, holder.context);
        }
        if (holder.mVoice != null && this instanceof RightVoiceMessageDelegate) {
            applyFromMask(holder.mVoice, holder.context);
            if (holder.mTvDuration != null) {
                holder.mTvDuration.setTextColor(0xffffffff);
            }
        }
    }

    /**
     * Views that are not TextViews, such as the voice container, get only the background.
     */
    private void applyFromMask(View v, Context context) {
        v.setBackground(context.getResources().getDrawable(R.drawable.im_chat_from_bg_other_mask));
        if (v instanceof TextView) {
            ((TextView) v).setTextColor(0xffffffff);
        }
        if (v instanceof EmojiAppCompatTextView) {
            ((EmojiAppCompatTextView) v).setTextColor(0xffffffff);
        }
    }

    /**
     * Long-clicks on the text of a CustomMessage, or on the image of an ImageMessage or
     * UriMessage, report the view, the message and the row's top edge within its parent.
     */
    private void bindListeners(BaseImVH holder, ImMessage item) {
        if (item instanceof CustomMessage && holder.mTvContent != null) {
            holder.mTvContent.setOnLongClickListener(v -> {
                listener.onMessageLongClick(holder.mTvContent, item, holder.itemView.getTop());
                return true;
            });
        }

        // Builds the quote preview from the extra: the username and a colon, then the text, then
        // one tag per media type. For example, username Ann, text hi and an image URL give "Ann:
        // hi[Picture]". When nothing is set, the builder stays empty and the quote view is hidden.
        if (item instanceof CustomMessage) {
            CustomMessage customMessage = (CustomMessage) item;
            if (customMessage != null && customMessage.getExtra() != null) {
                StringBuilder stringBuilder = new StringBuilder();
                if (!TextUtils.isEmpty(customMessage.getExtra().getUsername())) {
                    stringBuilder.append(customMessage.getExtra().getUsername())
                            .append(": ");
                }
                if (!TextUtils.isEmpty(customMessage.getExtra().getText())) {
                    stringBuilder.append(customMessage.getExtra().getText());
                }
                if (!TextUtils.isEmpty(customMessage.getExtra().getImageUrl())) {
                    stringBuilder.append("[Picture]");
                }
                if (!TextUtils.isEmpty(customMessage.getExtra().getVideoUrl())) {
                    stringBuilder.append("[Video]");
                }
                if (holder.mQuoteContent != null) {
                    if (!TextUtils.isEmpty(stringBuilder.toString())) {
                        holder.mQuoteContent.setText(stringBuilder.toString());
                        holder.mQuoteContent.setVisibility(View.VISIBLE);
                    } else {
                        holder.mQuoteContent.setVisibility(View.GONE);
                    }
                }
            } else if (holder.mQuoteContent != null) {
                holder.mQuoteContent.setVisibility(View.GONE);
            }
        }

        if (item instanceof ImageMessage && holder.mImage != null) {
            holder.mImage.setOnLongClickListener(v -> {
                listener.onMessageLongClick(holder.mImage, item, holder.itemView.getTop());
                return true;
            });
        }

        if (item instanceof UriMessage && holder.mImage != null) {
            holder.mImage.setOnLongClickListener(v -> {
                listener.onMessageLongClick(holder.mImage, item, holder.itemView.getTop());
                return true;
            });
        }

        // The handler is set on any row that has a quote view, but it acts only for CustomMessage
        // items that have an extra.
        if (holder.mQuoteContent != null) {
            holder.mQuoteContent.setOnClickListener(v -> {
                if (item instanceof CustomMessage) {
                    CustomMessage customMessage = (CustomMessage) item;
                    if (customMessage != null && customMessage.getExtra() != null) {

                        // Each non-empty part of the extra starts its own screen, so a quote with
                        // both text and an image starts two screens in turn.
                        if (!TextUtils.isEmpty(customMessage.getExtra().getText())) {
                            QuoteTextDetailActivity.start(holder.context, customMessage.getExtra().getText());
                        }
                        if (!TextUtils.isEmpty(customMessage.getExtra().getImageUrl())) {
                            String gifUrl = customMessage.getExtra().getImageUrl();
                            // A URL ending in .gif or .GIF opens the emoticon browser; any other
                            // image URL opens the full-size image viewer.
                            if (gifUrl.endsWith(".gif") || gifUrl.endsWith(".GIF")) {
                                holder.context.startActivity(EmoticonBrowserActivity.getInstance(gifUrl, null));
                            } else {
                                holder.context.startActivity(ViewBigImageActivity.getInstance(Uri.parse(gifUrl), false));
                            }
                        }
                        if (!TextUtils.isEmpty(customMessage.getExtra().getVideoUrl())) {
                            VideoPlayActivity.start(holder.context, customMessage.getExtra().getVideoUrl());
                        }

                    }
                }
            });
        }


    }

    /**
     * Counterpart of applyFromBubbleImage for the left image URL. It uses the same decode and
     * nine-patch steps and the same early returns, but restyles only LeftTextDelegate text and
     * LeftVoiceMessageDelegate voice views.
     */
    private void applyToBubbleImage(File file, BaseImVH holder, BubbleEntity bubble) {
        if (file == null || !file.exists()) {
            return;
        }
        Bitmap bitmap = FileUtils.decodeFile(file.getPath());
        if (bitmap == null) {
            return;
        }
        Drawable drawable = createNinePatchDrawable(holder.context.getResources(), bitmap);
        if (drawable != null) {
            if (holder.mTvContent != null && this instanceof LeftTextDelegate) {
                applyBubbleStyle(holder.mTvContent, drawable, bubble.textcolor());
            }
            if (holder.mVoice != null && this instanceof LeftVoiceMessageDelegate) {
                applyBubbleStyle(holder.mVoice, drawable, bubble.textcolor());
                if (!TextUtils.isEmpty(bubble.textcolor()) && holder.mTvDuration != null) {
                    holder.mTvDuration.setTextColor(Color.parseColor(bubble.textcolor()));
                }
            }
        }
    }

    /**
     * Default look for left-side text and voice delegates when the sender has no bubble: the to
     * mask as background, with 0xff31313e on both content and duration text.
     */
    private void applyToStyle(BaseImVH holder) {
        if (holder.mTvContent != null && this instanceof LeftTextDelegate) {
            applyToMask(holder.mTvContent, holder.context);
        }
        if (holder.mVoice != null && this instanceof LeftVoiceMessageDelegate) {
            applyToMask(holder.mVoice, holder.context);
            if (holder.mTvDuration != null) {
                holder.mTvDuration.setTextColor(0xff31313e);
            }
        }
    }

    /**
     * The text color is applied only when non-empty, and then the background. textColor must be in
     * a form Color.parseColor accepts, such as #RRGGBB, or parsing throws
     * IllegalArgumentException.
     */
    private void applyBubbleStyle(View v, Drawable drawable, String textColor) {
        if (v == null) {
            return;
        }
        if (v instanceof TextView && !TextUtils.isEmpty(textColor)) {
            ((TextView) v).setTextColor(Color.parseColor(textColor));
        }
        if (v instanceof EmojiAppCompatTextView && !TextUtils.isEmpty(textColor)) {
            ((EmojiAppCompatTextView) v).setTextColor(Color.parseColor(textColor));
        }
        if (drawable == null) {
            return;
        }
        v.setBackground(drawable);
    }

    private void applyToMask(View v, Context context) {
        v.setBackground(context.getResources().getDrawable(R.drawable.im_chat_to_bg_other_mask));
        if (v instanceof TextView) {
            ((TextView) v).setTextColor(0xff31313e);
        }
        if (v instanceof EmojiAppCompatTextView) {
            ((EmojiAppCompatTextView) v).setTextColor(0xff31313e);
        }
    }

    @LayoutRes
    protected abstract int getLayoutRes();

    /**
     * Lets a concrete delegate accept only some messages of its type; ImageDelegate combines it
     * with an ImageMessage check in isForViewType.
     */
    protected abstract boolean acceptsMessage(ImMessage message);

    /**
     * Return a new {@link android.graphics.drawable.NinePatchDrawable} with assigned padding if the bitmap
     * carries valid nine-patch chunk data. Otherwise, return null.
     */
    public Drawable createNinePatchDrawable(Resources resources, Bitmap srcBmp) {
        // A bitmap without nine-patch data returns a null chunk, and isNinePatchChunk rejects
        // arrays that are not valid chunks; in either case callers get null and skip bubble
        // styling.
        byte[] chunk = srcBmp.getNinePatchChunk();
        boolean result = chunk != null && NinePatch.isNinePatchChunk(chunk);
        if (result) {
            // The padding parsed from the chunk becomes the drawable's padding, so the content
            // inside the bubble is inset as the image defines.
            return new NinePatchDrawable(resources, srcBmp, chunk, NinePatchChunk.parse(chunk).padding, null);
        } else {
            return null;
        }
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * True only while the holder sits at a valid adapter position whose item is this same message
     * object, compared by identity. For example, if the holder was rebound to position 5 and
     * items.get(5) is another message, a late image callback is dropped.
     */
    private boolean isStillBound(BaseImVH holder, List<ImMessage> items, ImMessage item) {
        int pos = holder.getAdapterPosition();
        return pos != RecyclerView.NO_POSITION && pos < items.size() && items.get(pos) == item;
    }

    /**
     * Holder for every view a message row may use. All fields are nullable because each layout
     * holds only some of them, and the bind code checks for null before each use.
     */
    public static abstract class BaseImVH extends RecyclerView.ViewHolder {
        @Nullable
        @BindView(R.id.mAvatar)
        PendantView mAvatar;
        @Nullable
        @BindView(R.id.mSendIndicator)
        AVLoadingIndicatorView mSendIndicator;
        @Nullable
        @BindView(R.id.mSendFail)
        ImageView mSendFail;
        @Nullable
        @BindView(R.id.mUserName)
        TextView mUserName;
        @Nullable
        @BindView(R.id.mMedalViewGroup)
        LinearLayout mMedalViewGroup;
        @Nullable
        @BindView(R.id.mTvContent)
        TextView mTvContent;
        @Nullable
        @BindView(R.id.mTvDuration)
        TextView mTvDuration;
        @Nullable
        @BindView(R.id.mVoice)
        View mVoice;
        @Nullable
        @BindView(R.id.mTvDescription)
        TextView mTvDescription;
        @Nullable
        @BindView(R.id.mCardLl)
        View mCardLl;
        @Nullable
        @BindView(R.id.mImage)
        View mImage;
        @Nullable
        @BindView(R.id.mVip)
        SimpleDraweeView mVip;
        @Nullable
        @BindView(R.id.mQuoteContent)
        TextView mQuoteContent;

        private Context context;

        public BaseImVH(View itemView) {
            super(itemView);
            context = itemView.getContext();
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callbacks from message rows; top is the row's top edge within its parent at the moment of
     * the long-click.
     */
    public interface MessageActionListener {
        void onMessageLongClick(View view, ImMessage item, int top);

        void onAvatarClick(Long uid);
    }

    public interface BaseActionListener extends MessageActionListener {
    }
}
