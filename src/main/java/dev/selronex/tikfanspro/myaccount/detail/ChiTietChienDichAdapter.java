/*
 * Feeds a RecyclerView that shows one campaign followed by the users who acted on it. Position 0
 * is a header built from the CampaignInfo, and every later position p shows viewers.get(p - 1), so
 * getItemCount is the viewer count plus one. getItemViewType marks the header as 1 and the rows as
 * 2, onCreateViewHolder inflates the matching layout, and onBindViewHolder passes the position to
 * the holder's bind. Viewer rows attach an OptionsClickListener, which reaches back to this
 * adapter through outerAdapter for its context and listener.
 */
package dev.selronex.tikfanspro.myaccount.detail;

import android.content.Context;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import dev.selronex.tikfanspro.R;
import dev.selronex.tikfanspro.basemodel.CampaignInfo;
import dev.selronex.tikfanspro.net.response.ViewerInfo;
import dev.selronex.tikfanspro.utils.Constant;

import java.util.ArrayList;
import java.util.List;

import unnamed.AvatarDrawable;
import unnamed.ColorPalette;
import unnamed.DialogUtils;
import unnamed.ThumbLoadCallback;
import unnamed.UrlUtils;
import unnamed.VideoUrlCallback;
import unnamed.VideoUrlLoader;

public class ChiTietChienDichAdapter extends RecyclerView.Adapter {

    /**
     * Declares no methods; ReportClickListener casts whatever is stored in listener to
     * ViewerActionHandler.
     */
    public interface ViewerActionListener {

    }

    public String tag = ChiTietChienDichAdapter.class.getSimpleName();

    /**
     * Rows shown below the header, indexed by adapter position minus one.
     */
    public List<ViewerInfo> viewers;
    public CampaignInfo campaign;
    /**
     * Read by ReportClickListener when Report is chosen, so it must hold a ViewerActionHandler
     * before then.
     */
    public ViewerActionListener listener;
    public Context context;

    @Override
    public int getItemViewType(int position) {
        // Example: with three viewers, position 0 gives 1 (the header) and positions 1 to 3 give
        // 2.
        return (position == 0) ? 1 : 2;
    }

    public ChiTietChienDichAdapter(
            List<ViewerInfo> viewers,
            CampaignInfo campaign,
            Context context) {
        if (this.viewers == null) {
            this.viewers = new ArrayList<>();
        } else {
            int count = this.viewers.size();
            this.viewers.clear();
            notifyItemRangeRemoved(0, count);
        }

        // The viewers are copied into the adapter's own list, so later adds or removals on the
        // caller's list do not change these rows.
        this.viewers.addAll(viewers);
        notifyDataSetChanged();
        this.campaign = campaign;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // One extra row for the header
        return viewers.size() + 1;
    }

    /**
     * Every holder made by onCreateViewHolder extends BaseViewHolder, so the cast holds and each
     * holder picks its own data from the position.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        LayoutInflater layoutInflater;
        View view;
        switch(viewType){
            case 1: {
                layoutInflater = LayoutInflater.from(parent.getContext());
                view = layoutInflater.inflate(R.layout.header_campaign_detail, parent, false);
                viewHolder = new HeaderViewHolder(view);

                break;
            }
            // Any type other than 1 gets a viewer row; getItemViewType only returns 1 or 2.
            default: {
                layoutInflater = LayoutInflater.from(parent.getContext());
                view = layoutInflater.inflate(R.layout.item_campaign_viewer, parent, false);
                viewHolder = new ViewHolder(view);

                break;
            }
        }
        return viewHolder;
    }

    /**
     * Common parent, so onBindViewHolder can call bind without knowing which kind of row it holds.
     */
    public abstract static class BaseViewHolder extends RecyclerView.ViewHolder {

        public abstract void bind(int position);

        public BaseViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class HeaderViewHolder extends BaseViewHolder {

        @BindView(R.id.ivCpThumb)
        public ImageView ivThumb;

        @BindView(R.id.tvFirstLine)
        public TextView tvFirstLine;

        @BindView(R.id.tvSecondLine)
        public TextView tvSecondLine;

        @BindView(R.id.tvCreatedAt)
        public TextView tvCreatedAt;

        @BindView(R.id.tvFinishedAt)
        public TextView tvFinishedAt;

        @BindView(R.id.tvState)
        public TextView tvState;

        @BindView(R.id.ivState)
        public ImageView ivState;

        @BindView(R.id.tvProgress)
        public TextView tvProgress;

        @BindView(R.id.tvTotal)
        public TextView tvTotal;

        @BindView(R.id.pbState)
        public ProgressBar pbState;

        @BindView(R.id.tvViewers)
        public TextView tvViewers;

        @Override
        public void bind(int position) {
            final HeaderViewHolder headerViewHolder = this;

            // The thumbnail is loaded only for a valid URL; otherwise ivThumb is left as it is.
            if (URLUtil.isValidUrl(campaign.getThumb())) {
                Picasso
                        .get()
                        .load(UrlUtils.normalizeUrl(campaign.getThumb()))
                        .into(ivThumb, new ThumbLoadCallback() {
                            @Override
                            public void onLoaded() {
                            }

                            @Override
                            public void onFailed(Exception e) {
                                // Fall back to loading the thumbnail from the video URL
                                VideoUrlLoader.load(campaign.getVideoUrl(),
                                        new VideoUrlCallback(headerViewHolder));
                            }
                        });
            }

            // SUB campaigns use colorPrimary and all others colorAccent; the same color tints both
            // the first text line and the progress bar.
            int textColorRes = R.color.colorAccent;
            if (campaign.getType().equals(Constant.CampaignType.SUB.getString())) {
                textColorRes = R.color.colorPrimary;
            }

            tvFirstLine.setTextColor(context.getResources().getColor(textColorRes));

            // For SUB campaigns the header shows the author handle and the video. For other types
            // it shows the video name and id. Example: a SUB campaign with an empty author and an
            // empty video name shows "@Unknown" and "Video Id : " followed by the id.
            if (campaign.getType().equals(Constant.CampaignType.SUB.getString())) {
                tvFirstLine.setText(
                       TextUtils.isEmpty(campaign.getAuthorName()) ?
                               "@Unknown" :
                               new StringBuilder("@")
                               .append(campaign.getAuthorName())
                               .toString()
                );

                tvSecondLine.setText(
                        TextUtils.isEmpty(campaign.getVideoName()) ?
                                new StringBuilder("Video Id : ")
                                    .append(campaign.getVideoId())
                                    .toString()
                                : campaign.getVideoName()
                );

            } else {
                tvFirstLine.setText(TextUtils.isEmpty(campaign.getVideoName()) ?
                        "Video"
                        : campaign.getVideoName());

                tvSecondLine.setText(new StringBuilder("Video Id: ")
                        .append(campaign.getVideoId())
                        .toString());
            }

            // getTimeCreate holds whole seconds as a string and is scaled by 1000 before
            // formatting, so "120" becomes 120000. A value that is not a whole number makes
            // Long.parseLong throw.
            tvCreatedAt.setText(DialogUtils.formatTimestamp(Long.parseLong(
                    campaign.getTimeCreate()
            ) * 1000));

            // An empty finish time means the campaign is still running, so the in-progress text is
            // shown instead of parsing it.
            if (TextUtils.isEmpty(campaign.getTimeFinish())) {
                tvFinishedAt.setText(context.getString(R.string.inprogress));
            } else {
                String finishTime = DialogUtils.formatTimestamp(Long.parseLong(
                        campaign.getTimeFinish()
                ) * 1000);

                tvFinishedAt.setText(finishTime);
            }

            // Both values must be integer strings or parseInt throws. Reaching or passing the
            // total counts as finished: progress 50 of 50 shows the completed icon, and 49 of 50
            // shows in progress.
            int total = Integer.parseInt(campaign.getTotal());
            int progress = Integer.parseInt(campaign.getProgress());

            if (progress >= total) {
                ivState.setImageResource(R.mipmap.ic_completed);
                tvState.setText(context.getString(R.string.finished));
            } else {
                ivState.setImageResource(R.mipmap.ic_working);
                tvState.setText(context.getString(R.string.inprogress));
            }

            tvProgress.setText(campaign.getProgress());
            pbState.getProgressDrawable().setColorFilter(
                    context.getResources().getColor(textColorRes),
                    PorterDuff.Mode.SRC_IN
            );

            // Max is set before progress because ProgressBar clamps progress to its current max.
            // Setting 150 first, under the default max of 100, would leave the bar at 100.
            pbState.setMax(Integer.parseInt(campaign.getTotal()));
            pbState.setProgress(Integer.parseInt(campaign.getProgress()));

            tvTotal.setText(campaign.getTotal());

            // The label under the counts reads followers for SUB campaigns and viewers otherwise.
            tvViewers.setText(campaign.getType().equals(Constant.CampaignType.SUB.getString())
                    ? context.getString(R.string.followers)
                    : context.getString(R.string.Viewers));
        }

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tvChannelName)
        public TextView tvChannelName;

        @BindView(R.id.tvViewAt)
        public TextView tvViewAt;

        @BindView(R.id.tvChannelId)
        public TextView tvChannelId;

        @BindView(R.id.ivCpThumb)
        public ImageView ivThumb;

        @BindView(R.id.ivOptions)
        public ImageView ivOptions;

        @Override
        public void bind(int position) {
            // Position 0 is the header, so row p reads viewer p - 1; for example, p = 1 shows the
            // first viewer.
            ViewerInfo vi = viewers.get(position - 1);
            tvChannelName.setText(DialogUtils.decodeName(vi.userName));
            tvChannelId.setVisibility(View.GONE);

            // The chosen resource is a format pattern, followed_at for SUB campaigns and viewed_at
            // otherwise, and String.format fills in the formatted action time.
            String pattern = campaign.getType().equals(Constant.CampaignType.SUB.getString())
                    ? context.getString(R.string.followed_at)
                    : context.getString(R.string.viewed_at);

            // viewAt is whole seconds as a string; for example, "60" becomes 60000 after the 1000
            // factor.
            String userActionAt = DialogUtils.formatTimestamp(Long.parseLong(vi.viewAt) * 1000);
            String text = String.format(pattern, userActionAt);

            tvViewAt.setText(text);

            // The avatar is drawn from the user name, and ColorPalette.colorFor picks its color
            // from that same name.
            ivThumb.setImageDrawable(new AvatarDrawable(
                    context,
                    ColorPalette.colorFor(vi.userName),
                    vi.userName,
                    30
            ));

            // The cast requires ivThumb's parent to be a LinearLayout. The params object is
            // changed in place to 54 dp square, converted to pixels for the device's density.
            LinearLayout.LayoutParams thumbLayoutParams =
                    (LinearLayout.LayoutParams) ivThumb.getLayoutParams();
            thumbLayoutParams.height = DialogUtils.dpToPx(context, 54);
            thumbLayoutParams.width = DialogUtils.dpToPx(context, 54);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener == null) {
                        throw new NullPointerException();
                    }
                }
            });

            // Each bind installs a new listener that captures this holder and the position it was
            // bound at, replacing the previous one.
            ivOptions.setOnClickListener(new OptionsClickListener(this, position));
        }

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Gives OptionsClickListener and ReportClickListener, which live outside this class, the
         * enclosing adapter so they can read its context and listener.
         */
        final ChiTietChienDichAdapter outerAdapter() {
            return ChiTietChienDichAdapter.this;
        }
    }
}
