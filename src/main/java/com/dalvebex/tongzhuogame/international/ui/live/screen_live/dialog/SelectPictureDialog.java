/*
 * Bottom dialog for picking a live room background picture. On opening it builds two rows of
 * thumbnails: pictures read from the preference list live_select_picture_last, and recommended
 * backgrounds fetched from CommonApi. Tapping a thumbnail reports its full background URL to the
 * PictureSelectListener, stores it under live_select_picture and closes the dialog. Tapping the
 * album row reports the album choice at once in voice chat; otherwise it first shows a tip whose
 * button does so. The voice chat flag comes from the arguments set by newInstance and is read in
 * onCreate.
 */
package com.dalvebex.tongzhuogame.international.ui.live.screen_live.dialog;

import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.dalvebex.common.base.BaseDialogFragment;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.prefs.PreferenceUtils2;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.common.CommonApi;
import com.dalvebex.model.common.LiveBgConfig;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.live.di.LiveComponent;
import com.dalvebex.tongzhuogame.international.utils.widget.TipsFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SelectPictureDialog extends BaseDialogFragment {

    @BindView(R.id.from_album_layout)
    View mAlbumLayout;
    @BindView(R.id.last_layout)
    FlexboxLayout mLastLayout;
    @BindView(R.id.last_tip)
    View mLastTip;
    @BindView(R.id.recommend_layout)
    FlexboxLayout mRecommendLayout;
    @BindView(R.id.mTvNotice)
    TextView mTvNotice;

    @Inject
    CommonApi mCommonApi;

    /**
     * Set by the caller through setListener and cleared in clearReferences. Every callback site
     * checks it for null, so events after clearing are dropped.
     */
    private PictureSelectListener mListener;
    private ArrayList<String> mLastPictures;

    /**
     * Thumbnails fit three per row. For example, on a 1080 px screen where dp2px(44) yields 132,
     * the available width is 948 px, so each item is 316 px wide and 948 * 15 / 33 = 430 px tall
     * after truncation.
     */
    private float mAvailableWidth = DensityUtils.getScreenWidth() - DensityUtils.dp2px(44);
    private int mItemWidth = (int) (mAvailableWidth / 3);
    private int mItemHeight = (int) (mAvailableWidth * 15 / 33);
    private ViewGroup.LayoutParams mItemLayoutParams = new ViewGroup.LayoutParams(mItemWidth, mItemHeight);
    /**
     * Used as the corner radius of each thumbnail in createPictureView.
     */
    private float mItemSpacing = DensityUtils.dp2px(6);
    private RoundingParams mRoundingParams = new RoundingParams();
    String mDefaultImageUrl = "https://static.cdn.example/headimgs/9bbc7f10-6a27-4a39-88b5-b98f25abab06.jpeg";

    // In voice chat the album is opened directly, without the tip
    boolean voiceChat;

    @Override
    protected int getDialogWidth() {
        return DensityUtils.dp2px(400);
    }

    @Override
    protected int getDialogHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_select_picture;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    protected boolean isDimBackground() {
        return false;
    }

    @Override
    protected int getAnimStyle() {
        return R.style.bottom_dialog_anim;
    }

    @Override
    protected void initInjector() {
        getComponent(LiveComponent.class).inject(this);
    }

    @Override
    protected void clearReferences() {
        mListener = null;
    }

    @Override
    protected void initView(View view) {
        // The notice text is hidden only for voice chat, where the album tip is skipped.
        if (voiceChat) {
            mTvNotice.setVisibility(View.GONE);
        }
        mAlbumLayout.setOnClickListener(v -> {
            // In voice chat the dialog closes only when a listener is set; with no listener the
            // tap does nothing.
            if (voiceChat) {
                if (mListener != null) {
                    mListener.onAlbumSelected();
                    dismissDialog();
                }
            } else {
                showAlbumTip();

            }
        });
        // addPictureViews only appends views, so these rows rely on starting empty.
        loadLastPictures();
        loadRecommendPictures();
    }

    @OnClick(R.id.close)
    public void onClose() {
        dismissDialog();
    }

    private void loadRecommendPictures() {
        addSubscription(mCommonApi.getLiveBgConfig()
                .compose(RxUtils.rxSchedulerHelper())
                .filter(bgs -> isVisible())
                .subscribe(bgs -> {
                    if (bgs != null && bgs.size() > 0) {
                        addPictureViews(mRecommendLayout, bgs);
                    }
                }, RxUtils.NetErrorProcessor));
    }

    private void loadLastPictures() {
        mLastPictures = PreferenceUtils2.getList("live_select_picture_last");
        if (mLastPictures.size() > 0) {
            mLastTip.setVisibility(View.VISIBLE);
            mLastLayout.setVisibility(View.VISIBLE);
            ArrayList<LiveBgConfig> bgs = new ArrayList<>();
            for (String url : mLastPictures) {
                // Each stored URL serves as both preview and background, so the thumbnail shows
                // and reports the same address.
                bgs.add(LiveBgConfig.create(url, url));
            }
            addPictureViews(mLastLayout, bgs);
        } else {
            mLastTip.setVisibility(View.GONE);
            mLastLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Tells the listener that the tip appeared before showing it. The album choice is reported
     * only after the tip's right button is tapped, and that tap closes this dialog even when no
     * listener is set.
     */
    private void showAlbumTip() {
        if (mListener != null) {
            mListener.onAlbumTipShow();
        }
        new TipsFragment.Builder(getContext())
                .setContent(R.string.live_select_picture_from_show_tip)
                .setRightButtonText(R.string.text_i_know)
                .setRightClickListener(view -> {
                    if (mListener != null) {
                        mListener.onAlbumSelected();
                    }
                    dismissDialog();
                })
                .show(getChildFragmentManager());
    }

    /**
     * Stores the flag under isVoiceChat, the key onCreate reads; creating the dialog without this
     * factory leaves voiceChat false.
     */
    public static SelectPictureDialog newInstance(boolean voiceChat) {
        SelectPictureDialog dialog = new SelectPictureDialog();
        Bundle args = new Bundle();
        args.putBoolean("isVoiceChat", voiceChat);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            voiceChat = bundle.getBoolean("isVoiceChat");
        }
    }

    private void addPictureViews(FlexboxLayout layout, List<LiveBgConfig> bgs) {
        int size = bgs.size();
        for (int i = 0; i < size; i++) {
            View v = createPictureView(bgs.get(i));
            layout.addView(v);
        }
    }

    private SimpleDraweeView createPictureView(LiveBgConfig bg) {
        SimpleDraweeView v = new SimpleDraweeView(getContext());
        v.setLayoutParams(mItemLayoutParams);
        // One RoundingParams object is shared by all thumbnails, and its radius is set again for
        // each one before it is attached.
        mRoundingParams.setCornersRadius(mItemSpacing);
        v.getHierarchy().setRoundingParams(mRoundingParams);
        // The thumbnail loads the preview URL, while a tap reports bg(), the full background.
        v.setImageURI(Uri.parse(bg.preview()));
        v.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onPictureSelected(bg.bg());
            }
            saveSelectedPicture(bg.bg());
            dismissDialog();
        });
        return v;
    }

    private void saveSelectedPicture(String bg) {
        // This key differs from live_select_picture_last, the list that loadLastPictures reads.
        PreferenceUtils2.put("live_select_picture", bg);
    }

    public void setListener(PictureSelectListener listener) {
        this.mListener = listener;
    }

    public interface PictureSelectListener {
        void onPictureSelected(String pictureUrl);

        void onAlbumSelected();

        void onAlbumTipShow();
    }
}
