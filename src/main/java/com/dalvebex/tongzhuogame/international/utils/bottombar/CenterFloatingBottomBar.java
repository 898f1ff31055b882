package com.dalvebex.tongzhuogame.international.utils.bottombar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.ArrayMap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import app.statistics.AppsFlyerTracker;

import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.tongzhuogame.international.R;
import app.core.log.Logger;

/**
 * Horizontal bottom bar kept in step with a bound ViewPager. Taps move the pager, and page changes
 * update titles, icons and the message hint.
 */
public class CenterFloatingBottomBar extends LinearLayout {

    public static final int TAB_MATCH = 0;
    public static final int TAB_LIVE = 1;
    public static final int TAB_DISCOVER = 2;
    public static final int TAB_MESSAGE = 3;
    public static final int TAB_ME = 4;
    private static final int CLICK_INTERVAL_MS = 500;

    private TabContainerView liveTab;
    private TabContainerView discoverTab;
    private TabContainerView matchTab;
    private TabContainerView messageTab;
    private TabContainerView meTab;

    private View matchContainer;
    private View liveContainer;
    private View discoverContainer;
    private View messageContainer;
    private View meContainer;

    private View liveBadge;
    private TextView messageHint;

    private ViewPager viewPager;
    private TabPageChangeListener pageChangeListener;
    private OnTabSelectedListener tabSelectedListener;
    private int currentIndex;
    private ArrayMap<Integer, TabContainerView> tabs;
    private long lastClickTime;

    private Paint dividerPaint;

    /**
     * Static, so the unread count is shared by every bar instance and outlives any single one.
     */
    private static int chatUnreadCount;

    private RelativeLayout rootLayout;

    public CenterFloatingBottomBar(Context context) {
        this(context, null);
    }

    public CenterFloatingBottomBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private int scrollState = 0;

    public CenterFloatingBottomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        tabs = new ArrayMap<>();
        setOrientation(HORIZONTAL);
        // Clipping is off so children may draw outside their own and this layout's bounds.
        setClipChildren(false);
        setClipToPadding(false);

        // The inflate must come before bindViews, and bindViews before registerTabs and
        // setClickListeners, which read the bound fields. Page 0 starts with its title shown.
        LayoutInflater.from(context).inflate(R.layout.ui_bottom_bar, this);
        bindViews();
        initPaint();
        registerTabs();
        setClickListeners();

        matchTab.showTitle();
    }

    private void initPaint() {
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(Color.WHITE);
        dividerPaint.setStyle(Paint.Style.FILL);
    }

    private void bindViews() {
        matchContainer = findViewById(R.id.mMatchContainer);
        liveContainer = findViewById(R.id.mLiveContainer);
        discoverContainer = findViewById(R.id.mDiscoverContainer);
        messageContainer = findViewById(R.id.mMessageContainer);
        meContainer = findViewById(R.id.mMeContainer);

        matchTab = (TabContainerView) findViewById(R.id.mMatchTab);
        liveTab = (TabContainerView) findViewById(R.id.mLiveTab);
        discoverTab = (TabContainerView) findViewById(R.id.mDiscoverTab);
        messageTab = (TabContainerView) findViewById(R.id.mMessageTab);
        meTab = (TabContainerView) findViewById(R.id.mMeTab);
        liveBadge = findViewById(R.id.mLiveBadge);
        messageHint = findViewById(R.id.mMessageHint);
    }

    /**
     * Keys are pager positions and are compared with position in onPageSelected. The live tab is
     * not in the map, so page changes never switch it.
     */
    private void registerTabs() {
        tabs.put(TAB_MATCH, matchTab);
        tabs.put(1, discoverTab);
        tabs.put(2, messageTab);
        tabs.put(3, meTab);
    }

    private void setClickListeners() {
        matchContainer.setOnClickListener(v -> selectTab(TAB_MATCH));
        discoverContainer.setOnClickListener(v -> {
            selectTab(1);
            AppsFlyerTracker.logSimpleEvent("on_tabBar_discover");
        });
        messageContainer.setOnClickListener(v -> selectTab(2));
        meContainer.setOnClickListener(v -> selectTab(3));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        //画底部白色背景
        canvas.drawRect(new Rect(0, DensityUtils.dp(50), getWidth(), getHeight()), dividerPaint);
        super.dispatchDraw(canvas);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clearing viewPager lets bindViewPager bind again after reattach, because it only binds
        // when viewPager is null.
        if (this.viewPager != null && this.pageChangeListener != null) {
            this.viewPager.removeOnPageChangeListener(this.pageChangeListener);
            this.viewPager = null;
            this.pageChangeListener = null;
        }

        this.tabSelectedListener = null;

        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The state must come from onSaveInstanceState. If no pager is bound yet, the index is
        // kept but the pager does not move.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        this.currentIndex = savedState.selectedIndex;
        this.setCurrentItem(this.currentIndex);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        ss.selectedIndex = this.currentIndex;
        return ss;
    }


    public void onShown() {

    }

    public void onHidden() {
    }


    /**
     * Counts 1 to 99 show as digits and 100 or more as "99+". Zero or less leaves the text
     * untouched. Visibility is handled by refreshMessageTab.
     */
    public void setChatTabUnreadCount(int unReadCount) {
        chatUnreadCount = unReadCount;
        if (unReadCount > 0) {
            if (unReadCount < 100) {
                messageHint.setText(String.valueOf(unReadCount));
            } else {
                messageHint.setText("99+");
            }
        }

    }

    /**
     * Only the pager moves here, and the tab visuals follow through onPageSelected.
     */
    public void setCurrentItem(int index) {
        Logger.log("setCurrentItem:" + index);
        if (this.viewPager != null) {
            this.viewPager.setCurrentItem(index);
        }
    }


    public void setOnTabSelectedListener(OnTabSelectedListener onTabSelectedListener) {
        this.tabSelectedListener = onTabSelectedListener;
    }


    /**
     * Holds the selected page index. writeToParcel and the Parcel constructor must keep the same
     * field order.
     */
    static class SavedState extends BaseSavedState {
        int selectedIndex;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            this.selectedIndex = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(this.selectedIndex);
        }

        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }

    public interface OnTabSelectedListener {
        boolean canSelectTab(int index);

        void onTabSelected(int index);

        void onTabReselected(int index);

        void onTabUnselected(int index);
    }

    /**
     * Only the first call binds. Later calls are ignored until detach clears viewPager.
     */
    public void bindViewPager(@NonNull final ViewPager pager) {
        if (this.viewPager == null) {
            this.viewPager = pager;
            this.pageChangeListener = new TabPageChangeListener();
            this.viewPager.addOnPageChangeListener(pageChangeListener);
        }
    }

    private class TabPageChangeListener implements ViewPager.OnPageChangeListener {
        TabPageChangeListener() {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // The selected page shows its title and the rest show icons. currentIndex is set
            // before refreshMessageTab, which reads it.
            for (int i = 0; i < tabs.size(); i++) {
                int index = tabs.keyAt(i);
                if (index == position) {
                    tabs.get(index).showTitle();
                } else {
                    tabs.get(index).showIcon();
                }
            }
            currentIndex = position;
            refreshMessageTab();
            if (tabSelectedListener != null) {
                tabSelectedListener.onTabSelected(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            scrollState = state;
        }
    }

    /**
     * With no unread chats nothing changes. On page 2 the tab icon shows, and on other pages the
     * hint replaces it.
     */
    public void refreshMessageTab() {
        if (chatUnreadCount == 0) {
            return;
        }
        if (currentIndex == 2) {
            messageHint.setVisibility(GONE);
            messageTab.setVisibility(VISIBLE);
        } else {
            messageHint.setVisibility(VISIBLE);
            messageTab.setVisibility(GONE);
        }
    }

    /**
     * Taps do nothing until the pager has an adapter. A different page can be vetoed by
     * canSelectTab, while the same page reports onTabReselected. onTabSelected arrives later from
     * the pager callback.
     */
    private void selectTab(int index) {
        //default action for all tabs
        long currentClickTime = System.currentTimeMillis();
        lastClickTime = currentClickTime;
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        if (this.viewPager.getCurrentItem() != index) {
            if (tabSelectedListener != null) {
                boolean canSelect = tabSelectedListener.canSelectTab(index);
                if (!canSelect) {
                    return;
                }
            }
            setCurrentItem(index);
        } else {
            if (tabSelectedListener != null) {
                tabSelectedListener.onTabReselected(index);
            }
        }
    }

    public void setCurrentItemSmooth(int index, boolean smoothScroll) {
        if (viewPager != null) {
            viewPager.setCurrentItem(index, smoothScroll);
        }
    }

    public void setLiveBadgeVisibility(int visibility) {
        liveBadge.setVisibility(visibility);
    }
}
