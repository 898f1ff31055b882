/*
 * Shows a newly earned achievement. newInstance stores the AchievementInfo as a parcelable
 * argument, onCreate reads it back, and initViews fills in the icon, level label and description.
 * initViews then sends a get_title_page_view tracking event with the achievement id. The close
 * button calls closeDialog, and the see button opens AchievementsActivity for the current user.
 */
package com.dalvebex.tongzhuogame.international.ui.home.dialog;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.statistics.TrackParams;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.base.BaseDialogFragment;
import com.dalvebex.common.utils.datetime.DateTimeUtils;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.model.achievement.types.AchievementInfo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.achievements.AchievementsActivity;

public class NewAchievementDialog extends BaseDialogFragment {

  @BindView(R.id.mAchievementTv)
  SimpleDraweeView mAchievementTv;
  @BindView(R.id.mLevelTv)
  TextView mLevelTv;
  @BindView(R.id.mDescTv)
  TextView mDescTv;

  /**
   * Null until onCreate restores it from the arguments; initViews expects it to be set, so create
   * the dialog through newInstance.
   */
  AchievementInfo achievement;

  public static NewAchievementDialog newInstance(AchievementInfo achievementInfo) {
    NewAchievementDialog newAchievementDialog = new NewAchievementDialog();
    Bundle bundle = new Bundle();
    bundle.putParcelable("mAchievement", achievementInfo);
    newAchievementDialog.setArguments(bundle);
    return newAchievementDialog;
  }

  @Override
  protected int getDialogWidth() {
    return DensityUtils.dp2px(285);
  }

  @Override
  protected int getDialogHeight() {
    return ViewGroup.LayoutParams.WRAP_CONTENT;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.dialog_new_achievement;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle bundle = getArguments();
    if (null != bundle) {
      achievement = bundle.getParcelable("mAchievement");
    }
  }

  @OnClick(R.id.mCloseIv)
  public void onCloseClick() {
    closeDialog();
  }

  @OnClick(R.id.mToSeeBtn)
  public void onToSeeClick() {
    // Does not dismiss this dialog; only onCloseClick closes it.
    startActivity(AchievementsActivity.getInstanse(AppLike.selfUid(), "dialog"));
  }

  @Override
  protected void setupListeners() {

  }

  @Override
  protected void setupData() {

  }

  @Override
  protected void initViews(View view) {
    String level = getString(R.string.achievements_level_normal);
    // Level 0, or any value outside 1 to 3, keeps the normal label and this ARGB color; each
    // branch below swaps in its own label and color.
    int levelColor = 0xFF757080;
    if (achievement.level() == 1) {
      level = getString(R.string.achievements_level_excellent);
      levelColor = 0xFF2EE6B1;
    } else if (achievement.level() == 2) {
      level = getString(R.string.achievements_level_high_level);
      levelColor = 0xFF9A4CFF;
    } else if (achievement.level() == 3) {
      level = getString(R.string.achievements_level_rare);
      levelColor = 0xFFFF66E8;
    }
    float mTargetHeight = DensityUtils.dp2px(35);
    // The height is fixed at 35 dp and the width is height divided by icon_scale, so the scale
    // acts as height over width. For example, 105 px at density 3 with a scale of 0.5 gives a
    // width of 210 px.
    int mWidth = (int) (mTargetHeight / achievement.icon_scale());
    mAchievementTv.getLayoutParams().width = mWidth;
    mAchievementTv.setImageURI(Uri.parse(achievement.icon_url()));
    mLevelTv.setText(level);
    mLevelTv.setTextColor(levelColor);
    // The second format argument is the number of days until expired_at, as computed by
    // DateTimeUtils.countDaysUntil.
    mDescTv.setText(getString(R.string.achievements_desc_format, achievement.description(), DateTimeUtils.countDaysUntil(achievement.expired_at())));

    AppLike.getTrackManager().track("get_title_page_view", TrackParams.of(achievement.id()));
  }

}
