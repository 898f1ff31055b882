/*
 * Lets the user pick up to ten profile tags from a preset list or type new ones, then save them.
 * mTags, taken from the fragment arguments, is the single list that every click handler edits.
 * renderTags rebuilds displayedTags from it to drive the chip views in the flexbox. Typed tags
 * pass the sensitive-word filter, a duplicate check and the size limit before joining mTags. The
 * save button sends mTags to the presenter, whose success callback closes the activity.
 */
package com.dalvebex.tongzhuogame.international.ui.edit_tags;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.flexbox.FlexboxLayout;
import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.display.KeyboardUtils;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.common.views.SimpleTextWatcher;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.edit_tags.di.EditTagsComponent;
import com.dalvebex.tongzhuogame.international.ui.edit_tags.mvp.EditTagsView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import javax.inject.Inject;

import app.config.common.SensitiveWordFilter;

import org.greenrobot.eventbus.EventBus;

public class EditTagsFragment extends BaseFragment<EditTagsView,
        com.dalvebex.tongzhuogame.international.ui.edit_tags.mvp.EditTagsPresenter> implements EditTagsView {

    @Inject
    EventBus mBus;
    @Inject
    Resources mResources;
    @Inject
    SensitiveWordFilter mSensitiveWords;
    /**
     * Selected tags with the newest first, since every addition goes to index 0; the list comes
     * from the "tags" argument set by newInstance.
     */
    ArrayList<String> mTags;
    @BindView(R.id.mBack)
    ImageView mBack;
    @BindView(R.id.mSave)
    TextView mSave;
    @BindView(R.id.mTagsView)
    FlexboxLayout mTagsView;
    @BindView(R.id.mCreateTags)
    Button mCreateTags;
    @BindView(R.id.mInputLl)
    LinearLayout mInputLl;
    @BindView(R.id.mInputEt)
    EditText mInputEt;
    @BindView(R.id.mAddBtn)
    Button mAddBtn;

    private String[] presetTags = {"萌萌哒", "逗比", "乖", "游戏高手", "吃货", "幼稚", "天才", "美少女", "魔法师", "学霸", "学渣",
            "东北汉子", "南方姑娘", "王者荣耀", "吃鸡"};
    /**
     * Chip texts in display order: user tags that are not in presetTags, then all preset tags.
     * Also serves as the duplicate check for typed tags.
     */
    private ArrayList<String> displayedTags = new ArrayList<>();


    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_edit_tags;
    }

    @NonNull
    @Override
    protected EventBus eventBus() {
        return mBus;
    }

    @Override
    protected void initInjection() {
        EditTagsComponent component = componentOf(EditTagsComponent.class);
        component.injectFragment(this);
        // Fetches the component exposed by the host activity; the presenter comes from that same
        // component rather than being injected as a field.
        presenter = component.getPresenter();
    }

    @Override
    public void onSaveSuccess() {
        getActivity().finish();
    }

    @OnClick(R.id.mAddBtn)
    public void onAddTagClick() {
        // Checks run in order: filter, duplicate, limit. A typed tag that matches any shown chip,
        // including an unselected preset, is reported as a repeat rather than being selected. With
        // 10 entries in mTags the new tag is refused; with 9 it goes in as the 10th.
        if (mSensitiveWords.isTextSafe(mInputEt.getText().toString())) {
            if (!displayedTags.contains(mInputEt.getText().toString())) {
                if (mTags.size() < 10) {
                    // The text is added untrimmed; the watcher only ensures it is not blank.
                    mTags.add(0, mInputEt.getText().toString());
                    renderTags();
                } else {
                    ToastUtils.show(R.string.edit_tags_tips_exceed);
                }
            } else {
                ToastUtils.show(R.string.edit_tags_repeat);
            }
        } else {
            ToastUtils.show(R.string.edit_tags_unavailable);
        }

        // Runs whatever the outcome, so a refused entry is also cleared from the box.
        hideInput();

    }

    @OnClick(R.id.mBg)
    public void onBgClick() {
        hideInput();
    }

    private void hideInput() {
        KeyboardUtils.hideSoftInput(mInputEt);
        mInputLl.setVisibility(View.GONE);
        mInputEt.setText("");
        // The create button comes back after a 200 ms delay, not at the same moment the input row
        // is hidden.
        mCreateTags.postDelayed(() -> mCreateTags.setVisibility(View.VISIBLE), 200L);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (null != bundle) {
            mTags = bundle.getStringArrayList("tags");
        }


    }

    @OnClick(R.id.mCreateTags)
    public void onCreateTagsClick() {

        // Same limit as the add paths, so the input row never opens when ten tags are already
        // chosen.
        if (mTags.size() < 10) {
            mCreateTags.setVisibility(View.GONE);
            mInputLl.setVisibility(View.VISIBLE);
            KeyboardUtils.showSoftInput(mInputEt);
        } else {
            ToastUtils.show(R.string.edit_tags_tips_exceed);
        }

    }

    @Override
    protected void bindViews(View rootView) {
        super.bindViews(rootView);
        setupClickListeners();
        renderTags();
        setupInputWatcher();
    }

    private void setupInputWatcher() {
        mInputEt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Because of the trim, a string made only of spaces keeps the add button disabled.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    mAddBtn.setEnabled(true);
                } else {
                    mAddBtn.setEnabled(false);
                }
            }
        });
    }

    // Shows the user's own tags first, followed by the preset tags
    private void renderTags() {
        displayedTags.clear();
        mTagsView.removeAllViews();
        displayedTags.addAll(mTags);
        // Drops user tags that are also presets so they are not shown twice; for example, mTags
        // [A, P] with P a preset leaves [A] here, then A is followed by all fifteen presets.
        Iterator<String> iterator = displayedTags.iterator();
        while (iterator.hasNext()) {
            String value = iterator.next();
            if (Arrays.asList(presetTags).contains(value)) {
                iterator.remove();
            }
        }
        displayedTags.addAll(Arrays.asList(presetTags));

        for (int i = 0, size = displayedTags.size(); i < size; i++) {
            final TextView view = new TextView(getContext());
            view.setTextColor(getResources().getColorStateList(R.color.tags_text_color_selector));
            view.setBackgroundResource(R.drawable.bg_tag_selector);
            view.setPadding(DensityUtils.dp2px(12), DensityUtils.dp2px(9), DensityUtils.dp2px(12), DensityUtils.dp2px(9));
            view.setTextSize(14);
            view.setText(displayedTags.get(i));
            // A chip's selected state mirrors its membership in mTags at render time.
            if (mTags.contains(displayedTags.get(i))) {
                view.setSelected(true);
            }

            // Toggles membership without re-rendering, so a chip keeps its position while the
            // order of mTags changes; removal deletes the first matching string.
            view.setOnClickListener(v -> {
                if (!view.isSelected()) {
                    if (mTags.size() < 10) {
                        mTags.add(0, view.getText().toString());
                        view.setSelected(true);
                    } else {
                        ToastUtils.show(R.string.edit_tags_tips_exceed);
                    }
                } else {
                    mTags.remove(view.getText().toString());
                    view.setSelected(false);
                }
            });

            mTagsView.addView(view);
        }
    }

    private void setupClickListeners() {
        setThrottledClickListener(mBack, view -> getActivity().finish());
        // Sends the live mTags list; the activity closes only when the presenter reports success.
        setThrottledClickListener(mSave, view -> presenter.saveTags(AppLike.selfUid(), mTags));
    }

    public static EditTagsFragment newInstance(ArrayList<String> tags) {
        EditTagsFragment fragment = new EditTagsFragment();
        Bundle args;

        args = new Bundle();
        // This key must match the one read in onCreate.
        args.putStringArrayList("tags", tags);
        fragment.setArguments(args);
        return fragment;
    }
}
