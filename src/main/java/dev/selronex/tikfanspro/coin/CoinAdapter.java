/*
 * RecyclerView adapter that lists coin packages. Each card gets a background colour chosen by its
 * position and shows the package's total, origin and bonus values. A tap on a card either shows
 * the coming-soon dialog or opens a terms dialog for buying that package. Which one depends on
 * whether TikApplication.purchaseKey is set. The click handler reaches the list through the
 * fragment's adapter and expects the listener to be a CoinItemClickListener.
 */
package dev.selronex.tikfanspro.coin;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dev.selronex.tikfanspro.R;
import dev.selronex.tikfanspro.TikApplication;
import dev.selronex.tikfanspro.net.response.PurchaseCoinInfo;

import java.util.List;

import unnamed.CancelDialogListener;
import unnamed.CoinItemClickListener;
import unnamed.HostActivity;
import unnamed.PurchaseConfirmListener;

public class CoinAdapter extends RecyclerView.Adapter {

    /**
     * Card colours, reused in turn by position modulo the array length.
     */
    public static String[] colors = {
            "#00acc1",
            "#43a047",
            "#D84315",
            "#1e88e5",
            "#ffb300"
    };

    /**
     * CoinFragment.loadCoins clears this list and later replaces the reference with the server's
     * list. Adapter methods always read the current field.
     */
    public List<PurchaseCoinInfo> items;
    /**
     * Declared as the empty ClickListener type, but the click handler casts it to
     * CoinItemClickListener. Any other listener type fails with a ClassCastException on the first
     * tap.
     */
    public ClickListener listener;

    public CoinAdapter(List<PurchaseCoinInfo> list, ClickListener listener) {
        this.items = list;
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvItemName) public TextView tvItemName;
        @BindView(R.id.tvOriginCoin) public TextView tvOriginCoin;
        @BindView(R.id.tvBonusCoin) public TextView tvBonusCoin;
        @BindView(R.id.tvTotalCoin) public TextView tvTotalCoin;
        @BindView(R.id.cardView) public CardView cardView;


        /**
         * Binds the five views through the generated CoinAdapter$ViewHolder_ViewBinding, then
         * attaches one click handler to the whole card.
         */
        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = getAdapterPosition();

                    CoinItemClickListener clickListener = (CoinItemClickListener) listener;
                    // buying is only offered once a purchase key is available
                    if (TextUtils.isEmpty(TikApplication.purchaseKey)) {
                        CoinFragment.showComingSoonDialog(clickListener.fragment);
                    } else {
                        // The item is looked up by adapter position in the fragment's adapter
                        // list, so it matches the list the fragment currently holds.
                        PurchaseCoinInfo item = clickListener.fragment.adapter.items.get(position);
                        CoinFragment fragment = clickListener.fragment;
                        HostActivity activity = fragment.getActivity();
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        // Inflated with a null root because the dialog builder attaches the view
                        // itself.
                        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_terms, null);
                        ((TextView) dialogView.findViewById(R.id.tvContent)).setText(R.string.term_and_condition);
                        ((TextView) dialogView.findViewById(R.id.tv_content)).setText(R.string.buy_coin_notice);
                        ((TextView) dialogView.findViewById(R.id.tv_agree_term)).setText(R.string.agree_term);
                        Button btnOk = dialogView.findViewById(R.id.btnOk);
                        Button btnCancel = dialogView.findViewById(R.id.btnCancel);
                        CheckBox cbAgree = dialogView.findViewById(R.id.cbAgree);
                        builder.setView(dialogView);
                        Dialog dialog = builder.create();
                        dialog.show();
                        // The confirm listener receives the checkbox, the item and the dialog, so
                        // it can check agreement and close the dialog itself.
                        btnOk.setOnClickListener(new PurchaseConfirmListener(fragment, cbAgree, activity, item, dialog));
                        btnCancel.setOnClickListener(new CancelDialogListener(fragment, dialog));
                    }
                }
            });
        }
    }


    /**
     * Empty marker type. Instances are cast to CoinItemClickListener when a card is tapped.
     */
    public interface ClickListener {
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_buy_coin, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder holder = (ViewHolder) viewHolder;

        PurchaseCoinInfo item = items.get(i);

        // For example, position 7 gives 7 % 5 = 2, so the card is coloured #D84315.
        holder.cardView.setCardBackgroundColor(Color.parseColor(getColor(holder.getAdapterPosition())));

        // Empty values skip setText, so the view keeps whatever text it already shows. The total
        // is shown both as the item name and as the total.
        if (!TextUtils.isEmpty(item.total))
            holder.tvItemName.setText(item.total);

        if (!TextUtils.isEmpty(item.origin))
            holder.tvOriginCoin.setText(item.origin);

        if (!TextUtils.isEmpty(item.bonus))
            holder.tvBonusCoin.setText(item.bonus);

        if (!TextUtils.isEmpty(item.total))
            holder.tvTotalCoin.setText(item.total);
    }

    private String getColor(int positon) {
        return colors[positon % colors.length];
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
