/*
 * Loads the country list for the device locale off the main thread and hands it, sorted by name,
 * to the attached CountryCodeView. sendCode reads a locale-specific file, parses it with the
 * injected Gson, sorts it, and delivers it through a subscription registered with addSubscription.
 * getEventBus gives BaseEventPresenter the injected bus.
 */
package com.dalvebex.tongzhuogame.international.ui.login;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.dalvebex.common.di.PerActivity;
import com.dalvebex.common.utils.file.FileUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.utils.CountryBean;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.login.contract.CountryCodeView;
import com.dalvebex.tongzhuogame.international.ui.login.contract.SendCodePresenter;
import com.dalvebex.tongzhuogame.international.utils.LocaleUtils;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

@PerActivity
public class CountryCodePresenter extends BaseEventPresenter<CountryCodeView> implements SendCodePresenter {

    private final EventBus bus;
    private final Gson gson;

    @Inject
    CountryCodePresenter(EventBus eventBus, Gson gson) {
        this.bus = eventBus;
        this.gson = gson;
    }

    @NonNull
    @Override
    protected EventBus getEventBus() {
        return bus;
    }

    @Override
    public void sendCode() {
        // takeUntil checks isViewDetached on each emitted list and completes the stream once it is
        // true. Read, parse or sort failures go to IgnoreErrorProcessor, so in that case the view
        // receives no list at all.
        addSubscription(
                Observable.fromCallable(() -> {
                    // The file name is derived from the device locale, so each locale reads its
                    // own list file.
                    String fileContent = FileUtils.readFileContent(LocaleUtils.localeToFileName(AppLike.getInstance().getDeviceLocale()));
                    // Gson needs the TypeToken subclass to know the element type. With a raw
                    // List.class the elements would come back as generic maps, not CountryBean.
                    List<CountryBean> countryBeans = gson.fromJson(fileContent, new CountryBeanListToken(this).getType());
                    // Sorts in place with plain String.compareTo, which orders by UTF-16 code unit
                    // rather than locale collation. For example, "Zambia" sorts before "albania".
                    Collections.sort(countryBeans, (bean1, bean2) -> bean1.name().compareTo(bean2.name()));
                    return countryBeans;
                })
                        .compose(RxUtils.rxSchedulerHelper())
                        .takeUntil(l -> isViewDetached())
                        .subscribe(countryBeans -> getView().showCountryList(countryBeans), RxUtils.IgnoreErrorProcessor)
        );
    }
}
