/*
 * Robolectric tests that drive DistributorReportActivity against an API started by SignedInApp
 * from a seed, with user 1001 signed in. Each test opens the screen, waits through await for the
 * seeded rows, then works the filter sheet opened from the menu. The tests check the rows shown,
 * toasts, alert dialogs and which of the list, empty and no-network views is visible. Alerts are
 * compared as whole "title: message" strings.
 */
package com.melvevia.sv.shoplix.Fintech.Reports.Activity;

import static com.melvevia.sv.shoplix.start.SignedInApp.await;
import static com.melvevia.sv.shoplix.start.SignedInApp.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.melvevia.sv.shoplix.ApiHits.ApplicationConstant;
import com.melvevia.sv.shoplix.R;
import com.melvevia.sv.shoplix.start.SignedInApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DistributorReportActivityTest {

    /**
     * A null session signs in normally; the expired-session test passes a session that the seeded
     * API rejects.
     */
    private DistributorReportActivity open(JsonObject seed, String session) {
        SignedInApp.startApi(seed);
        SignedInApp.signIn("1001", session);
        // setup() runs create, start, resume and visible, so the screen's first request has
        // started when this returns.
        return Robolectric.buildActivity(DistributorReportActivity.class).setup().get();
    }

    private static RecyclerView list(DistributorReportActivity activity) {
        return activity.findViewById(R.id.recycler_view);
    }

    /** Opens the filter sheet from the menu item and returns it. */
    private static Dialog openSheet(DistributorReportActivity activity) {
        // Idling the main looper lets the sheet finish showing before it is read back as the
        // latest dialog.
        shadowOf(activity).clickMenuItem(R.id.action_filter);
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    private static void filterWithPin(DistributorReportActivity activity, String pin) {
        Dialog sheet = openSheet(activity);
        ((EditText) sheet.findViewById(R.id.mobileNoEt)).setText(pin);
        // Filter applies the pin typed above.
        sheet.findViewById(R.id.filter).performClick();
    }

    /** Every alert shown, as title: message. */
    private static List<String> alerts() {
        // ShadowDialog keeps each dialog shown during the test, dismissed ones included, so an
        // earlier alert still counts.
        List<String> alerts = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog) {
                alerts.add(shadowOf((AlertDialog) dialog).getTitle() + ": " + shadowOf((AlertDialog) dialog).getMessage());
            }
        }
        return alerts;
    }

    @Test
    public void listsTheDistributorsWithTheirLocation() {
        DistributorReportActivity activity = open(SignedInApp.seed(), null);
        RecyclerView list = list(activity);
        // The seed holds five distributors; the first and last rows are checked field by field in
        // display order.
        assertTrue(await(() -> list.getChildCount() == 5));
        assertEquals(List.of("Shree Traders", "9820011111", "12 Linking Road, Bandra", "Mumbai, Maharashtra - 400050"),
                texts(list.getChildAt(0)));
        assertEquals(List.of("Capital Mart", "9811055555", "5 Connaught Place", "New Delhi, Delhi - 110001"),
                texts(list.getChildAt(4)));
    }

    @Test
    public void aPinCodeOfSixDigitsOrNoneReloadsTheListAnythingElseIsInvalid() {
        DistributorReportActivity activity = open(SignedInApp.seed(), null);
        RecyclerView list = list(activity);
        assertTrue(await(() -> list.getChildCount() == 5));

        // A five-digit pin is rejected with a toast.
        filterWithPin(activity, "56001");
        assertEquals("Invalid pin code", ShadowToast.getTextOfLatestToast());

        // A six-digit pin narrows the list to the single seeded distributor with that pin.
        filterWithPin(activity, "560001");
        assertTrue(await(() -> list.getChildCount() == 1));
        assertEquals("Garden City Supplies", texts(list.getChildAt(0)).get(0));

        // An empty pin clears the pin filter, and all five rows return.
        filterWithPin(activity, "");
        assertTrue(await(() -> list.getChildCount() == 5));
    }

    @Test
    public void cityBeforeStateAsksForTheStateFirst() {
        DistributorReportActivity activity = open(SignedInApp.seed(), null);
        assertTrue(await(() -> list(activity).getChildCount() == 5));

        Dialog sheet = openSheet(activity);
        // The city chooser with no state picked only shows a toast.
        sheet.findViewById(R.id.topChooser).performClick();
        assertEquals("Select State first", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void statesLoadOnce() throws Exception {
        DistributorReportActivity activity = open(SignedInApp.seed(), null);
        // mStatesResponse is private, so it is read by reflection until it holds the four seeded
        // states.
        Field states = DistributorReportActivity.class.getDeclaredField("mStatesResponse");
        states.setAccessible(true);
        assertTrue(await(() -> {
            try {
                return ((List<?>) states.get(activity)).size() == 4;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }));

        // Any further states request would now fail and say "States not available".
        ApplicationConstant.INSTANCE.baseUrl = "http://127.0.0.1:9/";
        // The state chooser must now list the states it already holds: the only alert is the state
        // picker, with four items.
        openSheet(activity).findViewById(R.id.walletTypeChooser).performClick();
        // settle leaves time for any request to fail and show its alert before the alerts are
        // read.
        SignedInApp.settle(1500);
        assertEquals(List.of("Select State: "), alerts());
        assertEquals(4, shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getItems().length);
    }

    /** Clicks a chooser in the sheet and picks the named item from the list it shows. */
    private static void pick(Dialog sheet, int chooser, String name) {
        sheet.findViewById(chooser).performClick();
        assertTrue(await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // indexOf gives -1 when the name is not among the items shown.
        shadowOf(dialog).clickOnItem(List.of(shadowOf(dialog).getItems()).indexOf(name));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aPickedStateAndThenCityFilterTheList() {
        DistributorReportActivity activity = open(SignedInApp.seed(), null);
        RecyclerView list = list(activity);
        assertTrue(await(() -> list.getChildCount() == 5));

        Dialog sheet = openSheet(activity);
        // Picking Maharashtra leaves three of the five distributors.
        pick(sheet, R.id.walletTypeChooser, "Maharashtra");
        assertEquals("Maharashtra", ((TextView) sheet.findViewById(R.id.walletTypeChooser)).getText().toString());
        sheet.findViewById(R.id.filter).performClick();
        assertTrue(await(() -> list.getChildCount() == 3));

        sheet = openSheet(activity);
        // Pune, within Maharashtra, leaves one distributor.
        pick(sheet, R.id.topChooser, "Pune");
        assertEquals("Pune", ((TextView) sheet.findViewById(R.id.topChooser)).getText().toString());
        sheet.findViewById(R.id.filter).performClick();
        assertTrue(await(() -> list.getChildCount() == 1));
        assertEquals("Deccan Distributors", texts(list.getChildAt(0)).get(0));

        // A new state drops the city of the old one.
        sheet = openSheet(activity);
        pick(sheet, R.id.walletTypeChooser, "Karnataka");
        // The city chooser goes back to its prompt text.
        assertEquals("Select City", ((TextView) sheet.findViewById(R.id.topChooser)).getText().toString());
    }

    @Test
    public void aServerMessageIsShownAsAnErrorInTheEmptyView() {
        // The expired session makes the API reply with a failure message, which shows both as an
        // alert and in errorMsg above the empty view.
        DistributorReportActivity activity = open(SignedInApp.seed(), "expired-session");
        assertTrue(await(() -> alerts().contains("Error: Session expired! Please login again.")));
        assertEquals(View.VISIBLE, activity.noDataView.getVisibility());
        assertEquals(View.GONE, list(activity).getVisibility());
        assertEquals("Error: Session expired! Please login again.", activity.errorMsg.getText().toString());
    }

    @Test
    public void anEmptyListSaysSoAndShowsTheEmptyView() {
        DistributorReportActivity activity = open(SignedInApp.seed(), null);
        assertTrue(await(() -> list(activity).getChildCount() == 5));

        // No seeded distributor has this pin, so the reply is empty: an alert, a Record not found
        // text and the empty view.
        filterWithPin(activity, "999999");
        assertTrue(await(() -> alerts().contains("Error: Distributor list is empty")));
        assertEquals(View.VISIBLE, activity.noDataView.getVisibility());
        assertTrue(activity.errorMsg.getText().toString().startsWith("Record not found for "));
        assertEquals(View.GONE, list(activity).getVisibility());
    }

    @Test
    public void aReplyWithoutABodyIsShownAsAnError() {
        SignedInApp.startApi(SignedInApp.seed());
        SignedInApp.signIn("1001", null);
        // Appending missing/ to the base URL gives the request a 404 with no parsed body; the
        // status shows in errorMsg and in an alert.
        ApplicationConstant.INSTANCE.baseUrl += "missing/";
        DistributorReportActivity activity = Robolectric.buildActivity(DistributorReportActivity.class).setup().get();
        assertTrue(await(() -> activity.noDataView.getVisibility() == View.VISIBLE));
        assertEquals("Error: 404 Not Found", activity.errorMsg.getText().toString());
        assertTrue(alerts().toString(), alerts().contains("Error: 404 Not Found"));
    }

    @Test
    public void withoutANetworkTheNoNetworkViewShows() {
        // The connectivity shadow reports a disconnected Wi-Fi network before the screen opens.
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        DistributorReportActivity activity = open(SignedInApp.seed(), null);
        // Idling lets the screen's network check and its alert run.
        shadowOf(Looper.getMainLooper()).idle();

        // Only the no-network view shows, together with the network error alert.
        assertEquals(View.VISIBLE, activity.noNetworkView.getVisibility());
        assertEquals(View.GONE, activity.noDataView.getVisibility());
        assertTrue(alerts().contains("Network Error: Please check your internet connection and try again."));
    }
}
