/*
 * Draws each danmu over a white, anti-aliased rounded bubble behind its text and leaves measuring
 * to the library's spanned-text stuffer.
 */
package com.dalvebex.tongzhuogame.international.ui.danmu.render;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;

import com.dalvebex.common.utils.display.DensityUtils;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.SpannedCacheStuffer;

public class DanmuBubblePainter extends SpannedCacheStuffer {

    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int verticalPadding = DensityUtils.dp2px(3); // 3dp
    private int horizontalPadding = DensityUtils.dp2px(15); // 15dp

    public DanmuBubblePainter() {
        super();

        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void measure(BaseDanmaku danmaku, TextPaint paint, boolean fromWorkerThread) {
        super.measure(danmaku, paint, fromWorkerThread);
    }

    @Override
    public void drawBackground(BaseDanmaku danmu, Canvas canvas, float left, float top) {
        float height = danmu.paintHeight;
        // The radius is half the inner height, so the ends are semicircles. For example,
        // paintHeight 40 px with 6 px vertical padding gives a 28 px tall rect and a radius of 14.
        float radius = (height - verticalPadding * 2) / 2f;
        // The left edge is inset by horizontalPadding, but the right edge runs to the full paint
        // width, so only the left side is padded.
        RectF rect = new RectF(horizontalPadding + left, top + verticalPadding, left + danmu.paintWidth, top + height - verticalPadding);
        canvas.drawRoundRect(rect, radius, radius, paint);
    }
}
