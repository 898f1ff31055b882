/*
 * Hosts one full-screen image viewer fragment, chosen from the Intent extras built by the
 * getInstance factories. A FeatureData opens a multi-image viewer, with or without delete support,
 * a lone Uri opens a single-image viewer, and no data closes the screen. The fragment is added
 * under the tag "content", which onBackPressed uses to let the delete-capable viewer handle back
 * itself. The Dagger component built in injectDependencies is exposed through getComponent for the
 * hosted fragments.
 */
package com.dalvebex.tongzhuogame.international.ui.view_big_image;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jaeger.library.StatusBarUtil;
import com.dalvebex.common.di.HasComponent;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BaseTZActivity;
import com.dalvebex.tongzhuogame.international.ui.view_big_image.di.DaggerViewBigImageComponent;
import com.dalvebex.tongzhuogame.international.ui.view_big_image.di.ViewBigImageComponent;
import com.dalvebex.tongzhuogame.international.ui.view_big_image.entity.FeatureData;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import app.core.log.Logger;

public class ViewBigImageActivity extends BaseTZActivity implements HasComponent<ViewBigImageComponent>
{

	public static Intent getInstance(FeatureData featureData)
	{
		// With no withDelete extra, onCreate reads false and shows the read-only multi-image
		// viewer.
		Intent intent = new Intent(AppLike.getContext(), ViewBigImageActivity.class);
		intent.putExtra("featureData", featureData);
		return intent;
	}

	Uri uri;
	FeatureData featureData;
	boolean withDelete;
	@Inject
	EventBus eventBus;
	private ViewBigImageComponent viewBigImageComponent;

	public static Intent getInstance(FeatureData featureData, boolean withDelete)
	{
		Intent intent = new Intent(AppLike.getContext(), ViewBigImageActivity.class);
		intent.putExtra("featureData", featureData);
		intent.putExtra("withDelete", withDelete);
		return intent;
	}

	public static Intent getInstance(Uri uri, boolean withDelete)
	{
		// withDelete is stored, but onCreate only consults it when featureData is set, so a Uri
		// always opens the single-image viewer.
		Intent intent = new Intent(AppLike.getContext(), ViewBigImageActivity.class);
		intent.putExtra("uri", uri);
		intent.putExtra("withDelete", withDelete);
		return intent;
	}

	@Override
	protected void setStatusBar()
	{
		StatusBarUtil.setTransparent(this);
	}

	@Override
	@Nullable
	protected EventBus getEventBus()
	{
		return eventBus;
	}

	@Override
	protected void injectDependencies()
	{
		// Until this runs, getComponent returns null.
		viewBigImageComponent = DaggerViewBigImageComponent.builder().appComponent(getAppComponent())
				.build();
		viewBigImageComponent.inject(this);
	}

	@Override
	public void onBackPressed()
	{
		Fragment f = getSupportFragmentManager().findFragmentByTag("content");
		// instanceof is false for null, so when no tagged fragment exists back falls through to
		// the default behaviour.
		if (f instanceof ViewMultiImageWithDeleteFragment)
		{
			((ViewMultiImageWithDeleteFragment)f).onBackClick();
		} else
		{
			super.onBackPressed();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		uri = intent.getParcelableExtra("uri");
		featureData = intent.getParcelableExtra("featureData");
		withDelete = intent.getBooleanExtra("withDelete", false);
		// On recreation the fragment manager restores the fragment tagged "content" by itself;
		// adding again would stack a second viewer.
		if (savedInstanceState == null)
		{
			// featureData wins when both extras are present.
			if (featureData != null)
			{
				if (withDelete)
				{
					safeCommit(getSupportFragmentManager().beginTransaction()
							.add(android.R.id.content, ViewMultiImageWithDeleteFragment.newInstance(featureData), "content"));
				} else
				{
					safeCommit(getSupportFragmentManager().beginTransaction()
							.add(android.R.id.content, ViewMultiImageFragment.newInstance(featureData), "content"));
				}
			} else
			{
				if (uri != null)
				{
					Logger.debug("mUri");
					safeCommit(getSupportFragmentManager().beginTransaction()
							.add(android.R.id.content, ViewBigImageFragment.newInstance(uri), "content"));
				} else
				{
					Logger.debug("finish");
					finish();
				}
			}
		}
	}

	@Override
	public ViewBigImageComponent getComponent()
	{
		return viewBigImageComponent;
	}
}
