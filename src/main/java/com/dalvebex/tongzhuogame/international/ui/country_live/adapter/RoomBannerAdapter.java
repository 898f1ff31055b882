/*
 * Pages a ViewPager through room activity banners. Each page is a rounded Fresco image view that
 * opens the activity's url through the DeepLinkRouter and records a click event with the
 * activity's id. Pages are keyed by their Integer position: instantiateItem tags the view with it
 * and returns it, destroyItem removes children whose tag equals it, and isViewFromObject compares
 * the tag with the key.
 */
package com.dalvebex.tongzhuogame.international.ui.country_live.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import app.statistics.TrackParams;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.model.common.RoomActivity;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.utils.DeepLinkRouter;

import java.util.ArrayList;
import java.util.List;

public class RoomBannerAdapter extends PagerAdapter {

    private Context context;
    private DeepLinkRouter router;
    /**
     * Holds a copy of the constructor's list, so later changes to the caller's list do not alter
     * paging.
     */
    private List<RoomActivity> activities = new ArrayList<>();

    public RoomBannerAdapter(Context context, DeepLinkRouter router, List<RoomActivity> activities) {
        this.context = context;
        this.router = router;
        this.activities.addAll(activities);
    }

    @Override
    public int getCount() {
        return activities.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Because getCount returns the list size, position is already in range and pos equals it;
        // for example, 2 % 3 = 2.
        int pos = position % activities.size();
        RoomActivity roomActivity = activities.get(pos);
        SimpleDraweeView draweeView = new SimpleDraweeView(context);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(100));
        draweeView.setLayoutParams(layoutParams);
        draweeView.setImageURI(roomActivity.icon_big());
        draweeView.setOnClickListener(view -> {
            router.routeUri(context, roomActivity.url());
            AppLike.getTrackManager().track("live_room_list_page_mid_banner_click",
                    TrackParams.of(roomActivity.id()));
        });
        draweeView.setPadding(0, 0, 0, DensityUtils.dp2px(5));
        // Corners are rounded by 4dp through the Fresco hierarchy rather than by clipping the
        // view.
        RoundingParams roundingParams = RoundingParams.fromCornersRadius(DensityUtils.dp2px(4));
        draweeView.getHierarchy().setRoundingParams(roundingParams);
        container.addView(draweeView);
        draweeView.setTag(position);
        container.setTag(position);
        return position;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Iterates backwards so that removing a child does not shift the indices still to be
        // visited; equals compares the Integer key by value, so every child tagged with this
        // position is removed.
        for (int i = container.getChildCount() - 1; i >= 0; i--) {
            View child = container.getChildAt(i);
            if (object.equals(child.getTag())) {
                container.removeView(child);
            }
        }

    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view.getTag() == object;
    }
}
