/*
 * Shows a dialog for choosing one of three payment channels, identified by the integer codes 2, 1
 * and 6, and reports the choice to its parent fragment. onCreate requires that parent to implement
 * OnChannelSelectedListener. initViews binds the rows, reads the PAY_CHANNEL preference (falling
 * back to 1) and marks that channel. Clicking a row updates selectedChannel and redraws the check
 * icons. The go-to-pay button passes the code to the listener and dismisses, and any other clicked
 * view just dismisses.
 */
package com.dalvebex.tongzhuogame.international.ui.top_up;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;

import com.dalvebex.common.base.BaseDialogFragment;
import com.dalvebex.common.utils.prefs.PreferenceUtils2;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.tongzhuogame.international.R;

public class PayChannelDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Height in dp, converted to pixels through DensityUtils.dp2px in getDialogHeight.
     */
    private static final int DIALOG_HEIGHT = 285;
    private static final int DIALOG_WIDTH = 258;

    private View aliPayView;
    private View weChatPayView;
    private View qqPayView;
    private View gotoPayView;
    private View closeView;

    private ImageView weChatCheckIcon;
    private ImageView aliPayCheckIcon;
    private ImageView qqCheckIcon;

    /**
     * Channel code currently marked. It starts at 1 (the WeChat row) and also serves as the
     * fallback when no PAY_CHANNEL value is stored.
     */
    private int selectedChannel = 1;

    private OnChannelSelectedListener listener;

    public interface OnChannelSelectedListener {
        void onChannelSelected(int payChannel);
    }

    public static PayChannelDialogFragment newInstance() {
        return new PayChannelDialogFragment();
    }

    /**
     * Sets exactly one of the three icons to the selected drawable and the other two to unchecked.
     * A stored value other than 2, 1 or 6 matches no branch, so the icons keep their layout
     * defaults. The icon fields are only set in initViews, so this must run after it.
     */
    private void updateCheckIcons() {
        // 2: Alipay, 1: WeChat, 6: QQ
        if (selectedChannel == 2) {
            aliPayCheckIcon.setImageResource(R.drawable.bonus_selected);
            weChatCheckIcon.setImageResource(R.drawable.ic_checkbox_unchecked);
            qqCheckIcon.setImageResource(R.drawable.ic_checkbox_unchecked);
        } else if (selectedChannel == 1) {
            weChatCheckIcon.setImageResource(R.drawable.bonus_selected);
            aliPayCheckIcon.setImageResource(R.drawable.ic_checkbox_unchecked);
            qqCheckIcon.setImageResource(R.drawable.ic_checkbox_unchecked);
        } else if (selectedChannel == 6) {
            qqCheckIcon.setImageResource(R.drawable.bonus_selected);
            weChatCheckIcon.setImageResource(R.drawable.ic_checkbox_unchecked);
            aliPayCheckIcon.setImageResource(R.drawable.ic_checkbox_unchecked);
        }
    }

    @Override
    protected void setupDialog() {
        // Nothing to do here
    }

    @Override
    protected int getDialogHeight() {
        return DensityUtils.dp2px(DIALOG_HEIGHT);
    }

    @Override
    protected int getDialogWidth() {
        // Width follows the layout's content rather than a fixed pixel value.
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected void releaseViews() {
        // Detaches this fragment as click listener so those views stop referencing it before the
        // fields are dropped.
        closeView.setOnClickListener(null);
        aliPayView.setOnClickListener(null);
        weChatPayView.setOnClickListener(null);
        qqPayView.setOnClickListener(null);

        aliPayView = null;
        weChatPayView = null;
        closeView = null;
        qqPayView = null;
    }

    @LayoutRes
    @Override
    protected int getLayoutId() {
        return R.layout.ui_give_bonus_step2_dialog_layout;
    }

    @Override
    protected void initViews(View view) {
        aliPayView = view.findViewById(R.id.mAliPay);
        weChatPayView = view.findViewById(R.id.mWeChatPay);
        qqPayView = view.findViewById(R.id.mQQPay);
        closeView = view.findViewById(R.id.mIvClose);
        gotoPayView = view.findViewById(R.id.mGotoPay);

        weChatCheckIcon = view.findViewById(R.id.mIbWeChat);
        aliPayCheckIcon = view.findViewById(R.id.mIbAliPay);
        qqCheckIcon = view.findViewById(R.id.mIbQQ);

        closeView.setOnClickListener(this);
        aliPayView.setOnClickListener(this);
        weChatPayView.setOnClickListener(this);
        qqPayView.setOnClickListener(this);
        gotoPayView.setOnClickListener(this);

        // Reads the saved channel, with the current value 1 as the default, then syncs the icons.
        // This must follow the icon lookups above, because updateCheckIcons uses those fields.
        selectedChannel = PreferenceUtils2.getInt("PAY_CHANNEL", selectedChannel);
        updateCheckIcons();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.mAliPay) {
            selectedChannel = 2;
            updateCheckIcons();

        } else if (id == R.id.mWeChatPay) {
            selectedChannel = 1;
            updateCheckIcons();

        } else if (id == R.id.mQQPay) {
            selectedChannel = 6;
            updateCheckIcons();

        } else if (id == R.id.mGotoPay) {
            // Reports the code before dismissing, so the parent receives the choice even though
            // the dialog closes right after.
            listener.onChannelSelected(selectedChannel);
            dismissDialog();

        } else {
            // Any other view with this listener (the close button) dismisses without reporting a
            // choice.
            dismissDialog();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a parent fragment can supply the listener. If the dialog is shown with no parent
        // fragment, or with a parent that does not implement the interface, it fails at once with
        // IllegalArgumentException.
        if (getParentFragment() instanceof OnChannelSelectedListener) {
            listener = (OnChannelSelectedListener) getParentFragment();
        } else {
            throw new IllegalArgumentException("mSelectChannelListener can not be null");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the parent reference once the dialog is destroyed.
        listener = null;
    }
}
