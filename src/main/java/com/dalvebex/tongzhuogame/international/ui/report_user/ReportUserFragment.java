/*
 * Renders the report form and turns the user's input into a submit call. onCreate copies the
 * launch arguments into fields. bindViews sets up the screen from them: the image hint, the block
 * toggle, and a three-column image grid whose footer opens the picker. Every input change (reason
 * click, text edit, image add or remove) ends in updateSubmitState, which gates the Submit button.
 * onSubmitClick hands the collected state to the presenter, and onReportSucceeded or
 * onReportFailed stop the progress and show the outcome. The chosen paths live in imagePaths,
 * which the adapter shares and which is capped at three.
 */
package com.dalvebex.tongzhuogame.international.ui.report_user;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.felix.supertoolbar.toolbar.FelixToolbar;
import com.kyleduo.switchbutton.SwitchButton;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.common.utils.display.KeyboardUtils;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.common.views.SimpleTextWatcher;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.report_user.adapter.ReportImageAdapter;
import com.dalvebex.tongzhuogame.international.ui.report_user.di.ReportUserComponent;
import com.dalvebex.tongzhuogame.international.ui.report_user.view.ReportUserPresenter;
import com.dalvebex.tongzhuogame.international.ui.report_user.view.ReportUserView;
import com.dalvebex.tongzhuogame.international.utils.PermissionSettings;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ReportUserFragment extends BaseFragment<ReportUserPresenter, ReportUserView> implements ReportUserPresenter {

    /**
     * Request code for the image picker; onActivityResult handles only results carrying it.
     */
    public static final int requestCodePickImage = 1024;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mBtSubmit)
    Button mBtSubmit;
    /**
     * Row containers. Their order must match reasonCheckBoxIds, since onCheckBoxClick pairs rows
     * and box ids by index.
     */
    @BindViews({R.id.reason1, R.id.reason2, R.id.reason3, R.id.reason4, R.id.reason5, R.id.reason6})
    List<View> mReason;
    /**
     * This order decides which checked box selectedReasonId finds first.
     */
    @BindViews({R.id.mReportReason_1, R.id.mReportReason_2, R.id.mReportReason_3, R.id.mReportReason_4, R.id.mReportReason_5, R.id.mReportReason_6})
    List<CheckBox> mReasonCheckBox;
    @BindView(R.id.mEtOtherReason)
    EditText mEtOtherReason;
    @BindView(R.id.mTitleBar)
    FelixToolbar mTitleBar;
    @BindView(R.id.mScrollView)
    ScrollView mScrollView;
    @BindView(R.id.mScrollContent)
    LinearLayout mScrollContent;
    @BindView(R.id.mOtherReasonLayout)
    View mOtherReasonLayout;
    @BindView(R.id.mImageTip)
    TextView mImageTip;
    @BindView(R.id.mLlBlackList)
    LinearLayout mLlBlackList;
    @BindView(R.id.mSwitchBlackList)
    SwitchButton mSwitchBlackList;

    /**
     * Parallel to mReason: entry i is the id of the box inside row i.
     */
    int[] reasonCheckBoxIds = new int[]{R.id.mReportReason_1, R.id.mReportReason_2, R.id.mReportReason_3, R.id.mReportReason_4, R.id.mReportReason_5, R.id.mReportReason_6};
    private ReportImageAdapter imageAdapter;
    /**
     * Footer tile that opens the picker. It is removed at three images and re-added when an image
     * is deleted.
     */
    View footerView;
    /**
     * Backing list handed to the adapter, so edits here appear after notifyDataSetChanged.
     * Additions are checked against a cap of three entries.
     */
    private List<String> imagePaths = new ArrayList<>();

    long userId;
    long reportedRoomId;
    boolean needImage;
    boolean needBlock;
    boolean isGroup;
    long groupId;
    String reportedFeedId;
    long reportedFeedCommentId;

    long reportedDiscussionId;
    long reportedDiscussionCommentId;



    @Inject
    Resources resources;
    @Inject
    EventBus eventBus;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments every field keeps its default of 0, false or null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            userId = bundle.getLong("uid");
            reportedRoomId = bundle.getLong("reported_room_id");
            needImage = bundle.getBoolean("needImage");
            needBlock = bundle.getBoolean("needBlock");
            isGroup = bundle.getBoolean("mIsGroup");
            groupId = bundle.getLong("group_id");
            reportedFeedId = bundle.getString("reported_feed_id");
            reportedFeedCommentId = bundle.getLong("reported_feed_comment_id");
            reportedDiscussionId = bundle.getLong("reported_discussion_id");
            reportedDiscussionCommentId = bundle.getLong("reported_discussion_comment_id");

        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_report_user;
    }

    @NonNull
    @Override
    protected EventBus eventBus() {
        return eventBus;
    }

    @Override
    protected void initInjection() {
        // Uses the component the host exposes. The presenter field is set from it right after the
        // injected fields are filled.
        ReportUserComponent component = componentOf(ReportUserComponent.class);
        component.inject(this);

        presenter = component.getPresenter();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other requests and cancelled picks are ignored.
        if (resultCode == Activity.RESULT_OK && requestCodePickImage == requestCode) {
            List<String> mSelected = com.zhihu.matisse.Matisse.obtainPathResult(data);
            if (mSelected == null || mSelected.isEmpty()) return;
            // The whole batch is rejected if it would pass three. For example, with 2 stored and 2
            // picked, 4 > 3, so a warning shows and nothing is added.
            if (imagePaths.size() + mSelected.size() > 3) {
                ToastUtils.showWarning(R.string.report_image_upload_hint);
                return;
            }
            imagePaths.addAll(mSelected);
            imageAdapter.notifyDataSetChanged();
            // At three images the footer is removed so no further pick is offered. The count check
            // keeps it from being removed twice.
            if (imagePaths.size() == 3 && imageAdapter.getFooterLayoutCount() == 1) {
                imageAdapter.removeAllFooterView();
            }
            updateSubmitState();
        }
    }

    @OnClick({R.id.reason1, R.id.reason2, R.id.reason3, R.id.reason4, R.id.reason5, R.id.reason6})
    public void onCheckBoxClick(View view) {
        // Makes the boxes behave like radio buttons: only the box in the clicked row ends up
        // checked.
        for (int i = 0; i < mReason.size(); i++) {
            ((CheckBox) mReason.get(i).findViewById(reasonCheckBoxIds[i])).setChecked(mReason.get(i).getId() == view.getId());

            if (mReason.get(i).getId() == view.getId()) {

                // The sixth reason needs free text. The field is shown, and scrolling waits for
                // the next layout pass so the newly visible field is included. Opening the
                // keyboard is posted so it runs after the visibility change.
                if (view.getId() == R.id.reason6) {
                    mOtherReasonLayout.setVisibility(View.VISIBLE);
                    mScrollContent.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                        @Override
                        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                            // Removed first so the listener fires only once per click.
                            mScrollContent.removeOnLayoutChangeListener(this);
                            mScrollView.fullScroll(ScrollView.FOCUS_DOWN);
                        }
                    });
                    mEtOtherReason.post(() -> KeyboardUtils.showSoftInput(mEtOtherReason));
                } else {
                    // Any other reason hides the text field and the keyboard. The typed text stays
                    // in the field and is still sent by onSubmitClick.
                    KeyboardUtils.hideSoftInput(mEtOtherReason);
                    mOtherReasonLayout.setVisibility(View.GONE);
                }
            }

        }
        updateSubmitState();
    }

    private void updateSubmitState() {
        // Submit is enabled only when a reason is chosen, at least one image exists if needImage
        // is set, and the text is non-blank when the sixth reason is picked. For example,
        // needImage true with no images keeps Submit disabled even with a reason picked, while
        // needImage false with reason 3 picked enables it.
        if ((needImage && imagePaths.size() == 0) || (selectedReasonId() == -1)) {
            mBtSubmit.setEnabled(false);
        } else {
            if (selectedReasonId() == R.id.mReportReason_6) {
                mBtSubmit.setEnabled(!TextUtils.isEmpty(mEtOtherReason.getText().toString().trim()));
            } else {
                mBtSubmit.setEnabled(true);
            }
        }
    }

    /**
     * Returns the view id of the first checked box, or -1 when none is checked.
     */
    private int selectedReasonId() {
        for (CheckBox checkBox : mReasonCheckBox) {
            if (checkBox.isChecked()) {
                return checkBox.getId();
            }
        }
        return -1;
    }

    /**
     * Maps the checked box to the key sent to the presenter. It returns empty when nothing is
     * checked, a case updateSubmitState keeps from being submitted.
     */
    private String selectedReasonKey() {
        switch (selectedReasonId()) {
            case R.id.mReportReason_1:
                return "harass";
            case R.id.mReportReason_2:
                return "abuse";
            case R.id.mReportReason_3:
                return "cheat";
            case R.id.mReportReason_4:
                return "ad";
            case R.id.mReportReason_5:
                return "politics";
            case R.id.mReportReason_6:
                return "other";
            default:
                return "";
        }
    }

    @OnClick(R.id.mBtSubmit)
    public void onSubmitClick() {
        // Progress is shown before both calls; only the report callbacks stop it.
        showProgress();
        // For a group report the group id replaces the user id. The other-reason text is trimmed,
        // and imagePaths is passed as the same list the screen edits.
        presenter.submitReport(isGroup, isGroup ? groupId : userId, selectedReasonKey(),
                mEtOtherReason.getText().toString().trim(), imagePaths, reportedRoomId, reportedFeedId, reportedFeedCommentId, reportedDiscussionId,reportedDiscussionCommentId);
        // Blocking is a separate call made right after submit, without waiting for the report
        // result. It runs only when the toggle was offered and switched on.
        if (mSwitchBlackList.isChecked() && needBlock) {
            presenter.blockUser(userId);
        }
    }

    /**
     * Bundle keys must match those read in onCreate.
     */
    public static ReportUserFragment newInstance(long uid, long reportedRoomId, boolean needImage, boolean needBlock, boolean isGroup, long groupId, String reportedFeedId, long reportedFeedCommentId, long reportedDiscussionId, long reportedDiscussionCommentId) {
        ReportUserFragment reportUserFragment = new ReportUserFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("uid", uid);
        bundle.putLong("reported_room_id", reportedRoomId);
        bundle.putBoolean("needImage", needImage);
        bundle.putBoolean("needBlock", needBlock);
        bundle.putBoolean("mIsGroup", isGroup);
        bundle.putLong("group_id", groupId);
        bundle.putString("reported_feed_id", reportedFeedId);
        bundle.putLong("reported_feed_comment_id", reportedFeedCommentId);
        bundle.putLong("reported_discussion_id", reportedDiscussionId);
        bundle.putLong("reported_discussion_comment_id", reportedDiscussionCommentId);
        reportUserFragment.setArguments(bundle);
        return reportUserFragment;
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        // The hint tells whether photo evidence is required, matching the needImage check in
        // updateSubmitState.
        if (needImage) {
            mImageTip.setText(R.string.report_photo_evidence);
        } else {
            mImageTip.setText(R.string.report_photo_evidence_not);
        }
        mLlBlackList.setVisibility(needBlock ? View.VISIBLE : View.GONE);
        mTitleBar.setLeftButtonClickListener(v -> {
            getActivity().finish();
        });
        // Adapter and fragment share imagePaths, so the removal below changes what the adapter
        // shows.
        imageAdapter = new ReportImageAdapter(R.layout.ui_report_image_item, imagePaths);
        imageAdapter.openLoadAnimation();
        imageAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            // Positions outside imagePaths are ignored.
            if (position < imagePaths.size()) {
                imagePaths.remove(position);
                imageAdapter.notifyDataSetChanged();
                // Dropping below three brings the footer back if it had been removed.
                if (imagePaths.size() < 3 && imageAdapter.getFooterLayoutCount() == 0) {
                    imageAdapter.addFooterView(footerView);
                }
                updateSubmitState();
            }
        });
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mRecyclerView.setAdapter(imageAdapter);
        imageAdapter.setFooterViewAsFlow(true);
        // Assigned after the remove listener is set; that listener reads footerView only on a
        // later click.
        footerView = LayoutInflater.from(getContext()).inflate(R.layout.ui_report_image_footer, null);
        footerView.setOnClickListener((v) -> pickImages());
        imageAdapter.addFooterView(footerView);

        // Rechecks on every edit so Submit follows the other-reason text.
        mEtOtherReason.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateSubmitState();
            }
        });
        // Submit starts disabled: no reason is picked yet.
        updateSubmitState();
    }

    private void pickImages() {
        // Remaining slots. With one image stored, size is 2 and the picker allows at most two.
        int size = 3 - imagePaths.size();
        if (size <= 0) {
            ToastUtils.showWarning(R.string.report_image_upload_hint);
            return;
        }
        // Storage permission is requested first. The subscription is tracked through
        // addSubscription, and errors go to RxUtils.IgnoreErrorProcessor.
        addSubscription(new RxPermissions(getActivity()).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
            if (granted) {
                // The picker's result returns to onActivityResult under requestCodePickImage.
                com.zhihu.matisse.Matisse.from(this)
                        .choose(com.zhihu.matisse.MimeType.ofImage())
                        .maxSelectable(size)
                        .spanCount(3)
                        .restrictOrientation(1)
                        .countable(true)
                        .thumbnailScale(0.85f)
                        .showSingleMediaType(true)
                        .imageEngine(new com.zhihu.matisse.engine.impl.GlideEngine())
                        .forResult(requestCodePickImage);
            } else {
                // On denial, shows a dialog that leads to the app settings.
                PermissionSettings.showGoSettingDialog(getContext(), R.string.save_image_request_storage_permission_fail, getChildFragmentManager());
            }
        }, RxUtils.IgnoreErrorProcessor));
    }

    @Override
    public void onReportSucceeded() {
        stopProgress(true);
        ToastUtils.showSuccess(R.string.report_user_success);
        // The activity may already be gone when the result arrives; the toast is still shown.
        if (getActivity() == null){
            return;
        }
        getActivity().finish();
    }

    @Override
    public void onReportFailed() {
        // The form stays open, so the user can submit again.
        stopProgress(false);
        ToastUtils.showError(R.string.report_user_fail);
    }
}
