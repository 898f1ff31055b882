/*
 * Hosts the country live screens in a single container. It starts with either one country's rooms
 * or the list of all countries, depending on whether a country code was passed. It builds the
 * CountryLiveComponent that both fragments read through getComponent to inject themselves. It also
 * acts as their CountryLiveController: toCountryLive pushes a country page onto the back stack,
 * and popBackStack steps back or closes the activity.
 */
package com.dalvebex.tongzhuogame.international.ui.country_live;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.dalvebex.common.di.HasComponent;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BaseTZActivity;
import com.dalvebex.tongzhuogame.international.ui.country_live.di.CountryLiveComponent;
import com.dalvebex.tongzhuogame.international.ui.country_live.di.CountryLiveComponentBuilder;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class CountryLiveActivity extends BaseTZActivity
        implements HasComponent<CountryLiveComponent>, CountryLiveController {

    @Inject
    EventBus eventBus9;

    private String countryCode;

    private CountryLiveComponent countryLiveComponent;

    public static Intent getInstance() {
        return new Intent(AppLike.getContext(), CountryLiveActivity.class);
    }

    /**
     * The code travels in the country_code extra, which onCreate reads; getInstance() without a
     * code opens the country list instead.
     */
    public static Intent getInstance(String countryCode) {
        Intent intent = new Intent(AppLike.getContext(), CountryLiveActivity.class);
        intent.putExtra("country_code", countryCode);
        return intent;
    }

    @Nullable
    @Override
    protected EventBus getEventBus() {
        return eventBus9;
    }

    @Override
    protected void injectDependencies() {
        // getComponent returns null until this has run, and the fragments' initInjection relies on
        // it.
        countryLiveComponent = CountryLiveComponentBuilder.builder().appComponent(getAppComponent()).build();
        countryLiveComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_view);
        countryCode = getIntent().getStringExtra("country_code");
        // After recreation the FragmentManager restores the earlier fragments, so a fragment is
        // added only on a fresh start; otherwise the page would be stacked twice.
        if (savedInstanceState == null) {
            if (!TextUtils.isEmpty(countryCode)) {
                safeCommit(getSupportFragmentManager().beginTransaction()
                        .add(R.id.content_view, CountryLiveFragment.newInstance(countryCode), "CountryLiveFragment"));
            } else {
                safeCommit(getSupportFragmentManager().beginTransaction()
                        .add(R.id.content_view, new AllCountriesFragment(), "AllCountriesFragment"));
            }
        }
    }

    @Override
    public CountryLiveComponent getComponent() {
        return countryLiveComponent;
    }

    @Override
    public void popBackStack() {
        // When there is nothing to pop, as for the first fragment added in onCreate, the activity
        // finishes instead.
        if (!getSupportFragmentManager().popBackStackImmediate()) {
            finish();
        }
    }

    @Override
    public void toCountryLive(String code) {
        // The transaction is added to the back stack, so popBackStack or the back key returns to
        // the country list underneath; the last two animations run when the page is popped.
        safeCommit(getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.base_in_from_left, R.anim.base_out_from_left, R.anim.base_hold, R.anim.base_out_from_left)
                .add(R.id.content_view, CountryLiveFragment.newInstance(code), "CountryLiveFragment")
                .addToBackStack("CountryLiveFragment"));
    }
}
