/*
 * Shows a URL in a web view below a collapsing header. An 88 dp flexible space sits above the web
 * content, and scrolling shrinks, lifts and recolors the page title as the header collapses.
 * bindViews creates the web view, loads the URL from the arguments, sizes the space and registers
 * this fragment for scroll callbacks. Scroll events and layout both run updateTitleAndToolbar. The
 * injected component also supplies the presenter, and releaseHolders destroys the web view and
 * drops the color evaluator.
 */
package com.dalvebex.tongzhuogame.international.ui.web_view;

import android.animation.ArgbEvaluator;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.github.ksoichiro.android.observablescrollview.ScrollUtils;
import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.web_view.di.WebViewComponent;
import com.dalvebex.tongzhuogame.international.ui.web_view.mvp.WebViewMvpView;
import com.dalvebex.tongzhuogame.international.ui.web_view.mvp.WebViewPresenter;
import com.dalvebex.tongzhuogame.international.utils.widget.web_view.SystemWebView;
import com.nineoldandroids.view.ViewHelper;
import app.core.log.Logger;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class WebViewFragment extends BaseFragment<WebViewMvpView, WebViewPresenter> implements WebViewMvpView,
        ObservableScrollViewCallbacks {

    @BindView(R.id.flexible_space)
    View mFlexibleSpaceView;
    @BindView(R.id.title)
    TextView mTitleView;
    @BindView(R.id.mTitleBar)
    View mToolbarView;
    @BindView(R.id.scroll)
    ObservableScrollView scrollView;
    @BindView(R.id.webViewContainer)
    FrameLayout webViewContainer;
    SystemWebView webView;

    @Inject
    EventBus eventBus;
    @Inject
    Resources resources;
    private static final String KEY_URL = "OPEN_URL";
    private int toolbarHeight;
    private ArgbEvaluator argbEvaluator;
    private String url;

    @NonNull
    @Override
    protected EventBus eventBus() {
        return eventBus;
    }

    @Override
    protected void initInjection() {
        WebViewComponent component = componentOf(WebViewComponent.class);
        component.inject(this);
        presenter = component.getPresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_web_view;
    }

    /**
     * Maps the scroll position to header state. Take T = toolbarHeight and H = the toolbar view's
     * height; scrollY is clamped to c in [0, T]. The title scale runs from 1 + (T - H/2)/H at c =
     * 0 down to 1 at c = T. Example: T = H = 132 px gives flex 0.5, so the scale is 1.5 at the top
     * and 1.0 after 132 px of scrolling.
     */
    private void updateTitleAndToolbar(int scrollY) {
        // The spacer moves by the raw, unclamped scrollY, so it scrolls away with the content.
        ViewHelper.setTranslationY(mFlexibleSpaceView, -scrollY);
        // 将滚动距离限制在 0 到标题栏高度之间
        int scrollC = (int) ScrollUtils.getFloat(scrollY, 0, toolbarHeight);
        setTopMargin(webViewContainer, scrollC <= toolbarHeight ? 0 : toolbarHeight + DensityUtils.dp2px(44));
        float flex = (toolbarHeight - (mToolbarView.getHeight() / 2)) / (float) mToolbarView.getHeight();

        float ratio = (float) (mTitleView.getWidth() / 2);
        // Setting the pivot at top center keeps the title horizontally centered and anchored at
        // its top edge while it scales.
        ViewHelper.setPivotX(mTitleView, ratio);
        ViewHelper.setPivotY(mTitleView, 0);
        float jobValue = flex * (toolbarHeight - scrollC) / toolbarHeight + 1;
        ViewHelper.setScaleX(mTitleView, jobValue);
        ViewHelper.setScaleY(mTitleView, jobValue);
        // The starting downward offset is H + T minus the scaled title height. With H = T = 132
        // and a 60 px title at scale 1.5, that is 132 + 132 - 90 = 174. needYy then falls linearly
        // to 0 as c reaches T.
        float titleValue = mToolbarView.getHeight() + toolbarHeight - (int) (mTitleView.getHeight() * jobValue);
        int needYy = (int) (titleValue * (toolbarHeight - scrollC) / toolbarHeight);
        int originColor = getResources().getColor(R.color.tz_theme);
        int animaColor = originColor;
        // The fraction c / T blends the color from the theme color to #63637C. Once releaseHolders
        // has nulled the evaluator, the title stays in the theme color.
        if (argbEvaluator != null) {
            animaColor = ((Integer) argbEvaluator.evaluate(
                    (float) scrollC / (float) toolbarHeight,
                    getResources().getColor(R.color.tz_theme),
                    Color.parseColor("#63637C")
            )).intValue();
        }
        mTitleView.setTextColor(animaColor);
        ViewHelper.setTranslationY(mTitleView, needYy);

    }

    public static WebViewFragment newInstance(String openUrl) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_URL, openUrl);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Finishes the host activity outright, without walking the web view's history.
     */
    @OnClick(R.id.mBack)
    public void onBackClick() {
        getActivity().finish();
    }

    private void initWebView() {
        webView = new SystemWebView(getContext().getApplicationContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webViewContainer.addView(webView, layoutParams);
        webView.onResume();
    }

    @Override
    protected void releaseHolders() {
        super.releaseHolders();
        // Detaches the web view before destroying it. Both fields are nulled even when nothing was
        // attached.
        if (webViewContainer != null && webView != null) {
            webViewContainer.removeView(webView);
            webView.removeAllViews();
            webView.destroy();
        }
        webView = null;
        argbEvaluator = null;
    }

    @Override
    protected void bindViews(View rootView) {
        super.bindViews(rootView);
        initWebView();
        argbEvaluator = new ArgbEvaluator();
        url = getArguments().getString(KEY_URL);
        webView.loadUrl(url);
        // The web view and the flexible space both get a top offset of toolbarHeight plus another
        // 44 dp, 88 dp in all, so the content starts below the expanded header.
        toolbarHeight = DensityUtils.dp2px(44);
        int topMargin = toolbarHeight + DensityUtils.dp2px(44);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) webView.getLayoutParams();
        layoutParams.topMargin = topMargin;
        webView.setLayoutParams(layoutParams);
        mFlexibleSpaceView.getLayoutParams().height = topMargin;
        scrollView.setScrollViewCallbacks(this);
        // Runs after layout, when mTitleView and mToolbarView have the real sizes that the scale
        // math divides and multiplies by.
        ScrollUtils.addOnGlobalLayoutListener(mTitleView, () -> {
            Logger.log("mTitleView --- " + mTitleView.getWidth() + ", " + mTitleView.getHeight(), new Object[0]);
            updateTitleAndToolbar(scrollView.getCurrentScrollY());
        });
        webView.setLoadTitle(title -> {
            if (!TextUtils.isEmpty(title)) {
                mTitleView.setText(title);
            }
        });
    }

    /**
     * Skips setLayoutParams when the margin is unchanged, since that call requests a new layout
     * and this code runs on every scroll event.
     */
    private void setTopMargin(View view, int topMargin) {
        FrameLayout.LayoutParams layoutParams =(FrameLayout.LayoutParams) view.getLayoutParams();
        if (layoutParams.topMargin == topMargin) return;
        layoutParams.topMargin = topMargin;
        view.setLayoutParams(layoutParams);
    }

    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
        updateTitleAndToolbar(scrollY);
    }

    @Override
    public void onDownMotionEvent() {

    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {

    }
}
