/*
 * Shows a black waiting screen with the app icon and three lines of status text. It redraws itself
 * until its tenth draw, then asks the skidgg activity to start the game.
 */
package com.project.skidgg;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.Button;
import android.widget.LinearLayout;

import game.util.game_tool;

//インストール待ち画面
class TopWatingView extends LinearLayout {
    Button StartButton;
    skidgg mContext;
    int view_count = 0;
    private String mGameDir = game_tool.DATA_FOLDER;
    Bitmap topicon;
    // コンストラクタ
    public TopWatingView(Context context) {
        super(context);
        // The cast requires a skidgg activity, because onDraw later calls GameStart on it.
        mContext = (skidgg) context;
        setBackgroundColor(Color.BLACK);
        setFocusable(true);
        //ファイルの読み込み

        topicon = BitmapFactory.decodeResource(this.getContext().getResources(), R.drawable.icon);

        invalidate();
    }

    // 描画メソッド
    @Override
    public void onDraw(Canvas canvas) {
        Paint paint = new Paint();
        //アンチエイリアス
        paint.setAntiAlias(true);
        //フォントサイズ
        paint.setTextSize(16);
        //カラー
        paint.setColor( Color.WHITE );
        //アイコン
        canvas.drawBitmap(topicon, 20, 20, paint);
        //フォントサイズ
        paint.setTextSize(16);
        canvas.drawText("1.NOW INSTALLING.",20,260,paint);
        canvas.drawText("2.WAIT A SECONDS PLEASE.",20,290,paint);
        canvas.drawText("3.IT NEEDS 30MBYTES OF FREE SPACE.",20,320,paint);

        // 10回描画したらゲーム開始、それまでは再描画を続ける
        view_count++;
        // Each invalidate schedules another onDraw, so draws 1 to 9 chain on their own. Draw 10
        // ends the chain and runs GameStart, and later system redraws push the count past 10
        // without starting the game again.
        if(view_count==10){
            mContext.GameStart();
        }
        else {
            invalidate();
        }
    }	//onDraw
};
