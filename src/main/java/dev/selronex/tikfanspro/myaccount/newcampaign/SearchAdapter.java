/*
 * Shows a list of search results with one row per item: a thumbnail, two text lines and an
 * optional delete icon. The adapter supplies a single row layout for every view type and wraps
 * each row in a ViewHolder. The holder's bind fills the row from the item and the adapter's
 * campaignType, and reads the adapter's showDelete flag and context each time it runs.
 */
package dev.selronex.tikfanspro.myaccount.newcampaign;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import dev.selronex.tikfanspro.R;
import dev.selronex.tikfanspro.utils.Constant;

import java.util.List;

import unnamed.BaseAdapter;
import unnamed.DeleteClickListener;
import unnamed.ItemClickListener;
import unnamed.SearchItem;
import unnamed.SearchListener;
import unnamed.ThumbCallback;
import unnamed.UrlUtils;

public class SearchAdapter extends BaseAdapter<SearchItem> {
    /**
     * Read at every bind, so a change is visible only on rows bound after it.
     */
    public boolean showDelete = false;
    public final Constant.CampaignType campaignType;
    public SearchListener listener;
    public Context context;

    /**
     * The context is used only at bind time to look up colours, so it must still be non-null when
     * rows are bound.
     */
    public SearchAdapter(List<SearchItem> items, Context context, Constant.CampaignType type) {
        super();

        setItems(items);
        this.context = context;
        this.campaignType = type;
    }

    public class ViewHolder extends BaseViewHolder<SearchItem> {

        @BindView(R.id.ivCpThumb)
        public ImageView ivThumb;

        @BindView(R.id.tvFirstLine)
        public TextView tvFirstLine;

        @BindView(R.id.tvSecondLine)
        public TextView tvSecondLine;

        @BindView(R.id.ivDelete)
        public ImageView ivDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(SearchItem item, int position) {

            if (URLUtil.isValidUrl(item.thumb)) {
                Picasso.get()
                        .load(UrlUtils.normalizeUrl(item.thumb))
                        .into(ivThumb, new ThumbCallback(this, item));
            }

            // SUB rows lead with the author, so authorName "abc" gives "@abc" and an empty name
            // gives "@Unknown". The second line falls back to "Video Id: 42" for videoId 42 when
            // the video name is empty.
            if (campaignType == Constant.CampaignType.SUB) {
                tvFirstLine.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                tvFirstLine.setText(TextUtils.isEmpty(item.authorName) ? "@Unknown" : new StringBuilder("@").append(item.authorName).toString());
                tvSecondLine.setText(TextUtils.isEmpty(item.videoName) ? new StringBuilder("Video Id: ").append(item.videoId).toString() : item.videoName);
            } else {
                // Other types lead with the video name, or "Video" when it is empty, and the
                // second line always shows the id.
                tvFirstLine.setTextColor(context.getResources().getColor(R.color.colorAccent));
                tvFirstLine.setText(TextUtils.isEmpty(item.videoName) ? "Video" : item.videoName);
                tvSecondLine.setText(new StringBuilder("Video Id: ").append(item.videoId).toString());
            }

            ivDelete.setVisibility(showDelete ? View.VISIBLE : View.GONE);

            // New listeners are attached on every bind, replacing those left over from the item
            // this row showed before.
            ivDelete.setOnClickListener(new DeleteClickListener(this));

            itemView.setOnClickListener(new ItemClickListener(this));
        }

        public SearchAdapter outerAdapter() {
            return SearchAdapter.this;
        }
    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.item_search;
    }

    @Override
    public BaseViewHolder<SearchItem> createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }
}
