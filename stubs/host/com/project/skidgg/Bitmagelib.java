/*
 * Stand-in for the game's native core, libbitmagelib, which is not part of this source. Its
 * Robolectric shadows, listed in robolectric.properties, take the place of every native method of
 * skidgg, GameRenderer and DemoGLSurfaceView: each adds its name and arguments to one log, which
 * tests and the start read, and returns 0. It plays no game.
 */
package com.project.skidgg;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowGLSurfaceView;

public class Bitmagelib {
    public static final List<String> log = new ArrayList<String>();

    static int call(String name, Object... args) {
        log.add(name + Arrays.toString(args).replace('[', '(').replace(']', ')'));
        return 0;
    }

    @Implements(skidgg.class)
    public static class ShadowSkidgg extends ShadowActivity {
        @Implementation
        protected static int nativeStart(int startType) {
            return call("nativeStart", startType);
        }

        @Implementation
        protected static int nativeBackButton(int startType) {
            return call("nativeBackButton", startType);
        }

        @Implementation
        protected static int nativeLanguageSet(int languageType) {
            return call("nativeLanguageSet", languageType);
        }
    }

    @Implements(GameRenderer.class)
    public static class ShadowGameRenderer {
        @Implementation
        protected static void nativePause(int flag, int frame) {
            call("nativePause", flag, frame);
        }

        @Implementation
        protected static void nativeItemResult(int resultcode, int status) {
            call("nativeItemResult", resultcode, status);
        }

        @Implementation
        protected static void nativeInit() {
            call("nativeInit");
        }

        @Implementation
        protected static void nativeResize(int w, int h) {
            call("nativeResize", w, h);
        }

        @Implementation
        protected static void nativeRender() {
            call("nativeRender");
        }
    }

    @Implements(DemoGLSurfaceView.class)
    public static class ShadowDemoGLSurfaceView extends ShadowGLSurfaceView {
        @Implementation
        protected static void nativeTouch(int action, float x, float y, int action2, float x2, float y2) {
            call("nativeTouch", action, x, y, action2, x2, y2);
        }
    }
}
