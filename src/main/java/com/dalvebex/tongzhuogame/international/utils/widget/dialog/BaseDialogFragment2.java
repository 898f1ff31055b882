/*
 * Base for bottom dialogs that sets the dialog height from a dimension resource, removes the dim
 * behind the window and sends the Back key to an optional listener. Subclasses register Rx
 * subscriptions through addSubscription, which creates a CompositeSubscription when needed.
 * release or clearSubscriptions unsubscribes them all and drops the container, so the next add
 * starts a fresh one. The back listener is cleared when the fragment detaches.
 */
package com.dalvebex.tongzhuogame.international.utils.widget.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.utils.dialog.BottomDialogFragment;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public abstract class BaseDialogFragment2 extends BottomDialogFragment {

    private CompositeSubscription subscriptions = null;

    private OnBackPressedListener backListener;

    @Override
    public int getDialogHeight() {
        return getResources().getDimensionPixelSize(R.dimen.voice_layout_height);
    }

    public boolean isDialogShowing() {
        return getDialog() != null && getDialog().isShowing();
    }

    protected void clearSubscriptions() {
        if (subscriptions != null && !subscriptions.isUnsubscribed()) {
            subscriptions.unsubscribe();
        }
        // Dropping the reference makes the next addSubscription build a new container; an
        // unsubscribed CompositeSubscription would unsubscribe anything later added to it at once.
        subscriptions = null;
    }

    public void release() {
        clearSubscriptions();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null) {
            // Back is consumed by returning true even when no listener is set, so the dialog's own
            // Back handling never runs and only the listener can react to it.
            getDialog().setOnKeyListener((DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (backListener != null) {
                        backListener.onBackPressed();
                    }
                    return true;
                }
                return false;
            });
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        backListener = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            Window window = getDialog().getWindow();

            WindowManager.LayoutParams params = window.getAttributes();
            // A dimAmount of 0 leaves the content behind the dialog undimmed; this is done in
            // onStart, once the dialog window exists.
            params.dimAmount = 0f;
            window.setAttributes(params);
        }
    }


    protected void addSubscription(Subscription subscription) {
        // A null or already unsubscribed container is replaced here, since adding to an
        // unsubscribed one would cancel the new subscription immediately.
        if (subscriptions == null || subscriptions.isUnsubscribed()) {
            subscriptions = new CompositeSubscription();
        }
        subscriptions.add(subscription);
    }

    public void setBackListener(OnBackPressedListener backListener) {
        this.backListener = backListener;
    }

    public interface OnBackPressedListener {

        void onBackPressed();
    }

}
