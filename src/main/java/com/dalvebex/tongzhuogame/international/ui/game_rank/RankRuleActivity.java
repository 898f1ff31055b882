/*
 * Shows one string resource, passed by id in the launching Intent, under a toolbar whose left
 * button closes the screen. The activity supplies no event bus and injects nothing.
 */
package com.dalvebex.tongzhuogame.international.ui.game_rank;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.felix.supertoolbar.toolbar.FelixToolbar;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.base.BaseTZActivity;

import org.greenrobot.eventbus.EventBus;

public class RankRuleActivity extends BaseTZActivity {


    @BindView(R.id.mTitleBar)
    FelixToolbar mTitleBar;
    @BindView(R.id.mContent)
    TextView mContentView;
    private int resId ;

    @Nullable
    @Override
    protected EventBus getEventBus() {
        return null;
    }

    @Override
    protected void injectDependencies() {

    }

    private void initTitleBar() {
        mTitleBar.setLeftButtonClickListener(v -> finish());
    }

    /**
     * Builds the launch Intent; onCreate reads the id back under the same "resId" key.
     */
    public static Intent getInstance(Context context, int resId){
        Intent intent = new Intent(context, RankRuleActivity.class);
        intent.putExtra("resId", resId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rank_rule);
        // Views must be bound before initTitleBar uses mTitleBar.
        ButterKnife.bind(this);
        initTitleBar();
        Intent intent = getIntent();
        if (intent != null) {
            resId = intent.getIntExtra("resId", 0);
            // A missing extra reads as 0, and any id that is not positive leaves the layout's own
            // text in place.
            if (resId > 0) {
                mContentView.setText(resId);
            }
        }

    }
}
