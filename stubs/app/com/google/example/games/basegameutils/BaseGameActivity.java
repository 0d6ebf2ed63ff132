/*
 * Stand-in for the Play Games base activity, with only the members that the app calls. Signing
 * in asks no server: it signs the player in at once and calls onSignInSucceeded().
 */
package com.google.example.games.basegameutils;

import android.app.Activity;

import com.google.android.gms.games.GamesClient;

public abstract class BaseGameActivity extends Activity {
    private final GamesClient mGamesClient = new GamesClient();
    private boolean mSignedIn;

    public abstract void onSignInFailed();

    public abstract void onSignInSucceeded();

    /**
     * Never fails or calls onSignInFailed; the real one can.
     */
    public void beginUserInitiatedSignIn() {
        mSignedIn = true;
        onSignInSucceeded();
    }

    public boolean isSignedIn() {
        return mSignedIn;
    }

    public void signOut() {
        mSignedIn = false;
    }

    public GamesClient getGamesClient() {
        return mGamesClient;
    }
}
