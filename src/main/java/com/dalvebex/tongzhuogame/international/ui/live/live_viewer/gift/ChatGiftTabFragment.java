/*
 * Runs one tab of the gift panel: it loads one category of gifts, lays them out in an inner pager
 * of gift pages, and passes taps, multi-sends and indicator events up to the ChatGiftDialog that
 * must be its parent fragment. giftType picks the category: 1 charm, 2 backpack, 3 lucky, any
 * other value regular live gifts. bindViews creates the adapter and starts loadGifts. The result
 * reaches bindGifts on the main thread, which fills the adapter and restores the last viewed page.
 * Page events carry giftType so the dialog can ignore tabs that are not selected.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer.gift;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dalvebex.common.utils.prefs.PreferenceUtils2;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.gift.BackPackGiftRepo;
import com.dalvebex.model.gift.Gift;
import com.dalvebex.model.gift.LiveGiftInfoRepo;
import com.dalvebex.model.gift.MultiSend;
import com.dalvebex.model.user_info.SelfInfoApi;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BaseMvpPresenterActivity;
import com.dalvebex.tongzhuogame.international.ui.live.di.LiveComponent;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.gift.adapters.GiftPageAdapter;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.schedulers.Schedulers;

import rx.Subscription;

import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class ChatGiftTabFragment extends BaseMvpPresenterActivity implements GiftPageAdapter.PageEventListener, ChatGiftPageFragment.GiftSendListener {

    @BindView(R.id.mRvGiftPage)
    ViewPager mGiftContainer;
    @BindView(R.id.mVSEmpty)
    ViewStub mVSEmpty;

    private View emptyView;

    private GiftPageAdapter giftAdapter;
    /**
     * Chooses the gift source in loadGifts and also serves as this tab's tag in every page event
     * sent to the dialog.
     */
    private int giftType;
    /**
     * Inner page index, updated on swipes; notifyCurrentPage reports it again.
     */
    private int currentPage;
    private String toAvatar;

    private Subscription subscription;


    @Inject
    LiveGiftInfoRepo liveGiftRepo;

    @Inject
    SelfInfoApi selfInfoApi;

    @Inject
    EventBus eventBus;

    @Inject
    BackPackGiftRepo backPackGiftRepo;

    public ChatGiftTabFragment() {
    }

    public static ChatGiftTabFragment newInstance(int giftType, String avatar) {
        ChatGiftTabFragment fragment = new ChatGiftTabFragment();
        fragment.setArguments(giftType, avatar);
        return fragment;
    }

    /**
     * Keeps the type and avatar in plain fields instead of an arguments Bundle.
     */
    private void setArguments(int giftType, String toAvatar) {
        this.giftType = giftType;
        this.toAvatar = toAvatar;
    }

    @Override
    protected void initInjection() {
        componentOf(LiveComponent.class).inject(this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_chat_gift_tab;
    }

    /**
     * Called by the dialog when this tab is selected. Eight or fewer gifts fit on one page, so id
     * 0 tells the dialog to hide its dots.
     */
    public void notifyCurrentPage() {
        giftAdapter.notifyPageEvent(currentPage, this);
        if (giftAdapter.getGiftCount() <= 8) {
            ((ChatGiftDialog) getParentFragment()).onPageEvent(0, 0, giftType);
        }
    }

    @NonNull
    @Override
    protected EventBus eventBus() {
        return null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
            subscription = null;
        }
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        // The adapter must exist before loadGifts, because the load result writes into it.
        giftAdapter = new GiftPageAdapter(getChildFragmentManager(), this, eventBus, this.giftType);
        mGiftContainer.setAdapter(giftAdapter);
        loadGifts();
    }

    @Override
    public void onGiftClick(Gift gift, int position) {
        // Casts the parent fragment, so this fragment works only when nested inside
        // ChatGiftDialog.
        ChatGiftDialog dialog = (ChatGiftDialog) getParentFragment();
        dialog.onGiftClick(gift, position);
    }

    @Override
    public void onMultiSend(Gift gift, MultiSend multiSend) {
        ChatGiftDialog dialog = (ChatGiftDialog) getParentFragment();
        dialog.onMultiSend(gift, multiSend);
    }

    @Override
    public void onPageEvent(int id, int page, int currentPage) {
        ChatGiftDialog dialog = (ChatGiftDialog) getParentFragment();
        // Drops the adapter's currentPage and sends giftType instead, which the dialog compares
        // with its selected tab position.
        dialog.onPageEvent(id, page, giftType);
    }

    private void bindGifts(List<Gift> gifts) {
        // A hidden tab discards the loaded list, and nothing here retries.
        if (isHidden()) {
            return;
        }
        // A ViewStub can be inflated only once, so the emptyView check keeps a repeat call from
        // inflating it again.
        if (gifts.isEmpty() && emptyView == null) {
            emptyView = mVSEmpty.inflate();
        }
        giftAdapter.addGifts(gifts);
        // up to 8 gifts need no page indicator
        if (gifts.size() <= 8) {
            ((ChatGiftDialog) getParentFragment()).onPageEvent(0, 0, giftType);
        }
        mGiftContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int position) {
                // Records the page for non-charm tabs and marks that page fragment as visible to
                // the user.
                currentPage = position;
                giftAdapter.notifyPageEvent(position, ChatGiftTabFragment.this);
                if (!isCharmType()) {
                    saveLastSelectedPage(position);
                }
                try {
                    ChatGiftPageFragment fragment = (ChatGiftPageFragment) giftAdapter.instantiateItem(null, position);
                    fragment.setUserVisibleHint(true);
                } catch (Exception e) {
                    Timber.e(e, "gift dialog onPageSelected error");
                }
            }
        });
        // The charm tab always starts at page 0. The other tabs share one saved index, reset to 0
        // when it is out of range: a saved 3 with two pages gives 0.
        int curPage = getLastSelectedPage();
        if (isCharmType() || curPage > giftAdapter.getCount() - 1) {
            curPage = 0;
        }
        // setCurrentItem fires onPageSelected only when the page actually changes, so
        // notifyPageEvent is called directly to report the starting page, including page 0.
        mGiftContainer.setCurrentItem(curPage, false);
        giftAdapter.notifyPageEvent(curPage, this);

    }

    private void saveLastSelectedPage(int position) {
        // One key is shared by all non-charm tabs, so the last page viewed in any of them is
        // restored in each.
        PreferenceUtils2.putInt("PREF_GIFT_LAST_SELECT_PAGE", position);
    }

    private int getLastSelectedPage() {
        return PreferenceUtils2.getInt("PREF_GIFT_LAST_SELECT_PAGE", 0);
    }

    private void loadGifts() {
        // giftType picks the source; the work runs on IO and the results arrive on the main
        // thread. Errors go to IgnoreErrorProcessor, so bindGifts is not called and the empty view
        // stays hidden.
        addSubscription((isCharmType() ? liveGiftRepo.getCharmGifts(getContext(), "live", true)
                : isLuckyType() ? selfInfoApi.getLuckyGifts()
                : isBackpackType() ? selfInfoApi.getBackpackGifts(AppLike.selfUid(), "live")
                : liveGiftRepo.getLiveGifts(getContext(), "live", true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(gifts -> {
                    if (isBackpackType()) {
                        // The badge shows the sum of remainder over all backpack items: remainders
                        // 2, 0 and 5 give 7, not the item count of 3.
                        int backpackCount = 0;
                        for (int i = 0; i < gifts.size(); i++) {
                            backpackCount += gifts.get(i).remainder();
                        }
                        ((ChatGiftDialog) getParentFragment()).setBackpackCount(backpackCount);
                        // The backpack list is also saved locally under the current user's uid.
                        backPackGiftRepo.saveToLocal(AppLike.selfUid(), gifts);
                    }
                    bindGifts(gifts);
                }, RxUtils.IgnoreErrorProcessor));
    }

    private boolean isBackpackType() {
        return giftType == 2;
    }

    private boolean isCharmType() {
        return giftType == 1;
    }

    private boolean isLuckyType(){
        return giftType == 3;
    }

}
