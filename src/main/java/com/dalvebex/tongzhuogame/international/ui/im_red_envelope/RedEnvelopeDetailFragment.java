/*
 * Shows one red envelope: who sent it, its message, what the current user got from it, and the
 * list of users who took a share. onCreate reads the envelope id from the arguments, and bindViews
 * then sets up the toolbar and list and asks the presenter to load the detail. The presenter
 * replies through showDetailInfo, which fills the header, inflates a result view and sets the list
 * mode. It also replies through showSnatchList, which fills the totals and replaces the list data.
 */
package com.dalvebex.tongzhuogame.international.ui.im_red_envelope;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.felix.supertoolbar.toolbar.FelixToolbar;
import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.common.utils.statusbar.StatusBarUtils;
import com.dalvebex.model.red_envelopes.RedEnvelopeSnatchList;
import com.dalvebex.model.red_envelopes.RedEnvelopesDetailInfo;
import com.dalvebex.model.red_envelopes.RedEnvelopesSnatchResult;
import com.dalvebex.model.user_info.UserInfoModel;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.im_red_envelope.mvp.RedEnvelopeDetailPresenter;
import com.dalvebex.tongzhuogame.international.ui.im_red_envelope.mvp.RedEnvelopeDetailView;
import com.dalvebex.tongzhuogame.international.ui.im_red_envelope.adapter.RedEnvelopeReceivedAdapter;
import com.dalvebex.tongzhuogame.international.ui.im_red_envelope.di.RedEnvelopeComponent;
import com.dalvebex.tongzhuogame.international.ui.profile.ProfileActivity;
import com.dalvebex.tongzhuogame.international.ui.top_up.TopUpActivity;
import com.dalvebex.tongzhuogame.international.utils.TextEllipsis;
import com.dalvebex.tongzhuogame.international.utils.widget.PendantView;

import app.statistics.TrackParams;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class RedEnvelopeDetailFragment extends BaseFragment<RedEnvelopeDetailView, RedEnvelopeDetailPresenter> implements RedEnvelopeDetailView {
    @Inject
    EventBus eventBus;
    @Inject
    Resources resources;
    /**
     * Read from the "mEnvelopeId" argument in onCreate; it stays 0 when no arguments were set.
     */
    long envelopeId;

    @BindView(R.id.mTitleBar)
    FelixToolbar mTitleBar;
    @BindView(R.id.mSenderPendant)
    PendantView mSenderPendant;
    @BindView(R.id.mSenderAvatar)
    SimpleDraweeView mSenderAvatar;
    @BindView(R.id.mSenderName)
    TextView mSenderName;
    @BindView(R.id.mRedEnvelopeDescTv)
    TextView mRedEnvelopeDescTv;
    @BindView(R.id.mResultVs)
    ViewStub mResultVs;
    @BindView(R.id.mReceivedCountTv)
    TextView mReceivedCountTv;
    @BindView(R.id.mAllBeanCountTv)
    TextView mAllBeanCountTv;
    @BindView(R.id.mReceivedRv)
    RecyclerView mReceivedRv;

    private RedEnvelopeReceivedAdapter receivedAdapter;

    public static RedEnvelopeDetailFragment newInstance(long envelopeId) {
        RedEnvelopeDetailFragment fragment = new RedEnvelopeDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("mEnvelopeId", envelopeId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    protected EventBus eventBus() {
        return eventBus;
    }

    @Override
    protected void initInjection() {
        // The component comes from the host activity, so this fragment depends on being inside
        // IMRedEnvelopeActivity or another holder of RedEnvelopeComponent.
        RedEnvelopeComponent component = componentOf(RedEnvelopeComponent.class);
        component.inject(this);
        presenter = component.detailPresenter();
    }

    public void adjustTitleBar() {
        StatusBarUtils.adjustToolbar(getActivity(), mTitleBar);
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        adjustTitleBar();

        mTitleBar.setLeftButtonClickListener(v -> getActivity().finish());

        mReceivedRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with no data; rows arrive later through replaceData in
        // showSnatchList.
        receivedAdapter = new RedEnvelopeReceivedAdapter(null);
        receivedAdapter.bindToRecyclerView(mReceivedRv);

        // Opens the profile of the user in the tapped row, using the adapter's current data at
        // that position.
        receivedAdapter.setOnItemClickListener((adapter, view1, position) -> {
            startActivity(ProfileActivity.newInstance(receivedAdapter.getData().get(position).uid(), "group_red",
                    "group_red"));
        });

        // Loading starts from the id that onCreate stored, and an exposure event is tracked for
        // that same id.
        presenter.loadDetail(envelopeId);
        AppLike.getTrackManager().track("got_packet_name_list_expose", TrackParams.forEnvelope(envelopeId, "group"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Fragments built by newInstance always carry arguments; this check only guards against
        // construction by other paths.
        if (bundle != null) {
            envelopeId = bundle.getLong("mEnvelopeId");
        }
    }

    @Override
    public void showDetailInfo(RedEnvelopesDetailInfo info) {
        UserInfoModel user = info.user();

        mSenderPendant.setPendantURI(user.pendant_decoration_url());
        // The avatar URL is resized to 50dp converted to pixels, so the image request matches the
        // on-screen size.
        mSenderAvatar.setImageURI(ImageUrlUtils.resize(user.avatar_url(), DensityUtils.dp2px(50)));

        // The username is shortened by TextEllipsis.ellipsize with a limit of 10 before it goes
        // into the sender name format string.
        mSenderName.setText(getString(R.string.red_envelope_sender_name_text, TextEllipsis.ellipsize(user.username(), 10)));
        mRedEnvelopeDescTv.setText(info.content());

        RedEnvelopesSnatchResult result = info.snatch_record();
        // A snatch record means the user got a share: the stub becomes the coin view showing
        // coin_amount, and its money text opens top-up.
        if (result != null) {
            mResultVs.setLayoutResource(R.layout.layout_red_envelope_got_beans);
            View inflate = mResultVs.inflate();
            TextView mBeanTv = inflate.findViewById(R.id.mBeanTv);
            TextView mMoneyTv = inflate.findViewById(R.id.mMoneyTv);

            mBeanTv.setText(String.valueOf(result.coin_amount()));
            mMoneyTv.setOnClickListener(v -> {
                Intent intent = TopUpActivity.newIntent(getContext());
                startActivity(intent);
            });

        } else if (info.status() != 0) {
            mResultVs.setLayoutResource(R.layout.layout_red_envelope_null);
            TextView inflate = (TextView) mResultVs.inflate();
            if (info.status() == 2) {
                inflate.setText(R.string.red_envelope_expires);
            }
        }
        // The list mode follows the envelope status whichever branch above ran.
        receivedAdapter.setMode(info.status());
    }

    @Override
    public void showSnatchList(RedEnvelopeSnatchList records) {
        RedEnvelopeSnatchList.SnatchInfo snatchInfo = records.snatch_info();
        // The count fills one format string, and coin_amount and total_count fill the second one,
        // in that order.
        mReceivedCountTv.setText(getString(R.string.red_envelope_snatch_amount, snatchInfo.count()));
        mAllBeanCountTv.setText(getString(R.string.red_envelope_coin_amount, snatchInfo.coin_amount(),
                snatchInfo.total_count()));
        List<RedEnvelopeSnatchList.SnatchUser> users = records.snatch_list();

        receivedAdapter.replaceData(users);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_red_envelope_detail;
    }
}
