/*
 * Holds one RedEnvelopesDetailInfo given to the constructor; getDetailInfo returns that same
 * reference, and nothing in the class changes it afterwards.
 */
package com.dalvebex.tongzhuogame.international.ui.live.screen_live.dialog;

import com.dalvebex.model.red_envelopes.RedEnvelopesDetailInfo;

/**
 * 红包详情
 */
public class RedEnvelopesDetailHolder {

    private RedEnvelopesDetailInfo detailInfo;

    public RedEnvelopesDetailHolder(RedEnvelopesDetailInfo detailInfo) {
        this.detailInfo = detailInfo;
    }

    public RedEnvelopesDetailInfo getDetailInfo() {
        return detailInfo;
    }
}
