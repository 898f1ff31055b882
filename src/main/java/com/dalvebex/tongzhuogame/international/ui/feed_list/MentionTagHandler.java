/*
 * Turns custom mention tags met while parsing HTML into clickable colored spans. Html calls
 * handleTag at each opening and closing tag it does not handle itself. For tags whose names start
 * with at or group, the opening records the current text length and the closing wraps the text
 * written since then. Tapping a group span opens that group's introduction and tapping an at span
 * opens a user's profile, with the id read from the rest of the tag name. A signed-out user is
 * sent to login instead.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import app.statistics.TrackParams;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.group_introduction.GroupIntroductionActivity;
import com.dalvebex.tongzhuogame.international.ui.login.LoginActivity;
import com.dalvebex.tongzhuogame.international.ui.profile.ProfileActivity;
import com.dalvebex.tongzhuogame.international.utils.widget.ColorClickableSpan;

import org.xml.sax.XMLReader;

import timber.log.Timber;

public class MentionTagHandler implements Html.TagHandler {

    /**
     * A single start offset is shared across tags, so a nested opening tag replaces the outer
     * tag's start.
     */
    private int start = 0, end = 0;

    private Context context;

    public MentionTagHandler(Context context) {
        this.context = context;
    }

    private void recordStart(String tag, Editable editable, XMLReader xmlReader) {
        start = editable.length();
    }

    @Override
    public void handleTag(boolean opening, final String tag, Editable editable, XMLReader xmlReader) {
        Timber.d(tag, new Object[0]);
        // Tags with any other name get no span from this handler.
        if (tag.startsWith("at") || tag.startsWith("group")) {
            if (opening) {
                recordStart(tag, editable, xmlReader);
            } else {
                applySpan(tag, editable, xmlReader);
            }
        }
    }

    private void applySpan(final String tag, Editable editable, XMLReader xmlReader) {
        end = editable.length();
        if (tag.startsWith("group")) {
            ColorClickableSpan colorClickableSpan = new ColorClickableSpan(context.getResources().getColor(R.color.tz_group_share)) {
                @Override
                public void onClick(View widget) {
                    super.onClick(widget);
                    long groupId = 0;
                    try {
                        // The id is whatever follows the five letters of group, so group42 gives
                        // 42. A name without a valid number leaves groupId at 0, and the tap then
                        // does nothing.
                        groupId = Long.parseLong((tag.substring(5)));
                    } catch (NumberFormatException e) {
                    }
                    if (groupId != 0) {
                        if (!AppLike.isLogin()) {
                            context.startActivity(LoginActivity.newIntent(context));
                        } else {
                            context.startActivity(GroupIntroductionActivity.getInstance(groupId, "share"));
                        }
                    }
                }
            };
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge outside the span,
            // so the span covers only the tagged text.
            editable.setSpan(colorClickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (tag.startsWith("at")) {
            ColorClickableSpan colorClickableSpan = new ColorClickableSpan(context.getResources().getColor(R.color.tz_theme)) {
                @Override
                public void onClick(View widget) {
                    super.onClick(widget);
                    long uid = 0;
                    try {
                        // Skips the two letters of at, so at7 gives uid 7, and any parse failure
                        // leaves 0, so nothing is tracked or opened. Tracking happens before the
                        // login check, so taps by signed-out users are still counted.
                        uid = Long.parseLong((tag.substring(2)));
                    } catch (Exception e) {
                    }
                    if (uid != 0L) {
                        AppLike.getTrackManager().track("click_at_somebody", TrackParams.userParams(uid));
                        if (!AppLike.isLogin()) {
                            context.startActivity(LoginActivity.newIntent(context));
                        } else {
                            context.startActivity(ProfileActivity.newInstance(uid, "feed_mention", "feed_mention"));
                        }
                    }
                }
            };
            editable.setSpan(colorClickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
