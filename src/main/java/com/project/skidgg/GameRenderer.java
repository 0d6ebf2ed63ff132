/*
 * Links the native game to the Android side. The GLSurfaceView callbacks drive native init, resize
 * and render. Static methods turn purchase, sound, leaderboard, achievement, banner and menu
 * requests into sound calls on skidgg or into messages posted to the activity's ItemBuyHandler.
 * Every posting method reads the static mContext, and only the constructor sets it, so a
 * GameRenderer must exist before any of them runs. Values the handler needs, such as a leaderboard
 * section and score, go through static fields on skidgg that are set just before the message is
 * sent.
 */
package com.project.skidgg;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Message;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

class GameRenderer implements GLSurfaceView.Renderer {
    /**
     * Shared by all static methods. The constructor sets it by casting the given Context, so that
     * Context has to be a skidgg activity.
     */
    static skidgg mContext;
    /**
     * Reused by every posting method and overwritten on each call. Each message is obtained
     * already targeted at ItemBuyHandler.
     */
    static Message msg;
    // JNI ブリッジのレンダーメソッド
    private static native void nativePause(int flag,int frame);
    private static native void nativeItemResult(int resultcode,int status);
    private static native void nativeInit();
    private static native void nativeResize(int w, int h);
    private static native void nativeRender();

    public static void SelectItemBuy(int select_num) {
        // Maps item slot n (0 to 5) to message code (n + 1) * 10, so slot 2 posts 30. Any other
        // value posts nothing.
        switch (select_num) {
            //コンティニューアイテム
            case 0:
                msg = Message.obtain(mContext.ItemBuyHandler, 10);
                mContext.ItemBuyHandler.sendMessage(msg);
                break;

            // キャラを▶に進める（トライ用）
            case 1:
                msg = Message.obtain(mContext.ItemBuyHandler, 20);
                mContext.ItemBuyHandler.sendMessage(msg);
                break;

            // 緊急回避用アイテム
            case 2:
                msg = Message.obtain(mContext.ItemBuyHandler, 30);
                mContext.ItemBuyHandler.sendMessage(msg);
                break;

            // DSコントローラーアイテム
            case 3:
                msg = Message.obtain(mContext.ItemBuyHandler, 40);
                mContext.ItemBuyHandler.sendMessage(msg);
                break;

            // ウェアラブルアイテム
            case 4:
                msg = Message.obtain(mContext.ItemBuyHandler, 50);
                mContext.ItemBuyHandler.sendMessage(msg);
                break;

            // パワーアップアイテム
            case 5:
                msg = Message.obtain(mContext.ItemBuyHandler, 60);
                mContext.ItemBuyHandler.sendMessage(msg);
                break;
        }
    }

    // BGM・SE 再生ハンドリング
    public static void OnStartSound(int sound_type,int idx,int loop) {
        // Type 0 starts background music by index. Type 1 turns the loop flag into a repeat count,
        // 1 giving -1 and anything else 0, so (1, 3, 1) calls skidgg.OnStartSound(1, 3, -1). Type
        // 2 passes loop through unchanged, and other types do nothing.
        switch (sound_type) {

            case 0:
                skidgg.OnStartMusic(idx);
                break;

            // ゲーム中のSE
            case 1:
                if(loop==1){
                    skidgg.OnStartSound(sound_type,idx,-1);
                }
                else skidgg.OnStartSound(sound_type,idx,0);
                break;

            // スキルSEの再生
            case 2:
                skidgg.OnStartSound(sound_type,idx,loop);
                break;
        }
    }
    // BGM・SE 停止ハンドリング
    public static void OnStopSound(int sound_type,int idx) {
        switch (sound_type) {
            case 0:
                // An IllegalStateException from stopping music is printed and swallowed, so this
                // method still returns normally.
                try {
                    skidgg.OnStopMusic(idx);
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                skidgg.OnStopSound(sound_type,idx);
                break;
            case 2:
                skidgg.OnStopSound(sound_type,idx);
                break;
        }
    }

    // スキルエフェクト停止
    public static void OnStopSound2(int sound_type,int idx) {
        // Same dispatch as OnStopSound: type 0 stops music, and types 1 and 2 both stop a sound
        // effect by index.
        switch (sound_type) {
            case 0:
                try {
                    skidgg.OnStopMusic(idx);
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
                break;
            // 再生中のスキルSE（SE）停止
            case 1:
                skidgg.OnStopSound(sound_type,idx);
                break;
            // 再生中のスキルSE（スパーク音）停止
            case 2:
                skidgg.OnStopSound(sound_type,idx);
                break;
        }
    }

    // アイテム購入
    public static void OnItemBuy(int selectnum) {
        SelectItemBuy(selectnum);
    }

    public static void OnGamePause(int flag,int frame) {
        nativePause(flag,frame);
    }

    public static void OnItemResult(int resultcode,int status) {
        nativeItemResult(resultcode,status);
    }

    public static void OnReviewPage(){
        msg = Message.obtain(mContext.ItemBuyHandler, 100);
        mContext.ItemBuyHandler.sendMessage(msg);
    }

    public static void OnExitMenu(){
        msg = Message.obtain(mContext.ItemBuyHandler, 1000);
        mContext.ItemBuyHandler.sendMessage(msg);
    }

    public static void OnGooglePlayLogIn(){
        msg = Message.obtain(mContext.ItemBuyHandler, 10000);
        mContext.ItemBuyHandler.sendMessage(msg);
    }

    public static void OnGooglePlayOpenLeaderBoard() {
        msg = Message.obtain(mContext.ItemBuyHandler, 10100);
        mContext.ItemBuyHandler.sendMessage(msg);
    }
    //リーダーボード更新
    public static void OnGooglePlayLeaderBoardScore(int section,int score) {
        // Section and score are stored before posting so the handler for code 10110 can read them
        // when it runs.
        skidgg.m_SubMenuNum = section;
        skidgg.m_SubMenuValue = score;
        msg = Message.obtain(mContext.ItemBuyHandler, 10110);
        mContext.ItemBuyHandler.sendMessage(msg);
    }
    //アチーブメント画面へ
    public static void OnGooglePlayOpenAchievements() {
        msg = Message.obtain(mContext.ItemBuyHandler, 10200);
        mContext.ItemBuyHandler.sendMessage(msg);
    }
    //アチーブメントアンロック
    public static void OnGooglePlayUnLockAchievements(int section) {
        skidgg.m_SubMenuNum = section;
        msg = Message.obtain(mContext.ItemBuyHandler, 10210);
        mContext.ItemBuyHandler.sendMessage(msg);
    }
    //アドモブ表示
    public static void OnBannerView(int view_flag){
        // 1 posts 9001, and any other value posts 9000.
        if(view_flag==1) {
            msg = Message.obtain(mContext.ItemBuyHandler, 9001);
        }
        else msg = Message.obtain(mContext.ItemBuyHandler, 9000);
        mContext.ItemBuyHandler.sendMessage(msg);
    }

    //コンストラクタ
    public GameRenderer(Context context) {
        mContext = (skidgg) context;
    }

    // サーフェス生成直後に走る　GL コンテキストが失われたときにも実行される
    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // nativeInit runs first, then the viewport is fixed at 480 by 800 pixels. The real surface
        // size reaches native code only through nativeResize in onSurfaceChanged.
        nativeInit();
        //サイズ変更
        gl.glViewport(0, 0, 480, 800);
    }

    // サーフェスのサイズが変わるとき（向き変更）に走る
    @Override
    public void onSurfaceChanged(GL10 gl, int w, int h) {
        nativeResize(w, h);
    }

    // フレーム間
    @Override
    public void onDrawFrame(GL10 gl) {
        // 描画中の例外は無視する
        try {
            // Called on the GL thread once per frame. A RuntimeException from native rendering is
            // discarded, so later frames still call it.
            nativeRender();
        } catch (RuntimeException e) {
        }
    }
}
