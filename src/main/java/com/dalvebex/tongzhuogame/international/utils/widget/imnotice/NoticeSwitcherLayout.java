/*
 * A horizontal layout holding one marquee text view that shows a single game result notice.
 * setContent writes a formatted draw sentence when the result type is "draw", and otherwise builds
 * a line of the form "[game] winner, won text, loser" with the winner's name colored. Every
 * username is shortened through TextEllipsis with a limit of 8 before use.
 */
package com.dalvebex.tongzhuogame.international.utils.widget.imnotice;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvebex.model.fights.GameNoticeInfo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.utils.TextEllipsis;
import com.dalvebex.tongzhuogame.international.utils.widget.MarqueeTextView;

public class NoticeSwitcherLayout extends LinearLayout {

    @BindView(R.id.mContentTv)
    MarqueeTextView mContentTv;

    public NoticeSwitcherLayout(Context context) {
        this(context, null);
    }

    public NoticeSwitcherLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoticeSwitcherLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.ui_im_notice_switcher_layout, this);
        // Binding after inflation fills mContentTv through NoticeSwitcherLayout_ViewBinding;
        // setContent depends on it being non-null.
        ButterKnife.bind(this, this);
    }

    public void setContent(GameNoticeInfo info) {
        if (TextUtils.equals(info.result_type(), "draw")) {
            String content = getContext().getString(R.string.im_group_game_notice_draw_fromatter, info.game_name(),
                    TextEllipsis.ellipsize(info.from_user().username(), 8), TextEllipsis.ellipsize(info.with_user().username(), 8));
            mContentTv.setText(content);
        } else {
            // Any result type other than "draw" or "win" is treated as a loss for from_user, so
            // with_user is named the winner.
            String winner = TextUtils.equals(info.result_type(), "win") ?
                    TextEllipsis.ellipsize(info.from_user().username(), 8) : TextEllipsis.ellipsize(info.with_user().username(), 8);
            String loser = TextUtils.equals(info.result_type(), "win") ?
                    TextEllipsis.ellipsize(info.with_user().username(), 8) : TextEllipsis.ellipsize(info.from_user().username(), 8);

            SpannableStringBuilder builder = new SpannableStringBuilder();

            SpannableString winnerSpan = new SpannableString(winner);
            // The span covers only the winner text; INCLUSIVE_EXCLUSIVE makes text inserted at its
            // start take the color while text appended at its end does not.
            winnerSpan.setSpan(new ForegroundColorSpan(0xFFFFE675), 0, winner.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            String wonStr = mContentTv.getContext().getResources().getString(R.string.im_latest_notice_win_result);

            // Example: game G, winner A, loser B yields "[G] A " then the won text, then " B",
            // with only A colored.
            builder.append("[").append(info.game_name()).append("] ").append(winnerSpan).append(" " + wonStr + " ").append(loser);
            mContentTv.setText(builder);
        }
    }
}
