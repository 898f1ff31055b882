/*
 * Renders one row per visitor record in two modes chosen by the isVip flag. VIP rows show name,
 * visit time and avatar plainly and are clickable. Other rows blur the avatar through an image
 * postprocessor, blur the name, and also blur the visit time past the first few rows. setVip
 * switches the mode for all rows at once.
 */
package com.dalvebex.tongzhuogame.international.ui.visitor;

import android.graphics.BlurMaskFilter;
import android.net.Uri;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.MaskFilterSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.dalvebex.common.utils.datetime.DateTimeUtils;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.model.visitor.AccessorInfo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.utils.image.BlurPostprocessor;

import java.util.List;

public class AccessorListAdapter extends BaseQuickAdapter<AccessorInfo, AccessorListAdapter.VH> {

    /**
     * Width cap for names in VIP rows, fixed at construction: for a 1080 px wide screen at density
     * 3 it is 1080 - 450 = 630 px.
     */
    private int maxNameWidth = DensityUtils.getScreenWidth() - DensityUtils.dp2px(150);

    private boolean isVip = false;

    public AccessorListAdapter(@LayoutRes int layoutResId, @Nullable List<AccessorInfo> data, boolean isVip) {
        super(layoutResId, data);
        this.isVip = isVip;
    }

    public void setVip(boolean vip) {
        this.isVip = vip;
        // Rebinding every row is needed because each row's look depends on the flag.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(VH vh, AccessorInfo accessorInfo) {
        // gender 1 marks the name view selected and 2 unselected; any other value removes all
        // compound drawables from it instead.
        switch (accessorInfo.gender()) {
            case 1:
                vh.mNameTV.setSelected(true);
                break;
            case 2:
                vh.mNameTV.setSelected(false);
                break;
            default:
                vh.mNameTV.setCompoundDrawables(null, null, null, null);
        }
        // The current time is passed in seconds, so visited_timestamp is compared against it in
        // the same unit.
        String startTime = "Recently visited：" +
                DateTimeUtils.formatTimeDifference(System.currentTimeMillis() / 1000, accessorInfo.visited_timestamp());

        if (isVip) {
            vh.mContainer.setClickable(true);
            vh.mNameTV.setMaxWidth(maxNameWidth);

            // An empty or null username leaves whatever text the view already holds.
            if (!TextUtils.isEmpty(accessorInfo.username())) {
                vh.mNameTV.setText(accessorInfo.username());
                vh.mNameTV.setTextSize(16f);
            }

            vh.mVisitTimeTV.setText(startTime);

            vh.mPhotoView.setImageURI(Uri.parse(ImageUrlUtils.formatUrl(accessorInfo.avatar_url())));
        } else {
            vh.mContainer.setClickable(false);
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(ImageUrlUtils.formatUrl(accessorInfo.avatar_url())))
                    .setPostprocessor(new BlurPostprocessor(vh.mPhotoView.getContext(), 10, 10))
                    .build();

            // Passing the view's current controller as the old one lets Fresco reuse it for a
            // recycled row where possible.
            PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                    .setImageRequest(request)
                    .setOldController(vh.mPhotoView.getController())
                    .build();

            vh.mPhotoView.setController(controller);

            // BlurMaskFilter is not drawn on hardware-accelerated views, so both text views switch
            // to software layers; setLayerType only exists from API 11.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                vh.mNameTV.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                vh.mVisitTimeTV.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }

            SpannableString content1 = new SpannableString(accessorInfo.username());
            MaskFilterSpan maskFilterSpan = new MaskFilterSpan(new BlurMaskFilter(20f, BlurMaskFilter.Blur.NORMAL));
            content1.setSpan(maskFilterSpan, 0, content1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            vh.mNameTV.setText(content1);
            vh.mNameTV.setTextColor(vh.mNameTV.getContext().getResources().getColor(R.color.color_vistor));
            // Layout position counts header rows too. With the one header the fragment adds,
            // positions 1 to 3 (the first three visitors) keep a readable visit time, and position
            // 4 onward is blurred.
            if (vh.getLayoutPosition() > 3) {
                SpannableString content2 = new SpannableString(startTime);
                MaskFilterSpan maskFilterSpan2 = new MaskFilterSpan(new BlurMaskFilter(20f, BlurMaskFilter.Blur.NORMAL));
                content2.setSpan(maskFilterSpan2, 0, content2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                vh.mVisitTimeTV.setText(content2);
            } else {
                vh.mVisitTimeTV.setText(startTime);
            }
        }
    }

    public static class VH extends BaseViewHolder {

        @BindView(R.id.mContainer)
        LinearLayout mContainer;

        @Nullable
        @BindView(R.id.mPhotoView)
        SimpleDraweeView mPhotoView;

        @Nullable
        @BindView(R.id.mNameTV)
        TextView mNameTV;

        @Nullable
        @BindView(R.id.mVisitTimeTV)
        TextView mVisitTimeTV;

        @Nullable
        @BindView(R.id.vip)
        ImageView mVip;

        @Nullable
        @BindView(R.id.mOnLine)
        ImageView mOnLine;

        public VH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
