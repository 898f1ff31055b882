// Stand-in for DanmakuFlameMaster's master.flame.danmaku.danmaku.model.IDanmakus: a set of danmakus.
package master.flame.danmaku.danmaku.model;

public interface IDanmakus {
    BaseDanmaku last();
}
