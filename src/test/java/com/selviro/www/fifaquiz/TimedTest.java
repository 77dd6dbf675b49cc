/*
 * Robolectric tests that start the timed quiz from intents built by the Screens helpers, answer by
 * tapping buttons and advance the main looper clock with idle, then check the score and clock
 * views and the TimedScores screen that starts when time runs out. Each game reads Timed's
 * correctPosition to choose a right or a wrong button. next() turns the intent Timed started into
 * a running score screen. A rand value must be placed on the controller's activity before setup()
 * runs its creation.
 */
package com.selviro.www.fifaquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.TimeZone;

/** Timed -> TimedScores, started the way Options (one player) and Menu (2-4 players) start it. */
@RunWith(RobolectricTestRunner.class)
public class TimedTest {

    /**
     * Gives a button that is not the answer for positions 0 to 4: 1 gives 2, 2 gives 3, 3 wraps to
     * 1 and 4 gives 2.
     */
    private static int wrong(Timed t) {
        return t.correctPosition % 3 + 1;
    }

    /**
     * Robolectric removes the intent it returns from the queue, so a second call sees the next
     * one. The target class is checked, and the screen is built from that same intent so its
     * extras arrive.
     */
    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    @Test
    public void onePlayerPlaysUntilTheClockEndsOnScoreScreen() {
        Intent toTimed = options("Timed", "5", false);
        assertEquals(Timed.class.getName(), toTimed.getComponent().getClassName());
        Timed t = Robolectric.buildActivity(Timed.class, toTimed).setup().get();
        tap(t, t.correctPosition);
        idle(750);
        tap(t, wrong(t));
        idle(750);
        assertEquals("1", text(t, R.id.score));
        assertEquals("Question 3", text(t, R.id.textView2));
        // Elapsed time is now 750 + 750 + 3400 = 4900 ms, under the 5 s clock, so no score screen
        // has started; the next 200 ms takes it to 5100.
        idle(3400);
        assertNull(shadowOf(t).getNextStartedActivity());
        idle(200);
        TimedScores s = next(t, TimedScores.class);
        // With nothing stored before, the highscore shown is this game's 1.
        assertEquals("1", text(s, R.id.textView16));
        assertEquals("Highscore: 1", text(s, R.id.textView14));
        // Three entries match the three questions shown, the last one left unanswered when time
        // ran out.
        assertEquals(3, s.reportList.size());
    }

    @Test
    public void twoPlayersEachHaveAClockAndTheLastOneOutEndsTheGame() {
        Timed t = Robolectric.buildActivity(Timed.class, menu(options("Timed", "3", true), 2)).setup().get();
        // With more than one player the header counts rounds; score8 and score9 hold Player1's and
        // Player2's points.
        assertEquals("Round 1", text(t, R.id.textView2));
        tap(t, t.correctPosition); // Player1 scores
        idle(750);
        tap(t, wrong(t)); // Player2 misses
        idle(750);
        assertEquals("1", text(t, R.id.score8));
        assertEquals("0", text(t, R.id.score9));
        idle(3100); // Player1's clock runs out, Player2's turn
        assertEquals("00:00", text(t, R.id.one2));
        // Player2's clock still has time, so the game goes on.
        assertNull(shadowOf(t).getNextStartedActivity());
        // 4000 ms is more than Player2's whole 3 s, so both clocks read zero and the score screen
        // is started.
        idle(4000);
        assertEquals("00:00", text(t, R.id.two2));
        TimedScores s = next(t, TimedScores.class);
        // Players are ordered by score, highest first.
        assertEquals("Player1: 1|Player2: 0|", listed(s));
        // button24 replays: the new intent keeps multiplayer, the same players joined by ,;, and
        // the same timer.
        s.findViewById(R.id.button24).performClick();
        Intent again = shadowOf(s).getNextStartedActivity();
        assertEquals("false", again.getStringExtra("singleplayer"));
        assertEquals("Player1,;,Player2,;,", again.getStringExtra("active"));
        assertEquals("3", again.getStringExtra("timer"));
    }

    @Test
    public void aPlayerWhoseClockRunsOutIsSkippedAndClocksRunOnlyOnTheirTurn() {
        // Three players with 2 s each; score8, score9 and score6 hold Player1's, Player2's and
        // Player3's points.
        Timed t = Robolectric.buildActivity(Timed.class, menu(options("Timed", "2", true), 3)).setup().get();
        tap(t, t.correctPosition); // Player1: 1
        idle(2850); // Player2 never answers and is out
        assertEquals("00:00", text(t, R.id.two2));
        idle(750);
        tap(t, t.correctPosition); // Player3: 1
        idle(750);
        tap(t, t.correctPosition); // Player1: 2
        idle(750);
        tap(t, t.correctPosition); // Player3 again, Player2 skipped
        idle(750);
        assertEquals("2", text(t, R.id.score8));
        assertEquals("0", text(t, R.id.score9));
        assertEquals("2", text(t, R.id.score6));
        // 10 s is more than what is left on both remaining clocks, each at most 2 s, so the game
        // ends.
        idle(10000);
        // The tie at 2 keeps Player1 ahead of Player3, and Player2 comes last with 0.
        assertEquals("Player1: 2|Player3: 2|Player2: 0|", listed(next(t, TimedScores.class)));
    }

    @Test
    public void theTappedButtonScoresOnlyWhenItHoldsTheAnswer() {
        ActivityController<Timed> c = Robolectric.buildActivity(Timed.class, options("Timed", "60", false));
        // rand is set on the controller's activity before setup() so it is in place when onCreate
        // runs.
        c.get().rand = answersAt(RIGHT);
        Timed t = c.setup().get();
        tapSix(t, t.report, 750);
        // Of the six questions answered by tapSix with 750 ms pauses, exactly three taps hit the
        // answer under this rand.
        assertEquals("3", text(t, R.id.score));
    }

    @Test
    public void aStoredHigherHighscoreIsKept() {
        // Slot 1 holds the one-player timed best; the stored 5 beats this game's 2, so it stays.
        SaveSharedPreference.setHighscore(1, RuntimeEnvironment.getApplication(), "5");
        Timed t = Robolectric.buildActivity(Timed.class, options("Timed", "3", false)).setup().get();
        tap(t, t.correctPosition);
        idle(750);
        tap(t, t.correctPosition);
        // 750 + 3000 = 3750 ms passes the 3 s clock, ending the game with two correct answers.
        idle(3000);
        TimedScores s = next(t, TimedScores.class);
        assertEquals("2", text(s, R.id.textView16));
        assertEquals("Highscore: 5", text(s, R.id.textView14));
    }

    @Test
    public void clockReadsMinutesAndSecondsInAHalfHourTimeZone() {
        // The intent is built before the zone changes, and the finally block restores the zone so
        // later tests see the usual default.
        Intent toTimed = menu(options("Timed", "60", true), 2);
        TimeZone saved = TimeZone.getDefault();
        try {
            // Asia/Kolkata is UTC+5:30: if 60000 ms were formatted as a time of day in the default
            // zone, the clock would read 31:00 instead of 01:00.
            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
            Timed t = Robolectric.buildActivity(Timed.class, toTimed).setup().get();
            assertEquals("01:00", text(t, R.id.two2)); // Player2's clock, set from 60 s before it runs
        } finally {
            TimeZone.setDefault(saved);
        }
    }

    @Test
    public void scoreScreenButtons() {
        Intent toTimed = options("Timed", "1", false);
        Timed t = Robolectric.buildActivity(Timed.class, toTimed).setup().get();
        tap(t, t.correctPosition);
        // 1100 ms passes the 1 s clock.
        idle(1100);
        TimedScores s = next(t, TimedScores.class);
        // The extras that the score screen's buttons must pass on are named as the app spells
        // them, together with a copy of the questions asked.
        scoreButtons(s, Timed.class, toTimed, "1", new ArrayList<>(t.report),
                "dificulty", "typeInt", "timer", "active", "singleplayer");
    }

    @Test
    public void backTwiceWithinFiveSecondsLeavesAndStopsTheClock() {
        Timed t = Robolectric.buildActivity(Timed.class, options("Timed", "30", false)).setup().get();
        Screens.backTwiceLeaves(t);
        // 60 s is twice the 30 s clock, so a clock still running would have started the score
        // screen by now.
        idle(60000);
        assertNull(shadowOf(t).getNextStartedActivity());
    }

    @Test
    public void leavingInTheAnswerPauseOrClosingTheScreenLeavesNoClockToEndTheGame() {
        Timed t = Robolectric.buildActivity(Timed.class, menu(options("Timed", "3", true), 2)).setup().get();
        tap(t, t.correctPosition);
        // Player1's correct tap opens the pause before Player2's turn; both back presses land in
        // it, and the second leaves for MainMenu.
        t.onBackPressed();
        t.onBackPressed(); // inside the pause before Player2's turn
        assertEquals(MainMenu.class.getName(), shadowOf(t).getNextStartedActivity().getComponent().getClassName());
        // 20 s is well past both 3 s clocks, yet no score screen starts.
        idle(20000);
        assertNull(shadowOf(t).getNextStartedActivity());

        // A one-player game taken through pause, stop and destroy must leave no clock either: 5 s
        // is more than its 3 s.
        ActivityController<Timed> c = Robolectric.buildActivity(Timed.class, options("Timed", "3", false)).setup();
        c.pause().stop().destroy();
        idle(5000);
        assertNull(shadowOf(c.get()).getNextStartedActivity());
    }
}
