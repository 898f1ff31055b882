/*
 * Lets a newly registered user set a nickname, avatar, gender and birthday, then sends them as one
 * profile update. setupViews fills the form from AppLike.selfInfo() and wires the avatar click,
 * the nickname filter and a text watcher that shows a server-drawn avatar for the name. Gender
 * buttons, the birthday picker and the nickname each patch the shared updateParam, which
 * submitProfile sends with an optional saved avatar file. A picked image comes back through
 * onActivityResult and the result router to onSelectAvatarResult. The submitting flag is set on
 * submit and cleared by showError, onUpdateSuccess or a failed save, so a second Next tap is
 * ignored while a request is in flight.
 */
package com.dalvebex.tongzhuogame.international.ui.login;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import app.config.common.SensitiveWordFilter;
import app.statistics.AppsFlyerTracker;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.jakewharton.rxbinding.view.RxView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.user_info.types.SelfUpdateParam;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.login.contract.ProfilePresenter;
import com.dalvebex.tongzhuogame.international.ui.login.contract.ProfileView;
import com.dalvebex.tongzhuogame.international.ui.login.di.LoginComponent;
import com.dalvebex.tongzhuogame.international.utils.PermissionSettings;
import com.dalvebex.tongzhuogame.international.utils.TextWidthUtils;
import com.dalvebex.common.utils.datetime.DateTimeUtils;
import com.dalvebex.common.utils.file.FileUtils;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.tongzhuogame.international.utils.ZodiacUtils;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import onactivityresult.ActivityResult;
import onactivityresult.OnActivityResult;

import org.greenrobot.eventbus.EventBus;

import org.threeten.bp.ZonedDateTime;

public class RegisterEditProfileFragment extends BaseFragment<ProfileView, ProfilePresenter> implements ProfileView {

    public static final String TAG = "RegisterEditProfileFragment";

    /** The avatar generator is a setting; by default it is looked for on this machine. */
    public static final String AVATAR_API_URL = System.getProperty("avatar.api.url", "http://127.0.0.1:8080/avatar/");
    /**
     * Passed to the picker's forResult and matched by the result router, which only reacts to 111
     * with RESULT_OK.
     */
    public static final int REQUEST_CODE_AVATAR = 111;

    @BindView(R.id.mIbNext)
    TextView mIbNext;
    @BindView(R.id.rl_avatar)
    RelativeLayout mRlAvatar;
    @BindView(R.id.mAvatarView)
    ImageView mAvatar;
    @BindView(R.id.et_nick_name)
    EditText mEtNickName;
    @BindView(R.id.tv_age_year)
    TextView mTvAgeYear;
    @BindView(R.id.tv_age_mounth)
    TextView mTvAgeMounth;
    @BindView(R.id.tv_age_day)
    TextView mTvAgeDay;
    @BindView(R.id.mTvConstellation)
    TextView mTvConstellation;
    @BindView(R.id.ibtn_gender_male)
    ImageButton mIBtnGenderMale;
    @BindView(R.id.ibtn_gender_female)
    ImageButton mIBtnGenderFemale;

    @Inject
    EventBus eventBus;
    @Inject
    SensitiveWordFilter usernameValidator;

    private LoginNavigator loginController;

    /**
     * Created by SelfUpdateParam.fake() in setupViews; every patch call returns a new value that
     * is assigned back here, so it must exist before any button or picker callback runs.
     */
    private SelfUpdateParam updateParam;
    /**
     * Holds either the generated-avatar URL or a picked file path; submitProfile uploads
     * avatarBitmap and does not read this field.
     */
    private String avatarPath;
    private boolean submitting;

    private static final char IDEOGRAPHIC_SPACE = '\u3000';
    private int nameLimit = 20;
    /**
     * Starts at 0, so the input filter drops all typed text until the text watcher first
     * recomputes it.
     */
    private int remainingNameChars = 0;
    private ZonedDateTime birthday;
    Bitmap avatarBitmap;


    /**
     * Asks for storage and camera permission, then opens a single-image picker with camera
     * capture; the chosen image returns to onActivityResult under requestCode. Permission errors
     * are swallowed by IgnoreErrorProcessor, and a denial shows a dialog that leads to app
     * settings.
     */
    private void pickAvatar(int requestCode) {
        addSubscription(new RxPermissions(getActivity())
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    if (granted) {
                        Matisse.from(this)
                                .choose(MimeType.ofImage())
                                .maxSelectable(1)
                                .spanCount(3)
                                .thumbnailScale(0.85f)
                                .showSingleMediaType(true)
                                .capture(true)
                                .restrictOrientation(1)
                                .captureStrategy(new CaptureStrategy(true,
                                        "com.dalvebex.tongzhuogame.international.sigprovider"))
                                .imageEngine(new com.zhihu.matisse.engine.impl.GlideEngine())
                                .forResult(requestCode);
                    } else {
                        PermissionSettings.showGoSettingDialog(
                                getContext(),
                                R.string.send_image_request_permission_fail,
                                getChildFragmentManager()
                        );
                    }
                }, RxUtils.IgnoreErrorProcessor));
    }

    /**
     * Returns {year, month 1-12, day}, taken first from a birthday picked on this screen, then
     * from the stored profile birthday unless it is the default date, and otherwise from today's
     * month and day with the year set 18 back.
     */
    private int[] getBirthdayParts() {
        int[] data = new int[3];
        if (birthday != null) {
            data[0] = birthday.getYear();
            data[1] = birthday.getMonthValue();
            data[2] = birthday.getDayOfMonth();
        } else {
            ZonedDateTime selfBirthday = AppLike.selfInfo().birthday();
            if (selfBirthday != null && !DateTimeUtils.isDefaultDate(selfBirthday)) {
                data[0] = selfBirthday.getYear();
                data[1] = selfBirthday.getMonthValue();
                data[2] = selfBirthday.getDayOfMonth();
            } else {
                ZonedDateTime now = ZonedDateTime.now();
                data[0] = now.getYear() - 18;
                data[1] = now.getMonthValue();
                data[2] = now.getDayOfMonth();
            }
        }
        return data;
    }

    public static RegisterEditProfileFragment newInstance() {
        return new RegisterEditProfileFragment();
    }

    private void setupViews() {
        // Runs once the views are bound. The saved username is set before the input filter is
        // installed, so it is not cut while remainingNameChars is still 0.
        int[] data = getBirthdayParts();
        mTvAgeYear.setText(String.valueOf(data[0]));
        mTvAgeMounth.setText(String.valueOf(data[1]));
        mTvAgeDay.setText(String.valueOf(data[2]));
        updateParam = SelfUpdateParam.fake();
        // Only shows the stored gender; updateParam gets a gender only when a gender button is
        // tapped.
        selectGender(AppLike.selfInfo().isMale());
        mEtNickName.setText(AppLike.selfInfo().username());

        // Taps within 500 ms of the last accepted tap are dropped, and the picker opens only when
        // both permissions are held.
        addSubscription(RxView.clicks(mRlAvatar)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(new RxPermissions(getActivity())
                        .ensure(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                .subscribe(granted -> {
                    if (granted) {
                        pickAvatar(REQUEST_CODE_AVATAR);
                    } else {
                        PermissionSettings.showGoSettingDialog(
                                getContext(),
                                R.string.edit_avatar_request_permission_fail,
                                getChildFragmentManager()
                        );
                    }
                }, RxUtils.IgnoreErrorProcessor));

        // Cuts typed or pasted text down to the nickname length still left
        mEtNickName.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
            if (remainingNameChars <= 0) {
                return "";
            } else {
                String input = source.toString();
                // Input of at most two characters that contains a wide character is let through
                // whole, even beyond the remaining count.
                boolean isWidthChar = TextWidthUtils.countWideChars(input) > 0 && input.length() <= 2;
                return isWidthChar || end <= remainingNameChars ? source :
                        source.toString().substring(0, remainingNameChars);
            }
        }});

        addSubscription(RxTextView.textChanges(mEtNickName).subscribe(charSequence -> {
            String input = charSequence.toString().trim();
            int baseChars = TextWidthUtils.countWideChars(input);
            nameLimit -= (nameLimit - 20 - baseChars);
            // Wide characters are left out of the count. A trimmed name of 5 characters, 2 of them
            // counted as wide, leaves 20 - 3 = 17 characters; the result never goes below 0.
            remainingNameChars = input.length() - baseChars;
            remainingNameChars = 20 - remainingNameChars;
            remainingNameChars = Math.max(remainingNameChars, 0);
            if (!TextUtils.isEmpty(input)) {
                // Uri.encode escapes the name for the URL, so "a b" becomes AVATAR_API_URL +
                // "a%20b.png".
                avatarPath = AVATAR_API_URL + Uri.encode(input) + ".png";
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.placeholder(R.drawable.img_register_default_avatar);
                RequestOptions.circleCropTransform();
                requestOptions.transform(new RoundedCorners(47));

                Glide.with(getContext()).asBitmap()
                        .load(avatarPath)
                        .apply(requestOptions)
                        .listener(new ProfileAvatarListener(this))
                        .into(mAvatar);
                // Next is enabled only while the trimmed nickname is non-empty; a blank name
                // restores the default avatar.
                mIbNext.setEnabled(true);
            } else {
                mAvatar.setImageResource(R.drawable.img_register_default_avatar);
                mIbNext.setEnabled(false);
            }
        }, RxUtils.IgnoreErrorProcessor));
    }


    @Override
    @NonNull
    protected EventBus eventBus() {
        return eventBus;
    }

    @Override
    protected void initInjection() {
        LoginComponent loginComponent = componentOf(LoginComponent.class);
        loginComponent.inject(this);
        presenter = loginComponent.getRegisterPresenterProvider();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the result to the routing class, which calls onSelectAvatarResult for request 111
        // with RESULT_OK.
        ActivityResult.onResult(requestCode, resultCode, data).into(this);
    }

    @OnClick(R.id.ll_age)
    public void onAgeLayoutClick() {
        showBirthdayPicker();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The host activity must implement LoginNavigator; any other host makes attaching throw.
        if (activity instanceof LoginNavigator) {
            loginController = (LoginNavigator) activity;
        } else {
            throw new RuntimeException(activity.getClass().getSimpleName() + " must implement LoginController");
        }
    }

    @OnClick(R.id.iv_back)
    public void onBackButtonClick() {
        loginController.popBackStack();
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_register_edit_profile;
    }

    @OnClick(R.id.ibtn_gender_female)
    public void onFemaleButtonClick() {
        selectGender(false);
        // Female is sent as 2, male as 1.
        updateParam = updateParam.patchGender(2);
    }

    @OnClick(R.id.ibtn_gender_male)
    public void onMaleButtonClick() {
        selectGender(true);
        updateParam = updateParam.patchGender(1);
    }

    @OnClick(R.id.mIbNext)
    public void onNextButtonClick() {
        // Drops taps while a submit is in progress or after a successful save.
        if (submitting) {
            return;
        }

        submitProfile();
    }

    @OnActivityResult(requestCode = REQUEST_CODE_AVATAR, resultCodes = Activity.RESULT_OK)
    public void onSelectAvatarResult(Intent data) {
        List<String> result = Matisse.obtainPathResult(data);
        // The picker allows one image, so only the first path is used.
        avatarPath = result.get(0);
        if (!TextUtils.isEmpty(avatarPath)) {
            // The file URI only shows the image; the decoded bitmap is what submitProfile uploads.
            // If decoding fails it stays null and the profile is sent without an avatar.
            Uri uri = new Uri.Builder().scheme("file").path(avatarPath).build();
            mAvatar.setImageURI(uri);
            // the picked picture is the one sent on next
            avatarBitmap = android.graphics.BitmapFactory.decodeFile(avatarPath);
        }
    }

    @Override
    public void showError(int strId) {
        // Clearing the flag lets the user press Next again after an error.
        submitting = false;
        ToastUtils.show(strId);
    }

    @Override
    public void onUpdateSuccess() {
        submitting = false;
        handleSaveSuccess();
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        setupViews();
    }

    private void handleSaveSuccess() {
        // Leaves submitting true, so Next stays inert while navigation moves on from this screen.
        submitting = true;
        stopProgress(true);
        loginController.accountSettingSuccess();
        AppsFlyerTracker.logLogin("Phone");
    }

    private void showBirthdayPicker() {
        int[] data = getBirthdayParts();
        Calendar startCalendar = Calendar.getInstance();
        // Calendar months are 0-based, so month 3 from getBirthdayParts becomes index 2.
        startCalendar.set(data[0], data[1] - 1, data[2]);

        Calendar minCalendar = Calendar.getInstance();
        // Dates can be chosen only between 40 and 18 years before today, taken from the current
        // moment.
        minCalendar.set(Calendar.YEAR, minCalendar.get(Calendar.YEAR) - 40);
        Calendar maxCalendar = Calendar.getInstance();
        maxCalendar.set(Calendar.YEAR, maxCalendar.get(Calendar.YEAR) - 18);

        // Only year, month and day wheels are shown; a confirmed date goes through setBirthday.
        TimePickerView pickerView = new TimePickerBuilder(getActivity(), (date, v) ->
                setBirthday(DateTimeUtils.fromDate(date))).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .setTitleText(getString(R.string.edit_user_info_birthday_label))
                .setTitleBgColor(0xFFFFFFFF)
                .setTitleColor(Color.parseColor("#232329"))
                .setCancelText(getString(R.string.text_cancel))
                .setCancelColor(Color.parseColor("#232329"))
                .setSubmitText(getString(R.string.text_sure))
                .setSubmitColor(Color.parseColor("#232329"))
                .isCyclic(true)
                .isCenterLabel(false)
                .setBgColor(0xFFFFFFFF)
                .setDividerColor(0xFFFFFFFF)
                .setRangDate(minCalendar, maxCalendar)
                .setDate(startCalendar)
                .build();

        // Turns off all-caps on the picker's own buttons so their labels show as written.
        Button btnSubmit = (Button) pickerView.findViewById(R.id.btnSubmit);
        btnSubmit.setAllCaps(false);
        Button btnCancel = (Button) pickerView.findViewById(R.id.btnCancel);
        btnCancel.setAllCaps(false);
        pickerView.show();
    }

    private void submitProfile() {
        submitting = true;
        showProgress();
        // String.trim only strips characters up to U+0020, so the ideographic space is first
        // turned into a plain space so it can be trimmed.
        String inputName = mEtNickName.getText().toString().replace(IDEOGRAPHIC_SPACE, ' ').trim();
        // A name that is blank or rejected by the filter is not patched, and the request still
        // goes out with the other fields.
        if (!TextUtils.isEmpty(inputName) && usernameValidator.isAllowed(inputName)) {
            updateParam = updateParam.patchUsername(inputName);
        }

        // Without a bitmap the presenter gets an empty path. Otherwise the bitmap is written to
        // "avatar.png", and if that save returns null nothing is sent and the form is unlocked.
        if (avatarBitmap == null) {
            presenter.updateProfile(updateParam, "");
        } else {
            String avatarPath = FileUtils.saveBitmap(getContext(), avatarBitmap, "avatar.png");
            if (avatarPath != null) {
                presenter.updateProfile(updateParam, avatarPath);
            } else {
                submitting = false;
                stopProgress(false);
            }
        }
    }

    private void selectGender(boolean male) {
        if (male) {
            mIBtnGenderMale.setSelected(true);
            mIBtnGenderFemale.setSelected(false);
        } else {
            mIBtnGenderMale.setSelected(false);
            mIBtnGenderFemale.setSelected(true);
        }
    }

    public void setBirthday(ZonedDateTime value) {
        ZonedDateTime info = AppLike.selfInfo().birthday();
        // Each part that matches the stored birthday gets one colour and each changed part
        // another; with no stored birthday all three get the second colour. value must be
        // non-null.
        if (info != null && value.getYear() == info.getYear()) {
            mTvAgeYear.setTextColor(Color.parseColor("#CBD6E2"));
        } else {
            mTvAgeYear.setTextColor(Color.parseColor("#25293F"));
        }
        if (info != null && value.getMonthValue() == info.getMonthValue()) {
            mTvAgeMounth.setTextColor(Color.parseColor("#CBD6E2"));
        } else {
            mTvAgeMounth.setTextColor(Color.parseColor("#25293F"));
        }
        if (info != null && value.getDayOfMonth() == info.getDayOfMonth()) {
            mTvAgeDay.setTextColor(Color.parseColor("#CBD6E2"));
        } else {
            mTvAgeDay.setTextColor(Color.parseColor("#25293F"));
        }
        mTvAgeYear.setText(String.valueOf(value.getYear()));
        mTvAgeMounth.setText(String.valueOf(value.getMonthValue()));
        mTvAgeDay.setText(String.valueOf(value.getDayOfMonth()));
        birthday = value;
        // This local string hides the field; the ISO-formatted text feeds both the zodiac label
        // and the update.
        String birthday = DateTimeUtils.formatDateIso(value);
        mTvConstellation.setText(ZodiacUtils.getZodiacByBirthday(birthday));
        updateParam = updateParam.patchBirthday(birthday);
    }
}
