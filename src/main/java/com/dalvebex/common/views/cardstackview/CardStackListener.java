package com.dalvebex.common.views.cardstackview;

import android.view.View;

public interface CardStackListener {

    /** The top card is dragged toward direction; ratio 0..1 of the swipe threshold distance. */
    void onCardDragging(Direction direction, float ratio);

    void onCardSwiped(Direction direction);

    void onCardRewound();

    /** A drag ended short of the threshold and the card went back. */
    void onCardCanceled();

    void onCardAppeared(View view, int position);

    void onCardDisappeared(View view, int position);
}
