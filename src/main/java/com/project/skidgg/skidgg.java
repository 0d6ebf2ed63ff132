/*
 * Runs a game whose logic and rendering live in native code, from one activity. onCreate loads the
 * sounds, loads the native library, passes a language index to native code from the device locale,
 * starts in-app billing and creates a banner ad; InitGame then shows either a waiting view or the
 * GL surface, depending on whether a marker file exists. Requests from other code arrive as
 * numeric message codes on ItemBuyHandler, which starts purchases, opens the store page, shows or
 * hides the ad, or calls sign-in, leaderboards and achievements. Billing results come back through
 * the inner observer and go to GameRenderer.OnItemResult. Audio players, pause flags and the
 * activity reference are static, so the static sound and music methods work without an activity
 * instance.
 */
package com.project.skidgg;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.example.games.basegameutils.BaseGameActivity;
import com.project.skidgg.BillingService.RequestPurchase;
import com.project.skidgg.BillingService.RestoreTransactions;
import com.project.skidgg.Consts.PurchaseState;
import com.project.skidgg.Consts.ResponseCode;

import game.util.game_tool;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class skidgg extends BaseGameActivity {
	
	private static final String TAG = "skidgg";
	
	/**
	 * Set to 1 in onPause and cleared to 0 in onResume.
	 */
	public static int m_PauseFlag = 0;
	/**
	 * Set to 1 whenever the handler starts a purchase or opens the store page, and reset to 0 in
	 * onResume once the activity is back in front.
	 */
	public static int m_ItemBuyFlag = 0;
	/**
	 * Is 1 while the exit dialog is open. Either dialog button clears it, and so does the back
	 * key.
	 */
	public static int m_ShowMessageBoxFlag = 0;
 	/**
 	 * Chooses the target for message codes 10110 and 10210: leaderboard 1–2 or achievement 1–5.
 	 * Any other value does nothing. m_SubMenuValue is the score sent with 10110, so set both
 	 * before sending the message.
 	 */
 	public static int m_SubMenuNum = 0;
 	public static int m_SubMenuValue = 0;
 	
    /**
     * Background music players, indexed by the idx passed to the music methods. onCreate fills
     * only slots 0 and 1, so any other index holds null.
     */
    static MediaPlayer[] m_Sound_BackGround = new MediaPlayer[20];
	/**
	 * Created in onCreate with at most 10 streams playing at once, and released when the player
	 * confirms exit.
	 */
	static SoundPool m_SoundPool = null;
	
	/**
	 * Voice clips (sound_type 2): the sample IDs passed to play, and the stream IDs play returns,
	 * both indexed by sound_idx.
	 */
	public final static int[] m_Sound_id = new int[128]; 
	public final static int[] m_Stream_id = new int[128];
	
	/**
	 * Effect clips (sound_type 1). onCreate loads slots 0–8, and each stream slot keeps the last
	 * stream started for that index so it can be stopped.
	 */
	public final static int[] m_Sound_eff_id = new int[128];
	public final static int[] m_Stream_eff_id = new int[128];
	
	/**
	 * -1 means no track. onPause, onResume and GameStopMessage test for -1 before touching a
	 * player.
	 */
	public static int m_NowBgmID;
	public static int m_NowSoundID;
	public static int m_NowVoiceID;
	public static String m_Locale;
	
	GLSurfaceView mGLView;
	
    /**
     * Set first in onCreate. Used as the Context for SoundPool loads, billing, the GL view, toasts
     * and the exit dialog.
     */
    private static Activity mContext; 
 	
	/**
	 * Request codes passed to startActivityForResult for the game-services screens.
	 */
	private static int REQUEST_ACHIEVEMENTS = 11111; 
	private static int REQUEST_LEADERBOARDS = 22222; 
	private static int REQUEST_ALL_LEADERBOARDS = 33333; 
 	
	/**
	 * These natives can only be called after System.loadLibrary in onCreate. Calling one earlier
	 * throws UnsatisfiedLinkError.
	 */
	private static native int nativeStart(int StartType);
	private static native int nativeBackButton(int StartType);
	private static native int nativeLanguageSet(int LanguageType);
	
	// Banner ad view.
    private AdView adView;
    private static final String AD_UNIT_ID = "YOUR_AD_UNIT_ID";
    /**
     * Preference key that becomes true once a restore succeeds. restoreDatabase then skips any
     * further restore requests.
     */
    private static final String DB_INITIALIZED = "db_initialized";
    private TopgPurchaseObserver mTopgPurchaseObserver;
    private BillingService mBillingService;
	private Handler mHandler;
	private static final int DIALOG_CANNOT_CONNECT_ID = 1;
	private static final int DIALOG_BILLING_NOT_SUPPORTED_ID = 2;
	private static final int DIALOG_SUBSCRIPTIONS_NOT_SUPPORTED_ID = 3;
    private TextView mLogTextView;
    
    /**
     * Base directory prefix. GameStart appends the package name and a files folder to it.
     */
    private String mGameDir = game_tool.DATA_FOLDER;
    
    /**
     * Shown by InitGame instead of the game when the marker file is missing.
     */
    private TopWatingView waitView = null;
    
    SensorManager sensorManager = null;
    
    @Override
 	public void onSignInFailed() {
 		Log.d(TAG, "Sign-in failed.");
 	}
 	
 	@Override
 	public void onSignInSucceeded() {
     Log.d(TAG, "Sign-in Succeeded.");
 	}
 	
    /**
     * Each product in the catalog is either MANAGED or UNMANAGED.
     */
    private enum Managed { MANAGED, UNMANAGED } 
    
    /**
     * A {@link PurchaseObserver} is used to get callbacks when the billing
     * service sends messages to this application.
     */
    private class TopgPurchaseObserver extends PurchaseObserver {
        public TopgPurchaseObserver(Handler handler) {
            super(skidgg.this, handler);
        }

        @Override
        public void onBillingSupported(boolean supported, String type) {
            // A null type counts as in-app. Only a supported result calls restoreDatabase, which
            // itself returns early if a restore already succeeded.
            if (type == null || type.equals("inapp")) {
                if (supported) {
                	skidgg.this.restoreDatabase();
                }
            }
        }

        @Override
        public void onPurchaseStateChange(PurchaseState purchaseState, String itemId,
                int quantity, long purchaseTime, String developerPayload) {
            if (purchaseState == PurchaseState.PURCHASED) {
            }
        }

        @Override
        public void onRequestPurchaseResponse(RequestPurchase request,
                ResponseCode responseCode) {
            // The renderer gets 0 for success and 1 for both a cancel and any other error, so it
            // cannot tell those two apart. The second argument is 0 in every branch.
            if (responseCode == ResponseCode.RESULT_OK) {
    			// 구매 완료 Call
    			GameRenderer.OnItemResult(0,0);
            } else if (responseCode == ResponseCode.RESULT_USER_CANCELED) {
    			// 구매 취소 Call
    			GameRenderer.OnItemResult(1,0);
            } else {
    			// 구매 오류 Call
    			GameRenderer.OnItemResult(1,0);
            }
        }

        @Override
        public void onRestoreTransactionsResponse(RestoreTransactions request,
                ResponseCode responseCode) {
            if (responseCode == ResponseCode.RESULT_OK) {
                // Update the shared preferences so that we don't perform
                // a RestoreTransactions again.
                SharedPreferences prefs = getPreferences(Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = prefs.edit();
                edit.putBoolean(DB_INITIALIZED, true);
                // commit writes synchronously, so the flag is stored before the callback returns.
                edit.commit();
            }
        }
    }
    
    /**
     * Created with no Looper argument during activity construction, so messages run on the main
     * thread and may touch views. Codes 10 to 60 pick CATALOG entries 0 to 5; for example, 30 buys
     * CATALOG[2].
     */
    public Handler ItemBuyHandler = new Handler(){
  	    public void handleMessage(Message msg) {
  	    	// An empty developer payload is sent with every purchase.
  	    	String mPayloadContents ="";
  	    	
  	    	switch(msg.what) {
  			case 10 :
  				m_ItemBuyFlag = 1;
  		        // The observer is registered again before each purchase request, so the response
  		        // reaches it even if it was replaced since onCreate.
  		        ResponseHandler.register(mTopgPurchaseObserver);
  	            mBillingService.requestPurchase(CATALOG[0].sku, "inapp",mPayloadContents);
  				break;
  			case 20 :
  				m_ItemBuyFlag = 1;
  		        ResponseHandler.register(mTopgPurchaseObserver);
  	            mBillingService.requestPurchase(CATALOG[1].sku, "inapp", mPayloadContents);
  				break;
  			case 30 :
  				m_ItemBuyFlag = 1;
  		        ResponseHandler.register(mTopgPurchaseObserver);
  	            mBillingService.requestPurchase(CATALOG[2].sku, "inapp", mPayloadContents);
  				break;
  			case 40 :
  				m_ItemBuyFlag = 1;
  		        ResponseHandler.register(mTopgPurchaseObserver);
  	            mBillingService.requestPurchase(CATALOG[3].sku, "inapp", mPayloadContents);
  				break;
  			case 50 :
  				m_ItemBuyFlag = 1;
  		        ResponseHandler.register(mTopgPurchaseObserver);
  	            mBillingService.requestPurchase(CATALOG[4].sku, "inapp", mPayloadContents);
  				break;
  			case 60 :
  				m_ItemBuyFlag = 1;
  		        ResponseHandler.register(mTopgPurchaseObserver);
  	            mBillingService.requestPurchase(CATALOG[5].sku, "inapp", mPayloadContents);
  				break;
  			case 100 : // Open the store page
  				m_ItemBuyFlag = 1;
  		        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.project.skidgg");
  				Intent it = new Intent(Intent.ACTION_VIEW, uri);
  				startActivity(it);
  				break;
  			case 1000 : // Exit Game	
  				GameStopMessage();
  				break;
  			case 9000 : // AdMob Hide
  				adView.setVisibility(View.GONE);
  				break;
  			case 9001 : // AdMob Show
  				adView.setVisibility(View.VISIBLE);
  				break;
  	        case 10000 : {
  				// Starts the interactive sign-in flow. The sign-in callbacks above only log the
  				// outcome.
  				beginUserInitiatedSignIn();
  	            break;
  	        }
  			case 10100 : {
		        // The screen opens only when signed in; otherwise a toast is shown.
		        if (isSignedIn() == true) { 
					startActivityForResult(getGamesClient().getAllLeaderboardsIntent(), REQUEST_ALL_LEADERBOARDS);
				}else {
					Toast.makeText(mContext, "Google GamePlay LogIn Fail", Toast.LENGTH_LONG).show();
				}
	        	break;
		    }
  			case 10110 : {
		        if (isSignedIn() == true) {
		        	// When signed out, the score is dropped without any message.
		        	switch(m_SubMenuNum) {
		        	case 1 :
		        		getGamesClient().submitScore("YOUR_LEADERBOARD_ID_1", m_SubMenuValue);
		        		break;
		        	case 2 :
		        		getGamesClient().submitScore("YOUR_LEADERBOARD_ID_2", m_SubMenuValue);
		        		break;
		        	}
				}
	        	break;
		    }
  			case 10200 : {
		        if (isSignedIn() == true) {
					startActivityForResult(getGamesClient().getAchievementsIntent(), REQUEST_ACHIEVEMENTS);
				}else {
					Toast.makeText(mContext, "Google GamePlay LogIn Fail", Toast.LENGTH_LONG).show();
				}
	        	break;
		    }
  			case 10210 : {
		        if (isSignedIn() == true) {
		        	switch(m_SubMenuNum) {
		        	case 1 :
		    			getGamesClient().unlockAchievement("YOUR_ACHIEVEMENT_ID_1");
		        		break;
		        	case 2 :
		    			getGamesClient().unlockAchievement("YOUR_ACHIEVEMENT_ID_2");
		        		break;
		        	case 3 :
		    			getGamesClient().unlockAchievement("YOUR_ACHIEVEMENT_ID_3");
		        		break;
		        	case 4 :
		    			getGamesClient().unlockAchievement("YOUR_ACHIEVEMENT_ID_4");
		        		break;
		        	case 5 :
		    			getGamesClient().unlockAchievement("YOUR_ACHIEVEMENT_ID_5");
		        		break;
		        	}
				}
	        	break;
		    }
  	    	}
  	    };
  	};
    
    
    /**
     * Links a store SKU to a string resource and a managed flag.
     */
    private static class CatalogEntry {
        public String sku;
        public int nameId;
        public Managed managed;

        public CatalogEntry(String sku, int nameId, Managed managed) {
            this.sku = sku;
            this.nameId = nameId;
            this.managed = managed;
        }
    }
    
    /**
     * The array order matters: the handler's codes 10–60 refer to these entries by position.
     */
    private static final CatalogEntry[] CATALOG = new CatalogEntry[] {
		new CatalogEntry("soccerkid_1000",   R.string.billing_text1, Managed.UNMANAGED),
		new CatalogEntry("soccerkid_2000",   R.string.billing_text2, Managed.UNMANAGED),
		new CatalogEntry("soccerkid_3000",  R.string.billing_text3, Managed.UNMANAGED),
		new CatalogEntry("soccerkid_4000",   R.string.billing_text4, Managed.UNMANAGED),
		new CatalogEntry("soccerkid_5000", R.string.billing_text5,   Managed.UNMANAGED),
		new CatalogEntry("soccerkid_6000", R.string.billing_text6,   Managed.UNMANAGED) 
	};

	/**
     * Prepends a short entry for the given item and its activity to the
     * log view.
     * @param key A key for the string, identifying the item
     * @param state The activity of the item
     */
	private void logProductActivity(String key, String state) {
    	SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
    	spannableStringBuilder.append(Html.fromHtml("<b>" + key + "</b>: "));
    	spannableStringBuilder.append(state);
    	// The entry goes to the top, ahead of older text.
    	prependLogEntry(spannableStringBuilder);
    }

    /**
     * Prepends the given CharSequence to the log view. Also adds a
     * newline character after it to separate it from the entry that
     * will follow.
     * @param cs the CharSequence to prepend to the log view.
     */
    private void prependLogEntry(CharSequence cs) {
        SpannableStringBuilder contents = new SpannableStringBuilder(cs);
        contents.append('\n');
        // The old text is appended after the new entry, so the log reads newest first.
        contents.append(mLogTextView.getText());
        mLogTextView.setText(contents);
    }
    
    private void restoreDatabase() {
        SharedPreferences prefs = getPreferences(Context.MODE_PRIVATE);
        boolean initialized = prefs.getBoolean(DB_INITIALIZED, false);
        // Until a restore reports RESULT_OK, each billing-supported callback requests another
        // restore.
        if (!initialized) {
            mBillingService.restoreTransactions();
        }
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	
    	// Must be set first, because the SoundPool loads and the billing setup below use mContext.
    	mContext = this;
    	
    	skidgg.m_NowBgmID = -1;
    	skidgg.m_NowSoundID = -1;
    	skidgg.m_NowVoiceID = -1;
    	
    	sensorManager = (SensorManager)getSystemService(SENSOR_SERVICE);
    	
    	// Ten simultaneous streams on the music stream; 0 is the sample-rate quality value.
    	m_SoundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
    	
		m_Sound_BackGround[0]  = MediaPlayer.create(this, R.raw.bgm001);
		m_Sound_BackGround[1]  = MediaPlayer.create(this, R.raw.bgm002);
		
		// SoundPool.load returns an ID at once but decodes in the background, so playing a sound
		// right after launch may produce nothing.
		m_Sound_eff_id[0] = m_SoundPool.load(mContext, R.raw.se001, 1);
		m_Sound_eff_id[1] = m_SoundPool.load(mContext, R.raw.se002, 1);
		m_Sound_eff_id[2] = m_SoundPool.load(mContext, R.raw.se003, 1);
		m_Sound_eff_id[3] = m_SoundPool.load(mContext, R.raw.se004, 1);
		m_Sound_eff_id[4] = m_SoundPool.load(mContext, R.raw.se005, 1);
		m_Sound_eff_id[5] = m_SoundPool.load(mContext, R.raw.se006, 1);
		m_Sound_eff_id[6] = m_SoundPool.load(mContext, R.raw.se007, 1);
		m_Sound_eff_id[7] = m_SoundPool.load(mContext, R.raw.se008, 1);
		m_Sound_eff_id[8] = m_SoundPool.load(mContext, R.raw.se009, 1);
		
    	// Must run before nativeLanguageSet and nativeStart.
    	System.loadLibrary("bitmagelib");
    	
		mHandler = new Handler();
	    // Create an observer that notifies us when the billing service sends messages.
        // The handler is used to make sure we update the UI from the UI thread.
        mTopgPurchaseObserver = new TopgPurchaseObserver(mHandler);
		
        // Initialize BillingService
        mBillingService = new BillingService();
        mBillingService.setContext(mContext);
        
        // Registered before the support checks so that their asynchronous replies reach the
        // observer.
        ResponseHandler.register(mTopgPurchaseObserver);

        // Check if billing is supported.
        if (!mBillingService.checkBillingSupported()) {
            showDialog(DIALOG_CANNOT_CONNECT_ID);
        }
        
        if (!mBillingService.checkBillingSupported("inapp")) {
        	showDialog(DIALOG_SUBSCRIPTIONS_NOT_SUPPORTED_ID);
        }
    	
    	// Korean maps to 0, Japanese to 2, and any other language to 1; for example, "en" gives 1.
    	m_Locale = mContext.getResources().getConfiguration().locale.getLanguage();
        if(m_Locale.equalsIgnoreCase("ko")) {
 	       nativeLanguageSet(0); // 한국어
    	} else if(m_Locale.equalsIgnoreCase("ja")) {
 	       nativeLanguageSet(2); // Japan
    	} else {
        	nativeLanguageSet(1); // 영어
        }
    	
 	    // Create an ad.
        adView = new AdView(this);
        // The ad is configured here but only added to a layout in InitGame's resource-present
        // branch.
        adView.setAdUnitId(AD_UNIT_ID);
        adView.setAdSize(AdSize.BANNER);
        
    	this.InitGame();
    }
    
    public void InitGame() {
    	// On this branch neither nativeStart nor the GL view is created, and the ad stays out of
    	// the view tree.
    	if (IsExistResource() == false) {
    		waitView = new TopWatingView(this);
    		setContentView(waitView);    		
    	}else {
        	// The native side is started before the GL surface view that renders it is created.
        	this.nativeStart(0);
  			
  			RelativeLayout layout = new RelativeLayout(this);
  			
  			mGLView = new DemoGLSurfaceView(mContext);
  			layout.addView(mGLView);
  			
// Create an ad request. Check logcat output for the hashed device ID to
// get test ads on a physical device.
			AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE").build();
	// Start loading the ad in the background.
			adView.loadAd(adRequest);
			// The view holds the GL surface with the ad layered over it, bottom-centred.
			adView.setBackgroundColor(Color.BLACK);
			RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
	// This will center the ad at the bottom of the screen.
			adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			adParams.addRule(RelativeLayout.CENTER_IN_PARENT);
			layout.addView(adView, adParams);		// Add the ad to the view hierarchy.
			setContentView(layout);					// Set our view as the main view.
			// Starts hidden; handler code 9001 shows it and 9000 hides it.
			adView.setVisibility(View.GONE);
    	}
    }
    
    /**
     * Only checks that the marker file under the app's files directory can be opened; its contents
     * are not read.
     */
    private boolean IsExistResource() {
		String fileName = "/data/data/" + getPackageName() + "/files/ver1006.dat";
		FileInputStream fis = null;
		// Stays true unless opening throws FileNotFoundException. A successfully opened stream is
		// closed again at once.
		boolean IsExist = true;
		
		try {
			fis = new FileInputStream(fileName);
		} catch (FileNotFoundException e) {
			IsExist = false;
			e.printStackTrace();
		}
		
		if (fis != null) {
			try {
				fis.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		return IsExist;
    }
    
	// Called before the activity is destroyed.
	@Override
	public void onDestroy() {
	    // Destroy the AdView.
		if (adView != null) { 
			adView.destroy();
		}
		
		// Signs out of game services before the base class tears down.
		if(isSignedIn() == true) {
			 signOut();
		}
	    super.onDestroy();
	}
	  
	@Override
	protected void onPause() {	// 게임이 백그라운드에 처리될때
	    super.onPause();
	    // Pause the AdView.
	    if (adView != null) { 
	    	adView.pause();
	    }

	    // Pauses the renderer with the same arguments the exit dialog uses. The dialog's No button
	    // reverses this with a first argument of 0.
	    GameRenderer.OnGamePause(1,30);
	    m_PauseFlag = 1;
	    // Pauses the current track so that onResume can continue it from the same position.
	    if (skidgg.m_NowBgmID != -1) {
			skidgg.OnPauseMusic(skidgg.m_NowBgmID);
		}
	}
	  
	@Override
	protected void onResume() {	// 게임이 다시 시작될때
	    super.onResume();
	    // Resume the AdView.
	    if (adView != null) { 
	    	adView.resume();
	    }
	    
	    if (skidgg.m_NowBgmID != -1) {
			skidgg.OnResumeMusic(skidgg.m_NowBgmID);
		}
	    
	    m_PauseFlag = 0;
	    // Clears the purchase flag on return, for example after the store or purchase screen
	    // closes.
	    m_ItemBuyFlag = 0;
	}
	
	public void GameStart() {
		// Example: DATA_FOLDER followed by "com.project.skidgg/files/", separated with the
		// platform separator.
		mGameDir += this.getPackageName() + File.separator + "files" + File.separator;
		this.startGame(mGameDir);
	}
	
	/**
	 * Pauses music and the renderer before the dialog opens, so nothing advances while the player
	 * decides.
	 */
	public void GameStopMessage() {
		if (m_NowBgmID != -1) {
			OnPauseMusic(m_NowBgmID);
		}

		m_ShowMessageBoxFlag = 1;
		GameRenderer.OnGamePause(1,30); // Game Pause 걸기.
 
        AlertDialog.Builder dlg = new AlertDialog.Builder(mContext);
        dlg.setTitle("WORLD SOCCER KID"); //제목
        dlg.setMessage("Exit ?"); // 메시지 (알림)
        dlg.setIcon(R.drawable.icon);
        // 버튼 클릭시에 무슨일을 할 것인가!
        dlg.setPositiveButton("No",new DialogInterface.OnClickListener() {
        	public void onClick(DialogInterface dialog, int which) {
        		GameRenderer.OnGamePause(0,30); // Game Pause 풀기.
        		if (m_NowBgmID != -1) {
        			OnResumeMusic(m_NowBgmID);
        		}
        		m_ShowMessageBoxFlag = 0;
        		dialog.dismiss();
        	}
        });
        // The negative button is labelled Yes: it stops music, frees the SoundPool and finishes
        // the activity.
        dlg.setNegativeButton("Yes",new DialogInterface.OnClickListener() {
        	public void onClick(DialogInterface dialog, int which) {
        		m_ShowMessageBoxFlag = 0;
        		if (m_NowBgmID != -1) {
        			OnStopMusic(m_NowBgmID);
        		}
        		if (m_SoundPool != null) {
        			m_SoundPool.release();
        		}
        		finish();
        	    // Killing the process also discards the static fields and the native library's
        	    // state, so the next launch starts from onCreate with fresh state.
        	    android.os.Process.killProcess(android.os.Process.myPid());
        	}
        });
        dlg.show();
	}
	
	/**
	 * Back is consumed (true) and passed to native code instead of finishing the activity; every
	 * other key goes to the default handling.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent msg) {
    	boolean returnFlag = true;
		// Check Back Button
		if (keyCode == KeyEvent.KEYCODE_BACK) {// BACK BUTTON DOWN
			if (m_ShowMessageBoxFlag == 1) {
				m_ShowMessageBoxFlag = 0;
			}
			nativeBackButton(1);
		}else {
			returnFlag = super.onKeyDown(keyCode, msg);
		}
		return returnFlag;
	}
    
	/**
	 * mkdir creates only the last folder, so the parent must already exist. If creating the folder
	 * or installing the game fails, the method returns and leaves the current view in place.
	 */
	public void startGame(String baseDir) {

		File mDir = new File(baseDir);
		if (!mDir.exists()) {
			boolean result = mDir.mkdir();
			if (!result) {
				return;
			}
		}

		try {
			game_tool.installGame(this, mDir);
		} catch (Exception e) {
			return;
		}

    	// Unlike InitGame, this sets the GL view alone as the content, with no ad layout.
    	this.nativeStart(0);
    	mGLView = new DemoGLSurfaceView(mContext);
    	setContentView(mGLView);
    }
    
    /**
     * sound_type 1 plays an effect and 2 plays a voice; any other type does nothing. replay_flag
     * is the SoundPool loop count: 0 plays once, -1 loops forever, 2 plays three times.
     */
    public static void OnStartSound(int sound_type, int sound_idx, int replay_flag)  {
        
        switch(sound_type) {
        // Sound Effect Sound
        case 1 :	
			// sound_idx must be 0–127. A slot holding -1 is skipped, and the stream ID is kept so
			// OnStopSound can stop it.
			if (m_Sound_eff_id[sound_idx] != -1) {
				m_Stream_eff_id[sound_idx] = m_SoundPool.play(
						m_Sound_eff_id[sound_idx], 
						1, 
						1, 
						1, 
						replay_flag, 
						1.0F);	
			}
			break;
			
		// Voice Sound
        case 2 :
          	if (m_Sound_id[sound_idx] != -1) {
				m_Stream_id[sound_idx] = m_SoundPool.play(
						m_Sound_id[sound_idx], 
						1, 
						1, 
						1, 
						replay_flag, 
						1.0F);	
			}
          	break;
        }
     }

    
    public static void OnStopSound(int sound_type, int sound_idx)  {
    	
    	switch(sound_type) {
        // Sound Effect Sound
        case 1 :
        	
        	// Setting the slot to -1 after stopping makes a second stop call do nothing.
        	if (m_Stream_eff_id[sound_idx] >= 0) {
        		m_SoundPool.stop(m_Stream_eff_id[sound_idx]);
        		m_Stream_eff_id[sound_idx] = -1;
        	}
        	break;
        // Voice Sound
        case 2 :
          	if (m_Stream_id[sound_idx] >= 0) {		
        		m_SoundPool.stop(m_Stream_id[sound_idx]);
        		m_Stream_id[sound_idx] = -1;
        	}
          	break;
        }	
     }
    
    public static void OnStartMusic(int idx)  {
		// The index is recorded first so that the lifecycle methods and the exit dialog can pause,
		// resume or stop this track.
		skidgg.m_NowBgmID  = idx;
		
			m_Sound_BackGround[idx].setLooping(true);
			m_Sound_BackGround[idx].start();
	}

	public static void OnPauseMusic(int idx) {
		m_Sound_BackGround[idx].pause();
	}
	
	public static void OnResumeMusic(int idx) {
		m_Sound_BackGround[idx].start();
	}

	/**
	 * Pauses playback, then calls prepare and seeks to 0 so the next start plays from the
	 * beginning. Exceptions from prepare are ignored, so seekTo still runs.
	 */
	public static void OnStopMusic(int idx) {
		m_Sound_BackGround[idx].pause();
		try {
		m_Sound_BackGround[idx].prepare();
		} catch (IllegalStateException  e) {         
		} catch (IOException e) {
		}
		m_Sound_BackGround[idx].seekTo(0);
	}
    
}
