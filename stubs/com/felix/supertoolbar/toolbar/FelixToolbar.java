// Stand-in for the SuperToolbar widget com.felix.supertoolbar.toolbar.FelixToolbar: a title bar with a
// back button on the left, a centred title and a button on the right, built in code. Its children carry
// the app's ids mLeftButton, mTvTitle and mRightButton when the app defines them (callers look them up).
package com.felix.supertoolbar.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class FelixToolbar extends FrameLayout {

    private final TextView leftButton;
    private final TextView titleView;
    private final TextView rightButton;

    public FelixToolbar(Context context) {
        this(context, null);
    }

    public FelixToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FelixToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());

        // a TextView, as its callers take it (WebPageActivity sets its icon as a compound drawable)
        leftButton = new TextView(context);
        leftButton.setId(idOf("mLeftButton"));
        leftButton.setGravity(Gravity.CENTER);
        leftButton.setCompoundDrawablesWithIntrinsicBounds(androidx.appcompat.R.drawable.abc_ic_ab_back_material, 0, 0, 0);
        addView(leftButton, new LayoutParams(size, size, Gravity.START | Gravity.CENTER_VERTICAL));

        titleView = new TextView(context);
        titleView.setId(idOf("mTvTitle"));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setSingleLine();
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        rightButton = new TextView(context);
        rightButton.setId(idOf("mRightButton"));
        rightButton.setGravity(Gravity.CENTER);
        rightButton.setMinWidth(size);
        rightButton.setVisibility(GONE);
        addView(rightButton, new LayoutParams(LayoutParams.WRAP_CONTENT, size, Gravity.END | Gravity.CENTER_VERTICAL));

        if (attrs != null) {
            int title = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", 0);
            if (title != 0) titleView.setText(title);
        }
    }

    private int idOf(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id != 0 ? id : View.generateViewId();
    }

    public void setToolBarTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setToolBarTitle(int titleRes) {
        titleView.setText(titleRes);
    }

    public void setLeftButtonClickListener(OnClickListener listener) {
        leftButton.setOnClickListener(listener);
    }

    public void setRightButtonClickListener(OnClickListener listener) {
        rightButton.setOnClickListener(listener);
    }

    public void setRightButtonVisible(int visibility) {
        rightButton.setVisibility(visibility);
    }

    public void setRightButtonEnable(boolean enable) {
        rightButton.setEnabled(enable);
    }

    public void setTitleClickListener(OnClickListener listener) {
        titleView.setOnClickListener(listener);
    }
}
