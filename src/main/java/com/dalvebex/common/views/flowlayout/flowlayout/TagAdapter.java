package com.dalvebex.common.views.flowlayout.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The tags of a {@link TagFlowLayout}: a list of data and the view of each. Changes redraw the
 * layout the adapter is set on.
 */
public abstract class TagAdapter<T> {

    private final List<T> data = new ArrayList<>();
    private Runnable onChanged;

    public TagAdapter(List<T> data) {
        if (data != null) {
            this.data.addAll(data);
        }
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public int getCount() {
        return data.size();
    }

    T getItem(int position) {
        return data.get(position);
    }

    public void setData(List<T> data) {
        this.data.clear();
        if (data != null) {
            this.data.addAll(data);
        }
        notifyChanged();
    }

    public void add(T item) {
        data.add(item);
        notifyChanged();
    }

    public void remove(T item) {
        data.remove(item);
        notifyChanged();
    }

    void setOnChanged(Runnable onChanged) {
        this.onChanged = onChanged;
    }

    private void notifyChanged() {
        if (onChanged != null) {
            onChanged.run();
        }
    }
}
