// Stand-in for FrescoShapedDraweeView (com.github.piasy.fresco.draweeview.shaped.ShapedDraweeView):
// a SimpleDraweeView; the shape mask (an XML attribute of the library) is not applied.
package com.github.piasy.fresco.draweeview.shaped;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.drawee.view.SimpleDraweeView;

public class ShapedDraweeView extends SimpleDraweeView {

    public ShapedDraweeView(Context context) {
        super(context);
    }

    public ShapedDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapedDraweeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
