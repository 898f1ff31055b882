// Stand-in for HighLight (zhy.com.highlight.shape.CircleLightShape): a circle around the view.
package zhy.com.highlight.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class CircleLightShape extends LightShape {

    @Override
    public void draw(Canvas canvas, Paint paint, RectF viewRect) {
        canvas.drawCircle(viewRect.centerX(), viewRect.centerY(), Math.max(viewRect.width(), viewRect.height()) / 2, paint);
    }
}
