/*
 * Hosts a single TopicDetailListFragment for the topic passed in its intent. newIntent stores the
 * TopicInfo as a parcelable extra, and onCreate reads it back and builds the fragment from it.
 */
package com.dalvebex.tongzhuogame.international.ui.topic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dalvebex.common.di.HasComponent;
import com.dalvebex.model.topic.TopicInfo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.topic.di.TopicComponent;

public class TopicDetailListActivity extends BaseTopicActivity implements HasComponent<TopicComponent> {
    public static final String KEY_TOPIC_INFO = "topic_info";

    private TopicInfo topicInfo;

    public static Intent newIntent(Context context, TopicInfo info) {
        Intent intent = new Intent(context, TopicDetailListActivity.class);
        intent.putExtra(KEY_TOPIC_INFO, info);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_view);
        // Expects the intent to carry extras, as one built by newIntent does.
        topicInfo = getIntent().getExtras().getParcelable(KEY_TOPIC_INFO);
        // Added only on first creation: after recreation the fragment manager restores the
        // existing fragment, so adding again would stack a second copy.
        if (savedInstanceState == null) {
            safeCommit(getSupportFragmentManager()
                    .beginTransaction()
                    .add(android.R.id.content, TopicDetailListFragment.newInstance(topicInfo), TopicDetailListFragment.FRAGMENT_TAG));
        }
    }
}
