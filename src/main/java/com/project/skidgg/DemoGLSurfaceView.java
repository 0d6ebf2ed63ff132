/*
 * Hosts the game's OpenGL surface. It builds a GameRenderer tied to the activity context, and
 * turns touch events into two slots of flag and coordinates that it passes to native code through
 * nativeTouch. A flag is -1 for no event, 0 for down, 1 for up or 2 for move.
 */
package com.project.skidgg;

import android.content.Context;
import android.graphics.PixelFormat;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.opengl.GLSurfaceView;
import android.view.MotionEvent;


class DemoGLSurfaceView extends GLSurfaceView implements
        SensorEventListener {

    GameRenderer mRenderer;

    public DemoGLSurfaceView(Context context) {
        super(context);
        mRenderer = new GameRenderer(context);
        // Requests an 8-bit RGBA color buffer with a 16-bit depth buffer and no stencil, and the
        // alpha channel pairs with the translucent holder format.
        setEGLConfigChooser(8, 8, 8, 8, 16, 0);
        getHolder().setFormat(PixelFormat.TRANSLUCENT);
        setRenderer(mRenderer);
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        final int NOF_KIND = 10;
        int x[] = new int[NOF_KIND];
        int y[] = new int[NOF_KIND];
        int flag[] = new int[NOF_KIND];
        final int NOF_CONTACT = event.getPointerCount();

        final int action = event.getAction();

        // -1 marks a slot with no event. Only slots 0 and 1 reach native code, so flags set for
        // pointer ids 2 and above are dropped.
        for(int i=0; i<NOF_KIND; i++) flag[i] = -1;

        // 全指情報の取得
        for(int i=0; i<NOF_CONTACT; i++) {
            x[i] = (int) event.getX(i);
            y[i] = (int) event.getY(i);
        }

        switch (action & MotionEvent.ACTION_MASK) {

          case MotionEvent.ACTION_DOWN:
            flag[0] = 0;
            if(NOF_CONTACT>1) flag[1] = 0;
            break;

          case MotionEvent.ACTION_MOVE:
            flag[0] = 2;
            if(NOF_CONTACT>1) flag[1] = 2;
            break;

          case MotionEvent.ACTION_UP:
            flag[0] = 1;
            break;

          // Example: with finger id 0 held and finger id 1 added, flag becomes {-1, 0, ...}, so
          // native code receives (-1, x0, y0, 0, x1, y1).
          case MotionEvent.ACTION_POINTER_DOWN:
            flag[event.getPointerId(event.getActionIndex())] = 0;
            break;

          case MotionEvent.ACTION_POINTER_UP:
            final int pointerIndex = (action & MotionEvent.ACTION_POINTER_ID_MASK)  >> MotionEvent.ACTION_POINTER_ID_SHIFT;
            final int pointerId = event.getPointerId(pointerIndex);

            flag[pointerId] = 1;
            break;

        }
          nativeTouch(flag[0],x[0],y[0],flag[1],x[1],y[1]);
          return true;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {

        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    // JNI ブリッジのタッチメソッド
    private static native  void nativeTouch(int action,float x,float y,int action2,float x2,float y2);
}
