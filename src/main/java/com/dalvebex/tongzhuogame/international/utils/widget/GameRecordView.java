/*
 * Draws a head-to-head record between the current user and another player. It shows avatars,
 * win/lose/tie tags, both percentages, two bars sized by those percentages with a vs marker
 * between them, and the raw counts. bindRecord is the single entry point: it loads the avatars and
 * picks the style from who leads. It then computes the rounded win share and feeds it to the text,
 * width and count steps. The child views are attached through ButterKnife during construction.
 */
package com.dalvebex.tongzhuogame.international.utils.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.model.challenge.WinLoseRecord;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;

import java.text.NumberFormat;

public class GameRecordView extends FrameLayout {

    @BindView(R.id.myTagIv)
    ImageView myTagIv;
    @BindView(R.id.myPercent)
    TextView myPercent;
    @BindView(R.id.otherPercent)
    TextView otherPercent;
    @BindView(R.id.otherTagIv)
    ImageView otherTagIv;
    @BindView(R.id.myHead)
    SimpleDraweeView myHead;
    @BindView(R.id.myProgress)
    ImageView myProgress;
    @BindView(R.id.vsIv)
    ImageView mVsIv;
    @BindView(R.id.otherProgress)
    ImageView otherProgress;
    @BindView(R.id.otherHead)
    SimpleDraweeView otherHead;
    @BindView(R.id.mWinCount)
    TextView mWinCount;
    @BindView(R.id.mLoseCount)
    TextView mLoseCount;
    @BindView(R.id.mTieCount)
    TextView mTieCount;

    public GameRecordView(@NonNull Context context) {
        this(context, null);
    }

    public GameRecordView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GameRecordView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bindViews(context);
    }

    private void bindViews(Context context) {
        // Inflating with attachToRoot true returns this view, so ButterKnife binds this view's
        // fields to its own children.
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.layout_game_record, this, true));
    }

    public void bindRecord(String otherAvatar, WinLoseRecord winLoseRecord) {
        loadAvatars(otherAvatar);
        applyWinStyle(winLoseRecord);
        // Draws are left out of the share: 3 wins, 1 loss and 2 draws give 0.75. With no wins or
        // losses the division yields NaN, which Math.round turns into 0, so the texts read 0% and
        // 100%.
        float winPercent = (float) winLoseRecord.win() / (float) (winLoseRecord.win() + winLoseRecord.lose());
        // Rounds to two decimals so texts and bars agree: 2 wins and 1 loss give 0.6667, then
        // 67/100 = 0.67, leaving about 0.33 for the loss share.
        winPercent = (float) Math.round(winPercent * 100) / 100f;
        float losePercent = 1 - winPercent;
        setPercentTexts(winPercent, losePercent);
        updateProgressWidths(winLoseRecord, winPercent, losePercent);
        updateCounts(winLoseRecord);
    }

    private void updateCounts(WinLoseRecord winLoseRecord) {
        // Counts appear only when WinLoseRecord.hadRecord allows it, and the tie count only with
        // at least one draw.
        if (WinLoseRecord.hadRecord(winLoseRecord)) {
            mWinCount.setText(String.valueOf(winLoseRecord.win()));
            mWinCount.setVisibility(View.VISIBLE);
            mLoseCount.setText(String.valueOf(winLoseRecord.lose()));
            mLoseCount.setVisibility(View.VISIBLE);
            if (winLoseRecord.draw() > 0) {
                mTieCount.setText(String.valueOf(winLoseRecord.draw()));
                mTieCount.setVisibility(View.VISIBLE);
            } else {
                mTieCount.setVisibility(View.GONE);
            }
        } else {
            mWinCount.setVisibility(View.GONE);
            mLoseCount.setVisibility(View.GONE);
            mTieCount.setVisibility(View.GONE);
        }
    }

    private void loadAvatars(String otherAvatar) {
        // The user's own avatar comes from the app; the other value passes through
        // ImageUrlUtils.avatarUrl first.
        myHead.setImageURI(Uri.parse(AppLike.selfAvatar()));
        otherHead.setImageURI(Uri.parse(ImageUrlUtils.avatarUrl(otherAvatar)));
    }

    private void applyWinStyle(WinLoseRecord winLoseRecord) {
        // The side with more wins gets the win tag, text colour and bar, and the other side gets
        // the lose style. Equal counts, including 0 to 0, use the tie style on both sides.
        if (winLoseRecord.win() > winLoseRecord.lose()) {
            myTagIv.setImageResource(R.drawable.ic_me_win);
            otherTagIv.setImageResource(R.drawable.ic_other_lose);
            myPercent.setTextColor(0xffFF6D6D);
            otherPercent.setTextColor(0xff6EC0FE);
            myProgress.setBackgroundResource(R.drawable.ic_me_win_progress);
            otherProgress.setBackgroundResource(R.drawable.ic_other_lose_progress);
        } else if (winLoseRecord.win() < winLoseRecord.lose()) {
            myTagIv.setImageResource(R.drawable.ic_me_lose);
            otherTagIv.setImageResource(R.drawable.ic_other_win);
            myPercent.setTextColor(0xff6EC0FE);
            otherPercent.setTextColor(0xffFF6D6D);
            myProgress.setBackgroundResource(R.drawable.ic_me_lose_progress);
            otherProgress.setBackgroundResource(R.drawable.ic_other_win_progress);
        } else {
            myTagIv.setImageResource(R.drawable.ic_me_tie);
            otherTagIv.setImageResource(R.drawable.ic_other_tie);
            myPercent.setTextColor(0xffFF8851);
            otherPercent.setTextColor(0xffFF8851);
            myProgress.setBackgroundResource(R.drawable.ic_me_tie_progress);
            otherProgress.setBackgroundResource(R.drawable.ic_other_tie_progress);
        }
    }

    private void setPercentTexts(float winPercent, float losePercent) {
        NumberFormat percentFormat = NumberFormat.getPercentInstance();
        // The percent format multiplies by 100 and by default shows no decimals, so 0.67 becomes
        // 67%.
        percentFormat.setMinimumFractionDigits(0);
        myPercent.setText(percentFormat.format(winPercent));
        otherPercent.setText(percentFormat.format(losePercent));
    }

    private void updateProgressWidths(WinLoseRecord winLoseRecord, float winPercent, float losePercent) {
        // Skipped with no wins or losses, which leaves the earlier widths and margin in place.
        if (winLoseRecord.win() + winLoseRecord.lose() > 0) {
            // The two bars share 220 dp: 0.67 gives about 147 dp and 0.33 about 73 dp, each
            // converted to pixels.
            myProgress.getLayoutParams().width = DensityUtils.dpToPx(winPercent * 220);
            otherProgress.getLayoutParams().width = DensityUtils.dpToPx(losePercent * 220);
            FrameLayout.LayoutParams lp = (LayoutParams) mVsIv.getLayoutParams();
            // The vs marker's left margin is the loss share of 207 dp, so 0.33 gives about 68 dp;
            // the layout params are changed in place.
            lp.leftMargin = DensityUtils.dpToPx(losePercent * 207);
        }
    }
}
