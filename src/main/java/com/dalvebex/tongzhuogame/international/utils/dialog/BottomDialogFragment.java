/*
 * Base for dialog fragments that sit at the bottom of the screen. Subclasses supply a layout and
 * bind its views. They may also override the hooks for dim level, outside-touch cancelling, tag
 * and height, which onCreateView and onStart read when the dialog is built and shown.
 */
package com.dalvebex.tongzhuogame.international.utils.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.dalvebex.tongzhuogame.international.R;

public abstract class BottomDialogFragment extends DialogFragment {

    private static final String DEFAULT_TAG = "base_bottom_dialog";

    private static final float DEFAULT_DIM_AMOUNT = 0.2f;

    /**
     * Shows the fragment under the tag from getDialogTag, so subclasses that keep the default all
     * share one tag.
     */
    public void showDialog(FragmentManager fragmentManager) {
        this.show(fragmentManager, getDialogTag());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.BottomDialog);//设置dialog的样式
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // getDialog() is null when the fragment is not shown as a dialog, and window setup is
        // skipped then. The no-title feature has to be requested before the window content is set.
        if (getDialog() != null) {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);//去除标题栏
            getDialog().setCanceledOnTouchOutside(isCancelableOnTouchOutside());
        }
        // attachToRoot is false because the fragment places the returned view itself; initView
        // binds it before it is returned.
        View view = inflater.inflate(getLayoutId(), container, false);
        initView(view);
        return view;
    }


    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {

            Window window = getDialog().getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = getDimAmount();//调整灰色背景透明度[0-1]
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Only a positive height is used, as pixels. The default -1 and zero fall back to
            // WRAP_CONTENT rather than being taken as MATCH_PARENT, which is also -1.
            if (getDialogHeight() > 0) {
                params.height = getDialogHeight();
            } else {
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            }
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        }
    }


    /**
     * 布局
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * 初始化view
     */
    public abstract void initView(View view);

    /**
     * 背景透明度
     */
    public float getDimAmount() {
        return DEFAULT_DIM_AMOUNT;
    }

    /**
     * 点击外部是否可取消
     */
    public boolean isCancelableOnTouchOutside() {
        return true;
    }

    /**
     * Tag
     */
    public String getDialogTag() {
        return DEFAULT_TAG;
    }


    /**
     * dialog 高度
     */
    public int getDialogHeight() {
        return -1;
    }

}
