/*
 * Lists rewards by name in a RecyclerView, with room for an extra loading row, and passes taps on
 * a row's info view to the hosting LiveBonanzaReportNetworkingActivity. getItemViewType picks the
 * kind of row, onCreateViewHolder inflates either the reward layout or loader_view to match, and
 * onBindViewHolder fills in only reward rows. The context given to the constructor must be that
 * activity, because the click handler casts it directly.
 */
package com.melvevia.sv.shoplix.Networking.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevia.sv.shoplix.Api.Networking.Object.RewardData;
import com.melvevia.sv.shoplix.Networking.Activity.LiveBonanzaReportNetworkingActivity;
import com.melvevia.sv.shoplix.R;

import java.util.List;

public class LiveBonanzaNetworkingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<RewardData> mList;
    private ClickListner mClickListner;
    private Context mContext;
    private final int VIEW_TYPE_ITEM = 0;
    /**
     * These constants link getItemViewType to onCreateViewHolder. Any view type other than
     * VIEW_TYPE_LOADING gets the reward layout.
     */
    private final int VIEW_TYPE_LOADING = 1;

    public LiveBonanzaNetworkingAdapter(Context mContext, List<RewardData> mList) {
        this.mList = mList;
        this.mContext = mContext;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_LOADING) {
            View sView = LayoutInflater.from(parent.getContext()).inflate(R.layout.loader_view, parent, false);
            return new LoadingViewHolder(sView);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_networking_live_bonanza, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // This read happens before the type check, so for a loading row it is null. It is only
        // used once the holder is known to be a MyViewHolder.
        RewardData rewardData = mList.get(position);

        // Only reward rows get text and a click handler. The handler captures the position at bind
        // time and reads the list entry at that position when the tap happens.
        if (viewHolder instanceof MyViewHolder) {
            ((MyViewHolder) viewHolder).name.setText("" + rewardData.getRewardname());
            ((MyViewHolder) viewHolder).info.setOnClickListener(view -> ((LiveBonanzaReportNetworkingActivity) mContext).showRewardDetail(true, position, mList.get(position)));

        }
    }

    // A null entry in the list stands for the loading row
    @Override
    public int getItemViewType(int position) {
        return mList.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnSubListItemClickListener(ClickListner mClickListner) {
        this.mClickListner = mClickListner;
    }

    public interface ClickListner {
        void onItemClick(int position, int inCount, String data, View mView);
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        private AppCompatTextView name;
        private View info;
        private AppCompatTextView startDate;
        private AppCompatTextView endDate;


        public MyViewHolder(View view) {
            super(view);
            this.itemView = view;
            name = view.findViewById(R.id.name);
            info = view.findViewById(R.id.info);
            startDate = view.findViewById(R.id.startDate);
            endDate = view.findViewById(R.id.endDate);
        }

    }

    /**
     * Holds the loader_view row and nothing else. onBindViewHolder leaves it untouched because of
     * its instanceof check.
     */
    private class LoadingViewHolder extends RecyclerView.ViewHolder {

        public LoadingViewHolder(View view) {
            super(view);

        }

    }

}
