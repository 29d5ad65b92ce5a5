/*
 * Row tap on a search list: reads the item at the row's current adapter position at click time and
 * passes it to the adapter listener's onItemClick.
 */
package unnamed;

import android.view.View;

import dev.selronex.tikfanspro.myaccount.newcampaign.SearchAdapter;

public class ItemClickListener implements View.OnClickListener {
    public final SearchAdapter.ViewHolder holder;

    public ItemClickListener(SearchAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        SearchAdapter adapter = holder.outerAdapter();
        adapter.listener.onItemClick(adapter.items.get(holder.getAdapterPosition()));
    }
}
