/*
 * Drives LiveBonanzaReportNetworkingActivity under Robolectric against the fake API that
 * SignedInApp starts from a JSON seed, and checks what the screen shows for each kind of server
 * answer. Each test edits the seed, starts the API and signs a user in before it builds the
 * activity, because the screen requests its data while it is being set up. Results arrive
 * asynchronously, so every view check goes through await. The dialog helpers read state that
 * Robolectric keeps globally, so a test sees whichever dialog was shown last.
 */
package com.melvevia.sv.shoplix.Networking.Activity;

import static com.melvevia.sv.shoplix.start.SignedInApp.await;
import static com.melvevia.sv.shoplix.start.SignedInApp.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LiveBonanzaReportNetworkingActivityTest {

    /**
     * The order is required: the API and the signed-in user must exist before setup() runs
     * onCreate and sends the report request.
     */
    private LiveBonanzaReportNetworkingActivity open(JsonObject seed, String userId) {
        SignedInApp.startApi(seed);
        SignedInApp.signIn(userId, null);
        return Robolectric.buildActivity(LiveBonanzaReportNetworkingActivity.class).setup().get();
    }

    /** The shown reward info dialog, or null. */
    private static Dialog infoDialog() {
        // Only the latest dialog is checked. It counts as the info dialog only while it is showing
        // and only if its layout holds rewardName, so an alert shown last yields null.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.rewardName) != null ? dialog : null;
    }

    private static String alertMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Returns null until some alert has been shown; await polls this, so null only means keep
        // waiting.
        return dialog == null ? null : shadowOf(dialog).getMessage().toString();
    }

    @Test
    public void aSingleRewardOpensItsDetailsAtOnceAndSharesThem() {
        JsonObject seed = SignedInApp.seed();
        // Direct still has 2.5 to go, Matching none: the achievement and Share show.
        seed.getAsJsonArray("users").get(1).getAsJsonObject().getAsJsonObject("achievements").addProperty("Direct", 7.5);
        LiveBonanzaReportNetworkingActivity activity = open(seed, "1002");
        // With a single reward the dialog opens without any tap, and it can be neither cancelled
        // nor closed.
        assertTrue(await(() -> infoDialog() != null));
        Dialog dialog = infoDialog();
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(View.GONE, dialog.findViewById(R.id.closeBtn).getVisibility());
        assertEquals("Ravi Kumar (1002)", ((TextView) dialog.findViewById(R.id.userName)).getText().toString());
        assertEquals("Car Fund", ((TextView) dialog.findViewById(R.id.rewardName)).getText().toString());
        RecyclerView rows = dialog.findViewById(R.id.recyclerViewInfo);
        assertTrue(await(() -> rows.getChildCount() == 1));
        List<String> shown = texts(rows.getChildAt(0));
        // containsAll ignores order and extra texts. Matching achieved (25000) is above the 20000
        // required, so no matching-remaining value is expected here.
        assertTrue(shown.toString(), shown.containsAll(List.of("Total Matching Required", "20000", "Matching Achieved", "25000",
                "Total Direct Required", "10", "Direct Achieved", "7.5", "Direct Remaining", "2.5", "Sponsor Business Required", "5000", "9000")));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.userDetailView).getVisibility());
        // Above the rows only the reward and the user show: no label without its value.
        List<String> all = texts(dialog.findViewById(R.id.shareContaint));
        // texts lists the header texts first and the row texts after them, so dropping the row's
        // count from the end leaves only the header.
        assertEquals(List.of("Car Fund", "Ravi Kumar (1002)"), all.subList(0, all.size() - shown.size()));

        dialog.findViewById(R.id.shareBtn).performClick();
        // Sharing starts a chooser, and its EXTRA_INTENT holds the real send intent with a PNG
        // type and a caption made from the user's name and the reward.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", send.getType());
        assertEquals("Ravi Kumar Sharing Car Fund Detail", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aRowsInfoOpensItsDialogWithTheSectionsItsFieldsName() {
        LiveBonanzaReportNetworkingActivity activity = open(SignedInApp.seed(), "1001");
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // User 1001 has two rewards, so the list opens instead of a dialog.
        assertTrue(await(() -> list.getChildCount() == 2));
        assertEquals(View.VISIBLE, activity.headerView.getVisibility());
        assertEquals(List.of("Travel Bonanza", "Info"), texts(list.getChildAt(0)));

        // Tapping info on the second row opens a cancelable dialog titled with that row's reward,
        // yet its detail list still holds both rewards.
        list.getChildAt(1).findViewById(R.id.info).performClick();
        assertTrue(await(() -> infoDialog() != null));
        Dialog dialog = infoDialog();
        assertTrue(shadowOf(dialog).isCancelable());
        assertEquals("Festive Bonanza", ((TextView) dialog.findViewById(R.id.rewardName)).getText().toString());
        // Matching 200 and Direct 1 still remain for Travel Bonanza, the first detail row.
        assertEquals(View.GONE, dialog.findViewById(R.id.userDetailView).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.shareBtn).getVisibility());

        RecyclerView rows = dialog.findViewById(R.id.recyclerViewInfo);
        assertTrue(await(() -> rows.getChildCount() == 2));
        // isShown is false for any section whose view or ancestor is hidden, so each row shows
        // only the sections its reward's fields fill.
        View travel = rows.getChildAt(0), festive = rows.getChildAt(1);
        assertTrue(travel.findViewById(R.id.totalMatchingView).isShown());
        assertTrue(travel.findViewById(R.id.totalDirectView).isShown());
        assertFalse(travel.findViewById(R.id.sponserBusinessView).isShown());
        assertEquals("200", ((TextView) travel.findViewById(R.id.matchingRemaning)).getText().toString());
        assertFalse(festive.findViewById(R.id.totalMatchingView).isShown());
        assertFalse(festive.findViewById(R.id.totalDirectView).isShown());
        assertTrue(festive.findViewById(R.id.sponserBusinessView).isShown());
    }

    @Test
    public void aRejectedSessionOrVersionShowsTheirDialogs() {
        // A non-null session value such as "stale" makes the server reject the session, and the
        // screen shows its message as an alert.
        SignedInApp.startApi(SignedInApp.seed());
        SignedInApp.signIn("1001", "stale");
        Robolectric.buildActivity(LiveBonanzaReportNetworkingActivity.class).setup();
        assertTrue(await(() -> "Session expired! Please login again.".equals(alertMessage())));

        JsonObject seed = SignedInApp.seed();
        // A minVersion of 2.0 puts the app below the accepted version; the wait matches the update
        // title, not just any alert.
        seed.addProperty("minVersion", "2.0");
        open(seed, "1001");
        assertTrue(await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "Update Available".contentEquals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())));
    }

    @Test
    public void aFailedRequestShowsTheEmptyViewAndItsError() {
        SignedInApp.startApi(SignedInApp.seed());
        SignedInApp.signIn("1001", null);
        // Set after the API has started, so the screen's request goes to a local port and fails to
        // connect.
        ApplicationConstant.INSTANCE.baseUrl = "http://127.0.0.1:9/";
        LiveBonanzaReportNetworkingActivity activity = Robolectric.buildActivity(LiveBonanzaReportNetworkingActivity.class).setup().get();
        assertTrue(await(() -> alertMessage() != null && alertMessage().contains("Failed to connect")));
        // On failure the empty view replaces both the header and the list.
        assertEquals(View.VISIBLE, activity.noDataView.getVisibility());
        assertEquals(View.GONE, activity.headerView.getVisibility());
        assertEquals(View.GONE, activity.mRecyclerView.getVisibility());
    }
}
