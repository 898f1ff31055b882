/*
 * Bottom sheet dialog that pages through props in a ViewPager with a dot indicator. initView
 * builds the pager adapter with the listener set by setPropListener, then loadProps fetches the
 * props on an IO thread and hands them to showProps on the main thread. showProps restores the
 * page the user last viewed from preferences, falling back to page 0 when that index is out of
 * range, and saves each later page selection back. The adapter reports page totals through
 * onPageChanged, which updates the indicator.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dalvebex.common.base.BaseDialogFragment;
import com.dalvebex.common.utils.prefs.PreferenceUtils2;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.prop.PropInfo;
import com.dalvebex.model.prop.PropInfoRepo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.live.di.LiveComponent;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.adapter.PropsPagerAdapter;
import com.dalvebex.tongzhuogame.international.utils.widget.indicator.IndicatorLayout;

import java.util.List;

import javax.inject.Inject;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class PlayDialog extends BaseDialogFragment implements PropsPagerAdapter.PageChangeListener {

    @Inject
    PropInfoRepo propInfoRepo;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.mIndicator)
    IndicatorLayout mIndicator;

    private PropsPagerAdapter adapter;
    /**
     * Read once when initView creates the adapter, so setPropListener must be called before the
     * view is built; assigning it later does not change the reference the adapter already holds.
     */
    private PropSelectListener propListener;


    public interface PropSelectListener {
        void onPropSelected (PropInfo propInfo);
    }


    /**
     * Uses the same preference key as loadPageIndex, so the last viewed page carries over to the
     * next time the dialog opens.
     */
    private void savePageIndex(int page) {
        PreferenceUtils2.putInt("PREF_PROP_LAST_SELECT_PAGE", page);
    }

    private void showProps(List<PropInfo> propInfoList) {
        adapter.addProps(propInfoList);
        // A new listener is added on each call, and it both notifies the adapter and persists the
        // page.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                adapter.notifyPageSelected(position, PlayDialog.this);
                savePageIndex(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        int page = loadPageIndex();
        // Guards against an index stored for a longer list: stored page 3 with 2 pages (last index
        // 1) resets to 0.
        if (page > adapter.getCount() - 1) {
            page = 0;
        }
        mViewPager.setCurrentItem(page, false);
        // Tells the adapter about the initial page directly rather than waiting for the
        // page-change listener to report it.
        adapter.notifyPageSelected(page, this);
    }

    private int loadPageIndex() {
        return PreferenceUtils2.getInt("PREF_PROP_LAST_SELECT_PAGE", 0);
    }


    private void loadProps() {
        addSubscription(propInfoRepo.getProps(getContext(), true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(propInfoList -> {
                    // A null or empty result is only logged and leaves the pager empty; stream
                    // errors go to the ignoring processor.
                    if (propInfoList == null || propInfoList.size() < 1) {
                        Timber.e("load props fail");
                        return;
                    }
                    showProps(propInfoList);
                }, RxUtils.IgnoreErrorProcessor));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_play;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getDialogHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getDialogWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getAnimationStyle() {
        return R.style.bottom_dialog_anim;
    }

    @Override
    protected void initInjector() {
        getComponent(LiveComponent.class).inject(this);
    }

    @Override
    protected void releaseResources() {
    }

    @Override
    protected void initView(View view) {
        adapter = new PropsPagerAdapter(getContext(), propListener);
        mViewPager.setAdapter(adapter);
        // Keeps two pages on each side of the current page alive.
        mViewPager.setOffscreenPageLimit(2);
        mIndicator.setDotRes(R.drawable.bg_live_gift_indicator_selector);

        loadProps();
    }

    @Override
    public void onPageChanged(int total, int current) {
        mIndicator.update(total, current);
    }

    public void setPropListener(PropSelectListener listener) {
        propListener = listener;
    }
}
