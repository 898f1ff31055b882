/*
 * Fills the cells of one emoji page grid. A fixed layout position shows a delete icon, drawn
 * through CenterImageSpan on a one-character SpannableString. In "emoji" mode every other cell
 * shows the glyph that EmojiUtils returns for the item's emoji index. The view holder gets its
 * text view from its ButterKnife binding.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.emotion.adapters;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.emoji.widget.EmojiAppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.input.emoticon.ConversationMessageAdapterFactory;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.input.emoticon.EmojiUtils;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.input.emoticon.EmoticonItem;

import java.util.List;

public class EmojiPageRecyclerAdapter extends BaseQuickAdapter<EmoticonItem, EmojiPageRecyclerAdapter.EmojiVh> {

    // the cell at this position shows the delete key
    private static final int DELETE_POSITION = 23;

    /**
     * Only the exact value "emoji" makes non-delete cells show a glyph. With any other value,
     * including null, those cells are left as they are.
     */
    private String emojiType;

    public EmojiPageRecyclerAdapter(@LayoutRes int layoutResId, @Nullable List<EmoticonItem> data, String emojiType) {
        super(layoutResId, data);
        this.emojiType = emojiType;
    }

    @Override
    protected void convert(EmojiVh holder, EmoticonItem item) {
        // This checks the holder's layout position, not the item. Whatever item sits at position
        // 23 is never shown.
        if (holder.getLayoutPosition() == DELETE_POSITION) {
            // The single space is the character that the image span replaces. Without it there is
            // no text for the span to cover.
            SpannableString spannableString = new SpannableString(" ");
            Drawable drawable = holder.itemView.getResources().getDrawable(R.drawable.ic_emoji_delete);
            // The bounds must be set before drawing, because CenterImageSpan centers the icon from
            // the bounds' bottom edge and an unbounded drawable reports empty bounds.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            spannableString.setSpan(new CenterImageSpan(drawable), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.mEmojiText.setText(spannableString);
        } else if (TextUtils.equals(emojiType, "emoji")) {
            // The cast requires items in "emoji" mode to be ConversationMessageAdapterFactory
            // instances. Any other item type throws ClassCastException.
            ConversationMessageAdapterFactory item1 = (ConversationMessageAdapterFactory) item;
            // An index of -1 skips setText, so a recycled holder keeps whatever text it showed
            // before.
            if (item1.getEmojiIndex() != -1) {
                holder.mEmojiText.setText(EmojiUtils.getEmojiText(item1.getEmojiIndex()));
            }
        }
    }

    public static class EmojiVh extends BaseViewHolder {

        @BindView(R.id.mEmojiText)
        EmojiAppCompatTextView mEmojiText;

        public EmojiVh(View view) {
            super(view);
            // Binding fills mEmojiText and must run before convert reads the field.
            ButterKnife.bind(this, view);
        }
    }
}
