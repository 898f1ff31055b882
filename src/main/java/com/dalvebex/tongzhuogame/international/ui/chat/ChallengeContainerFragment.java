/*
 * Hosts the message tab pager and a profile-completion prompt. When the views are bound, it sets
 * up the pager and its indicator. It then either computes a completion percentage from the user's
 * own profile plus a tag lookup, or reuses the stored percentage. In both paths the prompt is
 * inflated only when ProfileCompletion says to show it. The header button opens a create-group
 * dialog through the host's SafeExecutor, which is captured in onAttach and cleared in
 * releaseHolders.
 */
package com.dalvebex.tongzhuogame.international.ui.chat;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvebex.common.base.BaseDialogFragment;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.common.views.viewpagerindicator.TabPageIndicator;
import com.dalvebex.model.user_info.FriendRepo;
import com.dalvebex.model.user_info.UserInfoApi;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BaseTZFragment;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.EditProfileActivity;
import com.dalvebex.tongzhuogame.international.ui.home.SafeExecutor;
import com.dalvebex.tongzhuogame.international.ui.home.adapter.MessagePagerAdapter;
import com.dalvebex.tongzhuogame.international.ui.home.di.HomeActivityComponent;
import com.dalvebex.tongzhuogame.international.utils.flags.ProfileCompletion;

import app.chat.notify.ConversationManager;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ChallengeContainerFragment extends BaseTZFragment {
    @BindView(R.id.mTitleBar)
    RelativeLayout mTitleBar;
    @BindView(R.id.mCompleteInfoGuide)
    ViewStub mCompleteInfoGuide;
    @BindView(R.id.mRightBt)
    View mRightBt;
    @BindView(R.id.mRightLayout)
    ImageView mRightLayout;
    @BindView(R.id.mTabIndicator)
    TabPageIndicator mTabIndicator;
    @BindView(R.id.mContent)
    ViewPager mContent;

    @Inject
    EventBus eventBus;

    @Inject
    ConversationManager router;

    @Inject
    FriendRepo friendRepo;

    @Inject
    UserInfoApi userInfoApi;

    /**
     * Set only when the attached activity implements SafeExecutor; it is nulled again when holders
     * are released.
     */
    private SafeExecutor homeActivity;

    /**
     * The percentage the prompt shows. It is rewritten by computeProfileProgress or loaded from
     * ProfileCompletion.
     */
    private int profileProgress = 30;

    /**
     * Starts again from 30 on each call. With images, signature, country, voice and tags all
     * present the total is 30+20+10+10+10+20 = 100.
     */
    private void computeProfileProgress() {
        profileProgress = 30;
        // Only a non-null, non-empty image list earns the 20 points; an empty list scores the same
        // as null.
        List<String> feature_imgs = AppLike.selfInfo().feature_images();
        if (feature_imgs != null && feature_imgs.size() > 0) {
            profileProgress += 20;
        }
        if (!TextUtils.isEmpty(AppLike.selfInfo().signature())) {
            profileProgress += 10;
        }
        if (!TextUtils.isEmpty(AppLike.selfInfo().country())) {
            profileProgress += 10;
        }
        if (!TextUtils.isEmpty(AppLike.selfInfo().voice_url())) {
            profileProgress += 10;
        }
        // The tag bonus arrives asynchronously, after the local checks above are already counted.
        // The value is complete only when this callback runs.
        addSubscription(userInfoApi.getUserTags(AppLike.selfUid())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(userTags -> {
                    // Example: images and country present, no signature or voice, and tags present
                    // gives 30+20+10+20 = 80, which is then stored and shown.
                    if (userTags.tags() != null && userTags.tags().size() > 0) {
                        profileProgress += 20;
                    }
                    // Saved only on a successful tag response. The error handler is
                    // RxUtils.IgnoreErrorProcessor, so a failed request stores nothing and shows
                    // no prompt from this path.
                    ProfileCompletion.setProgress(profileProgress);
                    if (ProfileCompletion.shouldShowGuide()) {
                        showCompleteInfoGuide();
                    }

                }, RxUtils.IgnoreErrorProcessor));
    }

    public static ChallengeContainerFragment newInstance() {
        return new ChallengeContainerFragment();
    }

    private void showCompleteInfoGuide() {

        // A ViewStub can be inflated only once. After that it leaves the hierarchy and a second
        // inflate() throws IllegalStateException, so this must not run twice for the same bound
        // view.
        View view = mCompleteInfoGuide.inflate();

        ImageView closeIv = (ImageView) view.findViewById(R.id.mGuideCloseIv);
        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.mProgress);
        TextView progressText = (TextView) view.findViewById(R.id.mProgressText);
        FrameLayout toComplete = (FrameLayout) view.findViewById(R.id.mGoToComplete);

        // Closing hides the prompt and dismisses the edit-profile badge; the go-to-complete button
        // only hides it and then opens the editor.
        closeIv.setOnClickListener(v -> {
            view.setVisibility(View.GONE);
            ProfileCompletion.dismissEditProfileBadge();
        });

        // Reads the field at call time, so in the compute path it already includes the tag bonus.
        progressBar.setProgress(profileProgress);
        progressText.setText(profileProgress + "%");
        toComplete.setOnClickListener((v) -> {
            view.setVisibility(View.GONE);
            startActivity(EditProfileActivity.getInstance(0, false));
        });
    }


    @NonNull
    @Override
    protected EventBus eventBus() {
        return eventBus;
    }

    @Override
    protected void initInjection() {
        componentOf(HomeActivityComponent.class)
                .inject(this);
    }

    @Override
    protected void releaseHolders() {
        super.releaseHolders();
        // Drops the activity reference so the fragment does not hold it after its holders are
        // released.
        this.homeActivity = null;
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);

        mContent.setAdapter(new MessagePagerAdapter(getChildFragmentManager()));
        // Keeps up to two pages on each side of the current one alive, so switching between nearby
        // tabs does not rebuild them.
        mContent.setOffscreenPageLimit(2);
        mTabIndicator.setViewPager(mContent);
        mContent.setCurrentItem(0);

        // The first time, the percentage is computed and stored; after that the stored value is
        // reused without a network call.
        if (!ProfileCompletion.isProgressStarted()) {
            computeProfileProgress();
        } else {
            if (ProfileCompletion.shouldShowGuide()) {
                profileProgress = ProfileCompletion.getProgress();
                showCompleteInfoGuide();
            }
        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Only a host that implements SafeExecutor is kept; the right button routes its action
        // through it.
        if (activity instanceof SafeExecutor) {
            this.homeActivity = (SafeExecutor) activity;
        }
    }

    @OnClick(R.id.mRightBt)
    public void onRightBtClick() {
        // The dialog opens only if the host's safeAction runs the block. In ChatActivity that
        // happens only when the user is logged in.
        homeActivity.safeAction(() -> {
            CreateGroupDialog dialog = new CreateGroupDialog();
            // Anchors the dialog arguments to the right button. The -53 dp value is converted to
            // pixels for the current screen density before it is passed.
            Bundle bundle = BaseDialogFragment.buildArguments(mRightBt,
                    4, -DensityUtils.dpToPx(53), 0);
            dialog.setArguments(bundle);
            dialog.show(getChildFragmentManager(), "createGroupDialog");
            AppLike.getTrackManager().track("friends_or_group_popup_expose");
        });

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_challenge_container;
    }
}
