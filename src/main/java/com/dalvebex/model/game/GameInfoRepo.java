/*
 * Serves game lists as RxJava Observables by merging a database copy from GameDbAccessor with
 * results from GameApi, and keeps related state in PreferenceUtils2. The fetch methods can emit a
 * non-empty cached list first and then the network list. On its way, the network list updates the
 * new-game badge and cache-version preferences and is then written back to the database. The
 * GameData methods convert GameInfo lists using per-user play counts read through GameModelUtils.
 * Func1 and Func2 builders then filter by player type, order lists (new games, then up to six
 * frequently played ones, then the rest), splice in challenge or promotion entries, or pick a
 * weighted random game; the sorters can remove entries from the list passed in.
 */
package com.dalvebex.model.game;

import android.text.TextUtils;

import com.dalvebex.common.utils.prefs.PreferenceUtils2;
import com.dalvebex.model.game.doll.OtherGameData;

import hugo.weaving.DebugLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;

import timber.log.Timber;

public class GameInfoRepo {

    /**
     * String keys given to mapInfoFilterType and mapFilterType to choose which player types
     * survive filtering.
     */
    public interface GamePlayerType {
        String SINGLE_TYPE = "single_type";
        String DOUBLE_TYPE = "double_type";
        String MULTI_TYPE = "multi_type";
    }

    private final GameDbAccessor mGameDbAccessor;
    private final GameApi mGameApi;

    /**
     * Both collaborators are supplied by Dagger through GameInfoRepo_Factory.
     */
    @Inject
    public GameInfoRepo(GameDbAccessor dbAccessor, GameApi gameApi) {
        mGameDbAccessor = dbAccessor;
        mGameApi = gameApi;
    }

    /**
     * With useCache, a non-empty cached list is emitted first and the network list after it; an
     * empty cache is skipped. distinctUntilChanged drops a network list equal to the cached one.
     * Network results always pass invalidateOutdatedGameCache and are written to the database.
     */
    public Observable<List<GameInfo>> getGameInfo(boolean useCache) {
        if (useCache) {
            return Observable.concat(Observable.fromCallable(mGameDbAccessor::getAll).filter(list -> !list.isEmpty()),
                    mGameApi.getGames()
                            .doOnNext(invalidateOutdatedGameCache())
                            .doOnNext(mGameDbAccessor::putAll))
                    .distinctUntilChanged();
        } else {
            // Without the cache only the network list is emitted, still invalidated and stored,
            // with no distinct check.
            return mGameApi.getGames()
                    .doOnNext(invalidateOutdatedGameCache())
                    .doOnNext(mGameDbAccessor::putAll);
        }
    }

    // Stores the ids of new games and whether the single game badge is shown
    private Action1<List<GameInfo>> singleNewGameCount() {
        return gameinfos -> {
            List<String> game_ids = new ArrayList<>();
            boolean single_badge_control;
            // New ids are gathered both as a list for the badge check and as a comma-joined
            // string, with a comma only between ids, so ids a and b give "a,b".
            StringBuilder saveNewGameIds = new StringBuilder();
            for (int i = 0; i < gameinfos.size(); i++) {
                GameInfo gameInfo = gameinfos.get(i);
                if (gameInfo.is_new() != null && gameInfo.is_new()) {
                    game_ids.add(gameInfo.id());
                    if (saveNewGameIds.length() > 0) {
                        saveNewGameIds.append(",");
                    }
                    saveNewGameIds.append(gameInfo.id());
                }
            }

            // Overwritten on every network emission, so it holds only the latest new ids, or an
            // empty string when none is new.
            PreferenceUtils2.put("single_new_game_ids", saveNewGameIds.toString());

            if (game_ids.size() > 0) {
                // Ids found in the comma-separated single_new_game_show value are removed, and the
                // badge is on only if a new id remains; for example, new ids a and b with a stored
                // "a" leave b, so single_badge_shown becomes true.
                String show_ids = PreferenceUtils2.get("single_new_game_show", "");
                if (!TextUtils.isEmpty(show_ids)) {
                    String[] show_array = show_ids.split(",");
                    game_ids.removeAll(Arrays.asList(show_array));
                }
                single_badge_control = game_ids.size() > 0;
                Timber.d("singleNewGameCount:" + single_badge_control);
            } else {
                single_badge_control = false;
            }
            PreferenceUtils2.put("single_badge_shown", single_badge_control);
        };
    }

    /**
     * Emits the cached game when the database has it, then the same game taken from a non-cached
     * fetch of the double and single lists. distinctUntilChanged drops the network copy when it
     * equals the cached one, and an id found in neither source emits nothing.
     */
    public Observable<GameInfo> getGameInfoById(String id) {
        return Observable.concat(
                Observable.fromCallable(() -> mGameDbAccessor.getGameInfoById(id))
                        .filter(gameInfo -> gameInfo != null),
                getAllGame(false)
                        .doOnNext(invalidateOutdatedGameCache())
                        .doOnNext(mGameDbAccessor::putAll)
                        .map(gameInfos -> {
                            // A game that is both single and double occurs twice in the combined
                            // list; the loop returns the first match, which is the copy from the
                            // double part.
                            for (GameInfo gameInfo : gameInfos) {
                                if (TextUtils.equals(gameInfo.id(), id)) {
                                    return gameInfo;
                                }
                            }
                            // The null is dropped by the next filter, so subscribers never receive
                            // it.
                            return null;
                        })
                        .filter(gameInfo -> gameInfo != null))
                .distinctUntilChanged();
    }

    /**
     * Reads only the database with no network fallback, and emits whatever getGameInfoById
     * returns, null included.
     */
    public Observable<GameInfo> getGameInfoCacheById(String id) {
        return Observable.fromCallable(() -> mGameDbAccessor.getGameInfoById(id));
    }

    public Observable<GameUpdateTimestamp> getGameUpdateTimeStamp(String id) {
        return mGameApi.getGameUpdateTimestamp(id);
    }

    // Marks a game as not cached when its update timestamp has changed
    private Action1<List<GameInfo>> invalidateOutdatedGameCache() {
        return list -> {
            for (GameInfo gameInfo : list) {
                // The stored version defaults to 0, so a game seen for the first time is marked
                // uncached unless its timestamp is 0. For example, stored 100 and fetched 120 sets
                // _has_cache to false and stores 120, so a later emission with 120 leaves the flag
                // alone.
                long last_version = PreferenceUtils2.get(gameInfo.id() + "GAME_VERSION_CACHE", 0L);
                if (gameInfo.update_timestamp() != last_version) {
                    Timber.d("authUpdate, set has cache : false");
                    PreferenceUtils2.put(gameInfo.id() + "_has_cache", false);
                    PreferenceUtils2.put(gameInfo.id() + "GAME_VERSION_CACHE", gameInfo.update_timestamp());
                }
            }
        };
    }

    private Observable<List<GameInfo>> getAllGame(boolean useCache) {
        // combineLatest waits for both lists, then concatLists appends the single list onto the
        // double list in place, giving double games followed by single games.
        return Observable.combineLatest(getDoubleGameInfo(useCache), getSingleGameInfo(useCache), GameInfoRepo::concatLists);
    }

    /**
     * Same cache-then-network rule as getGameInfo, limited to games with a double URL. Filtering
     * runs before invalidateOutdatedGameCache and the write, so only double games are stored here.
     */
    public Observable<List<GameInfo>> getDoubleGameInfo(boolean useCache) {
        if (useCache) {
            return Observable.concat(Observable.fromCallable(mGameDbAccessor::getAllDoubleGame).filter(list -> !list.isEmpty()),
                    mGameApi.getGames()
                            .map(mapInfoFilterType(GamePlayerType.DOUBLE_TYPE))
                            .doOnNext(invalidateOutdatedGameCache())
                            .doOnNext(mGameDbAccessor::putAllDoubleGame))
                    .distinctUntilChanged();
        } else {
            return mGameApi.getGames()
                    .map(mapInfoFilterType(GamePlayerType.DOUBLE_TYPE))
                    .doOnNext(invalidateOutdatedGameCache())
                    .doOnNext(mGameDbAccessor::putAllDoubleGame);
        }
    }

    /**
     * Same cache-then-network shape as getDoubleGameInfo for games with a single URL.
     * singleNewGameCount runs on the already filtered list, so the badge preferences consider only
     * single games; invalidation and putAllSingleGame follow.
     */
    public Observable<List<GameInfo>> getSingleGameInfo(boolean useCache) {
        if (useCache) {
            return Observable.concat(Observable.fromCallable(mGameDbAccessor::getAllSingleGame).filter(list -> !list.isEmpty()),
                    mGameApi.getGames()
                            .map(mapInfoFilterType(GamePlayerType.SINGLE_TYPE))
                            .doOnNext(singleNewGameCount())
                            .doOnNext(invalidateOutdatedGameCache())
                            .doOnNext(mGameDbAccessor::putAllSingleGame))
                    .distinctUntilChanged();
        } else {
            return mGameApi.getGames()
                    .map(mapInfoFilterType(GamePlayerType.SINGLE_TYPE))
                    .doOnNext(singleNewGameCount())
                    .doOnNext(invalidateOutdatedGameCache())
                    .doOnNext(mGameDbAccessor::putAllSingleGame);
        }
    }

    /**
     * Keeps fight games with a single or double URL and multi games with a multi URL, for
     * whichever types are requested, in input order. The three checks are independent, so a fight
     * game with both URLs is added once per matching type: asking for SINGLE_TYPE and DOUBLE_TYPE
     * lists it twice.
     */
    public Func1<List<GameData>, List<GameData>> mapFilterType(String... games) {
        return gameDatas -> {
            List<GameData> toBeReturned = new ArrayList<>();
            List<String> toBeKept = Arrays.asList(games);
            for (GameData dt : gameDatas) {
                if (toBeKept.contains(GamePlayerType.SINGLE_TYPE)
                        && TextUtils.equals("fight", dt.type())
                        && !TextUtils.isEmpty(dt.single_url())) {
                    toBeReturned.add(dt);
                }
                if (toBeKept.contains(GamePlayerType.DOUBLE_TYPE)
                        && TextUtils.equals("fight", dt.type())
                        && !TextUtils.isEmpty(dt.double_url())) {
                    toBeReturned.add(dt);
                }
                if (toBeKept.contains(GamePlayerType.MULTI_TYPE)
                        && TextUtils.equals("multi", dt.type())
                        && !TextUtils.isEmpty(dt.multi_url())) {
                    toBeReturned.add(dt);
                }
            }
            return toBeReturned;
        };
    }

    /**
     * Same rules as mapFilterType, applied to GameInfo; getSingleGameInfo and getDoubleGameInfo
     * each pass one type, so no game repeats there.
     */
    public Func1<List<GameInfo>, List<GameInfo>> mapInfoFilterType(String... games) {
        return gameInfo -> {
            List<GameInfo> toBeReturned = new ArrayList<>();
            List<String> toBeKept = Arrays.asList(games);
            for (GameInfo dt : gameInfo) {
                if (toBeKept.contains(GamePlayerType.SINGLE_TYPE)
                        && TextUtils.equals("fight", dt.type())
                        && !TextUtils.isEmpty(dt.single_url())) {
                    toBeReturned.add(dt);
                }
                if (toBeKept.contains(GamePlayerType.DOUBLE_TYPE)
                        && TextUtils.equals("fight", dt.type())
                        && !TextUtils.isEmpty(dt.double_url())) {
                    toBeReturned.add(dt);
                }
                if (toBeKept.contains(GamePlayerType.MULTI_TYPE)
                        && TextUtils.equals("multi", dt.type())
                        && !TextUtils.isEmpty(dt.multi_url())) {
                    toBeReturned.add(dt);
                }
            }
            return toBeReturned;
        };
    }


    /**
     * Each emission of getGameInfo, cached or network, is mapped to its own GameData list with no
     * play count object and the locally stored play times; multi games are dropped unless
     * include_multi is true.
     */
    public Observable<List<GameData>> getAllGameData(long uid, boolean useCache, boolean include_multi) {
        return getGameInfo(useCache).map(gameInfos -> {
            List<GameData> gameDatas = new ArrayList<>();
            for (int i = 0; i < gameInfos.size(); i++) {
                if (include_multi || !gameInfos.get(i).isMulti()) {
                    gameDatas.add(GameData.createFrom(gameInfos.get(i), null, GameModelUtils.getGamePlayTimesById(uid, gameInfos.get(i).id())));
                }
            }
            return gameDatas;
        });
    }

    private List<GameData> mapGameData(List<GameInfo> gameInfos, List<GamePlayCount> playCounts, long uid, boolean matchById) {
        // Defaults include_multi to true.
        return mapGameData(gameInfos, playCounts, uid, matchById, true);
    }

    // Pairs game infos with play counts, either by id or by position
    private List<GameData> mapGameData(List<GameInfo> gameInfos, List<GamePlayCount> playCounts, long uid, boolean matchById, boolean include_multi) {
        List<GameData> gameDatas = new ArrayList<>();
        if (matchById) {
            for (int i = 0; i < gameInfos.size(); i++) {
                for (int j = 0; j < playCounts.size(); j++) {
                    // Each info takes the first play count with the same id. Removing that count
                    // from playCounts, the caller's own list, stops it from pairing twice, and
                    // infos with no matching count are left out.
                    if ((include_multi || !gameInfos.get(i).isMulti()) && TextUtils.equals(gameInfos.get(i).id(), playCounts.get(j).id())) {
                        gameDatas.add(GameData.createFrom(gameInfos.get(i), playCounts.get(j), GameModelUtils.getGamePlayTimesById(uid, gameInfos.get(i).id())));
                        playCounts.remove(j);
                        break;
                    }
                }
            }
        } else {
            // Positional pairing needs playCounts to be at least as long as gameInfos; otherwise
            // get(i) throws IndexOutOfBoundsException.
            for (int i = 0; i < gameInfos.size(); i++) {
                if (include_multi || !gameInfos.get(i).isMulti()) {
                    gameDatas.add(GameData.createFrom(gameInfos.get(i), playCounts.get(i), GameModelUtils.getGamePlayTimesById(uid, gameInfos.get(i).id())));
                }
            }
        }
        return gameDatas;
    }

    public Observable<List<GameData>> getCacheSingleGameData(long uid) {
        // Reads only the single-game table and converts it without any multi filter; an empty
        // table gives an empty list.
        return Observable.fromCallable(mGameDbAccessor::getAllSingleGame)
                .map(gameInfos -> {
                    List<GameData> gameDatas = new ArrayList<>();
                    for (int i = 0; i < gameInfos.size(); i++) {
                        gameDatas.add(GameData.createFrom(gameInfos.get(i), null, GameModelUtils.getGamePlayTimesById(uid, gameInfos.get(i).id())));
                    }
                    return gameDatas;
                });
    }

    public Observable<List<GameData>> getCacheDoubleGameData(long uid) {
        // Keeps multi games by default.
        return getCacheDoubleGameData(uid, true);
    }

    public Observable<List<GameData>> getCacheDoubleGameData(long uid, final boolean include_multi) {
        return Observable.fromCallable(mGameDbAccessor::getAllDoubleGame)
                .map(gameInfos -> {
                    List<GameData> gameDatas = new ArrayList<>();
                    for (int i = 0; i < gameInfos.size(); i++) {
                        if (include_multi || !gameInfos.get(i).isMulti()) {
                            gameDatas.add(GameData.createFrom(gameInfos.get(i), null, GameModelUtils.getGamePlayTimesById(uid, gameInfos.get(i).id())));
                        }
                    }
                    return gameDatas;
                });
    }

    public Observable<List<GameData>> getDoubleGameData(long uid, boolean useCache, boolean include_multi) {
        // Network-or-cache counterpart of getCacheDoubleGameData, mapping each emission of
        // getDoubleGameInfo to one list.
        return getDoubleGameInfo(useCache).map(gameInfos -> {
            List<GameData> gameDatas = new ArrayList<>();
            for (int i = 0; i < gameInfos.size(); i++) {
                if (include_multi || !gameInfos.get(i).isMulti()) {
                    gameDatas.add(GameData.createFrom(gameInfos.get(i), null, GameModelUtils.getGamePlayTimesById(uid, gameInfos.get(i).id())));

                }
            }
            return gameDatas;
        });
    }

    public Observable<List<GameData>> getPromotionGameInfo(int tag_id, String store, String user_id) {
        // A null response becomes an empty list and entries failing isValid are skipped. Any error
        // is replaced by Collections.emptyList, which cannot be modified, so this stream completes
        // normally instead of failing.
        return mGameApi.getPromotionPageGame(tag_id, store, user_id)
                .map(promotionGames -> {
                    List<GameData> gameDatas = new ArrayList<>();
                    if (promotionGames != null) {
                        for (PromotionGame promotionGame : promotionGames) {
                            if (promotionGame.isValid()) {
                                gameDatas.add(GameData.createFromPromotionPageGame(promotionGame));
                            }
                        }
                    }
                    return gameDatas;
                }).onErrorReturn(throwable -> Collections.emptyList());
    }

    public Observable<List<PromotionGame>> getPromotionMoreInfo(int tag_id, String store, String user_id) {
        return mGameApi.getPromotionPageMore(tag_id, store, user_id);
    }

    // Picks a random game, weighted by play times
    public Func1<List<GameData>, GameData> getRandomGame(final String gameId) {
        return gameDatas -> {
            TreeMap<Integer, GameData> map = new TreeMap<>();
            for (GameData gameData : gameDatas) {
                if (!TextUtils.equals(gameId, gameData.id()) && !gameData.isMulti()) {  // Exclude multi game
                    // Keys are running totals of play_times + 1, skipping gameId and multi games;
                    // each step adds at least 1 when play_times is not negative, so keys stay
                    // distinct. For example, play times 0, 2 and 4 give keys 1, 4 and 9.
                    map.put(gameData.play_times() + 1 + (map.size() == 0 ? 0 : map.lastKey()), gameData);
                }
            }
            // value lies in 0..lastKey-1, and the first key strictly above it picks the game. With
            // keys 1, 4 and 9, value 0 picks the first, 1 to 3 the second and 4 to 8 the third, a
            // 1:3:5 weighting. An empty map makes lastKey throw NoSuchElementException, so at
            // least one eligible game is required.
            int value = (int) (map.lastKey() * Math.random());
            return map.get(map.tailMap(value, false).firstKey());
        };
    }

    @DebugLog
    private List<GameData> getNewGame(List<GameData> list) {
        // Keeps input order; a null is_new counts as not new.
        List<GameData> toBeReturned = new ArrayList<>();
        for (GameData game : list) {
            if (game.is_new() != null && game.is_new()) {
                toBeReturned.add(game);
            }
        }
        return toBeReturned;
    }

    /**
     * Appends the second list into the first and returns the first, so the first argument must be
     * modifiable and is changed.
     */
    static List concatLists(List likeList, List rankList) {
        likeList.addAll(rankList);
        return likeList;
    }

    @DebugLog
    public Func1<List<GameData>, List<GameData>> sortSingleGame() {
        return gameDatas -> {
            List<GameData> result = new ArrayList<>();
            List<GameData> new_game = getNewGame(gameDatas);
            if (new_game.size() > 0) {
                result.addAll(new_game);
                gameDatas.removeAll(new_game);
            }

            if (gameDatas.size() > 0) {
                List<GameData> sort = new ArrayList<>(gameDatas);
                Collections.sort(sort, (lhs, rhs) -> rhs.play_times() - lhs.play_times());

                // Only the first six entries of the descending copy are checked; because the copy
                // is sorted, the ones over 10 are always at its head. The copy holds the same
                // objects, so remove finds them in gameDatas.
                for (int i = 0; i < 3 * 2 && sort.size() > i; i++) {
                    if (sort.get(i).play_times() > 10) {
                        gameDatas.remove(sort.get(i));
                        result.add(sort.get(i).makeFrequently(true));
                    }
                }
                result.addAll(gameDatas);
            }
            return result;
        };
    }

    @DebugLog
    public Func1<List<GameData>, List<GameData>> sortSingleGameWithoutThirdPartyGame() {
        return gameDatas -> {
            List<GameData> result = new ArrayList<>();

            List<GameData> new_game = getNewGame(gameDatas);
            if (new_game.size() > 0) {
                result.addAll(new_game);
                gameDatas.removeAll(new_game);
            }

            if (gameDatas.size() > 0) {
                List<GameData> sort = new ArrayList<>(gameDatas);
                Collections.sort(sort, (lhs, rhs) -> rhs.play_times() - lhs.play_times());

                for (int i = 0; i < 3 * 2 && sort.size() > i; i++) {
                    if (sort.get(i).play_times() > 10) {
                        gameDatas.remove(sort.get(i));
                        result.add(sort.get(i).makeFrequently(true));
                    }
                }
                result.addAll(gameDatas);
            }
            return result;
        };
    }

    @DebugLog
    public Func2<List<GameData>, OtherGameData, List<GameData>> sortLiveSingleGame() {
        return (gameDatas, challenge) -> {
            List<GameData> result = new ArrayList<>();

            if (challenge.isValid()) {
                result.add(GameData.createFromChallengeSingle(challenge));
            }

            List<GameData> new_game = getNewGame(gameDatas);
            if (new_game.size() > 0) {
                result.addAll(new_game);
                gameDatas.removeAll(new_game);
            }

            if (gameDatas.size() > 0) {
                List<GameData> sort = new ArrayList<>(gameDatas);
                Collections.sort(sort, (lhs, rhs) -> rhs.play_times() - lhs.play_times());

                for (int i = 0; i < 3 * 2 && sort.size() > i; i++) {
                    if (sort.get(i).play_times() > 10) {
                        gameDatas.remove(sort.get(i));
                        result.add(sort.get(i).makeFrequently(true));
                    }
                }
                result.addAll(gameDatas);
            }
            return result;
        };
    }

    @DebugLog
    public Func1<List<GameData>, List<GameData>> sortDoubleGame() {
        // Delegates to doSortDoubleGame, which sortDoubleGameWithPromotionGame also uses.
        return gameDatas -> doSortDoubleGame(gameDatas);
    }

    /**
     * Same ordering as sortSingleGame: new games, then up to six frequent games over 10 plays,
     * then the rest, removing moved games from the input.
     */
    private List<GameData> doSortDoubleGame(List<GameData> gameDatas) {
        List<GameData> result = new ArrayList<>();

        List<GameData> new_game = getNewGame(gameDatas);
        if (new_game.size() > 0) {
            result.addAll(new_game);
            gameDatas.removeAll(new_game);
        }

        if (gameDatas.size() > 0) {
            List<GameData> sort = new ArrayList<>(gameDatas);
            Collections.sort(sort, (lhs, rhs) -> rhs.play_times() - lhs.play_times());

            for (int i = 0; i < 3 * 2 && sort.size() > i; i++) {
                if (sort.get(i).play_times() > 10) {
                    gameDatas.remove(sort.get(i));
                    result.add(sort.get(i).makeFrequently(true));
                }
            }
            result.addAll(gameDatas);
        }
        return result;
    }


    @DebugLog
    public Func2<List<GameData>, List<GameData>, List<GameData>> sortDoubleGameWithPromotionGame() {
        // Promotions are inserted in list order, so later inserts shift earlier ones. For example,
        // [X,Y,Z] with P at rank 1 and Q at rank 2 becomes [P,X,Y,Z] and then [P,Q,X,Y,Z].
        return (a, b) -> {
            List<GameData> result = doSortDoubleGame(a);
            for (GameData promotionGame : b) {
                insertGameAtPosition(promotionGame, result, promotionGame.rank());
            }
            return result;
        };
    }

    private void insertGameAtPosition(GameData game, List<GameData> gameDatas, int position) {
        // rank is 1-based. A rank beyond the size appends, and other ranks insert at rank - 1,
        // clamped to 0. With five games, rank 3 goes to index 2, rank 7 is appended and rank 0
        // goes to index 0.
        if (gameDatas.size() < position) {
            gameDatas.add(game);
        } else {
            int realPosition = position - 1;
            realPosition = realPosition < 0 ? 0 : realPosition;
            gameDatas.add(realPosition, game);
        }
    }

    @DebugLog
    public Func1<List<GameData>, List<GameData>> sortBattleGame() {
        // Runs the same steps as doSortDoubleGame.
        return gameDatas -> {
            List<GameData> result = new ArrayList<>();

            List<GameData> new_game = getNewGame(gameDatas);
            if (new_game.size() > 0) {
                result.addAll(new_game);
                gameDatas.removeAll(new_game);
            }

            if (gameDatas.size() > 0) {
                List<GameData> sort = new ArrayList<>(gameDatas);
                Collections.sort(sort, (lhs, rhs) -> rhs.play_times() - lhs.play_times());

                for (int i = 0; i < 3 * 2 && sort.size() > i; i++) {
                    if (sort.get(i).play_times() > 10) {
                        gameDatas.remove(sort.get(i));
                        result.add(sort.get(i).makeFrequently(true));
                    }
                }
                result.addAll(gameDatas);
            }
            return result;
        };
    }

    @DebugLog
    public Func2<List<GameData>, OtherGameData, List<GameData>> sortLiveDoubleGame() {
        // Same as sortLiveSingleGame, except that the challenge is converted by
        // createFromChallenge.
        return (gameDatas, challenge) -> {
            List<GameData> result = new ArrayList<>();

            if (challenge.isValid()) {
                result.add(GameData.createFromChallenge(challenge));
            }

            List<GameData> new_game = getNewGame(gameDatas);
            if (new_game.size() > 0) {
                result.addAll(new_game);
                gameDatas.removeAll(new_game);
            }

            if (gameDatas.size() > 0) {
                List<GameData> sort = new ArrayList<>(gameDatas);
                Collections.sort(sort, (lhs, rhs) -> rhs.play_times() - lhs.play_times());

                for (int i = 0; i < 3 * 2 && sort.size() > i; i++) {
                    if (sort.get(i).play_times() > 10) {
                        gameDatas.remove(sort.get(i));
                        result.add(sort.get(i).makeFrequently(true));
                    }
                }
                result.addAll(gameDatas);
            }
            return result;
        };
    }

    @DebugLog
    public Func2<OtherGameData, List<GameData>, List<GameData>> sortDoubleGame(long uid) {
        return (douDizhu, gameDatas) -> {
            List<GameData> result = new ArrayList<>();
            GameData douDizhuGame = null;
            if (douDizhu.isValid()) {
                douDizhuGame = GameData.createFromDouDiZhu(douDizhu, GameModelUtils.getGamePlayTimesById(uid, "Doudizhu"));
                gameDatas.add(douDizhuGame);
            }

            if (gameDatas.size() > 0) {
                List<GameData> sort = new ArrayList<>(gameDatas);
                Collections.sort(sort, (lhs, rhs) -> rhs.play_times() - lhs.play_times());

                boolean find = false;

                for (int i = 0; i < 3 * 2 && sort.size() > i; i++) {
                    if (sort.get(i).play_times() > 10) {
                        if (sort.get(i).isDouDizhu()) {
                            find = true;
                        }
                        gameDatas.remove(sort.get(i));
                        result.add(sort.get(i).makeFrequently(true));
                    }
                }

                // Put the Doudizhu game first when it is not among the frequently played ones
                if (douDizhu.isValid() && douDizhuGame != null && !find) {
                    // Removing first keeps the entry from appearing twice after add(0).
                    gameDatas.remove(douDizhuGame);
                    gameDatas.add(0, douDizhuGame);
                }
                result.addAll(gameDatas);
            }
            return result;
        };
    }

}
