/*
 * Shows a searchable country list that the user picks a dialing code from. bindViews sets up the
 * RecyclerView, adapter and sticky-header decoration, then calls presenter.sendCode;
 * showCountryList later refills the list that the adapter and decoration hold by reference. Typing
 * or the search IME action scrolls to the first country whose name contains the query, or shows a
 * no-result label. Tapping a row posts its CountryBean on the EventBus, where
 * ForgotPasswordFragment.onCountryCodeEvent receives it, then pops back through the host
 * LoginNavigator.
 */
package com.dalvebex.tongzhuogame.international.ui.login;

import android.app.Activity;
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
import butterknife.OnClick;

import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.common.utils.display.KeyboardUtils;
import com.dalvebex.common.views.SimpleTextWatcher;
import com.dalvebex.model.utils.CountryBean;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.login.adapter.CountryCodeAdapter;
import com.dalvebex.tongzhuogame.international.ui.login.contract.CountryCodeView;
import com.dalvebex.tongzhuogame.international.ui.login.contract.SendCodePresenter;
import com.dalvebex.tongzhuogame.international.ui.login.di.LoginComponent;
import com.dalvebex.tongzhuogame.international.utils.widget.StickyHeaderDecoration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class CountryCodeFragment extends BaseFragment<CountryCodeView, SendCodePresenter> implements CountryCodeView {

    public final static String TAG = "CountryCodeFragment";

    @BindView(R.id.mRvCountryCode)
    RecyclerView mRvCountryCode;

    @BindView(R.id.mEditText)
    EditText mEditText;
    @BindView(R.id.mClear)
    ImageView mClear;

    @BindView(R.id.mNoResultTV)
    TextView mNoResultTV;

    /**
     * The same list instance is handed to the adapter, so it must be changed in place rather than
     * reassigned.
     */
    List<CountryBean> countries = new ArrayList<>();

    private CountryCodeAdapter adapter;
    private LinearLayoutManager layoutManager;

    /**
     * Maps the first list position of each initial letter to that letter, and is shared by
     * reference with StickyHeaderDecoration; insertion order follows list order.
     */
    private LinkedHashMap<Integer, String> sectionHeaders = new LinkedHashMap<>();

    @Inject
    EventBus eventBus;

    LoginNavigator loginController;

    private void searchCountry() {

        boolean flag = false;

        // The query is trimmed and matched case-insensitively as a substring, so "ger" stops at an
        // earlier "Algeria" before reaching "Germany".
        String tempString = mEditText.getText().toString().trim();
        int listSize = countries.size();
        for (int i = 0; i < listSize; i++) {
            String name = countries.get(i).name();
            if (name.toLowerCase().contains(tempString.toLowerCase())) {
                mRvCountryCode.scrollToPosition(i);
                flag = true;
                break;
            }
        }

        // The no-result label shows only when no name contains the query.
        mNoResultTV.setVisibility(flag ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showCountryList(List<CountryBean> countryList) {

        // Clearing and refilling keeps the instance that the adapter holds.
        countries.clear();
        countries.addAll(countryList);

        sectionHeaders.clear();
        for (int i = 0; i < countries.size(); i++) {
            // The header letter is the first character of the name, so an empty name would throw
            // StringIndexOutOfBoundsException.
            String section = String.valueOf(countries.get(i).name().charAt(0));
            // Only the first index per letter is kept; for example, names starting A, A, A, B
            // yield {0: "A", 3: "B"}. Letters are compared case-sensitively.
            if (!sectionHeaders.containsValue(section)) {
                sectionHeaders.put(i, section);
            }
        }
        // A full refresh is needed because the whole list may have been replaced.
        adapter.notifyDataSetChanged();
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
        // Takes the presenter from getEditProfilePresenterProvider on the login component.
        presenter = loginComponent.getEditProfilePresenterProvider();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement LoginNavigator, or attach fails with a
        // RuntimeException.
        if (activity instanceof LoginNavigator) {
            loginController = ((LoginNavigator) activity);
        } else {
            throw new RuntimeException(activity.getClass().getSimpleName() + " must implement LoginController");
        }
    }

    @OnClick(R.id.mIvBack)
    public void onBackCick() {
        KeyboardUtils.hideKeyboard(mEditText);
        loginController.popBackStack();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        loginController = null;
    }

    @Override
    protected void bindViews(View rootView) {
        super.bindViews(rootView);

        layoutManager = new LinearLayoutManager(getActivity());
        mRvCountryCode.setLayoutManager(layoutManager);
        // The decoration receives the header map now, while it is still empty, and sees later
        // updates because the map is shared.
        mRvCountryCode.addItemDecoration(new StickyHeaderDecoration(getActivity(), sectionHeaders));

        adapter = new CountryCodeAdapter(R.layout.ui_country_code_item, countries);
        adapter.openLoadAnimation();
        mRvCountryCode.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            KeyboardUtils.hideKeyboard(mEditText);
            // Positions beyond the list are ignored, so nothing is posted or popped for them.
            if (position < countries.size()) {
                eventBus.post(countries.get(position));
                loginController.popBackStack();
            }
        });

        // Called only after the adapter exists, because showCountryList calls notifyDataSetChanged
        // on it.
        presenter.sendCode();

        mEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Hidden on every edit; only searchCountry shows it again, so empty text leaves it
                // hidden.
                mNoResultTV.setVisibility(View.GONE);
                // An empty query hides the clear icon and skips the search, so the list stays at
                // its last scroll position.
                if (!TextUtils.isEmpty(s)) {
                    mClear.setVisibility(View.VISIBLE);
                    searchCountry();
                } else {
                    mClear.setVisibility(View.GONE);
                }
            }
        });

        mEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchCountry();
                KeyboardUtils.hideKeyboard(mEditText);
            }
            // Returning false leaves default editor-action handling in place.
            return false;
        });

        mClear.setOnClickListener(v -> {
            // Clearing the text also fires the watcher, which hides the no-result label.
            mEditText.setText("");
            mClear.setVisibility(View.GONE);
        });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_country_code;
    }
}
