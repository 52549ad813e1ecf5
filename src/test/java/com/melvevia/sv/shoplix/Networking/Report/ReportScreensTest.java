/*
 * Opens each report screen through a helper that seeds the fake API, signs a user in and sets the
 * activity up. The rendered list is then read back as nested lists of view texts, to check row
 * content, order and search. A search types into the screen's search field and waits until the
 * list has the expected number of children, and the checks after it look at the empty view. The
 * alert helper joins the title and message of the latest alert dialog, and the error-path tests
 * compare that string whole.
 */
package com.melvevia.sv.shoplix.Networking.Report;

import static com.melvevia.sv.shoplix.start.SignedInApp.await;
import static com.melvevia.sv.shoplix.start.SignedInApp.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.melvevia.sv.shoplix.ApiHits.ApplicationConstant;
import com.melvevia.sv.shoplix.Networking.Activity.WalletBlockChainTransferNetworkingActivity;
import com.melvevia.sv.shoplix.Networking.Activity.WalletOrCryptoReportNetworkingActivity;
import com.melvevia.sv.shoplix.R;
import com.melvevia.sv.shoplix.start.SignedInApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The four report screens as the app opens them for signed-in user 1001, and the error paths of
 * their shared base, NetworkingReportActivity, once through the top-up list.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportScreensTest {

    /**
     * setup() must come after startApi and signIn, because the screen requests its data while it
     * is created. A null session signs in normally, and a value such as "expired-session" gets a
     * server message instead of rows.
     */
    private static <A extends NetworkingReportActivity<?>> A open(Class<A> screen, JsonObject seed, String user, String session) {
        SignedInApp.startApi(seed);
        SignedInApp.signIn(user, session);
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static RecyclerView list(Activity activity) {
        // The list is looked up on every call, so rows and column always read the current list.
        return activity.findViewById(R.id.recyclerView);
    }

    /** Each shown row's texts. */
    private static List<List<String>> rows(Activity activity) {
        List<List<String>> rows = new ArrayList<>();
        // Only children the RecyclerView has laid out are read, in screen order, so the result
        // follows what is shown rather than every adapter item.
        for (int i = 0; i < list(activity).getChildCount(); i++) {
            rows.add(texts(list(activity).getChildAt(i)));
        }
        return rows;
    }

    /** The text at index in each shown row. */
    private static List<String> column(Activity activity, int index) {
        List<String> column = new ArrayList<>();
        for (List<String> row : rows(activity)) {
            // Every row must have a text at index; a shorter row throws IndexOutOfBoundsException.
            column.add(row.get(index));
        }
        return column;
    }

    private static void search(Activity activity, String query, int expectedRows) {
        ((EditText) activity.findViewById(R.id.search)).setText(query);
        // The screen filters when its text changes. The query is the assertion message, so a
        // failure names the query.
        assertTrue(query, await(() -> list(activity).getChildCount() == expectedRows));
    }

    private static String alert() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Joins title and message with a colon, giving strings such as "Error: " plus the server
        // text. Returns null until an alert shows.
        return dialog == null ? null : shadowOf(dialog).getTitle() + ": " + shadowOf(dialog).getMessage();
    }

    @Test
    public void topUpRowsSearchAndTheInvoiceOfAGstRow() {
        TopUpListActivity activity = open(TopUpListActivity.class, SignedInApp.seed(), "1001", null);
        assertTrue(await(() -> list(activity).getChildCount() == 5));
        // Index 2 is the TID value, so this checks the rows are in descending TID order.
        assertEquals(List.of("505", "504", "503", "502", "501"), column(activity, 2));
        assertEquals(List.of("Asha Verma", "TID", "505", "User ID", "SV1001", "Sponsor ID", "1000", "Business Type", "Self",
                "Package Amount", "₹1000.0", "ROI %", "0.5", "Total ROI Days", "300", "Remaining ROI Days", "300",
                "Registration Date", "01 Dec 2026", "Business Date", "Invoice"), rows(activity).get(0));
        // In rows laid out like the first, index 18 holds the registration date value.
        assertEquals("10 Jan 2024", rows(activity).get(4).get(18));
        // The Invoice button appears only on some rows, and the second row has none.
        assertFalse(rows(activity).get(1).contains("Invoice"));

        // The third row (TID 503) has the button; tapping it opens a view intent for the invoice
        // URL built from baseUrl and that tid.
        list(activity).getChildAt(2).findViewById(R.id.invoiceReport).performClick();
        Intent invoice = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, invoice.getAction());
        assertEquals(ApplicationConstant.INSTANCE.baseUrl + "Networking/TopUpInvoice?tid=503", invoice.getDataString());

        // Only TID 504 matches 15000.
        search(activity, "15000", 1);
        assertEquals("504", rows(activity).get(0).get(2));
        // A query with no match shows the empty view; clearing it brings back all five rows and
        // hides that view again.
        search(activity, "no such top-up", 0);
        assertEquals(View.VISIBLE, activity.noDataView.getVisibility());
        search(activity, "", 5);
        assertEquals(View.GONE, activity.noDataView.getVisibility());
    }

    @Test
    public void aTopUpWithoutNameSponsorOrBusinessTypeShowsDashes() {
        JsonObject seed = SignedInApp.seed();
        // Removing the user's name and sponsor, and the business type of the top-up shown first,
        // makes the row show a dash for each.
        seed.getAsJsonArray("users").get(0).getAsJsonObject().remove("name");
        seed.getAsJsonArray("users").get(0).getAsJsonObject().remove("sponsorId");
        seed.getAsJsonArray("topUps").get(4).getAsJsonObject().remove("businessType");
        TopUpListActivity activity = open(TopUpListActivity.class, seed, "1001", null);
        assertTrue(await(() -> list(activity).getChildCount() == 5));
        assertEquals(List.of("-", "TID", "505", "User ID", "SV1001", "Sponsor ID", "-", "Business Type", "-"),
                rows(activity).get(0).subList(0, 9));
    }

    @Test
    public void walletToWalletRowsAndSearchOverTransactionIdAndSender() {
        WalletToWalletReportActivity activity = open(WalletToWalletReportActivity.class, SignedInApp.seed(), "1001", null);
        assertTrue(await(() -> list(activity).getChildCount() == 4));
        // Sender and receiver are joined by an arrow, amounts show two decimals, and the timestamp
        // is shown as it arrives.
        assertEquals(List.of("Asha Verma  →  Ravi Kumar", "₹297.00", "Txn ID : 704", "Wallet : Trade Wallet → Trade Wallet",
                "Currency : TRX → TRX", "Charge : ₹3.00", "2026-12-10T19:45:00"), rows(activity).get(0));
        // Transaction IDs are shown in descending order.
        assertEquals(List.of("Txn ID : 704", "Txn ID : 703", "Txn ID : 702", "Txn ID : 701"), column(activity, 2));

        search(activity, "703", 1);
        assertEquals("Txn ID : 703", rows(activity).get(0).get(2));
        // Ravi Kumar sent 702 and received 701 and 704: only the sender is searched.
        search(activity, "ravi", 1);
        // A lower-case query matches a capitalised name, so the search ignores case.
        assertEquals("Ravi Kumar  →  Asha Verma", rows(activity).get(0).get(0));
        search(activity, "zzz", 0);
        assertEquals(View.VISIBLE, activity.noDataView.getVisibility());
        search(activity, "", 4);
        assertEquals(View.GONE, activity.noDataView.getVisibility());
    }

    @Test
    public void walletOrCryptoRowsWithTheirStatusSearchAndTheEmptyView() {
        WalletOrCryptoReportNetworkingActivity activity = open(WalletOrCryptoReportNetworkingActivity.class, SignedInApp.seed(), "1001", null);
        assertTrue(await(() -> list(activity).getChildCount() == 5));
        // Index 0 of each row is its status label.
        assertEquals(List.of("Success", "Reverted", "Failed", "Processing", "Success"), column(activity, 0));
        // Each row shows only the labels its data fills: the success row has the rates and the
        // live ID, and the processing row has an address instead.
        assertEquals(List.of("Success", "Transaction ID", "801", "To Wallet", "Main Wallet", "From Currency", "USDT",
                "To Currency", "INR", "Live ID", "0x5f1c9a0d2e", "Requested Amount", "100", "Conversion Rate", "84.2",
                "Transfer Amount", "8410", "Live Rate", "84.2", "Date", "11/08/2026 09:30 AM"), rows(activity).get(4));
        assertEquals(List.of("Processing", "Transaction ID", "802", "From Currency", "USDT", "To Currency", "USDT",
                "Transfer Amount", "40", "Address", "0x9a7b3c4d5e6f708192a3b4c5d6e7f8091a2b3c4d", "Date", "01/10/2026 02:00 PM"),
                rows(activity).get(3));

        search(activity, "trx", 2);
        // The two matches keep the list's descending order.
        assertEquals(List.of("805", "803"), column(activity, 2));
        search(activity, "zzz", 0);
        assertEquals(View.VISIBLE, activity.noDataView.getVisibility());
        search(activity, "", 5);
        assertEquals(View.GONE, activity.noDataView.getVisibility());

        // User 1003 has no records, so the screen shows the empty view with its single text and
        // hides the list.
        WalletOrCryptoReportNetworkingActivity empty = open(WalletOrCryptoReportNetworkingActivity.class, SignedInApp.seed(), "1003", null);
        assertTrue(await(() -> empty.noDataView.getVisibility() == View.VISIBLE));
        assertEquals(List.of("No record found"), texts(empty.noDataView));
        assertEquals(View.GONE, list(empty).getVisibility());
    }

    @Test
    public void blockChainTransferRowsAndTheEmptyViewOfASearch() {
        WalletBlockChainTransferNetworkingActivity activity = open(WalletBlockChainTransferNetworkingActivity.class, SignedInApp.seed(), "1001", null);
        assertTrue(await(() -> list(activity).getChildCount() == 3));
        assertEquals(List.of("Failed", "Processing", "Success"), column(activity, 0));
        assertEquals(List.of("Processing", "Transaction ID", "902", "From Currency", "TRX", "To Currency", "TRX",
                "Requested Amount", "1000", "Conversion Rate", "1", "Transfer Amount", "985",
                "Address", "TQn9Y2khEsLJW1ChVWFMSMeRDow5KcbLSE", "Date", "30/11/2026 07:25 AM"), rows(activity).get(1));

        // The query matches only transaction 901.
        search(activity, "0x1111", 1);
        assertEquals("901", rows(activity).get(0).get(2));
        search(activity, "zzz", 0);
        assertEquals(View.VISIBLE, activity.noDataView.getVisibility());
    }

    @Test
    public void aServerMessageIsShownAsAnErrorWithTheEmptyView() {
        // The server answers this session value with a message instead of rows, and the screen
        // shows that message in an alert titled Error.
        TopUpListActivity activity = open(TopUpListActivity.class, SignedInApp.seed(), "1001", "expired-session");
        assertTrue(await(() -> alert() != null));
        assertEquals("Error: Session expired! Please login again.", alert());
        assertEquals(View.VISIBLE, activity.noDataView.getVisibility());
        assertEquals(View.GONE, list(activity).getVisibility());
    }

    @Test
    public void anUnacceptedVersionShowsTheUpdateDialog() {
        JsonObject seed = SignedInApp.seed();
        // A minVersion of 2.0 makes the server refuse the app's version, so the update alert
        // appears and the empty view shows.
        seed.addProperty("minVersion", "2.0");
        TopUpListActivity activity = open(TopUpListActivity.class, seed, "1001", null);
        assertTrue(await(() -> alert() != null));
        assertEquals("Update Available: A new version of the app is available. Please update the app to continue.", alert());
        assertEquals(View.VISIBLE, activity.noDataView.getVisibility());
    }

    @Test
    public void aFailedRequestShowsTheEmptyViewAndItsError() {
        SignedInApp.startApi(SignedInApp.seed());
        SignedInApp.signIn("1001", null);
        // Set after the API has started, so the screen's request goes to a local port and fails to
        // connect.
        ApplicationConstant.INSTANCE.baseUrl = "http://127.0.0.1:9/";
        TopUpListActivity activity = Robolectric.buildActivity(TopUpListActivity.class).setup().get();
        assertTrue(await(() -> alert() != null));
        assertTrue(alert(), alert().startsWith("Error: Failed to connect to /127.0.0.1:9"));
        assertEquals(View.VISIBLE, activity.noDataView.getVisibility());
        // A connection failure shows the empty view, not the no-network view.
        assertEquals(View.GONE, activity.noNetworkView.getVisibility());
    }
}
