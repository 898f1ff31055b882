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

import x.a.a.b_2;
import x.a.a.d.a_2;
import x.a.a.f.d_2;

/**
 * Process-wide holder for the onboarding highlight tips. Match and hobby tips show at most once,
 * tracked by MMKV flags that read true until the tip is first built.
 */
public class ExposureHelper {
    public static final String DISCOVER_TIP_KEY = "TIPS_DISCOVER";
    private static final String MATCH_TIP_KEY = "TIPS_MATCH";
    private static final String HOBBY_TIP_KEY = "TIPS_HOBBY";
    private b_2 matchTips;
    private b_2 chatMenuTips;
    private b_2 chatTips;

    private b_2 hobbyTips;
    private TipsCompleteListener completeListener;
    private ImageView imageView;
    private boolean exposed;

    /**
     * Lazy holder idiom: INSTANCE is created on the first call, and JVM class initialization makes
     * that thread-safe.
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

    /**
     * Does nothing once the match flag is false.
     */
    public void showMatchTips(Context context, View anchor) {
        if (isMatchTipEnabled()) {
            matchTips = new b_2(context).a(false)
                    .a(new a_2.b_2() {
                        @Override
                        public void a() {
                            // This reads matchTips from the field rather than from a local, so it
                            // uses the instance assigned at the end of the chain.
                            matchTips.a(anchor, R.layout.layout_highlight_tips_match, new x.a.a.e.b_2(5f) {
                                @Override
                                public void b(float offsetX, float offsetY, RectF rectF, b_2.d_2 state) {
                                    super.b(offsetX, offsetY, rectF, state);
                                    // The zeroing runs after super.b, so it overrides whatever the
                                    // base call set.
                                    state.b = 0;
                                    state.c = 0;
                                }
                            }, new d_2(-15f, -15f, DensityUtil.dp2px(10f)));
                            matchTips.show();
                        }
                    })
                    .a((a_2.a_3) () -> {
                        if (matchTips != null) {
                            matchTips.remove();
                        }
                    });
            // The flag is cleared as soon as the tip is built, not when it is seen. A tip that
            // never appears is still never offered again.
            MMKV.defaultMMKV().putBoolean(MATCH_TIP_KEY, false);
        }
    }

    /**
     * Chat menu tips have no persisted flag and are built every time this is called.
     */
    public void showChatMenuTips(Context context) {
        chatMenuTips = (new b_2(context)).c().a(false)
                .a(R.id.mRewardButton, R.layout.layout_highlight_tips_chat, new x.a.a.e.b_2(5f), new d_2(-15f, 0f, DensityUtil.dp2px(5f)))
                .a(R.id.mIvMenuRotate, R.layout.layout_highlight_tips_share_life, new x.a.a.e.e_2() {
                    @Override
                    public void b(float offsetX, float offsetY, RectF rectF, b_2.d_2 state) {
                        super.b(offsetX, offsetY, rectF, state);
                        state.b = 0;
                        state.c = 0;
                    }
                }, new x.a.a.f.b_2())
                .a((a_2.a_3) () -> {
                    if (chatMenuTips != null) {
                        chatMenuTips.next();
                    }
                }).show();
    }


    /**
     * Like the menu tips, this has no once-only flag.
     */
    public void showChatTips(Context context, View anchor) {
        chatTips = (new b_2(context)).c().a(false)
                .a(new a_2.b_2() {
                    @Override
                    public void a() {
                        chatTips.a(anchor, R.layout.layout_highlight_tips_chat, new x.a.a.e.b_2(5f) {
                            @Override
                            public void b(float offsetX, float offsetY, RectF rectF, b_2.d_2 state) {
                                super.b(offsetX, offsetY, rectF, state);
                                state.b = 0;
                                state.c = 0;
                            }
                        }, new d_2(-15f, -15f, DensityUtil.dp2px(5f)));
                        chatTips.show();
                    }
                })
                .a((a_2.a_3) () -> {
                    if (chatTips != null) {
                        chatTips.next();
                    }
                });
    }

    public void setCompleteListener(TipsCompleteListener completeListener) {
        this.completeListener = completeListener;
    }

    /**
     * Returns this for chaining. Set completeListener before calling, because the path without a
     * tip calls it immediately.
     */
    public ExposureHelper showHobbyTips(Context context, View anchor) {
        if (isHobbyTipEnabled()) {
            hobbyTips = new b_2(context).a(new a_2.b_2() {
                @Override
                public void a() {
                    hobbyTips.a(anchor, R.layout.layout_highlight_tips_interest, new x.a.a.e.b_2(5f) {
                        @Override
                        public void b(float offsetX, float offsetY, RectF rectF, b_2.d_2 state) {
                            super.b(offsetX, offsetY, rectF, state);
                            state.b = 0;
                            state.c = 0;
                        }
                    }, new d_2(-15f, -15f, DensityUtil.dp2px(10f)));
                    hobbyTips.show();
                }
            }).a((a_2.a_3) () -> {
                if (hobbyTips != null) {
                    hobbyTips.remove();
                }
                // On the shown path completion fires from this callback, so callers get onComplete
                // on both paths.
                if (completeListener != null) {
                    completeListener.onComplete();
                }
            });
            MMKV.defaultMMKV().putBoolean(HOBBY_TIP_KEY, false);
        } else {
            if (completeListener != null) {
                completeListener.onComplete();
            }
        }
        return this;
    }

    /**
     * Posts ListStateHolder(1, true) to the given bus and then finishes the activity, so the post
     * happens before the activity goes away.
     */
    public void showShareLifePopup(Activity activity, View anchorView, org.greenrobot.eventbus.c_2 c) {
        final int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        final View contentView = LayoutInflater.from(activity).inflate(R.layout.layout_popwindow_share_life, null, false);
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(anchorView, Gravity.CENTER_VERTICAL, 0, 0);
        final View container = contentView.findViewById(R.id.mContainerShareLife);
        container.setOnClickListener(view -> {
            c.c(new ListStateHolder(1, true));
            activity.finish();
        });
    }

    /**
     * Unlike showShareLifePopup, this posts ListStateHolder(1) to the bus returned by f() and
     * leaves the activity open.
     */
    public void showShareLifePopupDefault(Activity activity, View anchorView) {
        final int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        final View contentView = LayoutInflater.from(activity).inflate(R.layout.layout_popwindow_share_life, null, false);
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final int offsetHeight = DensityUtil.dp2px(60f);
        popupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, offsetHeight);
        popupWindow.setOutsideTouchable(true);
        final View container = contentView.findViewById(R.id.mContainerShareLife);
        container.setOnClickListener(view -> org.greenrobot.eventbus.c_2.f().c(new ListStateHolder(1)));
    }

    private static class Holder {
        private static final ExposureHelper INSTANCE = new ExposureHelper();
    }
}
