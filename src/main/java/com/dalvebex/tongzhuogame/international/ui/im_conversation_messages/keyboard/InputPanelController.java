package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.keyboard;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.utils.widget.dialog.BaseDialogFragment2;

/**
 * Swaps the soft keyboard for a panel of the same height below the message list. The list's layout
 * params are edited in place: while keyboard and panel trade places, its height is pinned (weight
 * 0), then weight 1 is restored. Instances come only from Builder.
 */
public final class InputPanelController {

    /**
     * In milliseconds; shared by every fade and show animation here.
     */
    private static final long ANIMATION_DURATION = 150L;

    private Activity activity;

    private View container;

    private View panel;

    private EditText inputEditText;

    private InputMethodManager inputMethodManager;

    private OnPanelCloseListener closeListener;

    private OnInputClickListener clickListener;

    private FragmentManager fragmentManager;

    private InputPanelController(Builder b) {
        this.activity = b.activity;
        this.container = b.container;
        this.panel = b.panel;
        this.inputEditText = b.inputEditText;
        this.inputMethodManager = b.inputMethodManager;
        this.closeListener = b.closeListener;
        this.clickListener = b.clickListener;
        this.fragmentManager = b.fragmentManager;
        // Runs inside build(), so inputEditText and container must already be set and container
        // must hold R.id.rvMessages, or build() throws.
        setupListeners();
    }

    /**
     * Dismisses the Input Panel, showing the keyboard.
     * The message list height is locked while the panel fades out.
     */
    private void switchToKeyboard() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(panel, View.ALPHA, 1.0f, 0.0f);
        animator.setDuration(ANIMATION_DURATION);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // GONE rather than INVISIBLE, so the panel stops taking space once the keyboard
                // has it.
                panel.setVisibility(View.GONE);
                expandMessageList();
            }

            @Override
            public void onAnimationStart(Animator animation) {
                // The list height is pinned before the keyboard is requested, so the list does not
                // jump while the fading panel still takes its space.
                collapseMessageList();
                showKeyboard();
            }
        });
        animator.start();
    }

    /**
     * Dismisses the Input Panel with fade-out animation.
     */
    private void hidePanel() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(this.panel, View.ALPHA, 1.0f, 0.0f);
        animator.setDuration(ANIMATION_DURATION);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                panel.setVisibility(View.GONE);
            }
        });
        animator.start();
    }

    /**
     * Hides the soft keyboard.
     */
    private void hideKeyboard() {
        inputMethodManager.hideSoftInputFromWindow(inputEditText.getWindowToken(), 0);
    }

    /**
     * Expands the message list, by adding weight to it.
     */
    private void expandMessageList() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) container.getLayoutParams();
        // Only the weight is reset; the pinned pixel height set by collapseMessageList stays in
        // the params.
        layoutParams.weight = 1.0f;
    }

    /**
     * Collapses the message list, by locking it's height and setting weight to 0.
     */
    private void collapseMessageList() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) container.getLayoutParams();
        // Pins the current pixel height: a list 1500px tall stays 1500px while its weight is 0.
        layoutParams.height = container.getHeight();
        layoutParams.weight = 0.0f;
    }

    /**
     * Resizes the message-list by substracting the given height from
     * the current height of the container.
     *
     * @param keyboardHeight The height to substract.
     */
    private void resizeMessageList(int keyboardHeight) {
        // fixed height, no weight
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) container.getLayoutParams();
        // Example: a 1500px list and an argument of 237px give 1263px. An argument larger than the
        // current height gives a negative height.
        layoutParams.height = container.getHeight() - keyboardHeight;
        layoutParams.weight = 0.0f;
    }


    /**
     * Sets up the needed event listeners.
     * - click listener for the keyboard input
     * - layout listener keeping the message list scrolled to the same bottom
     */
    private void setupListeners() {
        // on a tap into the input, notify the click-listener if the keyboard is hidden
        // and switch to the keyboard if the panel is shown
        inputEditText.setOnTouchListener(new DebouncedTouchListener() {
            @Override
            public void onDebouncedClick() {
                // The click listener fires only while the keyboard is hidden, when the tap is
                // about to open it. Then, if the panel is up, it gives way to the keyboard.
                if (!KeyboardUtils.isKeyboardShown(activity) && clickListener != null)
                    clickListener.onInputClick();
                if (panel.isShown()) switchToKeyboard();
            }
        });

        container.findViewById(R.id.rvMessages).addOnLayoutChangeListener(((v, left, top, right, bottom, oldLeft, oldTop,
                                                                            oldRight, oldBottom) -> {
            // Positive when the list's bottom moved up (list got shorter), negative when it moved
            // down.
            int changeY = oldBottom - bottom;
            if (changeY != 0) {

                timber.log.Timber.d("oldBottom:" + oldBottom + ",bottom:" + bottom, new Object[0]);
                // Scrolling by the same amount keeps the bottom messages in view: bottom 1800 to
                // 1000 scrolls the content 800px up.
                container.findViewById(R.id.rvMessages).scrollBy(0, changeY);

                // The list grew (its bottom moved down); the input-click listener is notified for
                // this case too.
                if (oldBottom < bottom && clickListener != null) {
                    clickListener.onInputClick();
                }
            }
        }));
    }

    /**
     * Shows the keyboard and notifies the close-listener (if present).
     */
    private void showKeyboard() {
        // show the keyboard
        inputEditText.requestFocus();
        // Focus is requested first, because the input method shows only for the focused view.
        inputMethodManager.showSoftInput(inputEditText, 0);

        // notify the listener about closing the panel
        if (closeListener != null) {
            // Runs on every switch from panel to keyboard, so close listeners also hear about it
            // from switchToKeyboard's animation start.
            closeListener.onPanelClose();
        }
    }

    /**
     * Dismisses the Input Panel, if shown, and notifies the close-listener.
     */
    public void dismissPanel() {
        // isShown() is also false when an ancestor is hidden or the panel is detached; nothing
        // happens then.
        if (!panel.isShown()) {
            return;
        }

        hidePanel();

        // notify the listener about closing the panel
        if (closeListener != null) {
            // Notified at once, before the fade-out has finished.
            closeListener.onPanelClose();
        }
    }


    /**
     * Shows the Input Panel, if not already present, with the (saved) height of the keyboard.
     * - If the keyboard is shown, the message-list will be resized.
     * - If the keyboard is not shown, the panel is shown directly.
     */
    public void showPanel() {
        // if the panel is already shown, do nothing
        if (panel.isShown()) {
            return;
        }

        // Keyboard state is measured from the window's visible frame at call time.
        if (KeyboardUtils.isKeyboardShown(activity)) {
            // when the keyboard is shown, set the panel-height, resize the message list, and show the panel
            showPanelAdjustingList();
        } else {
            // when keyboard is not visible, display the panel with the saved keyboard height
            showPanelDirect();
        }
    }

    /**
     * Hides the Input Panel and the keyboard, if visible, and notifies the close-listener.
     **/
    public void hideAll() {
        // always fade out the input-panel
        hidePanel();

        // if the keyboard is shown, hide the keyboard
        if (KeyboardUtils.isKeyboardShown(activity)) hideKeyboard();

        // notify the listener about closing the panel
        if (closeListener != null) closeListener.onPanelClose();
    }

    /**
     * Shows the Input Panel while the keyboard is not visible.
     * The panel is shown over the place of the keyboard.
     */
    private void showPanelDirect() {
        // show the panel with a height equal to the keyboard
        this.panel.setVisibility(View.VISIBLE);
        // Height is set right after visibility, and both apply in the same layout pass. The saved
        // height is never below the 279dp default.
        this.panel.getLayoutParams().height = KeyboardUtils.getSavedKeyboardHeight(activity);

        // animate panel for a smooth transition
        ObjectAnimator animator = ObjectAnimator.ofFloat(this.panel, View.ALPHA, 1.0f, 1.0f);
        animator.setDuration(ANIMATION_DURATION);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // if the keyboard is shown, hide it
                hideKeyboard();
            }
        });
        animator.start();
    }

    /**
     * Show the Input Panel while the keyboard was visible.
     * The message list must be resized, to keep the bottom messages visible.
     */
    private void showPanelAdjustingList() {
        // show the panel with a height equal to the keyboard
        this.panel.setVisibility(View.VISIBLE);
        // Measured while the keyboard is still up, so this call also refreshes the stored keyboard
        // height.
        this.panel.getLayoutParams().height = KeyboardUtils.getSavedKeyboardHeight(activity);

        // animate panel for a smooth transition
        ObjectAnimator animator = ObjectAnimator.ofFloat(panel, View.ALPHA, 1.0f, 1.0f);
        animator.setDuration(ANIMATION_DURATION);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // With a partial keyboard the list shrinks by default height minus keyboard
                // height, so the taller panel fits. Otherwise the panel matches the keyboard and
                // the list is only pinned.
                if (KeyboardUtils.isKeyboardPartiallyShown(activity)) {
                    // keyboard lower than the default height, shrink the message list by the difference
                    resizeMessageList(KeyboardUtils.getPanelHeight(activity));
                } else {
                    // otherwise lock the message list at its current height
                    collapseMessageList();
                }
                // the keyboard is shown, hide it
                hideKeyboard();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Weight 1 comes back only after the panel has finished animating in.
                expandMessageList();
            }
        });
        animator.start();
    }

    /**
     * Shows a {@link BaseDialogFragment2} inside the panel.
     */
    public void showFragment(BaseDialogFragment2 fragment) {
        // if the fragment is already shown, do nothing
        if (fragment.isAdded()) {
            // isAdded() only skips an instance that is already added. An IllegalStateException
            // from the transaction below is only logged.
            return;
        }
        try {
            FragmentTransaction transaction =
                    fragmentManager.beginTransaction();

            // The panel's view id is used as the fragment container, so the panel must have an id.
            // The fragment supplies its own tag.
            transaction.replace(panel.getId(), fragment,
                    fragment.getDialogTag());
            transaction.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            timber.log.Timber.e("Fragment already added");
        }
    }


    /**
     * May be called more than once per close: dismissPanel, hideAll and each switch to the
     * keyboard all call it.
     */
    public interface OnPanelCloseListener {
        void onPanelClose();
    }

    /**
     * Called on an input tap while the keyboard is hidden, and whenever the message list grows
     * taller.
     */
    public interface OnInputClickListener {
        void onInputClick();
    }

    /**
     * panel, container and inputEditText are required. Both listeners may stay null.
     * fragmentManager is used only by showFragment.
     */
    public static class Builder {

        private Activity activity;

        private View container;

        private View panel;

        private EditText inputEditText;

        private OnPanelCloseListener closeListener;

        private OnInputClickListener clickListener;

        private FragmentManager fragmentManager;

        private InputMethodManager inputMethodManager;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setPanel(View panel) {
            this.panel = panel;
            return this;
        }

        public Builder setContainer(View container) {
            this.container = container;
            return this;
        }

        private void initInputMethodManager() {
            // Resolved at build() time from the activity given to the constructor.
            this.inputMethodManager = ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE));
        }

        public Builder setInputEditText(EditText inputEditText) {
            this.inputEditText = inputEditText;
            return this;
        }

        public Builder setFragmentManager(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
            return this;
        }

        public Builder setCloseListener(OnPanelCloseListener closeListener) {
            this.closeListener = closeListener;
            return this;
        }

        public Builder setInputClickListener(OnInputClickListener inputClickListener) {
            this.clickListener = inputClickListener;
            return this;
        }

        public InputPanelController build() {
            initInputMethodManager();
            return new InputPanelController(this);
        }
    }
}
