/*
 * Shows a flash image that the user has to hold to see. bindViews first loads a blurred thumbnail
 * and installs a touch listener, and a press starts a 300 ms timer that swaps in the full image.
 * Once the full image is set, the presenter starts watching for screenshots, a progress ring and a
 * four-step countdown begin, and the ring's end calls back(). Lifting or cancelling the touch, the
 * activity's back press, and the ring finishing all lead to back(), which marks the message
 * expired only if the full image was shown, then closes the activity.
 */
package com.dalvebex.tongzhuogame.international.ui.preview_flash_image;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.preview_flash_image.di.PreviewFlashImageComponent;
import com.dalvebex.tongzhuogame.international.ui.preview_flash_image.mvp.PreviewFlashImagePresenter;
import com.dalvebex.tongzhuogame.international.ui.preview_flash_image.mvp.PreviewFlashImageView;
import com.dalvebex.tongzhuogame.international.utils.image.BlurPostprocessor;
import com.dalvebex.tongzhuogame.international.utils.widget.CircleProgressView;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;

public class PreviewFlashImageFragment
        extends BaseFragment<PreviewFlashImagePresenter, PreviewFlashImageView>
        implements PreviewFlashImagePresenter, PreviewFlashImageActivity.OnBackListener {


    @BindView(R.id.mFlashImage)
    SimpleDraweeView mFlashImage;
    @BindView(R.id.mGuide)
    LinearLayout mGuide;
    @BindView(R.id.mCountDownFl)
    FrameLayout mCountDownFl;
    @BindView(R.id.mProgress)
    CircleProgressView mProgress;
    @BindView(R.id.mCountDownTv)
    TextView mCountDownTv;

    @Inject
    EventBus eventBus;

    /* 图片url */
    String imageUrl;

    /* 消息id */
    String messageId;

    String conversationId;


    @Inject
    Resources resources;

    /* 图片是否加载 */
    private boolean imageLoaded;

    /**
     * Hides the guide and replaces the blurred controller with one for the full URL.
     * setOldController hands over the view's current controller instead of discarding it.
     */
    private void showFullImage() {
        mGuide.setVisibility(View.GONE);
        BaseControllerListener controllerListener = new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                super.onFinalImageSet(id, imageInfo, animatable);
                // Screenshot watching starts only once the full image is on screen, and only then
                // does imageLoaded become true, so back() treats this moment as the message having
                // been viewed.
                presenter.watchScreenshots(getActivity(), conversationId);
                imageLoaded = true;
                mCountDownFl.setVisibility(View.VISIBLE);
                // When the progress ring finishes, back() runs, and because imageLoaded is already
                // true, the message is marked expired.
                mProgress.startProgress(() -> back());
                // interval emits 0, 1, 2, 3 at 1 s, 2 s, 3 s and 4 s, and take(4) stops after the
                // fourth. 4 - tick turns these into 4, 3, 2, 1, shown as "4s" down to "1s" on the
                // main thread, so the label is first set one second after the image appears.
                addSubscription(rx.Observable.interval(1L, TimeUnit.SECONDS)
                        .take(4)
                        .map(aLong -> 4L - aLong)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> mCountDownTv.setText(String.valueOf(aLong) + "s"), RxUtils.IgnoreErrorProcessor));
            }

        };

        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(Uri.parse(imageUrl))
                .setOldController(mFlashImage.getController())
                .setAutoPlayAnimations(true)
                .setControllerListener(controllerListener)
                .build();
        mFlashImage.setController(controller);

    }

    /**
     * The message is reported through markFlashImageExpired only if the full image was shown. Letting go
     * before it loads leaves the message as it was.
     */
    private void back() {
        if (imageLoaded) {
            presenter.markFlashImageExpired(messageId);
        }
        releaseViewHelper();
        getActivity().finish();
    }

    @Override
    @NonNull
    protected EventBus eventBus() {
        return eventBus;
    }

    @Override
    protected void initInjection() {
        // The fragment is injected from the component that the host provides through componentOf.
        PreviewFlashImageComponent component = componentOf(PreviewFlashImageComponent.class);
        component.injectFragment(this);
        // After injection, presenter is taken from the same component.
        presenter = component.getView();
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Only a PreviewFlashImageActivity host gets this fragment as its back listener. Under any
        // other activity, back presses never reach back() and the message is not marked.
        if (activity instanceof PreviewFlashImageActivity) {
            ((PreviewFlashImageActivity) activity).setOnBackListener(this);
        }
    }

    @Override
    public void onBackPressed() {
        back();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Without arguments the three fields stay null. The activity adds this fragment through
        // newInstance, which sets them.
        if (arguments != null) {
            imageUrl = arguments.getString("imageUrl");
            messageId = arguments.getString("messageId");
            conversationId = arguments.getString("conversationId");
        }
    }


    /**
     * These keys (imageUrl, messageId, conversationId) are the ones onCreate reads back. Changing
     * one side alone leaves the matching field null.
     */
    public static PreviewFlashImageFragment newInstance(String url, String messageId, String conversationId) {
        PreviewFlashImageFragment fragment = new PreviewFlashImageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("imageUrl", url);
        bundle.putString("messageId", messageId);
        bundle.putString("conversationId", conversationId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);

        // What appears first is the thumbnail URL from ImageUrlUtils with BlurPostprocessor
        // applied, so the image stays hidden until the user presses.
        ImageRequest imageRequest = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(ImageUrlUtils.getThumbnailUrl(imageUrl)))
                .setPostprocessor(new BlurPostprocessor(getContext(), 25, 3))
                .build();
        PipelineDraweeController draweeController = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                .setImageRequest(imageRequest)
                .setOldController(mFlashImage.getController())
                .build();
        mFlashImage.setController(draweeController);

        // Returning true consumes every event, including ACTION_DOWN, which keeps the view
        // receiving the rest of the gesture through ACTION_UP or ACTION_CANCEL.
        mFlashImage.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // The full image is requested only when this 300 ms timer fires. A release
                    // that reaches back() before the image is set finds imageLoaded false, so the
                    // message is left unexpired.
                    addSubscription(rx.Observable.timer(300L, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(tick -> showFullImage(), RxUtils.IgnoreErrorProcessor));
                    break;
                // A cancel, such as a parent taking over the gesture, is handled the same way as a
                // release.
                case MotionEvent.ACTION_CANCEL:
                    back();
                    break;
                case MotionEvent.ACTION_UP:
                    back();
                    break;
            }
            return true;
        });


    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_preview_flash_image;
    }
}
