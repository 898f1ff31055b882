/*
 * When Firebase refreshes this device's token, reads the current token and hands it to the
 * EMClient SDK for its push server.
 */
package com.dalvebex.tongzhuogame.international.push.service;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.hyphenate.chat.EMClient;

public class MyFireBaseIDService extends FirebaseInstanceIdService {
    @Override
    public void onTokenRefresh() {
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        EMClient.getInstance().sendFCMTokenToServer(refreshedToken);
    }
}
