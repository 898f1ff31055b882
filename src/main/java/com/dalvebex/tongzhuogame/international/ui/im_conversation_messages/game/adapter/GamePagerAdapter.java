/*
 * Splits a game list into ViewPager pages of up to 8 games each. The list always starts with a
 * synthetic random-game entry. Each page inflates a grid layout, and a GamePageController stored
 * in the page view's tag owns its RecyclerView and click handling. destroyItem later uses that tag
 * to release the page. A tapped game is passed on to the GameSelectionListener, after its zip
 * package is downloaded through GameZipCache if it is not already cached or downloading. The
 * random entry picks one non-DouDizhu game from the full list.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.game.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalvebex.common.views.RevealProgressView;
import com.dalvebex.model.game.GameData;
import com.dalvebex.model.game.GameInfo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.game_dialog.GameSelectionListener;
import com.dalvebex.tongzhuogame.international.utils.gamecache.GameZipCache;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import timber.log.Timber;

public class GamePagerAdapter extends PagerAdapter {

    /**
     * Shared with GamePageRecyclerAdapter, which uses it to show the bundled random-game icon.
     */
    public static final String RANDOM_GAME_ID = "RANDOM_GAME";

    /**
     * Eight games per page fill two rows of the controller's four-column grid.
     */
    private static final int PAGE_SIZE = 8;
    private static final Random RANDOM = new Random(System.currentTimeMillis());
    /**
     * The full game list. Each page holds a subList view of it, and each controller also reads it
     * whole when picking a random game.
     */
    private final List<GameData> games = new ArrayList<>();
    private final LayoutInflater inflater;
    private final GameSelectionListener listener;

    private final Context context;

    public GamePagerAdapter(Context context, GameSelectionListener listener) {
        this.context = context;
        this.listener = listener;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // This rounds up. For 17 games, 17 / 8 = 2 with remainder 1, giving 3 pages. For 16 games
        // it gives exactly 2 pages, and an empty list gives 0.
        if (games.size() % PAGE_SIZE != 0) {
            return games.size() / PAGE_SIZE + 1;
        } else {
            return games.size() / PAGE_SIZE;
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = ((View) object);
        // The page must have been created by instantiateItem, because bindPage stores the
        // controller in the view's tag and the cast requires it.
        final GamePageController controller = (GamePageController) view.getTag();
        controller.release();
        container.removeView(view);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final View view = inflater.inflate(R.layout.dialog_game_page, container, false);
        // The last page ends at the list end. With 17 games, page 2 gets subList(16, 17), a single
        // game.
        if (position == getCount() - 1) {
            // subList returns a view backed by games, so games must not be structurally changed
            // while pages built from it are still shown.
            bindPage(view, games.subList(position * PAGE_SIZE, games.size()));
        } else {
            bindPage(view, games.subList(position * PAGE_SIZE, (position + 1) * PAGE_SIZE));
        }
        container.addView(view);
        return view;
    }

    private void bindPage(View parent, List<GameData> games) {
        final GamePageController controller = new GamePageController(context, parent, games, listener, this.games);
        parent.setTag(controller);
        controller.setupRecycler();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Nothing is cleared first. Each call prepends one more random entry and appends the given
     * games, then refreshes the pager.
     */
    public void setGames(List<GameData> games) {
        this.games.add(0, GameData.createFrom(GameInfo.createRandomGame(RANDOM_GAME_ID,
                context.getString(R.string.im_random_game))));
        this.games.addAll(games);
        notifyDataSetChanged();
    }

    public void notifyIndicator(int position, PageIndicatorListener listener) {
        // Positions past the last page are ignored. A valid position is reported together with the
        // current page count.
        if (position > getCount() - 1) {
            return;
        }
        listener.onPageChanged(getCount(), position);
    }

    /**
     * Manages one page. It holds that page's slice of games for binding and position lookup, the
     * full list for random picks, and the random pick cached until release.
     */
    private static final class GamePageController {
        private static final int SPAN_COUNT = 4;
        RecyclerView recyclerView;
        private Context context;
        private List<GameData> games;
        private GameSelectionListener listener;
        private List<GameData> allGames;
        private GamePageRecyclerAdapter adapter;
        private GameData selectedGame;

        GamePageController(Context context, View parent, List<GameData> games, GameSelectionListener listener, List<GameData> allGames) {
            this.context = context;
            this.games = games;
            this.listener = listener;
            // The page layout must contain a RecyclerView with this id. The cast fails otherwise.
            this.recyclerView = (RecyclerView) parent.findViewById(R.id.mRvEmotionPage);
            this.allGames = allGames;
        }

        public void setupRecycler() {
            GridLayoutManager layoutManager = new GridLayoutManager(context, SPAN_COUNT);
            recyclerView.setLayoutManager(layoutManager);
            adapter = new GamePageRecyclerAdapter(R.layout.item_game, games);
            recyclerView.addOnItemTouchListener(new OnItemClickListener() {
                @Override
                public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (listener != null) {
                        if (TextUtils.equals(games.get(position).id(), RANDOM_GAME_ID)) {
                            // The copy is filtered so that removing DouDizhu games never changes
                            // the shared list that the pages' sublists are backed by.
                            final ArrayList<GameData> gameData = new ArrayList<>(allGames);
                            Iterator<GameData> iterator = gameData.iterator();
                            while (iterator.hasNext()) {
                                GameData data = iterator.next();
                                if (data.isDouDizhu()) {
                                    iterator.remove();
                                }
                            }
                            // index 0 is the random entry itself, so pick from the rest
                            if (selectedGame == null) {
                                // nextInt(size - 1) + 1 yields 1 to size - 1, so with 10 entries
                                // left the pick is index 1 to 9. This needs at least two entries,
                                // since nextInt(0) throws IllegalArgumentException. The pick is
                                // kept, so repeated taps select the same game until release.
                                selectedGame = gameData.get(RANDOM.nextInt(gameData.size() - 1) + 1);
                            }
                            onGameSelected(selectedGame, view, true);
                        } else {
                            onGameSelected(games.get(position), view, false);
                        }
                    }
                }
            });
            recyclerView.setAdapter(adapter);
        }

        /**
         * Called from destroyItem. It drops the cached random pick so that a rebuilt page picks
         * again, and it detaches the adapter from the RecyclerView.
         */
        public void release() {
            selectedGame = null;
            recyclerView.setAdapter(null);
        }

        private void onGameSelected(GameData game, View view, boolean isRandom) {
            // The listener is called immediately when there is no zip URL, when that zip is
            // already downloading, or when it is already cached. Only the remaining case starts a
            // download.
            if (TextUtils.isEmpty(game.double_zip_url())) {
                listener.onGameSelected(game.mapInfo(), isRandom);
                return;
            }
            if (GameZipCache.getInstance().isDownloading(game.double_zip_url())) {
                listener.onGameSelected(game.mapInfo(), isRandom);
                return;
            }
            if (GameZipCache.getInstance().isZipCached(game.double_zip_url(), game.id())) {
                listener.onGameSelected(game.mapInfo(), isRandom);
                return;
            }
            // Marks the tapped cell so that onProgress may show progress on it. A later rebind in
            // GamePageRecyclerAdapter sets the tag back to false, which stops progress from
            // showing on a recycled cell.
            view.setTag(true);
            GameZipCache.getInstance().downloadPvp(game.mapInfo(), game.id(), 3, new GameZipCache.GameDownloadCallback() {
                @Override
                public void onProgress(int randomNum) {
                    // The reveal view is looked up on each progress call, and only while the tag
                    // is still true.
                    if (view.getTag() != null && (boolean) view.getTag()) {
                        RevealProgressView mRevealView = (RevealProgressView) view.findViewById(R.id.mRevealView);
                        mRevealView.setVisibility(View.VISIBLE);
                        mRevealView.setProgress(randomNum);
                    }
                }

                @Override
                public void onComplete() {
                    // On success the progress view is hidden before the listener receives the
                    // game.
                    view.findViewById(R.id.mRevealView).setVisibility(View.GONE);
                    listener.onGameSelected(game.mapInfo(), isRandom);
                }

                @Override
                public void onError(Throwable e) {
                    // On failure the error is logged, and the listener still receives the game, so
                    // the selection goes ahead without a completed download.
                    view.findViewById(R.id.mRevealView).setVisibility(View.GONE);
                    Timber.e(e, "download error");
                    listener.onGameSelected(game.mapInfo(), isRandom);
                }
            });
        }
    }

    /**
     * Receives the total page count and the current page index from notifyIndicator.
     */
    public interface PageIndicatorListener {
        void onPageChanged(int count, int cur);
    }
}
