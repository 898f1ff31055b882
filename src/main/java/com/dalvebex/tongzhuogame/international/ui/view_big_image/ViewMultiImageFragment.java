/*
 * Shows the images of a FeatureData in a swipeable pager with a page counter. Each page can be
 * zoomed, a single tap closes the activity and a long press offers to save the image. newInstance
 * passes the FeatureData as a Parcelable argument, onCreate reads it, and bindViews builds the
 * adapter from its image list and jumps to its start position. Saving goes through a bottom menu:
 * the chosen path is stored in savedImagePath and the presenter asks for storage permission, then
 * calls onStoragePermissionGranted or onStoragePermissionDenied on this fragment.
 */
package com.dalvebex.tongzhuogame.international.ui.view_big_image;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.jaeger.library.StatusBarUtil;
import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.common.utils.AppVersionUtils;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.view_big_image.di.ViewBigImageComponent;
import com.dalvebex.tongzhuogame.international.ui.view_big_image.entity.FeatureData;
import com.dalvebex.tongzhuogame.international.ui.view_big_image.mvp.BigImagePresenter;
import com.dalvebex.tongzhuogame.international.ui.view_big_image.mvp.BigImageView;
import com.dalvebex.tongzhuogame.international.ui.zoomable.ZoomableDraweeView;
import com.dalvebex.tongzhuogame.international.utils.FrescoImageUtils;
import com.dalvebex.tongzhuogame.international.utils.PermissionSettings;
import com.dalvebex.tongzhuogame.international.utils.widget.HackyViewPager;
import com.dalvebex.tongzhuogame.international.utils.widget.bottommenu.BottomMenuFragment;
import com.dalvebex.tongzhuogame.international.utils.widget.bottommenu.MenuItemFactory;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import com.tbruyelle.rxpermissions.RxPermissions;

public class ViewMultiImageFragment extends BaseFragment<BigImageView, BigImagePresenter> implements BigImageView {

  /**
   * A FeatureData.position() of this value means no start page was chosen; bindViews then hides
   * the counter and leaves the pager on page 0.
   */
  public static final int INVALID_POSITION = -1;
  private ViewMultiImagePagerAdapter pagerAdapter;
  @BindView(R.id.mTvImagesProgress)
  TextView mTvImagesProgress;
  @BindView(R.id.mViewPager)
  HackyViewPager mViewPager;
  @Inject
  EventBus eventBus;
  /**
   * Set in onCreate only when arguments exist, and bindViews uses it with no null check, so the
   * fragment must be built through newInstance or given the same "featureData" argument.
   */
  FeatureData featureData;

  /**
   * Written in the save menu callback and read on a permission grant; it keeps its last value, so
   * each grant saves the most recently chosen image.
   */
  private String savedImagePath;

  @NonNull
  @Override
  protected EventBus eventBus() {
    return eventBus;
  }

  @Override
  protected void initInjection() {
    // Injection runs before the presenter is taken, so eventBus and presenter both come from the
    // same ViewBigImageComponent.
    ViewBigImageComponent component = componentOf(ViewBigImageComponent.class);
    component.inject(this);
    presenter = component.presenter();
  }

  @Override
  public void onStoragePermissionGranted() {
    // A null or empty path means no save was chosen, so a grant on its own saves nothing.
    if (!TextUtils.isEmpty(savedImagePath)) {
      FrescoImageUtils.saveImageToAlbum(getActivity(), savedImagePath);
    }
  }

  @Override
  protected void releaseHolders() {
    super.releaseHolders();
    // The anonymous page listener holds this fragment and writes to mTvImagesProgress, so it is
    // removed before the view references are dropped.
    mViewPager.clearOnPageChangeListeners();
    pagerAdapter = null;
    mViewPager = null;
    mTvImagesProgress = null;
  }

  @Override
  public void onStoragePermissionDenied() {
    // The child fragment manager ties the dialog to this fragment rather than to the activity.
    PermissionSettings.showGoSettingDialog(getContext(), R.string.save_image_request_storage_permission_fail, getChildFragmentManager());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // getArguments is null when the fragment was not built through newInstance, and featureData
    // then stays null.
    Bundle bundle = getArguments();
    if (null != bundle) {
      featureData = bundle.getParcelable("featureData");
    }

    StatusBarUtil.setDarkMode(getActivity());
  }

  public static ViewMultiImageFragment newInstance(FeatureData featureData) {
    ViewMultiImageFragment fragment = new ViewMultiImageFragment();
    Bundle bundle = new Bundle();
    bundle.putParcelable("featureData", featureData);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  protected void bindViews(View view) {
    super.bindViews(view);

    // Keeps the counter in step with swipes, but only while it is visible; a counter hidden in
    // bindViews stays hidden.
    mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {
        if (mTvImagesProgress.getVisibility() == View.VISIBLE) {
          // Pages are zero-based and the text is one-based: swiping to index 2 of five images
          // formats the counter with 3 and 5.
          mTvImagesProgress.setText(getString(R.string.feature_images_progress_text_formatter, (position + 1), featureData.featureImages().size()));
        }
      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });


    pagerAdapter = new ViewMultiImagePagerAdapter(getActivity(), featureData.featureImages());
    mViewPager.setAdapter(pagerAdapter);
    // The counter is hidden when there is one image or no start page. Otherwise it shows start+1
    // over the total (position 0 of 4 gives 1 and 4), and the pager moves there. setCurrentItem
    // comes after setAdapter because a ViewPager with no adapter ignores it.
    if (featureData.position() == INVALID_POSITION || featureData.featureImages().size() == 1) {
      mTvImagesProgress.setVisibility(View.GONE);
    } else {
      mTvImagesProgress.setText(getString(R.string.feature_images_progress_text_formatter, (featureData.position() + 1), featureData.featureImages().size()));
      mViewPager.setCurrentItem(featureData.position());
    }
  }

  @Override
  protected int getLayoutRes() {
    return R.layout.fragment_view_multi_image;
  }

  /**
   * Makes one zoomable page per image string. Pages are inflated fresh in instantiateItem and
   * removed in destroyItem. The page view itself serves as the key object.
   */
  private class ViewMultiImagePagerAdapter extends androidx.viewpager.widget.PagerAdapter {
    private List<String> images;
    private final LayoutInflater inflater;

    ViewMultiImagePagerAdapter(Context context, List<String> imageUrls) {
      this.images = imageUrls;
      inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
      return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
      // Holds because instantiateItem returns the inflated layout itself as the key.
      return object == view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
      container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
      // Keeps PagerAdapter's default POSITION_UNCHANGED, so existing pages are not rebuilt when
      // notifyDataSetChanged is called.
      return super.getItemPosition(object);
    }

    @Override
    public Object instantiateItem(ViewGroup view, int position) {
      // Inflated with no parent; the page is attached to the pager with addView below.
      View imageLayout = inflater.inflate(R.layout.multi_image_item_layout, null);
      ZoomableDraweeView mPhotoView = (ZoomableDraweeView) imageLayout.findViewById(R.id.mPhotoView);
      String url = images.get(position);
      if (!TextUtils.isEmpty(url) && !url.startsWith("http")) {
        url = "file://" + url;
      }
      // Passing the old controller lets Fresco reuse it, and animated images start playing once
      // loaded.
      DraweeController controller = Fresco.newDraweeControllerBuilder()
          .setOldController(mPhotoView.getController())
          .setUri(url)
          .setAutoPlayAnimations(true)
          .build();

      mPhotoView.setController(controller);
      mPhotoView.setIsLongpressEnabled(true);
      mPhotoView.setTapListener(new GestureDetector.SimpleOnGestureListener() {
        @Override
        public void onLongPress(MotionEvent e) {
          super.onLongPress(e);
          // Uses the raw list entry, not the file-prefixed url, so the save path is built from the
          // original string.
          saveImage(images.get(position));
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
          // Guarded because the tap can arrive after the fragment has detached, when getActivity
          // returns null.
          if (getActivity() != null) {
            getActivity().finish();
          }
          return super.onSingleTapConfirmed(e);
        }
      });
      view.addView(imageLayout);
      return imageLayout;
    }

    void saveImage(String url) {
      // Item 0 is save and item 1 is cancel; only index 0 acts, so cancel or dismissing the menu
      // does nothing.
      new BottomMenuFragment.Builder(getChildFragmentManager())
          .addItem(MenuItemFactory.white(R.string.save_image))
          .addItem(MenuItemFactory.grey(R.string.text_cancel))
          .callback(position -> {
            if (position == 0) {
              // The path is stored before the permission request because the grant callback reads
              // only this field.
              savedImagePath = AppVersionUtils.buildImagePath(featureData.pagoId(), url);
              presenter.handlePermission(new RxPermissions(getActivity()));
            }
          })
          .show();
    }
  }
}
