package com.dalvebex.tongzhuogame.international.utils.widget.imnotice;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewSwitcher;

import com.dalvebex.model.fights.GameNoticeInfo;

/**
 * Switches between two {@link NoticeSwitcherLayout}s (made by the factory), animating each new
 * game notice in.
 */
public class IMNoticeSwitcher extends ViewSwitcher {

    public IMNoticeSwitcher(Context context) {
        super(context);
    }

    public IMNoticeSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContent(GameNoticeInfo info) {
        ((NoticeSwitcherLayout) getNextView()).setContent(info);
        showNext();
    }
}
