/*
 * Robolectric tests of the untimed quiz: games start from intents built by the Screens helpers,
 * answers are tapped on Unlimited's buttons, and idle lets the pause before each next question
 * pass. A game is finished through end(), which presses the end button and builds UnlimitedScores
 * from the intent that press starts. stored() reads highscore slots straight from
 * SaveSharedPreference. The slot test shows that slot 3 holds correct answers, slot 4 answered
 * questions and slot 5 the percentage.
 */
package com.selviro.www.fifaquiz;

import static org.junit.Assert.assertEquals;
import static com.selviro.www.fifaquiz.Screens.RIGHT;
import static com.selviro.www.fifaquiz.Screens.answersAt;
import static com.selviro.www.fifaquiz.Screens.idle;
import static com.selviro.www.fifaquiz.Screens.listed;
import static com.selviro.www.fifaquiz.Screens.menu;
import static com.selviro.www.fifaquiz.Screens.options;
import static com.selviro.www.fifaquiz.Screens.scoreButtons;
import static com.selviro.www.fifaquiz.Screens.tap;
import static com.selviro.www.fifaquiz.Screens.tapSix;
import static com.selviro.www.fifaquiz.Screens.text;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

/** Unlimited -> UnlimitedScores, started the way Options (one player) and Menu (2-4 players) start it. */
@RunWith(RobolectricTestRunner.class)
public class UnlimitedTest {

    /**
     * Gives a button that is not the answer for positions 0 to 4: 3 wraps to 1, and each other
     * value moves one up.
     */
    private static int wrong(Unlimited u) {
        return u.correctPosition % 3 + 1;
    }

    /**
     * button15 ends the game; the intent it starts must target UnlimitedScores and is used to
     * build that screen.
     */
    private static UnlimitedScores end(Unlimited u) {
        u.findViewById(R.id.button15).performClick();
        Intent i = shadowOf(u).getNextStartedActivity();
        assertEquals(UnlimitedScores.class.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(UnlimitedScores.class, i).setup().get();
    }

    private static String stored(int slot) {
        return SaveSharedPreference.getHighscore(slot, RuntimeEnvironment.getApplication());
    }

    @Test
    public void onePlayerAnswersUntilEndAndSeesCorrectOfAnswered() {
        // No timer is passed for this mode.
        Intent toGame = options("Unlimited", null, false);
        assertEquals(Unlimited.class.getName(), toGame.getComponent().getClassName());
        Unlimited u = Robolectric.buildActivity(Unlimited.class, toGame).setup().get();
        tap(u, u.correctPosition);
        idle(1000);
        tap(u, wrong(u));
        idle(1000);
        assertEquals("Question 3", text(u, R.id.textView2));
        tap(u, u.correctPosition);
        UnlimitedScores s = end(u); // End while the next question is still pending
        // 2 correct of 3 answered is 66.7%, which shows rounded to 67%.
        assertEquals("2/3 (67%)", text(s, R.id.textView16));
        assertEquals("Highscore: 2", text(s, R.id.textView14));
        // The third question counts because it was answered, even though the next one had not yet
        // appeared.
        assertEquals(3, s.reportList.size());
    }

    @Test
    public void threePlayersTakeTurnsAndAreRankedWithTheirOwnCounts() {
        Unlimited u = Robolectric.buildActivity(Unlimited.class, menu(options("Unlimited", null, true), 3)).setup().get();
        // three2 shows the third player's name.
        assertEquals("Player3", text(u, R.id.three2));
        tap(u, u.correctPosition); // Player1
        idle(1000);
        tap(u, wrong(u)); // Player2
        idle(1000);
        tap(u, u.correctPosition); // Player3
        idle(1000);
        // Once each of the three players has answered, the header moves to Round 2.
        assertEquals("Round 2", text(u, R.id.textView2));
        tap(u, u.correctPosition); // Player1
        idle(1000);
        // score8 is Player1 with 2, and score6 is Player3 with 1.
        assertEquals("2", text(u, R.id.score8));
        assertEquals("1", text(u, R.id.score6));
        UnlimitedScores s = end(u);
        // Each player's correct count is shown over their own answered count, so Player3's 1/1
        // ranks above Player2's 0/1.
        assertEquals("Player1: 2/2 (100%)|Player3: 1/1 (100%)|Player2: 0/1 (0%)|", listed(s));
        // Slots 3 and 4 read 0 after this three-player game, which raised neither of them.
        assertEquals("0", stored(3));
        assertEquals("0", stored(4));
        // button24 replays with multiplayer kept and all three players in their first order.
        s.findViewById(R.id.button24).performClick();
        Intent again = shadowOf(s).getNextStartedActivity();
        assertEquals("false", again.getStringExtra("singleplayer"));
        assertEquals("Player1,;,Player2,;,Player3,;,", again.getStringExtra("active"));
    }

    @Test
    public void theTappedButtonScoresOnlyWhenItHoldsTheAnswer() {
        ActivityController<Unlimited> c = Robolectric.buildActivity(Unlimited.class, options("Unlimited", null, false));
        // Set before setup() so the answers are placed by answersAt(RIGHT) from the first
        // question.
        c.get().rand = answersAt(RIGHT);
        Unlimited u = c.setup().get();
        tapSix(u, u.report, 1000);
        // Three of the six taps hit, giving 3/6 and 50%.
        assertEquals("3/6 (50%)", text(end(u), R.id.textView16));
    }

    @Test
    public void eachHighscoreSlotIsRaisedOnlyPastItsOwnBest() {
        Context app = RuntimeEnvironment.getApplication();
        // The checks below match slot 3 to correct answers, slot 4 to answered questions and slot
        // 5 to the percentage, using this game's 1 correct, 2 answered and 50%.
        SaveSharedPreference.setHighscore(3, app, "5");
        SaveSharedPreference.setHighscore(4, app, "1");
        SaveSharedPreference.setHighscore(5, app, "100");
        Unlimited u = Robolectric.buildActivity(Unlimited.class, options("Unlimited", null, false)).setup().get();
        tap(u, wrong(u)); // a miss still counts as answered
        idle(1000);
        tap(u, u.correctPosition); // 1 of 2: 50% is below the stored 100%
        // Only slot 4 rises, from 1 to 2, while the score screen still shows slot 3's 5 as the
        // highscore.
        assertEquals("5", stored(3));
        assertEquals("2", stored(4));
        assertEquals("100", stored(5));
        assertEquals("Highscore: 5", text(end(u), R.id.textView14));
    }

    @Test
    public void scoreScreenButtons() {
        Intent toGame = options("Unlimited", null, false);
        Unlimited u = Robolectric.buildActivity(Unlimited.class, toGame).setup().get();
        tap(u, u.correctPosition);
        idle(1000);
        ArrayList<String> asked = new ArrayList<>(u.report);
        UnlimitedScores s = end(u);
        // Unlike the timed mode, no timer extra is expected to carry over.
        scoreButtons(s, Unlimited.class, toGame, "1", asked, "dificulty", "typeInt", "active", "singleplayer");
    }

    @Test
    public void backTwiceWithinFiveSecondsLeaves() {
        Unlimited u = Robolectric.buildActivity(Unlimited.class, options("Unlimited", null, false)).setup().get();
        Screens.backTwiceLeaves(u);
    }
}
