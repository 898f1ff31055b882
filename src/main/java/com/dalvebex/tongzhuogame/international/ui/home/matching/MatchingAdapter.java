/*
 * Binds MatchUser items into list rows for the matching screen and reports row actions outward.
 * convert fills each reused holder from its item and rewires its click listeners. Taps on the
 * right icon go to the listener set by setClickListener with CLICK_RIGHT, and taps on the hi icon
 * open a conversation screen. The first hi view bound is remembered in sayHiView, where a
 * SayHiEvent received while the adapter is attached to a RecyclerView shows a chat tip.
 */
package com.dalvebex.tongzhuogame.international.ui.home.matching;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.model.match.MatchUser;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.home.models.SayHiEvent;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.IMConversationMessagesActivity;
import com.dalvebex.tongzhuogame.international.utils.ExposureHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.functions.Action2;

public class MatchingAdapter extends BaseQuickAdapter<MatchUser, MatchingAdapter.VH> {
  public final static int CLICK_RIGHT = 1;
  /**
   * Receives the action code and the row item. It is null until setClickListener is called, and
   * until then right-icon taps do nothing.
   */
  private Action2<Integer, MatchUser> clickListener;
  private int cardWidth = DensityUtils.getScreenWidth() - DensityUtils.dp2px(150);
  private Context context;
  /**
   * Set by the first convert that sees it null and never reset, so the tip keeps pointing at that
   * first hi icon even after its row is reused.
   */
  private View sayHiView;

  public MatchingAdapter(Context context, int layoutId, @Nullable List<MatchUser> data) {
    super(layoutId, data);
    this.context = context;
  }

  public void setClickListener(Action2<Integer, MatchUser> clickListener) {
    this.clickListener = clickListener;
  }

  @Override

  public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    super.onAttachedToRecyclerView(recyclerView);
    // The isRegistered guards make repeated attach and detach harmless, since EventBus throws when
    // an already registered subscriber registers again.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
  }

  @Override
  public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
    super.onDetachedFromRecyclerView(recyclerView);
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
  }

  /**
   * Because the subscription is sticky, it also receives the last SayHiEvent posted before
   * registration. Delivery is on the main thread because the handler touches views.
   */
  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public void onSayHiEvent(SayHiEvent event) {
    if (sayHiView != null)
      ExposureHelper.getInstance().showChatTips(context, sayHiView);
  }

  @Override
  protected void convert(VH helper, final MatchUser item) {
    // Every branch sets visibility explicitly because holders are reused. A value of 1 shows the
    // icon selected, 2 shows it unselected, and any other value hides it.
    switch (item.gender()) {
      case 1: {
        helper.mIvMale.setVisibility(View.VISIBLE);
        helper.mIvMale.setSelected(true);
        break;
      }
      case 2: {
        helper.mIvMale.setVisibility(View.VISIBLE);
        helper.mIvMale.setSelected(false);
        break;
      }
      default: {
        helper.mIvMale.setVisibility(View.GONE);
      }
    }
    // The photo, name and description views are optional in the layout, so each is null-checked
    // before it is filled.
    if (!TextUtils.isEmpty(item.avatar_url()) && helper.mPhotoView != null) {
      helper.mPhotoView.setImageURI(Uri.parse(ImageUrlUtils.formatAvatarUrl(item.avatar_url())));
    }
    if (!TextUtils.isEmpty(item.username()) && helper.mNameTV != null)
      helper.mNameTV.setText(item.username());

    if (helper.mDesc != null) {
      helper.mDesc.setText(AppLike.otherSignature(item.signature(), item.gender()));
      helper.mDesc.setVisibility(View.VISIBLE);
    }

    // Listeners are replaced on every bind so each lambda captures the item now shown in this
    // holder, not one it displayed before reuse.
    helper.mIvRight.setOnClickListener(v -> {
      if (clickListener != null)
        clickListener.call(CLICK_RIGHT, item);
    });
    helper.mIvHi.setOnClickListener(v -> {
      v.getContext().startActivity(IMConversationMessagesActivity.getInstance(
          String.valueOf(item.uid()), item.username(), item.avatar_url(),
          "match", "match", false, 6)
          .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    });

    helper.mOnLine.setVisibility(item.is_online() ? View.VISIBLE : View.GONE);
    if (helper.mIvHi != null && sayHiView == null) {
      sayHiView = helper.mIvHi;
    }
  }

  public static class VH extends BaseViewHolder {
    @BindView(R.id.mContainer)
    RelativeLayout mContainer;
    @Nullable
    @BindView(R.id.mPhotoView)
    SimpleDraweeView mPhotoView;
    @Nullable
    @BindView(R.id.mNameTV)
    TextView mNameTV;
    @Nullable
    @BindView(R.id.mDesc)
    TextView mDesc;
    @BindView(R.id.mIvRight)
    ImageView mIvRight;
    @BindView(R.id.mOnLine)
    View mOnLine;
    @BindView(R.id.mIvHi)
    ImageView mIvHi;
    @BindView(R.id.mIvMale)
    ImageView mIvMale;

    public VH(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
