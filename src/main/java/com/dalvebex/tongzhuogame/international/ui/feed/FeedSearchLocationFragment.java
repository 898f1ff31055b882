/*
 * Lets the user type a place name for a feed post, and manages a search hint, a result list and a
 * no-result message around that input. bindViews wires the input: each text change hides the
 * results and rebuilds the hint from the typed text. A search action on the keyboard or a tap on
 * the hint resets the search state. Dependencies are injected through FeedComponent, and the
 * hosting activity must implement FeedNavigator, which the close button uses to leave the screen.
 */
package com.dalvebex.tongzhuogame.international.ui.feed;

import android.Manifest;
import android.app.Activity;
import android.content.res.Resources;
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

import com.tbruyelle.rxpermissions.RxPermissions;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.common.utils.display.KeyboardUtils;
import com.dalvebex.common.views.SimpleTextWatcher;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.base.BaseTZFragment;
import com.dalvebex.tongzhuogame.international.ui.feed.adapter.SearchLocationAdapter;
import com.dalvebex.tongzhuogame.international.ui.feed.di.FeedComponent;
import com.dalvebex.tongzhuogame.international.utils.PermissionSettings;
import com.dalvebex.tongzhuogame.international.utils.location.LocationChangedEvent;
import com.dalvebex.tongzhuogame.international.utils.location.LocationHelper;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;

public class FeedSearchLocationFragment extends BaseTZFragment
{
    @Inject
    EventBus eventBus;

    @BindView(R.id.mCloseImage)
    ImageView mCloseImage; // 关闭按钮

    @BindView(R.id.mEditText)
    EditText mEditText; // 编辑框

    @BindView(R.id.mTvSearchHint)
    TextView mTvSearchHint; // 搜索提示文字

    @BindView(R.id.mLocationRv)
    RecyclerView mLocationRv;

    @BindView(R.id.mNoResultTV)
    TextView mNoResultTV;

    @Inject
    Resources resources;

    @Inject
    LocationHelper locationManager;

    private SearchLocationAdapter locationAdapter;

    private FeedNavigator host;

    /**
     * resetSearch returns this to 1 each time a new search starts.
     */
    private int page = 1;
    private static final int PAGE_SIZE = 20;
    private static final int REQUEST_TIMEOUT_MS = 30000;
    private static final String LOCATION_CATEGORY_CODES = "050000|060000|080000|110000|120000|140000|170000";

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_feed_search_location;
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);

        //输入框
        mEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Any edit makes the shown results stale, so the no-result message and the result
                // list are both hidden before the hint is rebuilt.
                mNoResultTV.setVisibility(View.GONE); //隐藏无结果通知
                mLocationRv.setVisibility(View.GONE); //隐藏搜索结果
                // Input that is only whitespace counts as empty and hides the hint. Otherwise the
                // hint is the search label followed by the text exactly as typed, so "  cafe"
                // keeps its two leading spaces.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    String hint = resources.getString(R.string.add_friend_search) + s.toString();
                    mTvSearchHint.setText(hint);
                    mTvSearchHint.setVisibility(View.VISIBLE);
                } else {
                    mTvSearchHint.setVisibility(View.GONE);
                }
            }
        });

        // Only the search action is handled. Returning false leaves the event unconsumed, so the
        // editor's default handling still runs.
        mEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                resetSearch();
            }
            return false;
        });
        // The keyboard is shown 400 ms later. The null check covers views being unbound in the
        // meantime, since unbind sets mEditText to null.
        mEditText.postDelayed(() -> {
                  if (mEditText != null)
                    KeyboardUtils.showKeyboard(mEditText);
        }, 400);

        //搜索关闭/返回按钮
        mCloseImage.setOnClickListener(v -> {
            // When the field is empty or only whitespace, the button leaves the screen. When it
            // holds text, the button only clears the search and stays.
            if (TextUtils.isEmpty(mEditText.getText().toString().trim())) {
                KeyboardUtils.hideKeyboard(mEditText);
                host.popBackStack();
            } else {
                // Setting empty text also fires the text watcher above, which additionally hides
                // the no-result message.
                mEditText.setText("");
                mTvSearchHint.setVisibility(View.GONE);
                mTvSearchHint.setText("");
                mLocationRv.setVisibility(View.GONE); //隐藏搜索结果
            }
        });
        mTvSearchHint.setOnClickListener(v -> {
            resetSearch();
        });

        // 定位列表
        mLocationRv.setLayoutManager(new LinearLayoutManager(getContext()));
         // 定位列表适配器
        locationAdapter = new SearchLocationAdapter(null);
        locationAdapter.openLoadAnimation();
        locationAdapter.bindToRecyclerView(mLocationRv);
        locationAdapter.setOnItemClickListener((adapter, view1, position) -> {
        });
        locationAdapter.setOnLoadMoreListener(() -> {
        }, mLocationRv);
    }


    /**
     * 重置搜索结果
     */
    private void resetSearch() {
        // Hides the hint, the no-result message and the keyboard, but leaves the result list's
        // visibility as it was.
        page = 1;
        mTvSearchHint.setVisibility(View.GONE);
        mNoResultTV.setVisibility(View.GONE);
        KeyboardUtils.hideKeyboard(mEditText);
    }

    @NonNull
    @Override
    protected EventBus eventBus() {
        return eventBus;
    }

    @Override
    protected void initInjection()
    {
        FeedComponent component = componentOf(FeedComponent.class);
        component.inject(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the hosting activity does not implement FeedNavigator. The
        // close button relies on host to pop the back stack.
        host = (FeedNavigator) activity;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationChanged(LocationChangedEvent locationChangedEvent)
    {
        // Unregisters on the first event delivered, so later location changes no longer reach this
        // fragment.
        eventBus.unregister(this);
    }

    /**
     * 请求定位权限
     */
    private void requestLocationPermission() {
        // RxPermissions emits true only when both permissions are granted. On false, a dialog
        // pointing the user to settings is shown, and errors go to RxUtils.IgnoreErrorProcessor.
        addSubscription(
                new RxPermissions(getActivity()).request(Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION)
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(granted -> {
                            if(!granted) {
                                PermissionSettings.showGoSettingDialog(getActivity(), R.string.permission_location_request_fail, getChildFragmentManager());
                            }
                        }, RxUtils.IgnoreErrorProcessor)
        );
    }
}
