/*
 * Shows custom emoticons as square thumbnails, each with a badge giving its place in the current
 * selection order. convert loads the image from the local file when it exists and from the URL
 * otherwise. The selection list is replaced from outside through setSelectedPositions, which
 * redraws every row.
 */
package com.dalvebex.tongzhuogame.international.ui.add_emoticon.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.model.emoticon.CustomEmoticon;
import com.dalvebex.tongzhuogame.international.R;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class EditEmoticonAdapter extends BaseQuickAdapter<CustomEmoticon, EditEmoticonAdapter.VH> {

    /**
     * Holds item positions in the order they were picked; it must not be null, because convert
     * calls contains on it.
     */
    private List<Integer> selectedPositions = new ArrayList<>();

    private Context mContext;
    private FrameLayout.LayoutParams layoutParams;

    public EditEmoticonAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(VH helper, CustomEmoticon item) {
        if (mContext == null) {
            mContext = helper.mDraweeView.getContext();
        }
        // Built once from the first bound row and then shared by every thumbnail, sized to a
        // quarter of the screen width, e.g. 1080 / 4 = 270 px square.
        if (layoutParams == null) {
            layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            int imageWidth =  DensityUtils.getScreenWidth(mContext) / 4;
            layoutParams.width = imageWidth;
            layoutParams.height = imageWidth;
        }
        helper.mDraweeView.setLayoutParams(layoutParams);

        File file = new File(item.file_path());
        Uri uri;
        // Uses the item's URL only when no file exists at file_path.
        if (file.exists()) {
            uri = Uri.fromFile(file);
        } else {
            uri = Uri.parse(item.url());
        }

        Glide.with(mContext).asBitmap().load(uri).into(helper.mDraweeView);
        int pos = helper.getLayoutPosition();
        if (selectedPositions.contains(pos)) {
            // The badge shows the 1-based pick order: with a selection of [5, 2], the row at
            // position 2 shows 2 and the row at position 5 shows 1.
            helper.mSelected.setText(String.valueOf(selectedPositions.indexOf(pos) + 1));
            helper.mSelected.setSelected(true);
        } else {
            helper.mSelected.setSelected(false);
            helper.mSelected.setText("");
        }
    }

    public void setSelectedPositions(List<Integer> selectedPositions) {
        // Keeps the caller's list itself rather than a copy, so later edits to that list only
        // appear after the next redraw.
        this.selectedPositions = selectedPositions;
        notifyDataSetChanged();
    }

    /**
     * Positions here are layout positions, so selectedPositions must use the same indexing.
     */
    public static class VH extends BaseViewHolder {

        @BindView(R.id.mDraweeView)
        ImageView mDraweeView;
        @BindView(R.id.mSelected)
        TextView mSelected;

        public VH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
