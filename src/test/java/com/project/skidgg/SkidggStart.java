package com.project.skidgg;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the game as a new install under Robolectric: launches skidgg, draws its screen until the
 * game view is up, and prints what is on screen, the files installed and the engine's log.
 * Run with: mvn -q test -Dtest=SkidggStart
 */
@RunWith(RobolectricTestRunner.class)
public class SkidggStart {
    @Test
    public void start() throws Exception {
        Host.prepare(false);
        skidgg game = Host.launch().get();
        Canvas canvas = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
        View view = Host.contentView(game);
        // Stops when the wait screen gives way or after ten draws, so a failed install can't loop
        // forever.
        for (int i = 0; view instanceof TopWatingView && i < 10; i++) {
            System.out.println("screen: " + view.getClass().getSimpleName() + ", draw " + (i + 1));
            view.draw(canvas);
            view = Host.contentView(game);
        }
        System.out.println("screen: " + view.getClass().getSimpleName());
        // list() gives null if the folder is missing, printed as null.
        System.out.println("installed in " + Host.FILES + ": " + Arrays.toString(Host.FILES.list()));
        System.out.println("engine: " + Bitmagelib.log);
    }
}
