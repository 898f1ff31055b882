// Stand-in for Matisse: com.zhihu.matisse.engine.ImageEngine. The stand-in picker is the system one,
// which draws its own thumbnails, so an engine is only recorded.
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
