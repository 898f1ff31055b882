/*
 * Fills recommended-group rows with icon, name and a join button, tracking joined groups in a
 * group-id map. The mark methods fill the map and redraw, and convert reads it to show the button
 * as selected and disabled. Throttled button taps reach the notice listener only for groups not
 * yet joined. isJoinedAt and isAllJoined let the dialog choose where a row tap leads and when to
 * close.
 */
package com.dalvebex.tongzhuogame.international.ui.chat.recommendation;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.group.GroupInfo;
import com.dalvebex.tongzhuogame.international.R;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class RecommendGroupAdapter extends BaseQuickAdapter<GroupInfo, RecommendGroupAdapter.VH> {

    /**
     * Only true is ever stored and nothing is removed, so containsKey alone means joined.
     */
    private HashMap<Long, Boolean> joinedIds = new HashMap<>();
    private Action1<Integer> noticeListener;

    public RecommendGroupAdapter(int layoutResId) {
        super(layoutResId);
    }

    public RecommendGroupAdapter(int layoutResId, @Nullable List<GroupInfo> data) {
        super(layoutResId, data);
    }

    public void markJoinedIds(List<Long> joinedIds) {
        if (joinedIds != null && joinedIds.size() > 0) {
            for (int i = 0; i < joinedIds.size(); i++) {
                this.joinedIds.put(joinedIds.get(i), true);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Positions past the end of the data, or groups not in the map, return false; a negative
     * position would make get throw.
     */
    public boolean isJoinedAt(int position) {
        if (joinedIds != null && position < getData().size()) {
            long groupId = getData().get(position).group_id();
            if (joinedIds.containsKey(groupId)) {
                return joinedIds.get(groupId);
            }
        }
        return false;
    }

    public void markJoined(long groupId) {
        if (joinedIds != null) {
            joinedIds.put(groupId, true);
            notifyDataSetChanged();
        }
    }

    /**
     * This compares counts only, without matching ids to the list. So 0 loaded and 0 marked
     * returns true, and 3 loaded with 3 marked ids returns true even if one id came from an
     * earlier list.
     */
    public boolean isAllJoined() {
        List<GroupInfo> groups = getData();
        if (groups != null) {
            return joinedIds.size() == getData().size();
        } else {
            return false;
        }
    }

    /**
     * Marks every loaded group in one pass; an empty or null list returns without redrawing.
     */
    public void markAllJoined() {
        List<GroupInfo> groups = getData();
        if (groups != null && groups.size() > 0) {
            for (int i = 0; i < groups.size(); i++) {
                this.joinedIds.put(groups.get(i).group_id(), true);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Redraws only that row; the position must be inside getData().
     */
    public void markJoinedAt(int position) {
        if (joinedIds != null) {
            long groupId = getData().get(position).group_id();
            joinedIds.put(groupId, true);
            notifyItemChanged(position);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    protected void convert(VH helper, GroupInfo item) {
        helper.mAvatar.setImageURI(ImageUrlUtils.resize(item.icon_url(), DensityUtils.dp2px(46)));
        helper.mName.setText(item.name());

        final long groupId = item.group_id();
        // Both button states are set explicitly because recycled holders keep the previous row's
        // state.
        if (joinedIds.containsKey(groupId)) {
            if (joinedIds.get(groupId)) {
                helper.mNotice.setSelected(true);
                helper.mNotice.setEnabled(false);
            }
        } else {
            helper.mNotice.setSelected(false);
            helper.mNotice.setEnabled(true);
        }
        // Each bind subscribes again. throttleFirst lets one tap through per second, and the map
        // check at tap time stops rows joined after binding from reaching the listener.
        RxView.clicks(helper.mNotice)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    if (!joinedIds.containsKey(groupId)) {
                        if (noticeListener != null) {
                            // The layout position is read at tap time, so it matches the row's
                            // current place in the list.
                            noticeListener.call(helper.getLayoutPosition());
                        }
                    }
                }, RxUtils.IgnoreErrorProcessor);
    }

    public void setNoticeListener(Action1<Integer> noticeListener) {
        this.noticeListener = noticeListener;
    }

    public static class VH extends BaseViewHolder {

        @BindView(R.id.mAvatar)
        SimpleDraweeView mAvatar;
        @BindView(R.id.mName)
        TextView mName;
        @BindView(R.id.mNotice)
        ImageView mNotice;

        public VH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public Context getContext() {
            return this.itemView.getContext();
        }
    }
}
