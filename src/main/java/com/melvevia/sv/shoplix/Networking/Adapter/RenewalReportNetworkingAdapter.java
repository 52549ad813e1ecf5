/*
 * Shows renewal report rows in a RecyclerView and narrows them by a search text. The adapter keeps
 * a full list and a shown list: the constructor starts both as the same list, the filter from
 * getFilter scans the full list and replaces the shown list, and binding and item count read only
 * the shown list. Each row shows the user name plus a capping amount, current income, lapsed
 * income and entry date, and each of these four sits in its own row that is hidden when the value
 * is null.
 */
package com.melvevia.sv.shoplix.Networking.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevia.sv.shoplix.Api.Networking.Response.RenewalReportData;
import com.melvevia.sv.shoplix.R;
import com.melvevia.sv.shoplix.Util.Utility;

import java.util.ArrayList;

public class RenewalReportNetworkingAdapter extends RecyclerView.Adapter<RenewalReportNetworkingAdapter.MyViewHolder>
        implements Filterable {

    private Context mContext;
    private ArrayList<RenewalReportData> mList;
    private ArrayList<RenewalReportData> mFilterList;

    /**
     * Both fields hold the same list object, not a copy, so until a filter publishes results the
     * shown list is the full list.
     */
    public RenewalReportNetworkingAdapter(ArrayList<RenewalReportData> list, Context context) {
        mContext = context;
        mFilterList = list;
        mList = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_networking_renewal_report, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // Position indexes the shown list, which matches getItemCount, so a filtered position
        // never reaches into the full list.
        RenewalReportData operator = mFilterList.get(position);

        holder.name.setText(operator.userName);

        if (operator.getCappingAmt() != null) {
            holder.cappingAmtView.setVisibility(View.VISIBLE);
            // The rupee sign is put in front of the raw value before formatting. Each detail row
            // is visible only when its value is non-null and hidden otherwise, since a reused
            // holder may still show an earlier row's value.
            holder.cappingAmt.setText(Utility.INSTANCE
                    .formatedAmountNinePlace("\u20B9" + operator.getCappingAmt()));
        } else {
            holder.cappingAmtView.setVisibility(View.GONE);
        }

        if (operator.getCurrentIncome() != null) {
            holder.currentIncomeView.setVisibility(View.VISIBLE);
            holder.currentIncome.setText(Utility.INSTANCE
                    .formatedAmountNinePlace("\u20B9" + operator.getCurrentIncome()));
        } else {
            holder.currentIncomeView.setVisibility(View.GONE);
        }

        if (operator.getLapsIncome() != null) {
            holder.lapsIncomeView.setVisibility(View.VISIBLE);
            holder.lapsIncome.setText(Utility.INSTANCE
                    .formatedAmountNinePlace("\u20B9" + operator.getLapsIncome()));
        } else {
            holder.lapsIncomeView.setVisibility(View.GONE);
        }

        // The entry date fills regDate, but visibility is toggled on the enclosing dateMultiView
        // so the whole date row disappears together.
        if (operator.getEntryDate() != null) {
            holder.dateMultiView.setVisibility(View.VISIBLE);
            holder.regDate.setText(Utility.INSTANCE
                    .formatedDateTimeOfSlash2(operator.getEntryDate()));
        } else {
            holder.dateMultiView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mFilterList.size();
    }


    /**
     * Looks up every child view once per inflated row, so onBindViewHolder can set text and
     * visibility without searching the view tree again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout UserView, cappingAmtView, currentIncomeView, lapsIncomeView, dateMultiView, payoutDate;

        public AppCompatTextView name, User, cappingAmt, currentIncome, lapsIncome, regDate, activateDate;

        public MyViewHolder(View view) {
            super(view);

            UserView = view.findViewById(R.id.UserView);
            cappingAmtView = view.findViewById(R.id.cappingAmtView);
            currentIncomeView = view.findViewById(R.id.currentIncomeView);
            lapsIncomeView = view.findViewById(R.id.lapsIncomeView);
            dateMultiView = view.findViewById(R.id.dateMultiView);
            payoutDate = view.findViewById(R.id.payoutDate);

            name = view.findViewById(R.id.name);
            User = view.findViewById(R.id.User);
            cappingAmt = view.findViewById(R.id.cappingAmt);

            currentIncome = view.findViewById(R.id.currentIncome);
            lapsIncome = view.findViewById(R.id.lapsIncome);
            regDate = view.findViewById(R.id.regDate);
            activateDate = view.findViewById(R.id.activateDate);

        }
    }


    @Override
    public Filter getFilter() {
        // A new Filter is built on each call; Android runs performFiltering off the main thread
        // and then publishResults on it.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                ArrayList<RenewalReportData> shownList;
                // An empty query hands back the full list itself, which restores every row.
                if (charString.isEmpty()) {
                    shownList = mList;
                } else {
                    ArrayList<RenewalReportData> filteredList = new ArrayList<>();
                    for (RenewalReportData row : mList) {

                        // Each of the three values is turned into text by concatenating with an
                        // empty string, so a null becomes the text "null" instead of throwing.
                        // Matching is a case-insensitive substring test, so the query "50" keeps a
                        // row whose current income is 1500 or whose renewal date contains "50".
                        if ((row.getRenewalDate() + "").toLowerCase().contains(charString.toLowerCase()) || (row.getCurrentIncome() + "").toLowerCase().contains(charString.toLowerCase())
                                || (row.getTotalCapping() + "").toLowerCase().contains(charString.toLowerCase())) {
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
                // Replaces the shown list wholesale, and notifyDataSetChanged makes the list
                // rebind every visible row, since the old positions no longer line up.
                mFilterList = (ArrayList<RenewalReportData>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }
}
