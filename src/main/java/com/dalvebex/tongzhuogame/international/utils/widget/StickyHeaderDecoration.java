/*
 * Draws section headers above RecyclerView items and pins the current section's header to the top
 * of the list. A map from adapter position to title marks where each section starts.
 * getItemOffsets reserves headerHeight above each of those items, and onDraw paints the header
 * into that gap. onDrawOver then paints the title of the section that holds the first visible item
 * on top of everything, sliding it up as the next section's header arrives. It casts the layout
 * manager to LinearLayoutManager and keys both offsets and drawing by adapter position.
 */
package com.dalvebex.tongzhuogame.international.utils.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvebex.tongzhuogame.international.R;

import java.util.Map;

public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {

    /**
     * Section start positions mapped to titles; the map is held by reference, so later changes to
     * it show up on later layouts and draws.
     */
    private Map<Integer, String> headers;

    private int headerStartMargin;
    private int headerHeight;
    private int headerTextColor;
    private int headerTextSize;
    private int headerBackgroundColor;

    /**
     * One paint is shared by header backgrounds and text, so its color is set before each fill or
     * text draw.
     */
    private Paint paint;
    /**
     * Pixel height of a text line from the font's top to bottom metric, and the distance from
     * baseline to bottom; both are used to center text in the header band.
     */
    private int textHeight;
    private int baseline;
    private Typeface typeface = Typeface.DEFAULT;

    public StickyHeaderDecoration(Context context, Map<Integer, String> headers) {
        super();
        Resources r = context.getResources();
        this.headers = headers;
        headerHeight = r.getDimensionPixelSize(R.dimen.item_decoration_title_height);
        headerTextColor = ContextCompat.getColor(context, R.color.black);
        headerTextSize = r.getDimensionPixelSize(R.dimen.item_decoration_title_fontsize);
        headerBackgroundColor = ContextCompat.getColor(context, R.color.add_friend_search_bar_bg);
        headerStartMargin = r.getDimensionPixelOffset(R.dimen.item_decoration_title_start_margin);
        updatePaint();
    }

    /**
     * The text size and typeface feed textHeight and baseline, so setHeaderTextSize and setTypeface
     * recompute them. The other setters take effect on the next draw.
     */
    private void updatePaint() {
        if (paint == null) {
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        }
        paint.setTextSize(headerTextSize);
        paint.setTypeface(typeface);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // The casts truncate the float metrics toward zero.
        textHeight = (int) (metrics.bottom - metrics.top);
        baseline = (int) metrics.bottom;
    }

    public void setHeaderStartMargin(int headerStartMargin) {
        this.headerStartMargin = headerStartMargin;
    }

    public void setHeaderTextColor(int headerTextColor) {
        this.headerTextColor = headerTextColor;
    }

    public void setHeaderHeight(int headerHeight) {
        this.headerHeight = headerHeight;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
        updatePaint();
    }

    public void setHeaderTextSize(int headerTextSize) {
        this.headerTextSize = headerTextSize;
        updatePaint();
    }

    public void setHeaderBackgroundColor(int headerBackgroundColor) {
        this.headerBackgroundColor = headerBackgroundColor;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        int position = lp.getViewAdapterPosition();
        // Only a section's first item gets top space; an item whose adapter position is -1
        // (NO_POSITION) gets none unless -1 is a key.
        outRect.set(0, headers.containsKey(position) ? headerHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int left = 0;
        int right = parent.getWidth();
        // When the list clips to padding, headers are kept inside the padded area instead of
        // drawing over the padding.
        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            c.clipRect(left, parent.getPaddingTop(), right, parent.getHeight() - parent.getPaddingBottom());
        }
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int position = lp.getViewAdapterPosition();
            if (headers.containsKey(position)) {
                drawHeader(c, left, right, child, lp, position);
            }
        }
    }

    private void drawHeader(Canvas c, int left, int right, View child, RecyclerView.LayoutParams lp, int position) {
        // The header fills the gap getItemOffsets reserved, ending at the child's top minus its
        // top margin.
        int top = child.getTop() - lp.topMargin;
        paint.setColor(headerBackgroundColor);
        c.drawRect(left, top - headerHeight, right, top, paint);
        paint.setColor(headerTextColor);
        paint.setTypeface(typeface);
        String text = headers.get(position);
        // With headerHeight 40, textHeight 20 and baseline 5, the text baseline lands at top - 10
        // - 5 = top - 15, leaving 10px above and below the 20px line.
        c.drawText(text, child.getPaddingLeft() + headerStartMargin, top - (headerHeight - textHeight) / 2 - baseline, paint);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        // A value of -1 means no item is visible, so nothing is pinned.
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        if (firstVisibleItemPosition == -1) {
            return;
        }
        RecyclerView.ViewHolder firstVisibleItemHolder =
                parent.findViewHolderForAdapterPosition(firstVisibleItemPosition);
        if (firstVisibleItemHolder == null) {
            return;
        }
        View itemView = firstVisibleItemHolder.itemView;
        // Walks back to the nearest section start at or before the first visible item; if there is
        // none, no header is pinned.
        String text = findHeaderText(firstVisibleItemPosition);
        if (text == null) {
            return;
        }

        // push the pinned header up while the next section's header scrolls in
        boolean flag = false;
        // The header is shifted only when the next item belongs to a different section and the
        // first item's bottom edge is above headerHeight. For example, a bottom edge at 30 with
        // headerHeight 40 translates by -10, so the pinned header ends exactly where the next
        // header begins.
        if (findHeaderText(firstVisibleItemPosition + 1) != null
                && !text.equals(findHeaderText(firstVisibleItemPosition + 1))
                && itemView.getHeight() + itemView.getTop() < headerHeight) {
            // The canvas is saved only when it is translated, and restore is paired through flag.
            c.save();
            flag = true;
            c.translate(0, itemView.getHeight() + itemView.getTop() - headerHeight);
        }
        paint.setColor(headerBackgroundColor);
        c.drawRect(parent.getPaddingLeft(), parent.getPaddingTop(), parent.getRight() - parent.getPaddingRight(),
                parent.getPaddingTop() + headerHeight, paint);
        paint.setColor(headerTextColor);
        // Uses the same centering formula as drawHeader, measured from the bottom of the pinned
        // band at paddingTop + headerHeight.
        c.drawText(text, itemView.getPaddingLeft() + headerStartMargin, parent.getPaddingTop() + headerHeight
                - (headerHeight - textHeight) / 2 - baseline, paint);
        if (flag) {
            c.restore();
        }
    }

    /**
     * A linear backward scan, so its cost grows with the distance to the previous section start; a
     * negative position returns null.
     */
    private String findHeaderText(int pos) {
        while (pos >= 0) {
            if (headers.containsKey(pos)) {
                return headers.get(pos);
            }
            pos--;
        }
        return null;
    }
}
