/*
 * Host activity for RelationshipFragment. It reads the starting tab from its intent and builds a
 * relationship component. It exposes that component through HasComponent so the fragment can
 * inject itself from it. The fragment is added only on a fresh start, because after recreation the
 * fragment manager restores it.
 */
package com.dalvebex.tongzhuogame.international.ui.relationship;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dalvebex.common.di.HasComponent;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.base.BaseTZActivity;
import com.dalvebex.tongzhuogame.international.ui.relationship.di.DaggerRelationshipComponent;
import com.dalvebex.tongzhuogame.international.ui.relationship.di.RelationshipComponent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class RelationshipActivity extends BaseTZActivity implements HasComponent<RelationshipComponent> {

    @Inject
    EventBus eventBus;

    /**
     * Starting tab index read from the intent and handed to the fragment; it is 0 when the extra
     * is absent.
     */
    int position;

    private RelationshipComponent component;

    private void restoreBigTopNotify() {
        position = getIntent().getIntExtra("position", 0);
    }

    /**
     * Builds the launch intent; the position stored here is read back under the same "position"
     * key.
     */
    public static Intent newInstance(Context context, int position) {
        Intent intent = new Intent(context, RelationshipActivity.class);
        intent.putExtra("position", position);
        return intent;
    }

    @Nullable
    @Override
    protected EventBus getEventBus() {
        return eventBus;
    }

    @Override
    protected void injectDependencies() {
        component = DaggerRelationshipComponent.builder().appComponent(getAppComponent()).build();
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_view);
        restoreBigTopNotify();
        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            RelationshipFragment fragment = RelationshipFragment.newInstance(position);
            safeCommit(getSupportFragmentManager().beginTransaction().add(R.id.content_view, fragment, "RelationshipFragment"));
        }
    }

    @Override
    public RelationshipComponent getComponent() {
        return component;
    }
}
