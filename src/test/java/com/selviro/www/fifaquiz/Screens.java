package com.selviro.www.fifaquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Random;

/** Steps through the real screens that the game tests share. */
final class Screens {

    /** The three answer buttons, at positions 1 to 3. */
    static final int[] BUTTONS = {R.id.button4, R.id.button, R.id.button6};

    private Screens() {
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Back warns first and leaves for MainMenu only on a second press within five seconds. */
    static void backTwiceLeaves(Activity game) {
        game.onBackPressed();
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(game).getNextStartedActivity());
        idle(5001); // the window has closed: the next press warns again
        game.onBackPressed();
        assertNull(shadowOf(game).getNextStartedActivity());
        idle(4000);
        game.onBackPressed();
        assertEquals(MainMenu.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Options for the gamemode, with the game length if given; multi turns switch1 on. Returns the Intent play sends. */
    static Intent options(String gamemode, String seconds, boolean multi) {
        Options o = Robolectric.buildActivity(Options.class,
                new Intent(RuntimeEnvironment.getApplication(), Options.class).putExtra("gamemode", gamemode)).setup().get();
        if (multi) o.findViewById(R.id.switch1).performClick();
        if (seconds != null) ((EditText) o.findViewById(R.id.editText6)).setText(seconds);
        o.findViewById(R.id.button16).performClick();
        return shadowOf(o).getNextStartedActivity();
    }

    /** Menu from Options' Intent: adds players up to n, selects them all, presses Start. */
    static Intent menu(Intent toMenu, int n) {
        assertEquals(Menu.class.getName(), toMenu.getComponent().getClassName());
        Menu m = Robolectric.buildActivity(Menu.class, toMenu).setup().get();
        for (int k = 1; k < n; k++) m.findViewById(R.id.button2).performClick();
        for (int k = 0; k < n; k++) m.buttons.get(k).performClick();
        m.findViewById(R.id.button3).performClick();
        return shadowOf(m).getNextStartedActivity();
    }

    static void tap(Activity game, int position) {
        game.findViewById(BUTTONS[position - 1]).performClick();
    }

    static int colour(Activity game, int position) {
        return ((ColorDrawable) game.findViewById(BUTTONS[position - 1]).getBackground()).getColor();
    }

    /** A Random that puts the right answer at the given positions (1 to 3), one question after another. */
    static Random answersAt(final int... positions) {
        return new Random(7) {
            int n;

            @Override
            public int nextInt(int bound) {
                return bound == 3 && n < positions.length ? positions[n++] - 1 : super.nextInt(bound);
            }
        };
    }

    /** Where the right answer sits on each of six questions, and the button tapped on each: three right, three wrong. */
    static final int[] RIGHT = {1, 2, 3, 3, 1, 2}, TAPPED = {1, 2, 3, 1, 2, 3};

    /**
     * Taps TAPPED on a game started with answersAt(RIGHT), each question's answer on its button: the right
     * button turns green, a wrong tap red, a second tap is ignored and only right taps score. Waits pause after each.
     */
    static void tapSix(Activity game, List<String> report, long pause) {
        int score = 0;
        for (int q = 0; q < 6; q++) {
            String answer = report.get(q).split("\nAnswer: ")[1];
            assertEquals(answer, text(game, BUTTONS[RIGHT[q] - 1]));
            tap(game, TAPPED[q]);
            if (TAPPED[q] == RIGHT[q]) score++;
            else assertEquals(Color.parseColor("#e60000"), colour(game, TAPPED[q]));
            assertEquals(Color.parseColor("#189a18"), colour(game, RIGHT[q]));
            tap(game, RIGHT[q]); // a second tap before the next question is ignored
            assertEquals(String.valueOf(score), text(game, R.id.score));
            idle(pause);
        }
    }

    /** Presses a score screen's share button: a plain-text send that starts with the score. */
    static void shares(Activity scores, int button, String score) {
        scores.findViewById(button).performClick();
        Intent share = shadowOf(scores).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("I just scored " + score + " "));
    }

    /** Presses a score screen's report button: ReportQuestion opens with the asked questions to pick from. */
    static void reports(Activity scores, int button, List<String> asked) {
        scores.findViewById(button).performClick();
        Intent report = shadowOf(scores).getNextStartedActivity();
        assertEquals(ReportQuestion.class.getName(), report.getComponent().getClassName());
        assertEquals(asked, report.getStringArrayListExtra("report"));
        ReportQuestion r = Robolectric.buildActivity(ReportQuestion.class, report).setup().get();
        assertEquals(asked.size(), ((Spinner) r.findViewById(R.id.spinner1)).getAdapter().getCount());
    }

    /**
     * Timed's and Unlimited's score screen: play again starts game with toGame's extras named by
     * keys, Menu and back open MainMenu, then share and report.
     */
    static void scoreButtons(Activity s, Class<?> game, Intent toGame, String score, List<String> asked,
            String... keys) {
        s.findViewById(R.id.button24).performClick();
        Intent again = shadowOf(s).getNextStartedActivity();
        assertEquals(game.getName(), again.getComponent().getClassName());
        for (String key : keys) {
            assertEquals(key, toGame.getStringExtra(key), again.getStringExtra(key));
        }

        s.findViewById(R.id.button26).performClick();
        assertEquals(MainMenu.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
        s.findViewById(R.id.imageButton9).performClick();
        assertEquals(MainMenu.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());

        shares(s, R.id.button25, score);
        reports(s, R.id.button29, asked);
    }

    /** The rows of a score screen's list, each followed by '|'. */
    static String listed(Activity scores) {
        ListView list = scores.findViewById(R.id.listView);
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) b.append(list.getAdapter().getItem(i)).append('|');
        return b.toString();
    }
}
