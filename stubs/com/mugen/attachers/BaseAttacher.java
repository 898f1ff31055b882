// Stand-in for Mugen (com.mugen.attachers.BaseAttacher): once started, asks the callbacks to load more when
// the list is scrolled to within loadMoreOffset items of its end.
package com.mugen.attachers;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.mugen.MugenCallbacks;

public class BaseAttacher {

    private final RecyclerView recyclerView;
    private final MugenCallbacks callbacks;
    private int loadMoreOffset = 2;

    private final RecyclerView.OnScrollListener listener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView rv, int dx, int dy) {
            check();
        }
    };

    public BaseAttacher(RecyclerView recyclerView, MugenCallbacks callbacks) {
        this.recyclerView = recyclerView;
        this.callbacks = callbacks;
    }

    public BaseAttacher loadMoreOffset(int loadMoreOffset) {
        this.loadMoreOffset = loadMoreOffset;
        return this;
    }

    public BaseAttacher start() {
        recyclerView.removeOnScrollListener(listener);
        recyclerView.addOnScrollListener(listener);
        return this;
    }

    private void check() {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager == null || callbacks.isLoading() || callbacks.hasLoadedAllItems()) return;
        int last;
        if (manager instanceof LinearLayoutManager) {
            last = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        } else if (manager instanceof StaggeredGridLayoutManager) {
            int[] positions = ((StaggeredGridLayoutManager) manager).findLastVisibleItemPositions(null);
            last = -1;
            for (int p : positions) last = Math.max(last, p);
        } else {
            return;
        }
        if (last >= manager.getItemCount() - 1 - loadMoreOffset) callbacks.onLoadMore();
    }
}
