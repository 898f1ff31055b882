// Stand-in for LoadingBar2 (com.dyhdyh.widget.loadingbar2.LoadingBar): a modal loading dialog per
// Context; extras() gives the message shown, cancel() closes the one shown for that Context.
package com.dyhdyh.widget.loadingbar2;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.Map;
import java.util.WeakHashMap;

public final class LoadingBar {

    private static final Map<Context, LoadingBar> BARS = new WeakHashMap<>();

    private final Context context;
    private Object[] extras;
    private Dialog dialog;

    private LoadingBar(Context context) {
        this.context = context;
    }

    public static synchronized LoadingBar dialog(Context context) {
        LoadingBar bar = BARS.get(context);
        if (bar == null) {
            bar = new LoadingBar(context);
            BARS.put(context, bar);
        }
        return bar;
    }

    public LoadingBar extras(Object[] extras) {
        this.extras = extras;
        return this;
    }

    public void show() {
        if (dialog != null && dialog.isShowing()) return;
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setPadding(pad, pad, pad, pad);
        content.addView(new ProgressBar(context));
        if (extras != null && extras.length > 0 && extras[0] != null) {
            TextView text = new TextView(context);
            text.setText(String.valueOf(extras[0]));
            content.addView(text);
        }
        dialog = new Dialog(context);
        dialog.setContentView(content);
        dialog.setCancelable(false);
        dialog.show();
    }

    public void cancel() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
