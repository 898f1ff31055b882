/*
 * Shows a row of tappable tabs, one per page of a bound ViewPager, and draws a short rounded line
 * under the tab of the current page. Page-change callbacks update currentPosition, positionOffset
 * and scrollState, and dispatchDraw reads them to slide the line between tabs as the user swipes.
 * notifyDataSetChanged rebuilds the tabs from the adapter's titles and keeps tabViews in step with
 * the child views, so a ViewPager must be bound through setViewPager or bindViewPager first. The
 * badge methods then add a dot or a count label to a tab by index.
 */
package com.dalvebex.common.views.viewpagerindicator;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dalvebex.common.R;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.views.CustomFontTextView;

import java.util.ArrayList;
import java.util.List;

public class TabPageIndicator extends LinearLayout implements PageIndicator {
    /**
     * Tapping a tab moves the pager to that tab's page. The reselect callback fires only when the
     * tapped tab was already the current page.
     */
    private final View.OnClickListener tabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            TabView tabView = (TabView)v;
            // The current item must be read before setCurrentItem runs. Read afterwards, it would
            // always equal newSelected and every tap would count as a reselect.
            int oldSelected = viewPager.getCurrentItem();
            int newSelected = tabView.getPosition();
            viewPager.setCurrentItem(newSelected);
            if (oldSelected == newSelected && tabReselectedListener != null) {
                tabReselectedListener.onTabReselected(newSelected);
            }
        }
    };

    /**
     * Stays null until setViewPager runs. dispatchDraw, onMeasure and the attach callbacks check
     * for null, but setCurrentItem throws while it is unbound.
     */
    private ViewPager viewPager;

    /**
     * Index of the page the scroll is moving away from, as reported by onPageScrolled. The line is
     * drawn from this tab toward the next one.
     */
    private int currentPosition;
    /**
     * Fraction of the swipe toward page currentPosition + 1, from 0 at rest toward 1.
     */
    private float positionOffset;
    /**
     * Last ViewPager scroll state. onPageSelected reads it to tell a drag apart from an idle jump.
     */
    private int scrollState;

    private OnTabReselectedListener tabReselectedListener;

    /**
     * Values read from indicator_tab_width_mode. addTab and dispatchDraw test only for
     * MODE_WRAP_CONTENT, so any other value is laid out and drawn as equal width.
     */
    public static final class TabWidthMode {
        public static final int MODE_WRAP_CONTENT = 1;
        public static final int MODE_EQUAL_WIDTH = 2;
    }

    /**
     * How tab items are sized: wrapping their content or sharing the width equally
     */
    private int tabWidthMode = TabWidthMode.MODE_WRAP_CONTENT;

    /**
     * The maximum width for tab item
     */
    private int tabMaxWidth;

    /**
     * whether the indicator keeps moving while moving view page
     */
    private boolean indicatorMoving;

    private int indicatorColor;
    private int indicatorWidth;
    private int indicatorMarginBottom;

    /**
     * Built once in loadAttributes with the colour read there. Its stroke width is a fixed 3dp
     * with round caps.
     */
    private Paint indicatorPaint;

    /**
     * Holds the tabs in child order, so entry i is the tab for page i. notifyDataSetChanged
     * refills it.
     */
    private List<TabView> tabViews = new ArrayList<>();

    /**
     * Whether should use custom font for tab title
     */
    private boolean useCustomTextView;

    private int titleMargin;
    private int titlePadding;
    private int titleSize;
    private ColorStateList titleColor;

    /**
     * Used in place of a null page title, so each tab still gets a text view.
     */
    private static final CharSequence emptyTitle = "";

    public TabPageIndicator(Context context) {
        this(context, null);
    }

    public TabPageIndicator(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attributes are read once here, so addTab uses these values for every tab built later.
     */
    public TabPageIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadAttributes(attrs);
    }

    /**
     * Each attribute falls back to its default when absent. If reading throws, the stack trace is
     * printed, and fields not yet read keep their initial values: zero, false, null, or wrap mode.
     */
    private void loadAttributes(AttributeSet attrs) {
        Resources.Theme theme = getContext().getTheme();
        TypedArray typedArray = theme.obtainStyledAttributes(
                attrs, R.styleable.TabPageIndicator, 0, 0);

        try {
            indicatorColor = typedArray.getColor(
                    R.styleable.TabPageIndicator_indicator_color, Color.parseColor("#FFE575"));
            indicatorWidth = typedArray.getDimensionPixelSize(
                    R.styleable.TabPageIndicator_indicator_width, DensityUtils.dp2px(20));
            indicatorMoving = typedArray.getBoolean(
                    R.styleable.TabPageIndicator_indicator_moving, false);
            useCustomTextView = typedArray.getBoolean(
                    R.styleable.TabPageIndicator_indicator_use_custom_text_view, false);
            titleMargin = typedArray.getDimensionPixelSize(
                    R.styleable.TabPageIndicator_indicator_title_margin, 0);
            titlePadding = typedArray.getDimensionPixelSize(
                    R.styleable.TabPageIndicator_indicator_title_padding, DensityUtils.dp2px(15));
            titleSize = typedArray.getDimensionPixelSize(
                    R.styleable.TabPageIndicator_indicator_title_size, DensityUtils.sp2px(17));
            indicatorMarginBottom = typedArray.getDimensionPixelSize(
                    R.styleable.TabPageIndicator_indicator_margin_bottom, DensityUtils.dp2px(4));
            titleColor = typedArray.getColorStateList(
                    R.styleable.TabPageIndicator_indicator_title_color);
            tabWidthMode = typedArray.getInt(
                    R.styleable.TabPageIndicator_indicator_tab_width_mode, TabWidthMode.MODE_WRAP_CONTENT);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            typedArray.recycle();
        }

        // getColorStateList returns null when the attribute is not set, so the bundled selector is
        // used instead. Tabs need a state list because updateTabSelection toggles the selected
        // state.
        if (titleColor == null) {
            titleColor = getResources().getColorStateList(R.color.indicator_title_selector);
        }

        indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        indicatorPaint.setColor(indicatorColor);
        indicatorPaint.setStrokeWidth(DensityUtils.dp2px(3));
        indicatorPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so the line appears on top of the tab views.
        super.dispatchDraw(canvas);
        int viewWidth = getWidth();
        int viewHeight = getHeight();

        // Nothing is drawn until a ViewPager is bound and its adapter has at least one page.
        // deltaWidth is one equal share of the strip, e.g. 1080 px over 4 pages gives 270.
        if (viewPager == null || viewPager.getAdapter().getCount() == 0) {
            return;
        }
        int deltaWidth = viewWidth / viewPager.getAdapter().getCount();

        int startX;
        int stopX;


        // In moving mode the line shrinks mid-swipe. With deltaWidth 270: at offset 0 the space is
        // (270-270)/3 = 0, and at offset 0.5 it is (270-135)/3 = 45. startX moves right by the
        // space and stopX loses it, so the line is indicatorWidth minus the space long.
        if (indicatorMoving) {
            int indicatorSpace = (deltaWidth - (int) (positionOffset > 0.5 ?
                    deltaWidth * positionOffset : deltaWidth * (1 - positionOffset))) / 3;

            if (tabWidthMode == TabWidthMode.MODE_WRAP_CONTENT) {
                int trueIndicatorWidth = indicatorWidth;
                // Centers the line under the current tab. For example, a tab at x 0 that is 200
                // wide, with a 60 px line, gives fromX 70.
                int fromX = ((int)tabViews.get(currentPosition).getX() + (tabViews.get(currentPosition).getWidth() - (trueIndicatorWidth)) / 2);
                // Clamped to the last tab, so on the final page toX equals fromX and the line does
                // not move.
                int toIndex = Math.min(currentPosition + 1, tabViews.size() - 1);
                int toX = (int)tabViews.get(toIndex).getX() + (tabViews.get(toIndex).getWidth() - trueIndicatorWidth) / 2;
                // Interpolates linearly between the two centered positions. For example, fromX 70,
                // toX 290 and offset 0.25 give 70 + 55 = 125, before the space is added.
                int exactDeltaWidth = Math.abs(toX - fromX);
                startX = fromX + (int)(positionOffset * exactDeltaWidth) + indicatorSpace;
            } else {
                startX = currentPosition * deltaWidth +
                        (deltaWidth - indicatorWidth) / 2
                        + (int) (positionOffset * deltaWidth)
                        + indicatorSpace;
            }

            stopX = startX + indicatorWidth - indicatorSpace;
        } else {
            if (tabWidthMode == TabWidthMode.MODE_WRAP_CONTENT) {
                // Same centering as the moving wrap-content case but with no shrink, so the line
                // keeps its full length.
                int startXOffset = ((int)tabViews.get(currentPosition).getX() + (tabViews.get(currentPosition).getWidth() - (indicatorWidth)) / 2);
                int toIndex = Math.min(currentPosition + 1, tabViews.size() - 1);
                int delteX = Math.abs((int)tabViews.get(toIndex).getX() + (tabViews.get(toIndex).getWidth() - (indicatorWidth)) / 2 - startXOffset);
                startX = startXOffset + (int)(positionOffset * delteX);
            } else {
                startX = currentPosition * deltaWidth
                        + (deltaWidth - indicatorWidth) / 2
                        + (int) (positionOffset * deltaWidth);
            }

            stopX = startX + indicatorWidth;
        }

        // The line is horizontal, indicatorMarginBottom above the bottom edge. For example, a
        // height of 120 and a margin of 12 give y = 108.
        int startY = viewHeight - indicatorMarginBottom;
        int stopY = startY;

        canvas.drawLine(startX, startY, stopX, stopY, indicatorPaint);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (viewPager != null) {
            // Registers again after a detach; removing first keeps a single registration.
            viewPager.removeOnPageChangeListener(this);
            viewPager.addOnPageChangeListener(this);
        }
    }

    /**
     * Both the page listener and the reselect listener are dropped here. Attaching again
     * re-registers the pager listener, but the reselect listener must be set again.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }

        tabReselectedListener = null;
    }

    /**
     * Sets tabMaxWidth, which TabView.onMeasure uses as a cap. Three or more tabs get 40% of the
     * available width, so 1000 px gives 400. Exactly two tabs get half. One tab, or an unspecified
     * width, gets -1, which means no cap.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        final boolean lockedExpanded = widthMode == MeasureSpec.EXACTLY;

        final int childCount = getChildCount();
        if (childCount > 1 && (widthMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.AT_MOST)) {
            if (childCount > 2) {
                tabMaxWidth = (int) (MeasureSpec.getSize(widthMeasureSpec) * 0.4f);
            } else {
                tabMaxWidth = MeasureSpec.getSize(widthMeasureSpec) / 2;
            }
        } else {
            tabMaxWidth = -1;
        }

        // The width is captured before measuring. When an exact width changes while a pager is
        // bound, the current item is applied again so selection and the line match the new layout.
        final int oldWidth = getMeasuredWidth();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int newWidth = getMeasuredWidth();

        if (lockedExpanded && oldWidth != newWidth && viewPager != null) {
            setCurrentItem(currentPosition);
        }
    }


    @Override
    public void onPageScrollStateChanged(int state) {
        scrollState = state;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // ViewPager reports the leftmost visible page here. During a swipe back, that is the
        // target page, with the offset counting down.
        currentPosition = position;

        if (this.positionOffset <= 1.0f) {
            this.positionOffset = positionOffset;
        }

        // Triggers dispatchDraw, which places the line again from the stored position and offset.
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // During a drag, onPageScrolled already tracks the position. Only an idle jump, such as a
        // programmatic change, sets it here. The tab selection follows the new page in both cases.
        if (this.scrollState == ViewPager.SCROLL_STATE_IDLE) {
            currentPosition = position;
        }

        updateTabSelection(position);

        invalidate();
    }


    /**
     * The cast requires a state produced by onSaveInstanceState below. Only the field is restored.
     * The pager is not moved here.
     */
    @Override
    public void onRestoreInstanceState(Parcelable state) {
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        currentPosition = savedState.position;
        requestLayout();
    }

    /**
     * Only currentPosition is saved, on top of the superclass state.
     */
    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);
        savedState.position = currentPosition;
        return savedState;
    }

    /**
     * ViewPager calls onPageSelected only when the item actually changes. The explicit
     * updateTabSelection also marks the tab when the item is already current.
     */
    @Override
    public void setCurrentItem(int item) {
        if (viewPager == null) {
            throw new IllegalStateException("ViewPager has not been bound.");
        }

        viewPager.setCurrentItem(item);
        updateTabSelection(item);
        invalidate();
    }

    /**
     * Set a callback to be invoked when the tab of the current page is clicked again.
     *
     * @param listener Listener to notify
     */
    public void setOnTabReselectedListener(OnTabReselectedListener listener) {
        tabReselectedListener = listener;
    }

    /**
     * The padding is used only when addTab builds a tab. Existing tabs change only after the next
     * notifyDataSetChanged.
     */
    public void setTitlePadding(int padding) {
        titlePadding = padding;
    }

    /**
     * Binding the same instance returns early without rebuilding. After changing its adapter, call
     * notifyDataSetChanged directly. The listener is moved from any previous pager to the new one.
     */
    @Override
    public void setViewPager(ViewPager view) {
        if (viewPager == view) {
            return;
        }

        if (view.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }

        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = view;
        view.addOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    /**
     * Discards every tab, badges included, and builds new ones from the adapter. Needs a bound
     * pager with an adapter.
     */
    @Override
    public void notifyDataSetChanged() {

        removeAllViews();
        tabViews.clear();

        PagerAdapter adapter = viewPager.getAdapter();
        final int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            CharSequence text = adapter.getPageTitle(i);

            if (text == null) {
                text = emptyTitle;
            }

            TabView tabView = addTab(i, text);
            tabViews.add(tabView);
        }

        // A position that is now out of range is clamped to the last page. For example, position 5
        // with 3 pages becomes 2, and with 0 pages it becomes 0.
        if (currentPosition >= count) {
            currentPosition = Math.max(count - 1, 0);
        }

        setCurrentItem(currentPosition);
        requestLayout();
    }

    /**
     * Wrap mode sizes each tab to its title. Equal mode uses zero width with weight 1, so
     * LinearLayout splits the width evenly. Margins apply on both sides in either mode.
     */
    private TabView addTab(int position, CharSequence text) {
        TabView tabView = new TabView(getContext());
        tabView.setOnClickListener(tabClickListener);
        LinearLayout.LayoutParams layoutParams;
        if (tabWidthMode == TabWidthMode.MODE_WRAP_CONTENT) {
            layoutParams = new LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        } else {
            layoutParams = new LayoutParams(
                    0, LayoutParams.MATCH_PARENT, 1f);
        }

        layoutParams.setMargins(titleMargin, 0, titleMargin, 0);
        // Lets the click listener map a tapped view back to its page index.
        tabView.position = position;
        tabView.setLayoutParams(layoutParams);

        // The title becomes child 0 of the TabView. updateTabSelection relies on this index, and
        // badges added later follow it.
        TextView textView = createTextView(getContext());
        textView.setFocusable(true);
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
        textView.setTextColor(titleColor);
        textView.setSingleLine(true);
        textView.setPadding(titlePadding, 0, titlePadding, 0);
        tabView.addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(tabView, layoutParams);
        return tabView;
    }

    /**
     * Chooses the font-switching view when the use_custom_text_view attribute is set.
     * updateTabSelection only changes fonts on that type.
     */
    private TextView createTextView(Context context) {
        if (useCustomTextView) {
            return new CustomFontTextView(context);
        } else {
            return new TextView(context);
        }
    }

    /**
     * setViewPager already selects currentPosition, so this then moves the pager and tabs to the
     * requested position.
     */
    @Override
    public void bindViewPager(ViewPager viewPager, int position) {
        setViewPager(viewPager);
        setCurrentItem(position);
    }

    /**
     * @param showDotView Whether to show badge dot view or not on the tab, you can specify {@link View#GONE}
     *                    or {@link View#VISIBLE} here.
     */
    public void setBadgeDot(int index, int showDotView, int background) {
        // The index must name an existing tab. The 8dp dot is created once, at the top right, 10dp
        // down and 15dp from the right. Its background is applied only on creation.
        TabView tabView = tabViews.get(index);
        View view = tabView.findViewById(R.id.mBadge);
        if (view == null) {
            view = new View(getContext());
            view.setId(R.id.mBadge);
            view.setBackgroundResource(background);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(DensityUtils.dp2px(8), DensityUtils.dp2px(8));
            layoutParams.gravity = Gravity.RIGHT;
            layoutParams.setMargins(0, DensityUtils.dp2px(10), DensityUtils.dp2px(15), 0);
            tabView.addView(view, layoutParams);
        }

        TextView mTvBadgeCount = tabView.findViewById(R.id.mTvBadgeCount);

        // A visible count badge takes precedence, so the dot stays INVISIBLE while the count
        // shows.
        if (mTvBadgeCount == null) {
            view.setVisibility(showDotView);
        } else {
            if (mTvBadgeCount.getVisibility() != View.VISIBLE) {
                view.setVisibility(showDotView);
            } else {
                view.setVisibility(View.INVISIBLE);
            }
        }
    }


    /**
     * @param showDotView Whether to show badge dot view or not on the tab, you can specify {@link View#GONE}
     *                    or {@link View#VISIBLE} here.
     * @param marginRight  badge dot margin from right
     */
    public void setBadgeDotWithMargin(int index,int marginRight, int showDotView, int background) {
        // Same as setBadgeDot, but with the right margin given in dp. The margin and background
        // take effect only when the dot is first created.
        TabView tabView = tabViews.get(index);
        View view = tabView.findViewById(R.id.mBadge);
        if (view == null) {
            view = new View(getContext());
            view.setId(R.id.mBadge);
            view.setBackgroundResource(background);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(DensityUtils.dp2px(8), DensityUtils.dp2px(8));
            layoutParams.gravity = Gravity.RIGHT;
            layoutParams.setMargins(0, DensityUtils.dp2px(10), DensityUtils.dp2px(marginRight), 0);
            tabView.addView(view, layoutParams);
        }

        TextView mTvBadgeCount = tabView.findViewById(R.id.mTvBadgeCount);

        if (mTvBadgeCount == null) {
            view.setVisibility(showDotView);
        } else {
            if (mTvBadgeCount.getVisibility() != View.VISIBLE) {
                view.setVisibility(showDotView);
            } else {
                view.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * If count less than 100. display the exact number of badge count. or display "99+".
     */
    public void setTabBadgeCount(int index, int count, int backgroundResId) {
        // When no count label exists and count is 0, nothing is created. Counts of 100 and above
        // show "99+". A count of 0 hides the label as INVISIBLE, keeping its space, and a non-zero
        // count hides the dot. The background applies only on creation.
        TabView tabView = tabViews.get(index);
        TextView view = tabView.findViewById(R.id.mTvBadgeCount);
        if (view == null) {
            if (count == 0) {
                return;
            }

            view = new TextView(getContext());
            view.setId(R.id.mTvBadgeCount);
            view.setGravity(Gravity.CENTER);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            view.setTextColor(Color.WHITE);
            view.setSingleLine(true);
            view.setPadding(DensityUtils.dp2px(5), 0, DensityUtils.dp2px(5), 0);
            view.setMinWidth(DensityUtils.dp2px(15));
            view.setMinHeight(DensityUtils.dp2px(15));
            view.setBackgroundResource(backgroundResId);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.RIGHT;
            layoutParams.setMargins(0, DensityUtils.dp2px(5), 0, 0);

            tabView.addView(view, layoutParams);
        }

        if (count < 100) {
            view.setText(String.valueOf(count));
        } else {
            view.setText("99+");
        }

        if (count == 0) {
            view.setVisibility(View.INVISIBLE);
        } else {
            view.setVisibility(View.VISIBLE);
            View mBadge = tabView.findViewById(R.id.mBadge);
            if (mBadge != null) {
                mBadge.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * If count less than 1000. display the exact number of badge count. or display "999+".
     */
    public void setTabBadgeCountLarge(int index, int count, int backgroundResId) {
        // Same rules as setTabBadgeCount, but the cut-off is 1000 and the overflow text is "999+".
        TabView tabView = tabViews.get(index);
        TextView view = tabView.findViewById(R.id.mTvBadgeCount);
        if (view == null) {
            if (count == 0) {
                return;
            }

            view = new TextView(getContext());
            view.setId(R.id.mTvBadgeCount);
            view.setGravity(Gravity.CENTER);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            view.setTextColor(Color.WHITE);
            view.setSingleLine(true);
            view.setPadding(DensityUtils.dp2px(5), 0, DensityUtils.dp2px(5), 0);
            view.setMinWidth(DensityUtils.dp2px(15));
            view.setMinHeight(DensityUtils.dp2px(15));
            view.setBackgroundResource(backgroundResId);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.RIGHT;
            layoutParams.setMargins(0, DensityUtils.dp2px(5), 0, 0);

            tabView.addView(view, layoutParams);
        }

        if (count < 1000) {
            view.setText(String.valueOf(count));
        } else {
            view.setText("999+");
        }

        if (count == 0) {
            view.setVisibility(View.INVISIBLE);
        } else {
            view.setVisibility(View.VISIBLE);
            View mBadge = tabView.findViewById(R.id.mBadge);
            if (mBadge != null) {
                mBadge.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Holds a tab's title and badges. If the measured width exceeds tabMaxWidth, it is measured
     * again at exactly the cap. For example, 500 with a cap of 400 becomes 400. A cap of zero or
     * below disables this.
     */
    @SuppressLint("AppCompatCustomView")
    private class TabView extends FrameLayout {
        private int position;

        public TabView(Context context) {
            super(context, null, 0);
        }

        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);

            if (tabMaxWidth > 0 && getMeasuredWidth() > tabMaxWidth) {
                super.onMeasure(MeasureSpec.makeMeasureSpec(tabMaxWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
            }
        }

        public int getPosition() {
            return position;
        }
    }

    /**
     * setSelected drives the title's colour state list. A custom font title also switches between
     * black and medium weight. A position outside the tab range leaves every tab unselected.
     */
    private void updateTabSelection(int selectedPosition) {
        int tabCount = getChildCount();
        for (int i = 0; i < tabCount; i++) {
            View childView = getChildAt(i);
            boolean isSelected = (i == selectedPosition);
            childView.setSelected(isSelected);
            if (isSelected) {
                View titleLight = ((TabView) childView).getChildAt(0);
                if (titleLight instanceof CustomFontTextView) {
                    ((CustomFontTextView) titleLight).useBlackFont();
                }
            } else {
                View titleDark = ((TabView) childView).getChildAt(0);
                if (titleDark instanceof CustomFontTextView) {
                    ((CustomFontTextView) titleDark).useMediumFont();
                }
            }
        }
    }

    /**
     * Adds the tab position after the superclass state. writeToParcel and the Parcel constructor
     * must read and write the fields in the same order.
     */
    static class SavedState extends BaseSavedState {
        int position;

        public SavedState(Parcelable superState) {
            super(superState);

        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(position);
        }

        private SavedState(Parcel in) {
            super(in);
            position = in.readInt();
        }

        /**
         * The framework uses this creator to rebuild the state from a Parcel when it is restored.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel parcel) {
                return new SavedState(parcel);
            }

            @Override
            public SavedState[] newArray(int i) {
                return new SavedState[i];
            }
        };

    }

    /**
     * Set through setOnTabReselectedListener and cleared when the view detaches from the window.
     */
    public interface OnTabReselectedListener {

        /**
         * Called when a tab that is already selected is chosen again by the user.
         *
         * @param position The position of the current selected tab.
         */
        void onTabReselected(int position);
    }
}
