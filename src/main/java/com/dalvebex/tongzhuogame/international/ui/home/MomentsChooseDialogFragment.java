/*
 * A bottom dialog, as wide as the screen and as tall as its content, that offers a photo post or a
 * link post and reports the choice to a Listener. Callers use Builder, which creates the dialog,
 * passes the listener and shows it under a fixed tag. Each option dismisses the dialog first and
 * then calls the listener, if one is set; the close button only dismisses.
 */
package com.dalvebex.tongzhuogame.international.ui.home;

import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.dalvebex.common.base.BaseDialogFragment;
import com.dalvebex.tongzhuogame.international.R;

public class MomentsChooseDialogFragment extends BaseDialogFragment {

    /**
     * Tag under which Builder adds the dialog to the fragment manager.
     */
    public static final String TAG = "MomentsChooseDialogFragment";

    /**
     * May be null, in which case the options only dismiss the dialog.
     */
    private Listener listener;

    @BindView(R.id.mFlMomentsLink)
    FrameLayout mFlMomentsLink;
    @BindView(R.id.mFlMomentsPhoto)
    FrameLayout mFlMomentsPhoto;
    @BindView(R.id.mIbtnClose)
    ImageButton mIbtnClose;

    @Override
    protected int getWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_moments_choose;
    }

    @Override
    protected int getHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected void onViewReady() {

    }

    @Override
    protected void clearReferences() {

    }

    @Override
    protected void bindViews(View view) {
        mFlMomentsLink.setOnClickListener(viewInner -> {
            // dismissAllowingStateLoss does not fail if the fragment state has already been saved.
            dismissAllowingStateLoss();
            if (listener != null) {
                listener.onLinkSelected();
            }
        });
        mFlMomentsPhoto.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (listener != null) {
                listener.onPhotoSelected();
            }
        });
        mIbtnClose.setOnClickListener(v -> dismissAllowingStateLoss());
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onPhotoSelected();

        void onLinkSelected();
    }

    public static final class Builder {
        FragmentManager fragmentManager;
        Listener listener;

        public Builder(@NonNull FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        public Builder setListener(Listener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Any exception from show is printed and swallowed, so the dialog simply does not appear.
         */
        public void show() {
            MomentsChooseDialogFragment dialogFragment = new MomentsChooseDialogFragment();
            dialogFragment.setListener(listener);
            try {
                dialogFragment.show(fragmentManager, TAG);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
