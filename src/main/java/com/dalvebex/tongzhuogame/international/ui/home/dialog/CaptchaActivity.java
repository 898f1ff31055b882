/*
 * Screen that runs a captcha in an SmCaptchaWebView, added to the content container at full size.
 * onCreate builds the view, sets it up for English with the organization, app id, device id and
 * tip text, and registers a listener. A passed check returns the result id to the caller and
 * finishes; a failed one only counts the attempt. The web view follows the activity's pause,
 * resume and destroy, and back presses are ignored. A separate path replaces the captcha with an
 * appeal layout whose button opens the admin account screen.
 */
package com.dalvebex.tongzhuogame.international.ui.home.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ishumei.sdk.captcha.SmCaptchaWebView;
import com.dalvebex.common.utils.prefs.PreferenceUtils2;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.base.BaseTZActivity;
import com.dalvebex.tongzhuogame.international.ui.admin_account.AdminAccountActivity;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class CaptchaActivity extends BaseTZActivity {

    public static final int REQUEST_CODE = 2020;
    @BindView(R.id.content_view)
    LinearLayout mContentView;
    @BindView(R.id.mAppealLayout)
    View mAppealLayout;

    SmCaptchaWebView captchaWebView;
    /**
     * Number of failed checks in this session; it is only written to the log.
     */
    private int retryCount;

    /**
     * Marks the account as restricted in preferences, then tears down and removes the captcha
     * view. It nulls the view so the pause, resume and destroy hooks skip it.
     */
    private void showAppealLayout() {
        PreferenceUtils2.putBoolean("restricted", true);
        if (captchaWebView != null) {
            captchaWebView.stopLoading();
            captchaWebView.removeAllViews();
            captchaWebView.destroy();
            mContentView.removeView(captchaWebView);
            captchaWebView = null;
        }
        mContentView.setVisibility(View.GONE);
        mAppealLayout.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.mBtAppeal)
    public void onAppealClick() {
        startActivity(new Intent(this, AdminAccountActivity.class));
    }

    @Nullable
    @Override
    protected org.greenrobot.eventbus.EventBus getEventBus() {
        return null;
    }

    @Override
    protected void injectDependencies() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_captcha_layout);
        ButterKnife.bind(this);
        // The web view is built here and owned by this activity, which must destroy it; onDestroy
        // and showAppealLayout both do so.
        captchaWebView = new SmCaptchaWebView(this);
        mContentView.addView(captchaWebView,
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        SmCaptchaWebView.SmOption option = new SmCaptchaWebView.SmOption();
        Map<String, Object> extOptions = new HashMap<>();
        extOptions.put("lang", "en");
        option.setExtOption(extOptions);
        option.setOrganization("YOUR_ORGANIZATION_ID");
        String appId = "default";
        option.setAppId(appId);
        String deviceId = "";
        option.setDeviceId(deviceId);
        option.setTipMessage(getString(R.string.capture_tips));
        int result = captchaWebView.initWithOption(option, new SmCaptchaWebView.ResultListener() {
            @Override
            public void onReady() {
                Timber.d("Captcha onReady");
            }

            @Override
            public void onError(int i) {
                // 发生错误时的回调函数
                Timber.d("Captcha onError, " + i);
            }

            @Override
            public void onSuccess(CharSequence rid, boolean success) {
                Timber.d("Captcha onSuccess, " + rid + ", " + success + ", " + retryCount);
                if (success) {
                    Intent result = new Intent();
                    // The caller receives the result id under the "rid" extra, with RESULT_OK.
                    result.putExtra("rid", rid.toString());
                    setResult(Activity.RESULT_OK, result);
                    finish();
                } else {
                    // A failed check keeps the activity open; only the counter changes.
                    retryCount++;
                }
            }
        });
        // An init failure is only logged, and the activity stays open.
        if (result != SmCaptchaWebView.SMCAPTCHA_SUCCESS) {
            Timber.e("init sm fail");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops, clears and destroys the web view so it releases its resources. The null check
        // covers the case where showAppealLayout has already done this.
        if (captchaWebView != null) {
            captchaWebView.stopLoading();
            captchaWebView.removeAllViews();
            captchaWebView.destroy();
            captchaWebView = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (captchaWebView != null) {
            captchaWebView.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (captchaWebView != null) {
            captchaWebView.onResume();
        }
    }

    /**
     * Left empty so the back button cannot close the screen. The only finish call in this class
     * comes after a passed check.
     */
    @Override
    public void onBackPressed() {
    }
}
