/*
 * Launches the game under Robolectric and checks, through the engine log and the views on screen,
 * how it starts and how touches, rendering, keys, sound and dialogs reach the engine. Each test
 * begins with Host.prepare, which clears the log and sets whether the game's data file already
 * exists. Without that file the launch shows the wait screen, which installs the data on its tenth
 * draw.
 */
package com.project.skidgg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;

import java.lang.reflect.Proxy;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowSoundPool;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
    /**
     * Draws into an off-screen 480 by 800 canvas and fetches the content view anew before each
     * draw, so once the wait screen swaps itself out the remaining draws go to the new view.
     */
    private static void drawWaitScreen(skidgg game, int times) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < times; i++) {
            Host.contentView(game).draw(canvas);
        }
    }

    @Test
    public void launchSetsTheLanguageFromTheLocale() throws Exception {
        // Each pair is a locale and the language number the engine is expected to get;
        // Host.prepare clears the log on each turn, so each check sees only its own launch.
        String[][] cases = {{"ko", "0"}, {"ja", "2"}, {"en", "1"}};
        for (String[] language : cases) {
            Host.prepare(true);
            RuntimeEnvironment.setQualifiers(language[0]);
            Host.launch();
            assertTrue(language[0], Bitmagelib.log.contains("nativeLanguageSet(" + language[1] + ")"));
        }
    }

    @Test
    public void firstRunInstallsTheDataOnTheTenthDrawThenStartsTheGame() throws Exception {
        for (int run = 0; run < 2; run++) { // the second wait screen in this process counts anew
            Host.prepare(false);
            skidgg game = Host.launch().get();
            // Nine draws must leave the wait screen up with no data written; the tenth must write
            // the version file, log nativeStart(0) and show the game view.
            drawWaitScreen(game, 9);
            assertTrue(Host.contentView(game) instanceof TopWatingView);
            assertFalse(Host.VERSION.exists());

            drawWaitScreen(game, 1);
            assertTrue(Host.VERSION.isFile());
            assertTrue(Bitmagelib.log.contains("nativeStart(0)"));
            assertTrue(Host.contentView(game) instanceof DemoGLSurfaceView);
        }
    }

    @Test
    public void failedInstallKeepsTheWaitScreen() throws Exception {
        Host.prepare(false);
        Host.VERSION.mkdir(); // a folder where the data file goes: the copy fails
        try {
            skidgg game = Host.launch().get();
            // Ten draws would finish a good install; here the copy fails, and the test expects no
            // exception out of draw, the wait screen to stay and the engine not to start.
            drawWaitScreen(game, 10);
            assertTrue(Host.contentView(game) instanceof TopWatingView);
            assertFalse(Bitmagelib.log.contains("nativeStart(0)"));
        } finally {
            Host.VERSION.delete();
        }
    }

    @Test
    public void laterRunShowsTheGameAndAHiddenBanner() throws Exception {
        Host.prepare(true);
        skidgg game = Host.launch().get();
        RelativeLayout layout = (RelativeLayout) Host.contentView(game);
        assertTrue(layout.getChildAt(0) instanceof DemoGLSurfaceView);
        assertTrue(layout.getChildAt(1) instanceof AdView);
        assertEquals(View.GONE, layout.getChildAt(1).getVisibility());
        // Under the default English locale the log must be exactly the language set with 1, as in
        // the en case above, followed by the start.
        assertEquals(List.of("nativeLanguageSet(1)", "nativeStart(0)"), Bitmagelib.log);
    }

    @Test
    public void touchesReachTheEngineWithTheirFlagsAndPoints() throws Exception {
        Host.prepare(true);
        View view = Host.launch().get().mGLView;
        Bitmagelib.log.clear();
        // The engine gets two slots of action and point, with -1 and zeros for an empty slot; the
        // expected log reads down as 0, up as 1 and move as 2, and a second finger going down or
        // up is put in the second slot with -1 in the first.
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 20, 0));
        view.onTouchEvent(twoFingers(MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT));
        view.onTouchEvent(twoFingers(MotionEvent.ACTION_MOVE));
        view.onTouchEvent(twoFingers(MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT));
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 30, 40, 0));
        assertEquals(List.of("nativeTouch(0, 10.0, 20.0, -1, 0.0, 0.0)",
                "nativeTouch(-1, 30.0, 40.0, 0, 50.0, 60.0)",
                "nativeTouch(2, 30.0, 40.0, 2, 50.0, 60.0)",
                "nativeTouch(-1, 30.0, 40.0, 1, 50.0, 60.0)",
                "nativeTouch(1, 30.0, 40.0, -1, 0.0, 0.0)"), Bitmagelib.log);
    }

    /**
     * Builds a two-pointer event with ids 0 and 1 at (30, 40) and (50, 60); for pointer down and
     * up, action carries pointer index 1 in its upper bits.
     */
    private static MotionEvent twoFingers(int action) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[2];
        for (int i = 0; i < 2; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = 30 + 20 * i;
            coords[i].y = 40 + 20 * i;
        }
        return MotionEvent.obtain(0, 0, action, 2, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void rendererHandsSurfaceAndFramesToTheEngine() throws Exception {
        Host.prepare(true);
        GameRenderer renderer = ((DemoGLSurfaceView) Host.launch().get().mGLView).mRenderer;
        // A GL10 whose every method returns null and does nothing, so the renderer runs without an
        // OpenGL context.
        GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
                new Class<?>[] {GL10.class}, (proxy, method, args) -> null);
        Bitmagelib.log.clear();
        renderer.onSurfaceCreated(gl, null);
        renderer.onSurfaceChanged(gl, 480, 800);
        renderer.onDrawFrame(gl);
        assertEquals(List.of("nativeInit()", "nativeResize(480, 800)", "nativeRender()"), Bitmagelib.log);
    }

    @Test
    public void backKeyAndPauseReachTheEngineAndPauseTheMusic() throws Exception {
        Host.prepare(true);
        ActivityController<skidgg> controller = Host.launch();
        // Starts background track 1 so that pausing has music to stop; resume must restart that
        // same player.
        GameRenderer.OnStartSound(0, 1, 1);
        MediaPlayer music = skidgg.m_Sound_BackGround[1];
        Bitmagelib.log.clear();
        controller.get().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        controller.pause();
        assertFalse(music.isPlaying());
        assertEquals(List.of("nativeBackButton(1)", "nativePause(1, 30)"), Bitmagelib.log);
        controller.resume();
        assertTrue(music.isPlaying());
    }

    @Test
    public void musicLoopsAndStopsAndEffectsPlayOnceOrLooped() throws Exception {
        Host.prepare(true);
        Host.launch();
        // Type 0 picks a background player, expected to loop even with a last argument of 0; for
        // type 1 the test expects index 2 to play se003 once and index 3 with last argument 1 to
        // play se004 with loop value -1.
        GameRenderer.OnStartSound(0, 0, 0);
        MediaPlayer music = skidgg.m_Sound_BackGround[0];
        assertTrue(music.isPlaying());
        assertTrue(music.isLooping());
        GameRenderer.OnStopSound(0, 0);
        assertFalse(music.isPlaying());

        GameRenderer.OnStartSound(1, 2, 0);
        GameRenderer.OnStartSound(1, 3, 1);
        ShadowSoundPool effects = shadowOf(skidgg.m_SoundPool);
        assertEquals(0, effects.getResourcePlaybacks(R.raw.se003).get(0).loop);
        assertEquals(-1, effects.getResourcePlaybacks(R.raw.se004).get(0).loop);
    }

    @Test
    public void reviewOpensTheStorePage() throws Exception {
        Host.prepare(true);
        skidgg game = Host.launch().get();
        GameRenderer.OnReviewPage();
        // Runs what the call queued on the main looper before the started activity is read.
        Host.idle();
        Intent intent = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.project.skidgg", intent.getDataString());
    }

    @Test
    public void exitDialogNoResumesTheGameYesFinishesIt() throws Exception {
        Host.prepare(true);
        skidgg game = Host.launch().get();
        GameRenderer.OnStartSound(0, 0, 0);
        MediaPlayer music = skidgg.m_Sound_BackGround[0];
        Bitmagelib.log.clear();
        // The menu is expected to log nativePause(1, 30) and stop the music; the positive button
        // logs nativePause(0, 30) and restarts it.
        GameRenderer.OnExitMenu();
        Host.idle();
        assertFalse(music.isPlaying());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.idle();
        assertTrue(music.isPlaying());
        assertEquals(List.of("nativePause(1, 30)", "nativePause(0, 30)"), Bitmagelib.log);

        GameRenderer.OnExitMenu();
        Host.idle();
        // The negative button must leave the music stopped, finish the activity and kill the
        // process.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Host.idle();
        assertFalse(music.isPlaying());
        assertTrue(game.isFinishing());
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }
}
