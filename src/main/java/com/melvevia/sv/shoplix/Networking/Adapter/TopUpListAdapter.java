/*
 * Shows a searchable list of top-up records in a RecyclerView, one card per record, and keeps the
 * host screen's empty-state view in step with search results. The adapter holds two lists: the
 * full set it was built with, and the subset currently on screen. A search through getFilter()
 * checks each record's fields against the query text and swaps in a new on-screen subset. Binding,
 * item count and click handling all read that subset. Tapping a record's invoice area passes its
 * tid to the host activity's download method.
 */
package com.melvevia.sv.shoplix.Networking.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevia.sv.shoplix.Api.Networking.Object.TopUpListData;
import com.melvevia.sv.shoplix.ApiHits.ApiFintechUtilMethods;
import com.melvevia.sv.shoplix.Networking.Report.TopUpListActivity;
import com.melvevia.sv.shoplix.R;

import java.util.ArrayList;

public class TopUpListAdapter extends RecyclerView.Adapter<TopUpListAdapter.MyViewHolder> implements Filterable {
    /**
     * Full, unfiltered records. Each search scans this list.
     */
    private ArrayList<TopUpListData> mList = new ArrayList<>();
    /**
     * Records on screen. getItemCount and onBindViewHolder read only this list.
     */
    private ArrayList<TopUpListData> mFilterList = new ArrayList<>();

    private Activity mContext;


    /**
     * Both fields point to the same list object until the first search result replaces the
     * on-screen list.
     */
    public TopUpListAdapter(ArrayList<TopUpListData> topUpList, Activity activity) {
        mContext = activity;
        mFilterList = topUpList;
        mList = topUpList;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                String charString = constraint.toString();
                ArrayList<TopUpListData> shownList;

                // An empty query restores the full list, so clearing the search box shows every
                // record again.
                if (charString.isEmpty()) {

                    shownList = mList;
                } else {

                    ArrayList<TopUpListData> filteredList = new ArrayList<>();

                    for (TopUpListData row : mList) {

                        // A row matches when any of seven fields contains the query, ignoring
                        // case. Each field is joined to "" first, so numbers are compared as text
                        // and a null field becomes the text "null". For example, the query "ACT"
                        // matches a row whose status is "Active".
                        if ((("" + row.getMobileNo()).toLowerCase().contains(charString.toLowerCase())) || (("" + row.getEmailID()).toLowerCase().contains(charString.toLowerCase())) || (("" + row.getName()).toLowerCase().contains(charString.toLowerCase())) || (("" + row.getUserID()).toLowerCase().contains(charString.toLowerCase())) || (("" + row.getStrUserId()).toLowerCase().contains(charString.toLowerCase())) || (("" + row.getPackageCost()).toLowerCase().contains(charString.toLowerCase())) || (("" + row.getStatus()).toLowerCase().contains(charString.toLowerCase()))) {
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
            protected void publishResults(CharSequence constraint, FilterResults results) {

                // Replaces the on-screen list, then notifyDataSetChanged redraws it with the new
                // size and rows.
                mFilterList = (ArrayList<TopUpListData>) results.values;
                notifyDataSetChanged();
                // The empty-state view is toggled only when the host is a TopUpListActivity,
                // because noDataView belongs to that class.
                if (mContext instanceof TopUpListActivity) {
                    if (mFilterList.size() == 0) {
                        ((TopUpListActivity) mContext).noDataView.setVisibility(View.VISIBLE);
                    } else {
                        ((TopUpListActivity) mContext).noDataView.setVisibility(View.GONE);

                    }
                }
            }

        };
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * Views are looked up once per holder and reused each time a recycled row is bound.
         */
        AppCompatTextView name, tid, userId, sponsorId,
                businessType, packageAmount, roi, totalRoi, remainingRoi, regDate, businessDate;
        LinearLayout invoiceReport;

        public MyViewHolder(View view) {
            super(view);

            name = view.findViewById(R.id.name);
            tid = view.findViewById(R.id.tid);
            userId = view.findViewById(R.id.userId);
            sponsorId = view.findViewById(R.id.sponsorId);
            businessType = view.findViewById(R.id.businessType);
            packageAmount = view.findViewById(R.id.packageAmount);
            roi = view.findViewById(R.id.roi);
            totalRoi = view.findViewById(R.id.totalRoi);
            remainingRoi = view.findViewById(R.id.remainingRoi);
            regDate = view.findViewById(R.id.regDate);
            businessDate = view.findViewById(R.id.businessDate);

            invoiceReport = view.findViewById(R.id.invoiceReport);

        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_top_up_list, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // Position indexes the on-screen list, which matches the count from getItemCount.
        TopUpListData operator = mFilterList.get(position);
        holder.name.setText(operator.getName() != null ? operator.getName() : "-");
        // A tid of 0 shows "0", but a sponsorId of 0 shows "-".
        holder.tid.setText(operator.getTid() != 0 ? String.valueOf(operator.getTid()) : "0");
        holder.userId.setText(operator.getStrUserId() != null ? operator.getStrUserId() : "-");
        holder.sponsorId.setText(operator.getSponsorId() != 0 ? String.valueOf(operator.getSponsorId()) : "-");
        holder.businessType.setText(operator.getBusinessType() != null ? operator.getBusinessType() : "-");
        // The amount is prefixed with the rupee sign, so a zero cost shows "₹0".
        holder.packageAmount.setText("\u20b9" + (operator.getPackageCost() != 0 ? operator.getPackageCost() : "0"));
        holder.roi.setText(operator.getRoiPercent() != 0 ? String.valueOf(operator.getRoiPercent()) : "0");
        holder.totalRoi.setText(operator.getTotalROIDays() != 0 ? String.valueOf(operator.getTotalROIDays()) : "0");
        holder.remainingRoi.setText(operator.getRemainingRoiDays() != 0 ? String.valueOf(operator.getRemainingRoiDays()) : "0");

        // Both dates go through the same shared formatter, so the registration and business dates
        // share one format.
        holder.regDate.setText(ApiFintechUtilMethods.INSTANCE.formatDate(operator.getRegDate()));
        holder.businessDate.setText(ApiFintechUtilMethods.INSTANCE.formatDate(operator.getActivationDate()));

        // The invoice area appears only for GST records, so other records have nothing to tap.
        if (operator.isGST()) {
            holder.invoiceReport.setVisibility(View.VISIBLE);
        } else {
            holder.invoiceReport.setVisibility(View.GONE);
        }

        // The listener is set again on each bind, so a recycled holder always downloads the tid of
        // the row it now shows.
        holder.invoiceReport.setOnClickListener(v -> {
            ((TopUpListActivity) mContext).download(operator.getTid());
        });
    }

    private void download() {
    }

    @Override
    public int getItemCount() {
        // Counts the on-screen list, so the item count follows the latest search result.
        return mFilterList.size();
    }

}
