/*
 * Renders a feed list in which each item becomes either a post row or a row of recommended rooms,
 * depending on whether the item carries a room_item. convert sends each row to one of two bind
 * methods. Each bind builds a fresh holder wrapper that pulls the row's views, resets the views a
 * recycled row may have changed, and installs click handlers. Most user actions go to an
 * OnFeedActionListener set through setListener, while navigation to rooms, topics, chats and
 * medals starts activities directly. Two static sets of pendant views are shared by all instances
 * and selected by the feed type given at construction; pauseAllPendants and resumeAllPendants act
 * on the selected set.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list.adapter;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.statistics.TrackParams;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.common.utils.prefs.PreferenceUtils2;
import com.dalvebex.common.utils.video.YoutubeUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.common.utils.datetime.DateTimeUtils;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.views.CustomFontTextView;
import com.dalvebex.common.views.flowlayout.flowlayout.FlowLayout;
import com.dalvebex.common.views.flowlayout.flowlayout.TagAdapter;
import com.dalvebex.common.views.flowlayout.flowlayout.TagFlowLayout;
import com.dalvebex.model.achievement.types.AchievementInfo;
import com.dalvebex.model.feed.FeedInfo;
import com.dalvebex.model.game_live.RoomInfo;
import com.dalvebex.model.game_live.types.RoomItem;
import com.dalvebex.model.game_live.types.RoomSummary;
import com.dalvebex.model.topic.TopicInfo;
import com.dalvebex.model.user_info.types.DBMedalEntity;
import com.dalvebex.model.user_info.types.FeedBusinessUser;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.chat.adapters.AnimatorEndListener;
import com.dalvebex.tongzhuogame.international.ui.feed_list.FeedListActivity;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.IMConversationMessagesActivity;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.LiveViewerActivity;
import com.dalvebex.tongzhuogame.international.ui.recommend_live.RecommendLiveActivity;
import com.dalvebex.tongzhuogame.international.ui.topic.TopicDetailListActivity;
import com.dalvebex.tongzhuogame.international.ui.view_big_image.ViewMedalImageActivity;
import com.dalvebex.tongzhuogame.international.utils.DeepLinkRouter;
import com.dalvebex.tongzhuogame.international.utils.FrescoImageUtils;
import com.dalvebex.tongzhuogame.international.utils.location.DistanceUtils;
import com.dalvebex.tongzhuogame.international.utils.widget.PendantView;
import com.dalvebex.tongzhuogame.international.utils.widget.circleoffriends.CollapsibleTextView;
import com.dalvebex.tongzhuogame.international.utils.widget.circleoffriends.NineGridLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

public class CircleOfFriendsAdapter extends BaseQuickAdapter<FeedInfo, BaseViewHolder> {

    /**
     * Values for the constructor's type argument. TYPE_OTHER selects the second pendant set,
     * TYPE_SQUARE and TYPE_SUPER map to source strings in getFeedSource, and TYPE_SQUARE alone
     * enables the distance label.
     */
    public static final int TYPE_SQUARE = 0;
    public static final int TYPE_OTHER = 1;
    public static final int TYPE_SUPER = 2;
    public static final int TYPE_MISC = 3;

    private OnFeedActionListener listener;
    private LayoutInflater inflater;
    private int feedType;
    /**
     * Keys are user ids as decimal strings and a value of 1 means online. When the map is null or
     * empty, every bound row hides its online badge.
     */
    private Map<String, Integer> onlineStatus;

    /**
     * View types returned by the multi-type delegate; the constructor registers each one against
     * its row layout.
     */
    private static final int ITEM_TYPE_FEED = 1;
    private static final int ITEM_TYPE_RECOMMEND_ROOM = 2;
    private Activity activity;

    /**
     * Overwritten with the requested index on every getItem call.
     */
    private int lastPosition;

    private DeepLinkRouter navigator;
    private List<RecommendRoomsAdapter> recommendAdapters = new ArrayList<>();

    /**
     * Static, so every adapter instance in the process shares both sets. Because they are
     * HashSets, rebinding the same PendantView adds it only once. A view is added when its user
     * has a full pendant URL and removed when the user is live or has no full pendant URL.
     */
    private static HashSet<PendantView> defaultPendantViews = new HashSet<>();
    private static HashSet<PendantView> superPendantViews = new HashSet<>();

    public CircleOfFriendsAdapter(int type, @Nullable List<FeedInfo> data, DeepLinkRouter navigator) {
        // Passes a null activity; nothing in the bind path reads the activity field.
        this(null, type, data, navigator);
    }

    public CircleOfFriendsAdapter(Activity activity, int type, @Nullable List<FeedInfo> data, DeepLinkRouter navigator) {
        super(data);
        this.activity = activity;
        this.feedType = type;
        // The inflater uses the application context and is only used to build topic tag views in
        // bindTopics.
        inflater = LayoutInflater.from(AppLike.getContext());
        setMultiTypeDelegate(new MultiTypeDelegate<FeedInfo>() {
            @Override
            protected int getItemType(FeedInfo feed) {
                // A non-null room_item alone marks a recommend row, whatever the rest of the item
                // holds.
                return feed.room_item() == null ? ITEM_TYPE_FEED : ITEM_TYPE_RECOMMEND_ROOM;
            }
        });
        // Each type returned by getItemType needs a layout registered here, or the base adapter
        // cannot create a view for it.
        getMultiTypeDelegate().registerItemType(ITEM_TYPE_FEED, R.layout.item_circle_of_friends)
                .registerItemType(ITEM_TYPE_RECOMMEND_ROOM, R.layout.item_recommend_room_feed);

        // Runs after feedType is set, so it empties the set for this adapter's type. Pendant views
        // registered by an earlier adapter of the same kind are then no longer reached by pause or
        // resume.
        currentPendants().clear();
        this.navigator = navigator;
    }

    /**
     * When there are no headers this does nothing. Otherwise it removes the header layout's child
     * views and refreshes every row.
     */
    @Override
    public void removeAllHeaderView() {
        if (getHeaderLayoutCount() != 0) {
            getHeaderLayout().removeAllViews();
            notifyDataSetChanged();
        }
    }

    private HashSet<PendantView> currentPendants() {
        return feedType == TYPE_OTHER ? superPendantViews : defaultPendantViews;
    }

    /**
     * Replaces the map reference and rebinds all rows so each online badge is recomputed from the
     * new map.
     */
    public void setOnlineStatus(Map<String, Integer> onlineStatus) {
        this.onlineStatus = onlineStatus;
        notifyDataSetChanged();
    }

    @Nullable
    @Override
    public FeedInfo getItem(int position) {
        lastPosition = position;
        return super.getItem(position);
    }

    /**
     * Any view type other than ITEM_TYPE_FEED is bound as a recommend-rooms row.
     */
    @Override
    protected void convert(BaseViewHolder holder, FeedInfo feed) {
        if (holder.getItemViewType() == ITEM_TYPE_FEED) {
            bindFeed(holder, feed);
        } else {
            bindRecommendRooms(holder, feed);
        }
    }

    /**
     * Every bind installs a new horizontal layout manager and a new RecommendRoomsAdapter, filled
     * from room_item().data(). Nothing from the previous bind of this recycled row is reused.
     */
    private void bindRecommendRooms(BaseViewHolder holder, FeedInfo feed) {
        Context context = holder.itemView.getContext();

        RecommendRoomVh vh = new RecommendRoomVh(holder);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(holder.itemView.getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        vh.mRecommendRooms.setLayoutManager(linearLayoutManager);
        final RecommendRoomsAdapter adapter = new RecommendRoomsAdapter();
        vh.mRecommendRooms.setAdapter(adapter);
        adapter.replaceData(feed.room_item().data());

        vh.mTvMoreRooms.setOnClickListener(v -> context.startActivity(RecommendLiveActivity.getInstance(feed.room_item().source())));

        // Builds a summary of every room in the row, in row order, and passes it along with the
        // tapped room. For example, with three rooms and a tap at position 1, the viewer gets room
        // 1 plus summaries of rooms 0, 1 and 2 under the "summary" extra.
        adapter.setOnItemClickListener((BaseQuickAdapter adapter1, View view, int position) -> {
            List<RoomItem> items = adapter.getData();
            RoomItem roomItem = items.get(position);

            ArrayList<RoomSummary> list = new ArrayList<>(items.size());
            for (int i = 0; i < items.size(); i++) {
                list.add(RoomSummary.createFromRoomInfo(RoomInfo.createFromItem(items.get(i))));
            }

            Intent intent = LiveViewerActivity.getIntent("feed_square", RoomInfo.createFromItem(roomItem));
            intent.putParcelableArrayListExtra("summary", list);
            mContext.startActivity(intent);
        });
    }

    /**
     * Binds one post row in a fixed order: online badge, ad block, frame colors, author header,
     * then content, media and action buttons. Rows are recycled, so each step sets or resets every
     * view it may have changed in an earlier bind.
     */
    private void bindFeed(BaseViewHolder holder, FeedInfo feed) {

        FeedVh vh = new FeedVh(holder);

        if (onlineStatus != null && onlineStatus.size() > 0) {
            if (feed != null) {
                // Checking the boxed value for null before comparing it with 1 avoids an unboxing
                // NullPointerException for users missing from the map. For example, uid 42 shows
                // the badge only if the entry under "42" is 1.
                if (onlineStatus.get(String.valueOf(feed.uid())) != null && onlineStatus.get(String.valueOf(feed.uid())) == 1) {
                    if (vh.mIvOnline != null) {
                        vh.mIvOnline.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (vh.mIvOnline != null) {
                        vh.mIvOnline.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            if (vh.mIvOnline != null) {
                vh.mIvOnline.setVisibility(View.GONE);
            }
        }

        // mAdVs is optional in the binding, so layouts without the stub skip the ad block. A
        // ViewStub can be inflated only once, because inflating replaces it in its parent.
        // The inflated ad view is kept as a tag on the row so later binds can reuse or hide it.
        View adView = (View) holder.itemView.getTag(R.id.mAdVs);
        if (null == adView && null != vh.mAdVs && !TextUtils.isEmpty(feed.promotion_to_url())) {
            adView = vh.mAdVs.inflate();
            holder.itemView.setTag(R.id.mAdVs, adView);
        }
        // The ad is shown only while the current feed has a promotion URL. A row that inflated the
        // ad for an earlier feed hides it in the else branch below.
        if (null != adView && !TextUtils.isEmpty(feed.promotion_to_url())) {
            View view = adView;
            view.setVisibility(View.VISIBLE);
            SimpleDraweeView mAdImageIv = (SimpleDraweeView) view.findViewById(R.id.mAdImage);
            TextView mAdNameTv = (TextView) view.findViewById(R.id.mAdNameTv);
            TextView mAdDescTv = (TextView) view.findViewById(R.id.mAdDescTv);

            if (!TextUtils.isEmpty(feed.promotion_logo())) {
                mAdImageIv.setImageURI(feed.promotion_logo());
            } else {
                mAdImageIv.setImageURI("");
            }
            if (!TextUtils.isEmpty(feed.promotion_main_title())) {
                mAdNameTv.setText(feed.promotion_main_title());
            } else {
                mAdNameTv.setText("");
            }
            // The subtitle text is not replaced when the vice title is empty. Instead, the
            // visibility check after the click handler hides the subtitle view.
            if (!TextUtils.isEmpty(feed.promotion_vice_title())) {
                mAdDescTv.setText(feed.promotion_vice_title());
            }
            view.setOnClickListener(v -> navigator.routeUri(vh.getContext(), feed.promotion_to_url()));
            if (TextUtils.isEmpty(feed.promotion_vice_title())) {
                mAdDescTv.setVisibility(View.GONE);
            } else {
                mAdDescTv.setVisibility(View.VISIBLE);
            }
        } else if (null != adView) {
            adView.setVisibility(View.GONE);
        }

        // A frame counts only when it exists and both its banner and its icon are non-empty. In
        // that case the header text and divider turn white. The VIP name color below repeats this
        // same test, so a full frame keeps the white name.
        if (feed.feed_user().feed_frame() != null && !feed.feed_user().feed_frame().banner().isEmpty() && !feed.feed_user().feed_frame().icon().isEmpty()) {
            vh.mBgTop.setImageURI(Uri.parse(feed.feed_user().feed_frame().banner()));
            vh.mBgImage.setImageURI(Uri.parse(feed.feed_user().feed_frame().icon()));
            vh.mNameTv.setTextColor(Color.WHITE);
            vh.mTvLiveLable.setTextColor(Color.WHITE);
            vh.mDistanceTv.setTextColor(Color.WHITE);
            vh.mDividerView.setBackgroundColor(Color.WHITE);
            vh.mTimeTv.setTextColor(Color.WHITE);
        } else {
            vh.mBgTop.setImageURI("");
            vh.mBgImage.setImageURI("");
            vh.mNameTv.setTextColor(0xff3d3947);
            vh.mTvLiveLable.setTextColor(0xffff1a6e);
            vh.mDistanceTv.setTextColor(0xffbebdc1);
            vh.mDividerView.setBackgroundColor(0xffe9e9ea);
            vh.mTimeTv.setTextColor(0xffbebdc1);
        }

        FeedBusinessUser user = feed.feed_user();
        {
            vh.mPendantView.setPendantURI(""); // clear the pendant left from the previously bound feed

            // Reuses the avatar's existing hierarchy when present and resets it to a plain circle.
            // This removes any live border left by an earlier bind of this row before the live
            // check decides again.
            GenericDraweeHierarchy hierarchy = (vh.mAvatar.getHierarchy() != null) ? vh.mAvatar.getHierarchy() : new GenericDraweeHierarchyBuilder(vh.getContext().getResources()).build();
            hierarchy.setRoundingParams(RoundingParams.asCircle());
            vh.mAvatar.setHierarchy(hierarchy);
            // Clears the live state first, so a non-live user never shows the previous row's live
            // label, live text or hidden location.
            vh.mLiveLable.setImageURI("");
            vh.mTvLiveLable.setVisibility(View.GONE);
            vh.mLlLocation.setVisibility(View.VISIBLE);
            vh.mSuperFeedLable.setVisibility(feed.is_super() ? View.VISIBLE : View.GONE);

            // A positive room_live_id marks the author as live. In this branch the pendant stays
            // cleared and leaves the pause/resume set, the avatar gets a 2dp border in the live
            // color, and tapping the pendant opens that live room instead of calling the listener.
            if (user.room_live_id() > 0 ) {
                currentPendants().remove(vh.mPendantView);
                RoundingParams roundingParams = RoundingParams.asCircle();
                roundingParams.setBorderWidth((float) DensityUtils.dp2px(2));
                roundingParams.setBorderColor(mContext.getResources().getColor(R.color.live_status_color));
                hierarchy.setRoundingParams(roundingParams);
                vh.mAvatar.setHierarchy(hierarchy);

                // The res-scheme URI points Fresco at a local drawable by its id, so the live
                // status icon can play as an animated image through a controller.
                Uri uri = new Uri.Builder().scheme("res")
                        .path(String.valueOf(R.drawable.ic_live_status_green))
                        .build();
                AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                        .setUri(uri)
                        .setAutoPlayAnimations(true)
                        .build();
                vh.mLiveLable.setController(controller);
                vh.mPendantView.setOnClickListener(v -> {
                    // The viewer source is "feed_square" only for TYPE_SQUARE and "super_feed" for
                    // every other type. The tracked source comes from getFeedSource, which gives
                    // "" for TYPE_OTHER and TYPE_MISC.
                    vh.getContext().startActivity((LiveViewerActivity.getIntent(user.room_live_id(), feedType == TYPE_SQUARE ? "feed_square" : "super_feed")));
                    AppLike.getTrackManager().track("avatar_live", TrackParams.of(user.room_live_id(), getFeedSource(), user.uid()));
                });
                vh.mTvLiveLable.setVisibility(View.VISIBLE);
                vh.mLlLocation.setVisibility(View.GONE);
            } else {
                // The small pendant URL is preferred and the full one is the fallback.
                if (!TextUtils.isEmpty(user.pendant_decoration_small_url())) {
                    vh.mPendantView.setPendantURI(user.pendant_decoration_small_url());
                } else {
                    vh.mPendantView.setPendantURI(user.pendant_decoration_url());
                }

                // Registration for pause/resume depends only on the full URL. A user with only a
                // small URL shows that pendant, but the view is removed from the set.
                if (!TextUtils.isEmpty(user.pendant_decoration_url())) {
                    currentPendants().add(vh.mPendantView);
                } else {
                    currentPendants().remove(vh.mPendantView);
                }

                vh.mPendantView.setOnClickListener(v -> {
                    if (listener != null) {
                        runAction(feed, () -> listener.onPendantClick(feed));
                    }
                });
            }

            vh.mAvatar.setImageURI(ImageUrlUtils.resizeUrl(user.avatar_url(), DensityUtils.dp2px(35)));

            List<AchievementInfo> achievementInfo = feed.feed_user().achievements();

            // Hidden first, then shown for each achievement marked as in use, so the last one in
            // use wins. The width is 14dp divided by icon_scale and truncated to int; for example,
            // 42px at 3x density with a scale of 1.5 gives 28px.
            vh.mAchievementTv.setVisibility(View.GONE);
            if (achievementInfo != null && !achievementInfo.isEmpty()) {
                for (AchievementInfo info : achievementInfo) {
                    if (info.using()) {
                        int width = DensityUtils.dp2px(14);
                        width = (int) (width / info.icon_scale());
                        vh.mAchievementTv.getLayoutParams().width = width;
                        vh.mAchievementTv.setImageURI(Uri.parse(info.icon_url()));
                        vh.mAchievementTv.setVisibility(View.VISIBLE);
                    }
                }
            }

            vh.mNameTv.setText(user.username());
            // Official posts show the admin label and hide the VIP badge, the distance and the
            // divider. The gender, VIP and medal handling in the else branch applies only to other
            // posts.
            if (TextUtils.equals(feed.type(), "official")) {
                vh.mNameTv.setTextColor(0xff3d3947);
                vh.mAdminAccountLable.setVisibility(View.VISIBLE);
                vh.mVipIv.setVisibility(View.GONE);
                vh.mTimeLl.setVisibility(View.VISIBLE);
                vh.mDistanceTv.setVisibility(View.GONE);
                vh.mDividerView.setVisibility(View.GONE);
            } else {
                vh.mAdminAccountLable.setVisibility(View.GONE);
                // Gender 1 and 2 both show the icon and differ only in its selected state; any
                // other value hides it.
                if (user.gender() == 1) {
                    vh.mGenderIv.setSelected(true);
                    vh.mGenderIv.setVisibility(View.VISIBLE);
                } else if (user.gender() == 2) {
                    vh.mGenderIv.setSelected(false);
                    vh.mGenderIv.setVisibility(View.VISIBLE);
                } else {
                    vh.mGenderIv.setVisibility(View.GONE);
                }

                if (user.is_vip()) {
                    vh.mVipIv.setVisibility(View.VISIBLE);
                    AppLike.setVipImage(vh.mVipIv, user.is_vip());
                    if (!(feed.feed_user().feed_frame() != null && !feed.feed_user().feed_frame().banner().isEmpty() && !feed.feed_user().feed_frame().icon().isEmpty())) {
                        vh.mNameTv.setTextColor(0xffff1a6e);
                    }
                } else {
                    vh.mVipIv.setVisibility(View.GONE);
                    if (null == feed.feed_user().feed_frame()) {
                        vh.mNameTv.setTextColor(0xff3d3947);
                    }

                }

                vh.mTimeLl.setVisibility(View.VISIBLE);

                List<DBMedalEntity> medalEntities = feed.feed_user().medal();
                // Old medal views are removed before the list is rebuilt: one 25dp square image
                // per medal with a 5dp right margin. Without the removal, medals from earlier
                // binds of this row would pile up.
                if (medalEntities != null && !medalEntities.isEmpty()) {
                    vh.mMedalViewGroup.setVisibility(View.VISIBLE);
                    vh.mMedalViewGroup.removeAllViews();


                    for (int i = 0; i != medalEntities.size(); i++) {
                        SimpleDraweeView tempView = new SimpleDraweeView(vh.getContext());
                        FrescoImageUtils.loadImageWithWidth(tempView, medalEntities.get(i).icon_url(),
                                DensityUtil.dp2px(25.0f));  /// 图标比例1:1
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtils.dp2px(25), DensityUtils.dp2px(25));
                        params.rightMargin = DensityUtil.dp2px(5.0f);
                        tempView.setLayoutParams(params);
                        vh.mMedalViewGroup.addView(tempView);

                        // Copied into locals so each click handler keeps the values of its own
                        // medal. A medal with an empty icon URL does nothing when tapped.
                        String entity = medalEntities.get(i).icon_url();
                        String name = medalEntities.get(i).name();
                        String desc = medalEntities.get(i).desc();
                        tempView.setOnClickListener(view -> {
                            if (!TextUtils.isEmpty(entity)) {
                                ViewMedalImageActivity.start(vh.getContext(), entity, name, desc);
                            }
                        });
                    }
                } else {
                    vh.mMedalViewGroup.setVisibility(View.GONE);
                }

                // Distance is shown only when all of these hold: the author has a location, the
                // feed is TYPE_SQUARE, the author is not the current user, the stored
                // SETTING_LOCATION flag is true (false if never set), and the current user has a
                // location.
                if (null != user.latest_location() && feedType == TYPE_SQUARE && !AppLike.isMyself(user.uid()) && PreferenceUtils2.getBoolean("SETTING_LOCATION", false) &&
                        null != AppLike.selfInfo().latest_location()) {
                    vh.mDistanceTv.setVisibility(View.VISIBLE);
                    vh.mDividerView.setVisibility(View.VISIBLE);
                    vh.mDistanceTv.setText(DistanceUtils.formatDistance(AppLike.selfInfo().latest_location().lon(), AppLike.selfInfo().latest_location().lat(), user.latest_location().lon(), user.latest_location().lat()));
                } else {
                    vh.mDistanceTv.setVisibility(View.GONE);
                    vh.mDividerView.setVisibility(View.GONE);
                }
            }
        }

        {
            vh.mStarAndCommentLl.setVisibility(View.VISIBLE);

            if (TextUtils.isEmpty(feed.location())) {
                vh.mLocationRv.setVisibility(View.GONE);
            } else {
                vh.mLocationTv.setText(feed.location());
                vh.mLocationRv.setVisibility(View.VISIBLE);
            }

            // Both the current time and created_at are moved into the same fixed zone before the
            // short relative text is built.
            vh.mTimeTv.setText(DateTimeUtils.formatTimeAgoShort(ZonedDateTime.now(ZoneId.of("UTC+8")), ZonedDateTime.ofInstant(feed.created_at().toInstant(), ZoneId.of("UTC+8"))));
            vh.mMoreIv.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onMoreClick(feed);
                }
            });
            if (feed.feed_user() != null) {
                if(feed.feed_user().uid() == AppLike.selfUid()) {
                    vh.mIvSayHi.setVisibility(View.GONE);
                } else {
                    vh.mIvSayHi.setVisibility(View.VISIBLE);
                }
            }
            // Opens a chat with the post's author. FLAG_ACTIVITY_CLEAR_TOP makes the platform
            // close activities above an existing chat screen instead of stacking another one.
            vh.mIvSayHi.setOnClickListener(v -> {
                if (feed.feed_user() != null) {
                    v.getContext().startActivity(IMConversationMessagesActivity.getInstance(String.valueOf(feed.feed_user().uid()), feed.feed_user().username(), feed.feed_user().avatar_url(), "match", "match", false, 6)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                }
            });

            // content_v2 takes priority over content, and the view is hidden only when both are
            // empty.
            if ((TextUtils.isEmpty(feed.content())) && TextUtils.isEmpty(feed.content_v2())) {
                vh.mContentView.setVisibility(View.GONE);
            } else {
                vh.mContentView.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(feed.content_v2())) {
                    vh.mContentView.setText(feed.content_v2());
                } else {
                    vh.mContentView.setText(feed.content());
                }
            }
            // Tapping the text opens the feed detail list for uniq_id, except for recommend items
            // and for items with a non-zero ad_index.
            vh.mContentView.setOnClickCollapsibleTextView(new CollapsibleTextView.OnToggleClickListener() {
                @Override
                public void onClick() {
                    if (feed.room_item() != null) {
                        return;
                    }
                    if (feed.ad_index() != 0)
                        return;
                    mContext.startActivity(FeedListActivity.getInstance(feed.uniq_id(),
                            "feed", 0, false));
                }

            });

            String videoId = YoutubeUtils.extractVideoId(feed.video_url());
            // A YouTube post needs both the video type and a non-empty extracted id. Otherwise the
            // post falls back to the image grid. The cover URL is built from the id.
            if (feed.type().equals("video_youtube") && !videoId.isEmpty()) {
                String youtubeUrl = "https://i.ytimg.com/vi/" + videoId + "/hqdefault.jpg";
                // The cover keeps a 16:9 shape. For example, a 1080px screen at 3x density gives a
                // width of 1080 - 276 = 804 and a height of 804*9/16 = 452 after integer division.
                int width = DensityUtils.getScreenWidth() - DensityUtils.dp2px(92);
                int height = (int) Math.floor((width * 9) / 16);

                ViewGroup.LayoutParams params = vh.mVideoView.getLayoutParams();
                params.height = height;
                params.width = width;
                vh.mVideoView.setLayoutParams(params);
                vh.mNineGridView.setVisibility(View.GONE);
                vh.mVideoView.setVisibility(View.VISIBLE);
                vh.mYouTubeCoverImage.setImageURI(youtubeUrl);
                vh.mYouTubeCoverImage.setOnClickListener(v -> {
                    CircleOfFriendsAdapter.this.listener.onVideoClick(feed.video_url());
                });
            } else {
                vh.mVideoView.setVisibility(View.GONE);

                // An empty image list hides the grid. Exactly one image uses pic_1_scale for
                // sizing, and any other count goes through setImages.
                vh.mNineGridView.setVisibility(feed.pic_urls().isEmpty() ? View.GONE : View.VISIBLE);
                if (feed.pic_urls().size() == 1) {
                    vh.mNineGridView.showSingleImage(feed.pic_urls(), feed.pic_1_scale());
                } else {
                    vh.mNineGridView.setImages(feed.pic_urls());
                }
                vh.mNineGridView.setPagoId(user.id());
                vh.mNineGridView.setOnImageClickListener((view, imageUrls, position, url) -> {
                    if (listener != null) {
                        listener.onImageClick(view, imageUrls, position, url);
                    }
                });
            }


            // The icon and the count share one selected state, read from the feed on each bind.
            vh.mStarIv.setSelected(feed.stared());
            vh.mStarCountTv.setSelected(feed.stared());
            // Only the first click in each one-second window is handled. For a logged-in user the
            // handler flips the selected state and adjusts the count shown on screen by one; for
            // example, an unselected "7" becomes a selected "8". The listener is then called with
            // the current selected state, whether or not the user is logged in.
            com.jakewharton.rxbinding.view.RxView.clicks(vh.mStarIv).throttleFirst(1, TimeUnit.SECONDS).subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(o -> {
                if (AppLike.isLogin()) {
                    vh.mStarIv.setSelected(!vh.mStarIv.isSelected());
                    vh.mStarCountTv.setSelected(!vh.mStarCountTv.isSelected());
                    // Parses the text set from star_count at the end of this bind, so the count
                    // must stay a plain integer.
                    int count = Integer.parseInt(vh.mStarCountTv.getText().toString());
                    if (vh.mStarIv.isSelected()) {
                        count++;
                    } else {
                        count--;
                    }
                    vh.mStarCountTv.setText(String.valueOf(count));

                    // Writes a starred copy of the feed back into the data list, so a later rebind
                    // of this position shows the new state. Header rows are subtracted, so with
                    // one header, layout position 4 maps to index 3.
                    mData.set((holder.getLayoutPosition() - getHeaderLayoutCount()), FeedInfo.star(feed, vh.mStarIv.isSelected()));
                }
                if (listener != null) {
                    runAction(feed, () -> listener.onStarClick(feed, vh.mStarIv.isSelected(), feed.uid()));
                }
            }, RxUtils.IgnoreErrorProcessor);

            vh.mCommentIv.setOnClickListener(view -> {
                if (listener != null) {
                    // Passes the layout position, which counts header rows.
                    runAction(feed, () -> listener.onCommentClick(feed, holder.getLayoutPosition()));
                }
            });

            vh.mShareIv.setOnClickListener(view -> {
                if (listener != null) {
                    runAction(feed, () -> listener.onShareClick2(feed));
                }
            });

            vh.mLollipopViewGroup.setOnClickListener(v -> {
                if (listener != null) {
                    runAction(feed, () -> listener.onLollipopClick(feed));
                    // The animation plays only when a listener is set, right after the listener
                    // call.
                    playLollipopAnimation(vh, AppLike.isMyself(user.uid()));
                }
            });
            // Runs on every bind, so the gift animation's listeners always belong to this bind's
            // holder.
            bindLollipopListener(vh);

            vh.mStarCountTv.setText(String.valueOf(feed.star_count()));
            vh.mCommentCountTv.setText(String.valueOf(feed.comment_count()));
            vh.mLollipopTv.setText(String.valueOf(feed.gift_count()));

            bindTopics(vh, feed);

        }
    }

    /**
     * Maps the feed type to the source string used for tracking: "feed_square" for TYPE_SQUARE,
     * "super_feed" for TYPE_SUPER, and "" for every other type.
     */
    private String getFeedSource() {
        switch (feedType) {
            case TYPE_SQUARE:
                return "feed_square";
            case TYPE_SUPER:
                return "super_feed";
            default:
                return "";
        }
    }

    /**
     * The tag adapter is created once per tag layout; later binds only swap its data. The click
     * listener is set on every bind. The layout is hidden when topics are null or empty.
     */
    private void bindTopics(FeedVh vh, FeedInfo feed) {
        if (feed.topics() != null && feed.topics().size() > 0) {
            TagAdapter tagAdapter = vh.mTopicTagsLayout.getAdapter();
            if (null == tagAdapter) {
                tagAdapter = new TagAdapter<TopicInfo>(feed.topics()) {

                    @Override
                    public View getView(FlowLayout parent, int position, TopicInfo topicInfo) {
                        // Inflated with no parent, then labelled with the topic name placed in the
                        // topic tag format string.
                        TextView tv = (TextView) inflater.inflate(R.layout.textview_moments_topic_tag, null);
                        tv.setText(String.format(AppLike.getContext().getString(R.string.moments_topic_tag), topicInfo.topic_name()));
                        return tv;
                    }
                };
                vh.mTopicTagsLayout.setAdapter(tagAdapter);
            } else {
                tagAdapter.setData(feed.topics());
            }
            vh.mTopicTagsLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // Opens the topic at the tapped index of the bound feed's topics and returns
                    // true to mark the tap as handled.
                    view.getContext().startActivity(TopicDetailListActivity.newIntent(view.getContext(), feed.topics().get(position)));
                    return true;
                }
            });
            vh.mTopicTagsLayout.setVisibility(View.VISIBLE);
        } else {
            vh.mTopicTagsLayout.setVisibility(View.GONE);
        }
    }

    public void playLollipopAnimation(FeedVh vh, boolean isSelf) {
        // The asset folder is set before the animation so that images referenced by lollipop.json
        // load from "images".
        vh.mLollipopGiftView.setImageAssetsFolder("images");
        vh.mLollipopGiftView.setAnimation("lollipop.json");
        vh.mLollipopGiftView.playAnimation();
    }

    private void bindLollipopListener(FeedVh vh) {
        // Removing the old listeners first stops them from piling up across rebinds. Without it, a
        // single animation would run the hide/show handlers of every earlier bind of this row.
        vh.mLollipopGiftView.removeAllAnimatorListeners();
        vh.mLollipopGiftView.addAnimatorListener(new AnimatorEndListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // The static icon is hidden while the gift animation plays and shown again when it
                // ends.
                vh.mLollipopIv.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                vh.mLollipopIv.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
    }

    public interface OnFeedActionListener {

        void onPendantClick(FeedInfo feed);

        /**
         * isStar is the selected state after the click, and uid is read from the feed.
         */
        void onStarClick(FeedInfo feed, boolean isStar, long uid);

        /**
         * Receives the holder's layout position, which counts header rows.
         */
        void onCommentClick(FeedInfo feed, int adapterPosition);

        void onMoreClick(FeedInfo feed);

        void onShareClick2(FeedInfo feed);

        void onLollipopClick(FeedInfo feed);

        void onFeedSelected(FeedInfo feed);

        void onFeedRemoved(FeedInfo feed);

        /**
         * Receives the tapped view, all image URLs of the post, the tapped index and that URL.
         */
        void onImageClick(View view, List<String> imageUrls, int clickIndex, String url);

        void onVideoClick(String url);
    }

    /**
     * Covers every pendant in the set for this adapter's feed type, including pendants registered
     * by other adapter instances that use the same set.
     */
    public void pauseAllPendants() {
        if (currentPendants() != null) {
            for (PendantView pendantView : currentPendants()) {
                pendantView.pause();
            }
        }
    }

    public void resumeAllPendants() {
        if (currentPendants() != null) {
            for (PendantView pendantView : currentPendants()) {
                pendantView.resume();
            }
        }

    }

    /**
     * Runs the action immediately on the caller's thread when it is non-null.
     */
    private void runAction(FeedInfo feed, rx.functions.Action0 action) {
        if (action != null) {
            action.call();
        }
    }

    public void setListener(OnFeedActionListener listener) {
        this.listener = listener;
    }

    /**
     * Resets the static lastTag, which all FeedVh instances share.
     */
    static void resetState() {
        FeedVh.lastTag = "";
    }

    public void reset() {
        resetState();
    }

    public static class FeedVh {
        static volatile String lastTag = "";
        private BaseViewHolder holder;
        @BindView(R.id.mSuperFeedLable)
        ImageView mSuperFeedLable;
        @BindView(R.id.mBgTop)
        SimpleDraweeView mBgTop;
        @BindView(R.id.mBgImage)
        SimpleDraweeView mBgImage;
        @BindView(R.id.mPendantView)
        PendantView mPendantView;
        @BindView(R.id.mAvatar)
        SimpleDraweeView mAvatar;
        @BindView(R.id.mLiveLable)
        SimpleDraweeView mLiveLable;
        @BindView(R.id.mAchievementTv)
        SimpleDraweeView mAchievementTv;
        @BindView(R.id.mNameTv)
        CustomFontTextView mNameTv;
        @BindView(R.id.mAdminAccountLable)
        CustomFontTextView mAdminAccountLable;
        @BindView(R.id.mVipIv)
        SimpleDraweeView mVipIv;
        @BindView(R.id.mTimeLl)
        LinearLayout mTimeLl;
        @BindView(R.id.mTvLiveLable)
        CustomFontTextView mTvLiveLable;
        @BindView(R.id.mLlLocation)
        LinearLayout mLlLocation;
        @BindView(R.id.mDistanceTv)
        CustomFontTextView mDistanceTv;
        @BindView(R.id.mDividerView)
        View mDividerView;
        @BindView(R.id.mTimeTv)
        CustomFontTextView mTimeTv;
        @BindView(R.id.mMoreIv)
        ImageView mMoreIv;
        @BindView(R.id.mContentView)
        CollapsibleTextView mContentView;
        @BindView(R.id.mNineGridView)
        NineGridLayout mNineGridView;
        @BindView(R.id.mVideoView)
        RelativeLayout mVideoView;
        @BindView(R.id.mYouTubeCoverImage)
        SimpleDraweeView mYouTubeCoverImage;
        @BindView(R.id.mStarAndCommentLl)
        LinearLayout mStarAndCommentLl;
        @BindView(R.id.mStarIv)
        ImageView mStarIv;
        @BindView(R.id.mShareIv)
        ImageView mShareIv;
        @BindView(R.id.mCommentIv)
        ImageView mCommentIv;
        @BindView(R.id.mStarCountTv)
        CustomFontTextView mStarCountTv;
        @BindView(R.id.mCommentCountTv)
        CustomFontTextView mCommentCountTv;
        @BindView(R.id.mLollipopTv)
        CustomFontTextView mLollipopTv;
        @BindView(R.id.mLollipopIv)
        ImageView mLollipopIv;
        @BindView(R.id.mLollipopViewGroup)
        RelativeLayout mLollipopViewGroup;
        @BindView(R.id.mLocationRv)
        View mLocationRv;
        @BindView(R.id.mLocationTv)
        CustomFontTextView mLocationTv;
        @BindView(R.id.mShareCountTv)
        CustomFontTextView mShareCountTv;
        @BindView(R.id.mTopicTagsLayout)
        TagFlowLayout mTopicTagsLayout;
        @BindView(R.id.mLollipopGiftView)
        LottieAnimationView mLollipopGiftView;
        @Nullable
        @BindView(R.id.mGenderIv)
        ImageView mGenderIv;
        @Nullable
        @BindView(R.id.mAdVs)
        ViewStub mAdVs;
        @Nullable
        @BindView(R.id.mIvOnline)
        ImageView mIvOnline;
        @Nullable
        @BindView(R.id.mIvSayHi)
        ImageView mIvSayHi;
        @BindView(R.id.mMedalViewGroup)
        LinearLayout mMedalViewGroup;

        public FeedVh(BaseViewHolder holder) {
            this.holder = holder;
            // Fills the annotated fields from the row view. A required view that is missing or has
            // the wrong type throws at this point.
            ButterKnife.bind(this, holder.itemView);
        }

        public Context getContext() {
            // Uses the row view's context, so starting activities and creating views here follows
            // the row's host screen.
            return holder.itemView.getContext();
        }
    }

    /**
     * Like FeedVh, it is rebuilt on every bind of a recommend row; it keeps no reference to the
     * holder.
     */
    public static class RecommendRoomVh {
        @BindView(R.id.mTvMoreRooms)
        TextView mTvMoreRooms;
        @BindView(R.id.mRecommendRooms)
        RecyclerView mRecommendRooms;

        public RecommendRoomVh(BaseViewHolder holder) {
            ButterKnife.bind(this, holder.itemView);
        }
    }
}
