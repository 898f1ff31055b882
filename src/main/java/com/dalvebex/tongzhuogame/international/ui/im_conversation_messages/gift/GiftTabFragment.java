/*
 * Fills one tab of the gift dialog. It loads a gift list for its mode (1 charm, 2 backpack,
 * anything else the regular list) into a pager adapter and keeps the page indicator in step.
 * bindViews creates the adapter and starts the load. The loaded list is kept in the fragment, so a
 * later bindViews reuses it after 150 ms. Outside charm mode the last selected page is saved in
 * preferences and restored. A selection change reported by any page flags every page for refresh.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.gift;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dalvebex.common.di.HasComponent;
import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.common.utils.prefs.PreferenceUtils2;
import com.dalvebex.model.gift.BackPackGiftRepo;
import com.dalvebex.model.gift.Gift;
import com.dalvebex.model.user_info.SelfInfoApi;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.conversation_injection.ConversationInjectionComponent;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.gift.adapters.GiftPagerAdapter;
import com.dalvebex.tongzhuogame.international.utils.widget.indicator.IndicatorLayout;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class GiftTabFragment extends BaseFragment implements
        GiftPagerAdapter.PageCallback, GiftPageFragment.GiftPageListener {

    @BindView(R.id.mRvGiftPage)
    ViewPager mGiftContainer;
    @BindView(R.id.dialog_gift_indicator_container)
    IndicatorLayout mIndicatorLayout;
    @BindView(R.id.mVSEmpty)
    ViewStub mVSEmpty;

    private GiftPagerAdapter giftAdapter;

    /**
     * A single key serves every non-charm tab, so the regular and backpack tabs overwrite each
     * other's saved page.
     */
    private static final String LAST_SELECT_PAGE = "PREF_GIFT_LAST_SELECT_PAGE";
    private Subscription giftSubscription;

    private int giftMode;
    private View emptyView;

    @Inject
    SelfInfoApi mSelfInfoApi;

    @Inject
    BackPackGiftRepo mBackPackGiftRepo;

    private List<Gift> gifts;

    /**
     * The mode is stored on the instance rather than in arguments, so a fragment the system
     * re-creates starts with mode 0.
     */
    public static GiftTabFragment newInstance(int giftMode) {
        GiftTabFragment giftTabFragment = new GiftTabFragment();
        giftTabFragment.setGiftMode(giftMode);
        return giftTabFragment;
    }

    private void saveLastSelectedPage(int position) {
        PreferenceUtils2.put(LAST_SELECT_PAGE, position);
    }

    private void setGiftMode(int mode) {
        this.giftMode = mode;
    }

    private void showGifts(List<Gift> gifts) {
        // Does nothing while the tab is hidden. emptyView makes sure the stub is inflated only
        // once, since a ViewStub can't be inflated twice.
        if (isHidden()) {
            return;
        }
        if (gifts.isEmpty() && emptyView == null) {
            emptyView = mVSEmpty.inflate();
        }

        giftAdapter.addGifts(gifts);

        // With 8 gifts or fewer the indicator is hidden.
        if (gifts.size() <= 8) {
            mIndicatorLayout.setVisibility(View.INVISIBLE);
        }

        mGiftContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Notifies the adapter, passing this fragment as its PageCallback. Outside charm
                // mode the position is also saved.
                giftAdapter.notifyPageSelected(position, GiftTabFragment.this);
                if (!isCharmMode()) {
                    // record last select page
                    saveLastSelectedPage(position);
                }
                try {
                    // Looks up the page fragment through the adapter. Any failure is only logged.
                    GiftPageFragment f = ((GiftPageFragment) giftAdapter.instantiateItem(mGiftContainer, position));
                    f.setUserVisibleHint(true);
                } catch (Exception e) {
                    Timber.e(e, "gift dialog onPageSelected error");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Restores the saved page, but falls back to 0 in charm mode or when the page is past the
        // end. For example, a saved page of 3 with 2 pages gives 0.
        int current = getLastSelectedPage();
        if (isCharmMode() || current > giftAdapter.getCount() - 1) {
            current = 0;
        }
        mGiftContainer.setCurrentItem(current, false);
        giftAdapter.notifyPageSelected(current, this);
    }

    private int getLastSelectedPage() {
        return PreferenceUtils2.get(LAST_SELECT_PAGE, 0);
    }

    private void loadGifts() {
        // A list kept from an earlier load is shown after 150 ms without a new request.
        if (gifts != null) {
            mGiftContainer.postDelayed(() -> showGifts(gifts), 150);
            Timber.d("use cache gifts");
            return;
        }

        Observable<List<Gift>> giftsOb;
        if (isCharmMode()) {
            giftsOb = mSelfInfoApi.getCharmGifts("im");
        } else if (isBackpackMode()) {
            giftsOb = mSelfInfoApi.getBackpackGifts(AppLike.selfUid(), "im");
        } else {
            giftsOb = mSelfInfoApi.getGifts();
        }
        // Errors are ignored, which leaves the tab empty.
        giftSubscription = giftsOb.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(gifts -> {
                    // Sums the remainders, e.g. 2 + 5 = 7, shows the total on the parent's badge
                    // and saves the list locally. The parent fragment must be a GiftDialog for the
                    // cast.
                    if (isBackpackMode()) {
                        int remainderCount = 0;
                        for (int i = 0; i < gifts.size(); i++) {
                            remainderCount += gifts.get(i).remainder();
                        }
                        ((GiftDialog) getParentFragment()).setGiftCount(remainderCount);
                        mBackPackGiftRepo.saveToLocal(AppLike.selfUid(), gifts);
                    }
                    this.gifts = gifts;
                    showGifts(gifts);
                }, RxUtils.IgnoreErrorProcessor);
    }

    private boolean isBackpackMode() {
        return giftMode == 2;
    }

    private boolean isCharmMode() {
        return giftMode == 1;
    }

    @Override
    protected void initInjection() {
        ((ConversationInjectionComponent) ((HasComponent) getActivity()).getComponent()).inject(this);
    }

    @NonNull
    @Override
    protected EventBus eventBus() {
        return null;
    }

    /**
     * The tab has no presenter: the one the base class attaches does nothing.
     */
    @NonNull
    @Override
    public MvpPresenter createPresenter() {
        return new MvpPresenter() {
            @Override
            public void attachView(MvpView view) {
            }

            @Override
            public void detachView(boolean retainInstance) {
            }
        };
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_gift_tab;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (giftSubscription != null && !giftSubscription.isUnsubscribed()) {
            giftSubscription.unsubscribe();
            giftSubscription = null;
        }
    }

    @Override
    public void onGiftSelectionChanged() {
        try {
            // Flags every page, not only the visible one, so each one picks up the new selection.
            // Lookup errors are logged and swallowed.
            int pageSize = giftAdapter.getCount();
            for (int i = 0; i < pageSize; i++) {
                ((GiftPageFragment) giftAdapter.instantiateItem(mGiftContainer, i)).setNeedsRefresh(true);
            }
        } catch (Exception e) {
            Timber.e(e, "gift dialog onGiftSelected error");
        }
    }

    @Override
    public void onPageSelected2(int position, int count) {
        // Moves the indicator to the given position out of count pages.
        mIndicatorLayout.setCurrentPage(position, count);
    }

    @Override
    protected void bindViews(View view) {
        // The adapter must exist before loadGifts, because the loaded gifts are added to it.
        super.bindViews(view);
        giftAdapter = new GiftPagerAdapter(getChildFragmentManager(), this);
        mGiftContainer.setAdapter(giftAdapter);
        loadGifts();
    }
}
