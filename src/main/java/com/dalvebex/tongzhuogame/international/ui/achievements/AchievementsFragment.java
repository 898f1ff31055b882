/*
 * Shows a user's achievements in two lists. The top container holds the achievements carried on
 * the user's profile, with the one in use drawn in a highlighted layout. The bottom container
 * lists every achievement the presenter fetches. bindViews starts both loads, and the presenter
 * calls showUserInfo and showAchievements when the results arrive. Tapping an item follows its
 * deep link, switches the user's active achievement or shows a toast, depending on the list, on
 * whether the page belongs to the signed-in user and on the level.
 */
package com.dalvebex.tongzhuogame.international.ui.achievements;

import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import app.statistics.TrackParams;

import com.facebook.drawee.view.SimpleDraweeView;
import com.felix.supertoolbar.toolbar.FelixToolbar;
import com.hyphenate.chat.EMCallStateChangeListener;
import com.hyphenate.chat.EMClient;
import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.common.utils.datetime.DateTimeUtils;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.model.achievement.types.AchievementInfo;
import com.dalvebex.model.user_info.UserInfoModel;
import com.dalvebex.model.user_info.types.ExtraVariable;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.achievements.injection.AchievementComponent;
import com.dalvebex.tongzhuogame.international.ui.achievements.presenter.AchievementPresenter;
import com.dalvebex.tongzhuogame.international.ui.achievements.presenter.AchievementView;
import com.dalvebex.tongzhuogame.international.ui.dynamic.DynamicActActivity;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.LiveViewerFragment;
import com.dalvebex.tongzhuogame.international.utils.DeepLinkRouter;
import com.dalvebex.tongzhuogame.international.utils.TextEllipsis;
import com.dalvebex.tongzhuogame.international.utils.widget.TipsFragment;
import com.dalvebex.tongzhuogame.international.utils.widget.WebUrls;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class AchievementsFragment extends BaseFragment<AchievementView,AchievementPresenter>
        implements AchievementView {


    @Inject
    EventBus eventBus;
    @Inject
    Resources resources;
    @Inject
    DeepLinkRouter tzRouter;

    @BindView(R.id.mTitleBar)
    FelixToolbar mTitleBar;
    @BindView(R.id.mAchievementsContainer)
    LinearLayout mAchievementsContainer;
    @BindView(R.id.mAchievementsLableTv)
    TextView mAchievementsLableTv;
    @BindView(R.id.mAllAchievementsContainer)
    LinearLayout mAllAchievementsContainer;

    long userId;
    String referrer;

    /**
     * Arguments survive fragment recreation. The keys must match the ones onCreate reads back.
     */
    public static AchievementsFragment newInstance(long uid, String referrer) {
        AchievementsFragment fragment = new AchievementsFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("uid", uid);
        bundle.putString("refer", referrer);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_achievements;
    }

    @NonNull
    @Override
    protected EventBus eventBus() {
        return eventBus;
    }

    @Override
    protected void initInjection() {
        // The presenter is taken from the component here because bindViews calls it right away.
        AchievementComponent component = componentOf(AchievementComponent.class);
        component.inject(this);
        presenter = component.getPresenter();
    }

    @Override
    protected void bindViews(View root) {
        super.bindViews(root);
        mTitleBar.setLeftButtonClickListener(v -> getActivity().finish());
        // userId was filled from the arguments in onCreate. Only the signed-in user's own page
        // gets the right-hand button, which opens WebUrls.achievementUrl in DynamicActActivity.
        if (AppLike.isMyself(userId)) {
            mTitleBar.setRightButtonVisible(View.VISIBLE);
            mTitleBar.setRightButtonClickListener(v -> startActivity(
                    DynamicActActivity.newIntent(getContext(), WebUrls.achievementUrl())));
        } else {
            mTitleBar.setRightButtonVisible(View.GONE);
        }
        // The two loads fill separate containers, so the order in which their results arrive does
        // not matter.
        presenter.loadUserInfo(userId);
        presenter.getAllAchievements();
        AppLike.getTrackManager().track("title_detail_list_page_view", TrackParams.ofRefer(referrer));
    }

    @Override
    public void showUserInfo(UserInfoModel info) {
        mTitleBar.setToolBarTitle(getString(R.string.achievements_title_format,
                TextEllipsis.ellipsize(info.username(), 8)));
        if (AppLike.isMyself(userId)) {
            mAchievementsLableTv.setText(getString(R.string.achievements_me_lable));
        } else {
            // Gender 2 selects hallenge_location_femal. Any other value, including an unset one,
            // selects hallenge_location_male.
            String sex = getString(info.gender() == 2 ? R.string.hallenge_location_femal : R.string.hallenge_location_male);
            mAchievementsLableTv.setText(getString(R.string.achievements_ohter_lable, sex));
        }
        // The profile model is cast to ExtraVariable to reach its achievements list, and the
        // private overload then rebuilds the top container.
        showAchievements((ExtraVariable) info);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments, userId stays 0 and referrer stays null.
        if (bundle != null) {
            userId = bundle.getLong("uid");
            referrer = bundle.getString("refer");
        }
    }

    @Override
    public void showAchievements(List<AchievementInfo> achievementInfos) {
        // The container is cleared first so that a repeated result replaces the items instead of
        // appending to them. A null or empty list leaves the container blank with no placeholder,
        // unlike the profile list.
        mAllAchievementsContainer.removeAllViews();
        if (achievementInfos != null && !achievementInfos.isEmpty()) {
            for (AchievementInfo info : achievementInfos) {
                // canSelect is true and alwaysShowExpire is false, so these items show valid_days
                // and can act as links when to_url is set.
                addAchievementItem(mAllAchievementsContainer, info, true, false);
            }
        }
    }

    private void showAchievements(ExtraVariable info) {
        // This also runs again after changeAchievement reloads the profile, so clearing keeps
        // items from doubling.
        mAchievementsContainer.removeAllViews();
        List<AchievementInfo> achievementInfos = info.achievements();
        if (achievementInfos != null && !achievementInfos.isEmpty()) {
            for (AchievementInfo achievementInfo : achievementInfos) {
                // Items stay in list order. The one flagged using() gets the highlighted layout.
                // The others get the normal layout with expiry shown and no link handling.
                if (achievementInfo.using()) {
                    addSelectedAchievement(achievementInfo);
                } else {
                    addAchievementItem(mAchievementsContainer, achievementInfo, false, true);
                }
            }
        } else {
            // A null or empty list produces a single placeholder row.
            addEmptyAchievementItem();
        }
    }

    private void addSelectedAchievement(AchievementInfo info) {
        View itemView = LayoutInflater.from(getContext())
                .inflate(R.layout.item_achievement_selected, null);
        SimpleDraweeView mNameTv = (SimpleDraweeView) itemView.findViewById(R.id.mNameTv);
        TextView mLevelTv = (TextView) itemView.findViewById(R.id.mLevelTv);
        TextView mDescTv = (TextView) itemView.findViewById(R.id.mDescTv);
        TextView mValidTv = (TextView) itemView.findViewById(R.id.mValidTv);
        // The width shrinks as icon_scale grows. For example, if dp2px(22) is 66 px and the scale
        // is 1.5, the width is 44 px. The int cast drops any fraction.
        int width = (int) (DensityUtils.dp2px(22) / info.icon_scale());
        mNameTv.getLayoutParams().width = width;
        mNameTv.setImageURI(Uri.parse(info.icon_url()));
        // Levels 1, 2 and 3 each replace the default text. Any other value, including 0, keeps the
        // normal label. No text colour is set here, so the layout's own colour applies.
        String level = getString(R.string.achievements_level_normal);
        if (info.level() == 1) {
            level = getString(R.string.achievements_level_excellent);
        } else if (info.level() == 2) {
            level = getString(R.string.achievements_level_high_level);
        } else if (info.level() == 3) {
            level = getString(R.string.achievements_level_rare);
        }
        mLevelTv.setText(level);

        mDescTv.setText(info.description());
        bindExpiryText(info, mValidTv);
        mAchievementsContainer.addView(itemView);
    }

    /**
     * canSelect marks items from the full list and alwaysShowExpire marks items from the profile
     * list. The two calls pass opposite values.
     */
    private void addAchievementItem(LinearLayout container, AchievementInfo info, boolean canSelect, boolean alwaysShowExpire) {
        View itemView = LayoutInflater.from(getContext())
                .inflate(R.layout.item_achievement_normal, null);
        SimpleDraweeView mNameTv = (SimpleDraweeView) itemView.findViewById(R.id.mNameTv);
        TextView mLevelTv = (TextView) itemView.findViewById(R.id.mLevelTv);
        TextView mGetTv = (TextView) itemView.findViewById(R.id.mGetTv);
        TextView mDescTv = (TextView) itemView.findViewById(R.id.mDescTv);
        TextView mValidTv = (TextView) itemView.findViewById(R.id.mValidTv);

        int width = (int) (DensityUtils.dp2px(22) / info.icon_scale());
        mNameTv.getLayoutParams().width = width;
        mNameTv.setImageURI(Uri.parse(info.icon_url()));
        String level = getString(R.string.achievements_level_normal);
        // This ARGB colour is the default for the normal level, and levels 1 to 3 each replace it
        // with their own.
        int color = 0xFF757080;
        if (info.level() == 1) {
            level = getString(R.string.achievements_level_excellent);
            color = 0xFF2EE6B1;
        } else if (info.level() == 2) {
            level = getString(R.string.achievements_level_high_level);
            color = 0xFF9A4CFF;
        } else if (info.level() == 3) {
            level = getString(R.string.achievements_level_rare);
            color = 0xFFFF66E8;
        }
        mLevelTv.setText(level);
        mLevelTv.setTextColor(color);

        mDescTv.setText(info.description());
        // Profile items show the days left until expired_at, and only on the user's own page.
        // Full-list items show the fixed valid_days count for any viewer.
        if (alwaysShowExpire) {
            bindExpiryText(info, mValidTv);
        } else {
            mValidTv.setText(getString(R.string.achievements_valid_day_format, info.valid_days()));
        }

        // Only full-list items with a non-empty to_url become links. Every other item falls
        // through to the else branch.
        if (canSelect && !TextUtils.isEmpty(info.to_url())) {
            itemView.setOnClickListener(v -> {
                // Routing is blocked while a seat is held or voice is active, and a toast explains
                // why.
                if (AppLike.currentSeatInfo() == null && !LiveViewerFragment.isVoiceActive()) {
                    // During a chat call that is not idle, the user must confirm before leaving.
                    // The coins URI is exempt and routes straight away.
                    if (EMClient.getInstance().callManager().getCallState() == EMCallStateChangeListener.CallState.IDLE
                             || TextUtils.equals("dalvebex://coins", info.to_url())) {
                        tzRouter.routeUri(getContext(), info.to_url());
                    } else {
                        // Only the right button has a listener, and it performs the same routing
                        // as the direct path.
                        new TipsFragment.Builder(getContext())
                                .setContent(getString(R.string.im_to_game_and_end_call_tips))
                                .setLeftButtonText(getString(R.string.text_cancel))
                                .setRightButtonText(getString(R.string.text_sure))
                                .setRightClickListener(v1 -> {
                                    tzRouter.routeUri(getContext(), info.to_url());
                                })
                                .show(getChildFragmentManager());
                    }
                } else {
                    ToastUtils.showShort(R.string.live_voice_room_tips);
                }
            });
        } else {
            // On the user's own page, a level above 1 (2 or 3) lets a tap ask the presenter to
            // switch to this achievement, and a level of 1 or lower shows a toast. On another
            // user's page the item gets no click listener.
            mGetTv.setVisibility(View.GONE);
            if (AppLike.isMyself(userId) && info.level() > 1) {
                itemView.setOnClickListener(v -> presenter.changeAchievement(userId, info.id()));
            } else if (AppLike.isMyself(userId)) {
                itemView.setOnClickListener(v -> ToastUtils.showShort(R.string.achievement_can_not_use));
            }
        }

        container.addView(itemView);
    }

    private void bindExpiryText(AchievementInfo info, TextView expiryView) {
        if (AppLike.isMyself(userId)) {
            expiryView.setVisibility(View.VISIBLE);
            // Days are counted from now until expired_at by DateTimeUtils.countDaysUntil.
            long days = DateTimeUtils.countDaysUntil(info.expired_at());
            expiryView.setText(getString(R.string.achievements_valid_day_format, days));
        } else {
            expiryView.setVisibility(View.GONE);
        }
    }

    // Adds the placeholder item shown when there are no achievements
    private void addEmptyAchievementItem() {
        View itemView = LayoutInflater.from(getContext())
                .inflate(R.layout.item_achievement_null, null);
        mAchievementsContainer.addView(itemView);
    }

}
