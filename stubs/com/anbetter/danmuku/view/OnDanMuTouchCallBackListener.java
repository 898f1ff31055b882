// Stand-in for the anbetter DanMu library's com.anbetter.danmuku.view.OnDanMuTouchCallBackListener: a tap on one item.
package com.anbetter.danmuku.view;

import com.anbetter.danmuku.model.DanMuModel;

public interface OnDanMuTouchCallBackListener {
    void callBack(DanMuModel danMuView);
}
