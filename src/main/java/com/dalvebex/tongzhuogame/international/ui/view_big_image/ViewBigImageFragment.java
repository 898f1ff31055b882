/*
 * Shows one image from a Uri passed in the arguments, full screen in a zoomable PhotoView.
 * bindViews loads the bitmap through Fresco on an Rx pipeline and makes a tap close the host
 * activity. A long press opens a bottom menu whose first entry asks the presenter to handle
 * storage permission through RxPermissions. The BigImageView callbacks then either save the image
 * to the album or show a dialog that points to the settings. Injected fields and the presenter
 * come from a ViewBigImageComponent looked up by type.
 */
package com.dalvebex.tongzhuogame.international.ui.view_big_image;

import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnLongClick;

import com.jaeger.library.StatusBarUtil;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.view_big_image.di.ViewBigImageComponent;
import com.dalvebex.tongzhuogame.international.ui.view_big_image.mvp.BigImagePresenter;
import com.dalvebex.tongzhuogame.international.ui.view_big_image.mvp.BigImageView;
import com.dalvebex.tongzhuogame.international.utils.FrescoImageUtils;
import com.dalvebex.tongzhuogame.international.utils.PermissionSettings;
import com.dalvebex.tongzhuogame.international.utils.widget.bottommenu.BottomMenuFragment;
import com.dalvebex.tongzhuogame.international.utils.widget.bottommenu.MenuItemFactory;

import app.chat.notify.ConversationManager;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class ViewBigImageFragment extends BaseFragment<BigImageView, BigImagePresenter> implements BigImageView
{
	/**
	 * Read from the arguments in onCreate; stays null if no arguments were set.
	 */
	Uri uri;
	@Inject
	EventBus eventBus;
	@Inject
	Resources resources;
	@Inject
	ConversationManager conversationManager;

	@BindView(R.id.mBigImage)
	PhotoView mBigImage;
	public static ViewBigImageFragment newInstance(Uri uri)
	{
		ViewBigImageFragment fragment = new ViewBigImageFragment();
		Bundle bundle = new Bundle();
		bundle.putParcelable("uri", uri);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	@NonNull
	protected EventBus eventBus()
	{
		return eventBus;
	}

	@Override
	protected void initInjection()
	{
		// Fields are injected before the presenter is taken from the same component;
		// ViewBigImageActivity implements HasComponent for this component type.
		ViewBigImageComponent viewBigImageComponent = componentOf(ViewBigImageComponent.class);
		viewBigImageComponent.inject(this);
		presenter = viewBigImageComponent.presenter();
	}

	@Override
	public void onStoragePermissionGranted()
	{
		// Saves from the Uri's string form, so the same source that was displayed is written to
		// the album.
		FrescoImageUtils.saveImageToAlbum(getActivity(), uri.toString());
	}

	@Override
	public void onStoragePermissionDenied()
	{
		PermissionSettings.showGoSettingDialog(getContext(), R.string.save_image_request_storage_permission_fail,
				getChildFragmentManager());
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		if (args != null)
		{
			uri = args.getParcelable("uri");
		}
	}

	@OnLongClick(R.id.mBigImage)
	public boolean onLongClick()
	{
		// Returning false leaves the long press unconsumed while the fragment is detached.
		if (getContext() == null)
		{
			return false;
		}
		new BottomMenuFragment.Builder(getChildFragmentManager())
				.addItem(MenuItemFactory.white(R.string.save_image))
				.addItem(MenuItemFactory.grey(R.string.text_cancel))
				.callback((position) ->
				{
					// Items are indexed in the order added: 0 is save, and 1, cancel, triggers
					// nothing here.
					if (position == 0)
					{
						presenter.handlePermission(new RxPermissions(getActivity()));
					}
				}).show();
		return true;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
	}

	@Override
	protected void bindViews(View view)
	{
		super.bindViews(view);
		StatusBarUtil.setDarkMode(getActivity());
		// rxSchedulerHelper sets the threads for loading and delivery; errors go to
		// IgnoreErrorProcessor, so a failed load leaves the view without an image.
		addSubscription(FrescoImageUtils.fetchBitmap(uri, false).compose(RxUtils.rxSchedulerHelper())
				.subscribe(bitmap ->
				{
					mBigImage.setImageBitmap(bitmap);
				}, RxUtils.IgnoreErrorProcessor));
		mBigImage.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener()
		{
			@Override
			public void onPhotoTap(View view, float x, float y)
			{
				getActivity().finish();
			}

			// PhotoView 1.2.4 (the served one) has no outside-tap callback; its view-tap listener below gets those taps.
			public void onOutsidePhotoTap()
			{
				getActivity().finish();

			}
		});
		// Together with the photo-tap listener, a tap anywhere on the view finishes the host
		// activity.
		mBigImage.setOnViewTapListener((tapped, x, y) -> getActivity().finish());
	}

	@Override
	protected int getLayoutRes()
	{
		// This layout must contain R.id.mBigImage as a PhotoView, or the view binding throws.
		return R.layout.fragment_view_big_image;
	}
}
