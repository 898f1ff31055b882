// Stand-in for HighLight: the base of its light shapes (zhy.com.highlight.shape), the hole cut in the dimmed overlay.
package zhy.com.highlight.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public abstract class LightShape {

    public abstract void draw(Canvas canvas, Paint paint, RectF viewRect);
}
