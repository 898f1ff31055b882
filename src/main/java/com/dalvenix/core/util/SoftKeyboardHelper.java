/*
 * Detects the soft keyboard by listening to global layout changes of a root view and comparing the
 * root height with the visible display frame. When the gap exceeds 100 pixels it reports the
 * keyboard opened, with the gap as its height; when the gap falls back under 100 it reports it
 * closed. Listeners registered with addListener receive these callbacks, and keyboardOpened keeps
 * the state so each transition is reported once.
 */
package com.dalvenix.core.util;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import app.core.log.Logger;

import java.util.LinkedList;
import java.util.List;

public class SoftKeyboardHelper implements ViewTreeObserver.OnGlobalLayoutListener {

	private final List<SoftKeyboardListener> listeners = new LinkedList<SoftKeyboardListener>();
	private final View rootView;
	private int keyboardHeight;
	/**
	 * Holds the largest root height seen, and closing is only reported when the current root
	 * height equals it.
	 */
	private int maxRootHeight;
	private boolean keyboardOpened;

	public interface SoftKeyboardListener {

		void onKeyboardClosed();

		void onKeyboardOpened(int boardHeight);

	}

	public SoftKeyboardHelper(View rootView) {
		this(rootView, false);
	}

	public SoftKeyboardHelper(View rootView, boolean defaultValue) {
		this.rootView = rootView;
		// Sets the initial state; passing true means the first layout with a small gap reports
		// closed rather than staying silent.
		this.keyboardOpened = defaultValue;
		this.rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
	}

	public int getKeyboardHeight() {
		return this.keyboardHeight;
	}

	public void removeListener(SoftKeyboardListener listener) {
		this.listeners.remove(listener);
	}

	public void addListener(SoftKeyboardListener listener) {
		this.listeners.add(listener);
	}

	private void notifyKeyboardOpened(int heightDiff) {
		this.keyboardHeight = heightDiff;
		for (SoftKeyboardListener l : listeners) {
			if (l != null) {
				l.onKeyboardOpened(heightDiff);
			}
		}
	}

	private void notifyKeyboardClosed() {
		for (SoftKeyboardListener l : listeners) {
			if (l != null) {
				l.onKeyboardClosed();
			}
		}
	}

	public void setKeyboardOpened(boolean keyboardOpened) {
		this.keyboardOpened = keyboardOpened;
	}

	public boolean isKeyboardOpened() {
		return keyboardOpened;
	}

	@Override
	public void onGlobalLayout() {
		Rect r = new Rect();
		rootView.getWindowVisibleDisplayFrame(r);
		int rootHeight =rootView.getRootView().getHeight();
		// A root of 1920 with a visible frame of 0 to 1100 gives a gap of 820, well over the 100
		// threshold.
		int heightDiff = rootView.getRootView().getHeight()
				- (r.bottom - r.top);
		maxRootHeight = Math.max(rootHeight, maxRootHeight);
		Logger.debug("SoftKeyboardStateHelper", " rooHeight = "+rootView.getRootView().getHeight()+" bottom = "+r.bottom
				+" r.top = "+r.top);
		Logger.debug("SoftKeyboardStateHelper", " isSoftKeyboardOpened = "+keyboardOpened+" heightDiff = "+heightDiff);
		if (!keyboardOpened && heightDiff > 100) {
			keyboardOpened = true;
			notifyKeyboardOpened(heightDiff);
		} else if (keyboardOpened && heightDiff < 100 && maxRootHeight==rootHeight) {
			keyboardOpened = false;
			notifyKeyboardClosed();
		}
	}

}
