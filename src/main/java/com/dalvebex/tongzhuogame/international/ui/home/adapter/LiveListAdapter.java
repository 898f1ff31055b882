/*
 * Binds live room items into rows of a room list and keeps one exposure record per room id that
 * counts how often the room was bound. convert fills the row and replaces that room's record, and
 * drainExposeInfos hands all records to the caller and empties the map. Every avatar view that
 * passes through convert is kept, so startAnimations and stopAnimations can start or stop animated
 * avatars together. getItem records the last position it was asked for, and convert copies that
 * position into each record.
 */
package com.dalvebex.tongzhuogame.international.ui.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.common.views.CustomFontTextView;
import com.dalvebex.model.game_live.types.RoomItem;
import com.dalvebex.model.statistic.LiveExposeInfo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.di.SdkModule;
import com.dalvebex.tongzhuogame.international.utils.LiveViewUtils;
import com.dalvebex.tongzhuogame.international.utils.VipTextStyle;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LiveListAdapter extends BaseQuickAdapter<RoomItem, LiveListAdapter.VH> {

    /**
     * Exposure record per room id, replaced on each bind by one with a count one higher until
     * drainExposeInfos empties the map. As a ConcurrentHashMap it allows access from several
     * threads.
     */
    private Map<Long, LiveExposeInfo> exposeInfos = new ConcurrentHashMap<>();
    /**
     * Holds every avatar view bound so far. Because it is a set, a recycled holder that is bound
     * again is stored only once.
     */
    private HashSet<SimpleDraweeView> animatedAvatars = new HashSet<>();
    private boolean useLightText;
    private int currentPosition;

    public LiveListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(VH holder, RoomItem roomItem) {
        // A uid of -1 makes convert return before it touches any view or exposure record.
        if (roomItem.uid() == -1) {
            return;
        }
      String name = TextUtils.isEmpty(roomItem.remark()) ? roomItem.user().username() : roomItem.remark();
        holder.mUserName.setText(name);
        String titles = roomItem.title();
        String title = TextUtils.isEmpty(titles) ? mContext.getResources().getString(R.string.screen_default_title) : titles;
        holder.mSdAvatar.setImageURI(Uri.parse(ImageUrlUtils.resizeImageUrl(roomItem.list_image_url(), 350)));
        // Registering the view here is what lets startAnimations and stopAnimations reach it
        // later.
        animatedAvatars.add(holder.mSdAvatar);
        holder.mTvLiveTitle.setText(title);
        LiveViewUtils.setCountLabel(roomItem.online_user_count(), roomItem.status(), holder.mTvViewerCount);
        LiveViewUtils.setResIcon(R.drawable.ic_live_status_green, roomItem.status(), holder.mStatusIcon);
        LiveViewUtils.setTagStyle(roomItem.tag(), holder.mLiveTag);
        holder.mContryIcon.setImageURI(roomItem.country_icon());
        // When hideRecommendIndex is set, mTvRecommended keeps its current visibility and text.
        // Otherwise the label shows only for a positive recommend value: 5 shows the formatted
        // label and 0 hides it.
        if (!SdkModule.hideRecommendIndex) {
            if (roomItem.recommend() > 0) {
                holder.mTvRecommended.setVisibility(View.VISIBLE);
                holder.mTvRecommended.setText(holder.getContext().getString(R.string.recommended_index, roomItem.recommend()));
            } else {
                holder.mTvRecommended.setVisibility(View.GONE);
            }
        }
        if (useLightText) {
            holder.mUserName.setTextColor(Color.WHITE);
        }

        // An empty or null tag icon uses INVISIBLE, so the tag still takes up its space. The
        // password icon below uses GONE instead.
        if (TextUtils.isEmpty(roomItem.room_tag_icon())) {
            holder.mIconTag.setVisibility(View.INVISIBLE);
        } else {
            holder.mIconTag.setVisibility(View.VISIBLE);
            holder.mIconTag.setImageURI(roomItem.room_tag_icon());
        }

        VipTextStyle.setVipDrawableWithDefault(holder.mUserName, roomItem.user().is_vip() != null && roomItem.user().is_vip(), false);

        // The old record is taken out here and the new one is put in below, so each room id holds
        // one record at a time.
        LiveExposeInfo info = exposeInfos.remove(roomItem.id());

        // Friend is checked before following. A room that is both gets 3, following only gets 1,
        // and neither gets 2.
        int exposureType;
        if (roomItem.is_friend()) {
            exposureType = 3;
        } else if (roomItem.is_following()) {
            exposureType = 1;
        } else {
            exposureType = 2;
        }

        if (TextUtils.isEmpty(roomItem.room_password())) {
            holder.mFLPassword.setVisibility(View.GONE);
        } else {
            holder.mFLPassword.setVisibility(View.VISIBLE);
        }

        // The expose count grows by one for each bind since the last drain. For example, a room
        // bound three times between drains ends with expose 3. The last argument is true when the
        // room has a red envelope.
        if (info != null) {
            exposeInfos.put(roomItem.id(), LiveExposeInfo.create(roomItem.id(), exposureType, currentPosition, info.expose() + 1, roomItem.red_envelope() != null));
        } else {
            exposeInfos.put(roomItem.id(), LiveExposeInfo.create(roomItem.id(), exposureType, currentPosition, 1, roomItem.red_envelope() != null));
        }
    }

    /**
     * Only avatars whose controller exposes an Animatable are started. Views with no controller,
     * or with a still image, are skipped.
     */
    public void startAnimations() {
        if (animatedAvatars.size() == 0) {
            return;
        }
        for (SimpleDraweeView sdDraweeView : animatedAvatars) {
            DraweeController controller = sdDraweeView.getController();
            if (controller == null) {
                continue;
            }
            Animatable animatable = controller.getAnimatable();
            if (animatable != null) {
                animatable.start();
            }
        }
    }

    public void stopAnimations() {
        if (animatedAvatars.size() == 0) {
            return;
        }
        for (SimpleDraweeView sdDraweeView : animatedAvatars) {
            DraweeController controller = sdDraweeView.getController();
            if (controller == null) {
                continue;
            }
            Animatable animatable = controller.getAnimatable();
            if (animatable != null) {
                animatable.stop();
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * Besides delegating, this stores the position in currentPosition. Any getItem call, not just
     * binding, changes the position the next convert writes into its exposure record.
     */
    @Nullable
    @Override
    public RoomItem getItem(int position) {
        currentPosition = position;
        return super.getItem(position);
    }

    /**
     * Returns a HashMap copy of the records and clears the shared map. The next bind of any room
     * then starts again at expose count 1.
     */
    public Map<Long, LiveExposeInfo> drainExposeInfos() {
        Map<Long, LiveExposeInfo> exposeInfoHashMap = new HashMap<>(exposeInfos);
        exposeInfos.clear();
        return exposeInfoHashMap;
    }

    public static class VH extends BaseViewHolder {
        @Nullable
        @BindView(R.id.mSdAvatar) SimpleDraweeView mSdAvatar;
        @BindView(R.id.mStatusIcon) SimpleDraweeView mStatusIcon;
        @BindView(R.id.mIcon) SimpleDraweeView mIconTag;
        @BindView(R.id.mTvLiveTitle) CustomFontTextView mTvLiveTitle;
        @BindView(R.id.mTvViewerCount) CustomFontTextView mTvViewerCount;
        @BindView(R.id.mUserName) TextView mUserName;
        @BindView(R.id.mTvRecommended) TextView mTvRecommended;
        @BindView(R.id.mContainer) RelativeLayout mContainer;
        @BindView(R.id.mFLPassword) ImageView mFLPassword;

        @BindView(R.id.mContryIcon)
        SimpleDraweeView mContryIcon;

        @BindView(R.id.mLiveTag)
        CustomFontTextView mLiveTag;

        public VH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public Context getContext() {
            return itemView.getContext();
        }
    }
}
