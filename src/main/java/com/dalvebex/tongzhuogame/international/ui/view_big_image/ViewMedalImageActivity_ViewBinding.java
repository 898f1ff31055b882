/*
 * Binds the medal screen's image and two text views, and wires the check and close buttons to
 * check() and close() through debouncing listeners. The one-argument constructor binds against the
 * activity window's decor view. unbind clears the fields and listeners and can run only once.
 */
package com.dalvebex.tongzhuogame.international.ui.view_big_image;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.tongzhuogame.international.R;

public class ViewMedalImageActivity_ViewBinding implements Unbinder
{
	private ViewMedalImageActivity target;

	private View checkView;
	private View closeView;

	@UiThread
	public ViewMedalImageActivity_ViewBinding(ViewMedalImageActivity target)
	{
		// The decor view contains the content set by setContentView, so ids from the activity
		// layout are found there.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ViewMedalImageActivity_ViewBinding(final ViewMedalImageActivity target, View source)
	{
		this.target = target;

		View view;
		// Each findRequired call throws when the id is missing or the view has the wrong type,
		// naming the field or method in the message.
		target.mMedalImage = Utils.findRequiredViewAsType(source, R.id.mMedalImage, "field 'mMedalImage'", SimpleDraweeView.class);
		target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TextView.class);
		target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.mTvDesc, "field 'mTvDesc'", TextView.class);
		view = Utils.findRequiredView(source, R.id.mIvCheck, "method 'check'");
		this.checkView = view;
		// DebouncingOnClickListener ignores further clicks until the current one has been handled,
		// so a quick double tap does not open the page twice.
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.check();
			}
		});
		view = Utils.findRequiredView(source, R.id.mClose, "method 'close'");
		this.closeView = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.close();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind()
	{
		ViewMedalImageActivity target = this.target;
		if (target == null)
		{
			// A repeat unbind throws here instead of touching views that were already cleared.
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.mMedalImage = null;
		target.mTvName = null;
		target.mTvDesc = null;

		// Listeners are removed so the views no longer reach the activity through them.
		this.checkView.setOnClickListener(null);
		this.checkView = null;
		this.closeView.setOnClickListener(null);
		this.closeView = null;
	}
}
