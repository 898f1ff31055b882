/*
 * Connects RegisterEditProfileFragment to its layout: the constructor looks up each view by id,
 * assigns it to the fragment's field and hooks five clickable views to the fragment's handlers.
 * The clickable views are kept in fields only so that unbind can detach their listeners. unbind
 * nulls every field and listener, and a second call throws.
 */
package com.dalvebex.tongzhuogame.international.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvebex.tongzhuogame.international.R;

public class RegisterEditProfileFragment_ViewBinding implements Unbinder {

    private RegisterEditProfileFragment target;

    private View nextButtonView;
    private View maleButtonView;
    private View femaleButtonView;
    private View backButtonView;
    private View ageLayoutView;

    @UiThread
    public RegisterEditProfileFragment_ViewBinding(RegisterEditProfileFragment target, View source) {
        this.target = target;

        View view;
        // Fails with an exception naming the field if the id is absent from the layout or the view
        // has a different type.
        target.mRlAvatar = Utils.findRequiredViewAsType(source, R.id.rl_avatar, "field 'mRlAvatar'", RelativeLayout.class);
        target.mAvatar = Utils.findRequiredViewAsType(source, R.id.mAvatarView, "field 'mAvatar'", ImageView.class);
        target.mEtNickName = Utils.findRequiredViewAsType(source, R.id.et_nick_name, "field 'mEtNickName'", EditText.class);
        target.mTvAgeYear = Utils.findRequiredViewAsType(source, R.id.tv_age_year, "field 'mTvAgeYear'", TextView.class);
        target.mTvAgeMounth = Utils.findRequiredViewAsType(source, R.id.tv_age_mounth, "field 'mTvAgeMounth'", TextView.class);
        target.mTvAgeDay = Utils.findRequiredViewAsType(source, R.id.tv_age_day, "field 'mTvAgeDay'", TextView.class);
        // The Next view both fills mIbNext and receives the click handler, so it is looked up once
        // and then cast.
        view = Utils.findRequiredView(source, R.id.mIbNext, "field 'mIbNext' and method 'onNextButtonClick'");
        target.mIbNext = Utils.castView(view, R.id.mIbNext, "field 'mIbNext'", TextView.class);
        nextButtonView = view;
        // DebouncingOnClickListener drops a click that arrives right after another one, so quick
        // double taps reach the fragment once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNextButtonClick();
            }
        });
        target.mTvConstellation = Utils.findRequiredViewAsType(source, R.id.mTvConstellation, "field 'mTvConstellation'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ibtn_gender_male, "field 'mIBtnGenderMale' and method 'onMaleButtonClick'");
        target.mIBtnGenderMale = Utils.castView(view, R.id.ibtn_gender_male, "field 'mIBtnGenderMale'", ImageButton.class);
        maleButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMaleButtonClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ibtn_gender_female, "field 'mIBtnGenderFemale' and method 'onFemaleButtonClick'");
        target.mIBtnGenderFemale = Utils.castView(view, R.id.ibtn_gender_female, "field 'mIBtnGenderFemale'", ImageButton.class);
        femaleButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFemaleButtonClick();
            }
        });
        // Back and the age row have no field in the fragment; they are looked up only to attach
        // their handlers.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackButtonClick'");
        backButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackButtonClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_age, "method 'onAgeLayoutClick'");
        ageLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAgeLayoutClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        RegisterEditProfileFragment target = this.target;
        // A null target means unbind already ran, so a repeated call fails here instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRlAvatar = null;
        target.mAvatar = null;
        target.mEtNickName = null;
        target.mTvAgeYear = null;
        target.mTvAgeMounth = null;
        target.mTvAgeDay = null;
        target.mIbNext = null;
        target.mTvConstellation = null;
        target.mIBtnGenderMale = null;
        target.mIBtnGenderFemale = null;

        // Listeners are removed so the views no longer hold a reference back to the fragment.
        nextButtonView.setOnClickListener(null);
        nextButtonView = null;
        maleButtonView.setOnClickListener(null);
        maleButtonView = null;
        femaleButtonView.setOnClickListener(null);
        femaleButtonView = null;
        backButtonView.setOnClickListener(null);
        backButtonView = null;
        ageLayoutView.setOnClickListener(null);
        ageLayoutView = null;
    }
}
