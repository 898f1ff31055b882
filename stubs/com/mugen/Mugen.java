// Stand-in for Mugen (com.mugen.Mugen): load-more for a RecyclerView; with(...).start() begins watching.
package com.mugen;

import androidx.recyclerview.widget.RecyclerView;

import com.mugen.attachers.BaseAttacher;

public final class Mugen {

    private Mugen() {
    }

    public static BaseAttacher with(RecyclerView recyclerView, MugenCallbacks callbacks) {
        return new BaseAttacher(recyclerView, callbacks);
    }
}
