/*
 * Hosts the voice card screen: a row of tag chips above a pager that VoiceCardPagerAdapter builds
 * from the tag list. bindViews asks the presenter for tags, and showVoiceCardTags builds the
 * chips, the pager adapter and a page listener once they arrive. Tapping a different chip rebuilds
 * the chips with the new selection and jumps to that page. Tapping the current chip instead posts
 * a StringMatcher on the event bus, which VoiceCardListFragment pages handle. previousPos and
 * currentPos, updated on every page change, back isPageActive for the child pages.
 */
package com.dalvebex.tongzhuogame.international.ui.feed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import app.statistics.TrackParams;

import com.felix.supertoolbar.toolbar.FelixToolbar;
import com.google.android.flexbox.FlexboxLayout;
import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.feed.adapter.VoiceCardPagerAdapter;
import com.dalvebex.tongzhuogame.international.ui.feed.di.FeedComponent;
import com.dalvebex.tongzhuogame.international.ui.feed.util.StringMatcher;
import com.dalvebex.tongzhuogame.international.ui.feed.presenter.VoiceCardTagPresenter;
import com.dalvebex.tongzhuogame.international.ui.feed.presenter.VoiceCardTagView;
import com.dalvebex.tongzhuogame.international.utils.widget.NoScrollViewPager;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class VoiceCardsFragment extends BaseFragment<VoiceCardTagView, VoiceCardTagPresenter> implements VoiceCardTagView {

    @BindView(R.id.mTitleBar)
    FelixToolbar mTitleBar;
    @BindView(R.id.mTagsView)
    FlexboxLayout mTagsView;
    @BindView(R.id.mViewPager)
    NoScrollViewPager mViewPager;

    @Inject
    EventBus eventBus;

    /**
     * Both start at 0 and shift on every onPageSelected, so isPageActive accepts the page just
     * left and the one now shown.
     */
    private int previousPos;
    private int currentPos;
    private List<String> tags;
    private VoiceCardPagerAdapter pagerAdapter;

    /**
     * Removes and recreates every chip on each call and marks only the one at selectedPos as
     * selected, so tags must already be set. finalI copies the loop index because the click lambda
     * can only capture an effectively final variable.
     */
    private void updateTagViews(int selectedPos) {
        mTagsView.removeAllViews();
        for (int i = 0; i < tags.size(); i++) {
            TextView textView = new TextView(getContext());
            textView.setTextColor(getResources().getColorStateList(R.color.voice_card_tags_text_color_selector));
            textView.setBackgroundResource(R.drawable.voice_card_tag_bg_selector);
            textView.setPadding(DensityUtils.dp(17), DensityUtils.dp(3), DensityUtils.dp(17), DensityUtils.dp(3));
            textView.setTextSize(13);
            textView.setText(tags.get(i));
            textView.setSelected(i == selectedPos);
            int finalI = i;
            textView.setOnClickListener(v -> {
                // The check compares against the pager's current item, not selectedPos, to choose
                // between refreshing the shown page and switching pages. The switch passes false,
                // so it jumps without smooth scrolling.
                if (mViewPager.getCurrentItem() == finalI) {
                    eventBus.post(new StringMatcher(tags.get(finalI)));
                } else {
                    updateTagViews(finalI);
                    mViewPager.setCurrentItem(finalI, false);
                }
                // The tap is tracked in both branches, with the tag text and its index.
                AppLike.getTrackManager().track("voice_content_tag_click", TrackParams.create(tags.get(finalI), finalI));
            });
            mTagsView.addView(textView);
        }
    }

    public boolean isPageActive(int pos) {
        // For example, with previousPos 1 and currentPos 2, pages 1 and 2 are active and every
        // other index is not.
        return pos == previousPos || pos == currentPos;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_voice_cards;
    }

    @Override
    @NonNull
    protected EventBus eventBus() {
        return eventBus;
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        mTitleBar.setLeftButtonClickListener(v -> getActivity().finish());
        // The tags arrive later, through showVoiceCardTags.
        presenter.getVoiceCardTags();
    }

    @Override
    protected void initInjection() {
        FeedComponent feedComponent = componentOf(FeedComponent.class);
        feedComponent.inject(this);
        presenter = feedComponent.voiceCardTagPresenter();
    }

    @Override
    public void showVoiceCardTags(List<String> tags) {
        this.tags = tags;
        // Chip 0 starts selected to match the setCurrentItem(0) call below.
        updateTagViews(0);
        pagerAdapter = new VoiceCardPagerAdapter(getChildFragmentManager(), this.tags);
        mViewPager.setAdapter(pagerAdapter);
        // Keeps one page on each side of the current one alive.
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.setCurrentItem(0);
        mViewPager.setCanScroll(false);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The page being left is recorded before the new one, so both count as active in
                // isPageActive.
                previousPos = currentPos;
                currentPos = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
}
