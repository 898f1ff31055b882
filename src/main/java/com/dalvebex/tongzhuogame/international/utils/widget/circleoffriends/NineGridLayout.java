/*
 * Lays out up to nine feed images in a grid of square cells, positioning each child directly with
 * layout() instead of through the normal layout pass. setImages runs in a fixed order: computeGrid
 * picks the rows and columns, updateChildren adds or removes cells to match the URL count, and
 * layoutChildren sizes this view and places every cell. showSingleImage instead shows one larger
 * square without touching the grid counts. A tap on a cell reports the URL list, the cell's child
 * index and the stored pagoId.
 */
package com.dalvebex.tongzhuogame.international.utils.widget.circleoffriends;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import lib.widget.ninegrid.res.R;

import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.image.ImageUrlUtils;

import java.util.List;

public class NineGridLayout extends ViewGroup {
    private static final int DEFAULT_SPACING = 40;
    /**
     * Read from styleable index 0 in pixels; it is subtracted once from the screen width when cell
     * size is computed.
     */
    private int spacing = DEFAULT_SPACING;
    //行数
    private int rowCount;
    //列数
    private int columnCount;

    private List<String> imageUrls;

    /**
     * Gap between neighbouring cells, also subtracted twice from the screen width when sizing
     * cells.
     */
    private static final int ITEM_MARGIN = DensityUtils.dp2px(4);

    private OnImageClickListener imageClickListener;

    private String pagoId;

    public NineGridLayout(Context context) {
        this(context, null);
    }

    public NineGridLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NineGridLayout(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);
        //自定义属性
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.NineGridLayout, 0, 0);
        try {
            // Falls back to 40 px when the attribute is absent.
            spacing = array.getDimensionPixelSize(0, DEFAULT_SPACING);
        } finally {
            array.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    /**
     * Left empty, so a normal layout pass does not move children; their positions come only from
     * layoutChildren or showSingleImage.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    // returns {row, column} of the cell at the given index
    private int[] getCellPosition(int index) {
        int[] position = new int[2];
        for (int i = 0; i < rowCount; i++) {
            for (int j = 0; j < columnCount; j++) {
                if (j + columnCount * i == index) {
                    position[0] = i;
                    position[1] = j;
                }
            }
        }
        return position;
    }

    /**
     * The click handler reads indexOfChild when tapped, so the reported index follows the cell's
     * current position among the children.
     */
    private NineGridItmeView addImageView() {
        NineGridItmeView imageView = new NineGridItmeView(getContext());
        imageView.setOnClickListener((v) -> {
            if (imageClickListener != null) {
                imageClickListener.onImageClick(v, imageUrls, indexOfChild(imageView), pagoId);
            }
        });
        addView(imageView);
        return imageView;
    }

    /**
     * 1 to 3 images give one row of that many columns, 4 give 2x2, 5 or 6 give 2x3, and 7 or more
     * give 3x3.
     */
    private void computeGrid(int length) {
        if (length <= 3) {
            rowCount = 1;
            columnCount = length;
        } else if (length <= 6) {
            rowCount = 2;
            columnCount = 3;
            if (length == 4) {
                columnCount = 2;
            }
        } else {
            rowCount = 3;
            columnCount = 3;
        }
    }

    public void setImages(List<String> datas) {
        // Null or empty input returns early, leaving the earlier cells and URLs in place.
        if (datas == null || datas.isEmpty()) {
            return;
        }

        computeGrid(datas.size());
        updateChildren(datas);
        layoutChildren();
    }

    /**
     * Does not call computeGrid, so rowCount and columnCount keep their earlier values; the layout
     * must already have LayoutParams, since their height is written directly.
     */
    public void showSingleImage(List<String> datas, float ratio) {
        updateChildren(datas);
        // A square side of screen width minus 225dp.
        int width = DensityUtils.getScreenWidth() - DensityUtils.dp2px(225);
        int height = width;

        ViewGroup.LayoutParams params = getLayoutParams();
        params.height = height;
        setLayoutParams(params);

        NineGridItmeView imageView = (NineGridItmeView) getChildAt(0);

        imageView.layout((0), (0), (0) + width, (0) + height);
        imageView.setImage(ImageUrlUtils.getResizedUrl(datas.get(0), width), ImageUrlUtils.isGif(datas.get(0)));
    }

    private void layoutChildren() {
        int count = imageUrls.size();

        // Cells are a third of the screen minus margins and spacing; e.g. a 1080 px screen with 12
        // px margin and 40 px spacing gives (1080-24-40)/3 = 338 px cells.
        int unit_width = (DensityUtils.getScreenWidth() - ITEM_MARGIN * 2 - spacing) / 3;
        int unit_height = unit_width;
        // Rows plus gaps between them, e.g. 2 rows of 338 with a 12 px gap give 688 px.
        int height = unit_height * rowCount + ITEM_MARGIN * (rowCount - 1);

        ViewGroup.LayoutParams params = getLayoutParams();
        params.height = height;
        setLayoutParams(params);

        for (int i = 0; i < count; i++) {
            NineGridItmeView imageView = (NineGridItmeView) getChildAt(i);
            // Requests the image resized to the cell side and shows the GIF badge when the URL is
            // a GIF.
            imageView.setImage(ImageUrlUtils.getResizedUrl(imageUrls.get(i), unit_height), ImageUrlUtils.isGif(imageUrls.get(i)));
            int[] position = getCellPosition(i);
            int left = (unit_width + ITEM_MARGIN) * position[1];
            int top = (unit_height + ITEM_MARGIN) * position[0];
            int right = left + unit_width;
            int bottom = top + unit_height;
            imageView.layout(left, top, right, bottom);
        }
    }

    /**
     * The first call adds one cell per URL; later calls add or remove only the difference from the
     * previous count, then keep a reference to the new list for click callbacks.
     */
    private void updateChildren(List<String> newImageUrls) {
        if (this.imageUrls == null) {
            for (int i = 0; i < newImageUrls.size(); i++) {
                addImageView();
            }
        } else {
            int oldCount = this.imageUrls.size();
            int newCount = newImageUrls.size();
            if (oldCount > newCount) {
                removeViews(newCount - 1, oldCount - newCount);
            } else if (oldCount < newCount) {
                for (int i = 0; i < newCount - oldCount; i++) {
                    addImageView();
                }
            }
        }
        this.imageUrls = newImageUrls;
    }


    public void setOnImageClickListener(OnImageClickListener imageClickListener) {
        this.imageClickListener = imageClickListener;
    }

    public interface OnImageClickListener {
        void onImageClick(View v, List<String> imageUrls, int idx, String pagoId);
    }

    public void setPagoId(String pagoId) {
        this.pagoId = pagoId;
    }
}
