/*
 * Shows feed notices in a RecyclerView backed by FeedNoticeInfoAdapter and forwards row actions to
 * a presenter taken from FeedNoticeComponent. Loading begins in bindViews with presenter.getAll,
 * and the FeedNoticeView methods below update the list. Voice taps in the adapter go to
 * presenter.playVoice or stopVoice, and onVoiceStopped clears the adapter's playing id. Agree and
 * reject taps on group apply rows call the presenter and record a track event carrying the group
 * id and user id.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_notice;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.statistics.TrackParams;

import com.felix.supertoolbar.toolbar.FelixToolbar;
import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.model.feed_notice.FeedNoticeInfo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.feed_notice.contract.FeedNoticePresenter;
import com.dalvebex.tongzhuogame.international.ui.feed_notice.contract.FeedNoticeView;
import com.dalvebex.tongzhuogame.international.ui.feed_notice.di.FeedNoticeComponent;
import com.dalvebex.tongzhuogame.international.utils.widget.EmptyView;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Lists feed notices. showNotices replaces the list, showMoreNotices appends to it, and showLoadAllFooter
 * adds a tap-to-retry footer.
 */
public class FeedNoticeFragment extends BaseFragment<FeedNoticeView, FeedNoticePresenter>
        implements FeedNoticeView, FeedNoticeInfoAdapter.OnNoticeActionListener {

    @Inject
    EventBus mBus;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.mTitleBar)
    FelixToolbar mTitleBar;

    FeedNoticeInfoAdapter adapter;
    EmptyView emptyView;

    boolean showAll;

    public static FeedNoticeFragment newInstance(boolean showAll) {
        FeedNoticeFragment fragment = new FeedNoticeFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("all", showAll);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void showMoreNotices(List<FeedNoticeInfo> notices) {
        // Appends without touching footers or the empty view, so an empty page leaves the list
        // unchanged.
        adapter.addData(notices);
    }

    @Override
    public void showNotices(List<FeedNoticeInfo> notices) {
        // Removes any retry footer left by an earlier showLoadAllFooter, so a successful reload does not
        // keep it.
        adapter.removeAllFooterView();
        adapter.getData().clear();
        adapter.getData().addAll(notices);
        adapter.notifyDataSetChanged();
        // With no rows the adapter displays emptyView, set in bindViews; showEmpty is called only
        // for this case.
        if (notices.isEmpty()) {
            emptyView.showEmpty();
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_feed_notice;
    }

    @Override
    @NonNull
    protected EventBus eventBus() {
        return mBus;
    }

    @Override
    protected void initInjection() {
        // The same component supplies both the mBus field and the presenter.
        FeedNoticeComponent feedNoticeComponent = componentOf(FeedNoticeComponent.class);
        feedNoticeComponent.inject(this);
        presenter = feedNoticeComponent.presenter();
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        // The toolbar's left button closes the whole host activity, not just this fragment.
        mTitleBar.setLeftButtonClickListener(v -> getActivity().finish());
        adapter = new FeedNoticeInfoAdapter(R.layout.feed_notice_item);
        adapter.setActionListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        emptyView = new EmptyView(getContext());
        // emptyView is attached before the adapter is bound to the list, so it is in place for the
        // first showNotices.
        adapter.setEmptyView(emptyView);
        adapter.bindToRecyclerView(mRecyclerView);
        // Loading starts only after adapter and emptyView are set above, since showNotices and
        // showLoadAllFooter use both.
        presenter.getAll();
    }

    @Override
    public void onStopVoice() {
        // Called from a row's voice view when the tapped voice is already the one playing.
        presenter.stopVoice();
    }

    @Override
    public void showLoadAllFooter() {
        // Each call adds one more footer; showNotices removes them all.
        View inflate = View.inflate(getContext(), R.layout.feed_notice_footer, null);
        // Tapping the footer repeats the initial load with getAll.
        inflate.findViewById(R.id.mContent).setOnClickListener(v -> presenter.getAll());
        adapter.addFooterView(inflate);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            showAll = bundle.getBoolean("all");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any voice playback when the screen leaves the foreground.
        presenter.stopVoice();
    }

    @Override
    public void onAgree(FeedNoticeInfo notice) {
        // The adapter switches the row to its agreed look right after this returns.
        presenter.acceptNotice(notice);
        AppLike.getTrackManager().track("group_notice_message_agree_join",
                TrackParams.groupUserParams(notice.group_id(), notice.uid(), null));
    }

    @Override
    public void onVoiceStopped() {
        // Clears the shared playing id, so rows bound afterwards do not restart their animation.
        adapter.resetPlaying();
    }

    @Override
    public void onPlayVoice(String url) {
        // By this point the adapter has already marked this row as playing and started its
        // animation.
        presenter.playVoice(url);
    }

    @Override
    public void onReject(FeedNoticeInfo notice) {
        // As with onAgree, the adapter shows the rejected look after this call returns.
        presenter.ignoreNotice(notice);
        AppLike.getTrackManager().track("group_notice_message_reject_join",
                TrackParams.groupUserParams(notice.group_id(), notice.uid(), null));

    }
}
