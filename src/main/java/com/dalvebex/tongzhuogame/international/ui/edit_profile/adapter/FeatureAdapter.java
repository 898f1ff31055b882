/*
 * RecyclerView adapter that shows FeatureItem images in SimpleDraweeView rows. convert prefers a
 * local file path over a remote URL. A local file is set directly as a file URI, while a remote
 * image goes through a Fresco request resized to 104 dp square. When an item has neither, the
 * row's image view is left as it was.
 */
package com.dalvebex.tongzhuogame.international.ui.edit_profile.adapter;

import android.net.Uri;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.entity.FeatureItem;

import java.io.File;
import java.util.List;

public class FeatureAdapter extends BaseQuickAdapter<FeatureItem, FeatureAdapter.VH> {

    public FeatureAdapter(@LayoutRes int layoutResId, @Nullable List<FeatureItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(VH helper, FeatureItem item) {
        if (item.hasLocalUrl()) {
            // 本地文件
            helper.image.setImageURI(Uri.fromFile(new File(item.getLocalUrl())));
        } else if (item.hasRemoteUrl()) {
            // 远程
            int targetSize = DensityUtils.dpToPx(104);

            // Resizing decodes the image at about the row's display size, 104 dp converted to
            // pixels for the device density, instead of at full resolution.
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(item.getRemoteUrl()))
                    .setResizeOptions(new ResizeOptions(targetSize, targetSize))
                    .build();
            // Passing the holder's current controller lets Fresco reuse it when rows are recycled,
            // instead of creating a new one on every bind.
            PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder().setOldController(helper.image.getController());
            AbstractDraweeController controller = builder.setImageRequest(request).build();
            helper.image.setController(controller);
        }
    }

    public static class VH extends BaseViewHolder {

        final SimpleDraweeView image;

        public VH(View view) {
            super(view);
            // The view lookup happens once per holder, not on each bind.
            image = (SimpleDraweeView) view.findViewById(R.id.mFeature);
        }
    }
}
