package com.project.skidgg;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.android.vending.billing.MarketBillingService;

import java.io.File;
import java.io.IOException;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The host's part of a run: what Android's installer and the device give the game. */
final class Host {
    static final File FILES = new File("/data/data/com.project.skidgg/files");
    static final File VERSION = new File(FILES, "ver1006.dat");

    // Makes the app's data folder, with the game's data installed or not, gives MediaPlayer the
    // device's media info, and registers the Play Store's billing stand-in.
    static MarketBillingService prepare(boolean installed) throws IOException {
        FILES.mkdirs();
        // Deleted first so a data file left by an earlier test can't make a new install look
        // installed.
        VERSION.delete();
        if (installed) {
            VERSION.createNewFile();
        }
        // Every data source gets 1000 ms of length and no preparation delay; the MediaPlayer
        // shadow rejects sources it has no info for.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Bitmagelib.log.clear();
        return MarketBillingService.register(RuntimeEnvironment.getApplication());
    }

    static ActivityController<skidgg> launch() {
        ActivityController<skidgg> controller = Robolectric.buildActivity(skidgg.class).setup();
        idle();
        return controller;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View contentView(skidgg game) {
        // Child 0 of the content frame is the view the activity last set.
        return ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
    }
}
