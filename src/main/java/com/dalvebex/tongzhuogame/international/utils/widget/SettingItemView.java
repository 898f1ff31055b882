/*
 * Builds one settings row by inflating layout_setting_item into this LinearLayout, binding its
 * icon, title, label and arrow views, and filling icon and title from XML attributes. Callers then
 * change the label text, colour and visibility and the arrow visibility through the setters.
 */
package com.dalvebex.tongzhuogame.international.utils.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvebex.tongzhuogame.international.R;

public class SettingItemView extends LinearLayout {

    @BindView(R.id.mIvIcon)
    ImageView mIvIcon;
    @BindView(R.id.mTvName)
    TextView mTvName;
    @BindView(R.id.mTvLable)
    TextView mTvLable;
    @BindView(R.id.mIvArrow)
    ImageView mIvArrow;

    private String titleText;
    private int iconRes;

    public SettingItemView(Context context) {
        this(context, null);
    }

    public SettingItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SettingItemView);
        // Styleable index 0 is the icon resource, -1 when unset, and index 1 the title, null when
        // unset.
        iconRes = typedArray.getResourceId(0, -1);
        titleText = typedArray.getString(1);
        typedArray.recycle();

        // Must run after the attributes are read, since initViews applies iconRes and titleText.
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_setting_item, this, true);
        // Binding works only after inflation, because the four views live inside the inflated
        // layout.
        ButterKnife.bind(this, this);
        mIvIcon.setImageResource(iconRes);
        mTvName.setText(titleText);
    }

    public void setLableText(CharSequence text) {
        mTvLable.setText(text);
    }

    public String getLableText() {
        return mTvLable.getText().toString();
    }

    public void setLableTextColor(int color) {
        mTvLable.setTextColor(color);
    }

    public void setLableVisibility(int visibility) {
        mTvLable.setVisibility(visibility);
    }

    public void setArrowVisibility(int visibility) {
        mIvArrow.setVisibility(visibility);
    }
}
