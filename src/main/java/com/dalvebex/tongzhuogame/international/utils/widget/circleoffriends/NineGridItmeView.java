/*
 * Single cell of the image grid: an image loaded from a URL plus a small GIF badge. setImage sets
 * both of them. onLayout places the two children by hand instead of using FrameLayout gravity, so
 * the badge size and margin are fixed dp values in code.
 */
package com.dalvebex.tongzhuogame.international.utils.widget.circleoffriends;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.tongzhuogame.international.R;

public class NineGridItmeView extends FrameLayout {

    @BindView(R.id.mDraweeView)
    SimpleDraweeView mDraweeView;

    @BindView(R.id.mIvGifLable)
    ImageView mIvGifLable;

    public NineGridItmeView(Context context) {
        this(context, null);
    }

    public NineGridItmeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NineGridItmeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.item_nine_grid, this);
        // Binds the annotated fields, searching from this view itself.
        ButterKnife.bind(this);
    }

    public void setImage(String url, boolean isGif) {
        mDraweeView.setImageURI(url);
        // INVISIBLE rather than GONE keeps the badge child laid out, which onLayout relies on when
        // it positions child 1.
        mIvGifLable.setVisibility(isGif ? VISIBLE : INVISIBLE);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Runs the normal frame layout first, then overrides both children's positions.
        super.onLayout(changed, left, top, right, bottom);
        int wholeMeasuredWidth = right - left;
        int wholeMeasuredHeight = bottom - top;
        // the image fills the whole item
        getChildAt(0).layout(0, 0, wholeMeasuredWidth, wholeMeasuredHeight);

        // With an item W px wide, the badge spans from W-43dp to W-8dp horizontally, and likewise
        // from H-25dp to H-8dp vertically.
        int margin = DensityUtils.dp2px(8);
        int labelWidth = DensityUtils.dp2px(35);
        int labelHeight = DensityUtils.dp2px(17);

        // the gif label sits in the bottom-right corner
        getChildAt(1).layout(wholeMeasuredWidth - margin - labelWidth, wholeMeasuredHeight - margin - labelHeight,
                wholeMeasuredWidth - margin, wholeMeasuredHeight - margin);
    }
}
