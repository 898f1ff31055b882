/*
 * A bottom-sheet dialog that shows a GooglePayFragment for a URL taken from its arguments, placed
 * in the layout's mWebViewContent container, with a close icon that dismisses the dialog.
 */
package com.dalvebex.tongzhuogame.international.ui.visitor;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.top_up.GooglePayFragment;
import com.dalvebex.tongzhuogame.international.utils.dialog.BottomDialogFragment;

public class GooglePayDialogFragment extends BottomDialogFragment {

    private String url;
    FragmentManager childFragmentManager;

    /**
     * Keeps the URL in the arguments bundle rather than a field, so initView can read it again
     * after the system recreates the fragment.
     */
    public static GooglePayDialogFragment newInstance(String url) {
        GooglePayDialogFragment dialog = new GooglePayDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_google_pay;
    }

    @Override
    public int getDialogHeight() {
        // Lets the dialog size itself to its content instead of taking a fixed height.
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public float getDimAmount() {
        return super.getDimAmount();
    }

    @Override
    public void initView(View v) {

        url = getArguments().getString("url");
        // With a null or empty URL no child is added, and only the close icon does anything.
        if (!TextUtils.isEmpty(url)){
            childFragmentManager = getChildFragmentManager();
            // The tag lookup stops a child that the child fragment manager has restored from being
            // added a second time.
            if (childFragmentManager.findFragmentByTag("GooglePayFragment") == null) {
                FragmentTransaction fragmentTransaction = childFragmentManager.beginTransaction();
                fragmentTransaction.add(R.id.mWebViewContent,
                        GooglePayFragment.newInstance("",url,true,1),"GooglePayFragment");
                fragmentTransaction.commit();
            }
        }
        v.findViewById(R.id.mIvClose).setOnClickListener(view -> {
            dismiss();
        });

    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}
