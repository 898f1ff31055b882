/*
 * A clickable text span that paints its range in one fixed color with no underline; clicking it
 * does nothing.
 */
package com.dalvebex.tongzhuogame.international.utils.widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class ColorClickableSpan extends ClickableSpan {
    final int color;

    public ColorClickableSpan(int color) {
        this.color = color;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void updateDrawState(TextPaint p) {
        // Super is not called, so the default link color and underline from ClickableSpan are
        // never applied.
        p.setColor(color);
        p.setUnderlineText(false); // 去掉下划线
    }
}
