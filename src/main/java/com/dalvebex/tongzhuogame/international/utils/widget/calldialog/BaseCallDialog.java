/*
 * Base for the dialog shown when calling someone. Subclasses supply the avatar URL, the target's
 * name, tip text, an operation view, whether to hide the close view, and the tag. initViews pulls
 * each of these once the views are bound. It loads a round avatar plus a blurred copy as the
 * background, then places the subclass's operation view in the holder. Dismissal always allows
 * state loss.
 */
package com.dalvebex.tongzhuogame.international.utils.widget.calldialog;

import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.dalvebex.common.base.BaseDialogFragment;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.utils.image.BlurPostprocessor;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class BaseCallDialog extends BaseDialogFragment {

    /**
     * Returned by getDimAmount; 0.2 dims the screen behind the dialog lightly.
     */
    private static final float DIM_AMOUNT = 0.2f;

    @BindView(R.id.mHideView)
    ImageView mHideView;

    @BindView(R.id.mBgImage)
    SimpleDraweeView mBgImage;

    @BindView(R.id.mHeadImage)
    CircleImageView mHeadImage;

    @BindView(R.id.mToName)
    TextView mToName;

    @BindView(R.id.mTips)
    TextView mTips;

    @BindView(R.id.mOpHolder)
    FrameLayout mOpHolder;

    /**
     * Glide draws the avatar itself into the round view. Fresco then loads
     * ImageUrlUtils.backgroundUrl(url) through a BlurPostprocessor built with the value 5, and the
     * result fills the background view. Passing the old controller lets Fresco reuse it when
     * initViews runs again.
     */
    private void loadAvatar(String url) {
        com.bumptech.glide.Glide.with(this)
                .asBitmap()
                .load(url)
                .into(mHeadImage);

        ImageRequest blurImage = ImageRequestBuilder.newBuilderWithSource(Uri.parse(ImageUrlUtils.backgroundUrl(url)))
                .setPostprocessor(new BlurPostprocessor(getContext(), 5))
                .build();

        PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                .setImageRequest(blurImage)
                .setOldController(mBgImage.getController())
                .build();

        mBgImage.setController(controller);
    }

    private void showToName(String toName) {
        mToName.setText(toName);
    }

    /**
     * Null-checked because it is public and may be called before the views are bound or after
     * unbind.
     */
    public void setTips(String tips) {
        if (mTips != null) {
            mTips.setText(tips);
        }
    }

    /**
     * Unlike setTips, this has no null check, so it must run while the views are bound. The click
     * listener is set even when the view is GONE, and a click dismisses with state loss allowed.
     */
    public void setHideViewHidden(boolean hideViewHidden) {
        mHideView.setVisibility(hideViewHidden ? View.GONE : View.VISIBLE);
        mHideView.setOnClickListener(view -> dismissAllowingStateLoss());
    }

    @Override
    protected void onPostInit() {

    }

    @Override
    protected float getDimAmount() {
        return DIM_AMOUNT;
    }

    @Override
    protected boolean isBackPressDisabled() {
        return false;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected int getDialogWidth() {
        return getResources().getDimensionPixelSize(R.dimen.dialog_call_someone_width);
    }

    @Override
    protected int getDialogHeight() {
        return getResources().getDimensionPixelSize(R.dimen.dialog_call_someone_height);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_call_base;
    }

    /**
     * Subclass getters are called in this order after binding, so they must be ready before the
     * dialog's views are built.
     */
    @Override
    protected void initViews(View view) {
        loadAvatar(getAvatarUrl());
        showToName(getToName());
        setTips(getTipsText());
        setHideViewHidden(shouldHideViewHidden());
        // Clears any view from an earlier init so the holder keeps exactly one operation view.
        // getOpView must return a view with no parent, because addView throws for a view that
        // already has one.
        if (mOpHolder.getChildCount() != 0) {
            mOpHolder.removeAllViews();
        }
        mOpHolder.addView(getOpView());
    }

    public abstract String getTipsText();

    public abstract String getAvatarUrl();

    public abstract String getToName();

    public abstract View getOpView();

    public abstract boolean shouldHideViewHidden();

    public abstract String getDialogTag();

    /**
     * The tag comes from the subclass, so getDialogTag must be ready before show is called.
     */
    public void showDialog(FragmentManager fragmentManager) {
        show(fragmentManager, getDialogTag());
    }

    /**
     * False both before the dialog is created and after it is closed.
     */
    public boolean isDialogShowing() {
        return getDialog() != null && getDialog().isShowing();
    }

    /**
     * Every dismiss call, including from subclasses, avoids the exception a normal dismiss throws
     * after the host has saved its state.
     */
    @Override
    public void dismiss() {
        dismissAllowingStateLoss();
    }
}
