package com.melvevia.sv.shoplix.start;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.melvevia.sv.shoplix.ApiHits.ApplicationConstant;
import com.melvevia.sv.shoplix.Util.AppPreferences;

import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import apistub.ApiStubServer;

/**
 * The app as the rest of it leaves it for these screens: the stub API (stubs/) running on
 * loopback with ApplicationConstant.INSTANCE.baseUrl pointed at it, and a seeded user signed in,
 * with the login reply and device ids stored where the login screen stores them.
 */
public final class SignedInApp {
    private static ApiStubServer server;
    private static JsonObject seed;

    private SignedInApp() {
    }

    /**
     * A copy of the stub's seed (stub.seed, stubs/seed.json unless set), to start the API with
     * as it is or changed.
     */
    public static JsonObject seed() {
        return ApiStubServer.loadSeed(Paths.get(System.getProperty("stub.seed", "stubs/seed.json")));
    }

    /**
     * Starts a fresh stub API on the seed, in place of any earlier one, on the port of the
     * stub.port setting (0, any free port, unless set), and points the app at it.
     */
    public static JsonObject startApi(JsonObject seed) {
        if (server != null) {
            server.stop();
        }
        SignedInApp.seed = seed;
        server = new ApiStubServer(seed, Integer.getInteger("stub.port", 0));
        server.start();
        ApplicationConstant.INSTANCE.baseUrl = server.baseUrl();
        return seed;
    }

    /**
     * Signs in the user with this id of the running API's seed; a session that is not null takes
     * the place of the seeded one.
     */
    public static JsonObject signIn(String userId, String session) {
        JsonObject user = null;
        for (var element : seed.getAsJsonArray("users")) {
            if (element.getAsJsonObject().get("userID").getAsString().equals(userId)) {
                user = element.getAsJsonObject();
            }
        }
        JsonObject data = user.deepCopy();
        if (session != null) {
            data.addProperty("session", session);
        }
        JsonObject login = new JsonObject();
        login.add("data", data);
        AppPreferences preferences = new AppPreferences(RuntimeEnvironment.getApplication());
        preferences.set(ApplicationConstant.INSTANCE.LoginPref, new Gson().toJson(login));
        preferences.set(ApplicationConstant.INSTANCE.DeviceIdPref, user.get("deviceId").getAsString());
        preferences.set(ApplicationConstant.INSTANCE.DeviceSerialNumberPref, user.get("serialNo").getAsString());
        return user;
    }

    /**
     * Runs the main looper, where the API's replies arrive, until the condition holds; false after
     * ten seconds.
     */
    public static boolean await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    /**
     * Runs the main looper for this long, handling the replies that arrive meanwhile.
     */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        await(() -> System.currentTimeMillis() > end);
    }

    /**
     * The texts of the shown TextViews under view, in layout order.
     */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
