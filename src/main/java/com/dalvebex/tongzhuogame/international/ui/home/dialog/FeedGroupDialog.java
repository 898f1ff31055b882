/*
 * A small, undimmed popup at the top-left of the window that lets the user pick one of four feed
 * groups. initView highlights the option whose index is stored under FEED_GROUP_INDEX in
 * PreferenceUtils2. Each option's click calls selectGroup with its index and its current selection
 * state. selectGroup saves a new choice, reports it to resultCallback and closes the popup.
 * Tapping the option that is already selected only closes it.
 */
package com.dalvebex.tongzhuogame.international.ui.home.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvebex.common.base.BaseDialogFragment;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.prefs.PreferenceUtils2;
import com.dalvebex.tongzhuogame.international.R;

import rx.functions.Action1;

public class FeedGroupDialog extends BaseDialogFragment {
    /**
     * Receives the newly chosen index, 0 to 3. It may be null.
     */
    private Action1<Integer> resultCallback;

    @BindView(R.id.mTvAll)
    TextView mTvAll;
    @BindView(R.id.mTvMale)
    TextView mTvMale;
    @BindView(R.id.mTvFemale)
    TextView mTvFemale;
    @BindView(R.id.mTvFollowed)
    TextView mTvFollowed;

    @Override
    protected void initView(View view) {

        // 0: all, 1: male, 2: female, 3: followed
        int select_index = PreferenceUtils2.getInt("FEED_GROUP_INDEX", 0);
        // With no stored value, the default 0 selects All. A stored value outside 0 to 3 leaves no
        // option selected.
        switch (select_index) {
            case 0:
                mTvAll.setSelected(true);
                break;
            case 1:
                mTvMale.setSelected(true);
                break;
            case 2:
                mTvFemale.setSelected(true);
                break;
            case 3:
                mTvFollowed.setSelected(true);
                break;
        }
    }

    @OnClick(R.id.mTvAll)
    public void onAllClick() {
        selectGroup(0,mTvAll.isSelected());
    }

    @OnClick(R.id.mTvMale)
    public void onMaleClick() {
        selectGroup(1,mTvMale.isSelected());
    }

    @OnClick(R.id.mTvFemale)
    public void onFemaleClick() {
        selectGroup(2,mTvFemale.isSelected());
    }

    @OnClick(R.id.mTvFollowed)
    public void onFollowedClick() {
        selectGroup(3,mTvFollowed.isSelected());
    }


    /**
     * isSelect is the option's state before the tap. Picking Female (2) while All is selected
     * stores 2, calls the callback with 2 and dismisses. Tapping All again returns early, with
     * nothing stored or reported.
     */
    private void selectGroup(int index,boolean isSelect) {
        if (isSelect) {
            dismissDialog();
            return;
        }
        PreferenceUtils2.putInt("FEED_GROUP_INDEX", index);
        if (resultCallback != null)
            resultCallback.call(index);
        dismissDialog();
    }

    @Override
    protected float getDimAmount() {
        // A dim amount of zero keeps the content behind the popup from being darkened.
        return 0f;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_feed_group;
    }

    @Override
    protected int getDialogWidth() {
        // Fixed width of 150dp. The height follows the content.
        return DensityUtils.dp2px(150);
    }

    @Override
    protected int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getGravity() {
        return Gravity.LEFT | Gravity.TOP;
    }

    @Override
    protected void prepare() {

    }

    @Override
    protected void cleanUp() {

    }

    /**
     * Replaces any earlier callback. With null, choices are still saved but not reported.
     */
    public void setResultCallback(Action1<Integer> resultCallback) {
        this.resultCallback = resultCallback;
    }
}
