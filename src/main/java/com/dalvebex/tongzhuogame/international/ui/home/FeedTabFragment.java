/*
 * Runs a tabbed feed screen: a ViewPager filled by DiscoverPagerAdapter and paired with a tab
 * indicator, plus a post button and a reward-ad button. The post button goes through the host's
 * SafeExecutor and opens a chooser. Its photo branch starts FeedPublishActivity directly. Its link
 * branch checks the text, queries the oEmbed endpoint on a background thread, reads title,
 * thumbnail and author, then moves back to the main thread to start FeedPublishActivity or show an
 * error. The user, ModeHolder events on the EventBus or setCurrentItem can change the page, and
 * each page selection is tracked. Reward ads report back through the RewardCallback methods.
 */
package com.dalvebex.tongzhuogame.international.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import app.statistics.AppsFlyerTracker;
import app.statistics.TrackParams;
import app.reward.RewardAdManager;
import app.reward.RewardCallback;

import com.dyhdyh.widget.loadingbar2.LoadingBar;
import com.ironsource.mediationsdk.IronSource;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.common.views.viewpagerindicator.TabPageIndicator;
import com.dalvebex.model.user_info.UserInfoApi;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.tongzhuogame.international.ui.feed.FeedPublishActivity;
import com.dalvebex.tongzhuogame.international.ui.home.adapter.DiscoverPagerAdapter;
import com.dalvebex.tongzhuogame.international.ui.home.dialog.CommonDialog;
import com.dalvebex.tongzhuogame.international.ui.home.di.HomeActivityComponent;
import com.dalvebex.tongzhuogame.international.ui.home.models.ModeHolder;
import com.dalvebex.tongzhuogame.international.ui.home.models.TabClickEvent;
import com.dalvebex.tongzhuogame.international.utils.widget.YouTubeLinkFragment;

import app.chat.notify.ConversationManager;

import com.zhihu.matisse.Matisse;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import javax.inject.Inject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class FeedTabFragment extends BaseFragment implements ViewPager.OnPageChangeListener, RewardCallback {

    /**
     * A system property named youtube.oembed.url can replace the endpoint; otherwise the built-in
     * one is used. The encoded video link is appended directly, so the value must end where a url
     * query value begins.
     */
    private static final String YOUTUBE_OEMBED_URL = System.getProperty("youtube.oembed.url", "https://www.youtube.com/oembed?url=");
    /**
     * Only a result with this request code and RESULT_OK is read in onActivityResult.
     */
    private static final int REQUEST_CODE_PUBLISH = 1001;

    /**
     * Injected in initInjection. It is handed to the base class through eventBus(), is used to
     * post TabClickEvent, and delivers ModeHolder events to onFeedTabSelectEvent.
     */
    @Inject
    EventBus eventBus;

    @Inject
    UserInfoApi userInfoApi;

    @BindView(R.id.mTabIndicator)
    TabPageIndicator mTabIndicator;

    @BindView(R.id.mContent)
    ViewPager mContent;

    @BindView(R.id.mConstraintLayout)
    ConstraintLayout mConstraintLayout;


    @BindView(R.id.mRightButton)
    ImageButton mRightButton;

    @Inject
    ConversationManager adManager;

    /**
     * Set in onAttach from the host activity. It is used only to gate the post button.
     */
    private SafeExecutor hostActivity;

    /**
     * Null until bindViews runs. setCurrentItem checks it, so calls made before binding are
     * ignored.
     */
    private DiscoverPagerAdapter pagerAdapter;

    /**
     * Runs on the main thread, because it shows the loading dialog before starting the request.
     * Every later path ends in publishYoutubeFeed or showInvalidLinkError, and both cancel that
     * dialog on the main thread.
     */
    private void fetchYoutubeMetadata(final String url) {
        // A null or empty link returns before any dialog is shown, so nothing is left to cancel.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        String[] strings = {"Loading..."};
        LoadingBar.dialog(getContext())
                .extras(strings)
                .show();

        // Query YouTube's oEmbed endpoint for the video's title, thumbnail and author
        final String oembedUrl = YOUTUBE_OEMBED_URL + Uri.encode(url) + "&format=json";
        // The OkHttp call below blocks with execute(), so it cannot run on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    OkHttpClient client = new OkHttpClient();
                    Request request = new Request.Builder().url(oembedUrl).build();
                    Response response = client.newCall(request).execute();
                    String body = response.body().string();
                    // When the endpoint does not know the link, its body is the plain text "Not
                    // Found", not JSON. That case is caught here. Any other non-JSON body fails
                    // later in parseOembedResponse and ends in the same error.
                    if (!body.equals("Not Found")) {
                        parseOembedResponse(body, url);
                    } else {
                        showInvalidLinkError();
                    }
                } catch (Exception e) {
                    // Network failures, a null body and errors thrown while parsing all end here
                    // and show the same invalid-link toast.
                    e.printStackTrace();
                    showInvalidLinkError();
                }
            }
        }).start();
    }

    private void showPostChooser() {
        // Tracks the tap on the post entry before the chooser opens, whether or not the user then
        // picks anything.
        AppLike.getTrackManager().track("feed_post_entry_click", TrackParams.fromSource("nearby"));

        new MomentsChooseDialogFragment.Builder(getChildFragmentManager())
                .setListener(new MomentsChooseDialogFragment.Listener() {
                    @Override
                    public void onLinkSelected() {
                        new YouTubeLinkFragment.Builder(getContext())
                                .setLeftText(getString(R.string.text_cancel))
                                .setRightText(getString(R.string.text_complete))
                                .setRightListener((view, url) -> {
                                    // The link must begin with http, https or ftp, followed by a
                                    // host name that ends in a 2 to 6 letter suffix or a dotted
                                    // IPv4 address, then an optional port and path. A bare host
                                    // with no scheme fails the match and only shows a warning,
                                    // with no network call.
                                    Pattern urlPattern = Pattern.compile("((http|ftp|https)://)(([a-zA-Z0-9\\._-]+\\.[a-zA-Z]{2,6})|([0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}))(:[0-9]{1,4})*(/[a-zA-Z0-9\\&%_\\./-~-]*)?",
                                            Pattern.CASE_INSENSITIVE);
                                    if (!urlPattern.matcher(url).matches()) {
                                        ToastUtils.showWarning(R.string.enter_correct_website);
                                    } else {
                                        fetchYoutubeMetadata(url);
                                    }
                                }).show(getChildFragmentManager());
                    }

                    @Override
                    public void onPhotoSelected() {
                        // The photo branch starts FeedPublishActivity with an empty path list.
                        // onActivityResult builds the non-empty list for the REQUEST_CODE_PUBLISH
                        // result.
                        startActivity(FeedPublishActivity.newIntent(getContext(), new ArrayList<String>(), true));
                    }
                })
                .show();
    }

    /**
     * This is true for pages 0 and 1. It is also true before the views are bound, because
     * getCurrentPage then reports 0.
     */
    private boolean isOnFirstTwoTabs() {
        return getCurrentPage() == 0 || getCurrentPage() == 1;
    }

    @UiThread
    private void showInvalidLinkError() {
        // Can be called from the network thread or from parseOembedResponse. Posting to the main
        // looper makes sure the dialog cancel and the toast run on the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        LoadingBar.dialog(getContext()).cancel();
                        ToastUtils.showError(R.string.enter_correct_website);
                    }
                });
            }
        }).start();
    }

    /**
     * Runs on the background request thread. getString throws if title, thumbnail_url or
     * author_name is missing, so an incomplete response shows the invalid-link error instead of
     * opening the publish screen.
     */
    private void parseOembedResponse(String body, String videoURL) {
        try {
            JSONObject jsonResponse = new JSONObject(body);
            String title = jsonResponse.getString("title");
            String thumbnail = jsonResponse.getString("thumbnail_url");
            String author = jsonResponse.getString("author_name");
            publishYoutubeFeed(title, thumbnail, author, videoURL);
        } catch (Exception e) {
            e.printStackTrace();
            showInvalidLinkError();
        }
    }

    /**
     * Called from the request thread, so the publish screen is started through the main looper.
     */
    private void publishYoutubeFeed(final String title, final String thumbnail, final String author, final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The request may finish after the fragment has been detached. Returning
                        // here avoids startActivity and getContext on a fragment that has no host.
                        if (!isAdded()) return;
                        LoadingBar.dialog(getContext()).cancel();
                        startActivity(FeedPublishActivity.newIntent(getContext(), thumbnail, title, author, url, true));
                    }
                });
            }
        }).start();
    }

    @Override
    public void onRewarded() {
        // Creates the Handler with no explicit looper, so it uses the looper of the thread that
        // calls onRewarded. The dialog is shown one second after the reward.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The fragment may have left its activity during the one-second delay. In that
                // case no dialog is added.
                if (!isAdded()) return;
                // Allowing state loss: if the screen was left within the second, it shows on return.
                getChildFragmentManager().beginTransaction().add(CommonDialog.newTypedInstance(1, 11), "DiamondDialog").commitAllowingStateLoss();
            }
        }, 1000);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_feed_tab;
    }

    @Override
    @NonNull
    protected EventBus eventBus() {
        return eventBus;
    }

    @Override
    protected void initInjection() {
        ((HomeActivityComponent) componentOf(HomeActivityComponent.class)).inject(this);
    }

    /**
     * This tab only hosts the moment lists and has no presenter of its own.
     */
    @NonNull
    @Override
    public com.hannesdorfmann.mosby.mvp.MvpPresenter createPresenter() {
        return new com.dalvebex.tongzhuogame.international.base.NoPresenter();
    }

    /**
     * Returns 0 while mContent is null, which is before bindViews and after unbind. Callers cannot
     * tell that state apart from page 0.
     */
    public int getCurrentPage() {
        return mContent != null ? mContent.getCurrentItem() : 0;
    }

    @Override
    public void onLimitReached() {
        ToastUtils.showMessage(R.string.reward_exceed_limitation);
    }

    @Override
    public void onFailed() {
        ToastUtils.showMessage(R.string.tip_ad_fail);
    }

    /**
     * Only a successful REQUEST_CODE_PUBLISH result with at least one selected path opens the
     * publish screen. Cancelled or empty picks do nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_PUBLISH) {
            List<String> resultList = Matisse.obtainPathResult(data);
            if (resultList != null && !resultList.isEmpty()) {
                startActivity(FeedPublishActivity.newIntent(getContext(), (ArrayList<String>) resultList, true));
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement SafeExecutor, as GameActivity does; any other host
        // throws ClassCastException here when the fragment attaches.
        hostActivity = (SafeExecutor) activity;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFeedTabSelectEvent(ModeHolder event) {
        // Mode 0 selects page 1 and mode 1 selects page 2. Other modes are ignored. setCurrentItem
        // can still drop the request, for example while the fragment is not visible.
        if (event.mode == 0) {
            setCurrentItem(1);
        } else if (event.mode == 1) {
            setCurrentItem(2);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Runs before the tracking call. It currently has an empty body.
        onTabPageSelected(position);
        AppLike.getTrackManager().track(TrackParams.feedTabSelected(position));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwards pause and resume to the IronSource SDK so that it follows this fragment's
        // lifecycle.
        IronSource.onPause(getActivity());
    }

    @OnClick(R.id.mRightButton)
    public void onPostFeedClick() {
        // In GameActivity, safeAction opens the login screen for a user who is not logged in, so
        // showPostChooser runs only for logged-in users.
        hostActivity.safeAction(() -> showPostChooser());
    }

    @Override
    public void onResume() {
        super.onResume();
        IronSource.onResume(getActivity());
    }

    @OnClick(R.id.mRewardButton)
    public void onRewardClick() {
        // This fragment is the callback, so the result of the ad arrives in onRewarded,
        // onLimitReached or onFailed.
        RewardAdManager.showAd(getActivity(), this);
        AppsFlyerTracker.logSimpleEvent("click_discover_navigation_to_rewardad");
    }


    public void setCurrentItem(int index) {
        // Moves the page only when every check passes and the target differs from the current
        // page. For example, with three pages setCurrentItem(3) is dropped, and setCurrentItem(1)
        // while already on page 1 does nothing.
        if (isVisible() && mContent != null && mContent.getCurrentItem() != index && pagerAdapter != null) {
            if (index < pagerAdapter.getCount()) {
                mContent.setCurrentItem(index, true);
            }
        }
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        pagerAdapter = new DiscoverPagerAdapter(getChildFragmentManager(), getContext());
        mContent.setAdapter(pagerAdapter);
        // Keeps up to three pages on each side of the current one alive, so switching tabs does
        // not rebuild their fragments.
        mContent.setOffscreenPageLimit(3);
        mTabIndicator.setViewPager(mContent);
        mTabIndicator.setOnTabReselectedListener((int position) -> {
            // Reselecting tab 0 posts TabClickEvent(2) and reselecting tab 1 posts
            // TabClickEvent(0). Reselecting any other tab posts nothing.
            if (position == 0) {
                eventBus.post(new TabClickEvent(2));
            } else if (position == 1) {
                eventBus.post(new TabClickEvent(0));
            }
        });
        // This listener is registered before the initial setCurrentItem(1), so that first
        // selection also reaches onPageSelected and is tracked.
        mContent.addOnPageChangeListener(this);
        mContent.setCurrentItem(1);
    }

    private void onTabPageSelected(int index) {
    }
}
