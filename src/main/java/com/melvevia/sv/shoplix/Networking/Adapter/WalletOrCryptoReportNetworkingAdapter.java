/*
 * Binds wallet or crypto transfer report rows into a RecyclerView list and lets the host screen
 * search them. The adapter keeps two list references: mList is the full set the filter scans, and
 * mFilterList is what getItemCount and onBindViewHolder read. The Filter from getFilter builds a
 * new matching list in performFiltering. publishResults then swaps that list into mFilterList,
 * redraws every row and toggles the host activity's no-data view. Each bind shows or hides
 * optional row sections depending on whether the report has a status, live id, wallet, live rate
 * or address.
 */
package com.melvevia.sv.shoplix.Networking.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevia.sv.shoplix.Networking.Activity.WalletBlockChainTransferNetworkingActivity;
import com.melvevia.sv.shoplix.Networking.Activity.WalletCryptoReport;
import com.melvevia.sv.shoplix.Networking.Activity.WalletOrCryptoReportNetworkingActivity;
import com.melvevia.sv.shoplix.R;
import com.melvevia.sv.shoplix.Util.Utility;

import java.util.ArrayList;

public class WalletOrCryptoReportNetworkingAdapter extends RecyclerView.Adapter<WalletOrCryptoReportNetworkingAdapter.MyViewHolder> implements Filterable {

    /**
     * Full, unfiltered reports; the filter always scans this list, so a new query is never
     * narrowed by an earlier one.
     */
    private ArrayList<WalletCryptoReport> mList = new ArrayList<>();
    /**
     * Reports currently displayed; the positions RecyclerView passes in index into this list, not
     * into mList.
     */
    private ArrayList<WalletCryptoReport> mFilterList = new ArrayList<>();
    /**
     * Host screen; publishResults checks its activity type to reach that activity's no-data view.
     */
    private Context mContext;
    boolean isFromCrypto;

    /**
     * Both list fields receive the same caller-supplied reference, so the first display shows
     * every report. Until a non-empty query replaces mFilterList with a new list, changes the
     * caller makes to that list appear through both fields.
     */
    public WalletOrCryptoReportNetworkingAdapter(ArrayList<WalletCryptoReport> transactionsList, Context context, boolean isFromCrypto) {
        this.mContext = context;
        this.mFilterList = transactionsList;
        this.mList = transactionsList;
        this.isFromCrypto = isFromCrypto;
    }

    /**
     * Caches the view lookups for one inflated row, so binding does not search the layout again
     * for each row it binds.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView name, address, tid, toWallet, toWalletLabel, fromCurr, toCurr, addressLabel, requestedAmt, convertionAmt, transferAmt, liveRate, liveId, date,
        liveIdLabel,status;
        private ImageView statusIv;
        private LinearLayout statusView,txnAmtView,addressView,liveRateView,dateMultiView,dateView,tidView;
        private AppCompatTextView regDate, activateDate;


        public MyViewHolder(View view) {
            super(view);

            name = view.findViewById(R.id.name);
            statusView = view.findViewById(R.id.statusView);
            statusIv = view.findViewById(R.id.statusIv);
            status = view.findViewById(R.id.status);
            tidView = view.findViewById(R.id.tidView);
            tid = view.findViewById(R.id.tid);
            toWalletLabel = view.findViewById(R.id.toWalletLabel);
            toWallet = view.findViewById(R.id.toWallet);
            fromCurr = view.findViewById(R.id.fromCurr);
            toCurr = view.findViewById(R.id.toCurr);
            liveIdLabel = view.findViewById(R.id.liveIdLable);
            liveId = view.findViewById(R.id.liveId);
            addressLabel = view.findViewById(R.id.addressLabel);
            requestedAmt = view.findViewById(R.id.requestedAmt);
            convertionAmt = view.findViewById(R.id.convertionAmt);
            liveRateView = view.findViewById(R.id.liveRateView);
            liveRate = view.findViewById(R.id.liveRate);
            transferAmt = view.findViewById(R.id.transferAmt);
            dateView = view.findViewById(R.id.dateView);
            date = view.findViewById(R.id.date);
            txnAmtView = view.findViewById(R.id.txnAmtView);
            addressView = view.findViewById(R.id.addressView);
            address = view.findViewById(R.id.address);
            dateMultiView = view.findViewById(R.id.dateMultiView);
            regDate = view.findViewById(R.id.regDate);
            activateDate = view.findViewById(R.id.activateDate);
        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself; the parent
        // is passed only so the row layout's layout params are applied.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_networking_wallet_crypto_report, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        WalletCryptoReport operator = mFilterList.get(position);
        // A status of zero or below hides the status block entirely. Any positive value shows it,
        // and codes 1, 2 and 3 each get their own icon, label and text color.
        if (operator.getStatus() > 0) {
            holder.statusView.setVisibility(View.VISIBLE);
            if (operator.getStatus() == 1) {
                holder.statusIv.setImageResource(R.drawable.ic_pending_register);
                holder.status.setText("Processing");
                holder.status.setTextColor(Color.parseColor("#E9AE16"));
            } else if (operator.getStatus() == 2) {
                holder.statusIv.setImageResource(R.drawable.ic_success_register);
                holder.status.setTextColor(Color.parseColor("#50B748"));
                holder.status.setText("Success");
            } else if (operator.getStatus() == 3) {
                holder.statusIv.setImageResource(R.drawable.ic_failed_register);
                holder.status.setTextColor(Color.parseColor("#E91616"));
                holder.status.setText("Failed");
            } else {
                holder.statusIv.setImageResource(R.drawable.ic_refund_register);
                holder.status.setTextColor(Color.parseColor("#4DA0FF"));
                holder.status.setText("Reverted");
            }

        } else {
            // Hidden explicitly because a recycled holder may still show the block from an earlier
            // row; each optional section below sets visibility in both branches for the same
            // reason.
            holder.statusView.setVisibility(View.GONE);
        }

        holder.tid.setText( ""+operator.getTid());

        // The value and its label are shown or hidden together; a null or empty live id hides
        // both.
        if (operator.getLiveId() != null && !operator.getLiveId().isEmpty()){
            holder.liveId.setVisibility(View.VISIBLE);
            holder.liveIdLabel.setVisibility(View.VISIBLE);
            holder.liveId.setText(""+operator.getLiveId());
        } else {
            holder.liveId.setVisibility(View.GONE);
            holder.liveIdLabel.setVisibility(View.GONE);
        }

        if (operator.getToWallet() != null && !operator.getToWallet().isEmpty()){
            holder.toWalletLabel.setVisibility(View.VISIBLE);
            holder.toWallet.setVisibility(View.VISIBLE);
            holder.toWallet.setText(""+operator.getToWallet());
        } else {
            holder.toWalletLabel.setVisibility(View.GONE);
            holder.toWallet.setVisibility(View.GONE);
        }

        // Only a strictly positive live rate shows the rate row, passed as text to
        // Utility.INSTANCE.formatedAmountSixPlace; zero or negative hides the row.
        if (operator.getLiveRate() > 0){
            holder.liveRateView.setVisibility(View.VISIBLE);
            holder.liveRate.setText(Utility.INSTANCE.formatedAmountSixPlace(""+operator.getLiveRate()));
        } else {
            holder.liveRateView.setVisibility(View.GONE);
        }

        if (operator.getToAddress() != null && !operator.getToAddress().isEmpty()){
            holder.addressLabel.setVisibility(View.VISIBLE);
            holder.address.setVisibility(View.VISIBLE);
            holder.address.setText(""+operator.getToAddress());
        } else {
            holder.addressLabel.setVisibility(View.GONE);
            holder.address.setVisibility(View.GONE);
        }

        // A missing currency name shows a dash, so the from and to columns are never blank.
        if(operator.getFromCurrencyName()!=null&&!operator.getFromCurrencyName().isEmpty()){
            holder.fromCurr.setText(""+operator.getFromCurrencyName());
        } else {
            holder.fromCurr.setText("-");
        }

        if(operator.getToCurrencyName()!=null&&!operator.getToCurrencyName().isEmpty()){
            holder.toCurr.setText(""+operator.getToCurrencyName());
        } else {
            holder.toCurr.setText("-");
        }

        holder.requestedAmt.setText(Utility.INSTANCE.formatedAmountNinePlace(""+operator.getRequestedAmount()));
        holder.convertionAmt.setText(Utility.INSTANCE.formatedAmountNinePlace(""+operator.getConvsertionRate()));
        holder.transferAmt.setText(Utility.INSTANCE.formatedAmountNinePlace(""+operator.getTransferAmount()));

        // The transaction amount block appears only when the requested and transferred amounts
        // differ. For example, requested 100 and transferred 98 shows it, while equal amounts hide
        // it.
        if (operator.getRequestedAmount() != operator.getTransferAmount()){
            holder.txnAmtView.setVisibility(View.VISIBLE);
        } else {
            holder.txnAmtView.setVisibility(View.GONE);
        }

        holder.date.setText(Utility.INSTANCE.formatedDateTimeOfSlash2(operator.getEntryDate()));
    }

    @Override
    public int getItemCount() {
        // Counts the displayed list, so the row count follows the current query.
        return mFilterList.size();
    }

    @Override
    public Filter getFilter() {
        // A new Filter is created on each call; it holds no state of its own and reads mList from
        // the adapter each time it runs.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Filter runs this method off the main thread, so it only reads mList and builds a
                // new list, never touching the displayed one.
                String charString = charSequence.toString();
                ArrayList<WalletCryptoReport> shownList;
                // An empty query restores the full list reference instead of copying it.
                if (charString.isEmpty()) {
                    shownList = mList;
                } else {
                    ArrayList<WalletCryptoReport> filteredList = new ArrayList<>();
                    for (WalletCryptoReport row : mList) {
                        // Each field is turned into text by concatenation and compared
                        // case-insensitively as a substring. Numbers therefore match by their Java
                        // string form, and a null field becomes the text null. For example, the
                        // query usd keeps a row whose from or to currency name contains USD. A row
                        // is added at most once even when several fields match.
                        if ((""+row.getConvsertionRate()).toLowerCase().contains(charString.toLowerCase())
                                || (""+row.getToWallet()).toLowerCase().contains(charString.toLowerCase())
                                || (""+row.getToAddress()).toLowerCase().contains(charString.toLowerCase())
                                || (""+row.getFromCurrencyName()).toLowerCase().contains(charString.toLowerCase())
                                || (""+row.getLiveRate()).toLowerCase().contains(charString.toLowerCase())
                                || (""+row.getLiveId()).toLowerCase().contains(charString.toLowerCase())
                                || (""+row.getRequestedAmount()).toLowerCase().contains(charString.toLowerCase())
                                || (""+row.getTid()).toLowerCase().contains(charString.toLowerCase())
                                || (""+row.getEntryDate()).toLowerCase().contains(charString.toLowerCase())
                                || (""+row.getToCurrencyName()).toLowerCase().contains(charString.toLowerCase())
                                || (""+row.getUserName()).toLowerCase().contains(charString.toLowerCase())
                                || (""+row.getUserId()).toLowerCase().contains(charString.toLowerCase())) {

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
                // Runs on the main thread, so swapping the list and notifying in one place keeps
                // RecyclerView's count and data in step.
                mFilterList = (ArrayList<WalletCryptoReport>) filterResults.values;
                // A full refresh is used because the new list carries no per-item change
                // information.
                WalletOrCryptoReportNetworkingAdapter.this.notifyDataSetChanged();
                // Only the two known host activities get their no-data view toggled; any other
                // context just sees the refreshed list.
                if (mContext instanceof WalletOrCryptoReportNetworkingActivity) {
                    if (mFilterList.size() == 0) {
                        ((WalletOrCryptoReportNetworkingActivity) mContext).noDataView.setVisibility(View.VISIBLE);
                    } else {
                        ((WalletOrCryptoReportNetworkingActivity) mContext).noDataView.setVisibility(View.GONE);
                    }
                } else if (mContext instanceof WalletBlockChainTransferNetworkingActivity){
                    if (mFilterList.size() == 0) {
                        ((WalletBlockChainTransferNetworkingActivity) mContext).noDataView.setVisibility(View.VISIBLE);
                    } else {
                        ((WalletBlockChainTransferNetworkingActivity) mContext).noDataView.setVisibility(View.GONE);
                    }
                }
            }
        };
    }

}
