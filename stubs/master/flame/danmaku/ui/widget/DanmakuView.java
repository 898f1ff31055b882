// Stand-in for DanmakuFlameMaster's master.flame.danmaku.ui.widget.DanmakuView: a plain View that scrolls the
// danmakus added to it from right to left, one line each, drawn by the context's cache stuffer.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

public class DanmakuView extends View implements IDanmakuView {

    private static final long DURATION_MS = 3800;

    private final List<BaseDanmaku> items = new ArrayList<>();
    private final Map<BaseDanmaku, Integer> lines = new HashMap<>();
    private final Map<BaseDanmaku, float[]> shown = new HashMap<>();
    private final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private final DanmakuTimer timer = new DanmakuTimer();
    private DrawHandler.Callback callback;
    private OnDanmakuClickListener clickListener;
    private DanmakuContext context;
    private boolean prepared;
    private boolean started;
    private boolean paused;
    private long baseUptime;
    private long pausedAt;
    private int nextLine;

    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DanmakuView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setCallback(DrawHandler.Callback callback) {
        this.callback = callback;
    }

    public void setOnDanmakuClickListener(OnDanmakuClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * The parser's items are taken at once on the calling thread, and prepared is posted to the UI
     * thread, whereas DanmakuFlameMaster prepares on its own drawing thread.
     */
    public void prepare(BaseDanmakuParser parser, DanmakuContext context) {
        this.context = context;
        IDanmakus initial = parser.getDanmakus();
        if (initial instanceof Danmakus) {
            items.addAll((Danmakus) initial);
        }
        prepared = true;
        if (callback != null) {
            post(callback::prepared);
        }
    }

    public void enableDanmakuDrawingCache(boolean enable) {
        // This only switches the view's hardware layer; in DanmakuFlameMaster it turns on the
        // bitmap cache of danmakus.
        setLayerType(enable ? LAYER_TYPE_HARDWARE : LAYER_TYPE_NONE, null);
    }

    public boolean isPrepared() {
        return prepared;
    }

    public boolean isPaused() {
        return paused;
    }

    public void start() {
        started = true;
        paused = false;
        baseUptime = SystemClock.uptimeMillis();
        invalidate();
    }

    public void pause() {
        if (started && !paused) {
            paused = true;
            pausedAt = SystemClock.uptimeMillis();
        }
    }

    public void resume() {
        if (paused) {
            baseUptime += SystemClock.uptimeMillis() - pausedAt;
            paused = false;
            invalidate();
        }
    }

    public void release() {
        started = false;
        prepared = false;
        if (context != null && context.cacheStufferProxy != null) {
            for (BaseDanmaku item : items) {
                context.cacheStufferProxy.releaseResource(item);
            }
        }
        items.clear();
        lines.clear();
        shown.clear();
    }

    public long getCurrentTime() {
        if (!started) {
            return 0;
        }
        return (paused ? pausedAt : SystemClock.uptimeMillis()) - baseUptime;
    }

    public void addDanmaku(BaseDanmaku danmaku) {
        items.add(danmaku);
        postInvalidate();
    }

    /**
     * Every item scrolls right to left whatever its type, on a line handed out in turn and wrapped
     * at the scrolling maximum. The context's overlap and duplicate-merging settings are never
     * read here, while DanmakuFlameMaster places each type by its own rules and applies both.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!started || context == null) {
            return;
        }
        long now = getCurrentTime();
        timer.currMillisecond = now;
        if (callback != null) {
            callback.updateTimer(timer);
        }
        long duration = (long) (DURATION_MS * context.scrollSpeedFactor);
        Integer maxLines = context.maximumLines == null ? null : context.maximumLines.get(BaseDanmaku.TYPE_SCROLL_RL);
        shown.clear();
        for (int i = 0; i < items.size(); i++) {
            BaseDanmaku item = items.get(i);
            long elapsed = now - item.getTime();
            if (elapsed < 0) {
                continue;
            }
            if (item.paintWidth == 0) {
                paint.setTextSize(item.textSize);
                paint.setColor(item.textColor);
                paint.setFakeBoldText(context.bold);
                if (context.cacheStufferProxy != null) {
                    context.cacheStufferProxy.prepareDrawing(item, false);
                }
                context.cacheStuffer.measure(item, paint, false);
            }
            if (elapsed > duration) {
                items.remove(i--);
                lines.remove(item);
                if (context.cacheStufferProxy != null) {
                    context.cacheStufferProxy.releaseResource(item);
                }
                continue;
            }
            Integer line = lines.get(item);
            if (line == null) {
                line = nextLine++;
                if (maxLines != null && maxLines > 0) {
                    nextLine %= maxLines;
                }
                lines.put(item, line);
                if (callback != null) {
                    callback.danmakuShown(item);
                }
            }
            float left = getWidth() - (getWidth() + item.paintWidth) * elapsed / duration;
            float top = line * (item.paintHeight + context.margin);
            if (top + item.paintHeight > getHeight() && item.paintHeight > 0) {
                top = top % Math.max(getHeight() - item.paintHeight, 1);
            }
            shown.put(item, new float[]{left, top});
            paint.setTextSize(item.textSize);
            paint.setColor(item.textColor);
            context.cacheStuffer.drawBackground(item, canvas, left, top);
            context.cacheStuffer.drawText(item, canvas, left, top, paint);
        }
        if (!paused) {
            postInvalidateOnAnimation();
        }
    }

    /**
     * Any lifted touch counts as a click, and the view consumes every touch while a listener is
     * set, unlike DanmakuFlameMaster, which reacts to a single tap.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (clickListener == null) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Danmakus hit = new Danmakus();
            for (Map.Entry<BaseDanmaku, float[]> entry : shown.entrySet()) {
                BaseDanmaku item = entry.getKey();
                float left = entry.getValue()[0];
                float top = entry.getValue()[1];
                if (event.getX() >= left && event.getX() <= left + item.paintWidth
                        && event.getY() >= top && event.getY() <= top + item.paintHeight) {
                    hit.add(item);
                }
            }
            if (hit.isEmpty() || !clickListener.onDanmakuClick(hit)) {
                clickListener.onViewClick(this);
            }
        }
        return true;
    }
}
