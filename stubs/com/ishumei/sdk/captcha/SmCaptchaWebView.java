// Stand-in for the Shumei captcha SDK (com.ishumei.sdk.captcha.SmCaptchaWebView). The captcha
// service can't be reached here: init checks the options and succeeds, the view reports ready, and
// the captcha then fails to load (onError with a network error code); it never passes.
package com.ishumei.sdk.captcha;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;

import java.util.Map;

public class SmCaptchaWebView extends WebView {
    public static final int SMCAPTCHA_SUCCESS = 0;
    public static final int SMCAPTCHA_SDK_OPTION_EMPTY = 1001;
    public static final int SMCAPTCHA_SDK_OPTION_NO_ORG = 1002;
    public static final int SMCAPTCHA_WV_NETWORK_ERROR = 1003;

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
        post(() -> {
            listener.onReady();
            listener.onError(SMCAPTCHA_WV_NETWORK_ERROR);
        });
        return SMCAPTCHA_SUCCESS;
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
