/*
 * Callbacks for a floating window's show, hide, drag, click, dismiss and move events.
 */
package com.dalvebex.common.floatwindow;

public interface FloatWindowListener {

    void onShow();

    void onHide();

    void onDragStart();

    void onDragEnd();

    void onClick();

    void onDismiss();

    void onPositionChanged(int x, int y);

}
