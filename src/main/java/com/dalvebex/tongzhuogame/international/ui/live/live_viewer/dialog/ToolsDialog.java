/*
 * Shows a bottom sheet of room tools in a four-column grid and reports the tapped tool to a
 * listener. The caller passes the room to the constructor and may set the lock state and the
 * listener. When the view is built, initViews picks the tools based on whether the current user
 * owns the room and binds them to a ToolAdapter. Any tap dismisses the dialog.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalvebex.common.base.BaseDialogFragment;
import com.dalvebex.model.game_live.RoomInfo;
import com.dalvebex.model.prop.ToolInfo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.adapter.ToolAdapter;

import java.util.ArrayList;
import java.util.List;

public class ToolsDialog extends BaseDialogFragment {

    @BindView(R.id.mRvTools)
    RecyclerView mRvTools;

    private RoomInfo roomInfo;
    private OnToolClickListener toolClickListener;
    private ToolAdapter toolAdapter;

    /**
     * Read only in initViews to pick the lock or unlock label and icon, so calling setLocked later
     * does not change a list already shown.
     */
    private boolean locked;

    public ToolsDialog(RoomInfo roomInfo) {
        super();
        this.roomInfo = roomInfo;
    }

    /**
     * Used by the framework when the dialog is recreated; the room is not kept, so the dialog
     * closes itself.
     */
    public ToolsDialog() {
        super();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_voice_chat_tools;
    }

    @Override
    protected int getHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected void onViewReady() {

    }

    @Override
    protected void initViews(View rootView) {
        // Returns before any adapter is set up, so the RecyclerView stays empty while the dialog
        // closes.
        if (roomInfo == null) {
            dismissDialog();
            return;
        }
        mRvTools.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // Capacity 5 matches the owner's full list; a non-owner gets only the invite tool.
        List<ToolInfo> tools = new ArrayList<>(5);
        // Room owner gets the configuration, background, lock and moments tools
        if (AppLike.isMyself(roomInfo.uid())) {
            tools.add(ToolInfo.create(0,
                    getString(R.string.voice_chat_room_config), R.drawable.ic_voice_chat_config));
            tools.add(ToolInfo.create(1,
                    getString(R.string.voice_chat_tool_background), R.drawable.ic_voice_chat_background));
        }
        tools.add(ToolInfo.create(2,
                getString(R.string.invite_text), R.drawable.ic_voice_chat_invite));
        if (AppLike.isMyself(roomInfo.uid())) {
            tools.add(ToolInfo.create(4,
                    locked ? getString(R.string.room_unlock_text) : getString(R.string.room_lock_text),
                    locked ? R.drawable.ic_voice_chat_unlock : R.drawable.ic_voice_chat_lock));
            tools.add(ToolInfo.create(7,
                    getString(R.string.feed_title), R.drawable.ic_voice_chat_moments));
        }
        toolAdapter = new ToolAdapter(tools);
        toolAdapter.bindToRecyclerView(mRvTools);
        toolAdapter.setOnItemClickListener((adapter, view, position) -> {
            ToolInfo item = (ToolInfo) adapter.getItem(position);
            if (toolClickListener != null && item != null) {
                // The listener gets the list position, not the id given to ToolInfo.create: invite
                // is position 2 for the owner but 0 for others, and lock is position 3 while its
                // id is 4.
                toolClickListener.onToolClick(position, item);
            }
            // Dismisses on every tap, even when no listener is set or the item is null.
            dismissDialog();
        });
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected void onDismissed() {
    }

    @Override
    protected int getAnimStyle() {
        return R.style.bottom_dialog_anim;
    }

    public void setToolClickListener(OnToolClickListener toolClickListener) {
        this.toolClickListener = toolClickListener;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public interface OnToolClickListener {
        void onToolClick(int pos, ToolInfo item);
    }
}
