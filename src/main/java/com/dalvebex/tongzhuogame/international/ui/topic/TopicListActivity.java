/*
 * Hosts one TopicListFragment and tells it whether the list was opened to pick a topic. The
 * one-argument newIntent opens browse mode; with forResult true the fragment returns the tapped
 * topic to the caller instead of opening its detail.
 */
package com.dalvebex.tongzhuogame.international.ui.topic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dalvebex.common.di.HasComponent;
import com.dalvebex.common.utils.statusbar.StatusBarUtils;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.topic.di.TopicComponent;

public class TopicListActivity extends BaseTopicActivity implements HasComponent<TopicComponent> {

    public static Intent newIntent(Context context) {
        return newIntent(context, false);
    }

    public static Intent newIntent(Context context, boolean forResult) {
        Intent intent = new Intent(context, TopicListActivity.class);
        intent.putExtra(FOR_RESULT, forResult);
        return intent;
    }

    /**
     * Extra key; the fragment stores the flag under the same literal "for_result" in its own
     * arguments.
     */
    public static final String FOR_RESULT = "for_result";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_view);
        // Added only on first creation, since a recreated activity gets its fragment back from the
        // fragment manager.
        if (savedInstanceState == null) {
            safeCommit(getSupportFragmentManager().beginTransaction().add(android.R.id.content, TopicListFragment.newInstance(getIntent().getBooleanExtra(FOR_RESULT, false)), "TopicListFragment"));
        }
        StatusBarUtils.setupStatusBar(this);
    }

}
