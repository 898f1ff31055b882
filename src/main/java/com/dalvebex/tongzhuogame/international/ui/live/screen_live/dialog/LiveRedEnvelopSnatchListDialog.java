/*
 * Shows who grabbed a red envelope, in a bottom-anchored, full-height list. The envelope id
 * travels in the arguments written by newInstance and read in onCreate. initView binds the
 * adapter, enables profile taps only for viewers who are not the host, starts the load and records
 * an exposure event. The load fetches the envelope details first to set the adapter's display
 * mode, then fetches the grab list and fills the rows and the two summary labels.
 */
package com.dalvebex.tongzhuogame.international.ui.live.screen_live.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.statistics.TrackParams;

import com.dalvebex.common.base.BaseDialogFragment;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.red_envelopes.RedEnvelopeSnatchList;
import com.dalvebex.model.red_envelopes.RedEnvelopesApi;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.live.di.LiveComponent;
import com.dalvebex.tongzhuogame.international.ui.live.screen_live.dialog.adapter.LiveRedEnvelopeSnatchListAdapter;
import com.dalvebex.tongzhuogame.international.ui.profile.ProfileActivity;

import java.util.List;

import javax.inject.Inject;

public class LiveRedEnvelopSnatchListDialog extends BaseDialogFragment {

    @BindView(R.id.mPepleCount)
    TextView mPepleCount;
    @BindView(R.id.mRedenvelopCount)
    TextView mRedenvelopCount;

    @BindView(R.id.mViewersRv)
    RecyclerView mViewersRv;

    /**
     * Starts empty; loadSnatchList replaces its data once the list arrives.
     */
    LiveRedEnvelopeSnatchListAdapter adapter;
    @Inject
    RedEnvelopesApi redEnvelopesApi;
    /**
     * Read from the arguments in onCreate; stays 0 if none were given.
     */
    long envelopeId;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_redenvelope_snatch_list;
    }

    @Override
    protected int getDialogHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected void onPostInit() {

    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getDialogWidth() {
        return DensityUtils.dp2px(410);
    }

    @Override
    protected void initInjector() {
        getComponent(LiveComponent.class).inject(this);
    }

    @Override
    protected void initView(View rootView) {
        mViewersRv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new LiveRedEnvelopeSnatchListAdapter(null);
        adapter.bindToRecyclerView(mViewersRv);
        // Profile taps are wired only when the local user is not the host.
        if (!AppLike.isLiver()) {
            adapter.setOnItemClickListener((quickAdapter, view, position) -> {
                // Opens the profile of the tapped row's uid, passing the same source tag twice.
                startActivity(ProfileActivity.newInstance(
                        adapter.getData().get(position).uid(),
                        "room_red", "room_red"));
            });
        }

        loadSnatchList();
        // Fires on every initView, whether or not the load succeeds.
        AppLike.getTrackManager().track("got_packet_name_list_expose", TrackParams.create(envelopeId, "room"));
    }

    private void loadSnatchList() {
        // The list request starts only after the detail request emits, so if the details fail, no
        // list is fetched and the error goes to NetErrorProcessor.
        addSubscription(redEnvelopesApi.getRedEnvelopesInfo(envelopeId)
                .doOnNext(redEnvelopesDetailInfo -> {
                    // Sets the snatch type before the rows arrive, so replaceData renders them in
                    // the mode for the envelope's status.
                    adapter.setSnatchType(redEnvelopesDetailInfo.status());
                })
                .flatMap(redEnvelopesDetailInfo -> redEnvelopesApi.getSnatchRedEnvelopeList(envelopeId))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(redEnvelopeSnatchList -> {
                    List<RedEnvelopeSnatchList.SnatchUser> snatchUsers = redEnvelopeSnatchList.snatch_list();
                    // replaceData swaps out any earlier rows instead of appending.
                    adapter.replaceData(snatchUsers);
                    mPepleCount.setText(getContext().getResources().getString(R.string.redenvelope_snatch_count, redEnvelopeSnatchList.snatch_info().count()));
                    // One format takes two values: the coin amount and the total count from
                    // snatch_info.
                    mRedenvelopCount.setText(getContext().getResources().getString(R.string.red_envelope_coin_amount, redEnvelopeSnatchList.snatch_info().coin_amount(), redEnvelopeSnatchList.snatch_info().total_count()));
                }, RxUtils.NetErrorProcessor));
    }

    @OnClick(R.id.mBackIv)
    public void onBackClick() {
        dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            envelopeId = bundle.getLong("mEnvelopeId");
        }
    }


    /**
     * The key written here must match the one onCreate reads.
     */
    public static LiveRedEnvelopSnatchListDialog newInstance(long envelopeId) {
        LiveRedEnvelopSnatchListDialog alert = new LiveRedEnvelopSnatchListDialog();
        Bundle bundle = new Bundle();
        bundle.putLong("mEnvelopeId", envelopeId);
        alert.setArguments(bundle);
        return alert;
    }
}
