/*
 * Shows a full-screen-height bottom dialog that hosts a DynamicActFragment for a URL, plus a close
 * button. newInstance stores the URL in the argument bundle. initView reads it back and adds the
 * rounded fragment into the mWebViewContent container.
 */
package com.dalvebex.tongzhuogame.international.ui.dynamic;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.utils.dialog.BottomDialogFragment;

public class DynamicDialogFragment extends BottomDialogFragment {

    private String url;
    FragmentManager childFragmentManager;

    public static DynamicDialogFragment newInstance(String url) {
        DynamicDialogFragment fragment = new DynamicDialogFragment();
        Bundle bundle = new Bundle();
        // Keeping the URL in the fragment arguments lets it survive the framework recreating the
        // dialog, because arguments are restored with the fragment.
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public float getDimAmount() {
        return super.getDimAmount();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_dynamic;
    }

    @Override
    public int getDialogHeight() {
        return DensityUtils.getScreenHeight();
    }

    @Override
    public void initView(View view) {
        // getArguments is null when the dialog is built without newInstance, and this line would
        // then throw. A null or empty URL adds no child, leaving only the close button.
        url = getArguments().getString("url");
        if (!TextUtils.isEmpty(url)) {
            childFragmentManager = getChildFragmentManager();
            // The tag check stops a second child from being added when the view is rebuilt and the
            // child fragment manager has already restored the existing one.
            if (childFragmentManager.findFragmentByTag("DynamicDialog") == null) {
                FragmentTransaction fragmentTransaction = childFragmentManager.beginTransaction();
                DynamicActFragment fragment = DynamicActFragment.newInstanceRounded(true, url);
                fragmentTransaction.add(R.id.mWebViewContent, fragment, "DynamicDialog");
                fragmentTransaction.commit();
            }
        }
        view.findViewById(R.id.mIvClose).setOnClickListener(v -> dismiss());
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}
