/*
 * Shows a list of users, given by id, in a RecyclerView and reports a tap on a user to the event
 * bus. The ids arrive through the arguments Bundle and are read in onCreate. bindViews hands them
 * to the presenter, which answers through showUserList, and that refills the adapter.
 * initInjection takes the dependencies and the presenter from the LiveComponent, and it must run
 * before bindViews uses eventBus and presenter.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalvebex.common.base.BaseFragment;
import com.dalvebex.model.user_info.UserInfoModel;
import com.dalvebex.model.user_info.types.BasicUser;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.live.di.LiveComponent;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.adapter.OnlineAdapter;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.l5.AudioStatus;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.n5.FollowListView;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.n5.UserListView;
import com.dalvebex.tongzhuogame.international.utils.VipTextStyle;
import com.dalvebex.tongzhuogame.international.utils.widget.PendantView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class OnlineFragment extends BaseFragment<UserListView, FollowListView> implements UserListView {

    @BindView(R.id.mOnlineRv)
    RecyclerView mOnlineRv;

    @Inject
    EventBus eventBus;
    @Inject
    Resources resources;

    /**
     * Null when the fragment was created without arguments. It is passed to the presenter
     * unchanged.
     */
    ArrayList<Long> userIds;
    private OnlineAdapter adapter;

    /**
     * The list is stored as Serializable under the same key that onCreate reads, so the two must
     * change together.
     */
    public static OnlineFragment newInstance(ArrayList<Long> userIds) {
        OnlineFragment onlineFragment = new OnlineFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("mOnlineUserList", userIds);
        onlineFragment.setArguments(bundle);
        return onlineFragment;
    }

    @NonNull
    @Override
    protected EventBus eventBus() {
        return eventBus;
    }

    @Override
    protected void initInjection() {
        LiveComponent component = componentOf(LiveComponent.class);
        component.inject(this);
        // The presenter is set here from the component, so the loadUserList call in bindViews
        // depends on this having run.
        presenter = component.getRedEnvelopComponent();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_online;
    }

    @Override
    public void showUserList(List<UserInfoModel> userInfoModels) {
        // replaceData swaps the whole list, so the adapter shows only the users from the latest
        // load.
        adapter.replaceData(userInfoModels);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The cast is unchecked. It holds because newInstance stores an ArrayList<Long> under
            // this key.
            userIds = (ArrayList<Long>)bundle.getSerializable("mOnlineUserList");
        }

    }

    /**
     * Inflates a single-user row with no parent and fills in the avatar, pendant, name and VIP
     * styling. It hides the state icon, and a click posts the same KIND_ALTERNATE AudioStatus for
     * that user's uid as a tap on a list row does.
     */
    private View createHeaderView(BasicUser basicUser) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_live_viewers_header, null);
        PendantView mUserAvatarSdv = (PendantView)view.findViewById(R.id.mAvatar);
        TextView mUserNameTv = (TextView)view.findViewById(R.id.mNameTv);
        ImageView mStateIv = (ImageView)view.findViewById(R.id.mStateIv);
        mUserAvatarSdv.setImageURI(basicUser.avatar_url());
        mUserAvatarSdv.setStaticPendantURI(basicUser.pendant_static_decoration_url());
        mUserNameTv.setText(basicUser.username());
        VipTextStyle.setVipStyleWithDefault(mUserNameTv, basicUser.is_vip());
        mStateIv.setVisibility(View.GONE);
        view.setOnClickListener(v -> eventBus.post(new AudioStatus(AudioStatus.KIND_ALTERNATE, basicUser.uid())));
        return view;
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        mOnlineRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Created without data. Rows appear only once showUserList delivers users.
        adapter = new OnlineAdapter(null);
        adapter.bindToRecyclerView(mOnlineRv);
        // The position is looked up in adapter.getData() at click time, so it refers to the list
        // currently shown after any replaceData.
        adapter.setOnItemClickListener((adapter1, view1, position) ->
                eventBus.post(new AudioStatus(AudioStatus.KIND_ALTERNATE, adapter.getData().get(position)
                    .uid())));
        // Called after the adapter is bound, so showUserList has a target even if the presenter
        // answers at once.
        presenter.loadUserList(userIds);
    }
}
