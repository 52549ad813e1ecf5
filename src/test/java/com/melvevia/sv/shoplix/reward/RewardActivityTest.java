/*
 * Drives RewardActivity under Robolectric against the stub API that SignedInApp starts. Each test
 * loads the seed, sometimes edits it, signs in a seeded user, builds the activity and then runs
 * the main looper with await or settle until the replies have changed the views. Assertions read
 * the visible texts of RecyclerView rows and inspect the latest popup, dialog, alert and toast
 * through Robolectric shadows. Order matters. startApi must run before signIn, because signIn
 * looks the user up in the running API's seed. Both must run before the activity is built, because
 * requests begin from setup() without any further action.
 */
package com.melvevia.sv.shoplix.reward;

import static com.melvevia.sv.shoplix.start.SignedInApp.await;
import static com.melvevia.sv.shoplix.start.SignedInApp.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RewardActivityTest {

    /**
     * The order is fixed: first the API and its seed, then signIn, which finds the user in that
     * seed and stores the login, then setup(), which runs the create-start-resume lifecycle that
     * starts the first request.
     */
    private RewardActivity open(JsonObject seed, String userId) {
        SignedInApp.startApi(seed);
        SignedInApp.signIn(userId, null);
        return Robolectric.buildActivity(RewardActivity.class).setup().get();
    }

    /**
     * The index is a position in the users array, not a userID.
     */
    private static JsonObject user(JsonObject seed, int index) {
        return seed.getAsJsonArray("users").get(index).getAsJsonObject();
    }

    /**
     * The latest AlertDialog recorded in this test, so it may still be one shown by an earlier
     * step.
     */
    private static String alertMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null ? null : shadowOf(dialog).getMessage().toString();
    }

    /** The shown dialog listing a reward's targets, or null. */
    private static Dialog targetsDialog() {
        // Robolectric keeps the latest dialog even after it is dismissed. The isShowing check and
        // the recyclerViewInfo lookup therefore rule out closed dialogs and dialogs of other
        // kinds, such as alerts.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.recyclerViewInfo) != null ? dialog : null;
    }

    /** User 1002 holds one reward, Car Fund; achieved level 1 leaves level 2 Pending. */
    private static JsonObject oneRewardWithAPendingLevel() {
        JsonObject seed = SignedInApp.seed();
        // achievedLevel 1 marks only level 1 as achieved. A Direct figure of 7.5 against its
        // target of 10 leaves 2.5 remaining, which the targets test reads back.
        user(seed, 1).getAsJsonArray("rewards").get(0).getAsJsonObject().addProperty("achievedLevel", 1);
        user(seed, 1).getAsJsonObject("achievements").addProperty("Direct", 7.5);
        return seed;
    }

    @Test
    public void applyLoadsTheLevelsOfTheChosenRewardAndKeepsTheSelector() {
        RewardActivity activity = open(SignedInApp.seed(), "1001");
        // Waits for the first reward's name to reach the selector before pressing apply;
        // tv_DefaultUser is checked for null because it may not be set yet.
        assertTrue(await(() -> activity.tv_DefaultUser != null && "Travel Bonanza".contentEquals(activity.tv_DefaultUser.getText())));

        // Apply requests the levels of the chosen reward: the first row comes back Completed and
        // the third Pending.
        activity.btn_apply.performClick();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertTrue(await(() -> list.getChildCount() == 3));
        assertEquals(List.of("Travel Bonanza", "Rank Name", "Silver", "Reward Mode", "Smart Watch", "Reward Amount", "₹5000", "Level", "1", "Completed"),
                texts(list.getChildAt(0)));
        // Index 9 is the status, the tenth text of a row in the order listed just above.
        assertEquals("Pending", texts(list.getChildAt(2)).get(9));
        assertTrue(activity.btn_apply.isShown());

        // Picking the second reward loads it without Apply. For that reward the assertions expect
        // noDataView shown and the list hidden.
        activity.defaultUserView.performClick();
        pick(1);
        assertTrue(await(() -> activity.noDataView.getVisibility() == View.VISIBLE));
        assertFalse(list.isShown());
    }

    @Test
    public void theDropdownLoadsAnotherRewardButNotTheOneAlreadyChosen() {
        RewardActivity activity = open(SignedInApp.seed(), "1001");
        assertTrue(await(() -> activity.tv_DefaultUser != null && activity.tv_DefaultUser.length() > 0));

        activity.defaultUserView.performClick();
        // Position 0 is the reward already shown, so no request may follow.
        pick(0);
        // settle is used here instead of await because the test checks that nothing happens; a
        // full second of looper time lets any late reply arrive before the adapter is checked.
        SignedInApp.settle(1000);
        assertNull(((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter());

        activity.defaultUserView.performClick();
        // Position 1 is a different reward, so it loads and the selector takes its name.
        pick(1);
        assertTrue(await(() -> activity.noDataView.getVisibility() == View.VISIBLE));
        assertEquals("Festive Bonanza", activity.tv_DefaultUser.getText().toString());
    }

    /**
     * The dropdown is a PopupWindow. Its ListView is found by searching the content view, and the
     * click goes through performItemClick as a tap would, with the position also passed as the row
     * id. getChildAt works only for rows already laid out.
     */
    private static void pick(int position) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView names = findList(popup.getContentView());
        names.performItemClick(names.getChildAt(position), position, position);
    }

    /**
     * Depth-first search for the first ListView under view, the view itself included; null when
     * there is none. The loop condition repeats the instanceof check, so a leaf view ends the loop
     * at once.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = findList(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void aSingleRewardLoadsAtOnceAndItsPendingLevelOpensTheTargets() {
        RewardActivity activity = open(oneRewardWithAPendingLevel(), "1002");
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // With a single reward, the levels load without Apply.
        assertTrue(await(() -> list.getChildCount() == 2));
        assertEquals(View.GONE, activity.defaultUserView.getVisibility());

        // Row 0 is the achieved level, so tapping its status must open no targets dialog. settle
        // leaves time for any reply before the check.
        list.getChildAt(0).findViewById(R.id.statusTv).performClick();
        SignedInApp.settle(1000);
        assertNull(targetsDialog());

        // Row 1 is the pending level. With only one reward it opens the targets dialog rather than
        // an alert.
        list.getChildAt(1).findViewById(R.id.statusTv).performClick();
        assertTrue(await(() -> targetsDialog() != null));
        Dialog dialog = targetsDialog();
        RecyclerView targets = dialog.findViewById(R.id.recyclerViewInfo);
        assertTrue(await(() -> targets.getChildCount() == 3));
        // Achieved exceeds required for Matching, so remaining shows as 0.0 rather than a negative
        // number. Direct gives 10 - 7.5 = 2.5.
        assertEquals(List.of("Matching", "Required", "20000", "Achieved", "25000", "Remaining", "0.0"), texts(targets.getChildAt(0)));
        assertEquals(List.of("Direct", "Required", "10", "Achieved", "7.5", "Remaining", "2.5"), texts(targets.getChildAt(1)));
        assertTrue(shadowOf(dialog).isCancelable());
    }

    @Test
    public void aReusedRowKeepsNoValueOfTheRowBefore() {
        JsonObject seed = SignedInApp.seed();
        JsonObject level = seed.getAsJsonArray("rewards").get(2).getAsJsonObject().getAsJsonArray("levels").get(1).getAsJsonObject();
        // Empties rankName, giftName and rewardAmount and sets levelNo to 0 on one level, so the
        // row bound to it has no values of its own to show.
        for (String field : List.of("rankName", "giftName", "rewardAmount")) {
            level.addProperty(field, "");
        }
        level.addProperty("levelNo", 0);
        RewardActivity activity = open(seed, "1002");
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertTrue(await(() -> list.getChildCount() == 2));

        // Scrolling binds a recycled holder to another row in the same way.
        RecyclerView.ViewHolder reused = list.getChildViewHolder(list.getChildAt(0));
        // texts skips empty TextViews, so any value left over from row 0 would appear as an extra
        // entry in the expected list.
        list.getAdapter().bindViewHolder(reused, 1);
        assertEquals(List.of("Car Fund", "Rank Name", "Reward Mode", "Reward Amount", "Level", "Completed"), texts(reused.itemView));
    }

    @Test
    public void shareSendsTheTargetsDialogAsAPng() {
        RewardActivity activity = open(oneRewardWithAPendingLevel(), "1002");
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertTrue(await(() -> list.getChildCount() == 2));
        list.getChildAt(1).findViewById(R.id.statusTv).performClick();
        assertTrue(await(() -> targetsDialog() != null));

        // Share is expected to start a chooser wrapping a PNG send intent. The test reads the
        // chooser that Robolectric recorded as the next started activity, and no real share
        // happens.
        targetsDialog().findViewById(R.id.shareBtn).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", send.getType());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("Ravi Kumar Sharing Reward Detail", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void withSeveralRewardsAPendingLevelShowsTheServersMessage() {
        RewardActivity activity = open(SignedInApp.seed(), "1001");
        assertTrue(await(() -> activity.btn_apply != null && activity.tv_DefaultUser.length() > 0));
        // Several rewards are held here, so the levels load only after Apply.
        activity.btn_apply.performClick();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertTrue(await(() -> list.getChildCount() == 3));

        // With several rewards, a pending level is expected to show the server's msg in an alert
        // instead of the targets dialog. The text is the stub's "Targets of <rank> in <reward>"
        // message.
        list.getChildAt(1).findViewById(R.id.statusTv).performClick();
        assertTrue(await(() -> "Targets of Gold in Travel Bonanza".equals(alertMessage())));
    }

    @Test
    public void noRewardsSaysSo() {
        // The expected toast arrives only after the reward data reply, so await is needed; the
        // selector stays hidden.
        RewardActivity activity = open(SignedInApp.seed(), "1003");
        assertTrue(await(() -> "No rewards found".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(View.GONE, activity.defaultUserView.getVisibility());
    }

    @Test
    public void applyWithNoRewardChosenAsksForOne() {
        JsonObject seed = SignedInApp.seed();
        // Zeroing both the reward's id and the user's link to it keeps the two matched, so the
        // reward still loads. Apply is then expected to treat id 0 as no reward chosen.
        seed.getAsJsonArray("rewards").get(0).getAsJsonObject().addProperty("id", 0);
        user(seed, 0).getAsJsonArray("rewards").get(0).getAsJsonObject().addProperty("rewardId", 0);
        RewardActivity activity = open(seed, "1001");
        assertTrue(await(() -> activity.tv_DefaultUser != null && activity.tv_DefaultUser.length() > 0));

        activity.btn_apply.performClick();
        assertEquals("Please select a reward first", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRejectedSessionOrVersionShowsTheirDialogs() {
        SignedInApp.startApi(SignedInApp.seed());
        // A session that differs from the seeded one fails the server's session match, so the
        // first request gets the expired message.
        SignedInApp.signIn("1001", "stale");
        Robolectric.buildActivity(RewardActivity.class).setup();
        assertTrue(await(() -> "Session expired! Please login again.".equals(alertMessage())));

        JsonObject seed = SignedInApp.seed();
        // A minVersion above the app's version makes the server answer with isVersionValid false,
        // and the update dialog is expected.
        seed.addProperty("minVersion", "2.0");
        open(seed, "1001");
        assertTrue(await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "Update Available".contentEquals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())));
    }

    @Test
    public void aFailedRequestShowsItsErrorAndRetryLoadsAgain() {
        SignedInApp.startApi(SignedInApp.seed());
        // Saved so the stub's address can be restored before the retry.
        String api = ApplicationConstant.INSTANCE.baseUrl;
        SignedInApp.signIn("1001", null);
        // Set after signIn and before setup, so the very first request goes to a loopback port the
        // test expects nothing to listen on, and fails with the connection error.
        ApplicationConstant.INSTANCE.baseUrl = "http://127.0.0.1:9/";
        RewardActivity activity = Robolectric.buildActivity(RewardActivity.class).setup().get();
        assertTrue(await(() -> alertMessage() != null && alertMessage().contains("Failed to connect")));

        ApplicationConstant.INSTANCE.baseUrl = api;
        // The test relies on each request reading baseUrl when it is made, so restoring it before
        // the click lets the reward data load.
        activity.retryBtn.performClick();
        assertTrue(await(() -> "Travel Bonanza".contentEquals(activity.tv_DefaultUser.getText())));

        // Breaking the address again makes Apply's level request fail, which is expected to show
        // the empty view and hide the list.
        ApplicationConstant.INSTANCE.baseUrl = "http://127.0.0.1:9/";
        activity.btn_apply.performClick();
        assertTrue(await(() -> activity.noDataView.getVisibility() == View.VISIBLE));
        assertFalse(activity.mRecyclerView.isShown());
    }
}
