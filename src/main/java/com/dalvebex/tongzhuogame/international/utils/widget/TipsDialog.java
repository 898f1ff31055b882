/*
 * Shows a short text tip in a speech-bubble dialog anchored to a view and dismisses it after three
 * seconds. newInstance packs the width dimension resource, text resource and colours into the
 * arguments, onCreate reads them back into fields, and onViewCreated applies them to the bound
 * views and schedules the dismissal. getWidth resolves widthRes, so it relies on onCreate having
 * run.
 */
package com.dalvebex.tongzhuogame.international.utils.widget;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DimenRes;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daasuu.bl.BubbleLayout;
import com.github.piasy.dialogfragmentanywhere.BaseDialogFragment;
import com.dalvebex.tongzhuogame.international.R;

public class TipsDialog extends BaseDialogFragment {

    private static final String TAG = "TipsDialog";
    private static final int DISMISS_DELAY_MS = 3000;

    @BindView(R.id.mBubbleLayout)
    BubbleLayout mBubbleLayout;

    @BindView(R.id.mTvTipContent)
    TextView mTvTipContent;

    /**
     * Resource ids, not pixels or text.
     */
    int tipResId;
    int widthRes;
    int textColor;
    int bubbleColor;

    public static TipsDialog newInstance(int width,
                                         int tip,
                                         int textColor,
                                         int bubbleColor) {
        TipsDialog tipsDialogFragment = new TipsDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("mWidth", width);
        bundle.putInt("mTip", tip);
        bundle.putInt("mTextColor", textColor);
        bundle.putInt("mBubbleColor", bubbleColor);
        tipsDialogFragment.setArguments(bundle);
        return tipsDialogFragment;
    }

    /**
     * 0 leaves the screen behind the tip undimmed.
     */
    @Override
    protected float getDimAmount() {
        return 0;
    }

    @Override
    protected int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getWidth() {
        return getResources().getDimensionPixelSize(widthRes);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The "mWidth" key carries a dimension resource id, which getWidth and onViewCreated
            // turn into pixels.
            widthRes = bundle.getInt("mWidth");
            tipResId = bundle.getInt("mTip");
            textColor = bundle.getInt("mTextColor");
            bubbleColor = bundle.getInt("mBubbleColor");
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.tips_dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Centres the arrow on the bubble: a 201 pixel width gives 100 by integer division before
        // the cast to float.
        mBubbleLayout.setArrowPosition((float) (getResources().getDimensionPixelSize(widthRes) / 2));
        // A colour of 0 keeps the layout's own colour, so fully transparent black cannot be
        // applied.
        if (bubbleColor != 0) {
            mBubbleLayout.setBubbleColor(bubbleColor);
        }
        if (textColor != 0) {
            mTvTipContent.setTextColor(textColor);
        }
        mTvTipContent.setText(tipResId);
        // safeDismiss is posted on the view and runs 3000 ms later.
        view.postDelayed(this::safeDismiss, DISMISS_DELAY_MS);
    }

    public static void show(FragmentManager fragmentManager, View dock, @DimenRes int width, @StringRes int tipSrc) {
        // Passes 0 for both colours, so the layout's colours stay, then merges anchor arguments
        // for dock into the same bundle before showing under TAG.
        BaseDialogFragment dialogFragment = TipsDialog.newInstance(width, tipSrc, 0, 0);
        dialogFragment.getArguments()
                .putAll(BaseDialogFragment.anchorArgs(dock, 4, dock.getResources().getDisplayMetrics().widthPixels / 2, 0));
        dialogFragment.show(fragmentManager, TAG);
    }

    public static void showColored(FragmentManager fragmentManager, View dock, @DimenRes int width, @StringRes int tipSrc, @ColorInt int textColor, @ColorInt int bubbleColor) {
    }

    public static void showHidden(FragmentManager fragmentManager, View dock, @DimenRes int width, @StringRes int tipSrc) {

    }
}
