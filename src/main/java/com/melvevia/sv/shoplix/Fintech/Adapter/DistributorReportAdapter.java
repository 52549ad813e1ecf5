/*
 * RecyclerView adapter over a list of DistributorListResponse.Distributor rows. It inflates
 * adapter_distributor_report for each row and fills four text views through MyViewHolder.
 */
package com.melvevia.sv.shoplix.Fintech.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvevia.sv.shoplix.Api.Fintech.Response.DistributorListResponse;
import com.melvevia.sv.shoplix.R;

import java.util.ArrayList;

/**
 * One row per distributor: name, mobile number, address, and city, state and pin code.
 */
public class DistributorReportAdapter extends RecyclerView.Adapter<DistributorReportAdapter.MyViewHolder> {
    /**
     * Held by reference, not copied; after changing the list the owner must notify the adapter.
     */
    private final ArrayList<DistributorListResponse.Distributor> mList;

    public DistributorReportAdapter(ArrayList<DistributorListResponse.Distributor> list) {
        mList = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_distributor_report, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        DistributorListResponse.Distributor item = mList.get(position);
        holder.name.setText(item.getName());
        holder.mobileNo.setText(item.getMobileNo());
        holder.address.setText(item.getAddress());
        // Joins three fields into one line: city Pune, state Maharashtra and pin 411001 show as
        // Pune, Maharashtra - 411001. A null part prints as null.
        holder.location.setText(item.getCity() + ", " + item.getState() + " - " + item.getPincode());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Looks the four views up once per inflated row, so binding only sets text.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name, mobileNo, address, location;

        public MyViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            mobileNo = view.findViewById(R.id.mobileNo);
            address = view.findViewById(R.id.address);
            location = view.findViewById(R.id.location);
        }
    }
}
