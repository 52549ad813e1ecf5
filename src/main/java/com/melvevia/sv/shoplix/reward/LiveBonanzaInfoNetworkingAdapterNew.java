/*
 * Shows one row per reward target, listing its name along with its required, achieved and
 * remaining values. The constructor keeps the caller's list. onCreateViewHolder inflates the row
 * layout, and MyViewHolder looks up its four text views once. onBindViewHolder then fills those
 * views for each position. Non-zero numbers pass through formatDecimalValue, which drops trailing
 * fractional zeros.
 */
package com.melvevia.sv.shoplix.reward;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvevia.sv.shoplix.Api.Networking.Object.RewardDetailsData;
import com.melvevia.sv.shoplix.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class LiveBonanzaInfoNetworkingAdapterNew extends RecyclerView.Adapter<LiveBonanzaInfoNetworkingAdapterNew.MyViewHolder> {
    /**
     * The constructor replaces this empty list, so the adapter shows whatever list it is given.
     */
    private List<RewardDetailsData> mList=new ArrayList<>();

    private Activity mContext;

    public LiveBonanzaInfoNetworkingAdapterNew(List<RewardDetailsData> transactionsList
            , Activity mContext) {
        this.mContext = mContext;
        // Stores a reference only, so changes to the caller's list change what the adapter
        // reports.
        this.mList = transactionsList;
    }

    @Override
    public LiveBonanzaInfoNetworkingAdapterNew.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_networking_live_bonanza_info_new_reward, parent, false);

        return new LiveBonanzaInfoNetworkingAdapterNew.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(LiveBonanzaInfoNetworkingAdapterNew.MyViewHolder holder, int position) {
           RewardDetailsData operator = mList.get(position);
        // A missing name shows the placeholder "Test".
        holder.name.setText(operator.getTargetName() != null ? operator.getTargetName() : "Test");
        // A zero value is shown as the fixed text "0.0" instead of being formatted.
        holder.Required.setText(operator.getTargetValue() != 0 ? formatDecimalValue(Double.valueOf(operator.getTargetValue())) : "0.0");
        holder.AchievedTv.setText(operator.getAchievedValue() != 0 ? formatDecimalValue(Double.valueOf(operator.getAchievedValue())) : "0.0");
        holder.RemainingTv.setText(operator.getRemainingValue() != 0 ? formatDecimalValue(Double.valueOf(operator.getRemainingValue())) : "0.0");
    }

    private String formatDecimalValue(Double value) {
        if (value == null)
            return "";
        String strValue = BigDecimal.valueOf(value).toPlainString();
        if (strValue.contains(".")) {
            // For example, 1500.0 becomes "1500." here and "1500" after the next line.
            strValue = strValue.replaceAll("0*$", "");
            strValue = strValue.replaceAll("\\.$", "");
        }
        return strValue;
    }

    @Override
    public int getItemCount() {

        return mList.size();
    }

    /**
     * Finds the row's views once at creation, so binding only sets their text.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView name, Required, AchievedTv, RemainingTv;

        public MyViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            Required = view.findViewById(R.id.Required);
            AchievedTv = view.findViewById(R.id.AchievedTv);
            RemainingTv = view.findViewById(R.id.RemainingTV);
        }
    }

}
