// Stand-in for DanmakuFlameMaster's master.flame.danmaku.danmaku.model.android.Danmakus: a list of danmakus.
package master.flame.danmaku.danmaku.model.android;

import java.util.ArrayList;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDanmakus;

/**
 * Items stay in the order they were added, so last() is the newest; DanmakuFlameMaster's Danmakus
 * keeps them sorted by time.
 */
public class Danmakus extends ArrayList<BaseDanmaku> implements IDanmakus {

    @Override
    public BaseDanmaku last() {
        return isEmpty() ? null : get(size() - 1);
    }
}
