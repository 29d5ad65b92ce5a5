/*
 * Inflates getLayoutRes(viewType) into the parent without attaching it, wraps it in the subclass's
 * holder and binds the item at that position. The item count is the list's size. setItems copies
 * the given list, while addResults and clearResults change the current one in place. Each of the
 * three calls notifyDataSetChanged, which rebinds every row.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over a list of items: subclasses give the row layout and the holder, which binds
 * one item.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseAdapter.BaseViewHolder<T>> {
    /**
     * Public, so it can be set directly. ChienDichFragment does so to share its own list, and its
     * changes then show after a notify.
     */
    public List<T> items = new ArrayList<>();

    public abstract static class BaseViewHolder<T> extends RecyclerView.ViewHolder {
        public BaseViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void bind(T item, int position);
    }

    public abstract int getLayoutRes(int viewType);

    public abstract BaseViewHolder<T> createViewHolder(View itemView);

    public void setItems(List<T> items) {
        // A copy, so later changes to the caller's list don't reach the adapter.
        this.items = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    public void addResults(List<T> results) {
        items.addAll(results);
        notifyDataSetChanged();
    }

    public void clearResults() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutRes(viewType), parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<T> holder, int position) {
        holder.bind(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
