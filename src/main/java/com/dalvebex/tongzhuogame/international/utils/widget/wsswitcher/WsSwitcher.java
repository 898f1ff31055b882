/*
 * A two-child ViewSwitcher for the gift banner: it fills the hidden child with new content, then
 * flips to it. showNextGifts loads a gift batch into the next WsGiftSwitcherLayout and picks slide
 * or fade transitions before flipping, while appendToCurrent forwards extra messages to the
 * visible child. addView only accepts WsSwitcherLayout or WsGiftSwitcherLayout children, and the
 * casts in showNextGifts and setContent each need the matching kind from the factory.
 */
package com.dalvebex.tongzhuogame.international.utils.widget.wsswitcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewSwitcher;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ws.messages.GiftData;
import com.dalvebex.tongzhuogame.international.ws.messages.WsMessage;

import java.util.List;

import rx.functions.Action0;
import rx.functions.Action1;

public class WsSwitcher extends ViewSwitcher {


    public WsSwitcher(Context context) {
        this(context, null);
    }

    public WsSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showNextGifts(List<WsMessage<GiftData>> messages, boolean slide,
                              Action1<GiftData> giftListener,
                              Action0 onFinished) {
        ((WsGiftSwitcherLayout) getNextView()).showGifts(messages, giftListener, onFinished);
        // The transitions set here apply to the showNext call just below. Slide is used when the
        // banner keeps its color, and fade is used after it slid in.
        if (slide){
            setInAnimation(getContext(), R.anim.slide_in);
            setOutAnimation(getContext(), R.anim.slide_out);
        } else {
            setInAnimation(getContext(), R.anim.fade_in);
            setOutAnimation(getContext(), R.anim.fade_out);
        }
        showNext();
    }

    /**
     * The next child must be a WsSwitcherLayout for the cast to succeed.
     */
    public void setContent(WsMessage message) {
        ((WsSwitcherLayout) getNextView()).setContent(message);
        showNext();
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // ViewSwitcher itself also rejects a third child, so this check only limits which types
        // are allowed.
        if (!(child instanceof WsSwitcherLayout)
                && !(child instanceof WsGiftSwitcherLayout)) {
            throw new IllegalArgumentException("WsSwitcher children must be instances of WsSwitcherLayout");
        }
        super.addView(child, index, params);
    }

    public boolean appendToCurrent(List<WsMessage<GiftData>> newMessages) {
        View view = getCurrentView();
        // Returns false when there is no visible child or it is not a gift layout, which tells
        // TopGiftLayout.tryAppend that nothing was merged.
        if (view != null && view instanceof WsGiftSwitcherLayout) {
            return ((WsGiftSwitcherLayout) view).appendToCombo(newMessages);
        } else {
            return false;
        }
    }
}
