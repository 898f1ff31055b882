/*
 * Vertical LinearLayout rebuilt by setVoteItems: one bordered TextView per option, then a TextView
 * showing the total count. A shared voted flag decides whether row taps reach the listener.
 * selectVote sets the flag and recolours the chosen row's background.
 */
package com.dalvebex.tongzhuogame.international.utils.widget.discussion_group;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.model.discussion_group.VoteInfo;
import com.dalvebex.tongzhuogame.international.R;

import java.util.List;

/**
 * The options of a discussion's vote, one row each, with the number of votes under them. Until
 * the user has voted a tap on a row goes to the listener; after selectVote the chosen row is
 * marked and the rows take no more taps.
 */
public class VoteLayout extends LinearLayout {

    public interface VoteClickListener {
        void onVoteClick(int position, VoteInfo voteInfo);
    }

    private VoteClickListener onVoteClickListener;
    /**
     * Checked when each tap happens, not when rows are built, so selectVote blocks taps on rows
     * that already exist.
     */
    private boolean voted;

    public VoteLayout(Context context) {
        this(context, null);
    }

    public VoteLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnVoteClickListener(VoteClickListener onVoteClickListener) {
        this.onVoteClickListener = onVoteClickListener;
    }

    public void setVoteItems(List<VoteInfo> items, int totalCount, boolean hasVote) {
        removeAllViews();
        // Resets the flag from the caller's data. Rows are never marked here; only selectVote
        // colours one.
        voted = hasVote;
        int padding = DensityUtils.dp2px(12);
        for (int i = 0; i < items.size(); i++) {
            final int position = i;
            final VoteInfo item = items.get(i);
            TextView row = new TextView(getContext());
            row.setText(item.content());
            row.setGravity(Gravity.CENTER);
            row.setPadding(padding, padding, padding, padding);
            // Each row gets its own drawable, so selectVote can recolour one row without affecting
            // the others.
            GradientDrawable frame = new GradientDrawable();
            frame.setCornerRadius(DensityUtils.dp2px(20));
            frame.setStroke(DensityUtils.dp2px(1), 0xFFCCCCCC);
            row.setBackground(frame);
            row.setOnClickListener(v -> {
                if (!voted && onVoteClickListener != null) {
                    onVoteClickListener.onVoteClick(position, item);
                }
            });
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            params.bottomMargin = DensityUtils.dp2px(8);
            addView(row, params);
        }
        // Added last, so the option rows are children 0 to items.size() - 1 and this count is the
        // final child.
        TextView total = new TextView(getContext());
        total.setText(getResources().getString(R.string.vote_total_count, totalCount));
        addView(total);
    }

    /**
     * Marks the row at position as the user's vote.
     */
    public void selectVote(int position) {
        voted = true;
        // The upper bound leaves out the final total-count child. With 3 options there are 4
        // children and positions 0 to 2 are valid; any other position only blocks further taps.
        if (position >= 0 && position < getChildCount() - 1) {
            TextView row = (TextView) getChildAt(position);
            // Relies on the GradientDrawable that setVoteItems gave every row.
            GradientDrawable frame = (GradientDrawable) row.getBackground();
            frame.setColor(0x33FF1A6E);
            frame.setStroke(DensityUtils.dp2px(1), 0xFFFF1A6E);
            row.setSelected(true);
        }
    }
}
