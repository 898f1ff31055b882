// Stand-in for Mugen (com.mugen.MugenCallbacks): what the load-more attacher asks and tells the list.
package com.mugen;

public interface MugenCallbacks {

    void onLoadMore();

    boolean isLoading();

    boolean hasLoadedAllItems();
}
