/*
 * Connects a recommended-rooms row holder to its two views. The constructor finds the more-rooms
 * text and the room list by id, and throws IllegalStateException if either is missing or has
 * another type. unbind detaches the holder, nulls both fields, and throws if it is called again.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class CircleOfFriendsAdapter$RecommendRoomVh_ViewBinding implements Unbinder {
  private CircleOfFriendsAdapter.RecommendRoomVh target;

  @UiThread
  public CircleOfFriendsAdapter$RecommendRoomVh_ViewBinding(
      CircleOfFriendsAdapter.RecommendRoomVh target, View source) {
    this.target = target;

    target.mTvMoreRooms = Utils.findRequiredViewAsType(source, R.id.mTvMoreRooms, "field 'mTvMoreRooms'", TextView.class);
    target.mRecommendRooms = Utils.findRequiredViewAsType(source, R.id.mRecommendRooms, "field 'mRecommendRooms'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleOfFriendsAdapter.RecommendRoomVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMoreRooms = null;
    target.mRecommendRooms = null;
  }
}
