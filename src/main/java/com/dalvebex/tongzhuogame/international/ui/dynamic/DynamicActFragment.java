/*
 * Shows a web page in a WebView and exposes this fragment to the page's JavaScript as the "TZ" and
 * "TzAndroid" bridges. bindViews reads the URL from the arguments and styles the title bar from
 * the URL's query parameters. When the URL is on a listed https host and "direct" is not set, it
 * appends the user's identity parameters, then loads the page. Bridge methods run on the WebView's
 * JavaScript thread and share the volatile trustedPage flag, which is recomputed on every load
 * event, to decide whether to hand out session data or act for the user. Calls into the page go
 * through evaluateJs. Downloads go through a storage permission request to a download service,
 * whose progress events drive the circular progress bar.
 */
package com.dalvebex.tongzhuogame.international.ui.dynamic;

import android.Manifest;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.felix.supertoolbar.toolbar.FelixToolbar;
import com.google.gson.Gson;
import com.ironsource.mediationsdk.IronSource;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.common.utils.ActivityNavigator;
import com.dalvebex.common.utils.AppVersionUtils;
import com.dalvebex.common.utils.file.FileNameUtils;
import com.dalvebex.common.utils.file.PathManager;
import com.dalvebex.common.utils.net.NetUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.common.utils.system.RandomStrings;
import com.dalvebex.common.utils.ui.ThemeUtils;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.model.game_live.ShareInnerInfo;
import com.dalvebex.model.user_info.FriendRepo;
import com.dalvebex.model.user_info.types.Friend;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.dynamic.download.DownloadPresenter;
import com.dalvebex.tongzhuogame.international.ui.dynamic.download.DownloadView;
import com.dalvebex.tongzhuogame.international.ui.dynamic.di.DynamicActComponent;
import com.dalvebex.tongzhuogame.international.ui.dynamic.event.DownloadEvent;
import com.dalvebex.tongzhuogame.international.ui.dynamic.event.DownloadFileConfig;
import com.dalvebex.tongzhuogame.international.ui.feed.FeedPublishActivity;
import com.dalvebex.tongzhuogame.international.ui.home.FeedInfoHolder;
import com.dalvebex.tongzhuogame.international.ui.home.HomeActivity;
import com.dalvebex.tongzhuogame.international.ui.home.di.HomeActivityComponent;
import com.dalvebex.tongzhuogame.international.ui.home.dialog.CommonDialog;
import com.dalvebex.tongzhuogame.international.ui.home.dialog.SignInDialog;
import com.dalvebex.tongzhuogame.international.ui.share_inner.ShareBottomActivity;
import com.dalvebex.tongzhuogame.international.ui.top_up.TopUpPlaceholder;
import com.dalvebex.tongzhuogame.international.utils.DeepLinkRouter;
import com.dalvebex.tongzhuogame.international.utils.PermissionSettings;
import com.dalvebex.tongzhuogame.international.utils.UrlParser;
import com.dalvebex.tongzhuogame.international.utils.UrlWithParams;
import com.dalvebex.tongzhuogame.international.utils.ViewAnimations;
import com.dalvebex.tongzhuogame.international.utils.widget.CircleProgressBar;
import com.dalvebex.tongzhuogame.international.utils.widget.TipsFragment;
import com.dalvebex.tongzhuogame.international.utils.widget.bottommenu.BottomShareFragment;
import com.dalvebex.tongzhuogame.international.utils.widget.bottommenu.WebShareCallback;
import com.dalvebex.tongzhuogame.international.utils.widget.web_view.SystemWebView;

import app.chat.notify.ConversationManager;
import app.reward.RewardAdManager;
import app.reward.RewardCallback;
import app.statistics.AppsFlyerTracker;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements DownloadView to receive download progress from the presenter and RewardCallback to
 * react to reward ad outcomes.
 */
public class DynamicActFragment extends BaseFragment<DownloadView, DownloadPresenter> implements DownloadView, RewardCallback {

  /**
   * Argument key under which each of the three factory methods stores the page URL.
   */
  private static final String OPEN_URL_KEY = "OPEN_URL";
  /**
   * Compared in handleDownload with the MIME type derived from the download URL's extension.
   */
  private static final String APK_MIME_TYPE = "application/vnd.android.package-archive";
  /**
   * Package that handleDownload launches, instead of downloading, when it is installed.
   */
  private static final String HZTERS_PACKAGE = "com.dalvebex.hzters";
  /**
   * Values of the navigationbar_type query parameter, used as keys of styleHandlers; any other
   * value leaves the title bars as the layout defines them.
   */
  private static final String NAV_TYPE_HIDDEN = "0";
  private static final String NAV_TYPE_TOOLBAR = "1";
  private static final String NAV_TYPE_CUSTOM = "2";
  /** The app's own web hosts (and their subdomains): only their https pages get the user's parameters and the bridge. */
  private static final String[] TRUSTED_HOSTS = {"app.example", "decoration.example", "web-activity.example", "web.moments.example"};

  /**
   * The injected fields are filled by initInjection from the host activity's component; under any
   * other host activity they stay null.
   */
  @Inject
  EventBus eventBus;
  @Inject
  Resources resources;
  @Inject
  DeepLinkRouter pageRouter;
  @Inject
  NetUtils netUtils;
  @Inject
  Gson gson;
  /**
   * Used by sendText to send chat messages on behalf of the user.
   */
  @Inject
  ConversationManager messageSender;
  /**
   * Read synchronously by getFriendList on the bridge thread.
   */
  @Inject
  FriendRepo friendRepo;

  /**
   * Two alternative title bars: this toolbar and the custom layout mTitleBar1; the style handlers
   * make at most one of them visible.
   */
  @BindView(R.id.mTitleBar)
  FelixToolbar mTitleBar;
  @BindView(R.id.mTitleBar1)
  RelativeLayout mTitleBar1;
  @BindView(R.id.mTitleTextView)
  TextView mTitleTextView;
  @BindView(R.id.mBackIV)
  ImageView mBackIV;
  @BindView(R.id.webViewContainer)
  FrameLayout webViewContainer;
  /**
   * Covers the web view until the page reports its finish event, then fades out.
   */
  @BindView(R.id.mMaskView)
  View mMaskView;

  /**
   * Besides showing progress, its tag holds the latest DownloadEvent, which a click opens in the
   * detail dialog.
   */
  @BindView(R.id.mProgressBar)
  CircleProgressBar mProgressBar;
  /**
   * Visible only when the opened URL is exactly the mall URL checked in bindViews.
   */
  @BindView(R.id.mIvRewarded)
  ImageView mIvRewarded;

  /**
   * Returns the injected bus, so it is null until initInjection has run.
   */
  @NonNull
  @Override
  protected EventBus eventBus() {
    return eventBus;
  }

  @Override
  protected int getLayoutRes() {
    return R.layout.fragment_dynamic_act;
  }

  /**
   * Created in initWebView and set to null in releaseHolders; onPause, onResume, onBackPressed and
   * toastTips use it without a null check, so they require the views to be bound.
   */
  SystemWebView webView;

  /**
   * Set by the page through the bridge; while true, every back press is handed to the page instead
   * of being handled natively.
   */
  private boolean interceptBackPressed;
  /**
   * Set by the page; while true, a back press with no web history asks for confirmation before
   * leaving.
   */
  private boolean backPressTips;
  /**
   * The confirmation dialog that is currently shown, kept so that a second back press dismisses it
   * instead of opening another.
   */
  private TipsFragment tipsFragment;
  private int sequence;
  /**
   * The URL from the arguments, possibly rewritten with user parameters; it is passed to each
   * download as the page it came from.
   */
  private String url;
  /**
   * Volatile because load callbacks write it on the main thread and bridge methods read it on the
   * JavaScript thread.
   */
  private volatile boolean trustedPage;
  /**
   * Created lazily by initShareDialog; its callbackManager must receive activity results, which
   * onActivityResult forwards.
   */
  private ShareDialog shareDialog;
  private CallbackManager callbackManager;

  private static boolean isTrustedPage(String url) {
    Uri uri = TextUtils.isEmpty(url) ? null : Uri.parse(url);
    if (uri == null || uri.getHost() == null || !"https".equals(uri.getScheme())) return false;
    for (String host : TRUSTED_HOSTS) {
      if (uri.getHost().equals(host) || uri.getHost().endsWith("." + host)) return true;
    }
    return false;
  }

  private void openInBrowser(String url) {
    Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.addCategory(Intent.CATEGORY_BROWSABLE);
    intent.setData(Uri.parse(url));
    startActivity(intent);
  }

  /**
   * Idempotent: the dialog and callback manager are created once and reused. The share outcome is
   * only reported with a toast.
   */
  private void initShareDialog() {
    if (shareDialog == null) {
      shareDialog = new ShareDialog(this);
      callbackManager = CallbackManager.Factory.create();
      shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
        @Override
        public void onSuccess(Sharer.Result result) {
          ToastUtils.success(R.string.clipboard_success);
        }

        @Override
        public void onCancel() {
          ToastUtils.info(R.string.clipboard_cancel);
        }

        @Override
        public void onError(FacebookException e) {
          ToastUtils.error(R.string.clipboard_error);
        }
      });
    }
  }

  /**
   * Creates the WebView with the application context rather than the activity and fills the
   * container with it. It must run before bindViews loads the URL.
   */
  private void initWebView() {
    webView = new SystemWebView(getContext().getApplicationContext());
    FrameLayout.LayoutParams params =
        new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    webViewContainer.addView(webView, params);
    webView.setVerticalScrollBarEnabled(false);
    webView.onResume();
    // Start time for the debug logs, so each logged value is the milliseconds since the WebView
    // was created.
    long l = System.currentTimeMillis();
    // Load events: 1 logs the start time and 2 logs the finish time and fades the mask out over
    // 200 ms. Every event first re-checks trust against the URL now shown, so navigating to an
    // unlisted host turns off the gated bridge methods.
    webView.setLoadAction(integer -> {
      // the page shown now decides whether the bridge hands out the session or acts for the user
      trustedPage = isTrustedPage(webView.getUrl());
      if (integer == 1) {
        timber.log.Timber.d("web start:" + (System.currentTimeMillis() - l), new Object[0]);
      }
      if (integer == 2) {
        timber.log.Timber.d("web finish:" + (System.currentTimeMillis() - l), new Object[0]);
        ViewAnimations.fadeOut(mMaskView, 200);
      }
    });
  }

  /**
   * Strategy chosen by navigationbar_type. Color arguments arrive with a '#' already prefixed, or
   * as null.
   */
  public interface StyleHandler {
    void applyStyle(String bgColor, String title, String color);
  }

  /**
   * 生成供网页使用的签名鉴权参数
   */
  private String buildAuthParameters() {
    // Timestamp in seconds. The signed string joins token, timestamp and random string with no
    // separators, then appends the mac key and takes a lowercase MD5 hex. For token "t", timestamp
    // 100, random "r" and key "k", the hashed input is
    // "token=ttimestamp=100random_str=rmac_key=k".
    long timestamp = System.currentTimeMillis() / 1000;
    String randomStr = RandomStrings.generate().toString();
    String sign = "token=" + AppLike.token() + "timestamp=" + timestamp + "random_str=" + randomStr;
    String secretKey = AppLike.selfInfo().mac_key();
    String m = FileNameUtils.md5(sign + "mac_key=" + secretKey).toLowerCase();
    JSONObject jsonObject = new JSONObject();
    try {
      jsonObject.put("timestamp", String.valueOf(timestamp));
      jsonObject.put("random_str", randomStr);
      jsonObject.put("mac", m);
      jsonObject.put("device_id", randomStr);
      jsonObject.put("version", AppVersionUtils.getVersionName(getContext()));
      jsonObject.put("app_device_id", "");
      jsonObject.put("token", AppLike.token());
    } catch (JSONException e) {
      e.printStackTrace();
    }
    // Returns whatever fields were set; on a JSONException the object is returned partly filled.
    return jsonObject.toString();
  }

  /**
   * Sets neither "direct" nor "needRound", so bindViews reads both as false.
   */
  public static DynamicActFragment newInstanceWithUrl(String url) {
    DynamicActFragment fragment = new DynamicActFragment();
    Bundle bundle = new Bundle();
    bundle.putString(OPEN_URL_KEY, url);
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * Must run before applyNavigationStyle, which bindViews ensures by calling it first.
   */
  private void registerStyleHandlers() {
    styleHandlers.put(NAV_TYPE_HIDDEN, new HiddenStyle());
    styleHandlers.put(NAV_TYPE_TOOLBAR, new ToolbarStyle());
    styleHandlers.put(NAV_TYPE_CUSTOM, new CustomTitleStyle());
  }

  /**
   * With direct set to true, bindViews loads the URL without the appended user parameters.
   */
  public static DynamicActFragment newInstanceDirect(String url, boolean direct) {
    DynamicActFragment fragment = new DynamicActFragment();
    Bundle bundle = new Bundle();
    bundle.putString(OPEN_URL_KEY, url);
    bundle.putBoolean("direct", direct);
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * Reads the style from the URL's own query. For
   * "?navigationbar_type=1&background_color=FF0000&title_text=Mall", ToolbarStyle gets "#FF0000",
   * "Mall" and null. With no query or an unknown type, nothing changes. Colors must be hex that
   * Color.parseColor accepts after the '#', such as RRGGBB or AARRGGBB; any other value makes it
   * throw.
   */
  private void applyNavigationStyle(String url) {
    if (url == null || url.isEmpty()) return;
    UrlParser.ParsedUrl parsed = UrlParser.parse(url);
    if (parsed != null && parsed.params != null && parsed.params.size() != 0) {
      String navType = parsed.params.get("navigationbar_type");
      String bgColor = parsed.params.get("background_color");
      if (bgColor != null && !bgColor.isEmpty()) {
        bgColor = "#" + bgColor;
      }
      String title = parsed.params.get("title_text");
      String titleColor = parsed.params.get("title_text_color");
      if (titleColor != null && !titleColor.isEmpty()) {
        titleColor = "#" + titleColor;
      }
      StyleHandler navBarStyleHandler = styleHandlers.get(navType);
      if (navBarStyleHandler != null) {
        navBarStyleHandler.applyStyle(bgColor, title, titleColor);
      }
    }
  }

  /**
   * Shows the toolbar and hides the custom bar. Its back button finishes the activity, and each
   * style value is applied only when it is non-empty.
   */
  public class ToolbarStyle implements StyleHandler {

    @Override
    public void applyStyle(String bgColor, String title, String color) {
      mTitleBar.setLeftButtonClickListener(v -> getActivity().finish());
      mTitleBar.setVisibility(View.VISIBLE);
      mTitleBar1.setVisibility(View.GONE);
      if (bgColor != null && !bgColor.isEmpty()) {
        mTitleBar.setBackgroundColor(Color.parseColor(bgColor));
      }
      if (title != null && !title.isEmpty()) {
        mTitleBar.setToolBarTitle(title);
      }
      if (color != null && !color.isEmpty()) {
        // The title text view is looked up by id inside the toolbar's own layout.
        TextView textView = mTitleBar.findViewById(R.id.mTvTitle);
        textView.setTextColor(Color.parseColor(color));
      }
    }
  }

  /**
   * Hides both bars; all three arguments are ignored.
   */
  public class HiddenStyle implements StyleHandler {

    @Override
    public void applyStyle(String bgColor, String title, String color) {
      mTitleBar.setVisibility(View.GONE);
      mTitleBar1.setVisibility(View.GONE);
    }
  }

  /**
   * Shows the custom bar, whose back image finishes the activity. The background color is ignored;
   * only the title and its color apply.
   */
  public class CustomTitleStyle implements StyleHandler {
    @Override
    public void applyStyle(String bgColor, String title, String color) {
      mBackIV.setOnClickListener(view -> {
        getActivity().finish();
      });
      mTitleBar.setVisibility(View.GONE);
      mTitleBar1.setVisibility(View.VISIBLE);
      if (title != null && !title.isEmpty()) {
        mTitleTextView.setText(title);
      }
      if (color != null && !color.isEmpty()) {
        mTitleTextView.setTextColor(Color.parseColor(color));
      }
    }
  }

  /**
   * Starts the installed package's launch activity in a new task, and any start failure is
   * swallowed. It is only called after handleDownload has checked that the package is installed.
   */
  private void openHzGame() {
    Intent intent = getContext().getPackageManager().getLaunchIntentForPackage(HZTERS_PACKAGE);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    try {
      startActivity(intent);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Filled by registerStyleHandlers with one handler per navigation type code.
   */
  private final Map<String, StyleHandler> styleHandlers = new HashMap<>();

  /**
   * With needRound true, bindViews gives the web view 15 dp corners and a matching mask
   * background.
   */
  public static DynamicActFragment newInstanceRounded(boolean needRound, String url) {
    DynamicActFragment fragment = new DynamicActFragment();
    Bundle bundle = new Bundle();
    bundle.putString(OPEN_URL_KEY, url);
    bundle.putBoolean("needRound", needRound);
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * Waits one second on the calling thread's looper before showing the dialog.
   */
  @Override
  public void onRewarded() {
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        // Skips when the fragment was detached during the delay, since getChildFragmentManager
        // throws once it is not attached.
        if (!isAdded()) return;
        // Allowing state loss: if the screen was left within the second, it shows on return.
        getChildFragmentManager().beginTransaction().add(CommonDialog.newTypedInstance(1, 11), "DiamondDialog").commitAllowingStateLoss();
      }
    }, 1000);
  }

  /**
   * Picks the injection component by host activity type, and takes the presenter from that same
   * component.
   */
  @Override
  protected void initInjection() {
    if (getActivity() instanceof DynamicActActivity) {
      DynamicActComponent dynamicActFragmentComponent = componentOf(DynamicActComponent.class);
      dynamicActFragmentComponent.inject(this);
      presenter = dynamicActFragmentComponent.presenter();
    } else if (getActivity() instanceof HomeActivity) {
      HomeActivityComponent component = componentOf(HomeActivityComponent.class);
      component.inject(this);
      presenter = component.dynamicPresenter();
    }
  }

  /**
   * Removes the "TZ" bridge, detaches and destroys the WebView, then clears both references so
   * that evaluateJs becomes a no-op afterwards.
   */
  @Override
  protected void releaseHolders() {
    super.releaseHolders();
    if (webView != null && null != webViewContainer) {
      webView.removeJavascriptInterface("TZ");
      webView.removeAllViews();
      webViewContainer.removeView(webView);
      webView.destroy();
    }
    webViewContainer = null;
    webView = null;
  }

  /**
   * On KitKat and later the script is evaluated and its result discarded. On older versions it is
   * loaded as a URL, so callers pass strings that start with "javascript:". Does nothing once the
   * WebView is released.
   */
  public void evaluateJs(String js) {
    if (webView != null) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        webView.evaluateJavascript(js, null);
      } else {
        webView.loadUrl(js);
      }
    }
  }

  /**
   * Calls the page's TzGame hooks; the host decides when the page counts as background or
   * foreground.
   */
  public void notifyBecameBackground() {
    evaluateJs("javascript:TzGame.becameBackground()");
  }

  public void notifyBecameForeground() {
    evaluateJs("javascript:TzGame.becameForeground()");
  }

  /**
   * Ignored unless the current page is trusted; otherwise it passes the page's flag unchanged to
   * the presenter.
   */
  @JavascriptInterface
  public void addFollowing(String flag) {
    if (!trustedPage) return;
    timber.log.Timber.d("addFollowing:" + flag, new Object[0]);
    presenter.addFollowing(flag);
  }

  /**
   * Only stores the flag that onBackPressed reads.
   */
  @JavascriptInterface
  public void backPressTips(boolean tips) {
    backPressTips = tips;
  }

  /**
   * Lets the page convert density-independent pixels with the device's density.
   */
  @JavascriptInterface
  public int dipToPx(int dp) {
    return DensityUtils.dpToPx(dp);
  }

  /**
   * Stops the progress indicator through stopProgress(false) and shows the status through
   * ToastUtils.warning, which receives the value unchanged.
   */
  @Override
  public void onStatusChanged(int status) {
    stopProgress(false);
    ToastUtils.warning(status);
  }

  /**
   * The reward ad cannot be shown again, so the user is told the limit was reached.
   */
  @Override
  public void onLimitReached() {
    ToastUtils.info(R.string.reward_exceed_limitation);
  }

  /**
   * The key argument is ignored. Untrusted pages get null and trusted pages get the signed JSON
   * from buildAuthParameters.
   */
  @JavascriptInterface
  public String getAuthParameters(String key) {
    if (!trustedPage) return null;
    return buildAuthParameters();
  }

  /**
   * Blocks the bridge thread until the repository emits its first friend list. Each friend is
   * serialized by Gson into a string, so the result is an array of JSON strings that the page must
   * parse one by one. The argument is ignored.
   */
  @JavascriptInterface
  public String getFriendList(String hidden) {
    if (!trustedPage) return null;
    List<Friend> friends = friendRepo.getFriends(false).toBlocking().first();
    JSONArray array = new JSONArray();
    for (Friend friend : friends) {
      array.put(gson.toJson(friend));
    }
    timber.log.Timber.d(array.toString(), new Object[0]);
    return array.toString();
  }

  /**
   * 拦截返回事件
   */
  @JavascriptInterface
  public void interceptBackPressed(boolean intercept) {
    // Only stores the flag that onBackPressed reads.
    this.interceptBackPressed = intercept;
  }

  /**
   * Shows a toast when the reward ad fails.
   */
  @Override
  public void onFailed() {
    ToastUtils.info(R.string.tip_ad_fail);
  }

  /**
   * Checks in order: page interception, web history, then the confirmation dialog. Returns true
   * when the press was consumed and false to let the host activity handle it.
   */
  public boolean onBackPressed() {
    if (interceptBackPressed) {
      // The page decides what back means; nothing native happens in this case.
      evaluateJs("javascript:TzGame.onBackPressed()");
      return true;
    }
    if (webView.canGoBack()) {
      webView.goBack();
      return true;
    }
    if (backPressTips) {
      // A second press while the dialog is shown closes it and clears the reference, so the next
      // press opens a fresh dialog.
      if (tipsFragment != null && tipsFragment.isAdded()) {
        tipsFragment.dismissAllowingStateLoss();
        tipsFragment = null;
      } else {
        final TipsFragment.Builder builder =
            new TipsFragment.Builder(getContext()).setContent(R.string.quit_hint)
                .setRightButtonText(R.string.text_sure)
                .setLeftButtonText(R.string.text_cancel)
                .setRightClickListener(view -> getActivity().finish());
        // Confirming finishes the activity; cancelling only closes the dialog.
        tipsFragment = builder.build();
        tipsFragment.show(getChildFragmentManager(), "TipsFragment");
      }
      return true;
    }
    return false;
  }

  /**
   * Shows a reward ad with this fragment as the callback and logs the click.
   */
  @OnClick(R.id.mIvRewarded)
  public void onClickRewarded() {
    RewardAdManager.showAd(getActivity(), this);
    AppsFlyerTracker.logSimpleEvent("click_mall_to_rewardad");
  }

  /**
   * Delivered on the main thread. Any event carrying feed info tells the page the share finished,
   * as "TzGame.shareDone(true)".
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onCurrentTabEvent(FeedInfoHolder event) {
    if (event.getFeedInfo() != null) {
      evaluateJs(String.format("javascript:TzGame.shareDone(%s)", true));
    }
  }

  /**
   * Pauses the WebView and the ad mediation SDK together with the fragment.
   */
  @Override
  public void onPause() {
    super.onPause();
    webView.onPause();
    IronSource.onPause(getActivity());
  }

  /**
   * The tag is null until the first download event, so clicks before then do nothing.
   */
  @OnClick(R.id.mProgressBar)
  public void onProgressBarClick() {
    if (mProgressBar.getTag() != null) {
      DownloadDetailFragment.newInstance((DownloadEvent) mProgressBar.getTag())
          .show(getChildFragmentManager(), "DownloadDetailFragment");
    }
  }

  /**
   * Resumes the WebView and calls the page's global onfocus function on every resume.
   */
  @Override
  public void onResume() {
    super.onResume();
    webView.onResume();
    evaluateJs("javascript:onfocus()");
    IronSource.onResume(getActivity());
  }

  /**
   * Forwarded only after initShareDialog has created the callback manager, so the share callbacks
   * receive the dialog's result.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (callbackManager != null) {
      callbackManager.onActivityResult(requestCode, resultCode, data);
    }
  }

  /**
   * No thread mode is given, so it runs on the thread that posted the event and asks the page to
   * refresh its coin display.
   */
  @Subscribe
  public void onTopUpSuc(TopUpPlaceholder event) {
    evaluateJs("javascript:TzGame.refreshCoins()");
  }

  /**
   * Opens the bottom share menu in the parent fragment manager. The share result is passed back as
   * "TzGame.shareDone(result)".
   */
  @JavascriptInterface
  public void openAppShareToSNS(String message) {
    final WebShareCallback callback = new WebShareCallback(getContext(), message);
    callback.setResultListener(result -> evaluateJs(String.format("javascript:TzGame.shareDone(%s)", result)));
    new BottomShareFragment.Builder(getFragmentManager()).callback(callback).show();
  }

  /**
   * Posts to the WebView's thread because bridge calls arrive on the JavaScript thread. Inside
   * HomeActivity, the parent fragment is taken to be a SignInDialog and is dismissed; in any other
   * activity, a back press is simulated.
   */
  @JavascriptInterface
  public void openAppToBackPage(String param) {
    webView.post(() -> {
      ComponentActivity activity = getActivity();
      if (activity != null) {
        if (activity instanceof HomeActivity) {
          SignInDialog fragment = (SignInDialog) getParentFragment();
          fragment.dismissDialog();
        } else {
          activity.onBackPressed();
        }
      }
    });
  }

  @JavascriptInterface
  public void openAppToPage(String string) {
    if (TextUtils.isEmpty(string) || !trustedPage) return;
    try {
      final JSONObject jsonObject = new JSONObject(string);
      if (!jsonObject.isNull("to_page")) {
        if (TextUtils.equals((String) jsonObject.get("to_page"), "dalvebex://home")) {
          ActivityNavigator.navigateUp(getActivity());
        } else {
          pageRouter.routeUri(getActivity(), (String) jsonObject.get("to_page"));
        }
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  /**
   * The argument is ignored; the presenter reloads the user's info.
   */
  @JavascriptInterface
  public void refreshUserInfo(String s) {
    presenter.refreshUserInfo();
  }

  /**
   * Refreshes the VIP state first, then reloads the user info.
   */
  @JavascriptInterface
  public void refreshVip(String s) {
    AppLike.refreshVip();
    refreshUserInfo(s);
  }

  /**
   * Needs a trusted page and JSON with non-null "uid" and "content". The message is sent in the
   * user's name, with its subscription tied to the fragment, and every error is ignored.
   */
  @JavascriptInterface
  public void sendText(String message) {
    if (TextUtils.isEmpty(message) || !trustedPage) return;
    try {
      final JSONObject jsonObject = new JSONObject(message);
      if (!jsonObject.isNull("uid") && !jsonObject.isNull("content")) {
        addSubscription(messageSender.sendTextMessage(String.valueOf(jsonObject.optString("uid")),
            jsonObject.optString("content"), AppLike.selfName(), false)
            .compose(RxUtils.rxSchedulerHelper())
            .subscribe(RxUtils.idleAction(), RxUtils.IgnoreErrorProcessor));
      }
    } catch (Exception ignored) {
    }
  }

  /**
   * Opens the feed publish screen with a post built from the page's title, icon and url, with no
   * transition animation. Parse or start errors are swallowed.
   */
  @JavascriptInterface
  public void shareFeed(String message) {
    if (TextUtils.isEmpty(message)) return;
    try {
      final JSONObject json = new JSONObject(message);
      final Intent intent = FeedPublishActivity.newIntent(getContext(),
          ShareInnerInfo.createPost(json.optString("title"), json.optString("icon"), "", "", json.optString("url"), 0L));
      startActivity(intent);
      getActivity().overridePendingTransition(0, 0);
    } catch (Exception ignored) {
    }
  }

  /**
   * Like shareFeed, but opens the share sheet with content for both the feed and outside, adding
   * the "name" field.
   */
  @JavascriptInterface
  public void shareFeedAndOutside(String message) {
    if (TextUtils.isEmpty(message)) return;
    try {
      final JSONObject json = new JSONObject(message);
      startActivity(ShareBottomActivity.getIntance(ShareInnerInfo.createFeedAndWeb(json.optString("title"),
          json.optString("icon"), json.optString("url"), json.optString("name"))));
      getActivity().overridePendingTransition(0, 0);
    } catch (Exception ignored) {
    }
  }

  /**
   * Opens the share sheet with web content built from title, icon, url, name and id.
   */
  @JavascriptInterface
  public void shareInner(String message) {
    if (TextUtils.isEmpty(message)) return;
    try {
      final JSONObject json = new JSONObject(message);
      startActivity(ShareBottomActivity.getIntance(ShareInnerInfo.createWeb(json.optString("title"),
          json.optString("icon"), json.optString("url"), json.optString("name"), json.optString("id"))));
      getActivity().overridePendingTransition(0, 0);
    } catch (Exception ignored) {
    }
  }

  /**
   * Same fields as shareInner, but built as web-activity content.
   */
  @JavascriptInterface
  public void shareInnerAndOutside(String message) {
    if (TextUtils.isEmpty(message)) return;
    try {
      final JSONObject json = new JSONObject(message);
      startActivity(ShareBottomActivity.getIntance(ShareInnerInfo.createWebActivity(json.optString("title"),
          json.optString("icon"), json.optString("url"), json.optString("name"), json.optString("id"))));
      getActivity().overridePendingTransition(0, 0);
    } catch (Exception ignored) {
    }
  }

  /**
   * Shares only the url field as link content, and only when the Facebook share dialog can show
   * link content; the result comes back through the callbacks set up in initShareDialog.
   */
  @JavascriptInterface
  public void shareLinkToFacebook(String message) {
    if (TextUtils.isEmpty(message)) {
      return;
    }
    try {
      final JSONObject json = new JSONObject(message);
      json.optString("title");
      String content = json.optString("url");
      if (content != null) {
        initShareDialog();
        if (ShareDialog.canShow(ShareLinkContent.class)) {
          ShareLinkContent linkContent = new ShareLinkContent.Builder().setContentUrl(Uri.parse(content)).build();
          shareDialog.show(linkContent);
        }
      }
    } catch (Exception ignored) {
    }
  }

  /**
   * The argument is ignored; it shows the same reward ad as the button.
   */
  @JavascriptInterface
  public void showRewardAd(String s) {
    RewardAdManager.showAd(getActivity(), this);
  }

  /**
   * Expects JSON such as {"eventKey":"k","eventDetail":"d"}, and does nothing when eventKey is
   * missing or empty.
   */
  @JavascriptInterface
  public void statistic(String s) {
    if (TextUtils.isEmpty(s)) return;
    try {
      final JSONObject json = new JSONObject(s);
      String eventKey = json.optString("eventKey");
      String eventDetail = json.optString("eventDetail");
      if (TextUtils.isEmpty(eventKey)) return;
      AppLike.getTrackManager().track(eventKey, eventDetail);
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  /**
   * Shows a toast of the given type on the UI thread. A missing type is read as "" and, like any
   * unknown type, falls back to warning. Invalid JSON leaves tips null, so nothing is shown.
   */
  @JavascriptInterface
  public void toastTips(String s) {
    String tips = null;
    String type = "warning";
    try {
      JSONObject jsonObject = new JSONObject(s);
      tips = jsonObject.optString("tips");
      type = jsonObject.optString("type");
    } catch (JSONException e) {
      e.printStackTrace();
    }
    if (!TextUtils.isEmpty(tips)) {
      if ("warning".equals(type)) {
        String finalTips = tips;
        webView.post(() -> ToastUtils.warning(finalTips));
      } else if ("success".equals(type)) {
        String finalTips = tips;
        webView.post(() -> ToastUtils.success(finalTips));
      } else if ("error".equals(type)) {
        String finalTips = tips;
        webView.post(() -> ToastUtils.error(finalTips));
      } else {
        String finalTips = tips;
        webView.post(() -> ToastUtils.warning(finalTips));
      }
    }
  }

  /**
   * Forwards the page's event name to the analytics tracker unchanged.
   */
  @JavascriptInterface
  public void trackEvent(String eventName) {
    AppsFlyerTracker.logSimpleEvent(eventName);
  }

  /**
   * Requests storage permissions; granted is true only when both are granted. On denial it shows a
   * dialog that leads to the settings.
   */
  private void downloadFile(String url, String fileName, String mimeType) {
    addSubscription(new RxPermissions(getActivity()).request(
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(granted -> {
          if (granted) {
            // Subscribes to download events before starting the service, so that the first
            // progress events reach onDownloadEvent.
            presenter.observeDownloadEvents();
            String filePath = PathManager.downloadsDir() + File.separator + fileName;

            DownloadIntentService.start(getContext(), DownloadFileConfig.create(url, filePath, mimeType, this.url));
          } else {
            PermissionSettings.showGoSettingDialog(getContext(), R.string.save_image_request_storage_permission_fail,
                getChildFragmentManager());
          }
        }, RxUtils.IgnoreErrorProcessor));
  }

  /**
   * The order matters: style handlers are registered before applyNavigationStyle, the WebView is
   * created before loading, and trust is decided on the original URL before parameters are added.
   */
  @Override
  protected void bindViews(View view) {
    super.bindViews(view);
    registerStyleHandlers();
    initWebView();
    boolean isDirect;
    Bundle bundle = getArguments();
    // Missing boolean arguments read as false, which is what newInstanceWithUrl relies on.
    boolean needRound = bundle.getBoolean("needRound");
    isDirect = bundle.getBoolean("direct");
    url = bundle.getString(OPEN_URL_KEY);
    // Exact string comparison, so the same mall page with any extra or reordered parameter hides
    // the reward button.
    String rewardUrl = "https://web.decoration.app.example/special/mall?navigationbar_type=1&title_text=Mall";
    if (!TextUtils.isEmpty(url) && url.equals(rewardUrl)) {
      mIvRewarded.setVisibility(View.VISIBLE);
    } else {
      mIvRewarded.setVisibility(View.GONE);
    }
    applyNavigationStyle(url);

    trustedPage = isTrustedPage(url);
    // Parameters are added only for trusted, non-direct URLs. Username and avatar URL go through
    // the encoded variant; the other values are added as plain strings.
    if (!isDirect && trustedPage) {
      url = new UrlWithParams.Builder(url).addParam("uid", String.valueOf(AppLike.selfUid()))
          .addParam("token", String.valueOf(AppLike.token()))
          .addEncodedParam("username", AppLike.selfName(), true)
          .addEncodedParam("avatar_url", AppLike.selfInfo().avatar_url(), true)
          .addParam("gender", String.valueOf(AppLike.selfInfo().gender()))
          .addParam("is_vip", String.valueOf(AppLike.isVip() ? 1 : 0))
          .addParam("appVersion", String.valueOf(AppVersionUtils.getVersionCode(AppLike.getContext())))
          .addParam("platform", "android")
          .build()
          .build();
    }

    timber.log.Timber.d(url, new Object[0]);
    webView.loadUrl(url);
    webView.setBackgroundColor(Color.TRANSPARENT);
    // The bridges are registered only when the initial URL is trusted; later navigation changes
    // only trustedPage.
    if (trustedPage) {
      webView.addJavascriptInterface(this, "TZ");
      webView.addJavascriptInterface(this, "TzAndroid");
    }
    // The MIME type is derived from the URL's file extension, not from the mimetype the server
    // reported.
    webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
      final String extension = MimeTypeMap.getFileExtensionFromUrl(url);
      String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
      handleDownload(url, contentDisposition, mimeType);
    });
    // Rounds the web view's corners by 15 dp and gives the mask a background to match.
    if (needRound) {
      webView.setRadius(com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(15.0F));
      mMaskView.setBackgroundResource(R.drawable.bg_1e2136_15);
    }
  }

  /**
   * The file name is guessed from the URL and content disposition. An APK whose name starts with
   * "hydzz" opens the installed package when it exists; every other case is downloaded.
   */
  private void handleDownload(String url, String contentDisposition, String mimeType) {
    String fileName = URLUtil.guessFileName(url, contentDisposition, mimeType);
    if (fileName.startsWith("hydzz") && TextUtils.equals(mimeType, APK_MIME_TYPE)) {
      if (ThemeUtils.isPackageInstalled(getContext(), HZTERS_PACKAGE)) {
        openHzGame();
      } else {
        downloadFile(url, fileName, mimeType);
      }
    } else {
      downloadFile(url, fileName, mimeType);
    }
  }

  /**
   * Always stores the event as the bar's tag. Status 0 shows the bar with the event's progress,
   * and 1 and 2 hide it; any other status only updates the tag.
   */
  @Override
  public void onDownloadEvent(DownloadEvent downloadEvent) {
    mProgressBar.setTag(downloadEvent);
    switch (downloadEvent.getStatus()) {
      case 0:
        mProgressBar.setVisibility(View.VISIBLE);
        mProgressBar.setProgress(downloadEvent.getProgress());
        break;
      case 1:
        mProgressBar.setVisibility(View.GONE);
        break;
      case 2:
        mProgressBar.setVisibility(View.GONE);
        break;
    }
  }
}
