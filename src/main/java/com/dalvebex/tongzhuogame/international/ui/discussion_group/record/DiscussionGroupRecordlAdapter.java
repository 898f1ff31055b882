/*
 * Renders each DiscussionInfo as a record row: the comment count with a hot or normal icon and
 * color, the title, an optional thumbnail from the first picture, and a short relative time. The
 * time comes from created_at, or from updated_at once setShowUpdatedTime has been called.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion_group.record;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.utils.datetime.DateTimeUtils;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.model.discussion_group.DiscussionInfo;
import com.dalvebex.tongzhuogame.international.R;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

public class DiscussionGroupRecordlAdapter extends BaseQuickAdapter<DiscussionInfo, BaseViewHolder> {

    /**
     * Chooses updated_at over created_at for the time label; setShowUpdatedTime sets it and
     * nothing resets it.
     */
    private boolean showUpdatedTime;

    public DiscussionGroupRecordlAdapter(int layoutResId, List<DiscussionInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiscussionInfo item) {
        SimpleDraweeView mThumb = helper.getView(R.id.mThumb);
        TextView textView = helper.getView(R.id.mTvCount);

        if (item.is_hot()) {
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_discussion_red, 0, 0, 0);
            // Hot rows use red text; both colors are ARGB literals with full alpha.
            textView.setTextColor(0xFFFF1A6E);
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_discussion_gray, 0, 0, 0);
            textView.setTextColor(0xFFBEBDC1);
        }

        helper.setText(R.id.mTvCount, formatCount(item.comment_count()));

        helper.setText(R.id.mTvContent, item.title());

        // A null or empty picture list hides the thumbnail. The GONE branch matters because a
        // recycled row may still show an earlier image.
        if (item.pic_urls() != null && !item.pic_urls().isEmpty()) {
            mThumb.setVisibility(View.VISIBLE);
            // Only the first picture is shown, requested at a width of 80 dp converted to pixels.
            mThumb.setImageURI(ImageUrlUtils.getImageUrl(item.pic_urls().get(0).pic_url(), DensityUtils.dp2px(80)));
        } else {
            mThumb.setVisibility(View.GONE);
        }

        // The age is measured from the current time when the row binds, so it only updates when
        // the row binds again.
        helper.setText(R.id.mTvTime, DateTimeUtils.formatTimeAgoShort(ZonedDateTime.now(),
                showUpdatedTime ? item.updated_at() : item.created_at()));
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        return super.getItemView(layoutResId, parent);
    }

    public void setShowUpdatedTime() {
        showUpdatedTime = true;
    }

    private String formatCount(int count) {
        // Counts above 1000 are scaled to thousands and followed by a unit suffix: 1500 becomes
        // 1.5 formatted with live_end_float_format, then text_k_unit. A count of exactly 1000
        // stays "1000".
        if (count > 1000) {
            return mContext.getString(R.string.live_end_float_format, ((float) count) / 1000) +
                    mContext.getString(R.string.text_k_unit);
        }
        return String.valueOf(count);
    }
}
