/*
 * Shows the images of a FeatureData in a pager with a counter, lets the user delete the image in
 * view, and returns the trimmed list to the calling activity. newInstance passes the FeatureData
 * as a Parcelable argument, and bindViews builds the adapter from its image list and opens at its
 * position. The page listener keeps currentPosition up to date. Delete is confirmed through a
 * bottom menu, then that index is removed from the adapter's list and hasChanges is set. Back
 * returns the list as a result only after a deletion. Removing the last image closes the screen
 * through the same back path.
 */
package com.dalvebex.tongzhuogame.international.ui.view_big_image;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.jaeger.library.StatusBarUtil;
import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.view_big_image.di.ViewBigImageComponent;
import com.dalvebex.tongzhuogame.international.ui.view_big_image.entity.FeatureData;
import com.dalvebex.tongzhuogame.international.ui.view_big_image.mvp.BigImagePresenter;
import com.dalvebex.tongzhuogame.international.ui.view_big_image.mvp.BigImageView;
import com.dalvebex.tongzhuogame.international.ui.zoomable.ZoomableDraweeView;
import com.dalvebex.tongzhuogame.international.utils.PermissionSettings;
import com.dalvebex.tongzhuogame.international.utils.widget.HackyViewPager;
import com.dalvebex.tongzhuogame.international.utils.widget.bottommenu.BottomMenuFragment;
import com.dalvebex.tongzhuogame.international.utils.widget.bottommenu.MenuItemFactory;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ViewMultiImageWithDeleteFragment extends BaseFragment<BigImageView, BigImagePresenter> implements BigImageView {

  private ViewMultiImageDeletePagerAdapter pagerAdapter;
  @BindView(R.id.mTvImagesProgress)
  TextView mTvImagesProgress;
  @BindView(R.id.mViewPager)
  HackyViewPager mViewPager;
  @Inject
  EventBus eventBus;

  FeatureData featureData;
  /**
   * Same value as Activity.RESULT_OK (-1); onBackClick passes it to setResult.
   */
  public static final int RESULT_OK = -1;

  /**
   * Index of the page in view, taken from the start position and from each page selection; the
   * delete menu removes this index.
   */
  private int currentPosition;

  /**
   * Set by removeImage and never cleared; onBackClick checks it to decide whether to set a result.
   */
  private boolean hasChanges;

  @NonNull
  @Override
  protected EventBus eventBus() {
    return eventBus;
  }

  @Override
  protected void initInjection() {
    ViewBigImageComponent component = componentOf(ViewBigImageComponent.class);
    component.inject(this);
    presenter = component.presenter();
  }

  /**
   * This screen never asks to save, so a grant has nothing to do.
   */
  @Override
  public void onStoragePermissionGranted() {
  }

  @Override
  protected void releaseHolders() {
    super.releaseHolders();
    // The page listener refers to this fragment and to the counter, so it is removed before the
    // views are dropped.
    mViewPager.clearOnPageChangeListeners();
    pagerAdapter = null;
    mViewPager = null;
    mTvImagesProgress = null;
  }

  @Override
  public void onStoragePermissionDenied() {
    PermissionSettings.showGoSettingDialog(getContext(), R.string.save_image_request_storage_permission_fail, getChildFragmentManager());
  }

  @OnClick(R.id.mBack)
  public void onBackClick() {
    // With no deletions the activity finishes without a result from here, so the caller gets
    // whatever was set before, by default canceled.
    if (hasChanges) {
      Intent data = new Intent();
      // The adapter's list goes out under extra_result_selection_path; the cast requires the list
      // from FeatureData.featureImages() to be an ArrayList.
      data.putStringArrayListExtra("extra_result_selection_path", (ArrayList<String>) pagerAdapter.getImages());
      getActivity().setResult(RESULT_OK, data);
    }
    getActivity().finish();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle bundle = getArguments();
    if (null != bundle) {
      featureData = bundle.getParcelable("featureData");
    }
  }

  @OnClick(R.id.mDelete)
  public void onDeleteClick() {
    // Item 0 is delete and item 1 is cancel; only index 0 removes the image at currentPosition, so
    // cancel or dismissing the menu leaves the list as it is.
    new BottomMenuFragment.Builder(getChildFragmentManager())
        .title(getString(R.string.feed_delete_title))
        .addItem(MenuItemFactory.red(R.string.text_delete))
        .addItem(MenuItemFactory.grey(R.string.text_cancel))
        .callback(position -> {
          if (position == 0) {
            pagerAdapter.removeImage(currentPosition);
          }
        })
        .show();
  }

  public static ViewMultiImageWithDeleteFragment newInstance(FeatureData featureData) {
    ViewMultiImageWithDeleteFragment fragment = new ViewMultiImageWithDeleteFragment();
    Bundle bundle = new Bundle();
    bundle.putParcelable("featureData", featureData);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  protected void bindViews(View view) {
    super.bindViews(view);

    // The status bar is set to dark mode once the views are bound.
    StatusBarUtil.setDarkMode(getActivity());

    mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {
        // Moving to index 1 of three images shows 2 and 3; currentPosition is updated here so
        // delete targets the visible page.
        mTvImagesProgress.setText(getString(R.string.feature_images_progress_text_formatter, (position+1), featureData.featureImages().size()));
        currentPosition = position;
      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });


    pagerAdapter = new ViewMultiImageDeletePagerAdapter(getActivity(), featureData.featureImages());
    mViewPager.setAdapter(pagerAdapter);
    // The start position is used as given, so it must be a valid index; the counter is always
    // shown, even for a single image.
    currentPosition = featureData.position();
    mTvImagesProgress.setText(getString(R.string.feature_images_progress_text_formatter, (featureData.position() + 1), featureData.featureImages().size()));
    // Called after setAdapter, since a ViewPager with no adapter ignores setCurrentItem.
    mViewPager.setCurrentItem(featureData.position());
  }

  @Override
  protected int getLayoutRes() {
    return R.layout.fragment_view_multi_image_with_delete;
  }

  /**
   * Pager adapter over a list it edits in place. Deletions go through removeImage, and
   * getItemPosition makes every page rebuild afterwards.
   */
  private class ViewMultiImageDeletePagerAdapter extends androidx.viewpager.widget.PagerAdapter {
    private final LayoutInflater inflater;

    ViewMultiImageDeletePagerAdapter(Context context, List<String> imageUrls) {
      this.images = imageUrls;
      inflater = LayoutInflater.from(context);
    }

    private List<String> images;

    public void removeImage(int position) {
      hasChanges = true;
      // Removes by index from the list given to the constructor, so that list must support
      // removal; deleting index 1 of [a, b, c] leaves [a, c], and the pager rebuilds with two
      // pages.
      images.remove(position);
      mTvImagesProgress.setText(getString(R.string.feature_images_progress_text_formatter, (position + 1), featureData.featureImages().size()));
      notifyDataSetChanged();
      // When the list becomes empty, onBackClick sends the empty list as the result (hasChanges is
      // already true) and finishes the activity.
      if (images.size() == 0) {
        onBackClick();
      }
    }

    public List<String> getImages() {
      // Returns the live list, not a copy; onBackClick sends this same list as the result.
      return images;
    }

    @Override
    public int getCount() {
      return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
      return object == view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
      container.removeView((View) object);
    }

    // Makes the pager rebuild its pages after an image is removed
    @Override
    public int getItemPosition(Object object) {
      return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup view, int position) {
      View imageLayout = inflater.inflate(R.layout.multi_image_item_layout, null);
      ZoomableDraweeView mPhotoView = (ZoomableDraweeView) imageLayout.findViewById(R.id.mPhotoView);
      String url = images.get(position);
      if (!url.startsWith("http")) {
        url = "file://" + url;
      }
      DraweeController controller = Fresco.newDraweeControllerBuilder()
          .setOldController(mPhotoView.getController())
          .setUri(url)
          .setAutoPlayAnimations(true)
          .build();

      mPhotoView.setController(controller);
      // No tap or long-press listeners are set on these pages, so gestures only zoom.
      view.addView(imageLayout);
      return imageLayout;
    }
  }
}
