/*
 * Renders a mini profile card message: avatar, name, age with a gender icon, constellation, a city
 * line, up to three interest tags and a row of game icons. Fixed fields come straight from the
 * message's user info. The city name and the tags arrive through Rx subscriptions and are written
 * back only if the holder still shows the same request. Tags are cached on the flexbox itself: the
 * default view tag holds the UserTags and the key R.id.mTagsView holds the uid they belong to, so
 * rebinding the same user skips the network call.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.adapters;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.dalvebex.common.utils.datetime.DateTimeUtils;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.game.MiniCardGameInfo;
import com.dalvebex.model.user_info.UserInfoApi;
import com.dalvebex.model.user_info.types.UserTags;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.location.RegionRepository;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ImMessage;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.MiniCardMessage;
import com.dalvebex.tongzhuogame.international.utils.ResourceIds;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.ZonedDateTime;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;

public class MiniCardDelegate extends IMMessageDelegate {

    static volatile int cachedIndex = -1;

    private MiniCardListener listener;
    private RegionRepository regionRepository;
    private UserInfoApi userInfoApi;

    /**
     * Package-private; the listener is also given to the base delegate, and the repository and API
     * are used on each bind for city names and tags.
     */
    MiniCardDelegate(MiniCardListener listener, RegionRepository regionRepository, UserInfoApi mUserInfoApi) {
        super(listener);
        this.listener = listener;
        this.regionRepository = regionRepository;
        this.userInfoApi = mUserInfoApi;
    }

    /**
     * Does nothing for an empty tag list, so a user without tags keeps the flexbox as loadTags
     * left it: empty, with no UserTags stored, and the next bind requests again. Otherwise it
     * rebuilds the chips from scratch.
     */
    private void renderTags(FlexboxLayout tagsView, UserTags userTags) {
        if (userTags.tags().size() > 0) {
            tagsView.removeAllViews();
            tagsView.setVisibility(View.VISIBLE);
            ArrayList<String> tags = userTags.tags();
            int size = tags.size();
            // Caps the chips at three, so a list of five tags shows only the first three.
            if (size > 3) {
                size = 3;
            }
            for (int i = 0; i < size; i++) {
                TextView tag = new TextView(tagsView.getContext());
                tag.setTextColor(0xFF524C60);
                tag.setBackgroundResource(R.drawable.shape_f7f9f8);
                tag.setPadding(DensityUtils.dp2px(4), DensityUtils.dp2px(3), DensityUtils.dp2px(4), DensityUtils.dp2px(3));
                tag.setTextSize(12);
                tag.setText(tags.get(i));
                tagsView.addView(tag);
            }
            // Only the first UserTags stored for this uid is kept; loadTags resets the slot to
            // null before loading a different uid.
            if (tagsView.getTag() == null) {
                tagsView.setTag(userTags);
            }
        }
    }

    @Override
    public boolean isForViewType(@NonNull List<ImMessage> messages, int position) {
        return messages.get(position) instanceof MiniCardMessage;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new VH(inflateItemView(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull List<ImMessage> messages, int position, @NonNull RecyclerView.ViewHolder holder) {
        // Lets the base delegate bind its shared part of the holder before the card-specific views
        // are filled.
        super.onBindViewHolder(messages, position, holder);
        VH vh = (VH) holder;
        MiniCardMessage message = (MiniCardMessage) messages.get(position);

        vh.mMiniCardImage.setImageURI(Uri.parse(message.userInfo().avatar_url()));
        vh.mMiniCardName.setText(message.userInfo().username());
        // The result of calculateAge is passed through unchanged; renderAge leaves the text
        // untouched for values below zero.
        renderAge(DateTimeUtils.calculateAge(message.userInfo().birthday()), message.userInfo().gender(), vh.mMiniCardAge);
        renderConstellation(vh.itemView.getContext(), message.userInfo().birthday(), vh, message.userInfo().gender());
        renderLocation(message.userInfo().country(), message.userInfo().province(), message.userInfo().city(), vh, message.userInfo().gender());
        // Old icons are removed because renderGames only appends; without this, a recycled holder
        // would stack the previous card's games before the new ones.
        vh.mMiniCardGameContainer.removeAllViews();
        renderGames(message.games(), vh.mMiniCardGameContainer);
        // Cached tags are reused only when they were loaded for this uid.
        loadTags(message.userInfo().uid(), vh.mTagsView);
        vh.mMiniCardImage.setOnClickListener(v -> listener.onAvatarClick(message.userInfo().uid()));
    }

    @Override
    protected boolean acceptsMessage(ImMessage message) {
        return true;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.ui_im_left_minicard_message;
    }

    /**
     * Builds one 60dp square icon per game with 6dp rounded corners and an 8dp left gap on every
     * icon after the first; for three games the left margins are 0, 8 and 8dp. Each click reports
     * the game at its own index, captured as a final copy of the loop counter.
     */
    private void renderGames(List<MiniCardGameInfo> gameList, LinearLayout parent) {
        int size = gameList.size();
        for (int i = 0; i < size; i++) {
            final int index = i;
            SimpleDraweeView simpleDraweeView = new SimpleDraweeView(parent.getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    DensityUtils.dp2px(60),
                    DensityUtils.dp2px(60));
            if (index > 0) {
                lp.setMargins(DensityUtils.dp2px(8), 0, 0, 0);
            }
            simpleDraweeView.setLayoutParams(lp);
            GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(parent.getResources()).build();
            RoundingParams roundingParams = new RoundingParams();
            roundingParams.setCornersRadius(DensityUtils.dp2px(6));
            hierarchy.setRoundingParams(roundingParams);
            simpleDraweeView.setHierarchy(hierarchy);
            simpleDraweeView.setImageURI(Uri.parse(ImageUrlUtils.iconUrl(gameList.get(index).icon_url())));
            simpleDraweeView.setOnClickListener(v -> listener.onGameClick(gameList.get(index)));
            parent.addView(simpleDraweeView);
        }

    }

    /**
     * Gender 1 gets the male icon and every other value gets the female one. The text is replaced
     * only when age is 0 or more, so a negative age keeps whatever the view held before, and the
     * view is shown either way.
     */
    private void renderAge(int age, int gender, TextView target) {
        target.setCompoundDrawablesWithIntrinsicBounds(gender == 1 ?
                R.drawable.icon_male_blue : R.drawable.icon_female_red, 0, 0, 0);
        target.setCompoundDrawablePadding(DensityUtils.dp2px(4));
        if (age > -1) {
            target.setText(String.valueOf(age));
        }
        target.setVisibility(View.VISIBLE);
    }

    private void renderConstellation(Context context, ZonedDateTime birthday, VH vh, int gender) {
        vh.mDivider1.setVisibility(View.VISIBLE);
        vh.mMiniCardConstellation.setVisibility(View.VISIBLE);
        // The icon is looked up through ResourceIds by the name DateTimeUtils builds from birthday
        // and gender, while the label is a string resource id chosen from the birthday.
        vh.mMiniCardConstellation.setCompoundDrawablesWithIntrinsicBounds(
                ResourceIds.drawableId(context, DateTimeUtils.getConstellationIconName(birthday, gender)), 0, 0, 0
        );
        vh.mMiniCardConstellation.setText(DateTimeUtils.getConstellationResId(birthday));
    }

    /**
     * Only a non-empty name shows the city view and the second divider. An empty name leaves both
     * hidden. Errors are dropped through IgnoreErrorProcessor, leaving both views hidden. A result
     * that arrives after the holder was bound again is ignored.
     */
    private void renderLocation(String country, String province, String city, VH vh, int gender) {
        // A fresh object per bind serves as this request's identity. The subscriber compares the
        // view tag by reference, so a rebind that installs a newer token silences this callback.
        final Object token = new Object();
        vh.mMiniCardCity.setTag(token);
        // Both views start hidden so nothing from the previous card shows while the lookup is
        // pending.
        vh.mMiniCardCity.setVisibility(View.GONE);
        vh.mDivider2.setVisibility(View.GONE);
        // The lookup is subscribed on the io scheduler and observed on the main thread, so the
        // views below are touched only on the UI thread.
        regionRepository.getLocationName(country, province, city)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((cityStr) -> {
                    if (vh.mMiniCardCity.getTag() != token) {
                        return;
                    }
                    if (TextUtils.isEmpty(cityStr)) {
                        vh.mMiniCardCity.setVisibility(View.GONE);
                    } else {
                        int drawableResId = gender == 1 ? R.drawable.icon_location_male : R.drawable.icon_location_female;
                        vh.mMiniCardCity.setCompoundDrawablesWithIntrinsicBounds(drawableResId, 0, 0, 0);
                        vh.mMiniCardCity.setCompoundDrawablePadding(DensityUtils.dp2px(4));
                        vh.mMiniCardCity.setText(cityStr);
                        vh.mMiniCardCity.setVisibility(View.VISIBLE);
                        // The second divider becomes visible only together with a visible city.
                        vh.mDivider2.setVisibility(View.VISIBLE);
                    }
                }, RxUtils.IgnoreErrorProcessor);
    }

    /**
     * Tags are requested only when the view has none cached for this uid. Network errors go to
     * NetErrorProcessor and leave the view as is.
     */
    private void loadTags(long uid, FlexboxLayout tagsView) {
        // Tags loaded once are kept in the view's tag and reused on rebind for the same uid.
        if (tagsView.getTag() != null && Long.valueOf(uid).equals(tagsView.getTag(R.id.mTagsView))) {
            // The cast holds because this class sets the default tag only to a UserTags or to
            // null.
            renderTags(tagsView, (UserTags) tagsView.getTag());
            return;
        }
        // Drops any UserTags cached for an earlier user, records the new uid under the
        // R.id.mTagsView key, and clears old chips before the request goes out.
        tagsView.setTag(null);
        tagsView.setTag(R.id.mTagsView, uid);
        tagsView.removeAllViews();

        userInfoApi.getUserTags(uid)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe((userTags -> {
                    // Example: a holder bound to uid 5 and rebound to uid 7 before the reply
                    // arrives now holds key 7, so the late reply for 5 is discarded.
                    if (Long.valueOf(uid).equals(tagsView.getTag(R.id.mTagsView))) {
                        renderTags(tagsView, userTags);
                    }
                }), RxUtils.NetErrorProcessor);
    }



    /**
     * These fields are filled by MiniCardDelegate$VH_ViewBinding, and each one must exist in the
     * mini-card layout.
     */
    static class VH extends BaseImVH {

        @BindView(R.id.mMiniCardImage)
        SimpleDraweeView mMiniCardImage;

        @BindView(R.id.mMiniCardName)
        TextView mMiniCardName;

        @BindView(R.id.mMiniCardAge)
        TextView mMiniCardAge;

        @BindView(R.id.mMiniCardConstellation)
        TextView mMiniCardConstellation;

        @BindView(R.id.mMiniCardCity)
        TextView mMiniCardCity;

        @BindView(R.id.mTagsView)
        FlexboxLayout mTagsView;

        @BindView(R.id.mMiniCardGameContainer)
        LinearLayout mMiniCardGameContainer;

        @BindView(R.id.mDivider1)
        TextView mDivider1;

        @BindView(R.id.mDivider2)
        TextView mDivider2;


        public VH(View v) {
            super(v);
        }
    }

    /**
     * The game icons fire onGameClick, and the avatar tap goes to onAvatarClick, which this
     * interface inherits from MessageActionListener.
     */
    interface MiniCardListener extends MessageActionListener {

        void onGameClick(MiniCardGameInfo game);

        void onImageClick(File imageFile);

        void onTagsClick();
    }
}
