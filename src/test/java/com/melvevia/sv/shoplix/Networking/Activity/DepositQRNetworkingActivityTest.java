/*
 * Robolectric tests for DepositQRNetworkingActivity, each opened with a seed currencies row as its
 * Data extra and an IsForCrypto flag, against an API started from that seed with user 1001 signed
 * in. They check the deposit address and its QR image, the network label and message, the two
 * balances, the history link, the cached reply shown before the server's, the deposit polling with
 * its dialogs, copy, download, share and the error dialogs. open gives each run its own user
 * prefix, so no cached reply from an earlier open shows, while start reopens under the same login
 * to reuse that cache. quiet turns auto-deposit off wherever a test needs no polling dialogs.
 */
package com.melvevia.sv.shoplix.Networking.Activity;

import static com.melvevia.sv.shoplix.start.SignedInApp.await;
import static com.melvevia.sv.shoplix.start.SignedInApp.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.melvevia.sv.shoplix.Api.Networking.Object.LiveRateData;
import com.melvevia.sv.shoplix.ApiHits.ApplicationConstant;
import com.melvevia.sv.shoplix.R;
import com.melvevia.sv.shoplix.start.SignedInApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the screen shows its cached QR PNG from a file
public class DepositQRNetworkingActivityTest {
    /**
     * The low-gas dialog's full text, compared with the texts the latest dialog shows.
     */
    private static final String LOW_GAS = "Please deposit BNB of $2 to the below address to complete your wallet top-up request.";

    @Test
    public void showsTheAddressItsQrAndBothBalancesThenTheDepositSuccess() throws Exception {
        JsonObject seed = SignedInApp.seed();
        // item returns the seed's own object, so these changes also reach the API that open starts
        // from the seed.
        JsonObject row = item(seed, "currencies", 1);
        row.addProperty("coinID", 2); // a coin row apart from the currency row
        row.addProperty("coinName", "Tron");
        DepositQRNetworkingActivity a = open(seed, row, true);

        String address = awaitAddress(a);
        // The address must be 0x followed by 40 lowercase hex digits.
        assertTrue(address, address.matches("0x[0-9a-f]{40}"));
        assertEquals("Deposit USDT", a.getTitle().toString());
        assertEquals("Send only USDT (BSC) to this deposit address", text(a, R.id.qrMsg));
        assertEquals("BEP20 (BSC)", text(a, R.id.techName));
        assertTrue(await(() -> a.qRIv.getDrawable() != null));
        // The QR image is decoded back and must hold the address itself.
        assertEquals(address, decodeQr(((BitmapDrawable) a.qRIv.getDrawable()).getBitmap()));
        assertEquals(View.VISIBLE, a.history.getVisibility());
        assertEquals(View.VISIBLE, a.downloadBtn.getVisibility());
        assertEquals(View.VISIBLE, a.shareBtn.getVisibility());
        // Both balance rows show the seeded balance beside its dollar value: 250.5 with $ 250.5
        // for USDT, 1200 with $ 144 for the second coin.
        awaitText(a, R.id.bal1, "250.5");
        awaitText(a, R.id.balDoller1, "$ 250.5");
        awaitText(a, R.id.bal2, "1200");
        awaitText(a, R.id.balDoller2, "$ 144");
        assertEquals(List.of("USDT", "Tron"), List.of(text(a, R.id.balTitle1), text(a, R.id.balTitle2)));

        // This row keeps its auto-deposit, so the polling runs and reports the seeded pending
        // deposit as completed.
        assertTrue(await(() -> dialogTexts().contains("Deposit is successfully completed")));
    }

    @Test
    public void theNetworkLabelFollowsItsPrecedence() {
        // technologyId, techName, techCode, technologyName (null: key absent), label shown
        String[][] cases = {
                {"1", "BEP20", null, null, "BEP20 (BEP20)"},
                {"2", "Tron", null, null, "Tron (TRC20)"},
                {"3", "PoS", null, "Polygon", "PoS"},
                {"1", "", "BSC", "Binance Smart Chain", "BNB Smart Chain (BSC)"},
                {"2", "", "TRC20", "", "TRON NETWORK (TRC20)"},
                {"3", null, "POS", "Polygon", "POS"},
                {"1", null, null, "Binance Smart Chain", "BNB Smart Chain (Binance Smart Chain)"},
                {"3", null, null, "Polygon", "Polygon"},
                {"1", null, "", null, "BNB Smart Chain (BEP20)"},
                {"2", "", "", "", "TRON Network (TRC20)"},
                {"3", null, null, null, ""},
        };
        // Each case sets the three label keys of one technology and opens the currencies row with
        // the same id; its fifth entry is the label expected.
        for (String[] c : cases) {
            JsonObject seed = SignedInApp.seed();
            JsonObject tech = item(seed, "technologies", Integer.parseInt(c[0]));
            String[] keys = {"techName", "techCode", "technologyName"};
            // Each key is removed first and set only when the case gives a value, so null means
            // absent and an empty string means present but empty.
            for (int i = 0; i < keys.length; i++) {
                tech.remove(keys[i]);
                if (c[i + 1] != null) tech.addProperty(keys[i], c[i + 1]);
            }
            // quiet keeps auto-deposit off, so no deposit dialog covers the screen.
            DepositQRNetworkingActivity a = open(seed, quiet(seed, Integer.parseInt(c[0])), true);
            awaitAddress(a);
            // A failure message lists the whole case.
            assertEquals(String.join(",", c), c[4], text(a, R.id.techName));
            String currency = item(seed, "currencies", Integer.parseInt(c[0])).get("currencyName").getAsString();
            // The deposit message puts techCode in parentheses only when it is non-empty, as in
            // Send only USDT (BSC) to this deposit address.
            assertEquals(c[2] == null || c[2].isEmpty() ? "Send only " + currency + " to this deposit address"
                    : "Send only " + currency + " (" + c[2] + ") to this deposit address", text(a, R.id.qrMsg));
        }
    }

    @Test
    public void historyOpensTheServersUrlOrTheFallbackExplorer() {
        JsonObject seed = SignedInApp.seed();
        DepositQRNetworkingActivity a = open(seed, quiet(seed, 1), true);
        // Technology 1's seeded history address gets the deposit address appended.
        assertEquals("https://bscscan.example/address/" + awaitAddress(a), historyUrl(a));
        a = open(seed, quiet(seed, 3), true);
        awaitAddress(a);
        // Technology 3's seeded history address is opened as it is, with nothing after it.
        assertEquals("https://polygonscan.example/address/", historyUrl(a));
        a = open(seed, quiet(seed, 2), true);
        // Technology 2 gets the Tronscan page for the address.
        assertEquals("https://tronscan.org/#/address/" + awaitAddress(a), historyUrl(a));

        item(seed, "technologies", 1).addProperty("techaddressUrl", "bscscan.example/{ADDRESS}"); // not a valid URL
        a = open(seed, quiet(seed, 1), true);
        // With no valid server address, technology 1 falls back to the BscScan page of the address
        // with #tokentxns.
        assertEquals("https://bscscan.com/address/" + awaitAddress(a) + "#tokentxns", historyUrl(a));
    }

    @Test
    public void theCachedReplyAndBalancesShowAtOnceThenTheServersReplace() throws Exception {
        JsonObject seed = SignedInApp.seed();
        // The first open stores its reply and balances under this login's cache key.
        DepositQRNetworkingActivity first = open(seed, quiet(seed, 1), true);
        String cached = awaitAddress(first);
        awaitText(first, R.id.bal1, "250.5");
        JsonObject next = SignedInApp.seed(); // a fresh API: a new address, and a new balance
        next.getAsJsonArray("balances").get(0).getAsJsonObject().addProperty("balance", 300); // 1001's USDT
        // No new sign-in follows, so the next screen keeps the first open's login and cache key.
        SignedInApp.startApi(next);
        // Not yet made visible, which would run the main looper: its tasks run one at a time below.
        ActivityController<DepositQRNetworkingActivity> c =
                Robolectric.buildActivity(DepositQRNetworkingActivity.class, intent(quiet(next, 1), true)).create().start().resume();
        DepositQRNetworkingActivity a = c.get();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // One task at a time, so no reply of the server can have been handled yet.
        while (a.addressTv == null || a.addressTv.length() == 0) {
            looper.runOneTask();
        }
        assertEquals(cached, a.addressTv.getText().toString());
        assertEquals("BEP20 (BSC)", text(a, R.id.techName));
        // The balance rows appear the same way and must carry the cached 250.5.
        while (a.findViewById(R.id.bal1) == null) {
            looper.runOneTask();
        }
        assertEquals(List.of("250.5", "$ 250.5"), List.of(text(a, R.id.bal1), text(a, R.id.balDoller1)));

        // Once visible, the looper runs freely and the server's replies arrive.
        c.visible();

        // The new address replaces the cached one, its QR is redrawn, and the balance becomes 300.
        assertTrue(await(() -> !cached.equals(a.addressTv.getText().toString())));
        String address = a.addressTv.getText().toString(); // and its QR, not the cached address's
        assertTrue(await(() -> address.equals(decodeQr(((BitmapDrawable) a.qRIv.getDrawable()).getBitmap()))));
        awaitText(a, R.id.bal1, "300");
        awaitText(a, R.id.balDoller1, "$ 300");
    }

    @Test
    public void theCryptoFlagPicksTheRowIdElseItsCurrencyId() {
        JsonObject seed = SignedInApp.seed();
        // Row 2 with currencyId 1: with IsForCrypto the row's own id picks the 1200 balance, and
        // without it currencyId 1 picks 250.5.
        JsonObject row = quiet(seed, 2);
        row.addProperty("currencyId", 1);
        DepositQRNetworkingActivity a = open(seed, row, true);
        awaitText(a, R.id.bal1, "1200");
        awaitText(a, R.id.balDoller1, "$ 144");
        // start reuses the login and cache key of the open above.
        a = start(row, false);
        awaitText(a, R.id.bal1, "250.5");
        awaitText(a, R.id.balDoller1, "$ 250.5");
    }

    @Test
    public void successStopsThePollingAlsoOnAReopenThatShowsTheCachedReplyFirst() throws Exception {
        JsonObject row = item(SignedInApp.seed(), "currencies", 1);
        // Auto-deposit stays on here, so the polling reports the pending deposit as done.
        open(SignedInApp.seed(), row, true);
        closeSuccessDialog();
        SignedInApp.startApi(SignedInApp.seed()); // the deposit pending again
        start(row, true); // the same cache key: the stored reply shows, then the server's
        closeSuccessDialog();

        SignedInApp.startApi(SignedInApp.seed()); // pending again: one more check would credit it
        // Three ten-second windows, each with time for a reply, must bring no new dialog, because
        // neither screen polls after its success.
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            SignedInApp.settle(500);
        }
        // dialogTexts reads only the latest dialog and only while it shows, so the closed success
        // dialog gives an empty list.
        assertEquals(List.of(), dialogTexts());
    }

    @Test
    public void aFailedBalanceCheckIsMadeAgain() {
        JsonObject seed = SignedInApp.seed();
        JsonObject pending = seed.getAsJsonArray("pendingDeposits").get(0).getAsJsonObject();
        pending.addProperty("amount", "NaN"); // the check fails with HTTP 500
        DepositQRNetworkingActivity a = open(seed, item(seed, "currencies", 1), true);
        // The wait lasts until the screen shows its buttons; settle then leaves time for the
        // failing check.
        assertTrue(await(() -> a.downloadBtn != null && a.downloadBtn.getVisibility() == View.VISIBLE));
        SignedInApp.settle(1000);
        // A valid amount and a restarted API let the next check succeed.
        pending.addProperty("amount", 100);
        SignedInApp.startApi(seed);
        // Ten seconds on the clock is enough for the repeated check, which must end in the success
        // dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        closeSuccessDialog();
    }

    @Test
    public void lowGasShowsItsDialogAndThePollingGoesOn() {
        // Currency 2 with auto-deposit on gets the low-gas reply.
        open(SignedInApp.seed(), item(SignedInApp.seed(), "currencies", 2), true);
        assertTrue(await(() -> dialogTexts().contains(LOW_GAS)));
        Dialog first = ShadowDialog.getLatestDialog();
        // Closing the dialog does not stop the polling.
        first.findViewById(R.id.closeBtn).performClick();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // After ten more seconds a new dialog with the same text must show.
        assertTrue(await(() -> ShadowDialog.getLatestDialog() != first && dialogTexts().contains(LOW_GAS)));
    }

    @Test
    public void theRowItOpensWithHoldsNoFileDescriptors() {
        for (int i = 0; i < 20; i++) { // a start with one would throw
            // The row goes in as a parcelled LiveRateData extra; hasFileDescriptors checks the
            // whole extras bundle.
            assertFalse(intent(quiet(SignedInApp.seed(), 1), true).hasFileDescriptors());
        }
    }

    @Test
    public void tappingTheAddressCopiesIt() {
        JsonObject seed = SignedInApp.seed();
        DepositQRNetworkingActivity a = open(seed, quiet(seed, 3), true);
        String address = awaitAddress(a);
        // A tap puts the address on the clipboard and shows a toast.
        a.addressTv.performClick();
        ClipboardManager clipboard = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(address, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Address Copied to clipboard", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downloadAndShareRunAfterThePermissionCheck() {
        JsonObject seed = SignedInApp.seed();
        DepositQRNetworkingActivity a = open(seed, quiet(seed, 3), true);
        awaitAddress(a);
        assertTrue(await(() -> a.downloadBtn.getVisibility() == View.VISIBLE));

        a.downloadBtn.performClick();
        // The permission asked is READ_MEDIA_IMAGES, as RunTimePermissionCheck asks on Android 13
        // and later, and no toast shows before the answer.
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
        assertNull(ShadowToast.getTextOfLatestToast());
        // The grant is recorded and the result passed on by hand, as the system would do after its
        // dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        a.onRequestPermissionsResult(shadowOf(a).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.READ_MEDIA_IMAGES}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("Successfully Download", ShadowToast.getTextOfLatestToast());

        // Share starts a chooser wrapping an ACTION_SEND of a PNG with a stream extra.
        a.shareBtn.performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void serverMessagesOldVersionsAndFailedRequestsShowTheirDialogs() {
        JsonObject seed = SignedInApp.seed();
        JsonObject row = quiet(seed, 1);
        // Technology 9 is not in the seed, so the server answers with its message and no history
        // link shows.
        row.addProperty("technologyId", 9);
        DepositQRNetworkingActivity a = open(seed, row, true);
        assertTrue(await(() -> titlesSince(0).size() == 1));
        assertEquals(List.of("Error", "Technology not found"), alert());
        assertEquals(View.GONE, a.history.getVisibility());

        JsonObject old = SignedInApp.seed();
        // A minimum version of 2.0 makes the seeded API mark its replies as from an outdated app.
        old.addProperty("minVersion", "2.0");
        open(old, quiet(old, 1), true); // the address and both balances each show it, nothing else
        // titlesSince(1) skips the one alert of the first screen.
        assertTrue(await(() -> titlesSince(1).size() == 3));
        assertEquals(List.of("Update Available", "Update Available", "Update Available"), titlesSince(1));

        SignedInApp.startApi(seed);
        // Port 9 on localhost takes no requests here, so each of the three requests fails with an
        // error naming that address.
        ApplicationConstant.INSTANCE.baseUrl = "http://127.0.0.1:9/";
        start(quiet(seed, 1), true);
        // titlesSince(4) skips the one earlier alert and the three update alerts.
        assertTrue(await(() -> titlesSince(4).size() == 3));
        assertEquals(List.of("Error", "Error", "Error"), titlesSince(4));
        assertTrue(alert().get(1), alert().get(1).contains("127.0.0.1:9"));
        for (Dialog d : ShadowDialog.getShownDialogs()) { // each screen's loader is gone
            assertTrue(d instanceof android.app.AlertDialog || !d.isShowing());
        }
    }

    @Test
    public void closingTheScreenWhileItsAddressLoadsShowsNoError() throws Exception {
        JsonObject seed = SignedInApp.seed();
        SignedInApp.startApi(seed);
        SignedInApp.signIn("1001", null);
        ServerSocket silent = new ServerSocket(0); // takes the request and never answers
        ApplicationConstant.INSTANCE.baseUrl = "http://127.0.0.1:" + silent.getLocalPort() + "/";
        // The screen is set up, then paused, stopped and destroyed while its address request still
        // waits.
        Robolectric.buildActivity(DepositQRNetworkingActivity.class, intent(quiet(seed, 1), true)).setup().pause().stop().destroy();
        SignedInApp.settle(1000);
        // A second later there may still be no alert at all.
        assertEquals(List.of(), titlesSince(0));
        silent.close();
    }

    // ------------------------------------------------------------------ helpers

    private static int opens;

    /**
     * Changes seed's first user, starts the API from it and signs in 1001 before opening the
     * screen.
     */
    private static DepositQRNetworkingActivity open(JsonObject seed, JsonObject row, boolean forCrypto) {
        // Each open its own cache key (it starts with the user's prefix), so no earlier reply or QR PNG shows.
        seed.getAsJsonArray("users").get(0).getAsJsonObject().addProperty("prefix", "SV" + ++opens);
        SignedInApp.startApi(seed);
        SignedInApp.signIn("1001", null);
        return start(row, forCrypto);
    }

    /**
     * Opens the screen with no new sign-in, so it shares the last open's login and cache key.
     */
    private static DepositQRNetworkingActivity start(JsonObject row, boolean forCrypto) {
        return Robolectric.buildActivity(DepositQRNetworkingActivity.class, intent(row, forCrypto)).setup().get();
    }

    private static Intent intent(JsonObject row, boolean forCrypto) {
        // Gson maps the JSON row to LiveRateData, which goes in as the Data extra next to
        // IsForCrypto.
        return new Intent().putExtra("Data", new Gson().fromJson(row, LiveRateData.class)).putExtra("IsForCrypto", forCrypto);
    }

    /** The currencies row with this id, without auto-deposit, so no balance check runs. */
    private static JsonObject quiet(JsonObject seed, int id) {
        // deepCopy leaves the seed's own row untouched, so auto-deposit stays on there for other
        // lookups.
        JsonObject row = item(seed, "currencies", id).deepCopy();
        row.addProperty("isAutoDeposit", false);
        return row;
    }

    private static JsonObject item(JsonObject seed, String list, int id) {
        for (JsonElement e : seed.getAsJsonArray(list)) {
            JsonObject o = e.getAsJsonObject();
            // Rows match on id, or on technologyId where a row has no id, as in the technologies
            // list.
            if ((o.has("id") ? o.get("id") : o.get("technologyId")).getAsInt() == id) {
                return o;
            }
        }
        throw new AssertionError(list + " has no " + id);
    }

    private static String awaitAddress(DepositQRNetworkingActivity a) {
        assertTrue(await(() -> a.addressTv != null && a.addressTv.length() > 0));
        return a.addressTv.getText().toString();
    }

    private static String text(Activity a, int id) {
        TextView view = a.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    private static void awaitText(Activity a, int id, String expected) {
        // The result of await is ignored; assertEquals then fails with both texts if the wait
        // timed out.
        await(() -> expected.equals(text(a, id)));
        assertEquals(expected, text(a, id));
    }

    private static String historyUrl(DepositQRNetworkingActivity a) {
        // Clicking history must start an ACTION_VIEW, whose address is returned.
        a.history.performClick();
        Intent view = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        return view.getDataString();
    }

    private static List<String> dialogTexts() {
        Dialog d = ShadowDialog.getLatestDialog();
        // The texts are gathered from the latest dialog's decor view, and only while it shows.
        return d != null && d.isShowing() ? texts(d.getWindow().getDecorView()) : List.of();
    }

    private static void closeSuccessDialog() {
        assertTrue(await(() -> dialogTexts().contains("Deposit is successfully completed")));
        ShadowDialog.getLatestDialog().findViewById(R.id.closeBtn).performClick();
    }

    private static List<String> alert() {
        ShadowAlertDialog d = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        return List.of(d.getTitle().toString(), d.getMessage().toString());
    }

    /** Titles of the alert dialogs shown, skipping the first skip of them. */
    private static List<String> titlesSince(int skip) {
        List<String> titles = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof android.app.AlertDialog) {
                titles.add(shadowOf((android.app.AlertDialog) d).getTitle().toString());
            }
        }
        // Math.min keeps skip within the list, so skipping more alerts than were shown gives an
        // empty list.
        return titles.subList(Math.min(skip, titles.size()), titles.size());
    }

    /** The text of the QR code in bitmap, or null when none is found. */
    private static String decodeQr(Bitmap bitmap) {
        // The bitmap's pixels are read as ARGB ints for ZXing's luminance source.
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText();
        } catch (Exception e) {
            // Any decode failure, such as no QR found, returns null.
            return null;
        }
    }
}
