/*
 * Bottom dialog that shows either contribution rankings or an online-user list in a ViewPager.
 * newInstance packs room, user, score, type and user list into the arguments, and onCreate reads
 * them back into fields. initView depends on those fields: it picks one of two
 * LiveViewerPagerAdapter constructors by type and takes the title from page 0. The tips icon opens
 * ContributionTipsDialog for the same type, and the close icon dismisses.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvebex.common.base.BaseDialogFragment;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.live.ContributionTipsDialog;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.adapter.LiveViewerPagerAdapter;

import java.util.ArrayList;

public class ContributionAndOnlineDialog extends BaseDialogFragment {

    /**
     * Values for type: 0 and 2 both take the contribution-ranking path in initView, and 1 takes
     * the online-list path, which also hides the tips icon.
     */
    public static final int TYPE_ROOM_CONTRIBUTION = 0;
    public static final int TYPE_ONLINE_LIST = 1;         // 在线用户
    public static final int TYPE_ALL_CONTRIBUTION = 2;

    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.mTips)
    ImageView mTips;
    @BindView(R.id.mTitle)
    TextView mTitle;

    LiveViewerPagerAdapter adapter;
    int type;
    long roomId;
    long uid;
    String score;
    ArrayList<Long> onlineUserList;

    /**
     * These keys must match the ones read in onCreate. users is only passed to the adapter when
     * type is TYPE_ONLINE_LIST, and score only for the two contribution types.
     */
    public static ContributionAndOnlineDialog newInstance(long roomId, long uid, String score, int type, ArrayList<Long> users) {
        ContributionAndOnlineDialog dialog = new ContributionAndOnlineDialog();
        Bundle bundle = new Bundle();
        bundle.putLong("mRoomId", roomId);
        bundle.putLong("mUid", uid);
        bundle.putString("mScore", score);
        bundle.putInt("type", type);
        bundle.putSerializable("mOnlineUserList", users);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    protected int getDialogHeight() {
        // Full screen height minus 80dp, so a strip of the screen stays visible above the dialog.
        // For example, a 2000px screen at density 3 gives 2000 - 240 = 1760px.
        return DensityUtils.getScreenHeight() - DensityUtils.dp2px(80);
    }

    @Override
    protected int getDialogGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_contribution_and_online;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.bottom_dialog_anim;
    }

    @Override
    protected void initListeners() {

    }

    @OnClick(R.id.mCloseIv)
    public void onCloseClick() {
        dismissDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();

        if (bundle != null) {
            roomId = bundle.getLong("mRoomId");
            uid = bundle.getLong("mUid");
            score = bundle.getString("mScore");
            type = bundle.getInt("type");
            // Unchecked cast back to the ArrayList<Long> that newInstance stored. It is null if
            // the caller passed null.
            onlineUserList = (ArrayList<Long>) bundle.getSerializable("mOnlineUserList");
        }
    }

    @OnClick(R.id.mTips)
    public void onTipsClick(){
        // Shown on the child fragment manager, so the tips dialog belongs to this dialog rather
        // than to the host.
        ContributionTipsDialog.newInstance(type)
                .show(getChildFragmentManager(),"TipsFragment");
    }

    @Override
    protected void initView(View view) {

        if (type == TYPE_ROOM_CONTRIBUTION || type == TYPE_ALL_CONTRIBUTION){
            adapter = new LiveViewerPagerAdapter(getChildFragmentManager(),
                    roomId, uid, score,type);
        }else {
            adapter = new LiveViewerPagerAdapter(getChildFragmentManager(), type,onlineUserList);
            // INVISIBLE rather than GONE keeps the icon's space in the layout, so the title does
            // not shift.
            mTips.setVisibility(View.INVISIBLE);
        }

        mViewPager.setAdapter(adapter);
        // The title is set once from the first page; nothing here updates it when the user swipes
        // to another page.
        mTitle.setText(adapter.getPageTitle(0));
    }


    @Override
    protected void releaseResources() {
    }

}
