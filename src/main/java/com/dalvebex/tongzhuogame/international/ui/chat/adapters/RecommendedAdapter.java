/*
 * Fills each row of a recommended-user list with avatar, name, online status, distance, VIP and
 * live badges, and counts how often each user is bound. BaseQuickAdapter calls convert once per
 * row. getItem records the requested index in a shared field, and convert attaches that index to
 * the user's exposure record. Records build up in a map keyed by uid until takeExposeInfos copies
 * and empties it. Each holder keeps the status label's original compound drawables so a row can
 * restore them after a bind that cleared them.
 */
package com.dalvebex.tongzhuogame.international.ui.chat.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.common.utils.prefs.PreferenceUtils2;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.model.statistic.RecommendExposeInfo;
import com.dalvebex.model.user_info.RecommendedUser;
import com.dalvebex.model.user_info.types.ResultLocation;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.utils.VipTextStyle;
import com.dalvebex.tongzhuogame.international.utils.location.DistanceUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RecommendedAdapter extends BaseQuickAdapter<RecommendedUser, RecommendedAdapter.RecommendedVh> {

    /**
     * Keyed by user uid; each value carries the last recorded position and a running bind count,
     * and is replaced on every bind rather than changed in place.
     */
    private Map<Long, RecommendExposeInfo> exposeInfos = new ConcurrentHashMap<>();
    /**
     * Holds the index from the most recent getItem call; convert reads it, so the recorded
     * position follows the last getItem call rather than being passed in per row.
     */
    private int position;


    @Override
    protected void convert(RecommendedVh holder, RecommendedUser model) {
        GenericDraweeHierarchy hierarchy;
        // Reuses the avatar's existing hierarchy when it has one and builds a default one only as
        // a fallback.
        if (holder.mAvatar.getHierarchy() != null) {
            hierarchy = holder.mAvatar.getHierarchy();
        } else {
            hierarchy = new GenericDraweeHierarchyBuilder(holder.getContext().getResources()).build();
        }
        // Resets to a plain circle on every bind, because a recycled holder may still carry the
        // live border set below.
        hierarchy.setRoundingParams(RoundingParams.asCircle());
        holder.mAvatar.setHierarchy(hierarchy);

        // Clears any live badge left from a previous bind before deciding whether this user needs
        // one.
        holder.mLiveLable.setImageURI("");
        // A room_live_id above zero marks a user in a live room: the avatar gets a 2dp pink ring
        // and the badge shows an animated drawable.
        if (model.room_live_id() > 0) {
            RoundingParams roundingParams = RoundingParams.asCircle();
            roundingParams.setBorderWidth(DensityUtils.dp2px(2));
            roundingParams.setBorderColor(0xFFFF1A6E);
            hierarchy.setRoundingParams(roundingParams);
            holder.mAvatar.setHierarchy(hierarchy);
            // A res URI whose path is the drawable's resource id lets Fresco load the local
            // drawable, and autoplay starts its animation.
            Uri uri = new Uri.Builder().scheme("res").path(String.valueOf(R.drawable.ic_live_lable)).build();
            AbstractDraweeController controller = Fresco.newDraweeControllerBuilder().setUri(uri).setAutoPlayAnimations(true).build();
            holder.mLiveLable.setController(controller);
        }
        holder.mAvatar.setImageURI(Uri.parse(ImageUrlUtils.resolveUrl(model.avatar_url())));

        holder.mName.setText(model.username());
        VipTextStyle.setVipStyle(holder.mName,model.is_vip());
        ResultLocation location = model.location();
        if (location != null) {
            holder.mReOnline.setText(R.string.location_online);
            holder.mReOnline.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.text_online));
            // Restores the drawables captured when the holder was created, because the no-location
            // branch strips them with zero resource ids.
            Drawable[] d = holder.mReOnlineDrawables;
            holder.mReOnline.setCompoundDrawables(d[0], d[1], d[2], d[3]);
            // The online dot is hidden while the live badge is shown, so the two never appear
            // together.
            holder.mIvOnline.setVisibility(model.room_live_id() > 0 ? View.GONE : View.VISIBLE);

            // Shows a real distance only when the location setting is on and the current user's
            // latest location is known; otherwise a fixed string is shown.
            if (PreferenceUtils2.getBoolean("SETTING_LOCATION", false) && AppLike.selfInfo().latest_location() != null) {
                holder.mReDistance.setText(DistanceUtils.formatDistance(AppLike.selfInfo().latest_location().lon(), AppLike.selfInfo().latest_location().lat(), model.location().lon(), model.location().lat()));
            } else {
                holder.mReDistance.setText(R.string.hallenge_nearby);
            }
        } else {
            holder.mReOnline.setText(R.string.location_just_now);
            holder.mReOnline.setTextColor(0xFF62627B);
            holder.mReOnline.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            holder.mReDistance.setText("");
            holder.mIvOnline.setVisibility(View.GONE);
        }

        // The VIP icon shows only for non-live VIP users; INVISIBLE rather than GONE keeps its
        // space in the row.
        if (model.is_vip() && model.room_live_id() <= 0) {
            holder.mVip.setVisibility(View.VISIBLE);
            holder.mVip.setImageResource(R.drawable.ic_vip);
        } else {
            holder.mVip.setVisibility(View.INVISIBLE);
        }


        // Count how often each user was shown, tagged with the last requested position
        RecommendExposeInfo info = exposeInfos.remove(model.uid());
        // Removing and re-inserting replaces the record; for example, the third bind of one uid
        // stores count 2+1=3 with the current position.
        if (info != null) {
            exposeInfos.put(model.uid(), RecommendExposeInfo.create(model.uid(), position, info.expose() + 1));
        } else {
            exposeInfos.put(model.uid(), RecommendExposeInfo.create(model.uid(), position, 1));
        }
    }

    /**
     * The layout given here must contain every view the holder binds as required, or holder
     * creation throws.
     */
    public RecommendedAdapter(@LayoutRes int layoutResId, @Nullable List<RecommendedUser> data) {
        super(layoutResId, data);
    }


    /**
     * Fields are filled by the generated ViewBinding during construction.
     */
    public static class RecommendedVh extends BaseViewHolder {

        @BindView(R.id.mAvatar) SimpleDraweeView mAvatar;
        @BindView(R.id.recommend_name) TextView mName;
        @BindView(R.id.mReOnline) TextView mReOnline;
        @BindView(R.id.mReDistance) TextView mReDistance;
        @BindView(R.id.vip) @Nullable ImageView mVip;
        @BindView(R.id.mLiveLable) SimpleDraweeView mLiveLable;
        @BindView(R.id.mIvOnline) ImageView mIvOnline;
        /**
         * Captured once, right after binding, as four entries in left, top, right, bottom order,
         * the order convert passes them back in.
         */
        final Drawable[] mReOnlineDrawables;

        public RecommendedVh(View view) {
            super(view);
            ButterKnife.bind(this, view);
            mReOnlineDrawables = mReOnline.getCompoundDrawables();
        }

        public Context getContext() {
            return itemView.getContext();
        }
    }

    @Nullable
    @Override
    public RecommendedUser getItem(int position) {
        // Records the index as a side effect so the next convert can tag its exposure record with
        // it.
        this.position = position;
        return super.getItem(position);
    }


    /**
     * Returns a snapshot and restarts counting: a user bound twice is reported with count 2, and
     * that user's next bind starts again at 1.
     */
    public Map<Long, RecommendExposeInfo> takeExposeInfos() {
        Map<Long, RecommendExposeInfo> map = new HashMap<>(exposeInfos);
        exposeInfos.clear();
        return map;
    }

}
