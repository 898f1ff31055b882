/*
 * Splits a growing list of props into pager pages of up to eight, each shown as a four-column
 * grid. addProps appends to the shared props list and recounts the pages. instantiateItem inflates
 * a page, copies that page's slice of props, and hands it to a PropsPageHolder. The holder is
 * stored as the view's tag so destroyItem can detach its RecyclerView adapter. A click in any grid
 * is reported to the PropSelectListener with the PropInfo from that page's own list.
 * notifyPageSelected lets the caller report the page count and current page, for example to a page
 * indicator.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.dalvebex.model.prop.PropInfo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.dialog.PlayDialog;

import java.util.ArrayList;
import java.util.List;

public class PropsPagerAdapter extends PagerAdapter {

    /**
     * Items per page, which makes two rows of COLUMNS in each grid.
     */
    private static final int PAGE_SIZE = 8;

    private final Context context;
    /**
     * Holds every prop added so far. Pages take copies of slices of it.
     */
    private final List<PropInfo> props = new ArrayList<>();
    private PlayDialog.PropSelectListener listener;

    public PropsPagerAdapter(Context context, PlayDialog.PropSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        ((PropsPageHolder) view.getTag()).clear();
        container.removeView(view);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_props_page, container, false);
        // The last page takes whatever remains. With 19 props there are 3 pages, and page 2 takes
        // subList(16, 19). The copy into a new list keeps each page independent of later addProps
        // calls, which would otherwise invalidate a live subList view.
        if (position == getCount() - 1) {
            bindPage(view, new ArrayList<>(props.subList(position * PAGE_SIZE, props.size())));
        } else {
            bindPage(view, new ArrayList<>(props.subList(position * PAGE_SIZE, (position + 1) * PAGE_SIZE)));
        }
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    private void bindPage(View view, List<PropInfo> props) {
        PropsPageHolder holder = new PropsPageHolder(context, view, props, listener);
        view.setTag(holder);
        holder.bind();
    }

    public void addProps(List<PropInfo> props) {
        this.props.addAll(props);
        // getItemPosition is not overridden, so pages already built keep the items copied when
        // they were made. Only the page count and newly created pages show the added props.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Ceiling division. 16 props give 2 pages, 17 give 3, and 0 give 0.
        if (props.size() % PAGE_SIZE != 0) {
            return (props.size() / PAGE_SIZE) + 1;
        } else {
            return (props.size() / PAGE_SIZE);
        }
    }

    public void notifyPageSelected(int position, PageChangeListener listener) {
        // Ignores positions past the last page and otherwise passes the current page count with
        // the position.
        if (position > getCount() - 1) return;
        listener.onPageChanged(getCount(), position);
    }

    public interface PageChangeListener {
        void onPageChanged(int pageCount, int position);
    }

    /**
     * Owns the grid of one pager page: its RecyclerView, the copied items and the PropsPageAdapter
     * built for them.
     */
    private static final class PropsPageHolder {
        private static final int COLUMNS = 4;

        private Context context;
        private List<PropInfo> items;
        private PropsPageAdapter adapter;
        RecyclerView recyclerView;
        private PlayDialog.PropSelectListener listener;

        PropsPageHolder(Context context, View view, List<PropInfo> items, PlayDialog.PropSelectListener listener) {
            this.context = context;
            this.items = items;
            recyclerView = (RecyclerView) view.findViewById(R.id.mRvPropsPage);
            this.listener = listener;
        }

        public void clear() {
            // Detaching the adapter lets the grid drop its item views when the page is destroyed.
            recyclerView.setAdapter(null);
        }

        public void bind() {
            GridLayoutManager manager = new GridLayoutManager(context, COLUMNS);
            recyclerView.setLayoutManager(manager);
            adapter = new PropsPageAdapter(items);
            // bindToRecyclerView attaches the adapter to this page's grid after the four-column
            // layout manager is set.
            adapter.bindToRecyclerView(recyclerView);
            // i indexes this page's items, not the full props list, so on page 1 the first cell
            // maps to items.get(0), which is the ninth prop overall.
            adapter.setOnItemClickListener((adapter, view, i) -> listener.onPropSelected(items.get(i)));
        }
    }
}
