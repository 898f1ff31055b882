/*
 * Common base of the admin chat adapter delegates: it keeps the avatar click listener, inflates
 * the subclass's layout without attaching it to the parent, and binds the optional avatar for any
 * message. Subclasses provide getLayoutId and matchesMessage and override isForViewType,
 * onCreateViewHolder and onBindViewHolder, calling super in the last so the avatar is set.
 * BaseImVH performs ButterKnife binding in its constructor, so a holder built over createItemView
 * gets both the shared fields and its subclass's fields.
 */
package com.dalvebex.tongzhuogame.international.ui.admin_account.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ImMessage;
import com.dalvebex.tongzhuogame.international.utils.FrescoImageUtils;
import com.dalvebex.tongzhuogame.international.utils.widget.PendantView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.List;

public abstract class AdminMessageDelegate extends com.hannesdorfmann.adapterdelegates4.AdapterDelegate<List<ImMessage>> {

    private final AvatarClickListener listener;

    public AdminMessageDelegate(AvatarClickListener listener) {
        this.listener = listener;
    }

    @LayoutRes
    protected abstract int getLayoutId();

    protected abstract boolean matchesMessage(ImMessage message);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Each concrete delegate shown overrides this with its own VH built over createItemView.
        return null;
    }

    public final View createItemView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
    }

    /**
     * False by default, so a delegate that does not override it never claims an item.
     */
    @Override
    public boolean isForViewType(@NonNull List<ImMessage> items, int position) {
        return false;
    }

    @Override
    public void onBindViewHolder(@NonNull List<ImMessage> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        BaseImVH vh = (BaseImVH) holder;
        ImMessage message = items.get(position);
        // mAvatar is an optional binding, so layouts without an avatar view skip all avatar work,
        // including the click listener.
        if (vh.mAvatar != null) {
            String avatarUrl = message.sender().avatar_url();
            int size = vh.mAvatar.getResources().getDimensionPixelSize(R.dimen.avatar_width_im_chat);
            // Messages from this one fixed sender id show a bundled drawable, addressed by a
            // resource uri built with the app's package name, instead of the sender's avatar url.
            if (TextUtils.equals("6134195087", message.from())) {
                vh.mAvatar.setImageURI(FrescoImageUtils.buildResourceUri(R.drawable.icon_dengzi_avatar, vh.mAvatar.getContext().getPackageName()).toString());

            } else {
                // Other senders get their avatar url resized to the avatar_width_im_chat size in
                // pixels.
                vh.mAvatar.setImageURI(ImageUrlUtils.getResizedUrl(avatarUrl, size));
            }
            vh.mAvatar.setOnClickListener(v -> {
                // The tap reaches the listener only when a listener was given and AppLike.isMyself
                // accepts the sender uid.
                if (listener != null && AppLike.isMyself(message.sender().uid())) {
                    listener.onAvatarClick(message.sender().uid());
                }
            });
        }
    }

    public interface AvatarClickListener {
        void onAvatarClick(Long uid);
    }

    public abstract static class BaseImVH extends RecyclerView.ViewHolder {
        @Nullable
        @BindView(R.id.mAvatar)
        PendantView mAvatar;

        @Nullable
        @BindView(R.id.mSendIndicator)
        AVLoadingIndicatorView mSendIndicator;

        @Nullable
        @BindView(R.id.mSendFail)
        ImageView mSendFail;

        public BaseImVH(View itemView) {
            super(itemView);

            // Binding here fills the subclass's @BindView fields too, because ButterKnife picks
            // the binding by the holder's runtime class.
            ButterKnife.bind(this, itemView);
        }
    }
}
