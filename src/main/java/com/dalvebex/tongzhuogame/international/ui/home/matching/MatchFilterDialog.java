/*
 * A dialog where the user sets match filters: an age range, a gender and one constellation.
 * initView loads the stored filter into ageMin, ageMax and gender, pushes them into the slider and
 * gender buttons, and builds the constellation grid; the slider and radio group listeners then
 * update those three fields as the user changes them. Tapping OK (close) writes the fields and the
 * grid selection back to MatchFilterPrefs and hands the values to the optional
 * FilterResultListener. A constellation tap by a non-VIP user closes this dialog and opens a VIP
 * payment dialog instead.
 */
package com.dalvebex.tongzhuogame.international.ui.home.matching;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.model.match.Constellation;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.visitor.GooglePayDialogFragment;
import com.dalvebex.tongzhuogame.international.utils.dialog.BottomDialogFragment;
import com.dalvebex.tongzhuogame.international.utils.widget.WebUrls;

import java.util.ArrayList;
import java.util.List;

public class MatchFilterDialog extends BottomDialogFragment implements RadioGroup.OnCheckedChangeListener {
    private FilterResultListener resultListener;

    @BindView(R.id.mAgeRangeView)
    RangeSeekBar mAgeRangeView;

    @BindView(R.id.mRgGender)
    RadioGroup mRgGender;
    @BindView(R.id.mMaleTv)
    RadioButton mMaleTv;
    @BindView(R.id.mFemalTv)
    RadioButton mFemalTv;
    @BindView(R.id.mNoneGenderTv)
    RadioButton mNoneGenderTv;

    @BindView(R.id.mConstellationRv)
    RecyclerView mConstellationRv;

    /**
     * Working filter values, set by loadFilterState and then by the slider and radio listeners;
     * close saves them as ageMin, ageMax, gender.
     */
    private int ageMin;
    private int ageMax;
    /**
     * 0 means all genders, 1 male, 2 female, matching the cases in onCheckedChanged and
     * applyGenderState.
     */
    private int gender;

    private List<Constellation> mConstellationList = new ArrayList<>();
    private ConstellationAdapter mConstellationAdapter;
    private GooglePayDialogFragment mVipDialog;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_match_filter;
    }

    private void initAgeRange() {

        // ageMin and ageMax must already be loaded, which initView ensures by calling
        // loadFilterState first.
        mAgeRangeView.setValue(ageMin, ageMax);
        // The indicator shows whole numbers, matching the int values kept below.
        mAgeRangeView.setIndicatorTextDecimalFormat("0");
        mAgeRangeView.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float min, float max, boolean seekDone) {
                // The cast truncates, so a thumb at 24.9 stores 24.
                ageMin = (int) min;
                ageMax = (int) max;
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });
    }

    private void initConstellations() {
        // Five columns, so twelve entries fill two rows of five and two cells of a third row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 5);
        mConstellationRv.setLayoutManager(layoutManager);
        mConstellationAdapter = new ConstellationAdapter(R.layout.item_constellation, null);
        String[] constellation = AppLike.getInstance().getResources().getStringArray(R.array.constellation);
        // Icons are matched to names by index, so this array and R.array.constellation_id need at
        // least as many entries as R.array.constellation, or the loop below throws
        // ArrayIndexOutOfBoundsException.
        int[] imgs = new int[]{R.drawable.icon_constellation_1, R.drawable.icon_constellation_2, R.drawable.icon_constellation_3,
                R.drawable.icon_constellation_4,
                R.drawable.icon_constellation_5, R.drawable.icon_constellation_6, R.drawable.icon_constellation_7,
                R.drawable.icon_constellation_8,
                R.drawable.icon_constellation_9, R.drawable.icon_constellation_10, R.drawable.icon_constellation_11,
                R.drawable.icon_constellation_12};
        int[] ids = AppLike.getContext().getResources().getIntArray(R.array.constellation_id);
        for (int i = 0; i < constellation.length; i++) {
            mConstellationList.add(new Constellation(imgs[i], constellation[i], ids[i]));
        }
        mConstellationRv.setAdapter(mConstellationAdapter);
        mConstellationAdapter.setNewData(mConstellationList);
        // Runs after setNewData, so its notifyDataSetChanged redraws the ticks over the new list.
        mConstellationAdapter.restoreSelection();
        mConstellationAdapter.setVipClickListener(() -> {
            // The filter dialog closes first; the pay dialog is then shown through the activity's
            // fragment manager rather than this dialog's own.
            dismiss();
            String url = WebUrls.vipPayUrl();
            mVipDialog = GooglePayDialogFragment.newInstance(url);
            mVipDialog.show(getActivity().getSupportFragmentManager(), "googlePayDialog");
        });
    }

    public void loadFilterState() {
        int[] filterState = MatchFilterPrefs.getFilter();
        // A stored -1 in either age slot falls back to 18 or 40; gender is taken as stored, with
        // no default.
        ageMin = filterState[0] == -1 ? 18 : filterState[0];
        ageMax = filterState[1] == -1 ? 40 : filterState[1];
        gender = filterState[2];
    }

    public void applyGenderState() {
        // Only the buttons' text and icons change here, not the radio group's checked button; a
        // gender outside 0 to 2 leaves all three buttons as laid out.
        switch (gender) {
            case 1:
                setGenderState(true, false, false);
                break;
            case 2:
                setGenderState(false, true, false);
                break;
            case 0:
                setGenderState(false, false, true);
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.mIvOk)
    public void close() {
        // Both stores are written before the dialog goes away and before the listener is told, so
        // a listener that reads MatchFilterPrefs sees the new values.
        MatchFilterPrefs.saveFilter(ageMin, ageMax, gender);
        mConstellationAdapter.saveSelection();
        dismiss();
        ToastUtils.show(getResources().getString(R.string.pic_save_success));
        if (resultListener != null) {
            // Same slot order that MatchFilterPrefs.getFilter returns and saveFilter receives:
            // minimum age, maximum age, gender.
            resultListener.onFilterResult(new int[]{ageMin, ageMax, gender});
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each case shows the icon on the chosen button and plain text on the other two, then
        // records the gender code that close will save.
        switch (checkedId) {
            case R.id.mNoneGenderTv:
                setMaleChecked(false);
                setFemaleChecked(false);
                setNoneGenderChecked(true);
                gender = 0;
                break;
            case R.id.mMaleTv:
                setMaleChecked(true);
                setFemaleChecked(false);
                setNoneGenderChecked(false);
                gender = 1;
                break;
            case R.id.mFemalTv:
                setMaleChecked(false);
                setFemaleChecked(true);
                setNoneGenderChecked(false);
                gender = 2;
                break;

            default:
                break;
        }
    }

    /**
     * Used only when restoring stored state; user taps go through onCheckedChanged instead.
     */
    private void setGenderState(boolean male, boolean female, boolean none) {
        setMaleChecked(male);
        setFemaleChecked(female);
        setNoneGenderChecked(none);
    }

    public void setNoneGenderChecked(boolean isChecked) {
        if (isChecked) {
            // A checked button shows its icon alone, with the label removed.
            mNoneGenderTv.setText("");
            Drawable drawable = getActivity().getResources().getDrawable(R.drawable.icon_all_match);
            // setCompoundDrawables draws with the drawable's own bounds, so without this the icon
            // would have zero size and not appear.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mNoneGenderTv.setCompoundDrawables(drawable, null, null, null);  //设置图片
        } else {
            // An unchecked button goes back to its text label and drops any icon.
            mNoneGenderTv.setText("All");
            mNoneGenderTv.setCompoundDrawables(null, null, null, null);
        }
    }

    public void setFemaleChecked(boolean isChecked) {
        if (isChecked) {
            mFemalTv.setText("");
            Drawable drawable = getActivity().getResources().getDrawable(R.drawable.icon_female_match);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mFemalTv.setCompoundDrawables(drawable, null, null, null);
        } else {
            mFemalTv.setText("Female");
            mFemalTv.setCompoundDrawables(null, null, null, null);
        }
    }

    public void setMaleChecked(boolean isChecked) {
        if (isChecked) {
            mMaleTv.setText("");
            Drawable drawable = getActivity().getResources().getDrawable(R.drawable.icon_male_match);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mMaleTv.setCompoundDrawables(drawable, null, null, null);  //设置图片
        } else {
            mMaleTv.setText("Male");
            mMaleTv.setCompoundDrawables(null, null, null, null);
        }
    }

    @Override
    public void initView(View view) {
        // Views must be bound before any of the steps below touch them.
        ButterKnife.bind(this, view);

        // Must come first because the age and gender steps read the fields it sets.
        loadFilterState();    // 加载本地过滤条件
        initAgeRange();    // 年龄
        applyGenderState();    // 性别
        initConstellations();    // 星座

        // Attached last; from here on, taps on the gender buttons update gender.
        mRgGender.setOnCheckedChangeListener(this);
    }

    public void setResultListener(FilterResultListener resultListener) {
        this.resultListener = resultListener;
    }

    interface FilterResultListener {
        void onFilterResult(int[] result);
    }
}
