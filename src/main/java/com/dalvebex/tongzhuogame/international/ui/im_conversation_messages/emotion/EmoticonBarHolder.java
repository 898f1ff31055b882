/*
 * Builds the horizontal tab bar of emoticon group icons and reports which tab was tapped. Each add
 * call appends an ImageView to the bound LinearLayout and to emotionViews in the same order, so a
 * view's index in the list matches its child index in the layout. selectEmotion highlights one tab
 * by that index, and removeEmotionAt drops both entries together to keep them aligned. The click
 * listener is read at click time, so it can be set before or after icons are added.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.emotion;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;

import com.hyphenate.util.DensityUtil;
import com.dalvebex.common.base.BaseItemHolder;
import com.dalvebex.tongzhuogame.international.R;

import java.util.ArrayList;
import java.util.List;

public class EmoticonBarHolder extends BaseItemHolder {

    @BindView(R.id.mEmotionBarLayout)
    LinearLayout mEmotionBarLayout;

    /**
     * Parallel to the children of mEmotionBarLayout: entry i here is child i there, as long as
     * tabs are added and removed only through this class.
     */
    private List<ImageView> emotionViews = new ArrayList<>();

    private Context context;

    OnEmotionClickListener listener;

    public interface OnEmotionClickListener {
        void onEmotionClick(int tab);
    }

    protected EmoticonBarHolder(View rootView, Context context) {
        super(rootView);
        this.context = context;
    }

    /**
     * Adds a tab whose icon comes from a drawable resource; the tab is 74 dp wide, as tall as the
     * bar, with 8 dp padding at top and bottom.
     */
    public void addLocalEmotion(int res) {
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(
                new LinearLayout.LayoutParams(DensityUtil.dip2px(context, 74), LinearLayout.LayoutParams.MATCH_PARENT));
        imageView.setImageResource(res);
        int padding = DensityUtil.dip2px(context, 8);
        imageView.setPadding(0, padding, 0, padding);
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        mEmotionBarLayout.addView(imageView);

        emotionViews.add(imageView);
        // The index is looked up when the icon is clicked, so it follows the icon's current
        // position: the first icon reports tab 0, the second tab 1, and so on.
        imageView.setOnClickListener((v -> {
            if (listener != null) {
                listener.onEmotionClick(emotionViews.indexOf(imageView));
            }
        }));
    }


    /**
     * Same as addLocalEmotion, except that Glide loads the icon from url asynchronously, so the
     * tab stays empty until the image arrives.
     */
    public void addRemoteEmotion(String url) {
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(
                new LinearLayout.LayoutParams(DensityUtil.dip2px(context, 74), LinearLayout.LayoutParams.MATCH_PARENT));

        int padding = DensityUtil.dip2px(context, 8);
        imageView.setPadding(0, padding, 0, padding);
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        Glide.with(context).load(url).into(imageView);
        mEmotionBarLayout.addView(imageView);

        emotionViews.add(imageView);
        imageView.setOnClickListener((v -> {
            if (listener != null) {
                listener.onEmotionClick(emotionViews.indexOf(imageView));
            }
        }));
    }

    /**
     * Only the tab at index turns white; every other tab gets the same fixed non-white colour. An
     * index outside 0..size-1 leaves no tab highlighted.
     */
    public void selectEmotion(int index) {
        int count = emotionViews.size();
        for (int i = 0; i < count; i++) {
            if (index == i) {
                emotionViews.get(i).setBackgroundColor(Color.WHITE);
            } else {
                emotionViews.get(i).setBackgroundColor(Color.parseColor("#FFF7F9F8"));
            }
        }
    }

    /**
     * Removing from both the layout and the list keeps them aligned; tabs after index then report
     * an index one lower when clicked.
     */
    public void removeEmotionAt(int index) {
        mEmotionBarLayout.removeViewAt(index);
        emotionViews.remove(index);
    }

    public void setListener(OnEmotionClickListener listener) {
        this.listener = listener;
    }
}
