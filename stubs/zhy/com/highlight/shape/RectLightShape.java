// Stand-in for HighLight (zhy.com.highlight.shape.RectLightShape): a rounded rectangle around the view,
// grown by dx and dy on each side.
package zhy.com.highlight.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class RectLightShape extends LightShape {

    private final float dx, dy, radius;

    public RectLightShape(float dx, float dy, float radius) {
        this.dx = dx;
        this.dy = dy;
        this.radius = radius;
    }

    @Override
    public void draw(Canvas canvas, Paint paint, RectF viewRect) {
        RectF r = new RectF(viewRect.left - dx, viewRect.top - dy, viewRect.right + dx, viewRect.bottom + dy);
        canvas.drawRoundRect(r, radius, radius, paint);
    }
}
