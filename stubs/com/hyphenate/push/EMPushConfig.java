// Stand-in for the Easemob (Hyphenate) IM SDK: com.hyphenate.push.EMPushConfig, the push set-up
// (FCM sender id) given to EMOptions. No push service is reached.
package com.hyphenate.push;

import android.content.Context;

public class EMPushConfig {
    private final String fcmSenderId;

    EMPushConfig(String fcmSenderId) {
        this.fcmSenderId = fcmSenderId;
    }

    public String getFcmSenderId() {
        return fcmSenderId;
    }

    public static class Builder {
        private String fcmSenderId;

        public Builder(Context context) {
        }

        public Builder enableFCM(String senderId) {
            this.fcmSenderId = senderId;
            return this;
        }

        public EMPushConfig build() {
            return new EMPushConfig(fcmSenderId);
        }
    }
}
