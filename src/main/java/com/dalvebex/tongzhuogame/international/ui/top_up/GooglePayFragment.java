/*
 * Hosts a web top-up page in a WebView and connects it to Play Billing and rewarded ads through
 * methods the page calls under the JavaScript name "TZ". bindViews must run first: it styles the
 * title bar from URL query parameters, loads the URL with user and device parameters, creates the
 * billing client and replays unfinished purchases. A coin purchase starts with rechargeCoins,
 * which stores the product, price and currency; startBilling then connects, the setup listener
 * queries the SKU and launchBillingFlow opens the purchase screen. Finished purchases go to the
 * presenter by fromType, and this view's onPurchaseVerified and onOrderCreated consume them, post
 * an event and log the sale. releaseHolders stops billing reconnects and destroys the WebView.
 */
package com.dalvebex.tongzhuogame.international.ui.top_up;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import butterknife.BindView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.appsflyer.AppsFlyerLib;
import com.felix.supertoolbar.toolbar.FelixToolbar;
import com.google.gson.Gson;
import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.common.utils.ActivityNavigator;
import com.dalvebex.common.utils.AppVersionUtils;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.common.utils.net.NetUtils;
import com.dalvebex.common.utils.statusbar.StatusBarUtils;
import com.dalvebex.model.top_up.VipOrdersInfo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.app.di.SdkModule;
import com.dalvebex.tongzhuogame.international.ui.home.dialog.CommonDialog;
import com.dalvebex.tongzhuogame.international.ui.top_up.di.DaggerTopUpComponent;
import com.dalvebex.tongzhuogame.international.ui.top_up.vip.TopUpPresenter;
import com.dalvebex.tongzhuogame.international.ui.top_up.vip.TopUpView;
import com.dalvebex.tongzhuogame.international.ui.visitor.GooglePayDialogFragment;
import com.dalvebex.tongzhuogame.international.utils.DeepLinkRouter;
import com.dalvebex.tongzhuogame.international.utils.UrlParser;
import com.dalvebex.tongzhuogame.international.utils.UrlWithParams;
import com.dalvebex.tongzhuogame.international.utils.ViewAnimations;
import com.dalvebex.tongzhuogame.international.utils.location.DistanceUtils;
import com.dalvebex.tongzhuogame.international.utils.widget.WebUrls;
import com.dalvebex.tongzhuogame.international.utils.widget.web_view.PayWebView;
import app.reward.RewardAdManager;
import app.reward.RewardCallback;
import app.statistics.AppsFlyerTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import app.core.log.Logger;

public class GooglePayFragment extends BaseFragment<TopUpView, TopUpPresenter> implements TopUpView, RewardCallback {

    /**
     * A fromType equal to this sends purchases to presenter.consumePurchase; any other value,
     * including 0 from a missing argument, sends them to presenter.onPurchaseVerified.
     */
    public static final int TYPE_COINS = 1;
    /**
     * Keys of navStyles, matched against the navigationbar_type query parameter of the page URL.
     */
    private static final String STYLE_HIDDEN = "0"; // 完全沉浸
    private static final String STYLE_TOOLBAR = "1"; // title与工具栏
    private static final String STYLE_TITLE_TEXT = "2"; // 沉浸式,居中字体

    /**
     * Built in initWebView rather than bound from the layout, and set to null in releaseHolders,
     * which is why callJs checks it.
     */
    PayWebView payWebView;
    @Inject
    EventBus eventBus;
    @Inject
    Resources resources;
    @Inject
    Gson gson;
    @Inject
    NetUtils netUtils;
    @Inject
    DeepLinkRouter pageRouter;
    @BindView(R.id.webViewContainer)
    FrameLayout webViewContainer;
    @BindView(R.id.mMaskView)
    View mMaskView;
    @BindView(R.id.mRootView)
    View mRootView;
    @BindView(R.id.mTitleBar)
    FelixToolbar mTitleBar;
    @BindView(R.id.mTitleBar1)
    RelativeLayout mTitleBar1;
    @BindView(R.id.mBackIV)
    ImageView mBackIV;
    @BindView(R.id.mTitleTextView)
    TextView mTitleTextView;
    /**
     * Set by rechargeCoins and read by startBilling and querySkuDetails; currencyCode and price
     * are only used for purchase logging after a consume.
     */
    private String productId;
    private String currencyCode;
    private long price;
    private int fromType;
    private String chargeType;
    private BillingClient billingClient;
    private final static int REQUEST_CODE = 1010;
    /**
     * Static, so it is shared by every instance; initNavStyles refills it on each bindViews, and
     * each entry acts on the views of the fragment that last filled it.
     */
    private static final Map<String, NavStyle> navStyles = new HashMap<>();
    /**
     * Cleared in releaseHolders before the connection ends, so onBillingServiceDisconnected stops
     * reconnecting.
     */
    private boolean billingRetryEnabled = true;

    /**
     * evaluateJavascript needs API 19 or higher; older devices run the same "javascript:" string
     * as a URL instead.
     */
    private void callJs(String js) {
        if (payWebView != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                payWebView.evaluateJavascript(js, null);
            } else {
                payWebView.loadUrl(js);
            }
        }
    }

    /**
     * Used by startBilling. Response code 0 (OK) hides the progress with success and queries the
     * stored product; any other code hides it and shows the code in an error toast. A disconnect
     * reconnects with this same listener, so a later successful setup queries the SKU again.
     */
    private BillingClientStateListener billingSetupListener = new BillingClientStateListener() {
        @Override
        public void onBillingSetupFinished(BillingResult billingResult) {
            Logger.debug("onBillingSetupFinished:" + billingResult.getDebugMessage());
            if (billingResult.getResponseCode() == 0) {
                stopProgress(true);
                if (!TextUtils.isEmpty(productId)) {
                    querySkuDetails();
                }
            } else {
                stopProgress(false);
                ToastUtils.showError("google pay not support! error code: " + billingResult.getResponseCode());
            }
        }

        @Override
        public void onBillingServiceDisconnected() {
            if (billingRetryEnabled) {
                billingClient.startConnection(billingSetupListener);
            }
        }
    };

    /**
     * Code 0 (OK) and code 7 (item already owned) both hand the delivered purchases on; other
     * codes, such as a user cancel, are ignored here and do not stop the progress shown by
     * startBilling.
     */
    private PurchasesUpdatedListener purchaseListener = (billingResult, purchases) -> {
        Logger.debug("onPurchasesUpdated:" + billingResult.getResponseCode());
        if (billingResult.getResponseCode() == 0 || billingResult.getResponseCode() == 7) {
            if (purchases != null) {
                for (Purchase purchase : purchases) {
                    if (fromType == TYPE_COINS) {
                        // 内购充值
                        presenter.consumePurchase(purchase);
                    } else {
                        // vip 充值
                        presenter.onPurchaseVerified(purchase);
                    }
                }
            }
        }
    };

    /**
     * Called from bindViews before the URL is loaded, so the mask covers the page until loading
     * finishes.
     */
    private void initWebView() {
        payWebView = new PayWebView(getActivity());
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webViewContainer.addView(payWebView, lp);
        payWebView.setVerticalScrollBarEnabled(false);
        payWebView.onResume();

        // Start time for the load timings; state 1 logs the time to start and state 2 logs the
        // time to finish and fades out the mask over 200 ms.
        long t = System.currentTimeMillis();
        payWebView.setLoadAction(state -> {
            if (state == 1) {
                Logger.debug("web start:" + (System.currentTimeMillis() - t));
            }
            if (state == 2) {
                Logger.debug("web finish:" + (System.currentTimeMillis() - t));
                ViewAnimations.fadeOut(mMaskView, 200);
            }
        });

        // Pages that open a new window get a second PayWebView stacked over the first in the same
        // container; it is handed back through the WebViewTransport in msg, and it removes itself
        // when the page closes that window.
        payWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message msg) {
                PayWebView popupWebView = new PayWebView(getActivity());
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                webViewContainer.addView(popupWebView, lp);

                WebView.WebViewTransport transport = (WebView.WebViewTransport) msg.obj;
                transport.setWebView(popupWebView);
                msg.sendToTarget();
                popupWebView.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onCloseWindow(WebView window) {
                        super.onCloseWindow(window);
                        if (popupWebView != null) {
                            webViewContainer.removeView(popupWebView);
                        }
                    }
                });
                return true;
            }
        });

        // The two-argument newInstance puts no "needRound", so getBoolean returns false and the
        // corners stay square.
        if (getArguments().getBoolean("needRound")) {
            payWebView.setRadius(com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(15.0F));
            mMaskView.setBackgroundResource(R.drawable.bg_1e2136_15);
        }
    }

    /**
     * Asks for details of the single stored product as an "inapp" item and launches the flow for
     * the first returned SKU that matches it. If the query fails or nothing matches, no flow
     * opens; the progress was already hidden by the setup listener.
     */
    private void querySkuDetails() {
        List<String> skuList = new ArrayList<>();
        skuList.add(productId);
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType("inapp");
        billingClient.querySkuDetailsAsync(params.build(), (billingResult, skuDetailsList) -> {
            Logger.debug("querySkuDetailsAsync:" + billingResult.getResponseCode() + " -- " + billingResult.getDebugMessage() + String.valueOf(skuDetailsList));
            if (billingResult.getResponseCode() == 0 && skuDetailsList != null) {
                for (SkuDetails skuDetails : skuDetailsList) {
                    String sku = skuDetails.getSku();
                    Logger.debug("sku:" + sku);
                    if (productId.equals(sku)) {
                        launchBillingFlow(skuDetails);
                        return;
                    }
                }
            }
        });
    }

    /**
     * Must run before applyNavStyleFromUrl, which looks styles up in this map.
     */
    private void initNavStyles() {
        navStyles.put(STYLE_HIDDEN, new HiddenNavStyle());
        navStyles.put(STYLE_TOOLBAR, new ToolbarNavStyle());
        navStyles.put(STYLE_TITLE_TEXT, new TitleTextNavStyle());
    }

    /**
     * Shows the toolbar and hides the centred title bar; its back button finishes the activity.
     * Colours must be in a form Color.parseColor accepts, such as "#1E2136", and an unparseable
     * value makes it throw; empty or null arguments leave that attribute unchanged.
     */
    public class ToolbarNavStyle implements NavStyle {
        @Override
        public void applyStyle(String bgColor, String title, String titleColor) {
            mTitleBar.setLeftButtonClickListener(v -> getActivity().finish());
            mTitleBar.setVisibility(View.VISIBLE);
            mTitleBar1.setVisibility(View.GONE);
            if (bgColor != null && !bgColor.isEmpty()) {
                mTitleBar.setBackgroundColor(Color.parseColor(bgColor));
            }
            if (title != null && !title.isEmpty()) {
                mTitleBar.setToolBarTitle(title);
            }
            if (titleColor != null && !titleColor.isEmpty()) {
                TextView tvTitle = mTitleBar.findViewById(R.id.mTvTitle);
                tvTitle.setTextColor(Color.parseColor(titleColor));
            }
        }
    }

    /**
     * Shows the centred title bar and hides the toolbar; bgColor is not used by this style.
     */
    public class TitleTextNavStyle implements NavStyle {
        @Override
        public void applyStyle(String bgColor, String title, String titleColor) {
            mBackIV.setOnClickListener(v -> getActivity().finish());
            mTitleBar.setVisibility(View.GONE);
            mTitleBar1.setVisibility(View.VISIBLE);
            if (title != null && !title.isEmpty()) {
                mTitleTextView.setText(title);
            }
            if (titleColor != null && !titleColor.isEmpty()) {
                mTitleTextView.setTextColor(Color.parseColor(titleColor));
            }
        }
    }

    /**
     * Hides both title bars so the page fills the screen.
     */
    public class HiddenNavStyle implements NavStyle {
        @Override
        public void applyStyle(String bgColor, String title, String titleColor) {
            mTitleBar.setVisibility(View.GONE);
            mTitleBar1.setVisibility(View.GONE);
        }
    }

    /**
     * Applies one title-bar layout; bgColor and titleColor arrive with a "#" prefix added by
     * applyNavStyleFromUrl.
     */
    public interface NavStyle {
        void applyStyle(String bgColor, String title, String titleColor);
    }


    /**
     * Replays every purchase the billing client still reports for "inapp" items, routed by
     * fromType in the same way as purchaseListener. bindViews calls it once the first connection
     * is set up.
     */
    private void restoreInAppPurchases() {
        for (Purchase purchase : billingClient.queryPurchases("inapp").getPurchasesList()) {
            if (fromType == TYPE_COINS) {
                // 内购充值
                presenter.consumePurchase(purchase);
            } else {
                // vip 充值
                presenter.onPurchaseVerified(purchase);
            }
        }
    }

    /**
     * Skips the replay while the billing client is not connected.
     */
    private void restoreIfReady() {
        if (billingClient.isReady()) {
            restoreInAppPurchases();
        }
    }

    /**
     * Consumes through the coin path, which also tells the page rechargeCoinsSuccess.
     */
    @Override
    public void onPurchaseVerified(Purchase purchase) {
        // 内购充值
        consumeRechargePurchase(purchase);
    }

    /**
     * Consumes through the VIP path; the order details are not used here.
     */
    @Override
    public void onOrderCreated(Purchase purchase, VipOrdersInfo vipOrdersInfo) {
        // vip 充值
        consumeVipPurchase(purchase);
    }

    @Override
    public void showLoading() {
    }

    /**
     * Hides any progress before warning, so a failing presenter step does not leave the spinner
     * up.
     */
    @Override
    public void showMessage(@StringRes int resId) {
        stopProgress(false);
        ToastUtils.showWarning(resId);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_dynamic_act;
    }

    /**
     * Falls back to the default bus when the field has not been set.
     */
    @Override
    @NonNull
    protected EventBus eventBus() {
        if (eventBus == null) {
            eventBus = EventBus.getDefault();
        }
        return eventBus;
    }

    /**
     * Only the presenter comes from the component; the fields marked for injection are not filled
     * here.
     */
    @Override
    protected void initInjection() {
        presenter = DaggerTopUpComponent.builder()
                .appComponent(AppLike.getInstance().appComponent())
                .build()
                .getHelper();
    }

    /**
     * Reads chargeType and fromType before the URL is built, and sets up the nav styles before
     * they are applied. When the URL is empty, no page is loaded and no billing client is created.
     */
    @Override
    protected void bindViews(View view) {
        super.bindViews(view);

        initNavStyles();
        Bundle bundle = getArguments();
        if (bundle != null) {
            chargeType = bundle.getString("chargeType");
            fromType = bundle.getInt("fromType");
        }
        initWebView();

        mRootView.setFitsSystemWindows(false);

        // Falls back to a fixed country code when none is known.
        String country = DistanceUtils.getCountryCode();
        if (TextUtils.isEmpty(country)) {
            country = "ID";
        }

        String url = getArguments().getString("url");

        // 应用url参数中的导航栏样式
        applyNavStyleFromUrl(url);

        if (!TextUtils.isEmpty(url)) {
            UrlWithParams.Builder builder = new UrlWithParams.Builder(url)
                    .addParam("uid", String.valueOf(AppLike.selfUid()))
                    .addParam("token", String.valueOf(AppLike.token()))
                    .addParam("platform", "android")
                    .addParam("country", country)
                    .addParam("channel", AppsFlyerLib.getInstance().getOutOfStore(AppLike.getContext()))
                    .addParam("appVersion", String.valueOf(AppVersionUtils.getVersionCode(AppLike.getContext())));
            if (!TextUtils.isEmpty(chargeType)) { // hint当前选中的充值方式
                builder.addParam("chargeType", chargeType);
            }
            // The first build() produces the builder's result and the second turns it into the
            // final URL string.
            String netUrl = builder.build().build();


            payWebView.loadUrl(netUrl);
            // Exposes every @JavascriptInterface method of this fragment to the page as the object
            // "TZ".
            payWebView.addJavascriptInterface(this, "TZ");
            // Purchase results from any flow started on this client arrive in purchaseListener.
            billingClient = BillingClient.newBuilder(getContext()).enablePendingPurchases().setListener(purchaseListener).build();
            // This first connection only replays unfinished purchases; a later startBilling
            // connects again with billingSetupListener to buy.
            billingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    if (billingResult.getResponseCode() == 0) {
                        // 重新拉起未完成的订单
                        restoreInAppPurchases();
                    }
                }

                @Override
                public void onBillingServiceDisconnected() {
                }
            });
            if (fromType == TYPE_COINS) {
                // 内购充值
                presenter.reconnectBilling();
            } else {
                // vip 充值
                presenter.queryProducts();
            }

            // The VIP legal page is drawn under a translucent status bar, with the title bar moved
            // down to clear it.
            if (netUrl.contains(WebUrls.vipLegalUrl())) {
                StatusBarUtils.adjustTitleBar(getActivity(), mTitleBar);
                StatusBarUtils.applyTranslucent(getActivity());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * vip充值回调
     */
    private void consumeVipPurchase(Purchase purchase) {
        Logger.debug("onConsumeResponse");
        ConsumeParams consumeParams =
                ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
        billingClient.consumeAsync(consumeParams, (billingResult, purchaseToken) -> {
            Logger.debug("onConsumeResponse code = " + billingResult.getResponseCode() + " ,  msg = " + billingResult.getDebugMessage());
            if (billingResult.getResponseCode() == 0) {
                stopProgress(true);
                ((TopUpPresenter) presenter).restorePurchases();
                eventBus.post(new TopUpPlaceholder());
                // 关闭dialog
                if (visitorCallback != null) {
                    visitorCallback.dismiss();
                }
                if (SdkModule.trackingEnabled) {
                    if (!TextUtils.isEmpty(currencyCode)) {
                        AppsFlyerTracker.logPurchase(currencyCode, price, "Google Play");
                    }
                }
            }
        });
    }

    /**
     * 内购充值回调
     */
    private void consumeRechargePurchase(Purchase purchase) {
        Logger.debug("onConsumeResponse");
        ConsumeParams consumeParams =
                ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
        billingClient.consumeAsync(consumeParams, (billingResult, purchaseToken) -> {
            Logger.debug("onConsumeResponse code = " + billingResult.getResponseCode() + " ,  msg = " + billingResult.getDebugMessage());
            if (billingResult.getResponseCode() == 0) {
                stopProgress(true);
                eventBus.post(new TopUpPlaceholder());
                callJs("javascript:rechargeCoinsSuccess()");

                if (SdkModule.trackingEnabled) {
                    if (!TextUtils.isEmpty(currencyCode)) {
                        AppsFlyerTracker.logPurchase(currencyCode, price, "Google Play");
                    }
                }
            }
        });
    }

    /**
     * Lets the page report a purchase made through another channel so it is logged; missing keys
     * give "" for strings and 0 for the price.
     */
    @JavascriptInterface
    public void onThirdRechargeSucc(String args) {
        if (SdkModule.trackingEnabled) {
            try {
                JSONObject json = new JSONObject(args);
                String currencyCode = json.optString("price_currency_code");
                long price = json.optLong("price");
                String channel = json.optString("channel");
                AppsFlyerTracker.logPurchase(currencyCode, price, channel);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Bridge methods run on a WebView background thread, so the back press is posted to the view's
     * thread and skipped when the fragment is detached.
     */
    @JavascriptInterface
    public void openAppToBackPage(String args) {
        payWebView.post(() -> {
            Activity activity = getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
        });
    }

    /**
     * Reads "to_page" from a JSON string; the home URI goes up to the parent screen and any other
     * value goes to the deep-link router. Empty input or malformed JSON does nothing.
     */
    @JavascriptInterface
    public void openAppToPage(String args) {
        if (TextUtils.isEmpty(args)) return;
        try {
            JSONObject json = new JSONObject(args);
            if (!json.isNull("to_page")) {
                if (TextUtils.equals((String) json.get("to_page"), "dalvebex://home")) {
                    ActivityNavigator.navigateUp(getActivity());
                } else {
                    pageRouter.routeUri(getActivity(), (String) json.get("to_page"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads a JSON object such as {"productId":"p1","currencyCode":"USD","price":199}. productId
     * is reset first so malformed JSON leaves it null and starts nothing, while currencyCode and
     * price keep their previous values. A missing key gives "", which startBilling then rejects.
     */
    @JavascriptInterface
    public void rechargeCoins(String args) {
        if (TextUtils.isEmpty(args)) return;
        productId = null;
        try {
            JSONObject json = new JSONObject(args);
            productId = json.optString("productId");
            currencyCode = json.optString("currencyCode");
            price = json.optLong("price");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (productId != null) {
            startBilling();
        }
    }

    /**
     * 开始走google支付
     */
    public void startBilling() {
        if (!TextUtils.isEmpty(productId)) {
            showProgress();
            billingClient.startConnection(billingSetupListener);
        }
    }

    /**
     * 拉起google支付
     *
     * @param skuDetails skuDetails
     */
    private void launchBillingFlow(SkuDetails skuDetails) {
        // 更新主界面
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> {
                        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                .setSkuDetails(skuDetails)
                                .build();
                        billingClient.launchBillingFlow(getActivity(), flowParams);
                    }
            );
        }
    }

    /**
     * This fragment receives the ad result through onRewarded, onLimitReached or onFailed.
     */
    @JavascriptInterface
    public void showRewardAd(String args) {
        RewardAdManager.showAd(getActivity(), this);
    }

    /**
     * Tells the page at once, then adds the reward dialog one second later only if the fragment is
     * still attached.
     */
    @Override
    public void onRewarded() {
        callJs("javascript:rechargeCoinsSuccess()");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isAdded()) return;
                // Allowing state loss: if the screen was left within the second, it shows on return.
                getChildFragmentManager().beginTransaction().add(CommonDialog.newTypedInstance(1, 11), "DiamondDialog").commitAllowingStateLoss();
            }
        }, 1000);
    }

    @Override
    public void onLimitReached() {
        ToastUtils.show(R.string.reward_exceed_limitation);
    }

    @Override
    public void onFailed() {
        ToastUtils.show(R.string.tip_ad_fail);
    }

    /**
     * Reads {"tips":..., "type":...} and posts the toast to the view's thread. A missing type
     * becomes "" and falls to the last branch, which still shows a warning, as does any unknown
     * type; empty tips show nothing.
     */
    @JavascriptInterface
    public void toastTips(String args) {
        String tips = null;
        String mode = "warning";
        try {
            JSONObject json = new JSONObject(args);
            tips = json.optString("tips");
            mode = json.optString("type");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (!TextUtils.isEmpty(tips)) {
            if ("warning".equals(mode)) {
                String finalTips = tips;
                payWebView.post(() -> ToastUtils.showWarning(finalTips));
            } else if ("success".equals(mode)) {
                String finalTips1 = tips;
                payWebView.post(() -> ToastUtils.showSuccess(finalTips1));
            } else if ("error".equals(mode)) {
                String finalTips2 = tips;
                payWebView.post(() -> ToastUtils.showError(finalTips2));
            } else {
                String finalTips3 = tips; // default
                payWebView.post(() -> ToastUtils.showWarning(finalTips3));
            }
        }
    }

    /**
     * Forwards the page's event name to tracking unchanged.
     */
    @JavascriptInterface
    public void trackEvent(String eventName) {
        AppsFlyerTracker.logSimpleEvent(eventName);
    }

    /**
     * 应用url参数中的导航栏样式
     */
    private void applyNavStyleFromUrl(String url) {
        if (url == null || url.isEmpty()) return;
        UrlParser.ParsedUrl parsed = UrlParser.parse(url);
        if (parsed == null || parsed.params == null || parsed.params.size() == 0) return;

        String style = parsed.params.get("navigationbar_type");
        String bgColor = parsed.params.get("background_color");
        if (bgColor != null && !bgColor.isEmpty()) {
            bgColor = "#" + bgColor;
        }
        String title = parsed.params.get("title_text");
        String titleColor = parsed.params.get("title_text_color");
        if (titleColor != null && !titleColor.isEmpty()) {
            titleColor = "#" + titleColor;
        }

        NavStyle navStyle = navStyles.get(style);
        if (navStyle != null) {
            navStyle.applyStyle(bgColor, title, titleColor);
        }
    }

    /**
     * Retries are disabled before endConnection so the disconnect callback cannot reconnect. The
     * bridge is removed and the WebView detached before destroy().
     */
    @Override
    protected void releaseHolders() {
        super.releaseHolders();
        billingRetryEnabled = false;
        billingClient.endConnection();
        billingClient = null;
        if (payWebView != null && webViewContainer != null) {
            payWebView.removeJavascriptInterface("TZ");
            payWebView.removeAllViews();
            webViewContainer.removeView(payWebView);
            payWebView.destroy();
        }
        payWebView = null;
        webViewContainer = null;
    }

    /**
     * Static, so it outlives the fragment; only the five-argument newInstance sets it, and the
     * other factories leave any earlier value in place. It is dismissed after a VIP consume
     * succeeds.
     */
    public static GooglePayDialogFragment visitorCallback;

    /**
     * Also stores the dialog in visitorCallback for dismissal after a VIP purchase.
     */
    public static GooglePayFragment newInstance(String chargeType, String url, boolean needRound, int fromType,
                                                GooglePayDialogFragment googlePayDialogFragment) {
        Bundle bundle = new Bundle();
        bundle.putString("chargeType", chargeType);
        bundle.putString("url", url);
        bundle.putBoolean("needRound", needRound);
        bundle.putInt("fromType", fromType);
        GooglePayFragment googlePayFragment = new GooglePayFragment();
        visitorCallback = googlePayDialogFragment;
        googlePayFragment.setArguments(bundle);
        return googlePayFragment;
    }

    /**
     * Sets no needRound or fromType, so corners stay square and purchases take the VIP path.
     */
    public static GooglePayFragment newInstance(String chargeType, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("chargeType", chargeType);
        bundle.putString("url", url);
        GooglePayFragment googlePayFragment = new GooglePayFragment();
        googlePayFragment.setArguments(bundle);
        return googlePayFragment;
    }

    public static GooglePayFragment newInstance(String chargeType, String url, boolean needRound, int fromType) {
        Bundle bundle = new Bundle();
        bundle.putString("chargeType", chargeType);
        bundle.putString("url", url);
        bundle.putBoolean("needRound", needRound);
        bundle.putInt("fromType", fromType);
        GooglePayFragment googlePayFragment = new GooglePayFragment();
        googlePayFragment.setArguments(bundle);
        return googlePayFragment;
    }
}
