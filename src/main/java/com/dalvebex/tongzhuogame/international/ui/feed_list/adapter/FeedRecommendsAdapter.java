/*
 * Fills rows of recommended users in the feed, each with a close button and a follow button whose
 * taps report the row's current position to a RecommendActionListener. convert() also counts how
 * many times each user's row has been bound, keyed by uid, in a concurrent map. It tags each count
 * with the position last passed to getItem. drainExposeInfos() hands those counts out as a
 * snapshot and resets the map, so each drain covers the binds since the previous one.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.common.utils.prefs.PreferenceUtils2;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.model.statistic.RecommendExposeInfo;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.model.user_info.types.FeedBusinessUser;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.utils.widget.PendantView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FeedRecommendsAdapter extends BaseQuickAdapter<FeedBusinessUser, FeedRecommendsAdapter.VH> {

    /**
     * Compared with item.category() to decide whether the row shows the stored city.
     */
    private static final String sameCityCategory = "相同城市";

    private RecommendActionListener actionListener;

    /**
     * Holds the last position passed to getItem; convert() stores it with each bind count.
     */
    private int position;

    /**
     * Keyed by user uid, so a user who appears twice keeps a single entry with the combined count.
     */
    private Map<Long, RecommendExposeInfo> exposeInfos = new ConcurrentHashMap<>();

    public FeedRecommendsAdapter(int layoutResId, @Nullable List<FeedBusinessUser> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final VH vh, final FeedBusinessUser item) {

        // getLayoutPosition() is read at tap time, so the listener gets the row's current position
        // even if rows moved after binding.
        vh.mCloseIv.setOnClickListener(v -> {
            if (actionListener != null) {
                actionListener.onClose(vh.getLayoutPosition());
            }
        });

        if (!TextUtils.isEmpty(item.pendant_decoration_small_url())) {
            vh.mPendantView.setPendantURI(item.pendant_decoration_small_url());
        } else {
            vh.mPendantView.setPendantURI(item.pendant_decoration_url());
        }
        // The avatar URL is asked for at 45dp converted to pixels.
        vh.mRecommendImage.setImageURI(ImageUrlUtils.sizedUrl(item.avatar_url(), DensityUtils.dpToPx(45)));
        vh.mRecommendName.setText(UserRepo.usernameOrRemark(item));

        if (item.is_vip()) {
            vh.mVipIv.setVisibility(View.VISIBLE);
            vh.mRecommendName.setTextColor(0xFFFF1A6E);
        } else {
            vh.mVipIv.setVisibility(View.GONE);
            vh.mRecommendName.setTextColor(0xFF3D3947);
        }

        // Gender 1 picks the grey male icon; any other value picks the female icon.
        int genderRes = item.gender() == 1 ? R.drawable.male_grey : R.drawable.ic_profile_female;
        vh.mGenderIv.setImageResource(genderRes);

        // The city comes from stored preferences under "LOCATION_CITY", with an empty default.
        String city = PreferenceUtils2.getString("LOCATION_CITY", "");
        // The city line and divider show only for same-city recommendations when a city is stored;
        // the description then shows the user's feed count. Otherwise both are hidden, and the
        // description shows the category text itself.
        if (TextUtils.equals(item.category(), sameCityCategory) && !TextUtils.isEmpty(city)) {
            vh.mDivider.setVisibility(View.VISIBLE);
            vh.mCityTv.setVisibility(View.VISIBLE);
            vh.mCityTv.setText(city);
            vh.mDescTv.setText(mContext.getString(R.string.feed_recommend_user_feed_count, item.feed_count()));
        } else {
            vh.mDivider.setVisibility(View.GONE);
            vh.mCityTv.setVisibility(View.GONE);
            vh.mDescTv.setText(item.category());
        }

        vh.mFollowTv.setOnClickListener(v -> {
            if (actionListener != null) {
                actionListener.onFollow(vh.getLayoutPosition());
            }
        });

        // stats
        RecommendExposeInfo exposeInfo;
        // Removing and re-adding the entry raises the count by one per bind. For example, a user
        // bound three times since the last drain has expose() equal to 3, and the position from
        // the latest bind.
        exposeInfo = exposeInfos.remove(item.uid());
        if (exposeInfo != null) {
            exposeInfos.put(item.uid(), RecommendExposeInfo.create(item.uid(), position, exposeInfo.expose() + 1));
        } else {
            exposeInfos.put(item.uid(), RecommendExposeInfo.create(item.uid(), position, 1));
        }
    }

    /**
     * Records the requested position before delegating, so that convert() can read it.
     */
    @Nullable
    @Override
    public FeedBusinessUser getItem(int position) {
        this.position = position;
        return super.getItem(position);
    }

    /**
     * Returns a separate HashMap copy and empties the live map, so callers can keep the result
     * while counting starts again from 1.
     */
    public Map<Long, RecommendExposeInfo> drainExposeInfos() {
        Map<Long, RecommendExposeInfo> copiedExposeInfos = new HashMap<>(exposeInfos);
        exposeInfos.clear();
        return copiedExposeInfos;
    }

    public interface RecommendActionListener {
        void onFollow(int position);

        void onClose(int position);
    }

    public void setActionListener(RecommendActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public static class VH extends BaseViewHolder {
        @BindView(R.id.mCloseIv)
        ImageView mCloseIv;
        @BindView(R.id.mPendantView)
        PendantView mPendantView;
        @BindView(R.id.mRecommendImage)
        SimpleDraweeView mRecommendImage;
        @BindView(R.id.mRecommendName)
        TextView mRecommendName;
        @BindView(R.id.mVipIv)
        ImageView mVipIv;
        @BindView(R.id.mGenderIv)
        ImageView mGenderIv;
        @BindView(R.id.mDivider)
        View mDivider;
        @BindView(R.id.mCityTv)
        TextView mCityTv;
        @BindView(R.id.mDescTv)
        TextView mDescTv;
        @BindView(R.id.mFollowTv)
        TextView mFollowTv;

        public VH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
