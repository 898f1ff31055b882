/*
 * Lets the user set a voice chat price as a whole number. When the user's self info has no voice
 * URL, the editor is disabled and a hint is shown. Otherwise the presenter fetches the current
 * price, which comes back through onPriceSaved and becomes originalPrice. On confirm, the entered
 * price is compared with originalPrice: a different value is sent to the presenter, while an
 * unchanged one calls onPriceChanged directly, which posts a SelfUpdateEvent and closes.
 * addToBackStack, read from the arguments, decides whether closing pops the back stack through the
 * host controller or finishes the activity.
 */
package com.dalvebex.tongzhuogame.international.ui.edit_profile;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.common.utils.display.KeyboardUtils;
import com.dalvebex.common.views.SimpleTextWatcher;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.di.EditProfileComponent;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.entity.SelfUpdateEvent;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.contract.EditWorthPresenter;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.contract.EditWorthView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class EditWorthFragment extends BaseFragment<EditWorthView, EditWorthPresenter> implements EditWorthView {

    @BindView(R.id.mEtPrice)
    EditText mEtPrice;
    @BindView(R.id.mBtConfirm)
    Button mBtConfirm;
    @BindView(R.id.mTvHint)
    TextView mTvHint;

    @Inject
    EventBus eventBus;

    @Inject
    Resources resources;

    /**
     * Set in onAttach and cleared in onDetach. It is used only when addToBackStack is true.
     */
    EditProfileController controller;
    boolean addToBackStack;
    /**
     * The last price known to be saved. It stays 0 until onPriceSaved runs.
     */
    private int originalPrice;

    /**
     * The flag is stored under "isAddToBackStack", which onCreate reads back.
     */
    public static EditWorthFragment newInstance(boolean addToBackStack) {
        EditWorthFragment fragment = new EditWorthFragment();
        Bundle args = new Bundle();
        args.putBoolean("isAddToBackStack", addToBackStack);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_edit_worth;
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
        presenter = component.signatureEditor();
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);

        // Without a voice URL, no fetch is made and the confirm button is hidden, so originalPrice
        // stays 0.
        if (TextUtils.isEmpty(AppLike.selfInfo().voice_url())) {
            mTvHint.setVisibility(View.VISIBLE);
            mBtConfirm.setVisibility(View.GONE);
            mEtPrice.setEnabled(false);
        } else {
            mTvHint.setVisibility(View.GONE);
            mBtConfirm.setVisibility(View.VISIBLE);
            mEtPrice.setEnabled(true);
            presenter.voiceChatPrice(AppLike.selfUid());
        }

        // Strips a leading zero from two-character input: typing "5" after "0" gives "05", which
        // becomes "5" with the cursor at the end. setText re-enters this watcher, but the new
        // one-character text fails the length test, so there is no loop.
        mEtPrice.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String mText = s.toString();
                if (!TextUtils.isEmpty(mText) && mText.length() == 2 &&
                        Integer.parseInt(mText.substring(0, 1)) == 0) {
                    mEtPrice.setText(mText.substring(1, mText.length()));
                    mEtPrice.setSelection(mEtPrice.getText().length());
                }
            }
        });
    }

    /**
     * On touch down, a field whose value parses to 0, such as "0", is cleared so the user can type
     * over it. Returns false so the EditText still handles the touch itself.
     */
    @OnTouch(R.id.mEtPrice)
    public boolean onEtPriceTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN && !TextUtils.isEmpty(mEtPrice.getText()) &&
                Integer.parseInt(mEtPrice.getText().toString()) == 0) {
            mEtPrice.setText("");
        }
        return false;
    }

    @OnClick(R.id.mBack)
    public void onMMBackClicked() {
        if (addToBackStack) {
            KeyboardUtils.hideKeyboard(mEtPrice);
            controller.popBackStack();
        } else {
            getActivity().finish();
        }
    }

    @OnClick(R.id.mBtConfirm)
    public void onMBtConfirmClicked() {
        if (!TextUtils.isEmpty(mEtPrice.getText())) {
            int price = Integer.parseInt(mEtPrice.getText().toString());
            if (price != originalPrice) {
                presenter.updateVoiceChatPrice(AppLike.selfUid(), price);
            } else {
                onPriceChanged(originalPrice);
            }
        } else {
            if (originalPrice != 0) {
                presenter.updateVoiceChatPrice(AppLike.selfUid(), 0);
            } else {
                onPriceChanged(0);
            }
        }
    }

    @Override
    public void onPriceSaved(int price) {
        originalPrice = price;
        if (TextUtils.isEmpty(mEtPrice.getText())) {
            mEtPrice.setText(String.valueOf(price));
            mEtPrice.setSelection(mEtPrice.getText().length());
        }
    }

    @Override
    public void onPriceChanged(int price) {
        eventBus.post(SelfUpdateEvent.builder()
                .setVoiceChatPrice(price)
                .setUpdateType(6)
                .build());
        KeyboardUtils.hideKeyboard(mEtPrice);
        if (addToBackStack) {
            controller.popBackStack();
        } else {
            getActivity().finish();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails at attach time if the host activity does not implement EditProfileController.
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
            // Missing arguments leave addToBackStack false, so closing finishes the activity.
            addToBackStack = args.getBoolean("isAddToBackStack");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.controller = null;
    }
}
