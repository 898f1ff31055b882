/*
 * Binds a list of photo URL strings to grid or list cells, loading each into a SimpleDraweeView at
 * a resized URL; the view holder finds the image view once so each bind only sets the image.
 */
package com.dalvebex.tongzhuogame.international.ui.profile.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.tongzhuogame.international.R;

import java.util.List;

public class AlbumAdapter extends BaseQuickAdapter<String, AlbumAdapter.VH> {

    public AlbumAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(VH vh, String item) {
        // Asks for an image sized to 140 dp converted to pixels, so the requested size tracks the
        // screen density.
        vh.photoView.setImageURI(ImageUrlUtils.resizeUrl(item, DensityUtils.dp2px(140)));
    }

    public static final class VH extends BaseViewHolder {
        SimpleDraweeView photoView;

        public VH(View view) {
            super(view);
            // The lookup runs once per holder at creation, so convert does not search the view
            // tree on every bind.
            photoView = view.findViewById(R.id.mPhotoView);
        }
    }
}
