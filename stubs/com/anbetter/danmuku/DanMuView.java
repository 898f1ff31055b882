// Stand-in for the anbetter DanMu library's com.anbetter.danmuku.DanMuView: a plain View that scrolls the
// items added to it (from any thread) from right to left on free lines, and hands taps to the item's listener.
package com.anbetter.danmuku;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.anbetter.danmuku.control.speed.SpeedController;
import com.anbetter.danmuku.model.DanMuModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Every item scrolls right to left, and the display type and priority set on the model are never
 * read here, while the library's DanMuView moves items by the display type they are given.
 */
public class DanMuView extends View {

    private static final float DEFAULT_SPEED = 3f;

    private final List<Item> items = new ArrayList<>();
    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private SpeedController speedController;
    private long lastFrame;

    private static final class Item {
        final DanMuModel model;
        float left = Float.NaN;
        float top;
        float width;
        float height;

        Item(DanMuModel model) {
            this.model = model;
        }
    }

    public DanMuView(Context context) {
        super(context);
    }

    public DanMuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DanMuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSpeedController(SpeedController speedController) {
        this.speedController = speedController;
        if (getWidth() > 0) {
            speedController.setWidthPixels(getWidth());
        }
    }

    public void add(DanMuModel model) {
        synchronized (items) {
            items.add(new Item(model));
        }
        postInvalidate();
    }

    public void release() {
        synchronized (items) {
            items.clear();
        }
        speedController = null;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (speedController != null) {
            speedController.setWidthPixels(w);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        long now = System.currentTimeMillis();
        float frames = lastFrame == 0 ? 1f : (now - lastFrame) / 16f;
        lastFrame = now;
        float speed = speedController != null ? speedController.getSpeed() : DEFAULT_SPEED;
        boolean any;
        synchronized (items) {
            for (int i = 0; i < items.size(); i++) {
                Item item = items.get(i);
                DanMuModel m = item.model;
                paint.setTextSize(m.textSize);
                paint.setColor(m.textColor);
                String text = m.text == null ? "" : m.text.toString();
                if (Float.isNaN(item.left)) {
                    Paint.FontMetrics fm = paint.getFontMetrics();
                    item.width = m.textBackgroundPaddingLeft + paint.measureText(text) + m.textBackgroundPaddingRight;
                    item.height = m.textBackgroundPaddingTop + (fm.descent - fm.ascent) + m.textBackgroundPaddingBottom;
                    if (!placeOnFreeLine(item)) {
                        continue;
                    }
                }
                item.left -= speed * frames;
                if (item.left + item.width < 0) {
                    items.remove(i--);
                    continue;
                }
                if (m.textBackground != null) {
                    m.textBackground.setBounds((int) item.left, (int) item.top,
                            (int) (item.left + item.width), (int) (item.top + item.height));
                    m.textBackground.draw(canvas);
                }
                canvas.drawText(text, item.left + m.textBackgroundPaddingLeft,
                        item.top + m.textBackgroundPaddingTop - paint.getFontMetrics().ascent, paint);
            }
            any = !items.isEmpty();
        }
        if (any) {
            postInvalidateOnAnimation();
        } else {
            lastFrame = 0;
        }
    }

    /** Puts the item at the right edge on the first line whose last item is a gap inside the view; false if none. */
    private boolean placeOnFreeLine(Item item) {
        float lineHeight = item.height;
        float gap = item.model.marginLeft + item.model.textBackgroundMarginLeft;
        int lineCount = Math.max(1, (int) (getHeight() / lineHeight));
        for (int line = 0; line < lineCount; line++) {
            float top = line * lineHeight;
            boolean free = true;
            for (Item other : items) {
                if (other != item && !Float.isNaN(other.left) && other.top == top
                        && other.left + other.width + gap > getWidth()) {
                    free = false;
                    break;
                }
            }
            if (free) {
                item.top = top;
                item.left = getWidth() + item.model.textBackgroundMarginLeft;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            DanMuModel hit = null;
            synchronized (items) {
                for (Item item : items) {
                    if (item.model.isTouchEnabled() && !Float.isNaN(item.left)
                            && event.getX() >= item.left && event.getX() <= item.left + item.width
                            && event.getY() >= item.top && event.getY() <= item.top + item.height) {
                        hit = item.model;
                    }
                }
            }
            if (hit != null && hit.getOnTouchCallBackListener() != null) {
                hit.getOnTouchCallBackListener().callBack(hit);
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
