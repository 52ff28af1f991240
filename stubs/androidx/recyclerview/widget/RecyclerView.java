// Stand-in for androidx's RecyclerView: a scrolling vertical list that makes and binds one row per
// item whenever its adapter is set or says its data changed.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Makes and binds a row for every item at once, unlike androidx, which creates only visible rows
 * and recycles them.
 */
public class RecyclerView extends ScrollView {

    private final LinearLayout rows;
    private final List<ViewHolder> holders = new ArrayList<>();
    private Adapter adapter;
    private LayoutManager layoutManager;
    private ItemAnimator itemAnimator;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Ignored when laying out: rows always stack vertically.
     */
    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public void setItemAnimator(ItemAnimator itemAnimator) {
        this.itemAnimator = itemAnimator;
    }

    /**
     * A null adapter throws here, unlike androidx, which accepts null to clear the list.
     */
    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.e_4.view = null;
        }
        this.adapter = adapter;
        adapter.e_4.view = this;
        rebuild();
    }

    /** Makes and binds a row for every item. */
    void rebuild() {
        rows.removeAllViews();
        holders.clear();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // The view type passed is always 0, unlike androidx, which passes the adapter's item
            // view type.
            ViewHolder holder = adapter.onCreateViewHolder(rows, 0);
            holders.add(holder);
            rows.addView(holder.itemView);
        }
        rebind(0, holders.size());
    }

    @SuppressWarnings("unchecked")
    void rebind(int start, int count) {
        for (int i = start; i < start + count && i < holders.size(); i++) {
            adapter.onBindViewHolder(holders.get(i), i, Collections.emptyList());
        }
    }

    /** Tells the list that the adapter's data changed. */
    public static class AdapterDataObservable {

        RecyclerView view;

        /** The whole data set changed. */
        public void b() {
            if (view != null) {
                view.rebuild();
            }
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {

        public final AdapterDataObservable e_4 = new AdapterDataObservable();

        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
            onBindViewHolder(holder, position);
        }

        public final void notifyDataSetChanged() {
            e_4.b();
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount) {
            if (e_4.view != null) {
                e_4.view.rebind(positionStart, itemCount);
            }
        }
    }

    public abstract static class ViewHolder {

        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public static class LayoutManager {
    }

    public static class ItemAnimator {
    }
}
