/*
 * Shows onboarding highlights (match, chat menu, chat, hobby) with the HighLight library, plus two
 * share-life popups, all from one lazily created instance. Match and hobby tips each check an MMKV
 * flag that defaults to true and clear it as soon as the tip is set up. Each of them is therefore
 * set up at most once while its flag stays false, whereas chat tips have no flag. Tips tied to an
 * anchor view add their highlight only in the layout callback. The hobby tip reports completion
 * through TipsCompleteListener, either after it is dismissed or at once when it was already shown.
 */
package com.dalvebex.tongzhuogame.international.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.tencent.mmkv.MMKV;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.home.models.ListStateHolder;

import zhy.com.highlight.HighLight;
import zhy.com.highlight.interfaces.HighLightInterface;
import zhy.com.highlight.shape.RectLightShape;

public class ExposureHelper {
    /**
     * Only read here, in isDiscoverTipEnabled. Nothing in this class sets it.
     */
    public static final String DISCOVER_TIP_KEY = "TIPS_DISCOVER";
    private static final String MATCH_TIP_KEY = "TIPS_MATCH";
    private static final String HOBBY_TIP_KEY = "TIPS_HOBBY";
    /**
     * The HighLight objects are kept in fields so that click callbacks, created before the field
     * is assigned, can reach them at click time to remove or advance.
     */
    private HighLight matchTips;
    private HighLight chatMenuTips;
    private HighLight chatTips;

    private HighLight hobbyTips;
    private TipsCompleteListener completeListener;
    private ImageView imageView;
    /**
     * The tips do not use this flag. Callers set it and read it back.
     */
    private boolean exposed;

    /**
     * The nested Holder class creates the instance on the first call, and JVM class initialization
     * makes that creation thread-safe.
     */
    public static ExposureHelper getInstance() {
        return Holder.INSTANCE;
    }

    private boolean isHobbyTipEnabled() {
        return MMKV.defaultMMKV().getBoolean(HOBBY_TIP_KEY, true);
    }

    private boolean isMatchTipEnabled() {
        return MMKV.defaultMMKV().getBoolean(MATCH_TIP_KEY, true);
    }

    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    public boolean isDiscoverTipEnabled() {
        return MMKV.defaultMMKV().getBoolean(DISCOVER_TIP_KEY, true);
    }

    public boolean isExposed() {
        return exposed;
    }

    public void setExposed(boolean exposed) {
        this.exposed = exposed;
    }


    public interface TipsCompleteListener {
        void onComplete();
    }

    public void showMatchTips(Context context, View anchor) {
        if (isMatchTipEnabled()) {
            matchTips = new HighLight(context).intercept(false)
                    .setOnLayoutCallback(new HighLightInterface.OnLayoutCallback() {
                        @Override
                        public void onLayouted() {
                            // The highlight is added inside the layout callback so the anchor view
                            // has its bounds when the tip is placed.
                            matchTips.addHighLight(anchor, R.layout.layout_highlight_tips_match, new zhy.com.highlight.position.OnBottomPosCallback(5f) {
                                @Override
                                public void getPosition(float offsetX, float offsetY, RectF rectF, HighLight.MarginInfo state) {
                                    super.getPosition(offsetX, offsetY, rectF, state);
                                    // Side margins from the bottom-position callback are reset to
                                    // 0, keeping only its vertical placement.
                                    state.leftMargin = 0;
                                    state.rightMargin = 0;
                                }
                            }, new RectLightShape(-15f, -15f, DensityUtil.dp2px(10f)));
                            matchTips.show();
                        }
                    })
                    .setClickCallback((HighLightInterface.OnClickCallback) () -> {
                        if (matchTips != null) {
                            matchTips.remove();
                        }
                    });
            // The flag is cleared when the tip is set up, before the user sees or dismisses it, so
            // a tip whose layout never completes is not retried.
            MMKV.defaultMMKV().putBoolean(MATCH_TIP_KEY, false);
        }
    }

    /**
     * Adds two highlights by view id and shows them immediately. enableNext, together with next()
     * on each click, steps from the reward button to the menu button. No flag guards this tip, so
     * every call shows it again.
     */
    public void showChatMenuTips(Context context) {
        chatMenuTips = (new HighLight(context)).enableNext().intercept(false)
                .addHighLight(R.id.mRewardButton, R.layout.layout_highlight_tips_chat, new zhy.com.highlight.position.OnBottomPosCallback(5f), new RectLightShape(-15f, 0f, DensityUtil.dp2px(5f)))
                .addHighLight(R.id.mIvMenuRotate, R.layout.layout_highlight_tips_share_life, new zhy.com.highlight.position.OnTopPosCallback() {
                    @Override
                    public void getPosition(float offsetX, float offsetY, RectF rectF, HighLight.MarginInfo state) {
                        super.getPosition(offsetX, offsetY, rectF, state);
                        state.leftMargin = 0;
                        state.rightMargin = 0;
                    }
                }, new zhy.com.highlight.shape.CircleLightShape())
                .setClickCallback((HighLightInterface.OnClickCallback) () -> {
                    if (chatMenuTips != null) {
                        chatMenuTips.next();
                    }
                }).show();
    }


    /**
     * Not shown until the layout callback runs. Each click calls next(), and like the chat menu
     * tip it is unguarded by any flag.
     */
    public void showChatTips(Context context, View anchor) {
        chatTips = (new HighLight(context)).enableNext().intercept(false)
                .setOnLayoutCallback(new HighLightInterface.OnLayoutCallback() {
                    @Override
                    public void onLayouted() {
                        chatTips.addHighLight(anchor, R.layout.layout_highlight_tips_chat, new zhy.com.highlight.position.OnBottomPosCallback(5f) {
                            @Override
                            public void getPosition(float offsetX, float offsetY, RectF rectF, HighLight.MarginInfo state) {
                                super.getPosition(offsetX, offsetY, rectF, state);
                                state.leftMargin = 0;
                                state.rightMargin = 0;
                            }
                        }, new RectLightShape(-15f, -15f, DensityUtil.dp2px(5f)));
                        chatTips.show();
                    }
                })
                .setClickCallback((HighLightInterface.OnClickCallback) () -> {
                    if (chatTips != null) {
                        chatTips.next();
                    }
                });
    }

    public void setCompleteListener(TipsCompleteListener completeListener) {
        this.completeListener = completeListener;
    }

    /**
     * Set the listener before calling this: if the tip was already shown, the listener is called
     * synchronously. Returns this for chaining.
     */
    public ExposureHelper showHobbyTips(Context context, View anchor) {
        if (isHobbyTipEnabled()) {
            hobbyTips = new HighLight(context).setOnLayoutCallback(new HighLightInterface.OnLayoutCallback() {
                @Override
                public void onLayouted() {
                    hobbyTips.addHighLight(anchor, R.layout.layout_highlight_tips_interest, new zhy.com.highlight.position.OnBottomPosCallback(5f) {
                        @Override
                        public void getPosition(float offsetX, float offsetY, RectF rectF, HighLight.MarginInfo state) {
                            super.getPosition(offsetX, offsetY, rectF, state);
                            state.leftMargin = 0;
                            state.rightMargin = 0;
                        }
                    }, new RectLightShape(-15f, -15f, DensityUtil.dp2px(10f)));
                    hobbyTips.show();
                }
            }).setClickCallback((HighLightInterface.OnClickCallback) () -> {
                if (hobbyTips != null) {
                    hobbyTips.remove();
                }
                // Completion fires only after the user taps the tip away.
                if (completeListener != null) {
                    completeListener.onComplete();
                }
            });
            MMKV.defaultMMKV().putBoolean(HOBBY_TIP_KEY, false);
        } else {
            // When the tip was already shown, completion is reported at once so the caller's next
            // step still runs.
            if (completeListener != null) {
                completeListener.onComplete();
            }
        }
        return this;
    }

    public void showShareLifePopup(Activity activity, View anchorView, org.greenrobot.eventbus.EventBus c) {
        final int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        final View contentView = LayoutInflater.from(activity).inflate(R.layout.layout_popwindow_share_life, null, false);
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        // Placed at the vertical centre of the anchor's window. A tap on the container posts
        // ListStateHolder(1, true) to the given bus, then dismisses the popup and finishes the
        // activity.
        popupWindow.showAtLocation(anchorView, Gravity.CENTER_VERTICAL, 0, 0);
        final View container = contentView.findViewById(R.id.mContainerShareLife);
        container.setOnClickListener(view -> {
            c.post(new ListStateHolder(1, true));
            popupWindow.dismiss();
            activity.finish();
        });
    }

    public void showShareLifePopupDefault(Activity activity, View anchorView) {
        final int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        final View contentView = LayoutInflater.from(activity).inflate(R.layout.layout_popwindow_share_life, null, false);
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final int offsetHeight = DensityUtil.dp2px(60f);
        popupWindow.setOutsideTouchable(true);
        // Placed at the bottom, 60dp up. A tap posts ListStateHolder(1) to the default EventBus
        // and dismisses the popup without finishing the activity.
        popupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, offsetHeight);
        final View container = contentView.findViewById(R.id.mContainerShareLife);
        container.setOnClickListener(view -> {
            org.greenrobot.eventbus.EventBus.getDefault().post(new ListStateHolder(1));
            popupWindow.dismiss();
        });
    }

    private static class Holder {
        private static final ExposureHelper INSTANCE = new ExposureHelper();
    }
}
