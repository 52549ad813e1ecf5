/*
 * Lists wallet-to-wallet transfer records in a RecyclerView and lets the host search them by
 * transaction id or sender name. mList keeps the full data the filter scans, while mFilterList is
 * the subset that binding and counting read. publishResults swaps in each new subset and toggles
 * the host activity's no-data view. Binding turns each record into labeled text, replacing missing
 * names with a dash and printing amounts with two decimals.
 */
package com.melvevia.sv.shoplix.Networking.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvevia.sv.shoplix.Api.Fintech.Response.BalanceResponse;
import com.melvevia.sv.shoplix.Api.Networking.Object.Datum;
import com.melvevia.sv.shoplix.Networking.Report.WalletToWalletReportActivity;
import com.melvevia.sv.shoplix.R;

import java.util.ArrayList;
import java.util.Locale;

public class WalletToWalletReportAdapter extends RecyclerView.Adapter<WalletToWalletReportAdapter.MyViewHolder> implements Filterable {

    /**
     * Full list scanned by the filter. The constructor gives it and mFilterList the same caller
     * reference, so the first display shows every record.
     */
    private ArrayList<Datum> mList = new ArrayList<>();
    private ArrayList<Datum> mFilterList = new ArrayList<>();

    private final Context mContext;
    private final BalanceResponse mBalanceResponse;

    public WalletToWalletReportAdapter(
            ArrayList<Datum> transactionsList,
            BalanceResponse balanceResponse,
            Context context
    ) {
        this.mContext = context;
        this.mList = transactionsList;
        this.mFilterList = transactionsList;
        this.mBalanceResponse = balanceResponse;
    }

    /**
     * Static holder: it needs no access to the adapter and only caches the seven text views it
     * binds.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvUserFlow, tvTid, tvWallet, tvAmount, tvCharge, tvCurrency, tvDate;
        LinearLayout txnAmtView,frmCurrentAmtView,toCurrAmtView;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvUserFlow = itemView.findViewById(R.id.tvUserFlow);
            tvTid = itemView.findViewById(R.id.tvTid);
            tvWallet = itemView.findViewById(R.id.tvWallet);
            tvAmount = itemView.findViewById(R.id.tvAmount);
            tvCharge = itemView.findViewById(R.id.tvCharge);
            tvCurrency = itemView.findViewById(R.id.tvCurrency);
            tvDate = itemView.findViewById(R.id.tvDate);
        }
    }

    @Override
    public WalletToWalletReportAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_wallet_report, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Datum item = mFilterList.get(position);
        // A null entry is skipped, leaving the holder showing whatever it was last bound with.
        if (item == null) return;

        String fromUser = safe(item.getFromUserName());
        String toUser = safe(item.getToUserName());

        holder.tvUserFlow.setText(fromUser + "  →  " + toUser);

        holder.tvTid.setText("Txn ID : " + item.getTid());

        holder.tvWallet.setText(
                "Wallet : " + safe(item.getFromWalletName()) + " → " + safe(item.getToWalletName())
        );

        // The same currency sign prefixes both the amount and the charge, whatever currency names
        // the record carries.
        String prefix = "₹";

        // The displayed amount is the record's to-currency amount; e.g. 1234.5 shows as ₹1234.50.
        holder.tvAmount.setText(prefix + format(item.getToCurrAmount()));

        holder.tvCharge.setText("Charge : " + prefix + format(item.getCharges()));

        holder.tvCurrency.setText(
                "Currency : " + safe(item.getFromCurrName()) + " → " + safe(item.getToCurrName())
        );

        holder.tvDate.setText(safe(item.getEntryDate()));
    }

    @Override
    public int getItemCount() {
        return mFilterList.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                ArrayList<Datum> shownList;
                if (charString.isEmpty()) {
                    shownList = mList;
                } else {
                    ArrayList<Datum> filteredList = new ArrayList<>();
                    for (Datum row : mList) {
                        // Only the transaction id and the sender name are searched, both as
                        // lowercased substring matches. A null sender name is checked first, so
                        // such a row can still match on its id.
                        if (("" + row.getTid()).toLowerCase().contains(charString.toLowerCase())
                                || (row.getFromUserName() != null
                                && row.getFromUserName().toLowerCase().contains(charString.toLowerCase()))) {
                            filteredList.add(row);
                        }
                    }
                    shownList = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = shownList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the main thread after filtering, so replacing the list and notifying
                // together keeps the row count consistent.
                mFilterList = (ArrayList<Datum>) filterResults.values;
                WalletToWalletReportAdapter.this.notifyDataSetChanged();
                // The no-data view is toggled only when the host is WalletToWalletReportActivity.
                if (mContext instanceof WalletToWalletReportActivity) {
                    if (mFilterList.isEmpty()) {
                        ((WalletToWalletReportActivity) mContext).noDataView.setVisibility(View.VISIBLE);
                    } else {
                        ((WalletToWalletReportActivity) mContext).noDataView.setVisibility(View.GONE);
                    }
                }
            }
        };
    }

    /**
     * Null, empty or whitespace-only text becomes a dash; other text is returned untrimmed.
     */
    private String safe(String value) {
        return value == null || value.trim().isEmpty() ? "-" : value;
    }

    /**
     * Locale.US forces a dot as the decimal separator, and %.2f adds no grouping, so 1234.5 prints
     * as 1234.50 whatever the device locale.
     */
    private String format(double value) {
        return String.format(Locale.US, "%.2f", value);
    }


}
