/*
 * Presents region choices and saves the user's location. updateLocation splits a region key on
 * underscores into up to three parts (province, city, district), sends them through UserRepo on an
 * io thread, stores the returned Self app-wide and hides the view's loading state. loadLocation
 * fetches the child regions of a code and finds which child matches the current selection at that
 * level. It removes the match from the list and hands the rest, plus the match, to the view. Both
 * methods register their subscription with addSubscription, and every view call here is guarded by
 * isViewAttached.
 */
package com.dalvebex.tongzhuogame.international.ui.edit_profile;

import androidx.core.util.Pair;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.location.Region;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.location.RegionRepository;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.region.adapter.SelectedRegion;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.contract.LocationEditContract;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.contract.LocationEditView;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.schedulers.Schedulers;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class LocationEditPresenter extends BaseEventPresenter<LocationEditView> implements LocationEditContract {

    private final EventBus eventBus;
    private final UserRepo userRepo;
    private final RegionRepository locationRepo;

    @Inject
    LocationEditPresenter(EventBus bus, UserRepo userRepo, RegionRepository locationRepo) {
        this.eventBus = bus;
        this.userRepo = userRepo;
        this.locationRepo = locationRepo;

    }

    @NonNull
    @Override
    protected EventBus getEventBus() {
        return eventBus;
    }

    @Override
    public void updateLocation(Region region) {
        // defer moves key parsing into the subscription. The split therefore runs on the io
        // scheduler, and a bad key arrives as onError instead of throwing out of updateLocation.
        addSubscription(Observable.defer(() -> {
            // Example: key "11_01_05" gives province 11, city 01, district 05. Key "11" gives
            // province 11 with empty city and district.
            String[] codes = region.getKey().split("_");
            String province, city, district;
            switch (codes.length) {
                case 1:
                    province = codes[0];
                    city = "";
                    district = "";
                    break;
                case 2:
                    province = codes[0];
                    city = codes[1];
                    district = "";
                    break;
                case 3:
                    province = codes[0];
                    city = codes[1];
                    district = codes[2];
                    break;
                // Keys with more than three parts, or a key made only of underscores (which splits
                // to an empty array), end here. The exception reaches the error callback below,
                // which hides loading and passes it to NetErrorProcessor.
                default:
                    throw new IllegalArgumentException("Bad location code: " + region.getKey());
            }
            // AppLike.selfUid() is read on the io thread at subscription time, not when
            // updateLocation is called.
            return userRepo.updateLocation(AppLike.selfUid(), province, city, district, "");
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(self -> {
                    // The returned Self is stored app-wide even if the view has detached; only the
                    // view call is guarded.
                    AppLike.getInstance().updateBasicInfo(self);
                    if (isViewAttached()) {
                        getView().hideLocationLoading();
                    }
                }, throwable -> {
                    if (isViewAttached()) {
                        getView().hideLocationLoading();
                    }
                    RxUtils.NetErrorProcessor.call(throwable);
                }));
    }

    @Override
    public void loadLocation(String code, Region selected) {
        // Each emitted list passes through two map steps on the io thread. The first pairs the
        // children with the selected region at their level, and the second drops that region from
        // the list.
        addSubscription(locationRepo.getChildRegions(code)
                .map(new Func1<List<Region>, Pair<List<Region>, SelectedRegion>>() {
                    @Override
                    public Pair<List<Region>, SelectedRegion> call(List<Region> regions) {
                        // With no selection or no children there is nothing to match, so the
                        // second element stays null and the list passes through unchanged.
                        if (selected == null || regions.isEmpty()) {
                            timber.log.Timber.d("getLocations, null; locations.isEmpty =" + regions.isEmpty(), new Object[0]);
                            return Pair.create(regions, null);
                        } else {
                            timber.log.Timber.d("getLocations, not null", new Object[0]);
                            // The first child's part count is taken as the level of the whole
                            // list.
                            switch (regions.get(0).getPartCount()) {
                                case 1:
                                    // At province level the selection's first part is looked up,
                                    // so "11_01_05" gives "11". toBlocking().first() waits on the
                                    // current io thread and throws NoSuchElementException if
                                    // getRegion emits nothing. That error ends in
                                    // IgnoreErrorProcessor.
                                    String provinceCode = selected.getKey().split("_")[0];
                                    return Pair.create(regions, SelectedRegion.fromRegion(
                                            locationRepo.getRegion(provinceCode).toBlocking().first()));
                                case 2:
                                    // City level applies only when the selection key starts with
                                    // code and has at least two parts. For example, code "11" with
                                    // selection "11_01_05" looks up "11_01"; any other selection
                                    // yields no match.
                                    if (selected.getKey().startsWith(code) && selected.getPartCount() >= 2) {
                                        String[] codes = selected.getKey().split("_");
                                        String cityCode = codes[0] + "_" + codes[1];
                                        return Pair.create(regions, SelectedRegion.fromRegion(locationRepo.getRegion(cityCode).toBlocking().first()));
                                    } else {
                                        return Pair.create(regions, null);
                                    }
                                // Children at district level or deeper never get a match.
                                default:
                                    return Pair.create(regions, null);
                            }
                        }
                    }
                })
                .map(pair -> {
                    // Without a match the pair goes to the view unchanged.
                    if (pair.second == null) {
                        return pair;
                    } else {
                        // Keeps every child whose key differs from the match's key, so the
                        // selected region appears only as the pair's second element.
                        // TextUtils.equals treats two nulls as equal.
                        List<Region> unselected =
                                Observable.from(pair.first)
                                        .filter(region -> !TextUtils.equals(region.getKey(), pair.second.getKey()))
                                        .toList()
                                        .toBlocking()
                                        .first();
                        return Pair.create(unselected, pair.second);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pair -> {
                    // The view gets the remaining list and the match, which may be null. Errors
                    // anywhere in the chain are passed to IgnoreErrorProcessor instead of reaching
                    // the view.
                    if (isViewAttached()) {
                        getView().showLocationResults(pair.first, pair.second);
                    }
                }, RxUtils.IgnoreErrorProcessor));
    }
}
