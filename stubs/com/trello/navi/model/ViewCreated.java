// Stand-in for Navi (com.trello.navi.model.ViewCreated): the arguments of Fragment.onViewCreated.
package com.trello.navi.model;

import android.os.Bundle;
import android.view.View;

public final class ViewCreated {

    private final View view;
    private final Bundle bundle;

    public ViewCreated(View view, Bundle bundle) {
        this.view = view;
        this.bundle = bundle;
    }

    public View view() {
        return view;
    }

    public Bundle bundle() {
        return bundle;
    }
}
