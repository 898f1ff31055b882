/*
 * Wires the views of a LiveEndFragment to its fields and click handlers, and undoes that wiring
 * later. The constructor looks up every view by id in the given root view and assigns it to the
 * matching fragment field. It installs debounced click listeners on three views: the follow
 * button, the gift container and the back button. It keeps those three views so unbind can detach
 * their listeners. unbind clears all the fragment's view fields and may run only once per binding.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_end;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.tongzhuogame.international.R;

public class LiveEndFragment_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and nulled by unbind, so a null value means the binding has already
     * been cleared.
     */
    private LiveEndFragment target;

    /**
     * The three clickable views are held here only so unbind can remove their listeners; mBack has
     * no fragment field, so mView4 is the only reference this class keeps to it.
     */
    private View mGiftContainerView;
    private View mView;
    private View mView4;

    @UiThread
    public LiveEndFragment_ViewBinding(final LiveEndFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an IllegalStateException naming the field if the id is
        // missing from source or the view has the wrong class, so a layout change fails here at
        // bind time rather than later.
        target.mSelfAvatar = Utils.findRequiredViewAsType(source, R.id.mAvatarView, "field 'mSelfAvatar'", SimpleDraweeView.class);
        // findRequiredView checks presence only and returns a plain View, which is why
        // mAddFollowing needs no cast.
        target.mAddFollowing = Utils.findRequiredView(source, R.id.mAddFollowing, "field 'mAddFollowing' and method 'onFollowClick'");
        view = target.mAddFollowing;
        mView = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a fast double tap calls onFollowClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onFollowClick();
            }
        });
        target.mUserNameTV = Utils.findRequiredViewAsType(source, R.id.mUserNameTV, "field 'mUserNameTV'", TextView.class);
        target.mNumberTV = Utils.findRequiredViewAsType(source, R.id.mNumberTV, "field 'mNumberTV'", TextView.class);
        target.mAgeTV = Utils.findRequiredViewAsType(source, R.id.mAgeTV, "field 'mAgeTV'", TextView.class);
        target.mLevelTv = Utils.findRequiredViewAsType(source, R.id.mLevelTv, "field 'mLevelTv'", TextView.class);
        target.mDistanceTv = Utils.findRequiredViewAsType(source, R.id.mDistanceTv, "field 'mDistanceTv'", TextView.class);
        target.mConstellationTV = Utils.findRequiredViewAsType(source, R.id.mConstellationTv, "field 'mConstellationTV'", TextView.class);
        target.mTagsView = Utils.findRequiredViewAsType(source, R.id.mTagsView, "field 'mTagsView'", LinearLayout.class);
        target.mViewerCount = Utils.findRequiredViewAsType(source, R.id.mViewerCount, "field 'mViewerCount'", TextView.class);
        target.mPraiseCount = Utils.findRequiredViewAsType(source, R.id.mPraiseCount, "field 'mPraiseCount'", TextView.class);
        target.mPraiseUnit = Utils.findRequiredViewAsType(source, R.id.mPraiseUnit, "field 'mPraiseUnit'", TextView.class);
        target.mGiftCount = Utils.findRequiredViewAsType(source, R.id.mGiftCount, "field 'mGiftCount'", TextView.class);
        // The container, not the gift icon or count, receives the click, so taps anywhere inside
        // it reach onGiftClick.
        target.mGiftContainer = Utils.findRequiredView(source, R.id.mGiftContainer, "field 'mGiftContainer' and method 'onGiftClick'");
        view = target.mGiftContainer;
        mGiftContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onGiftClick();
            }
        });
        target.mWaitTime = Utils.findRequiredViewAsType(source, R.id.mWaitTime, "field 'mWaitTime'", TextView.class);
        // The layout id otherRoomContent differs in style from the field name; renaming either
        // side means updating this lookup.
        target.mOtherRoomContent = Utils.findRequiredViewAsType(source, R.id.otherRoomContent, "field 'mOtherRoomContent'", RecyclerView.class);
        target.mAgeLayout = Utils.findRequiredView(source, R.id.mAgeLayout, "field 'mAgeLayout'");
        target.mTimeHour = Utils.findRequiredViewAsType(source, R.id.mTimeHour, "field 'mTimeHour'", TextView.class);
        target.mTimeHourUnit = Utils.findRequiredViewAsType(source, R.id.mTimeHourUnit, "field 'mTimeHourUnit'", TextView.class);
        target.mTimeMin = Utils.findRequiredViewAsType(source, R.id.mTimeMin, "field 'mTimeMin'", TextView.class);
        target.mTimeIcon = Utils.findRequiredView(source, R.id.mTimeIcon, "field 'mTimeIcon'");
        target.mViewerIcon = Utils.findRequiredView(source, R.id.mViewerIcon, "field 'mViewerIcon'");
        target.mViewerUnit = Utils.findRequiredViewAsType(source, R.id.mViewerUnit, "field 'mViewerUnit'", TextView.class);
        target.mPraiseIcon = Utils.findRequiredView(source, R.id.mPraiseIcon, "field 'mPraiseIcon'");
        target.mGiftIcon = Utils.findRequiredView(source, R.id.mGiftIcon, "field 'mGiftIcon'");
        target.mTextView = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTextView'", TextView.class);
        target.mPraiseContainer = Utils.findRequiredView(source, R.id.mPraiseContainer, "field 'mPraiseContainer'");
        // The back button is looked up only to attach onBackClicked and is never stored on the
        // fragment.
        view = Utils.findRequiredView(source, R.id.mBack, "method 'onBackClicked'");
        mView4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBackClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads the target before clearing it so the fields can still be nulled after this.target
        // is reset.
        LiveEndFragment target = this.target;
        // A second call to unbind throws instead of silently running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSelfAvatar = null;
        target.mAddFollowing = null;
        target.mUserNameTV = null;
        target.mNumberTV = null;
        target.mAgeTV = null;
        target.mLevelTv = null;
        target.mDistanceTv = null;
        target.mConstellationTV = null;
        target.mTagsView = null;
        target.mViewerCount = null;
        target.mPraiseCount = null;
        target.mPraiseUnit = null;
        target.mGiftCount = null;
        target.mGiftContainer = null;
        target.mWaitTime = null;
        target.mOtherRoomContent = null;
        target.mAgeLayout = null;
        target.mTimeHour = null;
        target.mTimeHourUnit = null;
        target.mTimeMin = null;
        target.mTimeIcon = null;
        target.mViewerIcon = null;
        target.mViewerUnit = null;
        target.mPraiseIcon = null;
        target.mGiftIcon = null;
        target.mTextView = null;
        target.mPraiseContainer = null;

        // Removing the listeners drops the anonymous classes' hold on the fragment, so detached
        // views no longer reach back into it.
        mView.setOnClickListener(null);
        mView = null;
        mGiftContainerView.setOnClickListener(null);
        mGiftContainerView = null;
        mView4.setOnClickListener(null);
        mView4 = null;
    }
}
