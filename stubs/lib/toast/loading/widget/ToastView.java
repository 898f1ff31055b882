// Stand-in for the loading-toast widget lib.toast.loading.widget.ToastView (an unknown outside library):
// a small rounded box with a spinner and a message, shown over the activity's content until dismissed.
package lib.toast.loading.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class ToastView {

    private final Activity activity;
    private final LinearLayout box;
    private final TextView textView;
    private final GradientDrawable background = new GradientDrawable();
    private float translationY;

    public ToastView(Activity activity) {
        this.activity = activity;
        int pad = dp(12);
        box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.HORIZONTAL);
        box.setGravity(Gravity.CENTER_VERTICAL);
        box.setPadding(pad, pad / 2, pad, pad / 2);
        background.setCornerRadius(dp(20));
        background.setColor(Color.WHITE);
        box.setBackground(background);
        ProgressBar spinner = new ProgressBar(activity);
        box.addView(spinner, new LinearLayout.LayoutParams(dp(20), dp(20)));
        textView = new TextView(activity);
        textView.setPadding(pad / 2, 0, 0, 0);
        box.addView(textView);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, activity.getResources().getDisplayMetrics());
    }

    public ToastView setText(String text) {
        textView.setText(text);
        return this;
    }

    public ToastView setTextColor(int color) {
        textView.setTextColor(color);
        return this;
    }

    public ToastView setBackgroundColor(int color) {
        background.setColor(color);
        return this;
    }

    /** Vertical offset of the box from the top of the content. */
    public ToastView setTranslationY(float translationY) {
        this.translationY = translationY;
        return this;
    }

    public void show() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null || box.getParent() != null) return;
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        lp.topMargin = dp(16);
        box.setTranslationY(translationY);
        box.setAlpha(0f);
        content.addView(box, lp);
        box.animate().alpha(1f).setDuration(200).start();
    }

    /** Fades the box out, then removes it. */
    public void dismiss() {
        box.animate().cancel();
        box.animate().alpha(0f).setDuration(200).withEndAction(this::cancel).start();
    }

    /** Removes the box at once. */
    public void cancel() {
        box.animate().cancel();
        if (box.getParent() instanceof ViewGroup) ((ViewGroup) box.getParent()).removeView(box);
    }
}
