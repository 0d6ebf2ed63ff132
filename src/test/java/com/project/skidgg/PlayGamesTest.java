/*
 * Checks the banner and the Play Games paths that GameRenderer exposes: opening the leaderboard
 * and achievement screens, submitting scores and unlocking achievements, both signed out and
 * signed in. Results are read from the activity's GamesClient, from toasts and from the activities
 * it starts.
 */
package com.project.skidgg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.google.android.gms.games.GamesClient;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlayGamesTest {
    // Each call is handled before the next: they hand the handler their number through skidgg.m_SubMenuNum.
    private static void scoresAndAchievements() {
        // Leaderboard 1 gets 100 and leaderboard 2 gets 200; achievements 1 to 5 follow in order,
        // which the signed-in test reads back as a list.
        GameRenderer.OnGooglePlayLeaderBoardScore(1, 100);
        Host.idle();
        GameRenderer.OnGooglePlayLeaderBoardScore(2, 200);
        Host.idle();
        for (int n = 1; n <= 5; n++) {
            GameRenderer.OnGooglePlayUnLockAchievements(n);
            Host.idle();
        }
    }

    @Test
    public void bannerShowsAndHides() throws Exception {
        Host.prepare(true);
        // Child 1 of the game's layout is the banner; OnBannerView(1) must show it and
        // OnBannerView(0) hide it again.
        View banner = ((android.view.ViewGroup) Host.contentView(Host.launch().get())).getChildAt(1);
        GameRenderer.OnBannerView(1);
        Host.idle();
        assertEquals(View.VISIBLE, banner.getVisibility());
        GameRenderer.OnBannerView(0);
        Host.idle();
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void signedOutScreensToastAndNothingIsSubmitted() throws Exception {
        Host.prepare(true);
        skidgg game = Host.launch().get();
        GameRenderer.OnGooglePlayOpenLeaderBoard();
        GameRenderer.OnGooglePlayOpenAchievements();
        scoresAndAchievements();
        // Only the two screen openings are expected to toast, with the login failure text; the
        // submissions made while signed out must reach neither a toast nor the GamesClient, and no
        // screen may start.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Google GamePlay LogIn Fail", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(game).getNextStartedActivity());
        assertTrue(game.getGamesClient().submittedScores.isEmpty());
        assertTrue(game.getGamesClient().unlockedAchievements.isEmpty());
    }

    @Test
    public void signedInScreensOpenAndScoresAndAchievementsAreSubmitted() throws Exception {
        Host.prepare(true);
        skidgg game = Host.launch().get();
        GameRenderer.OnGooglePlayLogIn();
        GameRenderer.OnGooglePlayOpenLeaderBoard();
        Host.idle();
        assertTrue(game.isSignedIn());
        GamesClient client = game.getGamesClient();
        // The leaderboard screen must start for a result with request code 33333 and the
        // achievements screen with 11111, each with the action of the matching GamesClient intent.
        ShadowActivity.IntentForResult screen = shadowOf(game).getNextStartedActivityForResult();
        assertEquals(33333, screen.requestCode);
        assertEquals(client.getAllLeaderboardsIntent().getAction(), screen.intent.getAction());
        GameRenderer.OnGooglePlayOpenAchievements();
        Host.idle();
        screen = shadowOf(game).getNextStartedActivityForResult();
        assertEquals(11111, screen.requestCode);
        assertEquals(client.getAchievementsIntent().getAction(), screen.intent.getAction());
        scoresAndAchievements();
        // Scores are compared as a map, so their order does not matter; achievements are a list,
        // so each must be unlocked once and in the order asked.
        assertEquals(Map.of("YOUR_LEADERBOARD_ID_1", 100L, "YOUR_LEADERBOARD_ID_2", 200L), client.submittedScores);
        assertEquals(List.of("YOUR_ACHIEVEMENT_ID_1", "YOUR_ACHIEVEMENT_ID_2", "YOUR_ACHIEVEMENT_ID_3",
                "YOUR_ACHIEVEMENT_ID_4", "YOUR_ACHIEVEMENT_ID_5"), client.unlockedAchievements);
    }

    @Test
    public void destroySignsOut() throws Exception {
        Host.prepare(true);
        ActivityController<skidgg> controller = Host.launch();
        GameRenderer.OnGooglePlayLogIn();
        Host.idle();
        // Destroying the activity is expected to sign the player out.
        controller.pause().stop().destroy();
        assertFalse(controller.get().isSignedIn());
    }
}
