/*
 * Lists the frames a user can pick for a feed post. Each row previews the frame around the current
 * user's own name, avatar, gender and VIP badge. The adapter keeps one selected frame;
 * setSelectedFrame stores it and redraws every row, so the checked mark moves to the row whose
 * item equals it.
 */
package com.dalvebex.tongzhuogame.international.ui.feed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.model.feed.FeedFrame;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;

import java.util.List;

public class FrameListAdapter extends BaseQuickAdapter<FeedFrame, FrameListAdapter.VH> {

    private FeedFrame selectedFrame;

    public FrameListAdapter(@Nullable List<FeedFrame> data) {
        super(R.layout.feed_frame_list_item, data);
    }


    @Override
    protected void convert(VH helper, FeedFrame item) {
        helper.mGenderIv.setVisibility(View.VISIBLE);
        // A gender of 1 shows the male icon; any other value shows the female one.
        int genderResId = AppLike.selfInfo().gender() == 1 ?
                R.drawable.ic_group_male :
                R.drawable.ic_group_female;
        helper.mGenderIv.setImageResource(genderResId);
        // The VIP badge follows the current user's status, not the frame, so every row shows the
        // same badge state.
        if (AppLike.isVip()) {
            helper.mVipIv.setVisibility(View.VISIBLE);
        } else {
            helper.mVipIv.setVisibility(View.GONE);
        }
        helper.mNameTv.setText(AppLike.selfName());
        helper.mAvatar.setImageURI(AppLike.selfAvatar());
        helper.mBanner.setImageURI(item.banner());
        // Matching uses equals, so a null selection leaves every row unchecked.
        if (item.equals(selectedFrame)) {
            helper.mCheckedIv.setSelected(true);
        } else {
            helper.mCheckedIv.setSelected(false);
        }
        // Passing the old controller lets Fresco reuse it when a row is recycled; auto-play starts
        // an animated icon as soon as it loads.
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(item.icon())
                .setOldController(helper.mRightLayout.getController())
                .setAutoPlayAnimations(true)
                .build();
        helper.mRightLayout.setController(controller);
    }

    public void setSelectedFrame(FeedFrame feedFrame) {
        selectedFrame = feedFrame;
        // The whole list is redrawn because the row that was previously checked is not tracked.
        notifyDataSetChanged();
    }

    static class VH extends BaseViewHolder {
        @BindView(R.id.mBanner)
        SimpleDraweeView mBanner;
        @BindView(R.id.mRightLayout)
        SimpleDraweeView mRightLayout;
        @BindView(R.id.mAvatar)
        SimpleDraweeView mAvatar;
        @BindView(R.id.mNameTv)
        TextView mNameTv;
        @BindView(R.id.mVipIv)
        ImageView mVipIv;
        @BindView(R.id.mGenderIv)
        ImageView mGenderIv;
        @BindView(R.id.mBackground)
        View mBackground;
        @BindView(R.id.mName)
        TextView mName;
        @BindView(R.id.mContent)
        TextView mContent;
        @BindView(R.id.mTzBeanCount)
        TextView mTzBeanCount;
        @BindView(R.id.mCheckedIv)
        ImageView mCheckedIv;

        public VH(View itemView) {
            super(itemView);
            // Binding fills the annotated fields of this holder from the row view.
            ButterKnife.bind(this, itemView);
        }
    }
}
