/*
 * Matisse filter that rejects picked images smaller than a minimum width, height or file size. It
 * returns a cause carrying a formatted error message, or null to let the image through.
 */
package com.dalvebex.tongzhuogame.international.ui.feed;

import android.content.Context;
import android.graphics.Point;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.utils.PhotoMetadataUtils;

import com.dalvebex.tongzhuogame.international.R;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.Set;

public class ImageSizeFilter extends Filter {

    private int mMinWidth;
    private int mMinHeight;
    /**
     * Compared directly with item.size, and divided by 1024 only for the text in the error
     * message.
     */
    private int mMinSize;

    ImageSizeFilter(int minWidth, int minHeight, int minSizeInMB) {
        mMinWidth = minWidth;
        mMinHeight = minHeight;
        mMinSize = minSizeInMB;
    }

    @Override
    public Set<MimeType> constraintTypes() {
        return MimeType.ofImage();
    }

    @Override
    public IncapableCause filter(Context context, Item item) {
        // Items excluded by the base class's check pass with null, without decoding their bounds.
        if (!needFiltering(context, item)) {
            return null;
        }

        Point size = PhotoMetadataUtils.getBitmapBound(context.getContentResolver(), item.getContentUri());
        // Failing any one of the three checks is enough; an image exactly at every minimum passes.
        if (size.x < mMinWidth || size.y < mMinHeight || item.size < mMinSize) {
            return new IncapableCause(1, context.getString(
                    R.string.error_image, mMinWidth, String.valueOf(formatSize(mMinSize))));
        }
        return null;
    }

    private float formatSize(long size) {
        DecimalFormat df = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
        df.applyPattern("0.0");
        // Gives one decimal place: 2048 becomes 2048 / 1024 = 2.0, and 1536 becomes 1.5. Any comma
        // is turned into a point before parsing.
        return Float.valueOf(df.format(size / 1024f).replaceAll(",", "."));
    }
}
