/*
 * Shows a list of reward entries in a RecyclerView, one row per entry, with null entries drawn as
 * a loading row. getItemViewType picks the row kind for each position, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder fills in only the reward rows. The list is stored as
 * passed in, not copied, so changes made to it elsewhere appear once the adapter is notified.
 * Tapping the status label of a pending row asks the hosting RewardActivity to open a dialog for
 * that entry.
 */
package com.melvevia.sv.shoplix.reward;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevia.sv.shoplix.Api.Networking.Object.RewardData;
import com.melvevia.sv.shoplix.R;

import java.util.List;

public class RewardNetworkingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * A null element marks a loading row, and a null list counts as empty in getItemCount.
     */
    private List<RewardData> mList;
    /**
     * Returned by getItemViewType and matched in onCreateViewHolder; any type other than
     * VIEW_TYPE_LOADING gets a reward row.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    /**
     * Kept so a status click can reach RewardActivity; with any other activity type the click does
     * nothing.
     */
    private Activity activity;

    public RewardNetworkingAdapter(Activity activity, List<RewardData> rewardList) {
        this.mList = rewardList;
        this.activity = activity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == VIEW_TYPE_LOADING) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.loader_view, parent, false);
            return new LoadingViewHolder(view);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_networking_live_bonanza_new, parent, false);
            return new MyViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Loader rows have nothing to bind, so only reward rows are filled in.
        if (holder instanceof MyViewHolder) {
            RewardData rewardData = mList.get(position);
            MyViewHolder viewHolder = (MyViewHolder) holder;

            // Every text field is set on each bind, blank when the value is missing, because a
            // recycled holder would otherwise still show the previous entry's text.
            if (rewardData.getRankName() != null && !rewardData.getRankName().isEmpty()) {
                viewHolder.rankNameTv.setText(rewardData.getRankName());
            } else {
                viewHolder.rankNameTv.setText("");
            }

            if (rewardData.getRewardname() != null && !rewardData.getRewardname().isEmpty()) {
                viewHolder.rewardNameTv.setText(rewardData.getRewardname());
            } else {
                viewHolder.rewardNameTv.setText("");
            }

            if (rewardData.getGiftName() != null && !rewardData.getGiftName().isEmpty()) {
                viewHolder.rewardModeTv.setText(rewardData.getGiftName());
            } else {
                viewHolder.rewardModeTv.setText("");
            }

            // The amount gets a rupee sign in front, so "500" is shown as "₹500".
            if (rewardData.getRewardAmount() != null && !rewardData.getRewardAmount().isEmpty()) {
                viewHolder.rewardAmountTv.setText("₹" + rewardData.getRewardAmount());
            } else {
                viewHolder.rewardAmountTv.setText("");
            }

            // A level of 0 is treated as unset and shown blank.
            if (rewardData.getLevelNo() != 0) {
                viewHolder.levelNoTv.setText(rewardData.getLevelNo() + "");
            } else {
                viewHolder.levelNoTv.setText("");
            }

            // A row counts as completed when its level number equals its achieveID. For example,
            // level 3 with achieveID 3 shows Completed, and level 3 with achieveID 5 shows
            // Pending.
            if (rewardData.getLevelNo() == rewardData.getAchieveID()){
                viewHolder.statusTv.setText("Completed");
                viewHolder.statusTv.setBackgroundResource(R.drawable.rounded_light_green);
                // The listener is cleared because a recycled holder may still carry the click
                // handler from an earlier pending row.
                viewHolder.statusTv.setOnClickListener(null);
            }
            else {
                viewHolder.statusTv.setText("Pending");
                viewHolder.statusTv.setBackgroundResource(R.drawable.rounded_light_red);
                // The lambda captures this row's RewardData, so the dialog opens for the entry
                // that was bound when the row was last filled in.
                viewHolder.statusTv.setOnClickListener((View v) -> {
                    if (activity instanceof RewardActivity) {
                        ((RewardActivity) activity).showDialogReward(rewardData);
                    }
                });
            }

        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null element in the list selects the loader layout.
        if (mList.get(position) == null) {
            return VIEW_TYPE_LOADING;
        }
        return VIEW_TYPE_ITEM;
    }

    private static class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Looks up the row's views once, when the holder is created, so that binding does not search
     * the layout again.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout rankNameView, rewardModeView, rewardAmountView, levelView;
        private TextView rankNameTv, rewardModeTv, rewardAmountTv, levelNoTv, statusTv, rewardNameTv;

        public MyViewHolder(View view) {
            super(view);

            rankNameView = view.findViewById(R.id.rankNameView);
            rewardModeView = view.findViewById(R.id.rewardModeView);
            rewardAmountView = view.findViewById(R.id.rewardAmountView);
            levelView = view.findViewById(R.id.levelView);
            rankNameTv = view.findViewById(R.id.rankNameTv);
            rewardModeTv = view.findViewById(R.id.rewardModeTv);
            rewardAmountTv = view.findViewById(R.id.rewardAmountTv);
            levelNoTv = view.findViewById(R.id.levelNoTv);
            statusTv = view.findViewById(R.id.statusTv);
            rewardNameTv = view.findViewById(R.id.rewardNameTv);

        }
    }
}
