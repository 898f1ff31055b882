/*
 * Dialog fragment that collects a captcha answer and reports it to a CaptchaCallback. The callback
 * is set through a setter, or found in onAttach on the parent fragment or the activity. The
 * captcha id arrives through the constructor or setCaptchaId, and is kept across recreation
 * through the saved state. onOKButton disables the button and calls the callback. The host must
 * then call onSendSuccess or onSendFailed, or the button stays disabled.
 */
package com.dalvebex.tongzhuogame.international.utils.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.tongzhuogame.international.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Dialog asking for the text of a captcha image before an SMS code is sent. The image is the one
 * the server's captcha id names; tapping it shows it again. OK hands the typed text to the
 * callback and waits for the host to report the send: success closes the dialog, failure clears
 * the input for another try.
 */
public class CaptchaFragment extends DialogFragment {

    public interface CaptchaCallback {
        void onCaptchaVerified(View view, String captchaValue);
    }

    @BindView(R.id.mInputEditView)
    ClearableEditText mInputEditView;
    @BindView(R.id.mImageButton)
    SimpleDraweeView mLeftButton;
    @BindView(R.id.mOKBtn)
    Button mOKBtn;

    /**
     * Kept in the saved state under "captcha_id", because a recreated fragment is built with the
     * no-argument constructor.
     */
    private String captchaId;
    private CaptchaCallback callback;
    private Unbinder unbinder;

    public CaptchaFragment() {
    }

    public CaptchaFragment(String captchaId) {
        this.captchaId = captchaId;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A callback already set through a setter takes precedence. Otherwise the parent fragment
        // is checked before the host activity. If neither implements the interface, the callback
        // stays null and OK does nothing.
        if (callback == null) {
            if (getParentFragment() instanceof CaptchaCallback) {
                callback = (CaptchaCallback) getParentFragment();
            } else if (context instanceof CaptchaCallback) {
                callback = (CaptchaCallback) context;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the id only when nothing set it before onCreate.
        if (savedInstanceState != null && captchaId == null) {
            captchaId = savedInstanceState.getString("captcha_id");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("captcha_id", captchaId);
    }

    /**
     * Same as setCaptchaCallback; both replace the callback.
     */
    public void setCallback(CaptchaCallback callback) {
        this.callback = callback;
    }

    public void setCaptchaCallback(CaptchaCallback callback) {
        this.callback = callback;
    }

    /**
     * Safe to call before the view exists: showCaptcha does nothing while the image view is
     * unbound, and onCreateView shows the id later.
     */
    public void setCaptchaId(String captchaId) {
        this.captchaId = captchaId;
        showCaptcha();
    }

    public void updateCaptchaId(String captchaId) {
        setCaptchaId(captchaId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_captcha, container, false);
        unbinder = ButterKnife.bind(this, view);
        showCaptcha();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound views back to null. showCaptcha and onSendFailed check for that
        // before touching them.
        unbinder.unbind();
    }

    private void showCaptcha() {
        // Skips loading when the view is not bound or there is no id yet.
        if (mLeftButton != null && !TextUtils.isEmpty(captchaId)) {
            // the server's captcha id names the captcha image
            mLeftButton.setImageURI(ImageUrlUtils.formatUrl(captchaId));
        }
    }

    @OnClick(R.id.mImageButton)
    public void onClickImageButton(View view) {
        showCaptcha();
    }

    @OnClick(R.id.mOKBtn)
    public void onOKButton(View view) {
        // The text is trimmed, so input made only of spaces counts as empty.
        String value = mInputEditView.getText() == null ? "" : mInputEditView.getText().toString().trim();
        // Empty input or a missing callback leaves the button enabled and sends nothing.
        if (value.isEmpty() || callback == null) {
            return;
        }
        // Disabled until the host reports back, so repeated taps cannot send twice.
        mOKBtn.setEnabled(false);
        callback.onCaptchaVerified(view, value);
    }

    public void onSendSuccess() {
        if (isAdded()) {
            // dismissAllowingStateLoss lets the dialog close even when the result arrives after
            // the host has saved its state. The isAdded check skips the call once the fragment is
            // gone.
            dismissAllowingStateLoss();
        }
    }

    public void onRequestSuccess() {
        onSendSuccess();
    }

    public void onSendFailed() {
        // The check on mOKBtn means a failure reported after the view is destroyed is ignored.
        if (mOKBtn != null) {
            mOKBtn.setEnabled(true);
            mInputEditView.setText("");
        }
    }

    public void onRequestFailed() {
        onSendFailed();
    }
}
