/*
 * Holds one group's share details (owner name, member count, group id, description, owner flag)
 * and responds to a bottom-menu tap. If the context is still alive, the tap resolves the title
 * text, choosing the owner or member wording from isOwner, then the summary text from the group
 * id, then the group share URL.
 */
package com.dalvebex.tongzhuogame.international.utils.widget.bottommenu;

import android.content.Context;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.utils.widget.WebUrls;

import java.lang.ref.WeakReference;

public class GroupSnsShareCallback implements MenuItemCallback {

    /**
     * A weak reference, so holding this callback does not keep the context from being collected;
     * each tap first checks that it still resolves.
     */
    private WeakReference<Context> contextRef;
    long groupId;
    int memberCount;
    String summary;
    String ownerName;
    boolean isOwner;

    public GroupSnsShareCallback(Context context, String ownerName, int memberCount, long groupId, String desc, boolean isOwner) {
        contextRef = new WeakReference<>(context);
        this.groupId = groupId;
        this.memberCount = memberCount;
        this.summary = desc;
        this.ownerName = ownerName;
        this.isOwner = isOwner;
    }

    @Override
    public void onItemClick(int position) {
        // The context may have been collected since the menu opened, so a tap after that does
        // nothing at all.
        if (contextRef == null || contextRef.get() == null) {
            return;
        }

        // Both title formats take the owner name and then the member count, in that order; only
        // the resource differs.
        if (isOwner) {
            contextRef.get().getString(R.string.share_group_sns_title_owner, ownerName, memberCount);
        } else {
            contextRef.get().getString(R.string.share_group_sns_title, ownerName, memberCount);
        }

        contextRef.get().getString(R.string.share_group_sns_summary, groupId);
        WebUrls.groupShareUrl(groupId);
    }
}
