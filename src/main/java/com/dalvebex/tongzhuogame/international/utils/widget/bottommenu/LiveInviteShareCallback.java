/*
 * Shares a live or chat room from a bottom-menu tap. Either constructor fixes the title, summary,
 * thumbnail and share URL at creation. onItemClick then takes one of two paths. Position 7 posts a
 * LiveStatusEvent and builds an in-app ShareInnerInfo for a group or a live room. Every other
 * position checks that all four text fields are filled and opens the Facebook share dialog with
 * the room URL.
 */
package com.dalvebex.tongzhuogame.international.utils.widget.bottommenu;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.model.game_live.ShareInnerInfo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.live.LiveStatusEvent;
import com.dalvebex.tongzhuogame.international.utils.widget.WebUrls;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action0;

public class LiveInviteShareCallback implements MenuItemCallback {

    /**
     * Weak, so an open menu does not keep the activity alive; the Facebook dialog needs this
     * activity to show.
     */
    private WeakReference<Activity> activityRef;
    private String shareUrl;
    private String title;
    private String summary;
    private String thumbUrl;
    private Action0 callback;
    private long roomId;
    private EventBus eventBus;
    /**
     * Set only by the second constructor; it picks createGroup over createLive on the position 7
     * path.
     */
    private boolean isGroup;

    /**
     * Invite form. An empty title falls back to the empty-title string, and the summary names the
     * inviter. isGroup is not set here, so it keeps false.
     */
    public LiveInviteShareCallback(Context context, String title, long roomId, String inviterName, String thumbUrl,
                                   Action0 callback, EventBus eventBus) {
        this.activityRef = new WeakReference(context);
        String defaultTitle = title;
        if (TextUtils.isEmpty(defaultTitle)) {
            defaultTitle = context.getString(R.string.live_invite_title_empty);
        }
        this.title = defaultTitle;
        this.shareUrl = WebUrls.liveShareUrl(roomId);
        this.summary = context.getString(R.string.live_invite_summary_format, inviterName);
        this.roomId = roomId;
        this.thumbUrl = thumbUrl;
        this.callback = callback;
        this.eventBus = eventBus;
    }

    /**
     * Room form. Title and summary swap roles against the invite form: the title comes from the
     * roomer or viewer string, and the summary holds the room name, or the empty-title string when
     * the name is empty. isChatRoom only selects which share URL is built from roomId.
     */
    public LiveInviteShareCallback(Context context, String roomName, long roomId, boolean isRoomer,
                                   String thumbUrl, Action0 callback, EventBus eventBus,
                                   boolean isGroup, boolean isChatRoom) {
        this.activityRef = new WeakReference(context);
        this.isGroup = isGroup;
        this.shareUrl = isChatRoom ? WebUrls.chatRoomShareUrl(roomId) : WebUrls.liveShareUrl(roomId);
        this.title = context.getString(isRoomer ? R.string.live_invite_summary_roomer : R.string.live_invite_summary_viewer);
        this.summary = TextUtils.isEmpty(roomName) ? context.getString(R.string.live_invite_title_empty) : roomName;
        this.thumbUrl = thumbUrl;
        this.callback = callback;
        this.roomId = roomId;
        this.eventBus = eventBus;
    }

    @Override
    public void onItemClick(int position) {
        if (activityRef == null || activityRef.get() == null) {
            return;
        }

        // Position 7 skips the field check, so an empty thumbUrl still reaches ShareInnerInfo. The
        // event code 11 and the trailing zero arguments are passed exactly as written.
        if (position == 7) {
            eventBus.post(new LiveStatusEvent(11));
            if (isGroup) {
                ShareInnerInfo.createGroup(roomId, summary, thumbUrl, 0, 0L);
            } else {
                ShareInnerInfo.createLive(roomId, summary, thumbUrl, 0L);
            }
            return;
        }

        // Applies to every other position. For example, a null thumbUrl shows share_fail and no
        // dialog opens, even though the thumbnail is not part of the shared link.
        if (isInviteInfoIncomplete()) {
            ToastUtils.show(R.string.share_fail);
            return;
        }

        // Only the content URL goes into the Facebook link content; title, summary and thumbUrl
        // are not passed.
        ShareLinkContent shareLinkContent = new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(shareUrl))
                .build();

        ShareDialog.show(activityRef.get(), shareLinkContent);
    }

    /**
     * True when any of the four fields is null or "", as TextUtils.isEmpty treats both as empty.
     */
    private boolean isInviteInfoIncomplete() {
        return TextUtils.isEmpty(title) || TextUtils.isEmpty(shareUrl) || TextUtils.isEmpty(summary)
                || TextUtils.isEmpty(thumbUrl);
    }

    private String platformName(int position) {
        return "qq";
    }
}
