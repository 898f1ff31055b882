package lib.shared.app.data.vip.manager;

import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.model.vip.VipApi;
import com.dalvebex.model.vip.VipInfo;
import com.dalvebex.tongzhuogame.international.app.AppLike;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.schedulers.Schedulers;
import timber.log.Timber;

/**
 * The signed-in user's VIP state: asks the server for it and keeps the cached self in step.
 */
@Singleton
public class VipManager {

    private final VipApi vipApi;
    private final UserRepo userRepo;

    @Inject
    public VipManager(VipApi vipApi, UserRepo userRepo) {
        this.vipApi = vipApi;
        this.userRepo = userRepo;
    }

    /**
     * Loads the VIP status and, when it arrives, reloads the user (its is_vip flag) into the cached
     * self.
     */
    public Observable<VipInfo> loadVipInfo() {
        return vipApi.getVipInfo()
                .doOnNext(info -> userRepo.refreshSelf(AppLike.selfUid())
                        .subscribe(self -> AppLike.getInstance().updateBasicInfo(self), Timber::w));
    }

    public void initVip() {
        refreshVip();
    }

    public void refreshVip() {
        loadVipInfo().subscribeOn(Schedulers.io()).subscribe(info -> { }, Timber::w);
    }
}
