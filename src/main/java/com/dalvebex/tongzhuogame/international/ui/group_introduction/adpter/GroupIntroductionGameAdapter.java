/*
 * Adapts a list of GroupGame items to rows inflated from item_group_introduction_game, each
 * showing the game's icon and its play count. BaseQuickAdapter calls convert for each row with a
 * VH whose view fields ButterKnife filled in the VH constructor.
 */
package com.dalvebex.tongzhuogame.international.ui.group_introduction.adpter;

import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.model.group.GroupGame;
import com.dalvebex.tongzhuogame.international.R;

import java.util.List;

public class GroupIntroductionGameAdapter extends BaseQuickAdapter<GroupGame, GroupIntroductionGameAdapter.VH> {


  public GroupIntroductionGameAdapter(@Nullable List<GroupGame> data) {
    super(R.layout.item_group_introduction_game, data);
  }

  @Override
  protected void convert(VH helper, GroupGame item) {

    // The text is the play count turned into a string, so a count of 120 shows as "120".
    helper.mNameTV.setText(String.valueOf(item.play_count()));
    // icon_url is first passed through ImageUrlUtils.formatImageUrl and then parsed into the Uri
    // that the SimpleDraweeView loads.
    helper.mPhotoView.setImageURI(Uri.parse(ImageUrlUtils.formatImageUrl(item.icon_url())));
  }


  public class VH extends BaseViewHolder {

    @BindView(R.id.mPhotoView)
    SimpleDraweeView mPhotoView;

    @BindView(R.id.mNameTV)
    TextView mNameTV;

    public VH(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);

    }
  }
}
