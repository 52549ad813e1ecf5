/*
 * Shows a modal popup list under an anchor view, one row for each reward name, with the given row
 * checked. A tap closes the popup first, then passes the tapped position and its RewardData to the
 * callback.
 */
package com.melvevia.sv.shoplix.Util.DropdownDialog;

import android.app.Activity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.widget.ListPopupWindow;

import com.melvevia.sv.shoplix.Api.Networking.Object.RewardData;

import java.util.ArrayList;
import java.util.List;

/**
 * A popup list of reward names under an anchor view, with the selected row checked.
 */
public class DropDownDialog {
    private final Activity mActivity;

    public interface ClickDropDownItem {
        void onClick(int clickPosition, RewardData object);
    }

    public DropDownDialog(Activity activity) {
        mActivity = activity;
    }

    public void showDropDownPopup(View anchor, int selected, List<RewardData> list, ClickDropDownItem clickItem) {
        List<String> names = new ArrayList<>();
        for (RewardData item : list) {
            // A null item shows as an empty row, so each position still matches its index in list.
            names.add(item != null ? item.getRewardname() : "");
        }
        ListPopupWindow popup = new ListPopupWindow(mActivity);
        popup.setAdapter(new ArrayAdapter<>(mActivity, android.R.layout.simple_list_item_single_choice, names));
        popup.setAnchorView(anchor);
        popup.setModal(true);
        popup.setOnItemClickListener((parent, view, position, id) -> {
            popup.dismiss();
            // The position indexes the original list, so a tapped empty row passes null as the
            // object.
            clickItem.onClick(position, list.get(position));
        });
        popup.show();
        // The popup's ListView exists only once show() has run, so single choice mode and the
        // checked row are set afterwards, and only if it is there.
        ListView listView = popup.getListView();
        if (listView != null) {
            listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            listView.setItemChecked(selected, true);
        }
    }
}
