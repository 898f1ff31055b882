/*
 * Shows groups in a search result list, one GroupInfo per row with its name, icon and a select
 * button. Tapping the button hands the whole GroupInfo to the GroupSelectListener set through
 * setListener.
 */
package com.dalvebex.tongzhuogame.international.ui.add_friend.adapter;

import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.common.utils.rx.view.RxViewClicks;
import com.dalvebex.model.group.GroupInfo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.add_friend.GroupSelectListener;

import java.util.List;

public class SearchGroupAdapter extends BaseQuickAdapter<GroupInfo, SearchGroupAdapter.VH> {

    private GroupSelectListener listener;

    public SearchGroupAdapter(@LayoutRes int layoutResId, @Nullable List<GroupInfo> data) {
        super(layoutResId, data);
    }

    public void setListener(GroupSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(VH helper, GroupInfo item) {
        helper.mNameTV.setText(item.name());
        helper.mPhotoView.setImageURI(Uri.parse(ImageUrlUtils.formatUrl(item.icon_url())));
        // The listener field is read when the button is tapped, not when the row is bound, so
        // setListener may come after rows are shown but must come before the first tap.
        RxViewClicks.onClick(helper.mAcceptBtn, v -> listener.onGroupSelected(item));
    }

    /**
     * Filled by SearchGroupAdapter$VH_ViewBinding with required lookups, so no field is null after
     * construction.
     */
    public class VH extends BaseViewHolder {
        @BindView(R.id.mPhotoView)
        SimpleDraweeView mPhotoView;
        @BindView(R.id.mNameTV)
        TextView mNameTV;
        @BindView(R.id.mAcceptBtn)
        TextView mAcceptBtn;

        public VH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
