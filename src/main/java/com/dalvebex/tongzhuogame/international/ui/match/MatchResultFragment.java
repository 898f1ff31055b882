/*
 * Shows the current user's avatar beside the matched user's, and offers to open a chat with that
 * user or to go back and match again. The matched user arrives as a parcelable argument that
 * onCreate reads. bindViews and onChatClick both use it, so onCreate must run before either.
 * Rematch only finishes the host activity.
 */
package com.dalvebex.tongzhuogame.international.ui.match;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.common.utils.statusbar.StatusBarUtils;
import com.dalvebex.model.user_info.types.BasicUser;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.IMConversationMessagesActivity;
import com.dalvebex.tongzhuogame.international.ui.match.di.MatchComponent;
import com.dalvebex.tongzhuogame.international.ui.match.presenter.MatchActivityPresenter;
import com.dalvebex.tongzhuogame.international.ui.match.presenter.MatchActivityView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class MatchResultFragment extends BaseFragment<MatchActivityView, MatchActivityPresenter> {

    public static final String FRAGMENT_TAG = "MatchResultFragment";

    @Inject
    EventBus mBus;

    @BindView(R.id.mIvAvatarLeft)
    SimpleDraweeView mIvAvatarLeft;

    @BindView(R.id.mIvAvatarRight)
    SimpleDraweeView mIvAvatarRight;

    /**
     * Set in onCreate from the arguments; it stays null if the fragment was created without
     * newInstance.
     */
    private BasicUser matchUser;

    private void initStatusBar() {
        StatusBarUtils.init(getActivity());
    }

    /**
     * The user is stored in the arguments rather than a field, so it survives the fragment being
     * recreated.
     */
    public static MatchResultFragment newInstance(BasicUser fromUser) {
        MatchResultFragment matchResultFragment = new MatchResultFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(MatchResultActivity.MATCH_USER, fromUser);
        matchResultFragment.setArguments(bundle);
        return matchResultFragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_match_result;
    }

    @NonNull
    @Override
    protected EventBus eventBus() {
        return mBus;
    }

    @Override
    protected void initInjection() {
        MatchComponent matchComponent = componentOf(MatchComponent.class);
        matchComponent.inject(this);
        // The presenter comes from the component; this fragment calls none of its methods itself.
        presenter = matchComponent.getMatchPresenter();
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        initStatusBar();
        // Both avatars are requested at size 350 through ImageUrlUtils; the left one comes from
        // AppLike.selfInfo().
        mIvAvatarLeft.setImageURI(
                Uri.parse(ImageUrlUtils.getResizedUrl(AppLike.selfInfo().avatar_url(), 350)));
        mIvAvatarRight.setImageURI(
                Uri.parse(ImageUrlUtils.getResizedUrl(matchUser.avatar_url(), 350)));
    }

    @OnClick(R.id.mTvChat)
    public void onChatClick() {
        // Opens the conversation keyed by the matched uid as a string, with source label
        // match_card. CLEAR_TOP reuses a conversation activity already in the task and closes any
        // activities above it.
        startActivity(IMConversationMessagesActivity.getInstance(String.valueOf(matchUser.uid()),
                matchUser.username(), matchUser.avatar_url(), "", "match_card", false)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before bindViews uses matchUser.
        matchUser = getArguments().getParcelable(MatchResultActivity.MATCH_USER);
    }

    @OnClick(R.id.mTvRematch)
    public void onRematchClick() {
        // Finishing the activity returns to whatever screen started it.
        getActivity().finish();
    }
}
