/*
 * Fills recommended-user rows with avatar, gender icon, name, signature and a follow button
 * (mNotice). Followed users are kept in a uid map. The mark methods fill that map and then ask
 * RecyclerView to redraw, and convert reads it to show the button as selected and disabled. Taps
 * on the button are throttled and passed to the notice listener as the row's layout position, but
 * only while that uid is not in the map. The owner must therefore mark a row after a follow
 * succeeds to stop further requests.
 */
package com.dalvebex.tongzhuogame.international.ui.chat.recommendation;

import android.content.Context;
import android.text.TextUtils;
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
import com.dalvebex.model.user_info.RecommendedUser;
import com.dalvebex.tongzhuogame.international.R;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class RecommendFollowAdapter extends BaseQuickAdapter<RecommendedUser, RecommendFollowAdapter.VH> {

    /**
     * Only true is ever stored and entries are never removed, so a uid stays followed even after
     * setNewData replaces the list.
     */
    private HashMap<Long, Boolean> followedIds = new HashMap<>();
    private Action1 noticeListener;

    public RecommendFollowAdapter(int layoutResId) {
        super(layoutResId);
    }

    public RecommendFollowAdapter(int layoutResId, @Nullable List<RecommendedUser> data) {
        super(layoutResId, data);
    }

    /**
     * A null or empty list returns without redrawing; duplicate ids just overwrite the same key.
     */
    public void markFollowedIds(List<Long> followedIds) {
        if (followedIds != null && followedIds.size() > 0) {
            for (int i = 0; i < followedIds.size(); i++) {
                this.followedIds.put(followedIds.get(i), true);
            }
            notifyDataSetChanged();
        }
    }

    public void markFollowed(long uid) {
        if (followedIds != null) {
            followedIds.put(uid, true);
            notifyDataSetChanged();
        }
    }

    /**
     * The position must be inside getData() or get throws; only that one row is rebound.
     */
    public void markFollowedAt(int position) {
        if (followedIds != null) {
            long uid = getData().get(position).uid();
            followedIds.put(uid, true);
            notifyItemChanged(position);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    protected void convert(VH helper, RecommendedUser item) {
        helper.mAvatar.setImageURI(ImageUrlUtils.resize(item.avatar_url(), DensityUtils.dp2px(46)));
        helper.mName.setText(item.username());
        helper.mDesc.setText(item.signature());
        // Gender 0 hides the icon; any other value shows it, selected only for 1. For example,
        // gender 2 shows the icon unselected.
        if (item.gender() == 0) {
            helper.mIvMale.setVisibility(View.GONE);
        } else {
            helper.mIvMale.setVisibility(View.VISIBLE);
            helper.mIvMale.setSelected(item.gender() == 1);
        }

        helper.mDesc.setVisibility(!TextUtils.isEmpty(item.signature()) ? View.VISIBLE : View.GONE);

        final long uid = item.uid();
        // Both states are set explicitly because holders are recycled and would otherwise keep the
        // previous row's button look.
        if (followedIds.containsKey(uid)) {
            if (followedIds.get(uid)) {
                helper.mNotice.setSelected(true);
                helper.mNotice.setEnabled(false);
            }
        } else {
            helper.mNotice.setSelected(false);
            helper.mNotice.setEnabled(true);
        }
        // Each bind subscribes again. throttleFirst passes the first tap and drops the rest for
        // one second, so taps at 0.0 s, 0.4 s and 1.2 s emit at 0.0 s and 1.2 s.
        RxView.clicks(helper.mNotice)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    // The map is checked at tap time, so a row marked after binding no longer
                    // calls the listener, and the position reflects the current layout.
                    if (!followedIds.containsKey(uid)) {
                        if (noticeListener != null) {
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
        @BindView(R.id.mIvMale)
        ImageView mIvMale;
        @BindView(R.id.mName)
        TextView mName;
        @BindView(R.id.mDesc)
        TextView mDesc;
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
