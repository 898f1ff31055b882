/*
 * Hosts the red envelope screens. It picks, from its launching Intent, either the sending form or
 * the detail view for one envelope, and adds it full screen. It also builds the dependency
 * component that both fragments reach through HasComponent. The two static getInstance overloads
 * build the matching Intents: the first carries group identifiers for sending, and the second
 * carries a target page and an envelope id for the detail view.
 */
package com.dalvebex.tongzhuogame.international.ui.im_red_envelope;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dalvebex.common.di.HasComponent;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BaseTZActivity;
import com.dalvebex.tongzhuogame.international.ui.im_red_envelope.di.DaggerRedEnvelopeComponent;
import com.dalvebex.tongzhuogame.international.ui.im_red_envelope.di.RedEnvelopeComponent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class IMRedEnvelopeActivity extends BaseTZActivity implements HasComponent<RedEnvelopeComponent> {
    @Inject
    EventBus eventBus;

    private RedEnvelopeComponent component;
    /**
     * Values of the "target_page" extra; any value other than TARGET_SEND opens the detail
     * fragment.
     */
    public static final int TARGET_SEND = 0;
    public static final int TARGET_DETAIL = 1;
    int targetPage;
    String imGroupId;
    long groupId;
    long envelopeId;

    @Override
    @Nullable
    protected EventBus getEventBus() {
        return eventBus;
    }

    @Override
    protected void injectDependencies() {
        // The component is built before the fragments ask for it through getComponent, and it is
        // kept in a field so both fragments inject from the same instance.
        component = DaggerRedEnvelopeComponent.builder().appComponent(getAppComponent()).build();
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // An Intent from the first getInstance overload has no "target_page", so it falls back to
        // TARGET_SEND. Missing numeric extras read as 0 and a missing group id reads as null.
        targetPage = intent.getIntExtra("target_page", TARGET_SEND);
        imGroupId = intent.getStringExtra("mImGroupId");
        groupId = intent.getLongExtra("group_id", 0);
        envelopeId = intent.getLongExtra("envelopeId", 0);

        // On recreation the fragment manager restores the fragment it already added, so adding
        // again here would stack a second copy over it.
        if (savedInstanceState == null) {
            if (targetPage == TARGET_SEND) {
                safeCommit(getSupportFragmentManager().beginTransaction()
                        .add(android.R.id.content,
                                SendRedEnvelopeFragment.newInstance(imGroupId, groupId),
                                "SendRedEnvelopeFragment"));
            } else {
                safeCommit(getSupportFragmentManager().beginTransaction()
                        .add(android.R.id.content,
                                RedEnvelopeDetailFragment.newInstance(envelopeId),
                                "RedEnvelopeDetailFragment"));
            }
        }
    }

    @Override
    public RedEnvelopeComponent getComponent() {
        return component;
    }

    /**
     * Sending form Intent; the fragment later receives imGroupId and groupId from its arguments.
     */
    public static Intent getInstance(String imGroupId, long groupId) {
        Intent intent = new Intent(AppLike.getContext(), IMRedEnvelopeActivity.class);
        intent.putExtra("mImGroupId", imGroupId);
        intent.putExtra("group_id", groupId);
        return intent;
    }

    /**
     * Passing TARGET_DETAIL opens the detail view for envelopeId. Passing TARGET_SEND opens the
     * sending form with a null IM group id and group id 0, because this overload sets neither.
     */
    public static Intent getInstance(int targetPage, long envelopeId) {
        Intent intent = new Intent(AppLike.getContext(), IMRedEnvelopeActivity.class);
        intent.putExtra("target_page", targetPage);
        intent.putExtra("envelopeId", envelopeId);
        return intent;
    }
}
