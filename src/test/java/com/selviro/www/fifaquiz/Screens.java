package com.selviro.www.fifaquiz;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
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

    /** The rows of a score screen's list, each followed by '|'. */
    static String listed(Activity scores) {
        ListView list = scores.findViewById(R.id.listView);
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) b.append(list.getAdapter().getItem(i)).append('|');
        return b.toString();
    }
}
