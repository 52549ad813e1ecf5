/*
 * Tests the report list adapters outside their screens. RenewalReportNetworkingAdapter is bound in
 * a RecyclerView of a bare activity and fed rows that Gson parses from single-quoted JSON, which
 * Gson's lenient fromJson accepts. Four Filterable adapters are then checked to change their item
 * count only when a filter publishes its results. Each change to the list is waited for with await
 * before its children are read.
 */
package com.melvevia.sv.shoplix.Networking.Adapter;

import static com.melvevia.sv.shoplix.start.SignedInApp.await;
import static com.melvevia.sv.shoplix.start.SignedInApp.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melvevia.sv.shoplix.Api.Networking.Object.Datum;
import com.melvevia.sv.shoplix.Api.Networking.Object.TopUpListData;
import com.melvevia.sv.shoplix.Api.Networking.Response.RenewalReportData;
import com.melvevia.sv.shoplix.Networking.Activity.WalletCryptoReport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.List;

/**
 * No screen hosts this adapter, so it runs in a RecyclerView of a bare activity.
 */
@RunWith(RobolectricTestRunner.class)
public class RenewalReportNetworkingAdapterTest {

    /**
     * The first row has capping, current income and entry date, and the second has only lapsed
     * income, so the two rows bind different sets of labels.
     */
    private static final String ROWS = "["
            + "{'userName': 'Asha Verma', 'renewalDate': '2026-12-01', 'cappingAmt': '1500.50', 'currentIncome': '1.0E-4',"
            + " 'entryDate': '2026-12-01T08:45:00', 'totalCapping': 1500.5},"
            + "{'userName': 'Ravi Kumar', 'renewalDate': '2027-01-15', 'lapsIncome': 75.25, 'totalCapping': 9000}]";

    @Test
    public void bindsEachRowsFieldsAndFiltersThem() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Without a layout manager the RecyclerView lays out no children, and getChildCount would
        // stay 0.
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
        ArrayList<RenewalReportData> rows = new Gson().fromJson(ROWS, new TypeToken<ArrayList<RenewalReportData>>() {
        }.getType());
        RenewalReportNetworkingAdapter adapter = new RenewalReportNetworkingAdapter(rows, activity);
        list.setAdapter(adapter);

        assertTrue(await(() -> list.getChildCount() == 2));
        // Amounts get the rupee sign and lose trailing zeros: "1500.50" shows as ₹1500.5 and
        // "1.0E-4" as ₹0.0001. The ISO entry timestamp shows as day/month/year with a 12-hour
        // clock.
        assertEquals(List.of("Asha Verma", "User", "Capping Amount", "₹1500.5", "Current Income", "₹0.0001",
                "Entry Date", "01/12/2026 08:45 AM", "Payout Date"), texts(list.getChildAt(0)));
        assertEquals(List.of("Ravi Kumar", "User", "Lapsed Income", "₹75.25"), texts(list.getChildAt(1)));

        // Renewal date, current income and total capping are searched.
        adapter.getFilter().filter("2027-01");
        // Only the second row's renewal date contains the query.
        assertTrue(await(() -> list.getChildCount() == 1));
        assertEquals(List.of("Ravi Kumar", "User", "Lapsed Income", "₹75.25"), texts(list.getChildAt(0)));
        // The user name is not a searched field, so a name query leaves no rows.
        adapter.getFilter().filter("Ravi");
        assertTrue(await(() -> list.getChildCount() == 0));
        // An empty query brings back every row.
        adapter.getFilter().filter("");
        assertTrue(await(() -> list.getChildCount() == 2));
    }

    /**
     * Builds two rows of whichever type an adapter takes, with tid, userID and totalCapping set to
     * 1 and 2, so the query "2" matches only the second row.
     */
    private static <T> T rows(Class<?> type) {
        return new Gson().fromJson("[{'tid': 1, 'userID': 1, 'totalCapping': 1}, {'tid': 2, 'userID': 2, 'totalCapping': 2}]",
                TypeToken.getParameterized(ArrayList.class, type).getType());
    }

    /** Filter runs performFiltering on a worker thread; the shown rows may change only in publishResults. */
    @Test
    public void theFourFiltersChangeTheShownRowsOnlyWhenPublishing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        for (RecyclerView.Adapter<?> adapter : List.of(new RenewalReportNetworkingAdapter(rows(RenewalReportData.class), activity),
                new WalletOrCryptoReportNetworkingAdapter(rows(WalletCryptoReport.class), activity, false),
                new WalletToWalletReportAdapter(rows(Datum.class), null, activity), new TopUpListAdapter(rows(TopUpListData.class), activity))) {
            Filter filter = ((Filterable) adapter).getFilter();
            // performFiltering is protected, so it is called through reflection. Straight after
            // it, the count must still be 2.
            ReflectionHelpers.callInstanceMethod(filter, "performFiltering", ClassParameter.from(CharSequence.class, "2"));
            assertEquals(2, adapter.getItemCount());
            filter.filter("2"); // Robolectric filters and publishes at once
            // After publishing, only the row holding 2 remains.
            assertEquals(1, adapter.getItemCount());
        }
    }
}
