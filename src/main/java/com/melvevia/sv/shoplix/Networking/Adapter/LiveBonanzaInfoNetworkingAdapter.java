/*
 * Shows a list of RewardDetailsData items as RecyclerView rows, each holding up to three groups of
 * required, achieved and remaining figures. Every row uses the same layout. MyViewHolder looks up
 * all of its views once, and onBindViewHolder then picks the groups to show for each item by
 * checking its display fields for the keys "Matching", "Direct" and "Sponser". Each number is
 * turned into a string and passed through Utility.INSTANCE.formatedAmountWithOutRupees before it
 * is set as text.
 */
package com.melvevia.sv.shoplix.Networking.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevia.sv.shoplix.Api.Networking.Object.RewardDetailsData;
import com.melvevia.sv.shoplix.R;
import com.melvevia.sv.shoplix.Util.Utility;

import java.util.List;

public class LiveBonanzaInfoNetworkingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Stores the caller's list reference without copying it. Positions index straight into it, so
     * it must be non-null, and the adapter must be notified whenever the list changes size.
     */
    private List<RewardDetailsData> mList;
    private Context mContext;

    public LiveBonanzaInfoNetworkingAdapter(Context mContext, List<RewardDetailsData> mList) {
        this.mList = mList;
        this.mContext = mContext;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the root's layout parameters from the XML are kept.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_networking_live_bonanza_info_new, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Neither the item nor its display fields are null-checked, so both must be non-null for
        // every position.
        RewardDetailsData rewardDetailsData = mList.get(position);

        // Each section is shown only when its key appears in the item's display fields
        if (rewardDetailsData.getDisplayFields().contains("Matching")) {
            ((MyViewHolder) viewHolder).totalMatchingView.setVisibility(View.VISIBLE);
            ((MyViewHolder) viewHolder).totalMatchingLeftRightRequiredView.setVisibility(View.VISIBLE);
            ((MyViewHolder) viewHolder).totalMatchingRequired.setText(Utility.INSTANCE.formatedAmountWithOutRupees(rewardDetailsData.getTotalMatchingRequired() + ""));
            ((MyViewHolder) viewHolder).matchingAchieved.setText(Utility.INSTANCE.formatedAmountWithOutRupees(rewardDetailsData.getMatchingAchieved() + ""));
            ((MyViewHolder) viewHolder).matchingRemaning.setText(Utility.INSTANCE.formatedAmountWithOutRupees(rewardDetailsData.getMatchingRemaning() + ""));


            ((MyViewHolder) viewHolder).totalMatchingLeftRequired.setText(Utility.INSTANCE.formatedAmountWithOutRupees(rewardDetailsData.getTotalMatchingLeftRequired() + ""));

            ((MyViewHolder) viewHolder).totalMatchingRightRequired.setText(Utility.INSTANCE.formatedAmountWithOutRupees(rewardDetailsData.getTotalMatchingRightRequired() + ""));
        } else {
            ((MyViewHolder) viewHolder).totalMatchingView.setVisibility(View.GONE);
            ((MyViewHolder) viewHolder).totalMatchingLeftRightRequiredView.setVisibility(View.GONE);
        }


        // Both branches of each check are needed because holders are recycled. A holder keeps the
        // visibility it had for its previous item, so without the VISIBLE call a group hidden once
        // would stay hidden for later items.
        if (rewardDetailsData.getDisplayFields().contains("Direct")) {
            ((MyViewHolder) viewHolder).totalDirectView.setVisibility(View.VISIBLE);

            ((MyViewHolder) viewHolder).totalDirectRequired.setText(Utility.INSTANCE.formatedAmountWithOutRupees(rewardDetailsData.getTotalDirectRequired() + ""));
            ((MyViewHolder) viewHolder).directAchieved.setText(Utility.INSTANCE.formatedAmountWithOutRupees(rewardDetailsData.getDirectAchieved() + ""));
            ((MyViewHolder) viewHolder).directRemaning.setText(Utility.INSTANCE.formatedAmountWithOutRupees(rewardDetailsData.getDirectRemaning() + ""));
        } else {
            ((MyViewHolder) viewHolder).totalDirectView.setVisibility(View.GONE);
        }

        // The three checks are independent, so any mix of groups from none to all can show. For
        // example, with display fields holding Matching and Sponser but not Direct, the matching
        // and sponsor groups are visible and the direct group is GONE. Text is set only in the
        // visible branch, so a hidden group keeps the values of an earlier item while it is not
        // shown.
        if (rewardDetailsData.getDisplayFields().contains("Sponser")) {
            ((MyViewHolder) viewHolder).sponserBusinessView.setVisibility(View.VISIBLE);
            ((MyViewHolder) viewHolder).sponserBusinessRequired.setText(Utility.INSTANCE.formatedAmountWithOutRupees(rewardDetailsData.getSponserBusinessRequired() + ""));
            ((MyViewHolder) viewHolder).sponserBusinessAchieved.setText(Utility.INSTANCE.formatedAmountWithOutRupees(rewardDetailsData.getSponserBusinessAchieved() + ""));
            ((MyViewHolder) viewHolder).sponserBusinessRemaining.setText(Utility.INSTANCE.formatedAmountWithOutRupees(rewardDetailsData.getSponserBusinessRemaining() + ""));
        } else {
            ((MyViewHolder) viewHolder).sponserBusinessView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // There is exactly one row per list entry, with no extra header or loader rows.
        return mList.size();
    }

    /**
     * Caches every view the bind step touches, so findViewById runs once per inflated row rather
     * than on every bind. The label views are looked up but the adapter never writes to them, so
     * they keep the text set in the layout.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Hides the base ViewHolder's itemView field. Both refer to the same row view, because the
         * constructor passes it to super and also assigns it here.
         */
        View itemView;
        View totalMatchingView;
        AppCompatTextView totalMatchingLabel;
        AppCompatTextView totalMatchingRequired;
        AppCompatTextView matchingAchieved;
        AppCompatTextView matchingAchievedLabel;
        AppCompatTextView matchingRemaningLabel;
        AppCompatTextView matchingRemaning;

        /**
         * This is the second container of the Matching group and holds the left and right
         * requirements. It is shown and hidden together with totalMatchingView.
         */
        View totalMatchingLeftRightRequiredView;
        AppCompatTextView totalMatchingLeftRequiredLabel;
        AppCompatTextView totalMatchingLeftRequired;
        AppCompatTextView totalMatchingRightRequiredLebel;
        AppCompatTextView totalMatchingRightRequired;

        View totalDirectView;
        AppCompatTextView totalDirectRequiredLabel;
        AppCompatTextView totalDirectRequired;
        AppCompatTextView directAchievedLabel;
        AppCompatTextView directAchieved;
        AppCompatTextView directRemaningLabel;
        AppCompatTextView directRemaning;
        View sponserBusinessView;
        AppCompatTextView sponserBusinessRequiredLabel;
        AppCompatTextView sponserBusinessRequired;
        AppCompatTextView sponserBusinessAchievedLabel;
        AppCompatTextView sponserBusinessAchieved;
        AppCompatTextView sponserBusinessRemainingLabel;
        AppCompatTextView sponserBusinessRemaining;


        /**
         * Every id must exist in adapter_networking_live_bonanza_info_new. A missing id leaves its
         * field null, and the bind step fails when it reaches that field.
         */
        MyViewHolder(View view) {
            super(view);
            this.itemView = view;
            totalMatchingView = view.findViewById(R.id.totalMatchingView);
            totalMatchingLabel = view.findViewById(R.id.totalMatchingLabel);
            totalMatchingRequired = view.findViewById(R.id.totalMatchingRequired);
            matchingAchieved = view.findViewById(R.id.matchingAchieved);
            matchingAchievedLabel = view.findViewById(R.id.matchingAchievedLabel);
            matchingRemaningLabel = view.findViewById(R.id.matchingRemaningLabel);
            matchingRemaning = view.findViewById(R.id.matchingRemaning);

            totalMatchingLeftRightRequiredView = view.findViewById(R.id.totalMatchingLeftRightRequiredView);
            totalMatchingLeftRequiredLabel = view.findViewById(R.id.totalMatchingLeftRequiredLabel);
            totalMatchingLeftRequired = view.findViewById(R.id.totalMatchingLeftRequired);
            totalMatchingRightRequiredLebel = view.findViewById(R.id.totalMatchingRightRequiredLebel);
            totalMatchingRightRequired = view.findViewById(R.id.totalMatchingRightRequired);

            totalDirectView = view.findViewById(R.id.totalDirectView);
            totalDirectRequiredLabel = view.findViewById(R.id.totalDirectRequiredLabel);
            totalDirectRequired = view.findViewById(R.id.totalDirectRequired);
            directAchievedLabel = view.findViewById(R.id.directAchievedLabel);
            directAchieved = view.findViewById(R.id.directAchieved);
            directRemaningLabel = view.findViewById(R.id.directRemaningLabel);
            directRemaning = view.findViewById(R.id.directRemaning);

            sponserBusinessView = view.findViewById(R.id.sponserBusinessView);
            sponserBusinessRequiredLabel = view.findViewById(R.id.sponserBusinessRequiredLabel);
            sponserBusinessRequired = view.findViewById(R.id.sponserBusinessRequired);
            sponserBusinessAchievedLabel = view.findViewById(R.id.sponserBusinessAchievedLabel);
            sponserBusinessAchieved = view.findViewById(R.id.sponserBusinessAchieved);
            sponserBusinessRemainingLabel = view.findViewById(R.id.sponserBusinessRemainingLabel);
            sponserBusinessRemaining = view.findViewById(R.id.sponserBusinessRemaining);

        }

    }
}
