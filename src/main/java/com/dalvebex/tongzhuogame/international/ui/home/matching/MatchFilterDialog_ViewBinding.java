/*
 * Connects MatchFilterDialog to its inflated layout: looks up the age slider, the gender group and
 * its three buttons, and the constellation list into the dialog's fields, failing if any view is
 * missing or of the wrong type, and routes taps on the OK icon to close(). unbind undoes all of
 * this and throws if it is called a second time.
 */
package com.dalvebex.tongzhuogame.international.ui.home.matching;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaygoo.widget.RangeSeekBar;
import com.dalvebex.tongzhuogame.international.R;

public class MatchFilterDialog_ViewBinding implements Unbinder {
  private MatchFilterDialog target;

  private View closeView;

  @UiThread
  public MatchFilterDialog_ViewBinding(final MatchFilterDialog target, View source) {
    this.target = target;

    View view;
    target.mAgeRangeView = Utils.findRequiredViewAsType(source, R.id.mAgeRangeView, "field 'mAgeRangeView'", RangeSeekBar.class);
    target.mRgGender = Utils.findRequiredViewAsType(source, R.id.mRgGender, "field 'mRgGender'", RadioGroup.class);
    target.mMaleTv = Utils.findRequiredViewAsType(source, R.id.mMaleTv, "field 'mMaleTv'", RadioButton.class);
    target.mFemalTv = Utils.findRequiredViewAsType(source, R.id.mFemalTv, "field 'mFemalTv'", RadioButton.class);
    target.mNoneGenderTv = Utils.findRequiredViewAsType(source, R.id.mNoneGenderTv, "field 'mNoneGenderTv'", RadioButton.class);
    target.mConstellationRv = Utils.findRequiredViewAsType(source, R.id.mConstellationRv, "field 'mConstellationRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mIvOk, "method 'close'");
    closeView = view;
    // The debouncing listener drops repeated taps that arrive before the main thread has moved on
    // from the first, so a double tap does not run close twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchFilterDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAgeRangeView = null;
    target.mRgGender = null;
    target.mMaleTv = null;
    target.mFemalTv = null;
    target.mNoneGenderTv = null;
    target.mConstellationRv = null;

    // The click listener is removed as well as the fields, so the OK view no longer refers to the
    // dialog after release.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
