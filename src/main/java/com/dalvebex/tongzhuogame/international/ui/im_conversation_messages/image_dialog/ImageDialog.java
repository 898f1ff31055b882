/*
 * Shows a dialog of image actions and forwards each tap to an ImageDialogListener found when the
 * dialog attaches. The isGroup flag travels through the fragment arguments and is read back in
 * onCreate. In initView it decides whether the flash item is hidden or wired to onFlashClick.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.image_dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.utils.widget.dialog.BaseDialogFragment2;

public class ImageDialog extends BaseDialogFragment2 {

    public interface ImageDialogListener {
        void onTakePicture();
        void onSelectImage();
        void onFlashClick();
    }

    private ImageDialogListener listener;

    boolean isGroup;

    /**
     * Storing the flag in the arguments rather than only in a field lets it come back when the
     * system recreates the fragment, since onCreate reads it before initView runs.
     */
    public static ImageDialog newInstance(boolean isGroup) {
        ImageDialog dialog = new ImageDialog();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isGroup", isGroup);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_image;
    }

    @Override
    public void initView(View v) {
        v.findViewById(R.id.mTakePictureIv).setOnClickListener(v2 -> listener.onTakePicture());
        v.findViewById(R.id.mSelectImageIv).setOnClickListener(v3 -> listener.onSelectImage());
        if (isGroup){
            v.findViewById(R.id.mFlashImageIv).setVisibility(View.GONE);
        }else {
            v.findViewById(R.id.mFlashImageIv).setOnClickListener(v1 -> listener.onFlashClick());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity takes priority over a parent fragment. If neither implements the
        // interface, the dialog closes itself instead of staying open without a callback target.
        if (context instanceof ImageDialogListener) {
            listener = (ImageDialogListener) context;
        } else if (getParentFragment() instanceof ImageDialogListener) {
            listener = (ImageDialogListener) getParentFragment();
        } else {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle b = getArguments();
        if(b != null) {
            isGroup = b.getBoolean("isGroup");
        }
    }
}
