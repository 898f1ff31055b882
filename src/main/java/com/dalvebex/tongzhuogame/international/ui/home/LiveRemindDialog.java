/*
 * Shows a full-screen dialog listing live rooms in two sections: rooms the user is reminded of and
 * recommended rooms. Taps on a room are reported to a RemindListener. newInstance stores both room
 * lists as arguments, and onCreate flattens them into one list of RoomEntry rows with section
 * titles and an empty placeholder. initViews hands that list to ReminderAdapter, which picks a
 * layout for each row from the entry's type string, and a tap on the mBlackLayout area dismisses
 * the dialog.
 */
package com.dalvebex.tongzhuogame.international.ui.home;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.base.BaseDialogFragment;
import com.dalvebex.common.utils.datetime.DateTimeUtils;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.model.game_live.types.RoomItem;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.model.user_info.types.BasicUser;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.di.SdkModule;

import java.util.ArrayList;
import java.util.List;

public class LiveRemindDialog extends BaseDialogFragment {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Optional; while it is null, room taps do nothing.
     */
    private RemindListener remindListener;

    ArrayList<RoomItem> followRooms;
    ArrayList<RoomItem> recommendRooms;
    /**
     * Flat row list built in onCreate and handed to the adapter in initViews, so onCreate must
     * have run first.
     */
    List<RoomEntry> items = new ArrayList<>();
    ReminderAdapter adapter;
    /**
     * View types returned by the multi-type delegate; each maps to one row layout registered in
     * the ReminderAdapter constructor.
     */
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_EMPTY = 1;
    private static final int TYPE_TITLE = 2;

    /**
     * Followed rooms go under the key "follow" and recommended rooms under "list", and onCreate
     * reads the same keys back, so both places must change together. Either list may be null.
     */
    public static LiveRemindDialog newInstance(ArrayList<RoomItem> followRooms, ArrayList<RoomItem> recommendRooms) {
        LiveRemindDialog dialog = new LiveRemindDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("follow", followRooms);
        bundle.putParcelableArrayList("list", recommendRooms);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Dismissing with state loss allowed means a tap that arrives after the host saved its state
     * closes the dialog instead of throwing.
     */
    @OnClick(R.id.mBlackLayout)
    public void onBlankClick() {
        dismissAllowingStateLoss();
    }

    /**
     * Room rows get full binding and title rows get only their text. Empty rows show their layout
     * unchanged, since convert has no case for TYPE_EMPTY.
     */
    class ReminderAdapter extends BaseQuickAdapter<RoomEntry, BaseViewHolder> {
        public ReminderAdapter(@Nullable List<RoomEntry> data) {
            super(data);
            setMultiTypeDelegate(new MultiTypeDelegate<RoomEntry>() {
                @Override
                protected int getItemType(RoomEntry roomEntry) {
                    if (TextUtils.equals(roomEntry.type, "empty")) return TYPE_EMPTY;
                    if (TextUtils.equals(roomEntry.type, "reminded") || TextUtils.equals(roomEntry.type, "recommend"))
                        return TYPE_TITLE;
                    return TYPE_ITEM;
                }
            });
            getMultiTypeDelegate().registerItemType(TYPE_ITEM, R.layout.ui_live_room_reminder_item)
                    .registerItemType(TYPE_EMPTY, R.layout.ui_live_room_reminder_empty)
                    .registerItemType(TYPE_TITLE, R.layout.ui_live_room_reminder_title);
        }

        private TextView getTextView(BaseViewHolder helper, int id) {
            return helper.getView(id);
        }

        @Override
        protected void convert(BaseViewHolder helper, RoomEntry item) {
            switch (helper.getItemViewType()) {
                case TYPE_ITEM:
                    bindRoom(helper, item.room);
                    break;
                case TYPE_TITLE:
                    bindTitle(helper, item);
                    break;
            }
        }

        private void bindTitle(BaseViewHolder helper, RoomEntry item) {
            // Any title entry other than "reminded" gets the recommended heading.
            int res = TextUtils.equals(item.type, "reminded") ? R.string.reminded_live_title : R.string.recommend_live_title;
            ((TextView) helper.getView(R.id.mTitle)).setText(res);
        }

        private void bindRoom(BaseViewHolder helper, RoomItem item) {
            // A room with uid -1 only has the row cleared. The click handler ignores the same value.
            if (item.uid() == -1L){
                getTextView(helper, R.id.mUserName).setText("");
                getTextView(helper, R.id.mTvLiveTitle).setText("");
                getSimpleDraweeView(helper, R.id.mSdAvatar).setImageURI((Uri) null);
                getTextView(helper, R.id.mTvRecommended).setVisibility(View.GONE);
                getSimpleDraweeView(helper, R.id.mIcon).setVisibility(View.INVISIBLE);
                getTextView(helper, R.id.mAgeTV).setVisibility(View.GONE);
                return;
            }
            // 主播名称
            String userName = TextUtils.isEmpty(item.remark()) ? item.user().username() : item.remark();
            ((TextView) helper.getView(R.id.mUserName)).setText(userName);
            // 直播间名称
            String screenTitle = item.title();
            if (TextUtils.isEmpty(screenTitle)) {
                screenTitle = mContext.getResources().getString(R.string.screen_default_title);
            }
            // The list image URL goes through ImageUrlUtils.resizeUrl with 350 before it is parsed
            // into the avatar URI.
            getSimpleDraweeView(helper, R.id.mSdAvatar).setImageURI(Uri.parse(ImageUrlUtils.resizeUrl(item.list_image_url(), 350)));
            getTextView(helper, R.id.mTvLiveTitle).setText(screenTitle);
            // When SdkModule.isRecommendHidden is true, the recommended label's visibility and
            // text are left untouched. Otherwise the label shows only for values above zero:
            // recommend 5 fills recommended_index with 5, while 0 hides the label.
            if (!SdkModule.isRecommendHidden) {
                if (item.recommend() > 0) {
                    getTextView(helper, R.id.mTvRecommended).setVisibility(View.VISIBLE);
                    getTextView(helper, R.id.mTvRecommended).setText(LiveRemindDialog.this.getContext()
                            .getString(R.string.recommended_index, item.recommend()));
                } else {
                    getTextView(helper, R.id.mTvRecommended).setVisibility(View.GONE);
                }
            }

            // INVISIBLE rather than GONE keeps the icon's space, so the row keeps the same layout
            // whether or not a tag icon exists.
            if (TextUtils.isEmpty(item.room_tag_icon())) {
                getSimpleDraweeView(helper, R.id.mIcon).setVisibility(View.INVISIBLE);
            } else {
                getSimpleDraweeView(helper, R.id.mIcon).setVisibility(View.VISIBLE);
                getSimpleDraweeView(helper, R.id.mIcon).setImageURI(item.room_tag_icon());
            }

            bindAgeBadge(getTextView(helper, R.id.mAgeTV), item.user());
        }

        private SimpleDraweeView getSimpleDraweeView(BaseViewHolder helper, int id) {
            return helper.getView(id);
        }

        /**
         * Picks the icon and background from gender and the text from the age derived from the
         * birthday. For example, a male user aged 25 gets the male icon, the male background, the
         * text "25", 3dp padding and a visible badge. Unknown gender with age -1 gets no icon, the
         * female background and empty text, and the badge is hidden. Unknown gender with a known
         * age shows only the age on the female background.
         */
        private void bindAgeBadge(TextView ageBadge, BasicUser user) {
            int dw = -1;
            int bgRes = R.drawable.shape_my_info_female_r4;
            // 1 = male, 2 = female
            switch (user.gender()) {
                case UserRepo.GENDER_MALE:
                    dw = R.drawable.icon_male;
                    bgRes = R.drawable.shape_my_info_male_r4;
                    break;
                case UserRepo.GENDER_FEMALE:
                    dw = R.drawable.icon_female;
                    bgRes = R.drawable.shape_my_info_female_r4;
                    break;
            }

            // Drawable id 0 clears the left icon, so the -1 marker is never passed through.
            ageBadge.setCompoundDrawablesWithIntrinsicBounds(dw != -1 ? dw : 0, 0, 0, 0);
            int age = DateTimeUtils.calculateAge(user.birthday());
            // An age of -1 or less is treated as unknown, and the text is cleared.
            ageBadge.setText(age > -1 ? String.valueOf(age) : "");
            // Padding between icon and text is applied only when both are present.
            ageBadge.setCompoundDrawablePadding(age > -1 && dw != -1 ? DensityUtils.dpToPx(3) : 0);
            ageBadge.setBackgroundResource(bgRes);
            if (dw == -1 && age <= -1) {
                ageBadge.setVisibility(View.GONE);
            } else {
                ageBadge.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void onRefreshData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on the arguments set by newInstance.
        this.followRooms = getArguments().getParcelableArrayList("follow");
        this.recommendRooms = getArguments().getParcelableArrayList("list");

        // Row order is: the "reminded" title; then either a single "empty" placeholder (follow
        // list null or empty) or one "follow" row per followed room; then the "recommend" title;
        // then the recommended rooms. With no followed rooms and 15 recommended, that is 1 + 1 + 1
        // + 10 = 13 rows.
        items.add(new RoomEntry(null, "reminded"));

        if (followRooms == null || followRooms.size() == 0) {
            items.add(new RoomEntry(null, "empty"));
        }else {
            for (RoomItem item : followRooms) {
                items.add(new RoomEntry(item, "follow"));
            }
        }

        items.add(new RoomEntry(null, "recommend"));

        if (recommendRooms != null) {
            int length = recommendRooms.size();
            // Recommended rooms are capped at ten; any rooms beyond that in the argument list are
            // not shown.
            if (length > 10) {
                length = 10;
            }
            for (int i = 0; i < length; i++) {
                items.add(new RoomEntry(recommendRooms.get(i), "all"));
            }
        }
    }

    /**
     * Must be set before the user taps a room for taps to have any effect.
     */
    public void setRemindListener(RemindListener remindListener) {
        this.remindListener = remindListener;
    }

    @Override
    protected void initViews(View view) {
        adapter = new ReminderAdapter(items);
        mRecyclerView.setAdapter(adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);

        adapter.setOnItemClickListener((adapter, view1, position) -> {
            // Positions outside the current data are rejected before any getItem call.
            if (position < 0 || position >= adapter.getData().size()) {
                return;
            }
            // Title and empty rows carry no room, and uid -1 marks the cleared rows, so none of
            // these trigger a callback.
            if (((RoomEntry) adapter.getItem(position)).room == null || ((RoomEntry) adapter.getItem(position)).room.uid() == -1L){
                return;
            }
            if (remindListener != null) {
                // Rows typed "follow" go to onFollowedRoomClick, and recommended rows ("all") go
                // to onRoomClick, each with the room id.
                if (TextUtils.equals("follow", ((RoomEntry) adapter.getItem(position)).type)) {
                    remindListener.onFollowedRoomClick(((RoomEntry) adapter.getItem(position)).room.id());
                }else {
                    remindListener.onRoomClick(((RoomEntry) adapter.getItem(position)).room.id());
                }
            }
        });
    }

    /**
     * Receives the id of the tapped room; which method is called tells whether the room came from
     * the followed section.
     */
    public interface RemindListener {
        void onFollowedRoomClick(long id);
        void onRoomClick(long id);
    }


    /**
     * Width and height are both MATCH_PARENT, so the dialog covers the screen and the mBlackLayout
     * area can receive the dismiss tap.
     */
    @Override
    protected int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_live_remind;
    }

    @Override
    protected int getDialogHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /**
     * One list row. room is null for title and empty rows, and type is one of "reminded", "empty",
     * "follow", "recommend" or "all", set in onCreate and read by the adapter and the click
     * handler.
     */
    class RoomEntry {
        RoomItem room;
        String type;
        public RoomEntry(RoomItem room, String type) {
            this.room = room;
            this.type = type;
        }
    }
}
