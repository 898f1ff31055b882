/*
 * Shows the red envelope badge in a live viewer screen from a ViewStub inflated on first use. The
 * badge reads its data from the hosting BasicViewerFragment's fields: it is hidden with no
 * envelope, offers a tap tip when one can be snatched, and otherwise shows the coin amount and
 * time left. Tapping it opens OpenRedenvelopFragment for logged-in users, and dismissing that
 * dialog reloads the follow state for the room's user.
 */
package com.dalvebex.tongzhuogame.international.ui.live.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvebex.common.base.BaseItemHolder;
import com.dalvebex.common.utils.datetime.DateTimeUtils;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.BasicViewerFragment;
import com.dalvebex.tongzhuogame.international.ui.live.screen_live.dialog.OpenRedenvelopFragment;
import com.dalvebex.tongzhuogame.international.utils.widget.VoiceUserInfoCarFragment;

public class RedEnvelopViewHolder extends BaseItemHolder {

    @BindView(R.id.mRedEnvelopesStub)
    ViewStub mRedEnvelopesStub;

    private View envelopView;
    private TextView timeTextView;
    private TextView contentTextView;
    private OpenRedenvelopFragment openEnvelopFragment;
    private VoiceUserInfoCarFragment.VoiceCardListener carListener;

    private BasicViewerFragment viewerFragment;
    /**
     * Taken from the fragment at construction; Fragment.getContext returns null while the fragment
     * is not attached.
     */
    private Context context;

    public RedEnvelopViewHolder(BasicViewerFragment voiceRoomFragment, View itemView) {
        super(itemView);
        this.viewerFragment = voiceRoomFragment;
        this.context = viewerFragment.getContext();
    }

    private void openEnvelope() {
        // Built from the fragment's current room id and envelope details, so each opening uses the
        // values held at tap time.
        openEnvelopFragment = OpenRedenvelopFragment.newInstance(viewerFragment.roomInfo.uid(), viewerFragment.redEnvelopesDetailInfo);
        openEnvelopFragment.setVoiceCardListener(carListener);
        openEnvelopFragment.setDismissListener(() ->
                viewerFragment.loadFollowState(viewerFragment.roomInfo.user().uid()));
        // Shown in the viewer fragment's child FragmentManager, so its lifetime follows that
        // fragment.
        openEnvelopFragment.show(viewerFragment.getChildFragmentManager(), "OpenRedenvelopFragmentAutoBundle");
    }

    public void inflate() {
        // ViewStub can be inflated only once, so later calls reuse the view and just refresh it.
        if (envelopView != null) {
            refresh();
            return;
        }
        envelopView = mRedEnvelopesStub.inflate();
        timeTextView = (TextView) envelopView.findViewById(R.id.mTimeTv);
        contentTextView = (TextView) envelopView.findViewById(R.id.mContent);
        refresh();
    }

    public void openIfLoggedIn() {
        if (AppLike.isLogin()) {
            // Not logged in does nothing; a dialog that is still added is not opened a second
            // time.
            if (openEnvelopFragment == null || !openEnvelopFragment.isAdded()) {
                openEnvelope();
            }
        }
    }

    public void refresh() {
        // Before inflate has run there is no view to update, so the call is ignored.
        if (envelopView == null) return;

        if (viewerFragment.redEnvelopesDetailInfo == null) {
            // INVISIBLE keeps the badge's layout space while no envelope exists.
            envelopView.setVisibility(View.INVISIBLE);
        } else {
            envelopView.setVisibility(View.VISIBLE);
            if (viewerFragment.redEnvelopesDetailInfo.can_be_snatched()) {
                contentTextView.setText(context.getString(R.string.red_envelop_click_tip));
                timeTextView.setVisibility(View.INVISIBLE);
            } else {
                timeTextView.setVisibility(View.VISIBLE);
                contentTextView.setText(viewerFragment.getResources()
                        .getString(R.string.redenvelopes_conis_text, viewerFragment.redEnvelopesDetailInfo.coin_amount()));
                // Time left is the seconds from now to snatch_at, fixed when refresh runs; 90 s
                // ahead passes 90 to formatDurationCoarse, and refresh must be called again to
                // update it.
                timeTextView.setText(viewerFragment.getString(R.string.unpack_time,
                        DateTimeUtils.formatDurationCoarse(org.threeten.bp.temporal.ChronoUnit.SECONDS.between(org.threeten.bp.ZonedDateTime.now(), viewerFragment.redEnvelopesDetailInfo.snatch_at()))));
            }

            // Listener is set again on each refresh; the tap checks the envelope again, since it
            // may have been cleared after this refresh.
            envelopView.setOnClickListener(v ->
                    viewerFragment.runSafely(() -> {
                        if (viewerFragment.redEnvelopesDetailInfo != null) {
                            openIfLoggedIn();
                        }
                    })
            );
        }
    }

    /**
     * Read when the dialog is built, so set it before a tap for the dialog to receive it.
     */
    public void setCarListener(VoiceUserInfoCarFragment.VoiceCardListener carListener) {
        this.carListener = carListener;
    }
}
