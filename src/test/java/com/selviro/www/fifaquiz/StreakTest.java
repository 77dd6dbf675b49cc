/*
 * Drives the Singleplayer game and its SingleplayerScores screen through Robolectric, starting
 * them from the Intents that Options and, for several players, Menu produce. The helpers build
 * Options, then Menu when needed, and then the game. pin swaps the game's rand so that the next
 * question's right answer lands on a chosen button. answer and tap click a button and then advance
 * the main looper past the 1 s feedback pause. Each test reads the game's fields and views, takes
 * the Intent the game starts for the score screen, and builds that screen from it. Highscores are
 * read and seeded through SaveSharedPreference, and the one-player streak uses slot 0.
 */
package com.selviro.www.fifaquiz;

import static com.selviro.www.fifaquiz.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/** Streak (Singleplayer) and its score screen (SingleplayerScores), started as Options and Menu start them. */
@RunWith(RobolectricTestRunner.class)
public class StreakTest {

    /**
     * Used both to build Intents and as the context for SaveSharedPreference reads and writes.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Pops the next activity that from started and asserts its class. The Intent is returned so
     * the caller can build that screen. If nothing was started, the intent is null and the
     * getComponent call throws.
     */
    private static Intent next(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Options as MainMenu opens it for Streak. */
    private Options options() {
        // setup runs the Options lifecycle through resume, so its spinners, switch and buttons can
        // be clicked at once.
        return Robolectric.buildActivity(Options.class,
                new Intent(app, Options.class).putExtra("gamemode", "Singleplayer")).setup().get();
    }

    /** The game that from started, with the first right answer on b1. */
    private static Singleplayer game(Activity from) {
        // Builds the launched game with the first question pinned to right answer 1 and order 1.
        return game(next(from, Singleplayer.class), 1, 1);
    }

    private static Singleplayer game(Intent intent, int right, int order) {
        // buildActivity creates the activity object but does not run onCreate yet.
        ActivityController<Singleplayer> game = Robolectric.buildActivity(Singleplayer.class, intent);
        // Pinning must come before setup because onCreate lays out the first question. Pinning
        // afterwards would only affect the second question onward.
        pin(game.get(), right, order);
        return game.setup().get();
    }

    /** The button whose text is the answer to the question on screen. */
    private static Button showingAnswer(Singleplayer g) {
        // When no button matches, the method returns null and the caller's performClick throws.
        // That makes a layout mismatch fail loudly.
        Button shown = null;
        for (Button b : new Button[]{g.b1, g.b2, g.b3}) {
            // The last entry of asdone is taken as the answer to the question now on screen. If
            // more than one button matched, the later one in b1, b2, b3 order would win.
            if (b.getText().toString().equals(g.asdone.get(g.asdone.size() - 1))) shown = b;
        }
        return shown;
    }

    /** Lays out every following question with the right answer on button right (1-3); order picks the wrong ones' places. */
    private static void pin(Singleplayer g, final int right, final int order) {
        // The Random is unseeded, so the bounds that are not overridden, such as the question
        // pick, still vary from run to run.
        g.rand = new Random() {
            @Override
            public int nextInt(int bound) {
                // nextInt(3) yields right - 1 and nextInt(2) yields order - 1. For example, right
                // 2 and order 1 give nextInt(3) = 1 and nextInt(2) = 0. Every other bound falls
                // through to a real random value.
                return bound == 3 ? right - 1 : bound == 2 ? order - 1 : super.nextInt(bound);
            }
        };
    }

    /**
     * The spinner positions go to Options as given. The first test shows that positions 1 and 2
     * come back as the extras "1" and "2".
     */
    private Singleplayer startSingle(int dificulty, int typeInt) {
        Options options = options();
        ((Spinner) options.findViewById(R.id.spinner1)).setSelection(dificulty);
        ((Spinner) options.findViewById(R.id.gt)).setSelection(typeInt);
        // button16 is the play button. With the switch off it starts Singleplayer directly, with
        // no Menu in between.
        options.findViewById(R.id.button16).performClick();
        return game(options);
    }

    /** Options with the switch on, then Menu with the first n players picked, then Start. */
    private Singleplayer startMulti(int n) {
        Options options = options();
        // Turning the switch on makes play open Menu instead of the game.
        options.findViewById(R.id.switch1).performClick();
        options.findViewById(R.id.button16).performClick();
        Menu menu = Robolectric.buildActivity(Menu.class, next(options, Menu.class)).setup().get();
        // Player1 exists from the start, so it is selected before the loop adds the others.
        menu.findViewById(R.id.player1).performClick();
        for (int i = 1; i < n; i++) {
            // Each added player must exist before it can be selected. So button2 adds the row
            // first, and then buttons.get(i) picks the new one.
            menu.findViewById(R.id.button2).performClick();
            menu.buttons.get(i).performClick();
        }
        menu.findViewById(R.id.button3).performClick();
        return game(menu);
    }

    private static Button button(Singleplayer g, int position) {
        // Any position other than 1 or 2 is treated as b3.
        return position == 1 ? g.b1 : position == 2 ? g.b2 : g.b3;
    }

    /** Taps button k, puts the next answer on button then, and lets the feedback pause run out. */
    private static void tap(Singleplayer g, int k, int then) {
        // Clicking first and pinning afterwards leaves the current question as it was. The pin
        // then decides where the right answer goes on the question built after the pause.
        button(g, k).performClick();
        pin(g, then, 1);
        // Each tap's 1 s idle runs out the feedback pause before the next question appears.
        idle(1000);
    }

    /** Taps the right or a wrong button, then lets the feedback pause run out. */
    private static void answer(Singleplayer g, boolean right) {
        // correctPosition % 3 + 1 always names another button: 1 gives 2, 2 gives 3, and 3 gives
        // 1.
        button(g, right ? g.correctPosition : g.correctPosition % 3 + 1).performClick();
        idle(1000);
    }

    /** Plays a one-player streak of the given length, loses all lives and waits out the countdown. */
    private Intent playStreak(int right) {
        // Spinner positions 3 and 3 are used for every full streak in these tests.
        Singleplayer g = startSingle(3, 3);
        for (int i = 0; i < right; i++) answer(g, true);
        // Three wrong answers use up the three starting lives.
        for (int i = 0; i < 3; i++) answer(g, false);
        // The 6 s idle lets the post-game countdown end, which is when the one-player game opens
        // its scores.
        idle(6000);
        return next(g, SingleplayerScores.class);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static List<String> rows(SingleplayerScores s) {
        ListView list = (ListView) s.findViewById(R.id.listView);
        List<String> rows = new ArrayList<>();
        // Rows are read in adapter order, so the comparisons below also check the ranking.
        for (int i = 0; i < list.getAdapter().getCount(); i++) rows.add((String) list.getAdapter().getItem(i));
        return rows;
    }

    @Test
    public void onePlayerRunsFromOptionsToItsScores() {
        // Spinner positions 1 and 2 are chosen here so that play again can be checked to carry
        // them along.
        Singleplayer g = startSingle(1, 2);
        assertEquals("true", g.getIntent().getStringExtra("singleplayer"));
        answer(g, true);
        answer(g, true);
        assertEquals("2", g.score.getText().toString());
        for (int i = 0; i < 3; i++) answer(g, false);
        // Losing the last life brings up the revive offer instead of leaving straight away.
        assertEquals(View.VISIBLE, g.revive.getVisibility());
        idle(6000);

        SingleplayerScores s = Robolectric.buildActivity(SingleplayerScores.class, next(g, SingleplayerScores.class)).setup().get();
        // textView16 holds the streak just played, and textView14 holds the stored best.
        assertEquals("2", text(s, R.id.textView16));
        assertEquals("Highscore: 2", text(s, R.id.textView14));
        // A one-player game hides the ranking list. The rate prompt stays hidden for a streak of
        // 2, and the last tests show it for a streak of 10.
        assertEquals(View.GONE, s.findViewById(R.id.listView).getVisibility());
        assertEquals(View.GONE, s.findViewById(R.id.ratelayout).getVisibility());
        // Play again keeps the mode and the settings chosen in Options.
        s.findViewById(R.id.button24).performClick();
        Intent again = next(s, Singleplayer.class);
        assertEquals("1", again.getStringExtra("dificulty"));
        assertEquals("2", again.getStringExtra("typeInt"));
        assertEquals("true", again.getStringExtra("singleplayer"));
        // The replayed game starts again with 3 lives.
        assertEquals(3, (int) Robolectric.buildActivity(Singleplayer.class, again).setup().get().lives);
    }

    @Test
    public void twoPlayersRunFromMenuToTheirScores() {
        Singleplayer g = startMulti(2);
        // Menu joins the chosen names, each followed by ",;,".
        assertEquals("Player1,;,Player2,;,", g.getIntent().getStringExtra("active"));
        // Hearts are hidden in the multiplayer game.
        assertEquals(View.INVISIBLE, g.heart1.getVisibility());
        answer(g, true);  // Player1: 1
        // In this mode one wrong answer puts a player out, and turns then pass only among the
        // players still in.
        answer(g, false); // Player2 out
        answer(g, true);  // Player1 again: 2
        // As long as any player is still in, no score screen is started.
        assertNull(shadowOf(g).getNextStartedActivity());
        answer(g, false); // Player1 out, the last one

        SingleplayerScores s = Robolectric.buildActivity(SingleplayerScores.class, next(g, SingleplayerScores.class)).setup().get();
        // The rows are ranked by score, each shown as "name: score".
        assertEquals(Arrays.asList("Player1: 2", "Player2: 0"), rows(s));
        assertEquals(View.VISIBLE, s.findViewById(R.id.listView).getVisibility());
        s.findViewById(R.id.button24).performClick();
        Intent again = next(s, Singleplayer.class);
        // The "singleplayer" extra is the string "false" for a Menu-started game.
        assertEquals("false", again.getStringExtra("singleplayer"));
        assertEquals("Player1,;,Player2,;,", again.getStringExtra("active"));
    }

    @Test
    public void eachButtonScoresWhenItShowsTheAnswerAndOnlyOnce() {
        Singleplayer g = startSingle(3, 3);
        // i / 2 + 1 walks the right position through 1, 1, 2, 2, 3, 3 while i % 2 + 1 alternates
        // the order 1, 2. That covers all six first-question layouts, each in a fresh game built
        // from g's own Intent.
        for (int i = 0; i < 6; i++) { // every (correctPosition, otherOrder) layout of a game's first question
            Singleplayer first = game(g.getIntent(), i / 2 + 1, i % 2 + 1);
            showingAnswer(first).performClick();
            // One right tap scores exactly one question, whichever button carries the answer.
            assertEquals(1, (int) first.questionsdone);
        }
        // and of the questions that follow; the first one has (1, 1)
        for (int i = 0; i <= 6; i++) {
            // This pin shapes the next question, not the one on screen. For i = 0 through 6 the
            // pairs are (1,2), (2,1), (2,2), (3,1), (3,2), (1,1) and (1,2). Together with the
            // first question's (1,1), questions 2 to 7 cover all six layouts.
            pin(g, (i + 1) / 2 % 3 + 1, (i + 1) % 2 + 1);
            Button right = showingAnswer(g);
            right.performClick();
            right.performClick(); // a second tap in the feedback pause is ignored
            assertEquals(i + 1, (int) g.questionsdone);
            // Slot 0 is rewritten after each right answer, so the stored best always equals the
            // streak as it climbs.
            assertEquals(String.valueOf(i + 1), SaveSharedPreference.getHighscore(0, app));
            idle(1000);
        }
        // The button picked as wrong is derived from correctPosition with the same formula as
        // answer uses.
        Button right = button(g, g.correctPosition), wrong = button(g, g.correctPosition % 3 + 1);
        wrong.performClick();
        // A wrong tap leaves the count of 7 unchanged and costs one life, 3 to 2.
        assertEquals(7, (int) g.questionsdone);
        assertEquals(2, (int) g.lives);
        // Both the right button and the wrong one are coloured, so the player sees the answer.
        assertEquals(Color.parseColor("#189a18"), ((ColorDrawable) right.getBackground()).getColor());
        assertEquals(Color.parseColor("#e60000"), ((ColorDrawable) wrong.getBackground()).getColor());
    }

    @Test
    public void livesHeartsReviveAndTheOverlayTap() {
        Singleplayer g = startSingle(3, 3);
        // The first question is pinned to b1, so tapping b3 is wrong. The next question's right
        // answer goes to b2.
        tap(g, 3, 2); // wrong on b3
        // Hearts are lost from heart3 downward.
        assertEquals(View.INVISIBLE, g.heart3.getVisibility());
        assertEquals(View.VISIBLE, g.heart2.getVisibility());
        // The right answer is on b2, so tapping b1 is wrong. The next right answer goes to b3.
        tap(g, 1, 3); // wrong on b1
        assertEquals(View.INVISIBLE, g.heart2.getVisibility());
        // The right answer is on b3, so tapping b2 is wrong, and this takes the third life.
        g.b2.performClick(); // the last life
        assertEquals(0, (int) g.lives);
        assertEquals(View.INVISIBLE, g.heart1.getVisibility());
        idle(1000);
        // The overlay appears only after the 1 s feedback pause.
        assertEquals(View.VISIBLE, g.divider.getVisibility());
        idle(2000);
        // Three seconds after the last life, the countdown text reads 4.
        assertEquals("4", g.textTimer.getText().toString());

        // Revive: the stand-in's video plays through, one life comes back, the countdown stops.
        g.revivebtn.performClick();
        // The revive takes effect at once in this test, giving back one life and hiding the
        // overlay.
        assertEquals(1, (int) g.lives);
        assertEquals(View.VISIBLE, g.heart1.getVisibility());
        assertEquals(View.GONE, g.revive.getVisibility());
        assertEquals(View.GONE, g.divider.getVisibility());
        pin(g, 2, 1);
        // Idling 7 s, past where the countdown would have ended, starts no activity. This shows
        // the revive cancelled the countdown.
        idle(7000);
        assertNull(shadowOf(g).getNextStartedActivity());

        // The right answer was pinned to b2, so tapping b1 is wrong and the lives are back to 0. A
        // second revive is then granted.
        tap(g, 1, 1); // wrong on b1, and revive again
        g.revivebtn.performClick();
        idle(1000);
        // The right answer was pinned to b1, so tapping b3 is wrong and this takes the revived
        // life.
        tap(g, 3, 1); // wrong on b3
        assertEquals(View.VISIBLE, g.revive.getVisibility());
        // Tapping the overlay opens the scores at once. questionsdone is "0" because no question
        // was answered right.
        g.divider.performClick();
        assertEquals("0", next(g, SingleplayerScores.class).getStringExtra("questionsdone"));
        // Only one scores Intent may come from this game, even after the countdown runs out.
        idle(7000); // the countdown ends without opening the scores a second time
        assertNull(shadowOf(g).getNextStartedActivity());
    }

    @Test
    public void knockoutSkipsPlayersWhoAreOutAndRanksTheScores() {
        Singleplayer g = startMulti(4);
        // Each comment names the player in turn, the button tapped and the result. The second
        // argument sets the next question's right button.
        tap(g, 1, 2); // Player1 right on b1: 1
        // The right answer is on b2, so Player2 is out after one wrong answer.
        tap(g, 3, 2); // Player2 wrong on b3: out
        tap(g, 2, 3); // Player3 right on b2: 1
        tap(g, 3, 1); // Player4 right on b3: 1
        // Once every player has had a turn, the question label moves to the next round.
        assertEquals("Round 2", g.questionNumber.getText().toString());
        tap(g, 1, 2); // Player1 right on b1: 2; Player2 is passed over
        // turn is a 0-based index into playing. Index 1, the out Player2, is skipped, so the turn
        // moves to Player3 at index 2.
        assertEquals(2, (int) g.turn);
        tap(g, 1, 3); // Player3 wrong on b1: out
        tap(g, 2, 3); // Player4 wrong on b2: out
        // Players who are out stay in their slot as "BLANK", which keeps the indexes of the others
        // unchanged.
        assertEquals(Arrays.asList("Player1", "BLANK", "BLANK", "BLANK"), g.playing);
        // With Player3 and Player4 now out, the turn wraps back to the only player left.
        assertEquals(0, (int) g.turn);
        assertNull(shadowOf(g).getNextStartedActivity());
        tap(g, 1, 1); // Player1 wrong on b1: the last one out

        Intent end = next(g, SingleplayerScores.class);
        // The scores travel in entry order, Player1 to Player4, each followed by ",;,".
        assertEquals("2,;,0,;,1,;,1,;,", end.getStringExtra("score"));
        SingleplayerScores s = Robolectric.buildActivity(SingleplayerScores.class, end).setup().get();
        // The screen sorts by score from highest to lowest. Player3 and Player4, tied at 1, keep
        // their entry order.
        assertEquals(Arrays.asList("Player1: 2", "Player3: 1", "Player4: 1", "Player2: 0"), rows(s));
        // Only the one-player game keeps a highscore.
        assertEquals("0", SaveSharedPreference.getHighscore(0, app));
    }

    @Test
    public void highscoreSlotIsWrittenOnlyWhenBeaten() {
        // Seeding slot 0 with 1 checks that an equal score does not count as beating it.
        SaveSharedPreference.setHighscore(0, app, "1");
        Singleplayer g = startSingle(3, 3);
        assertEquals("1", g.high.getText().toString());
        answer(g, true);
        // A streak of 1 only equals the stored 1, so nothing is written.
        assertEquals("1", SaveSharedPreference.getHighscore(0, app));
        answer(g, true);
        // A streak of 2 beats it, and both the label and slot 0 update.
        assertEquals("2", g.high.getText().toString());
        assertEquals("2", SaveSharedPreference.getHighscore(0, app));
        // Only slot 0 is touched, and an untouched slot reads "0".
        assertEquals("0", SaveSharedPreference.getHighscore(1, app));
    }

    @Test
    public void scoreScreenButtons() {
        // Two right answers and then three wrong, so the score is 2.
        Intent end = playStreak(2);
        SingleplayerScores s = Robolectric.buildActivity(SingleplayerScores.class, end).setup().get();
        // Menu, the home image button and the system back key each lead to MainMenu.
        s.findViewById(R.id.button26).performClick();
        next(s, MainMenu.class);
        s.findViewById(R.id.imageButton9).performClick();
        next(s, MainMenu.class);
        s.onBackPressed();
        next(s, MainMenu.class);

        Screens.shares(s, R.id.button25, "2");

        ArrayList<String> asked = end.getStringArrayListExtra("report");
        // Two right and three wrong give five questions asked, and all five are offered for
        // reporting.
        assertEquals(5, asked.size());
        Screens.reports(s, R.id.button29, asked);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aTouchOnSubmitReachesTheRatePromptNotTheButtonsUnderIt() {
        SingleplayerScores s = Robolectric.buildActivity(SingleplayerScores.class, playStreak(10)).setup().get();
        View submit = s.findViewById(R.id.button31);
        int[] at = new int[2];
        submit.getLocationInWindow(at);
        // The touch point is the middle of Submit, in window coordinates.
        float x = at[0] + submit.getWidth() / 2f, y = at[1] + submit.getHeight() / 2f;
        // The touch goes in through the decor view rather than through performClick. That way the
        // normal hit-testing decides which of the overlapping views gets it.
        View decor = s.getWindow().getDecorView();
        long t = SystemClock.uptimeMillis();
        // A down event and then an up event 50 ms later at the same point form a tap.
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // The 100 ms idle runs the click that the up event posts.
        idle(100);
        // The prompt closing shows that Submit got the tap. No started activity shows that nothing
        // under the prompt did.
        assertEquals(View.GONE, s.findViewById(R.id.ratelayout).getVisibility());
        assertNull(shadowOf(s).getNextStartedActivity());
    }

    @Test
    public void ratePromptShowsOnceFromTenAndSubmitHidesIt() {
        Intent end = playStreak(10);
        SingleplayerScores s = Robolectric.buildActivity(SingleplayerScores.class, end).setup().get();
        // A streak of 10 shows the rate prompt together with its dimming overlay.
        assertEquals(View.VISIBLE, s.findViewById(R.id.divider).getVisibility());
        assertEquals(View.VISIBLE, s.findViewById(R.id.ratelayout).getVisibility());
        s.findViewById(R.id.star5).performClick();
        s.findViewById(R.id.star3).performClick();
        // The last star tapped sets starsnum, so tapping 5 and then 3 leaves 3.
        assertEquals("3", s.starsnum);
        s.findViewById(R.id.button31).performClick();
        // Slip 5: the overlay used to stay over the score screen after Submit.
        assertEquals(View.GONE, s.findViewById(R.id.divider).getVisibility());
        assertEquals(View.GONE, s.findViewById(R.id.ratelayout).getVisibility());
        assertEquals("Thanks for the feedback", ShadowToast.getTextOfLatestToast());
        // With three stars, Submit thanks the player and opens nothing.
        assertNull(shadowOf(s).getNextStartedActivity());

        SingleplayerScores again = Robolectric.buildActivity(SingleplayerScores.class, end).setup().get();
        // Building the same score screen again keeps the prompt hidden, because the rating was
        // saved.
        assertEquals(View.GONE, again.findViewById(R.id.ratelayout).getVisibility());

        // Five stars open the store page instead.
        SaveSharedPreference.setRate(app, "null");
        // Setting the rate flag to "null" makes the prompt show once more.
        SingleplayerScores five = Robolectric.buildActivity(SingleplayerScores.class, end).setup().get();
        five.findViewById(R.id.star5).performClick();
        five.findViewById(R.id.button31).performClick();
        Intent store = shadowOf(five).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // With five stars, Submit opens a view Intent whose link ends with the app's package id.
        assertTrue(store.getDataString().endsWith("id=com.selviro.www.fifaquiz"));
    }

    @Test
    public void doubleBackWithinFiveSecondsLeavesForMainMenu() {
        // Spinner positions 3 and 3 give a standard game to test the back key on.
        Screens.backTwiceLeaves(startSingle(3, 3));
    }
}
