/*
 * Lets the user reorder and delete their custom emoticons on a four-column grid and then save the
 * new list. The list is loaded once in onCreate, and taps toggle positions in selectedPositions.
 * The delete and move-to-front actions rebuild the emoticons list through applyChanges, which also
 * clears the selection and counts the edit. Nothing is written until Done, which replaces the
 * stored list with the current one and returns CHANGE=true; leaving any other way discards the
 * edits. selectedPositions holds indices into emoticons, so it must be cleared whenever that list
 * is rebuilt.
 */
package com.dalvebex.tongzhuogame.international.ui.add_emoticon;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.common.utils.statusbar.StatusBarUtils;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.model.emoticon.CustomEmoticon;
import com.dalvebex.model.emoticon.EmoticonRepo;
import com.dalvebex.model.multimedia.MultiMediaApi;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BaseTZActivity;
import com.dalvebex.tongzhuogame.international.ui.add_emoticon.adapter.EditEmoticonAdapter;
import com.dalvebex.tongzhuogame.international.ui.add_emoticon.di.DaggerAddEmoticonComponent;
import com.dalvebex.tongzhuogame.international.utils.CustomEmoticonStore;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.schedulers.Schedulers;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

public class EditEmoticonActivity extends BaseTZActivity {

    public static final String CHANGE = "CHANGE";

    /**
     * Holds the load subscription, then the save subscription once saveChanges runs; onDestroy
     * cancels whichever is current.
     */
    Subscription subscription;

    @Inject
    MultiMediaApi multiMediaApi;
    @Inject
    EmoticonRepo emoticonRepo;

    @Inject
    EventBus eventBus;
    @BindView(R.id.mDone)
    TextView mDone;
    @BindView(R.id.mBack)
    ImageView mBack;
    @BindView(R.id.mGoAhead)
    TextView mGoAhead;
    @BindView(R.id.mDelete)
    TextView mDelete;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @Inject
    CustomEmoticonStore emoticonStore;
    Resources resources;
    private TextView emptyTipsView;
    EditEmoticonAdapter emoticonAdapter;
    private int spanCount = 4;

    /**
     * Replaced by the loaded list on success, then mutated in place by applyChanges.
     */
    List<CustomEmoticon> emoticons = new ArrayList<>();
    /**
     * Selected indices in tap order; that order decides the order of the moved items.
     */
    List<Integer> selectedPositions = new ArrayList<>();

    private boolean changing = false;

    /**
     * The selection must be cleared because its indices refer to positions in the old list. The
     * argument is always a new list built from emoticons, so clearing emoticons first does not
     * empty it. changeCount rises on every call, even when the resulting list is identical.
     */
    private void applyChanges(List<CustomEmoticon> emoticon) {
        changeCount += 1;
        emoticons.clear();
        selectedPositions.clear();
        emoticons.addAll(emoticon);
        emoticonAdapter.setNewData(emoticons);
        emoticonAdapter.setSelectedPositions(selectedPositions);
        updateDeleteText();
        Timber.e("changeDone " + emoticons.toString());
        setButtonsClickable(true);
    }

    /**
     * Keeps only unselected items: with [A, B, C, D] and selection [1, 3], the list becomes [A,
     * C].
     */
    private void deleteSelected() {
        setButtonsClickable(false);
        applyChanges(getUnselectedEmoticons());
    }

    /**
     * Selected items go first in tap order and the rest keep their order: with [A, B, C, D] and
     * selection [2, 0], the result is [C, A, B, D].
     */
    private void moveSelectedFirst() {
        setButtonsClickable(false);
        List<CustomEmoticon> selectedEmoji = new ArrayList<>();
        for (int position : selectedPositions) {
            selectedEmoji.add(emoticons.get(position));
        }
        selectedEmoji.addAll(getUnselectedEmoticons());
        applyChanges(selectedEmoji);
    }

    /**
     * Preserves the original order. Each index is checked against every selected position, so the
     * cost grows with list size times selection size.
     */
    @NonNull
    private List<CustomEmoticon> getUnselectedEmoticons() {
        List<CustomEmoticon> _emoticons = new ArrayList<>();
        for (int i = 0, dataCount = emoticons.size(); i < dataCount; i++) {
            boolean selected = false;
            for (int position : selectedPositions) {
                if (position == i) {
                    selected = true;
                    break;
                }
            }
            if (!selected) {
                _emoticons.add(emoticons.get(i));
            }
        }
        return _emoticons;
    }

    private boolean hasSelection() {
        return selectedPositions.size() > 0;
    }

    /**
     * On success the screen closes without re-enabling anything. On failure the flag and the
     * buttons are restored so the user can retry.
     */
    private void saveChanges() {
        showProgress();
        changing = true;
        setButtonsClickable(false);
        subscription = emoticonStore
                .replaceEmoticons(this, AppLike.selfUid(), emoticons)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(add -> {
                    stopProgress(true);
                    Intent intent = new Intent();
                    intent.putExtra(CHANGE, true);
                    setResult(RESULT_OK, intent);
                    finish();
                }, throwable -> {
                    stopProgress(false);
                    changing = false;
                    setButtonsClickable(true);
                });
    }

    /**
     * The delete label embeds the current selection count, so it must be refreshed after every
     * selection change.
     */
    private void updateDeleteText(){
        mDelete.setText(resources.getString(R.string.edit_emoticon_delete,selectedPositions.size()));
    }
    private void setButtonsClickable(boolean clickable) {
        mBack.setClickable(clickable);
        mDone.setClickable(clickable);
        mGoAhead.setClickable(clickable);
        mDelete.setClickable(clickable);
    }

    @Nullable
    @Override
    protected EventBus getEventBus() {
        return eventBus;
    }

    @Override
    protected void injectDependencies() {
        DaggerAddEmoticonComponent.builder()
                .appComponent(getAppComponent())
                .build()
                .injectEditEmoticonActivity(this);
    }

    @Override
    public void onBackPressed() {
        if (changing) {
            ToastUtils.show(R.string.loading);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Number of applied delete or move actions; zero lets Done close without saving.
     */
    private int changeCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_emoticon);
        ButterKnife.bind(this);
        StatusBarUtils.setColor(this, getStatusBarColor(), 60);
        resources = getResources();
        mBack.setOnClickListener(view -> finish());
        updateDeleteText();
        GridLayoutManager manager = new GridLayoutManager(this, spanCount);
        mRecyclerView.setLayoutManager(manager);
        emoticonAdapter = new EditEmoticonAdapter(R.layout.item_edit_emoticon);
        emoticonAdapter.setHasStableIds(true);
        // Toggles the tapped position: an existing entry is removed by its index in the list, and
        // a new one is appended. With selection [2, 0], tapping 2 gives [0] and tapping 3 gives
        // [2, 0, 3].
        emoticonAdapter.setOnItemClickListener((adapter, view, position) -> {
            boolean hasSame = false;
            for (int i = 0, dataCount = selectedPositions.size(); i < dataCount; i++) {
                int selected = selectedPositions.get(i);
                if (selected == position) {
                    selectedPositions.remove(i);
                    hasSame = true;
                    break;
                }
            }
            if (!hasSame) {
                selectedPositions.add(position);
            }
            emoticonAdapter.setSelectedPositions(selectedPositions);
            updateDeleteText();
            Timber.e(selectedPositions.toString());
        });
        // Inflated without a parent; its tips text is replaced only when the loaded list is empty.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.item_add_emoticon_empty, null);
        emptyTipsView = emptyView.findViewById(R.id.mTips);
        mRecyclerView.setAdapter(emoticonAdapter);
        emoticonAdapter.setEmptyView(emptyView);
        subscription = emoticonStore.loadEmoticons(this, AppLike.selfUid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((emoticonList) -> {
                    emoticons = emoticonList;
                    // A non-empty list turns the empty view off; an empty one keeps it and swaps
                    // in the no-emoticons tip.
                    if (emoticons.size() > 0) {
                        emoticonAdapter.setNewData(emoticons);
                        emoticonAdapter.isUseEmpty(false);
                    } else {
                        emptyTipsView.setText(resources.getString(R.string.add_emoticon_loading_null));
                    }
                    Timber.e("mEmoticons = " + emoticons.toString());
                }, RxUtils.IgnoreErrorProcessor);
    }

    @OnClick(R.id.mDelete)
    public void onDelete() {
        // Needs at least one selected item; otherwise only a toast is shown.
        if (hasSelection()) {
            deleteSelected();
        }else{
            ToastUtils.show(R.string.edit_emoticon_toast_null);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The subscription is cancelled so its callbacks cannot run against the views cleared
        // below.
        mBack.setOnClickListener(null);
        if (subscription != null) {
            subscription.unsubscribe();
        }
        subscription = null;
        mBack = null;
        mDelete = null;
        mGoAhead = null;
        mDone = null;
        mRecyclerView = null;
    }

    @OnClick(R.id.mDone)
    public void onDone() {
        // Three cases. No edits closes without a result. Edits with an empty selection are saved.
        // Edits with a pending selection only show a toast, because items selected after the last
        // edit have not been acted on.
        if (changeCount > 0) {
            if (!hasSelection()) {
                saveChanges();
            } else {
                ToastUtils.show(R.string.edit_emoticon_toast_no_action);
            }
        }else {
            finish();
        }
    }

    @OnClick(R.id.mGoAhead)
    public void onGoAhead() {
        if(hasSelection()) {
            moveSelectedFirst();
        }else{
            ToastUtils.show(R.string.edit_emoticon_toast_null);
        }
    }
}
