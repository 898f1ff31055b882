// Stand-in for the Shumei captcha SDK (com.ishumei.sdk.captcha.SmCaptchaWebView). The captcha
// service can't be reached here and no slider page is shown: init checks the options, the view
// reports ready, and then waits for whoever answers the captcha (a run or a test) to send the
// broadcast ACTION_ANSWER: "pass" true passes it with the answer's "rid" (onSuccess(rid, true)),
// otherwise it fails (onSuccess(rid, false)). The view stops listening when it is destroyed.
package com.ishumei.sdk.captcha;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import java.util.Map;

public class SmCaptchaWebView extends WebView {
    public static final int SMCAPTCHA_SUCCESS = 0;
    public static final int SMCAPTCHA_SDK_OPTION_EMPTY = 1001;
    public static final int SMCAPTCHA_SDK_OPTION_NO_ORG = 1002;
    public static final int SMCAPTCHA_WV_NETWORK_ERROR = 1003;
    /** The answer to a shown captcha: extras "pass" (boolean) and "rid" (the result id). */
    public static final String ACTION_ANSWER = "com.ishumei.sdk.captcha.ANSWER";

    private BroadcastReceiver answers;

    public SmCaptchaWebView(Context context) {
        super(context);
    }

    public int initWithOption(SmOption option, ResultListener listener) {
        if (option == null || listener == null) {
            return SMCAPTCHA_SDK_OPTION_EMPTY;
        }
        if (TextUtils.isEmpty(option.organization)) {
            return SMCAPTCHA_SDK_OPTION_NO_ORG;
        }
        answers = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent answer) {
                String rid = answer.getStringExtra("rid");
                listener.onSuccess(rid == null ? "" : rid, answer.getBooleanExtra("pass", false));
            }
        };
        if (Build.VERSION.SDK_INT >= 33) {
            getContext().registerReceiver(answers, new IntentFilter(ACTION_ANSWER), Context.RECEIVER_EXPORTED);
        } else {
            getContext().registerReceiver(answers, new IntentFilter(ACTION_ANSWER));
        }
        post(listener::onReady);
        return SMCAPTCHA_SUCCESS;
    }

    @Override
    public void destroy() {
        if (answers != null) {
            getContext().unregisterReceiver(answers);
            answers = null;
        }
        super.destroy();
    }

    public interface ResultListener {
        void onReady();

        void onSuccess(CharSequence rid, boolean pass);

        void onError(int code);
    }

    public static class SmOption {
        String organization;
        String appId;
        String deviceId;
        String tipMessage;
        Map<String, Object> extOption;

        public void setOrganization(String organization) {
            this.organization = organization;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setTipMessage(String tipMessage) {
            this.tipMessage = tipMessage;
        }

        public void setExtOption(Map<String, Object> extOption) {
            this.extOption = extOption;
        }
    }
}
