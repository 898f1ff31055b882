/*
 * Shows one URL in a full-size web view added below a title bar. The web view is created in code
 * after the layout is bound, and its page title replaces the bar's title text. Back presses walk
 * the web history before closing the activity. Optional color and icon resource fields restyle the
 * bar and status bar when non-zero, and the web view follows the activity's pause, resume and
 * destroy calls.
 */
package com.dalvebex.tongzhuogame.international.ui.web_view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.felix.supertoolbar.toolbar.FelixToolbar;
import com.dalvebex.common.utils.statusbar.StatusBarUtils;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BaseTZActivity;
import com.dalvebex.tongzhuogame.international.utils.widget.web_view.SystemWebView;

import org.greenrobot.eventbus.EventBus;

public class WebPageActivity extends BaseTZActivity {

    @BindView(R.id.root)
    LinearLayout mRoot;
    @BindView(R.id.mTitleBar)
    FelixToolbar mTitleBar;
    TextView titleView;
    TextView leftButton;
    SystemWebView webView;
    String url;
    @ColorRes
    int titleBarColor;
    @ColorRes
    int titleTextColorBackground;
    @ColorRes
    int titleTextColor;
    @DrawableRes
    int leftIconRes;

    /**
     * Supplies no EventBus, and injectDependencies is empty because this class has no injected
     * fields.
     */
    @Nullable
    @Override
    protected EventBus getEventBus() {
        return null;
    }

    @Override
    protected void injectDependencies() {

    }


    /**
     * Calls super.onBackPressed rather than onBackPressed, because the override below routes back
     * here and would loop forever.
     */
    private void goBackOrFinish(){
        if (webView.canGoBack()){
            webView.goBack();
        }else {
            super.onBackPressed();
        }
    }

    /**
     * Built with the application context, so the view holds no reference to this activity, and
     * added to mRoot at match-parent size.
     */
    private void initWebView() {
        webView = new SystemWebView(getApplicationContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mRoot.addView(webView, layoutParams);
        webView.onResume();
    }

    private void initTitleBar() {
        titleView = mTitleBar.findViewById(R.id.mTvTitle);
        leftButton = mTitleBar.findViewById(R.id.mLeftButton);
        // A resource id of 0 means unset and leaves the layout's own styling. A non-zero id must
        // name a color resource.
        if (titleTextColorBackground != 0){
            mTitleBar.setBackgroundColor(getResources().getColor(titleTextColorBackground));
        }
        if (titleTextColor != 0){
            titleView.setTextColor(getResources().getColor(titleTextColor));
        }
        if (leftIconRes != 0){
            leftButton.setCompoundDrawablesWithIntrinsicBounds(leftIconRes,0,0,0);
        }
    }

    public static Intent newIntent(String url) {
        Intent intent = new Intent(AppLike.getContext(), WebPageActivity.class);
        intent.putExtra("url", url);
        return intent;
    }

    @Override
    protected void setStatusBar() {
        // With no titleBarColor, the base activity's status-bar styling applies.
        if (titleBarColor != 0){
            StatusBarUtils.setColor(this, getResources().getColor(titleBarColor), 0);
        }else {
            super.setStatusBar();
        }
    }

    @Override
    public void onBackPressed() {
        goBackOrFinish();
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_page);
        ButterKnife.bind(this);
        // The title bar and web view are set up before the URL check, so both exist even when an
        // empty URL finishes the activity at once, and onDestroy still finds a web view to
        // release.
        url = getIntent().getStringExtra("url");
        initTitleBar();
        initWebView();
        mTitleBar.setLeftButtonClickListener(v-> goBackOrFinish());
        // Empty titles are ignored, so the bar keeps its previous text.
        webView.setLoadTitle(title -> {
            if (!TextUtils.isEmpty(title)){
                titleView.setText(title);
            }
        });
        if (TextUtils.isEmpty(url)){
            finish();
        }else {
            webView.loadUrl(url);
        }
    }

    @Override
    protected void onDestroy() {
        // The view is detached from mRoot before destroy, and the field is nulled in every case.
        if (mRoot != null && webView != null) {
            webView.removeAllViews();
            mRoot.removeView(webView);
            webView.destroy();
        }
        webView = null;
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        webView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.onResume();
    }
}
