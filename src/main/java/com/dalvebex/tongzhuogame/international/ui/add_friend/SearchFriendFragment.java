/*
 * Lets the user search for another user by id or phone, list the matches, open a profile and
 * follow a match. Typing shows a tappable "search for" hint. The search runs on a hint tap or the
 * keyboard search action and goes to the presenter, which answers through showUsers,
 * showEmptyState, updateUser or onUserFollowFailed. Text passed in through newInstanceWithText is
 * put in the field and searched at once, while an empty start opens the keyboard. The search type
 * recorded from the latest results is passed along when opening a profile and when following.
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
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.common.utils.display.KeyboardUtils;
import com.dalvebex.common.views.SimpleTextWatcher;
import com.dalvebex.model.user_info.UserInfoModel;
import com.dalvebex.model.user_info.types.Friend;
import com.dalvebex.model.user_info.types.NonFriend;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.add_friend.adapter.UserListAdapter;
import com.dalvebex.tongzhuogame.international.ui.add_friend.contract.UserSearchPresenter;
import com.dalvebex.tongzhuogame.international.ui.add_friend.contract.UserSearchView;
import com.dalvebex.tongzhuogame.international.ui.add_friend.di.AddFriendComponent;
import com.dalvebex.tongzhuogame.international.ui.add_friend.model.SelectableUser;
import com.dalvebex.tongzhuogame.international.ui.profile.ProfileActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class SearchFriendFragment extends BaseFragment<UserSearchView, UserSearchPresenter>
        implements UserSearchView, UserFollowListener {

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

    @Inject
    EventBus mEventBus;

    /**
     * Set from the fragment arguments in onCreate; null when the fragment is created with
     * newInstance.
     */
    String searchText;
    AddFriendController mController;
    UserListAdapter mAdapter;
    /**
     * The adapter holds this same list, so showUsers and updateUser edit it in place.
     */
    List<SelectableUser> users = new ArrayList<>();
    Resources mResources;
    /**
     * Loaded once in bindViews and placed before the typed text in the hint.
     */
    String mSearchHintPrefix;

    /**
     * Becomes "search_pretty" when the first result's pretty id equals the query, otherwise
     * "search". It is sent with profile opens and follows.
     */
    private String mSearchType = "search";

    public final static String TAG = "SearchFriendFragment";

    public static SearchFriendFragment newInstanceWithText(String text) {
        SearchFriendFragment fragment = new SearchFriendFragment();
        Bundle args = new Bundle();
        args.putString("searchText", text);
        fragment.setArguments(args);
        return fragment;
    }

    public static SearchFriendFragment newInstance() {
        return new SearchFriendFragment();
    }

    private void performSearch() {
        String text = mEditText.getText().toString();
        // Empty text skips the presenter call but still hides the hint, the no-result label and
        // the keyboard.
        if (!TextUtils.isEmpty(text)) {
            String myId = AppLike.selfInfo().id();
            String myPhone = AppLike.selfInfo().phone();
            // Compares the trimmed query with the user's own id and phone. For example, typing "
            // 1234 " when the own id is "1234" shows a tip and returns, leaving the hint and
            // keyboard as they were.
            if (TextUtils.equals(myId, text.trim()) || TextUtils.equals(myPhone, text.trim())) {
                ToastUtils.showShort(R.string.add_friend_myself_tip);
                return;
            }
            presenter.searchUser(text.trim());
        }
        mTvSearchHint.setVisibility(View.GONE);
        mNoResultTV.setVisibility(View.GONE);
        KeyboardUtils.hideKeyboard(mEditText);
    }

    @Override
    public void onUserFollowFailed() {
        stopProgress(false);
    }
    @Override
    public void showEmptyState() {
        // Hides the list and shows the no-result label; a later text change hides the label again.
        mRecyclerView.setVisibility(View.GONE);
        mNoResultTV.setVisibility(View.VISIBLE);
    }

    @NonNull
    @Override
    protected EventBus eventBus() {
        return mEventBus;
    }

    @Override
    protected void initInjection() {
        AddFriendComponent component = componentOf(AddFriendComponent.class);
        component.inject(SearchFriendFragment.this);
        presenter = component.searchFriendPresenter();
    }

    @Override
    protected void releaseHolders() {
        super.releaseHolders();
        mCloseImage.setOnClickListener(null);
        // Listeners are removed before the views are dropped, so they no longer reference this
        // fragment.
        mTvSearchHint.setOnClickListener(null);
        mCloseImage = null;
        mEditText = null;
        mTvSearchHint = null;
        mRecyclerView = null;
        mResources = null;
        mNoResultTV = null;
        mController = null;
        mAdapter = null;
        // Clearing also empties the list still held by the adapter.
        if (users != null) {
            users.clear();
            users = null;
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_search_friend;
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        mResources = getResources();
        mSearchHintPrefix = mResources.getString(R.string.add_friend_search);

        // The adapter and listeners are set up before any argument text is applied, so the text
        // watcher and performSearch below find bound views.
        mAdapter = new UserListAdapter(R.layout.item_search_friend, users, mResources);
        mAdapter.setListener(this);
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            long uid = users.get(position).getUserInfo().uid();
            startActivity(ProfileActivity.newInstance(uid, mSearchType, mSearchType));
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);

        mEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Any edit hides old results and the no-result label, so a result list is only
                // visible right after a search. With prefix P and typed "abc", the hint reads P
                // followed by abc.
                mNoResultTV.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(s)) {
                    String content = mSearchHintPrefix + s.toString();
                    mTvSearchHint.setText(content);
                    mTvSearchHint.setVisibility(View.VISIBLE);
                } else {
                    mTvSearchHint.setVisibility(View.GONE);
                }
            }
        });
        // Returning false leaves the default editor action handling in place.
        mEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch();
            }
            return false;
        });
        // Only when there is no prefilled text is the keyboard raised, after 400ms. The null check
        // covers views released before the delay ends.
        if (TextUtils.isEmpty(searchText)) {
            mEditText.postDelayed(() -> {
                if (mEditText != null) KeyboardUtils.showKeyboard(mEditText);
            }, 400);
        }
        mCloseImage.setOnClickListener(v -> {
            // With a blank field the close button hides the keyboard and goes back; otherwise it
            // only clears the query and hides the hint and list.
            if (TextUtils.isEmpty(mEditText.getText().toString().trim())) {
                KeyboardUtils.hideKeyboard(mEditText);
                mController.popBack();
            } else {
                mEditText.setText("");
                mTvSearchHint.setVisibility(View.GONE);
                mTvSearchHint.setText("");
                mRecyclerView.setVisibility(View.GONE);
            }
        });
        mTvSearchHint.setOnClickListener(v -> performSearch());
        // Setting the text fires the text watcher first; then the cursor moves to the end and the
        // search runs.
        if (!TextUtils.isEmpty(searchText)) {
            mEditText.setText(searchText);
            mEditText.setSelection(searchText.length());
            performSearch();
        }
    }

    @Override
    public void showUsers(List<SelectableUser> users) {
        // An empty result leaves mSearchType from the previous search unchanged.
        if (!users.isEmpty()) {
            UserInfoModel userInfo = users.get(0).getUserInfo();
            // Results that are not Friend are cast to NonFriend to read the pretty id.
            String prettyId = userInfo instanceof Friend ? ((Friend) userInfo).pretty_id()
                    : ((NonFriend) userInfo).pretty_id();
            String searchText = mEditText.getText().toString().trim();
            // Example: query "888" with a first result whose pretty id is "888" gives
            // "search_pretty". An empty pretty id always gives "search".
            if (!TextUtils.isEmpty(prettyId) && TextUtils.equals(prettyId, searchText)) {
                mSearchType = "search_pretty";
            } else {
                mSearchType = "search";
            }
        }
        // Replaces the contents of the adapter's list rather than swapping the list reference.
        this.users.clear();
        this.users.addAll(users);
        mAdapter.notifyDataSetChanged();
        mNoResultTV.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must implement AddFriendController, checked at attach as in the add-friend
        // list.
        if (activity instanceof AddFriendController) {
            mController = (AddFriendController) activity;
        } else {
            throw new IllegalStateException("Parent activity must implement AddFriendController.");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            searchText = bundle.getString("searchText");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-runs the search whenever the fragment resumes with text in the field, refreshing the
        // results shown.
        String content = mEditText.getText().toString().trim();
        if (!TextUtils.isEmpty(content)) {
            performSearch();
        }
    }

    @Override
    public void updateUser(int position, SelectableUser user) {
        // Called after a successful follow: closes the progress dialog and replaces the row at
        // position with the updated user.
        stopProgress(true);
        this.users.set(position, user);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onUserFollowed(int position, UserInfoModel userInfoModel) {
        // The progress dialog stays up until updateUser or onUserFollowFailed closes it.
        showProgress();
        presenter.followUser(position, userInfoModel, mSearchType);
    }

}
