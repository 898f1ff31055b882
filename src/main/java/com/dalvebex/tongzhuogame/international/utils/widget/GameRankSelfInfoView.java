/*
 * Shows the current user's own ranking row: rank, avatar, name and score. The row is filled from
 * plain strings, from a talent record or from a game result, and a rank of zero or below shows
 * "--".
 */
package com.dalvebex.tongzhuogame.international.utils.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.model.game.GameResultInfo;
import com.dalvebex.model.game.types.UserTalent;
import com.dalvebex.tongzhuogame.international.R;

public class GameRankSelfInfoView extends RelativeLayout {

    private TextView rankText, nameText, scoreText;
    private SimpleDraweeView photoView;

    public GameRankSelfInfoView(Context context) {
        this(context, null);
    }

    public GameRankSelfInfoView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GameRankSelfInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.item_game_rank_bottom, this);
        rankText = view.findViewById(R.id.rank);
        photoView = view.findViewById(R.id.photo);
        nameText = view.findViewById(R.id.name);
        scoreText = view.findViewById(R.id.score);
    }

    public void setRankAndScore(String rank, String score) {
        rankText.setText(rank);
        scoreText.setText(score);
    }

    public void bindUser(String avatarUrl, String nickname, OnClickListener clickListener) {
        nameText.setText(nickname);
        photoView.setImageURI(Uri.parse(avatarUrl));
        photoView.setOnClickListener(clickListener);
    }

    public void bindTalent(UserTalent talent) {
        // A talent_rank of 0 gives "--"; 5 gives "5".
        String rank = talent.talent_rank() > 0 ? String.valueOf(talent.talent_rank()) : "--";
        rankText.setText(rank);
        // The score column shows the talent's win points.
        scoreText.setText(String.valueOf(talent.win_point()));
    }

    public void bindResult(GameResultInfo game) {
        String rank = game.rank() > 0 ? String.valueOf(game.rank()) : "--";
        rankText.setText(rank);
        // Whole scores drop the decimal part: 12.0 shows as 12 followed by the unit, while 12.5
        // shows as 12.5 followed by the unit.
        if (game.score() == (int) game.score()) {
            scoreText.setText((int) game.score() + game.unit());
        } else {
            scoreText.setText(game.score() + game.unit());
        }
    }
}
