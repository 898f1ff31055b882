/*
 * Small dialog for editing a live room's description. newInstance stores the room id and current
 * text, and onCreate reads them back. initListeners injects the two APIs. initView pre-fills the
 * text, caps it at 300 characters and enables publishing only for non-blank, changed text. On
 * publish the text is first checked by commonApi.verifyText, and the room is patched only if the
 * check passes. Success dismisses the dialog and records a track event. A failed check shows a
 * content-hint toast, and any other error goes to the network error processor.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer.dialog;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import app.statistics.TrackParams;
import com.jakewharton.rxbinding.widget.RxTextView;

import com.dalvebex.common.base.BaseDialogFragment;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.common.CommonApi;
import com.dalvebex.model.game_live.PatchRoomParams;
import com.dalvebex.model.game_live.ScreenLiveApi;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.live.di.LiveComponent;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class EditDescriptionDialog extends BaseDialogFragment {

    /**
     * Message used for the error emitted when the text check fails, so the error handler can tell
     * it apart from network errors.
     */
    private static final String VERIFY_ERROR_KEY = "VERIFY_ERROR";
    @BindView(R.id.mEtDesc)
    EditText mEtDesc;
    @BindView(R.id.mBtPublish)
    Button mBtPublish;

    String description;
    String roomId;

    @Inject
    CommonApi commonApi;
    @Inject
    ScreenLiveApi screenLiveApi;

    public static EditDescriptionDialog newInstance(String roomId, String desc) {
        EditDescriptionDialog dialog = new EditDescriptionDialog();
        Bundle bundle = new Bundle();
        bundle.putString("mRoomId", roomId);
        bundle.putString("mDescriptionStr", desc);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    protected int getDialogWidth() {
        return DensityUtils.dp2px(250);
    }

    @Override
    protected int getDialogHeight() {
        return DensityUtils.dp2px(167);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_edit_description;
    }


    @Override
    protected void initListeners() {
        // commonApi and screenLiveApi stay null until this injection runs. initView only uses them
        // inside the publish click handler.
        getComponent(LiveComponent.class).inject(this);
    }

    @Override
    protected void initView(View view) {
        if (description != null) {
            mEtDesc.setText(description);
            // Puts the cursor after the pre-filled text.
            mEtDesc.setSelection(description.length());
        }
        // LengthFilter truncates typed or pasted input beyond 300 characters.
        mEtDesc.setFilters(new InputFilter[]{new InputFilter.LengthFilter(300)});
        addSubscription(RxTextView.textChanges(mEtDesc).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<CharSequence>() {
            @Override
            public void call(CharSequence charSequence) {
                // For example, if description is "hi", then typing "hi" leaves the button disabled
                // and "  " is disabled because it trims to empty. "hi " is enabled, because the
                // comparison uses the untrimmed text.
                mBtPublish.setEnabled(!TextUtils.isEmpty(charSequence.toString().trim()) && !TextUtils.equals(charSequence.toString(), description));
            }
        }, RxUtils.IgnoreErrorProcessor));
        // The field's text is read again inside flatMap, so the patch sends whatever the field
        // holds when the check returns.
        mBtPublish.setOnClickListener(v -> addSubscription(commonApi.verifyText("", mEtDesc.getText().toString(), "live")
                .flatMap(verifyResult -> {
                    if (verifyResult.isPass()) {
                        return screenLiveApi.patchRoom(roomId, PatchRoomParams.patchDescription(mEtDesc.getText().toString()));
                    } else {
                        // Turning a failed check into an error skips the success branch and sends
                        // control to the throwable handler below.
                        return Observable.error(new Throwable(VERIFY_ERROR_KEY));
                    }
                })
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(executeResult -> {
                    dismissDialog();
                    AppLike.getTrackManager().track("room_introduction_edit", TrackParams.forRoom(roomId));
                }, throwable -> {
                    // Only the marker error from the flatMap shows the content hint. Request
                    // failures fall through to NetErrorProcessor.
                    if (TextUtils.equals(VERIFY_ERROR_KEY, throwable.getMessage())) {
                        ToastUtils.showShortToast(R.string.danmu_content_hint);
                    } else {
                        RxUtils.NetErrorProcessor.call(throwable);
                    }
                })));
    }

    @OnClick(R.id.mIvClose)
    public void onCloseClick() {
        dismissDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();

        if (bundle != null) {
            roomId = bundle.getString("mRoomId");
            description = bundle.getString("mDescriptionStr");

        }
    }

    @Override
    protected void releaseResources() {

    }


}
