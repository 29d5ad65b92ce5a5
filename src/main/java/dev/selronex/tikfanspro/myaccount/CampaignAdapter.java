/*
 * Binds each campaign to a row: a thumbnail, a first line that depends on the kind, a kind label,
 * and progress as done over total. A tap opens the detail screen with the campaign as an intent
 * extra. BaseAdapter inflates item_campaign for every row and hands it to this ViewHolder.
 */
package dev.selronex.tikfanspro.myaccount;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import dev.selronex.tikfanspro.R;
import dev.selronex.tikfanspro.basemodel.CampaignResult;
import dev.selronex.tikfanspro.myaccount.detail.ChiTietChienDichActivity;
import dev.selronex.tikfanspro.utils.Constant;

import unnamed.BaseAdapter;
import unnamed.UrlUtils;

/**
 * Rows of the user's campaigns: thumbnail, title, kind and progress; a tap opens the campaign.
 */
public class CampaignAdapter extends BaseAdapter<CampaignResult> {

    public class ViewHolder extends BaseViewHolder<CampaignResult> {
        public final ImageView ivThumb;
        public final TextView tvFirstLine;
        public final TextView tvSecondLine;
        public final TextView tvProgress;

        public ViewHolder(View itemView) {
            super(itemView);
            ivThumb = itemView.findViewById(R.id.ivCpThumb);
            tvFirstLine = itemView.findViewById(R.id.tvFirstLine);
            tvSecondLine = itemView.findViewById(R.id.tvSecondLine);
            tvProgress = itemView.findViewById(R.id.tvProgress);
        }

        @Override
        public void bind(final CampaignResult item, int position) {
            // Nothing loads for an invalid or empty URL. normalizeUrl runs only on URLs that pass
            // this check.
            if (URLUtil.isValidUrl(item.getThumb())) {
                Picasso.get().load(UrlUtils.normalizeUrl(item.getThumb())).into(ivThumb, null);
            }
            // Any type other than "sub", null included, is shown as a video campaign.
            boolean sub = Constant.CampaignType.SUB.getString().equals(item.getType());
            if (sub) {
                // An empty or null author name shows "@Unknown"; the name "abc" shows "@abc".
                tvFirstLine.setText(TextUtils.isEmpty(item.getAuthorName()) ? "@Unknown" : "@" + item.getAuthorName());
            } else {
                tvFirstLine.setText(TextUtils.isEmpty(item.getVideoName()) ? "Video" : item.getVideoName());
            }
            tvSecondLine.setText(sub ? R.string.titkok_channel : R.string.tiktok_video);
            // A progress of 3 and a total of 10 show "3/10".
            tvProgress.setText(item.getProgress() + "/" + item.getTotal());
            // The listener is set again on each bind, so a recycled row opens the item it now
            // shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(v.getContext(), ChiTietChienDichActivity.class);
                    // The detail screen reads the campaign under this key, the same key
                    // FloatAppService reads.
                    intent.putExtra("intent_key_campaign_info", item);
                    v.getContext().startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.item_campaign;
    }

    @Override
    public BaseViewHolder<CampaignResult> createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }
}
