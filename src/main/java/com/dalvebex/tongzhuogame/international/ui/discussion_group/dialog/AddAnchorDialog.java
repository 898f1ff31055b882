/*
 * Bottom dialog that finds one user by a typed ID and hands the chosen user to a listener. Typing
 * enables the done button only for non-blank text. Pressing it searches through UserRepo and
 * either shows the found user's avatar and name, keeping that user as selectedUser, or hides the
 * result row and shows a toast. Pressing the add button then passes selectedUser to the listener,
 * hides the keyboard and closes the dialog.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion_group.dialog;

import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding.widget.RxTextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.base.BaseDialogFragment;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.display.KeyboardUtils;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.model.user_info.types.ApiUser;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.discussion_group.di.DiscussionGroupComponent;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

public class AddAnchorDialog extends BaseDialogFragment {

    @BindView(R.id.mEtContent)
    EditText mEtContent;
    @BindView(R.id.mBtDone)
    Button mBtDone;
    @BindView(R.id.mLlResult)
    LinearLayout mLlResult;
    @BindView(R.id.mResultAvatar)
    SimpleDraweeView mResultAvatar;
    @BindView(R.id.mTvResultName)
    TextView mTvResultName;

    /**
     * Receives the chosen user in onAddClick; set it with setListener before the add button can be
     * pressed.
     */
    private OnAnchorAddListener listener;

    @Inject
    UserRepo userRepo;

    /**
     * Last user returned by a successful search; each new result replaces it, and a failed search
     * does not clear it.
     */
    private ApiUser selectedUser;

    public interface OnAnchorAddListener {
        void onAnchorAdd(ApiUser apiUser);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_add_anchor;
    }

    @Override
    protected int getDialogWidth() {
        // Fixed width of 400 dp, converted to pixels for the current screen density.
        return DensityUtils.dp2px(400);
    }

    @Override
    protected int getDialogGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getDialogHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected void injectDependencies() {
        // Fills the injected userRepo field through DiscussionGroupComponent, which must happen
        // before any search runs.
        componentOf(DiscussionGroupComponent.class).inject(this);
    }

    @Override
    protected void onViewReady() {

    }

    @Override
    protected void initViews(View view) {

        // Each text change, including the current text emitted on subscribe, re-checks whether the
        // done button is enabled. Errors are ignored so that a failure does not end the stream.
        addSubscription(RxTextView.textChanges(mEtContent)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((CharSequence charSequence) -> {
                    // Whitespace-only input counts as empty: "  " disables the button, while " 12
                    // " enables it.
                    mBtDone.setEnabled(!TextUtils.isEmpty(charSequence.toString().trim()));
                }, RxUtils.IgnoreErrorProcessor));
    }

    @OnClick(R.id.mBtDone)
    public void onSearchClick() {

        // The same trimmed text is sent as the ID. rxSchedulerHelper sets the threads, and any
        // error leads to showNoResult.
        addSubscription(userRepo.searchUserWithId(mEtContent.getText().toString().trim())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(this::showResult, throwable -> showNoResult()));
    }

    @OnClick(R.id.mBtResultAdd)
    public void onAddClick() {
        listener.onAnchorAdd(selectedUser);
        KeyboardUtils.hideKeyboard(mEtContent);
        dismissDialog();
    }

    @OnClick(R.id.mTvCancel)
    public void onCancelClick() {
        // Closes without notifying the listener; dismissAllowingStateLoss avoids an exception if
        // the host state has already been saved.
        dismissAllowingStateLoss();
    }

    private void showResult(ApiUser apiUser) {
        selectedUser = apiUser;
        mLlResult.setVisibility(View.VISIBLE);
        // ImageUrlUtils turns the avatar value into a full URL before it is parsed for the image
        // view.
        mResultAvatar.setImageURI(Uri.parse(ImageUrlUtils.getImageUrl(apiUser.avatar_url())));
        mTvResultName.setText(apiUser.username());
    }

    private void showNoResult() {
        mLlResult.setVisibility(View.GONE);
        ToastUtils.showToast(R.string.add_friend_no_search_result);
    }

    public void setListener(OnAnchorAddListener listener) {
        this.listener = listener;
    }
}
