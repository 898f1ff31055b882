/*
 * Lets the user search for groups and open a chosen one. Typing shows a hint made of
 * searchHintPrefix plus the text. Tapping that hint or the keyboard's search action calls
 * performSearch, which sends the trimmed text to the GroupSearchPresenter. The presenter answers
 * through showGroups or showEmptyState, which fill the groups list the SearchGroupAdapter shares.
 * The host activity must implement AddFriendController, and releaseHolders drops view and list
 * references.
 */
package com.dalvebex.tongzhuogame.international.ui.add_friend;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.common.utils.display.KeyboardUtils;
import com.dalvebex.common.views.SimpleTextWatcher;
import com.dalvebex.model.group.GroupInfo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.add_friend.FollowListener.FriendSourceTags;
import com.dalvebex.tongzhuogame.international.ui.add_friend.adapter.SearchGroupAdapter;
import com.dalvebex.tongzhuogame.international.ui.add_friend.contract.GroupSearchPresenter;
import com.dalvebex.tongzhuogame.international.ui.add_friend.contract.GroupSearchView;
import com.dalvebex.tongzhuogame.international.ui.add_friend.di.AddFriendComponent;
import com.dalvebex.tongzhuogame.international.ui.group_introduction.GroupIntroductionActivity;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.IMConversationMessagesActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import app.core.log.Logger;

public class SearchGroupFragment extends BaseFragment<GroupSearchView, GroupSearchPresenter>
        implements GroupSearchView, GroupSelectListener {

    @Inject
    EventBus eventBus;

    @BindView(R.id.mEditText)
    EditText mEditText;

    @BindView(R.id.mCloseImage)
    ImageView mCloseImage;

    @BindView(R.id.mTvSearchHint)
    TextView mTvSearchHint;

    @BindView(R.id.mNoResultTV)
    TextView mNoResultTV;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    Resources resources;

    SearchGroupAdapter adapter;

    /**
     * The same list object is handed to the adapter in bindViews, so showGroups refills it in
     * place instead of replacing it.
     */
    List<GroupInfo> groups = new ArrayList<>();

    String searchText, searchHintPrefix;

    AddFriendController controller;

    /**
     * Stores text in the arguments under searchText. onCreate reads it back so bindViews can
     * prefill the box and run the search.
     */
    public static SearchGroupFragment newInstanceWithText(String text) {
        SearchGroupFragment searchGroupFragment = new SearchGroupFragment();
        Bundle bundle = new Bundle();
        bundle.putString("searchText", text);
        searchGroupFragment.setArguments(bundle);
        return searchGroupFragment;
    }

    public static SearchGroupFragment newInstance() {
        return new SearchGroupFragment();
    }

    /**
     * Empty text skips the presenter call but still hides the hint, the no-result label and the
     * keyboard. Text of only spaces passes the check and is sent as an empty string after trim.
     */
    private void performSearch() {
        String searchTxt = mEditText.getText().toString();
        if (!TextUtils.isEmpty(searchTxt)) {
            presenter.searchGroups(searchTxt.trim());
        }
        mTvSearchHint.setVisibility(View.GONE);
        mNoResultTV.setVisibility(View.GONE);
        KeyboardUtils.hideKeyboard(mEditText);
    }

    @Override
    public void showEmptyState() {
        Logger.log("noResult");
        stopProgress(false);
        mRecyclerView.setVisibility(View.GONE);
        mNoResultTV.setVisibility(View.VISIBLE);
    }

    @Override
    @NonNull
    protected EventBus eventBus() {
        return eventBus;
    }

    @Override
    public void onJoinGroupFailed() {
        stopProgress(false);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_search_friend;
    }

    @Override
    protected void initInjection() {
        // Fills the injected eventBus field, then takes the presenter from the same
        // AddFriendComponent.
        AddFriendComponent component = componentOf(AddFriendComponent.class);
        component.inject(this);
        presenter = component.searchGroupPresenter();
    }

    @Override
    protected void releaseHolders() {
        // Detaches the click listeners before nulling the views they touch, and clears the shared
        // groups list before dropping it. Callbacks still pending after this must check for null,
        // as the delayed keyboard task does.
        super.releaseHolders();
        mCloseImage.setOnClickListener(null);
        mTvSearchHint.setOnClickListener(null);
        mCloseImage = null;
        mEditText = null;
        mTvSearchHint = null;
        mRecyclerView = null;
        resources = null;
        mNoResultTV = null;
        controller = null;
        adapter = null;
        if (groups != null) {
            groups.clear();
            groups = null;
        }
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);

        resources = getResources();
        searchHintPrefix = resources.getString(R.string.add_friend_search);
        // The adapter is built around groups itself, so later changes to that list show after
        // notifyDataSetChanged.
        adapter = new SearchGroupAdapter(R.layout.item_search_group, groups);
        adapter.setListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(adapter);
        mEditText.setHint(R.string.hint_search_group);
        mEditText.addTextChangedListener(new SimpleTextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Every edit hides old results. Non-empty text shows searchHintPrefix followed by
                // the typed text, and empty text hides the hint.
                mNoResultTV.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(s)) {
                    String hint = searchHintPrefix + s.toString();
                    mTvSearchHint.setText(hint);
                    mTvSearchHint.setVisibility(View.VISIBLE);
                } else {
                    mTvSearchHint.setVisibility(View.GONE);
                }
            }
        });
        mEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch();
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs after the search.
            return false;
        });
        // The keyboard opens only when no preset text was given, after a 400 ms delay. The null
        // check covers views released before the delay ends.
        if (TextUtils.isEmpty(searchText)) {
            mEditText.postDelayed(() -> {
                if (mEditText != null) {
                    KeyboardUtils.showKeyboard(mEditText);
                }
            }, 400);
        }
        mCloseImage.setOnClickListener(v -> {
            // With blank text the close button leaves through the controller. Otherwise it clears
            // the text, which also fires the watcher, and hides the hint and the results.
            if (TextUtils.isEmpty(mEditText.getText().toString().trim())) {
                KeyboardUtils.hideKeyboard(mEditText);
                controller.popBack();
            } else {
                mEditText.setText("");
                mTvSearchHint.setVisibility(View.GONE);
                mTvSearchHint.setText("");
                mRecyclerView.setVisibility(View.GONE);
            }
        });
        mTvSearchHint.setOnClickListener(v -> performSearch());
        // Prefilled text is set after the listeners, so the watcher runs first. The cursor then
        // moves to the end, and performSearch hides the hint the watcher showed.
        if (!TextUtils.isEmpty(searchText)) {
            mEditText.setText(searchText);
            mEditText.setSelection(searchText.length());
            performSearch();
        }
    }

    @Override
    public void openGroupIntroduction(long groupId) {
        startActivity(GroupIntroductionActivity.getInstance(groupId, FriendSourceTags.SEARCH));
    }

    @Override
    public void onGroupSelected(GroupInfo groupInfo) {
        openGroupIntroduction(groupInfo.group_id());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails fast when the host activity does not implement AddFriendController, since the
        // close button calls controller.popBack.
        if (activity instanceof AddFriendController) {
            controller = (AddFriendController) activity;
        } else {
            throw new IllegalStateException("Parent activity must implement AddFriendController.");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Instances made by newInstance have no arguments, so searchText stays null and bindViews
        // treats it as empty.
        Bundle bundle = getArguments();
        if (bundle != null) {
            searchText = bundle.getString("searchText");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reruns the search on each resume while the box holds non-blank text, so results are
        // fetched again on returning to this screen.
        if (!TextUtils.isEmpty(mEditText.getText().toString().trim())) {
            performSearch();
        }
    }

    @Override
    public void showGroups(List<GroupInfo> groupInfos) {
        Logger.log("showUsers");
        // Replaces the shared list's contents and shows the list. The no-result label is hidden in
        // case an earlier search showed it.
        groups.clear();
        groups.addAll(groupInfos);
        adapter.notifyDataSetChanged();
        mNoResultTV.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGroupJoined(GroupInfo groupInfo) {
        // After a successful join, opens the group's conversation and finishes the host activity.
        stopProgress(true);
        startActivity(IMConversationMessagesActivity.getInstance(groupInfo.im_group_id(), groupInfo.name(),
                groupInfo.icon_url(), true));
        getActivity().finish();
    }
}
