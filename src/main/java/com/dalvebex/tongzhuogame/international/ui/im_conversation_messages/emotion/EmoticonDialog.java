/*
 * Shows a paged emoticon picker: the emoji group, the user's custom emoticons, then one group per
 * official package, placed end to end in a single ViewPager with a tab bar and a page indicator.
 * initView wires up the pager and the bar, then loadEmoticons zips three sources into ordered
 * groups. setupPages splits each group into fixed-size pages, restores the saved tab and page, and
 * builds the bar. pageCounts converts a pager position to a group and page and back, and
 * lastSelectPages, kept in preferences, holds the selected group and the last page of each group.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.emotion;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.dalvebex.common.di.HasComponent;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.common.utils.prefs.PreferenceUtils2;
import com.dalvebex.model.emoticon.CustomEmoticon;
import com.dalvebex.model.emoticon.Emoticon;
import com.dalvebex.model.emoticon.EmoticonPackage;
import com.dalvebex.model.emoticon.EmoticonRepo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.conversation_injection.ConversationInjectionComponent;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.input.emoticon.ConversationMessageAdapterFactory;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.input.emoticon.CustomEmoticonItem;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.input.emoticon.EmojiUtils;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.input.emoticon.EmoticonGroup;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.input.emoticon.EmoticonItem;
import com.dalvebex.tongzhuogame.international.utils.CustomEmoticonStore;
import com.dalvebex.tongzhuogame.international.utils.widget.dialog.BaseDialogFragment2;
import com.dalvebex.tongzhuogame.international.utils.widget.indicator.IndicatorLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import timber.log.Timber;

public class EmoticonDialog extends BaseDialogFragment2 implements ViewPager.OnPageChangeListener {


    private IndicatorLayout indicatorLayout;

    private ViewPager viewPager;

    @Inject
    EmoticonRepo mEmoticonRepo;
    @Inject
    EmojiUtils mEmojiManager;
    @Inject
    CustomEmoticonStore mCustomEmoticonUtils;

    /**
     * Official groups from the last load; refreshPages reuses them so it does not fetch the
     * packages again.
     */
    private List<EmoticonGroup> officialPages;
    /**
     * All pages of all groups, flattened in group order; the pager adapter reads this list
     * directly.
     */
    private List<EmoticonPage> pages = new ArrayList<>();
    /**
     * Page count of each group, in group order; summing the counts of earlier groups gives a
     * group's first pager position.
     */
    private List<Integer> pageCounts = new ArrayList<>();
    // index 0: selected group; index group + 1: last selected page of that group
    private ArrayList<Integer> lastSelectPages;

    /**
     * Passed as the locked flag to every page fragment the adapter creates.
     */
    private boolean deleteEnabled = false;

    /**
     * Host callback handed to each page fragment; set in onAttach and cleared in onDetach.
     */
    private EmoticonPageListener listener;
    private EmoticonBarHolder emoticonBarHolder;
    private Subscription loadSubscription;
    private EmoticonPagerAdapter pagerAdapter;

    /**
     * Emoji group from the last load, reused by refreshPages.
     */
    private EmoticonGroup emojiPage;

    /**
     * Static, so a package list fetched once is reused by every later dialog instance in the
     * process instead of calling the repository again.
     */
    private static List<EmoticonPackage> cachedPackages;
    /**
     * Number of custom emoticons in the most recently built custom group, readable through
     * getCustomCount.
     */
    private static int customCount;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_emoticon;
    }

    public EmoticonDialog() {
    }

    /**
     * Returns 0 when the saved list is too short for index, for example for a group added after
     * the list was saved.
     */
    private int getLastSelectPage(int index) {
        if (lastSelectPages.size() > index) {
            return lastSelectPages.get(index);
        } else {
            return 0;
        }
    }

    /**
     * Custom group layout: an add item first, then one item per custom emoticon, then an edit item
     * only if there is at least one custom. Example: 3 customs give 5 items, and none gives only
     * the add item.
     */
    private EmoticonGroup buildCustomPage(List<CustomEmoticon> customs) {

        customCount = customs.size();
        List<EmoticonItem> emoticonItems = new ArrayList<>();
        emoticonItems.add(CustomEmoticonItem.createAddItem());
        for (CustomEmoticon custom : customs) {
            emoticonItems.add(CustomEmoticonItem.fromCustom(custom));
        }
        if (customs.size() > 0) {
            emoticonItems.add(CustomEmoticonItem.createEditItem());
        }
        return EmoticonGroup.create("custom", emoticonItems);
    }

    public static int getCustomCount() {
        return customCount;
    }

    private EmoticonGroup buildEmojiPage(List<EmoticonItem> emojis) {
        emojiPage = EmoticonGroup.create("emoji", emojis);
        return emojiPage;
    }

    /**
     * ensureLastSelectPages treats a null result as the first launch.
     */
    private ArrayList<Integer> loadLastSelectPages() {
        return PreferenceUtils2.getIntegerList("PREF_EMOTION_LAST_SELECT_PAGE_NEW");
    }

    /**
     * Must run before any injected field is used; the hosting activity must implement HasComponent
     * with a ConversationInjectionComponent, or the cast throws.
     */
    protected void injectComponent() {
        ((HasComponent<ConversationInjectionComponent>) getActivity()).getComponent().inject(this);
    }

    /**
     * Each package becomes one group keyed "official" with the package's icon URL, and the result
     * is also kept in officialPages.
     */
    private List<EmoticonGroup> buildOfficialPages(List<EmoticonPackage> packages) {
        List<EmoticonGroup> emoticons = new ArrayList<>();
        for (EmoticonPackage pack : packages) {
            List<EmoticonItem> items = new ArrayList<>();
            for (Emoticon emoticon : pack.emoticons()) {
                items.add(CustomEmoticonItem.fromOfficial(emoticon));
            }
            EmoticonGroup group = EmoticonGroup.createWithIcon(items, "official", pack.icon_url());
            emoticons.add(group);
        }
        officialPages = emoticons;
        return emoticons;
    }

    private void loadEmoticons() {
        Observable<List<EmoticonItem>> emojis = mEmojiManager.loadEmojis();
        Observable<List<EmoticonPackage>> officials;

        // Only the official packages are cached; emojis and customs are loaded again each time.
        if (null != cachedPackages) {
            officials = Observable.just(cachedPackages);
            Timber.d("use cache emoticons");
        } else {
            officials = mEmoticonRepo.getEmoticonPackage();
        }
        Observable<List<CustomEmoticon>> customs = mCustomEmoticonUtils.loadEmoticons(getContext(), AppLike.selfUid());

        // zip waits for one value from each source and emits the groups in a fixed order: emoji at
        // index 0, custom at 1, officials from 2 onwards. refreshPages relies on this order when
        // it treats index 1 as the custom group.
        addSubscription(Observable.zip(emojis, customs, officials, (emojis1, customs1, emoticons1) -> {
            List<EmoticonGroup> pages = new ArrayList<>();
            pages.add(buildEmojiPage(emojis1));
            pages.add(buildCustomPage(customs1));
            // The cache is filled only from the first successful result.
            if (null == cachedPackages) {
                cachedPackages = emoticons1;
            }
            pages.addAll(buildOfficialPages(emoticons1));
            return pages;
        }).compose(RxUtils.rxSchedulerHelper()).subscribe(this::setupPages, RxUtils.IgnoreErrorProcessor));

    }

    /**
     * Order matters: page counts must exist before setupBar calls selectPage, and lastSelectPages
     * must be loaded and sized before setupBar reads it.
     */
    private void setupPages(List<EmoticonGroup> groups) {
        computePageCounts(groups);
        ensureLastSelectPages(groups);
        setupBar(groups);
    }

    private void setupBar(List<EmoticonGroup> groups) {
        for (EmoticonGroup group : groups) {
            if (group.getIconRes() == 0) {
                emoticonBarHolder.addRemoteEmotion(group.getIconUrl());
            } else {
                emoticonBarHolder.addLocalEmotion(group.getIconRes());
            }
        }
        // Tapping tab n reopens the page last viewed in that group, which is stored at slot n + 1.
        emoticonBarHolder.setListener((index) -> selectPage(index, getLastSelectPage(index + 1)));
        int tab = lastSelectPages.get(0);
        // A saved tab beyond the current group count, for example after packages were removed,
        // falls back to the emoji tab.
        if (tab >= groups.size()) {
            tab = 0;
            lastSelectPages.set(0, tab);
        }
        selectPage(tab, getLastSelectPage(tab + 1));
        emoticonBarHolder.selectEmotion(tab);
    }

    /**
     * Makes lastSelectPages hold at least groups.size() + 1 entries: slot 0 for the selected
     * group, then one slot per group. Example: with 5 groups, a saved list of 4 entries gets 5 - 4
     * + 1 = 2 zeros appended, making 6. A longer saved list is kept as it is.
     */
    private void ensureLastSelectPages(List<EmoticonGroup> groups) {
        lastSelectPages = loadLastSelectPages();
        int pageCount = groups.size();
        if (lastSelectPages == null) { // first launch
            lastSelectPages = new ArrayList<>();
            for (int i = 0; i <= pageCount; i++) {
                lastSelectPages.add(0);
            }
            // Only a freshly created list is saved here; an extended list is saved later by
            // updatePageSelection when the selection changes.
            saveLastSelectPages(lastSelectPages);
        } else {
            // add new groups if needed
            if (lastSelectPages.size() <= pageCount) {
                int countDelta = pageCount - lastSelectPages.size() + 1;
                for (int i = 0; i < countDelta; i++) {
                    lastSelectPages.add(0);
                }
            }
        }
        Timber.e(lastSelectPages.toString());
    }

    /**
     * Because getItemPosition returns POSITION_NONE, the notify call at the end makes the pager
     * recreate every page fragment with the new data.
     */
    private void computePageCounts(List<EmoticonGroup> groups) {
        pages.clear();
        pageCounts.clear();
        for (EmoticonGroup group : groups) {
            List<EmoticonPage> groupPages = splitIntoPages(group);
            pageCounts.add(groupPages.size());
            pages.addAll(groupPages);
        }
        pagerAdapter.notifyDataSetChanged();
    }


    /**
     * Ceiling division: 50 items with page size 23 give 2 full pages and a remainder of 4, so 3
     * pages; 0 items give 0 pages.
     */
    private int countPages(int pageSize, int items) {
        int rest = items % pageSize;
        int count = items / pageSize;
        return rest == 0 ? count : (count + 1);
    }

    /**
     * Converts a group and page to a pager position by adding up the page counts of the earlier
     * groups. Example: with counts [3, 2, 4], tab 2 and page 1 give a start of 5 and position 6.
     * pageCounts.get(tab) throws if tab is not below the number of groups.
     */
    private void selectPage(int tab, int page) {
        int pageStart = 0;
        for (int i = 0; i < tab && i < pageCounts.size(); i++) {
            pageStart += pageCounts.get(i);
        }
        viewPager.setCurrentItem(pageStart + page);
        updateIndicator(pageCounts.get(tab), page);
    }

    private void updateIndicator(int selectPageCount, int page) {
        indicatorLayout.setPages(selectPageCount, page);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectComponent();
    }

    @Override
    public void initView(View view) {
        ButterKnife.bind(view);

        indicatorLayout = (IndicatorLayout) view.findViewById(R.id.dialog_emoticon_indicator_container);
        indicatorLayout.setOnClickListener(null);

        viewPager = (ViewPager) view.findViewById(R.id.mViewPager);
        pagerAdapter = new EmoticonPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(this);
        emoticonBarHolder = new EmoticonBarHolder(view, getContext());

        // Loading starts only after the pager adapter and the bar holder exist, because setupPages
        // uses both.
        loadEmoticons();
    }

    /**
     * Reuses emojiPage and officialPages from the last full load, so loadEmoticons must have
     * completed before this is called.
     */
    public void refreshPages() {
        // refresh custom emoticons only
        addSubscription(mCustomEmoticonUtils.loadEmoticons(getContext(), AppLike.selfUid())
                .map(customEmoticons -> {
                    List<EmoticonGroup> pages = new ArrayList<>();
                    pages.add(emojiPage);
                    pages.add(buildCustomPage(customEmoticons));
                    pages.addAll(officialPages);
                    return pages;
                }).compose(RxUtils.rxSchedulerHelper())
                .subscribe(emoticonGroups -> {
                    computePageCounts(emoticonGroups);
                    // Counts pages of the custom group at index 1 with the same 8-item page size
                    // that splitIntoPages uses for it. Example: 17 items give 2 + 1 = 3 pages.
                    int count = emoticonGroups.get(1).getItems().size();
                    int pagesCount;
                    if (count % 8 == 0) {
                        pagesCount = count / 8;
                    } else {
                        pagesCount = (count / 8) + 1;

                    }

                    // computePageCounts has just reset the pager, so it is moved back to the saved
                    // group and page.
                    int group = lastSelectPages.get(0);
                    int index = getLastSelectPage(group + 1);
                    // When the custom group is selected, its saved page is capped at the last
                    // custom page: saved page 3 with 2 pages becomes 1.
                    if (group == 1 && index >= pagesCount) {
                        index = pagesCount - 1;
                    }
                    selectPage(group, index);

                }, RxUtils.IgnoreErrorProcessor));
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener comes from the host activity or, failing that, from the parent fragment; if
        // neither implements it, the dialog dismisses itself.
        if (context instanceof EmoticonPageListener) {
            listener = (EmoticonPageListener) context;
        } else if (getParentFragment() instanceof EmoticonPageListener) {
            listener = (EmoticonPageListener) getParentFragment();
        } else {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
        if (loadSubscription != null && !loadSubscription.isUnsubscribed()){
            loadSubscription.unsubscribe();
            loadSubscription = null;
        }
        if (null != emoticonBarHolder) {
            emoticonBarHolder.release();
            emoticonBarHolder = null;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Inverse of selectPage: keeps a running sum of pageCounts until the item falls below a
     * group's end. Example: with counts [3, 2, 4], item 4 is not below 3 but is below 5, so the
     * group is 1 and the page is 2 + 4 - 5 = 1. An item past every group resets the selection to
     * group 0 with 0 pages.
     */
    @Override
    public void onPageSelected(int item) {
        int group, page;
        int pageCount = pageCounts.size();
        int itemEnd = 0;
        int i;
        for (i = 0; i < pageCount; i++) {
            itemEnd += pageCounts.get(i);
            if (item < itemEnd) {
                group = i;
                page = pageCounts.get(i) + item - itemEnd;
                updatePageSelection(group, pageCounts.get(i), page);
                return;
            }
        }
        updatePageSelection(0, 0, 0);
    }

    /**
     * Moves the bar highlight only when the group changes, and writes preferences only when the
     * group or that group's page differs from what is stored.
     */
    private void updatePageSelection(int group, int selectPageCount, int page) {
        Timber.d(group + "; " + selectPageCount + "; " + page);
        updateIndicator(selectPageCount, page);
        boolean switchTab = lastSelectPages.get(0) != group;
        if (switchTab) {
            emoticonBarHolder.selectEmotion(group);
        }
        if (lastSelectPages == null || (switchTab) || (lastSelectPages.get(group + 1) != page)) {
            lastSelectPages.set(0, group);
            lastSelectPages.set(group + 1, page);
            saveLastSelectPages(lastSelectPages);
            Timber.e(lastSelectPages.toString());
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * The notify call recreates every page fragment, which then receives the new flag through
     * setLocked.
     */
    public void refreshDeleteEnabled(boolean deleteEnabled) {
        setDeleteEnabled(deleteEnabled);
        pagerAdapter.notifyDataSetChanged();
    }

    private void saveLastSelectPages(ArrayList<Integer> ints) {
        PreferenceUtils2.putIntegerList("PREF_EMOTION_LAST_SELECT_PAGE_NEW", ints);
    }

    /**
     * Cuts a group's items into consecutive pages of getPageSize items each, with the last page
     * taking the remainder.
     */
    private List<EmoticonPage> splitIntoPages(EmoticonGroup group) {
        List<EmoticonItem> items = group.getItems();
        int pageSize = getPageSize(group);
        int itemCount = items.size();
        int pageCount = countPages(pageSize, itemCount);
        String key = group.getKey();
        List<EmoticonPage> pages = new ArrayList<>();
        for (int i = 0; i < pageCount; i++) {
            List<EmoticonItem> pageDataList = new ArrayList<>();
            if (i != pageCount - 1) {
                pageDataList.addAll(items.subList(i * pageSize, (i + 1) * pageSize));
            } else {
                pageDataList.addAll(items.subList(i * pageSize, itemCount));
            }
            // emoji pages are filled up to 24 cells: empty cells use code -1, the last cell code 0
            if (EmoticonTypeChecker.isEmoji(key)) {
                if (pageDataList.size() == 23) {
                    pageDataList.add(ConversationMessageAdapterFactory.builder(0).build());
                } else {
                    // Example: a last page of 4 emojis needs 20 more cells, the first 19 with code
                    // -1 and the last with code 0, making 24.
                    List<EmoticonItem> datas = new ArrayList<>();
                    for (int j = 0; j < 24 - pageDataList.size(); j++) {
                        if (j == (24 - pageDataList.size()) - 1) {
                            datas.add(ConversationMessageAdapterFactory.builder(0).build());
                        } else {
                            datas.add(ConversationMessageAdapterFactory.builder(-1).build());
                        }
                    }

                    pageDataList.addAll(datas);
                }
            }

            EmoticonPage emoticonPage = new EmoticonPage(key, pageDataList);

            pages.add(emoticonPage);
        }
        return pages;
    }

    /**
     * Emoji pages hold 23 items so that padding brings them to 24 cells; every other group uses 8.
     */
    private int getPageSize(EmoticonGroup group) {
        int size;
        if (EmoticonTypeChecker.isEmoji(group.getKey())) {
            size = 23;
        } else {
            size = 8;
        }
        return size;
    }

    public void setDeleteEnabled(boolean deleteEnabled) {
        this.deleteEnabled = deleteEnabled;
    }

    /**
     * Creates one page fragment per entry of pages, when the pager asks for it.
     */
    private class EmoticonPagerAdapter extends FragmentStatePagerAdapter {

        private List<EmoticonPageFragment> fragments;

        public EmoticonPagerAdapter(FragmentManager fm) {
            super(fm);
            fragments = new ArrayList<>();
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public Fragment getItem(int position) {
            EmoticonPageFragment fragment = new EmoticonPageFragment();
            fragment.setPageData(pages.get(position));
            fragment.setLocked(deleteEnabled);
            fragment.setCallback(listener);
            // fragments holds the fragments currently created; destroyItem removes each one again.
            fragments.add(fragment);

            return fragment;
        }

        public List<EmoticonPageFragment> getFragments() {
            return fragments;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            fragments.remove(object);
            super.destroyItem(container, position, object);
        }

        /**
         * POSITION_NONE makes the pager drop and recreate every fragment on each
         * notifyDataSetChanged, which is how new pages, the delete state and the listener reach
         * the fragments.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
