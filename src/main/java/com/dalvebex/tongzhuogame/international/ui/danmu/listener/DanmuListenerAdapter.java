package com.dalvebex.tongzhuogame.international.ui.danmu.listener;

import l.a.a.c.c_2;
import l.a.a.d.b.d_2;

/**
 * Empty defaults for both callbacks, so subclasses override only what they use.
 */
public abstract class DanmuListenerAdapter implements c_2.d_2 {

    @Override
    public void b(d_2 danmaku) {

    }

    @Override
    public void l() {

    }
}
