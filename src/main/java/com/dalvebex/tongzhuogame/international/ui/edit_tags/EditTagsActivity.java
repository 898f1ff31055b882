/*
 * Hosts the tag-editing screen. getInstance packs the user's current tags into an Intent, and
 * onCreate reads them back and places an EditTagsFragment carrying them into the content
 * container. injectDependencies builds the EditTagsComponent once and keeps it, so the fragment
 * can fetch that same component through getComponent.
 */
package com.dalvebex.tongzhuogame.international.ui.edit_tags;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dalvebex.common.di.HasComponent;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BaseTZActivity;
import com.dalvebex.tongzhuogame.international.ui.edit_tags.di.EditTagsComponent;
import com.dalvebex.tongzhuogame.international.ui.edit_tags.di.EditTagsComponentImpl;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class EditTagsActivity extends BaseTZActivity implements HasComponent<EditTagsComponent> {
    ArrayList<String> mUserTags;
    @Inject
    EventBus mBus;
    private EditTagsComponent mComponent;

    /**
     * The "userTags" key must match the one read back in onCreate.
     */
    public static Intent getInstance(ArrayList<String> tags) {
        Intent intent = new Intent(AppLike.getContext(), EditTagsActivity.class);
        intent.putExtra("userTags", tags);
        return intent;
    }

    @Nullable
    @Override
    protected EventBus getEventBus() {
        return mBus;
    }

    @Override
    protected void injectDependencies() {
        // Built from the app-level component; mComponent stays null until this runs, so
        // getComponent returns null before injection.
        mComponent = EditTagsComponentImpl.newBuilder().appComponent(getAppComponent()).build();
        mComponent.injectActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_view);
        mUserTags = getIntent().getStringArrayListExtra("userTags");
        // Only on a first launch: after recreation the fragment manager restores the existing
        // fragment, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            safeCommit(getSupportFragmentManager().beginTransaction().add(R.id.content_view, EditTagsFragment.newInstance(mUserTags), "EditTagsFragment"));
        }
    }

    @Override
    public EditTagsComponent getComponent() {
        return mComponent;
    }
}
