/*
 * Fills the cells of one emoticon page grid. The type string picks between two modes. In "custom"
 * mode, two sentinel local paths show fixed add and settings icons, and all other items load from
 * a local file or a remote URL through FrescoImageUtils at a fixed size. In any other mode, the
 * item's URL is set on the view directly.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.emotion.adapters;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.input.emoticon.CustomEmoticonItem;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.input.emoticon.EmoticonItem;
import com.dalvebex.tongzhuogame.international.utils.FrescoImageUtils;

import java.io.File;
import java.util.List;

public class EmoticonPageRecyclerAdapter extends BaseQuickAdapter<EmoticonItem, EmoticonPageRecyclerAdapter.EmoticonVh> {

    private String type;
    /**
     * Computed once per adapter as 60 dp in pixels. It is passed as both width and height to the
     * image loader.
     */
    private int emoticonSize = DensityUtils.dpToPx(60);

    public EmoticonPageRecyclerAdapter(@LayoutRes int layoutResId, @Nullable List<EmoticonItem> data, String type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(EmoticonVh holder, EmoticonItem item) {
        // The comparison is exact and null-tolerant. Any value other than "custom", null included,
        // takes the plain URL branch.
        if (TextUtils.equals(type, "custom")) {
            CustomEmoticonItem item1 = (CustomEmoticonItem) item;
            // The paths "CUSTOM_ADD" and "CUSTOM_SET" are markers, not files. They are checked
            // before any File is built from the path.
            if (TextUtils.equals(item1.getLocalPath(), "CUSTOM_ADD")) {
                holder.mEmoticon.setImageResource(R.drawable.icon_im_emoticon_add);
            } else if (TextUtils.equals(item1.getLocalPath(), "CUSTOM_SET")) {
                holder.mEmoticon.setImageResource(R.drawable.icon_im_emoticon_setting);
            } else {
                // prefer the local copy, fall back to the remote url
                File file = new File(item1.getLocalPath());
                // exists() decides the source. If the file is missing, the item's URL is parsed,
                // and that URL must then be non-null.
                Uri uri = file.exists() ? Uri.fromFile(file) : Uri.parse(item1.getUrl());
                FrescoImageUtils.loadImage(holder.mEmoticon, uri, emoticonSize, emoticonSize);
            }
        } else {
            // This branch also casts to CustomEmoticonItem, so every item in the data list must be
            // that type whatever the mode is.
            holder.mEmoticon.setImageURI(Uri.parse(((CustomEmoticonItem) item).getUrl()));
        }
    }

    public static class EmoticonVh extends BaseViewHolder {

        @BindView(R.id.mEmoticon)
        SimpleDraweeView mEmoticon;

        public EmoticonVh(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(v -> {
            });
        }
    }
}
