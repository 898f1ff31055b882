/*
 * Connects TopicDetailListFragment's layout to its fields and click handlers on top of the
 * bindings the superclass binding makes. The constructor looks up the title container and cover
 * view and wires the back, publish and share buttons to their handler methods through debouncing
 * listeners; unbind reverses all of this and then defers to the superclass.
 */
package com.dalvebex.tongzhuogame.international.ui.topic;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.feed_list.CircleOfFriendsFragment_ViewBinding;

public class TopicDetailListFragment_ViewBinding
        extends CircleOfFriendsFragment_ViewBinding {
    private TopicDetailListFragment target;
    private View backView;
    private View publishView;
    private View shareView;

    @UiThread
    public TopicDetailListFragment_ViewBinding(TopicDetailListFragment target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType fails with the quoted field description if the view is missing or
        // of another type, so the layout must contain these ids.
        target.mTopicCover = Utils.findRequiredViewAsType(source, R.id.mTopicCover, "field 'mTopicCover'", SimpleDraweeView.class);
        target.mTitleContainer = Utils.findRequiredViewAsType(source, R.id.mTitleContainer, "field 'mTitleContainer'", FrameLayout.class);
        // The button views are kept so unbind can detach their listeners; the debouncing listener
        // collapses rapid repeated taps into one call.
        View view2 = this.backView = Utils.findRequiredView(source, R.id.mIbtnBack, "method 'onBackClick'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
        view2 = this.publishView = Utils.findRequiredView(source, R.id.mIbtnPublish, "method 'onPublishClick'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPublishClick();
            }
        });
        view2 = this.shareView = Utils.findRequiredView(source, R.id.mShareBtn, "method 'onShareClick'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShareClick();
            }
        });
    }

    @Override
    public void unbind() {
        TopicDetailListFragment target = this.target;
        // A second unbind finds target null and throws; this class clears its own fields before
        // super.unbind clears the inherited ones.
        if (target != null) {
            this.target = null;
            target.mTopicCover = null;
            target.mTitleContainer = null;
            this.backView.setOnClickListener(null);
            this.backView = null;
            this.publishView.setOnClickListener(null);
            this.publishView = null;
            this.shareView.setOnClickListener(null);
            this.shareView = null;
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
