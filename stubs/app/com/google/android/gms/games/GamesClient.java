/*
 * Stand-in for the Play Games client, with only the members that the app calls. It talks to no
 * server: it keeps the scores and achievements that it is given, so that a run can read them.
 */
package com.google.android.gms.games;

import android.content.Intent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GamesClient {
    public final Map<String, Long> submittedScores = new HashMap<String, Long>();
    public final List<String> unlockedAchievements = new ArrayList<String>();

    public Intent getAllLeaderboardsIntent() {
        return new Intent("com.google.android.gms.games.SHOW_LEADERBOARDS");
    }

    public Intent getAchievementsIntent() {
        return new Intent("com.google.android.gms.games.SHOW_ACHIEVEMENTS");
    }

    public void submitScore(String leaderboardId, long score) {
        submittedScores.put(leaderboardId, score);
    }

    public void unlockAchievement(String id) {
        unlockedAchievements.add(id);
    }
}
