/*
 * Draws each ShareMessage as one line of notice text. It adds a call-failure icon on the left when
 * the text contains any of three localized string resources. isForViewType accepts an item on its
 * type alone and never calls matchesMessage.
 */
package com.dalvebex.tongzhuogame.international.ui.admin_account.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ImMessage;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ShareMessage;

import java.util.List;

public class AdminNoticeDelegate extends AdminMessageDelegate {
    private final NoticeListener noticeListener;

    @Override
    protected boolean matchesMessage(ImMessage mImMessage) {
        return true;
    }

    interface NoticeListener extends AvatarClickListener {

    }

    public AdminNoticeDelegate(NoticeListener listener) {
        // The parent gets null, and the given listener is kept only in noticeListener.
        super(null);
        this.noticeListener = listener;
    }

    @Override
    public boolean isForViewType(@NonNull List<ImMessage> items, int position) {
        return items.get(position) instanceof ShareMessage;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new VH(createItemView(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull List<ImMessage> items, int position,
                                 @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        super.onBindViewHolder(items, position, holder, payloads);
        VH vh = (VH) holder;
        ShareMessage message = (ShareMessage) items.get(position);

        vh.mTvContent.setVisibility(View.VISIBLE);
        // getShareContent must return non-null here, because contains is called on the result
        // below.
        final String content = message.getShareContent();
        vh.mTvContent.setText(content);
        // These are substring checks against strings from the current resources, so the icon
        // appears whatever text surrounds a matched string.
        if (content.contains(vh.mTvContent.getResources().getString(R.string.im_call_cancel2))
                || content.contains(vh.mTvContent.getResources().getString(R.string.im_call_is_busy2))
                || content.contains(vh.mTvContent.getResources().getString(R.string.im_been_rejected2))
        ) {
            vh.mTvContent.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_im_call_fail_notice, 0, 0, 0);//在文本左侧加图标
            vh.mTvContent.setCompoundDrawablePadding(8);
        } else {
            // The icon and padding are reset explicitly because holders are recycled. Without
            // this, a plain notice could keep the icon left by an earlier call-failure notice.
            vh.mTvContent.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            vh.mTvContent.setCompoundDrawablePadding(0);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ui_im_notice_message;
    }

    static class VH extends BaseImVH {

        @BindView(R.id.mTvContent)
        TextView mTvContent;


        public VH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
