/*
 * Lets the user edit the profile signature and limits how much more can be typed. bindViews fills
 * the field from the current self info and installs an input filter that reads surplusChar. It
 * also subscribes to text changes, which recompute surplusChar and the remaining-count label, so
 * the filter and the counter share that one field. The save button or the keyboard's done action
 * runs submitSignature, which either leaves an unchanged signature, rejects text flagged by the
 * sensitive-word filter, or passes the trimmed text to the presenter. The presenter answers
 * through showNickname, which posts a SelfUpdateEvent and goes back, or through
 * showSignatureIllegal. The host activity must implement EditProfileController, which handles
 * going back.
 */
package com.dalvebex.tongzhuogame.international.ui.edit_profile;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import app.config.common.SensitiveWordFilter;
import com.jakewharton.rxbinding.widget.RxTextView;

import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.common.utils.display.KeyboardUtils;
import com.dalvebex.model.user_info.types.SelfUpdateParam;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.di.EditProfileComponent;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.entity.SelfUpdateEvent;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.contract.EditSignaturePresenter;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.contract.EditSignatureView;
import com.dalvebex.tongzhuogame.international.utils.TextWidthUtils;
import com.dalvebex.tongzhuogame.international.utils.widget.TipsFragment;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class EditSignatureFragment extends BaseFragment<EditSignatureView, EditSignaturePresenter> implements EditSignatureView {
    /**
     * Delay before the keyboard reopens after the OK button of the illegal-signature dialog is
     * pressed.
     */
    public static final int SHOW_KEYBOARD_DELAY_MS = 100;

    @BindView(R.id.mBack)
    ImageButton mBack;
    @BindView(R.id.mSave)
    TextView mSave;
    @BindView(R.id.mEtContent)
    EditText mEtContent;
    @BindView(R.id.mTvNumberCount)
    TextView mTvNumberCount;

    @Inject
    EventBus eventBus;
    @Inject
    SensitiveWordFilter sensitiveWordChecker;
    @Inject
    Resources resources;

    /**
     * Set in onAttach and cleared in onDetach and releaseHolders. hideKeyboardAndGoBack needs it
     * to be non-null.
     */
    EditProfileController controller;
    /**
     * originalSignature is the baseline that submitSignature compares against. currentSignature
     * follows the field's text through the textChanges subscription.
     */
    String originalSignature;
    String currentSignature;
    /**
     * surplusChar is the number of characters still allowed. The input filter reads it and
     * mTvNumberCount shows it. It starts at 0, but the text-change subscription sets it as soon as
     * the subscription is made.
     */
    private int maxChar = 30;
    private int surplusChar = 0;

    /**
     * Stores the given string under the "signature" argument, which onCreate reads into
     * originalSignature.
     */
    public static EditSignatureFragment newInstance(String nickName) {
        EditSignatureFragment fragment = new EditSignatureFragment();
        Bundle args = new Bundle();
        args.putString("signature", nickName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_edit_signature;
    }

    @NonNull
    @Override
    protected EventBus eventBus() {
        return eventBus;
    }

    @Override
    protected void initInjection() {
        EditProfileComponent component = componentOf(EditProfileComponent.class);
        component.inject(this);
        presenter = component.nameEditor();
    }

    @Override
    protected void releaseHolders() {
        // Drops the view references and the controller after the base class has released its own
        // holders.
        super.releaseHolders();
        mBack = null;
        mSave = null;
        mEtContent = null;
        mTvNumberCount = null;
        controller = null;
    }

    /**
     * Hides the keyboard first, then asks the host controller to pop this fragment.
     */
    void hideKeyboardAndGoBack() {
        KeyboardUtils.hideKeyboard(mEtContent);
        controller.popBackStack();
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);

        setThrottledClickListener(mBack, view1 -> hideKeyboardAndGoBack());
        setThrottledClickListener(mSave, view1 -> submitSignature());

        // Replaces any originalSignature read from the arguments in onCreate, so the baseline is
        // the self info as it stands when the views are bound.
        originalSignature = AppLike.selfInfo().signature();
        currentSignature = originalSignature;
        mEtContent.setText(currentSignature);
        if (!TextUtils.isEmpty(currentSignature)) {
            // Puts the cursor at the end of the text. This is skipped for null or empty text,
            // where length() cannot be used.
            mEtContent.setSelection(currentSignature.length());
        }

        KeyboardUtils.showKeyboard(mEtContent);
        // Cut input down to the number of characters still allowed
        mEtContent.setFilters(new InputFilter[]{
                (source, start, end, dest, dstart, dend) -> {
                    // With nothing left, inserted text is replaced by nothing. A deletion still
                    // goes through, because its source is already empty.
                    if (surplusChar <= 0) {
                        return "";
                    }
                    // A source of at most two characters with a positive TextWidthUtils width is
                    // let through untouched.
                    boolean isFirstDelete = TextWidthUtils.getWidth(source.toString()) > 0 &&
                            source.toString().length() <= 2;
                    // Any other insertion longer than the allowance is cut to its first
                    // surplusChar characters. For example, with surplusChar at 3, pasting "abcdef"
                    // inserts "abc".
                    if (!isFirstDelete && end > surplusChar) {
                        return source.toString().substring(0, surplusChar);
                    }
                    return source;
                }
        });

        // RxBinding's textChanges emits the field's current text on subscribe, so surplusChar and
        // the counter are set before the user types.
        addSubscription(RxTextView.textChanges(mEtContent).subscribe(s -> {
            currentSignature = s.toString();
            int widthOfText = TextWidthUtils.getWidth(currentSignature);
            int extraCount = 30 - currentSignature.length();
            // This expression simplifies to 30 plus widthOfText, whatever maxChar held before.
            maxChar = maxChar - ((maxChar - 30) - widthOfText);
            // surplusChar is (30 - length) + width. For example, 12 characters with a width of 2
            // give 18 + 2 = 20; a negative result is raised to 0.
            surplusChar = extraCount + widthOfText;
            if (surplusChar <= 0) {
                surplusChar = 0;
            }
            mTvNumberCount.setText(String.valueOf(Math.max(surplusChar, 0)));
        }, RxUtils.IgnoreErrorProcessor));

        // The done key submits first and then hides the keyboard.
        addSubscription(RxTextView.editorActions(mEtContent).subscribe(actionId -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                submitSignature();
                KeyboardUtils.hideKeyboard(mEtContent);
            }
        }, RxUtils.IgnoreErrorProcessor));
    }

    /**
     * The trimmed current text is compared with the untrimmed original, so adding only spaces to
     * an unchanged signature counts as no change and just goes back. The sensitive-word check runs
     * on the untrimmed text. Flagged text shows a toast and empties the field, which also resets
     * surplusChar through the text-change subscription.
     */
    private void submitSignature() {
        if (TextUtils.equals(currentSignature.trim(), originalSignature)) {
            hideKeyboardAndGoBack();
            return;
        }

        if (sensitiveWordChecker.isTextSafe(currentSignature)) {
            presenter.updateDisplayName(currentSignature.trim());
        } else {
            ToastUtils.showToast(R.string.edit_profile_content_sensitive_hint);
            mEtContent.setText("");
        }
    }

    /**
     * Fails at attach time, so a host activity that does not implement the interface is caught
     * before any back navigation is attempted.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Any host activity that implements EditProfileController is accepted.
        if (activity instanceof EditProfileController) {
            this.controller = (EditProfileController) activity;
        } else {
            throw new IllegalStateException("Parent activity must implement EditProfileController.");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Read only when arguments exist. bindViews later overwrites it.
            originalSignature = args.getString("signature");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.controller = null;
    }

    @Override
    public void showNickname(String name) {
        SelfUpdateParam param = SelfUpdateParam.updateSignature(currentSignature.trim());

        eventBus.post(SelfUpdateEvent.builder()
                .setUpdateParam(param)
                .setUpdateType(1)
                .build());

        stopProgress(true);
        hideKeyboardAndGoBack();
    }

    @Override
    public void showSignatureIllegal() {
        stopProgress(false);
        new TipsFragment.Builder(getContext())
                .setContent(R.string.edit_profile_signature_illegal)
                .setRightButtonText(R.string.text_ok)
                .setRightClickListener(v -> mEtContent.postDelayed(() -> KeyboardUtils.showKeyboard(mEtContent), SHOW_KEYBOARD_DELAY_MS))
                .show(getChildFragmentManager());
    }
}
