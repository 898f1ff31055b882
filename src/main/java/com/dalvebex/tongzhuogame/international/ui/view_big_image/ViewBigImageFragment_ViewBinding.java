/*
 * Binds ViewBigImageFragment's PhotoView by id and forwards its long clicks to onLongClick,
 * keeping the view so that unbind can detach the listener and clear the field.
 */
package com.dalvebex.tongzhuogame.international.ui.view_big_image;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

import uk.co.senab.photoview.PhotoView;

public class ViewBigImageFragment_ViewBinding implements Unbinder
{
	private ViewBigImageFragment target;

	private View bigImageView;

	@UiThread
	public ViewBigImageFragment_ViewBinding(final ViewBigImageFragment target, View source)
	{
		this.target = target;

		View view;
		// findRequiredView throws if the id is missing from source, and castView throws if the
		// view is not a PhotoView, so the layout must match.
		target.mBigImage = Utils.castView(view = Utils.findRequiredView(source, R.id.mBigImage, "field 'mBigImage' and method 'onLongClick'"), R.id.mBigImage, "field 'mBigImage'", PhotoView.class);
		this.bigImageView = view;
		view.setOnLongClickListener(new View.OnLongClickListener()
		{
			@Override
			public boolean onLongClick(View p0)
			{
				// The fragment's return value decides whether the long press is consumed.
				return target.onLongClick();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind()
	{
		ViewBigImageFragment target = this.target;
		// A second unbind fails here, since the first one cleared target.
		if (target == null)
		{
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.mBigImage = null;

		this.bigImageView.setOnLongClickListener(null);
		this.bigImageView = null;
	}
}
