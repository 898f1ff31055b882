// Stand-in for HighLight (zhy.com.highlight.position.OnBaseCallback): places a tip layout relative to
// the highlighted view by filling the margins of a MarginInfo.
package zhy.com.highlight.position;

import android.graphics.RectF;

import zhy.com.highlight.HighLight;

public abstract class OnBaseCallback {

    protected float offset;

    public OnBaseCallback() {
    }

    public OnBaseCallback(float offset) {
        this.offset = offset;
    }

    /** rightMargin and bottomMargin are the view's distances to the right and bottom of the overlay. */
    public abstract void getPosition(float rightMargin, float bottomMargin, RectF rectF, HighLight.MarginInfo marginInfo);
}
