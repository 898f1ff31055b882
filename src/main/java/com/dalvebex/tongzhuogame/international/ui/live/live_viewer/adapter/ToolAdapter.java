/*
 * Shows tools as rows with a local icon and a name. The base adapter inflates item_voice_chat_tool
 * for each item, and VH binds the two views through ButterKnife. convert copies each ToolInfo's
 * resource and name into them.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvebex.model.prop.ToolInfo;
import com.dalvebex.tongzhuogame.international.R;

import java.util.List;

public class ToolAdapter extends BaseQuickAdapter<ToolInfo, ToolAdapter.VH> {

    public ToolAdapter(@Nullable List<ToolInfo> data) {
        super(R.layout.item_voice_chat_tool, data);
    }

    @Override
    protected void convert(VH helper, ToolInfo item) {
        // res() is used as a drawable resource id, so the icon comes from app resources rather
        // than a URL.
        helper.mIvToolIcon.setImageResource(item.res());
        helper.mTvToolName.setText(item.name());
    }

    public static class VH extends BaseViewHolder {

        @BindView(R.id.mIvToolIcon)
        ImageView mIvToolIcon;
        @BindView(R.id.mTvToolName)
        TextView mTvToolName;

        public VH(View view) {
            super(view);
            // Populates mIvToolIcon and mTvToolName through the generated
            // ToolAdapter$VH_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }
}
