/*
 * Tests the 10 Rounds game (MainActivity) and its Scores screen through Robolectric, entering from
 * Options alone or through Menu for two players. Started activities are read from the
 * application's shadow, so next() finds the last launch whichever screen made it. answer clicks
 * the right or a wrong button and idles past the 1 s delay. The tests then check the round text,
 * each player's score, highscore slot 6 in SaveSharedPreference, and the Intent that reaches
 * Scores. The last test builds all four game activities from one Intent to compare their question
 * tables.
 */
package com.selviro.www.fifaquiz;

import static com.selviro.www.fifaquiz.Screens.idle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 10 Rounds (MainActivity -> Scores) from Options / Menu to the score screen, and its rules. */
@RunWith(RobolectricTestRunner.class)
public class TenRoundsTest {

    private final Context app = RuntimeEnvironment.getApplication();

    private Intent next() {
        // Reading from the application's shadow means the caller does not need the activity that
        // launched.
        return shadowOf((android.app.Application) app).getNextStartedActivity();
    }

    private static String target(Intent i) {
        return i.getComponent().getClassName();
    }

    private Options options(boolean multiplayer) {
        Intent in = new Intent(app, Options.class).putExtra("gamemode", "MainActivity");
        Options o = Robolectric.buildActivity(Options.class, in).setup().get();
        if (multiplayer) o.findViewById(R.id.switch1).performClick();
        // The Intent that play starts is left queued for the caller's next().
        o.findViewById(R.id.button16).performClick();
        return o;
    }

    /** One player, the way Options starts it (all questions, all types). */
    private MainActivity solo() {
        // Only the queued Intent is needed, so the returned Options is dropped.
        options(false);
        Intent game = next();
        assertEquals(MainActivity.class.getName(), target(game));
        return Robolectric.buildActivity(MainActivity.class, game).setup().get();
    }

    /** Two players, Options (switch on) -> Menu (select Player1 and an added Player2) -> Start. */
    private MainActivity duo() {
        options(true);
        Intent toMenu = next();
        assertEquals(Menu.class.getName(), target(toMenu));
        Menu m = Robolectric.buildActivity(Menu.class, toMenu).setup().get();
        m.findViewById(R.id.player1).performClick();
        m.findViewById(R.id.button2).performClick();
        // Index 1 is the row that button2 just added, which is Player2.
        m.buttons.get(1).performClick();
        m.findViewById(R.id.button3).performClick();
        Intent game = next();
        assertEquals(MainActivity.class.getName(), target(game));
        assertEquals("Player1,;,Player2,;,", game.getStringExtra("active"));
        return Robolectric.buildActivity(MainActivity.class, game).setup().get();
    }

    private static Button button(MainActivity a, int pos) {
        return pos == 1 ? a.b1 : pos == 2 ? a.b2 : a.b3;
    }

    /** Taps the right (or a wrong) button, then lets the 1 s delay run. */
    private static void answer(MainActivity a, boolean right) {
        // correctPosition % 3 + 1 is never the right button: 1 gives 2, 2 gives 3, and 3 gives 1.
        button(a, right ? a.correctPosition : a.correctPosition % 3 + 1).performClick();
        idle(1000);
    }

    private static int color(Button b) {
        return ((ColorDrawable) b.getBackground()).getColor();
    }

    private <T extends Activity> T build(Class<T> c, Intent i) {
        // Checking the target first makes a launch to the wrong screen fail as a clear mismatch
        // instead of a cast error.
        assertEquals(c.getName(), target(i));
        return Robolectric.buildActivity(c, i).setup().get();
    }

    private static List<String> listed(Scores s) {
        ListView lv = s.findViewById(R.id.listView);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < lv.getAdapter().getCount(); i++) out.add((String) lv.getAdapter().getItem(i));
        return out;
    }

    @Test
    public void onePlayerTenQuestionsFromOptionsEndOnScoresWithScoreAndHighscore() {
        MainActivity a = solo();
        assertEquals("true", a.getIntent().getStringExtra("singleplayer"));
        assertEquals("Question 1 of 10", a.roundtxt.getText().toString());
        // Nine answers move the label to the tenth question. The game must not end before that
        // question is answered.
        for (int i = 0; i < 9; i++) answer(a, true);
        assertEquals("Question 10 of 10", a.roundtxt.getText().toString());
        assertNull(next());
        answer(a, true);
        Intent end = next();
        // One player gives one score, followed by ",;,".
        assertEquals("10,;,", end.getStringExtra("score"));
        // Every question asked, ten in all, is passed on for reporting.
        assertEquals(10, end.getStringArrayListExtra("report").size());
        // slip 3: the point on the 10th question is stored too (was 9)
        assertEquals("10", SaveSharedPreference.getHighscore(6, app));
        Scores s = build(Scores.class, end);
        assertEquals("10", ((TextView) s.findViewById(R.id.textView12)).getText().toString());
        assertEquals("Highscore: 10", ((TextView) s.findViewById(R.id.textView13)).getText().toString());
    }

    @Test
    public void twoPlayersFromMenuTenRoundsEachEndOnScoresRankedHighestFirst() {
        MainActivity a = duo();
        assertEquals(2, a.scores.size());
        // Even q is Player1's turn and odd q is Player2's. Player1 is right only at q = 0, 2 and
        // 4, which gives 3. Player2 is right in all nine of its turns here.
        for (int q = 0; q < 19; q++) answer(a, q % 2 == 1 || q < 6); // Player1 right in rounds 1-3 only
        assertEquals("Round 10 of 10", a.roundtxt.getText().toString());
        assertNull(next());
        // Player2's tenth right answer ends the game at 10.
        answer(a, true);
        Intent end = next();
        assertEquals("3,;,10,;,", end.getStringExtra("score"));
        // Ten rounds for two players give 20 asked questions.
        assertEquals(20, end.getStringArrayListExtra("report").size());
        assertEquals(Arrays.asList("Player2: 10", "Player1: 3"), listed(build(Scores.class, end)));
    }

    @Test
    public void scoreScreenButtonsPlayAgainMenuBackShareAndReport() {
        MainActivity a = solo();
        // Four right answers out of ten make the score 4, which the share text must start with.
        for (int i = 0; i < 10; i++) answer(a, i < 4);
        Scores s = build(Scores.class, next());

        s.findViewById(R.id.button21).performClick();
        Intent again = next();
        assertEquals(MainActivity.class.getName(), target(again));
        // Play again must carry these four extras over from the game just played.
        for (String k : new String[]{"dificulty", "typeInt", "active", "singleplayer"})
            assertEquals(k, a.getIntent().getStringExtra(k), again.getStringExtra(k));
        assertTrue(build(MainActivity.class, again).singleplayer);

        s.findViewById(R.id.button22).performClick();
        assertEquals(MainMenu.class.getName(), target(next()));
        s.findViewById(R.id.imageButton10).performClick();
        assertEquals(MainMenu.class.getName(), target(next()));
        s.onBackPressed();
        assertEquals(MainMenu.class.getName(), target(next()));

        Screens.shares(s, R.id.button23, "4");

        // The report list on the game holds all ten questions and is what Scores hands on.
        assertEquals(10, a.report.size());
        Screens.reports(s, R.id.button28, a.report);
    }

    @Test
    public void doubleBackWarnsFirstAndLeavesOnlyWithinFiveSeconds() {
        Screens.backTwiceLeaves(solo());
    }

    @Test
    public void tapIsScoredByAnswerPositionForThePlayerInTurnAndIgnoredDuringDelay() {
        MainActivity a = duo();
        int right = a.correctPosition, tapped = right % 3 + 1;
        button(a, right).setText("x");
        // The right button's text is replaced and its answer text put on the wrong button. Scores
        // staying at 0 shows that the click is judged by correctPosition and not by text.
        button(a, tapped).setText(a.asdone.get(0)); // the text does not decide
        button(a, tapped).performClick();
        assertEquals(Color.parseColor("#e60000"), color(button(a, tapped)));
        assertEquals(Color.parseColor("#189a18"), color(button(a, right)));
        assertEquals(Arrays.asList(0, 0), a.scores);
        // A wrong answer still passes the turn, to index 1, which is Player2.
        assertEquals(1, (int) a.turn);
        // A tap during the 1 s delay changes neither the scores nor the turn.
        button(a, right).performClick(); // during the delay: ignored
        assertEquals(Arrays.asList(0, 0), a.scores);
        assertEquals(1, (int) a.turn);
        idle(1000);
        answer(a, true); // Player2's turn
        assertEquals(Arrays.asList(0, 1), a.scores);
        assertEquals("1", a.two.getText().toString());
        // The round advances only after both players have answered.
        assertEquals("Round 2 of 10", a.roundtxt.getText().toString());
        answer(a, true); // back to Player1
        assertEquals(Arrays.asList(1, 1), a.scores);
        assertEquals("1", a.one.getText().toString());
    }

    @Test
    public void highscoreSlotSixRisesDuringTheGameAndIsNeverLowered() {
        // Seeding the slot with 3 lets the test see when the game overtakes it.
        SaveSharedPreference.setHighscore(6, app, "3");
        MainActivity a = solo();
        assertEquals("3", a.singleplayerhs.getText().toString());
        answer(a, true);
        answer(a, true);
        assertEquals("2", a.singleplayerscore.getText().toString());
        // A score of 2 is still below 3, so the stored value is kept.
        assertEquals("3", SaveSharedPreference.getHighscore(6, app));
        answer(a, true);
        answer(a, true);
        // At 4 both the label and slot 6 rise during play, before the game ends.
        assertEquals("4", a.singleplayerhs.getText().toString());
        assertEquals("4", SaveSharedPreference.getHighscore(6, app));
        // The remaining six answers are wrong, which completes the ten questions.
        for (int i = 0; i < 6; i++) answer(a, false);
        Scores s = build(Scores.class, next());
        assertEquals("4", SaveSharedPreference.getHighscore(6, app));
        assertEquals("Highscore: 4", ((TextView) s.findViewById(R.id.textView13)).getText().toString());
        // a later, lower game leaves it
        MainActivity b = solo();
        // Only the first answer is right, so the game scores 1.
        for (int i = 0; i < 10; i++) answer(b, i == 0);
        assertEquals("1,;,", next().getStringExtra("score"));
        // A lower score never lowers the stored best.
        assertEquals("4", SaveSharedPreference.getHighscore(6, app));
    }

    @Test
    public void scoresRanksPlayersHighestFirstWithTiesInEntryOrder() {
        Intent in = new Intent(app, Scores.class)
                .putExtra("score", "3,;,7,;,3,;,7,;,")
                .putExtra("active", "Ann,;,Bob,;,Cy,;,Dee,;,")
                .putExtra("singleplayer", "false")
                .putExtra("dificulty", "3").putExtra("typeInt", "3")
                .putStringArrayListExtra("report", new ArrayList<String>());
        // Bob and Dee, tied at 7, keep their entry order, and so do Ann and Cy at 3. This shows
        // the sort keeps ties in the order they came.
        assertEquals(Arrays.asList("Bob: 7", "Dee: 7", "Ann: 3", "Cy: 3"), listed(build(Scores.class, in)));
    }

    @Test
    public void gameTablesLineUpWithoutBlankEntriesAndHardWrongAnswersMatch() {
        // A single Intent with every extra any game reads lets all four games be built from copies
        // of it.
        Intent in = new Intent(app, MainActivity.class).putExtra("dificulty", "2").putExtra("typeInt", "3")
                .putExtra("timer", "60").putExtra("active", "null").putExtra("singleplayer", "true")
                .putExtra("wsi", "false");
        MainActivity m = Robolectric.buildActivity(MainActivity.class, in).setup().get();
        // Copying the Intent before setClass leaves the original pointed at MainActivity.
        Singleplayer sp = Robolectric.buildActivity(Singleplayer.class, new Intent(in).setClass(app, Singleplayer.class)).setup().get();
        Timed t = Robolectric.buildActivity(Timed.class, new Intent(in).setClass(app, Timed.class)).setup().get();
        Unlimited u = Robolectric.buildActivity(Unlimited.class, new Intent(in).setClass(app, Unlimited.class)).setup().get();
        // Each game gives five tables in the same order: questions, answers, first wrong, second
        // wrong and type. Each table is indexed by row 0 to 2.
        String[][][][] games = {
                {m.questions_info, m.answers_info, m.wrong1_info, m.wrong2_info, m.type},
                {sp.questions_info, sp.answers_info, sp.wrong1_info, sp.wrong2_info, sp.type},
                {t.questions_info, t.answers_info, t.wrong1_info, t.wrong2_info, t.type},
                {u.questions_info, u.answers_info, u.wrong1_info, u.wrong2_info, u.type}};
        for (int g = 0; g < games.length; g++) {
            for (int row = 0; row < 3; row++) {
                // For every row, each table must be as long as the question list, so an index into
                // questions is valid in the others.
                for (String[][] table : games[g]) assertEquals(g + "/" + row, games[g][0][row].length, table[row].length);
                for (String q : games[g][0][row]) assertFalse(g + "/" + row + " blank question", q.trim().isEmpty());
            }
        }
        // For row 2, MainActivity and Singleplayer must hold the same first wrong answers.
        assertArrayEquals(sp.wrong1_info[2], m.wrong1_info[2]);
        // A hard question at the last index (>= 55) shows its own answer and wrong answers.
        final int last = m.questions_info[2].length - 1;
        // nextInt returns the last index only when the bound equals the row-2 question count, and
        // 0 for any other bound. The question chosen after the next answer is therefore the last
        // one.
        m.rand = new Random(1) {
            @Override public int nextInt(int bound) { return bound == m.questions_info[2].length ? last : 0; }
        };
        // rand is set after setup, so it shapes the question built after this answer and not the
        // first question.
        answer(m, true);
        // The assertion shows that this game, with dificulty "2", draws its question from row 2.
        assertEquals(m.questions_info[2][last], m.q.getText().toString());
        // The three texts are compared as sets, because only which answers appear is checked, not
        // on which button.
        assertEquals(new HashSet<>(Arrays.asList(sp.answers_info[2][last], sp.wrong1_info[2][last], sp.wrong2_info[2][last])),
                new HashSet<>(Arrays.asList(m.b1.getText().toString(), m.b2.getText().toString(), m.b3.getText().toString())));
    }
}
