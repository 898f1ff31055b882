// Stand-in for the Easemob (Hyphenate) IM SDK: com.hyphenate.EMCallBack, the result callback of
// asynchronous calls (login, logout, sending a message).
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
