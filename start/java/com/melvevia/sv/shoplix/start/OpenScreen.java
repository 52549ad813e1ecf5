/*
 * Opens one chosen activity under Robolectric, with the stub API running and a seeded user signed
 * in through SignedInApp. It then prints the visible texts and saves PNGs of the screen and of any
 * dialog still showing. The screen name, the user id and, for the deposit screen, the currency and
 * crypto flag come from system properties. An unknown name fails before the API starts. After
 * setup(), settle gives the replies two seconds of looper time before anything is read, so
 * anything arriving later is not shown.
 */
package com.melvevia.sv.shoplix.start;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.melvevia.sv.shoplix.Api.Networking.Object.LiveRateData;
import com.melvevia.sv.shoplix.Fintech.Reports.Activity.DistributorReportActivity;
import com.melvevia.sv.shoplix.Networking.Activity.DepositQRNetworkingActivity;
import com.melvevia.sv.shoplix.Networking.Activity.LiveBonanzaReportNetworkingActivity;
import com.melvevia.sv.shoplix.Networking.Activity.WalletBlockChainTransferNetworkingActivity;
import com.melvevia.sv.shoplix.Networking.Activity.WalletOrCryptoReportNetworkingActivity;
import com.melvevia.sv.shoplix.Networking.Report.TopUpListActivity;
import com.melvevia.sv.shoplix.Networking.Report.WalletToWalletReportActivity;
import com.melvevia.sv.shoplix.reward.RewardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

/**
 * The start: opens one screen of the app under Robolectric against the stub API, the way the
 * rest of the app opens it, waits for the replies, prints the texts the screen (and any dialog it
 * opened) shows and writes a PNG of each under target/screens/. Run on demand only:
 *
 *     mvn -q test -Dtest=OpenScreen -Dscreen=TopUpList [-Duser=1001] [-Dcurrency=1] [-DforCrypto=true]
 *
 * Screens: Rewards, LiveBonanza, DepositQR, Distributors, TopUpList, WalletToWallet,
 * WalletOrCrypto, BlockChainTransfer.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h820dp-xhdpi")
public class OpenScreen {
    /**
     * Map.of has no defined iteration order, so the screen names in the error message may come in
     * any order.
     */
    private static final Map<String, Class<? extends Activity>> SCREENS = Map.of(
            "Rewards", RewardActivity.class,
            "LiveBonanza", LiveBonanzaReportNetworkingActivity.class,
            "DepositQR", DepositQRNetworkingActivity.class,
            "Distributors", DistributorReportActivity.class,
            "TopUpList", TopUpListActivity.class,
            "WalletToWallet", WalletToWalletReportActivity.class,
            "WalletOrCrypto", WalletOrCryptoReportNetworkingActivity.class,
            "BlockChainTransfer", WalletBlockChainTransferNetworkingActivity.class);

    @Test
    public void open() throws IOException {
        // Defaults to Rewards when -Dscreen is not given.
        String name = System.getProperty("screen", "Rewards");
        Class<? extends Activity> screen = SCREENS.get(name);
        if (screen == null) {
            throw new IllegalArgumentException("No screen " + name + "; screens: " + SCREENS.keySet());
        }
        // startApi returns the same seed it was given; it is kept here to look up the chosen
        // currency.
        JsonObject seed = SignedInApp.startApi(SignedInApp.seed());
        SignedInApp.signIn(System.getProperty("user", "1001"), null);

        Intent intent = new Intent();
        // Only the deposit screen gets extras. The currency whose id matches becomes a
        // LiveRateData through Gson and is passed as Data. When no id matches, Data is left out.
        if (screen == DepositQRNetworkingActivity.class) {
            String currency = System.getProperty("currency", "1");
            for (var element : seed.getAsJsonArray("currencies")) {
                if (element.getAsJsonObject().get("id").getAsString().equals(currency)) {
                    intent.putExtra("Data", new Gson().fromJson(element, LiveRateData.class));
                }
            }
            // Boolean.getBoolean reads the system property named forCrypto, so the flag is true
            // only when that property is set to true, in any letter case.
            intent.putExtra("IsForCrypto", Boolean.getBoolean("forCrypto"));
        }
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        SignedInApp.settle(2_000);

        System.out.println("== " + name + ": " + activity.getTitle());
        // The texts and the picture come from the decor view, the root of the whole window, not
        // just the content layout.
        View content = activity.getWindow().getDecorView();
        SignedInApp.texts(content).forEach(text -> System.out.println("  " + text));
        write(content, name);
        // Only the latest dialog is checked; an earlier dialog that is still showing is neither
        // printed nor saved.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View dialogView = dialog.getWindow().getDecorView();
            System.out.println("== dialog");
            SignedInApp.texts(dialogView).forEach(text -> System.out.println("  " + text));
            write(dialogView, name + "-dialog");
        }
    }

    private static void write(View view, String name) throws IOException {
        // A view that was never laid out has zero size, and Bitmap.createBitmap rejects a zero
        // width or height, so such a view is skipped and no file is written.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // An ARGB_8888 bitmap starts transparent, so painting it white first keeps unpainted areas
        // from being see-through in the PNG.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        File file = new File("target/screens/" + name + ".png");
        // The path is relative to the working directory, and a file with the same name is
        // overwritten.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   -> " + file);
    }
}
