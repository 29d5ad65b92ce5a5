// Stand-in for AndroidX RecyclerView: a ScrollView over a vertical list that creates and binds a
// holder for every adapter item, again on each change notice, and calls its scroll listeners when
// it scrolls.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * Every item is created, bound and kept at once, with no recycling, while AndroidX creates only
 * the holders on screen and reuses them.
 */
public class RecyclerView extends ScrollView {
    public static final int VERTICAL = LinearLayout.VERTICAL;

    public final List<ItemDecoration> decorations = new ArrayList<>();
    public final List<OnScrollListener> scrollListeners = new ArrayList<>();
    public final LinearLayout items;
    public Adapter adapter;
    public LayoutManager layoutManager;
    public boolean itemsChanged;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        items = new LinearLayout(context) {
            @Override
            protected void dispatchDraw(Canvas canvas) {
                super.dispatchDraw(canvas);
                for (ItemDecoration d : decorations) d.onDraw(canvas, this);
            }
        };
        items.setOrientation(LinearLayout.VERTICAL);
        items.setWillNotDraw(false);
        addView(items, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public static abstract class ViewHolder {
        public final View itemView;
        public int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }
    }

    /** The adapter's observers; notifyChanged() tells every list showing the adapter to rebuild. */
    public static class AdapterDataObservable {
        public final List<RecyclerView> observers = new ArrayList<>();

        public void notifyChanged() {
            for (RecyclerView view : new ArrayList<>(observers)) view.rebuild();
        }
    }

    public static abstract class Adapter<VH extends ViewHolder> {
        public final AdapterDataObservable mObservable = new AdapterDataObservable();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            mObservable.notifyChanged();
        }

        /**
         * Rebuilds the whole list as if everything changed, while AndroidX removes only the given
         * range.
         */
        public final void notifyItemRangeRemoved(int start, int count) {
            mObservable.notifyChanged();
        }
    }

    public static abstract class LayoutManager {
        public RecyclerView recyclerView;
    }

    public static abstract class ItemDecoration {
        /** Space around an item view, added to its margins. */
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent) {
        }

        /** Draws over the items; items holds the item views. */
        public void onDraw(Canvas canvas, ViewGroup items) {
        }
    }

    public static abstract class OnScrollListener {
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        // Items always stack vertically, so the manager gets only a back reference and lays
        // nothing out.
        layoutManager.recyclerView = this;
    }

    public void setAdapter(Adapter adapter) {
        // A null adapter throws at the next line, while AndroidX accepts null to clear the list.
        if (this.adapter != null) this.adapter.mObservable.observers.remove(this);
        this.adapter = adapter;
        adapter.mObservable.observers.add(this);
        rebuild();
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        rebuild();
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    @SuppressWarnings("unchecked")
    public void rebuild() {
        items.removeAllViews();
        if (adapter == null) return;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ViewHolder holder = adapter.onCreateViewHolder(items, adapter.getItemViewType(i));
            holder.position = i;
            adapter.onBindViewHolder(holder, i);
            LinearLayout.LayoutParams lp = holder.itemView.getLayoutParams() instanceof LinearLayout.LayoutParams
                    ? (LinearLayout.LayoutParams) holder.itemView.getLayoutParams()
                    : new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            Rect offsets = new Rect();
            // All decorations write into one Rect, so each sees and may overwrite the previous
            // values, while AndroidX clears a rect for each decoration and sums them.
            for (ItemDecoration d : decorations) d.getItemOffsets(offsets, holder.itemView, this);
            lp.setMargins(lp.leftMargin + offsets.left, lp.topMargin + offsets.top,
                    lp.rightMargin + offsets.right, lp.bottomMargin + offsets.bottom);
            items.addView(holder.itemView, lp);
        }
        itemsChanged = true;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // as the real list does after a layout that changed its items
        if (itemsChanged) {
            itemsChanged = false;
            post(() -> dispatchScrolled(0, 0));
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        dispatchScrolled(l - oldl, t - oldt);
    }

    void dispatchScrolled(int dx, int dy) {
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) listener.onScrolled(this, dx, dy);
    }
}
