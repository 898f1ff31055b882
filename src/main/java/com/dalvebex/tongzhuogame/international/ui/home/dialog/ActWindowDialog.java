/*
 * Pop-up that shows a remote image at 320 by 415 dp, with a dismiss button and an optional action
 * button. newInstance stores the image url, the action parameter and the button text both in
 * fields and in the fragment arguments. initView re-reads the arguments, loads the image through
 * Fresco and shows the buttons only once the image is set. Tapping the action button passes the
 * action parameter to the callback given to setCallback, then dismisses; a failed load dismisses
 * the dialog.
 */
package com.dalvebex.tongzhuogame.international.ui.home.dialog;

import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.dalvebex.common.base.BaseDialogFragment;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.tongzhuogame.international.R;

import rx.functions.Action1;

public class ActWindowDialog extends BaseDialogFragment {

    @BindView(R.id.mWindowBg)
    SimpleDraweeView mWindowBg;
    @BindView(R.id.mToSeeBtn)
    Button mToSeeBtn;
    @BindView(R.id.mKnowBtn)
    Button mKnowBtn;
    String imageUrl;
    String actionParam;
    String toSeeText;
    /**
     * The callback is not part of the arguments, so it is null after the framework recreates the
     * fragment, and the action button then only dismisses.
     */
    private Action1<String> callback;

    public static ActWindowDialog newInstance(String imageUrl, String actionParam, String toSeeText) {
        ActWindowDialog dialog = new ActWindowDialog();
        dialog.imageUrl = imageUrl;
        dialog.actionParam = actionParam;
        dialog.toSeeText = toSeeText;
        // The arguments survive fragment recreation, unlike the plain fields, which initView
        // refreshes from them.
        Bundle args = new Bundle();
        args.putString("imageUrl", imageUrl);
        args.putString("actionParam", actionParam);
        args.putString("toSeeText", toSeeText);
        dialog.setArguments(args);
        return dialog;
    }

    private void loadWindowImage() {
        BaseControllerListener listener = new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(
                    String id,
                    @Nullable ImageInfo imageInfo,
                    @Nullable Animatable anim) {
                // A null final image is handled like a failure: the dialog closes instead of
                // showing buttons over an empty view.
                if (imageInfo == null) {
                    dismissAllowingStateLoss();
                    return;
                }
                // The action button appears only when there is an action parameter to hand over;
                // the dismiss button always appears.
                if (!TextUtils.isEmpty(actionParam)) {
                    mToSeeBtn.setVisibility(View.VISIBLE);
                }
                mKnowBtn.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(String id, Throwable throwable) {
                // dismissAllowingStateLoss is used because the load can finish after the host has
                // saved its state, where a plain dismiss would throw.
                dismissAllowingStateLoss();
            }
        };

        // The image is requested at the dialog's own size, dp2px(320) wide by dp2px(415) high.
        AbstractDraweeController controller =
                Fresco.newDraweeControllerBuilder()
                        .setControllerListener(listener)
                        .setUri(Uri.parse(ImageUrlUtils.resize(imageUrl, DensityUtils.dp2px(320), DensityUtils.dp2px(415))))
                        .build();

        mWindowBg.setController(controller);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_act_window;
    }

    @Override
    protected int getDialogHeight() {
        return DensityUtils.dp2px(415);
    }

    @Override
    protected int getDialogWidth() {
        return DensityUtils.dp2px(320);
    }

    @Override
    protected void releaseRefs() {
        // Dropping the callback releases whatever the caller captured in it.
        callback = null;
    }


    @Override
    protected void injectDependencies() {

    }

    @Override
    protected void initView(View view) {
        Bundle args = getArguments();
        if (args != null) {
            imageUrl = args.getString("imageUrl");
            actionParam = args.getString("actionParam");
            toSeeText = args.getString("toSeeText");
        }
        loadWindowImage();
        mKnowBtn.setOnClickListener(view1 -> dismissAllowingStateLoss());
        // Without custom text, the action button keeps the label set in the layout.
        if (!TextUtils.isEmpty(toSeeText)) {
            mToSeeBtn.setText(toSeeText);
        }
        mToSeeBtn.setOnClickListener(view1 -> {
            if (callback != null) {
                callback.call(actionParam);
            }
            dismissAllowingStateLoss();
        });
    }


    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected boolean isCancelableOnBack() {
        return true;
    }

    public void setCallback(Action1<String> callback) {
        this.callback = callback;
    }

    @Override
    protected float getDimAmount() {
        return 0.5f;
    }

}
