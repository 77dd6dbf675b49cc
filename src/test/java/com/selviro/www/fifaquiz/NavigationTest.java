/*
 * Walks the app's screens by tapping real buttons and opening each next screen from the very
 * Intent the previous one started, so target classes and extras are checked as the app sends them.
 * tap() returns the started Intent, open() builds its activity, and click() chains the two.
 * field() reads private members by reflection for tapWrong() and for the score screens' report
 * view. Games are played to their end with Screens.idle waits between moves, and every score
 * screen must lead to ReportQuestion.
 */
package com.selviro.www.fifaquiz;

import static com.selviro.www.fifaquiz.Screens.idle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Start screen, menus and every screen reached through the intents their real callers send. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    private static final String STORE = "https://play.google.com/store/apps/details?id=";

    /**
     * Resolves the launcher through the manifest instead of naming TopMenu, then asserts that it
     * is TopMenu.
     */
    private static TopMenu launch() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        Activity a = Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), launch)
                .setup().get();
        assertEquals(TopMenu.class, a.getClass());
        return (TopMenu) a;
    }

    /** Builds the screen that the given intent names, from that very intent. */
    private static Activity open(Intent intent) throws Exception {
        // The Intent both picks the class and becomes the activity's start Intent, so its extras
        // reach onCreate.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
    }

    private static Intent tap(Activity a, View v) {
        v.performClick();
        // Returns null if the tap started no activity; each call takes the Intent off the shadow's
        // queue, so it is seen only once.
        return shadowOf(a).getNextStartedActivity();
    }

    private static Activity click(Activity a, View v) throws Exception {
        // The tap must start an activity, because a null Intent makes open() throw.
        return open(tap(a, v));
    }

    private static Object field(Object o, String name) throws Exception {
        // Looks only at fields declared on the runtime class itself, not inherited ones.
        java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    /** Taps an answer button other than the one that holds the right answer. */
    private static void tapWrong(Activity game) throws Exception {
        // correctPosition is compared with 1 only: if it is 1, b2 is tapped, otherwise b1, so a
        // right answer at position 3 taps b1.
        int right = (Integer) field(game, "correctPosition");
        ((Button) field(game, right == 1 ? "b2" : "b1")).performClick();
    }

    @Test
    public void launcherOpensTopMenuWithItsButtons() throws Exception {
        TopMenu top = launch();
        // The order here matches the expected labels below.
        Button[] buttons = {top.play, top.add, top.contact, top.removeads, top.apps, top.rate};
        String[] texts = new String[buttons.length];
        for (int i = 0; i < buttons.length; i++) {
            assertTrue(buttons[i].isShown());
            texts[i] = buttons[i].getText().toString();
        }
        assertArrayEquals(new String[]{"Play", "Add question", "Contact", "Remove ads", "Other apps", "Rate"}, texts);
    }

    @Test
    public void topMenuButtonsOpenTheirScreens() throws Exception {
        TopMenu top = launch();
        assertEquals(MainMenu.class, click(top, top.play).getClass());
        assertEquals(AddQuestion.class, click(top, top.add).getClass());
        assertEquals(Contact.class, click(top, top.contact).getClass());
        assertEquals(OtherApps.class, click(top, top.apps).getClass());
    }

    @Test
    public void eachModeOpensOptionsWithItsDescriptionAndOnlyTimedAsksGameLength() throws Exception {
        TopMenu top = launch();
        MainMenu menu = (MainMenu) click(top, top.play);
        // Each row holds the mode button, the gamemode Options must then hold, and the start of
        // its description; the ten-round mode's gamemode is "MainActivity", the same as its game
        // class name.
        Object[][] modes = {
                {menu.singleplayer, "Singleplayer", "In singleplayer, this gamemode will continue until you lose"},
                {menu.multiplayer, "MainActivity", "As you'd expect, this gamemode consists of 10 rounds"},
                {menu.timed, "Timed", "See how many questions you can get correct in a set amount of time"},
                {menu.unlimited, "Unlimited", "Play as many questions as you want"}};
        for (Object[] mode : modes) {
            Options options = (Options) click(menu, (View) mode[0]);
            assertEquals(mode[1], options.gamemode);
            assertTrue(mode[1] + " description", options.description.getText().toString().startsWith((String) mode[2]));
            boolean timed = mode[1].equals("Timed");
            // Only Timed shows the game length field and its label.
            assertEquals(timed, options.time.isShown());
            assertEquals(timed, options.timetxt.isShown());
            assertEquals(MainMenu.class, click(options, options.back).getClass());
        }
    }

    @Test
    public void optionsPlayStartsEachGameWhichEndsOnItsScoreScreenAndReport() throws Exception {
        String[] modes = {"MainActivity", "Singleplayer", "Timed", "Unlimited"};
        Class<?>[] scoreScreens = {Scores.class, SingleplayerScores.class, TimedScores.class, UnlimitedScores.class};
        for (int m = 0; m < modes.length; m++) {
            Options options = (Options) open(new Intent(RuntimeEnvironment.getApplication(), Options.class)
                    .putExtra("gamemode", modes[m]));
            // A game length of 1, which Timed treats as one second.
            options.time.setText("1");
            Activity game = click(options, options.play);
            // Each gamemode string is also the simple name of the game activity that Options
            // starts.
            assertEquals(modes[m], game.getClass().getSimpleName());
            if (game instanceof MainActivity) {
                // Ten taps on b1, right or wrong, play all ten rounds.
                for (int i = 0; i < 10; i++) {
                    ((MainActivity) game).b1.performClick();
                    idle(1000);
                }
            } else if (game instanceof Singleplayer) {
                // Three wrong answers, followed by a wait for the revive offer to run out, end the
                // singleplayer game.
                for (int i = 0; i < 3; i++) {
                    tapWrong(game);
                    idle(1000);
                }
                idle(7000); // the revive offer runs out
            } else if (game instanceof Timed) {
                idle(1500); // the one-second game length runs out
            } else {
                ((Unlimited) game).end.performClick();
            }
            // The game's last started Intent leads to its score screen.
            Activity scores = open(shadowOf(game).getNextStartedActivity());
            assertEquals(scoreScreens[m], scores.getClass());
            assertEquals(ReportQuestion.class, click(scores, (View) field(scores, "report")).getClass());
        }
    }

    @Test
    public void menuNeedsTwoToFourDistinctPlayersAndStartForwardsThem() throws Exception {
        Options options = (Options) open(new Intent(RuntimeEnvironment.getApplication(), Options.class)
                .putExtra("gamemode", "Singleplayer"));
        options.multiplayerSwitch.setChecked(true);
        Menu menu = (Menu) click(options, options.play);

        menu.player1.performClick();
        // With only player1 chosen, the start is refused.
        menu.start.performClick();
        assertEquals("Please select 2-4 players.", ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < 4; i++) {
            menu.addplayer.performClick();
        }
        // After four taps the list holds four entries and no view has id 5.
        assertEquals(4, menu.buttons.size());
        assertNull(menu.layout.findViewById(5));
        // Choosing the player with id 2 gives two players.
        menu.layout.findViewById(2).performClick();

        // A long click opens player1's name for editing; renaming it to another player's name
        // blocks the start, and nothing is started.
        menu.player1.performLongClick();
        menu.player1edit.setText("Player2");
        menu.start.performClick();
        assertEquals("You can't have the same name twice.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(menu).getNextStartedActivity());

        menu.player1edit.setText("Ann");
        Intent start = tap(menu, menu.start);
        // Each name is followed by ",;,", so Ann and Player2 give "Ann,;,Player2,;,". With the
        // switch on, singleplayer is "false", and the other extras are forwarded as shown.
        assertEquals("Ann,;,Player2,;,", start.getStringExtra("active"));
        assertEquals("false", start.getStringExtra("singleplayer"));
        assertEquals("3", start.getStringExtra("dificulty"));
        assertEquals("3", start.getStringExtra("typeInt"));
        assertEquals("60", start.getStringExtra("timer"));

        Singleplayer game = (Singleplayer) open(start);
        assertEquals("Ann", game.name1.getText().toString());
        assertEquals("Player2", game.name2.getText().toString());
        // Two wrong answers with two players end the game, and its score list has one row per
        // player.
        tapWrong(game);
        idle(1000);
        tapWrong(game);
        SingleplayerScores scores = (SingleplayerScores) open(shadowOf(game).getNextStartedActivity());
        assertEquals(2, scores.listView.getAdapter().getCount());
    }

    @Test
    public void otherAppsButtonsOpenStorePagesAndBackOpensTopMenu() throws Exception {
        TopMenu top = launch();
        OtherApps apps = (OtherApps) click(top, top.apps);
        View[] buttons = {apps.fifa, apps.capitals, apps.simpsons};
        String[] ids = {"com.selviro.www.friendstrivia", "com.brightwireapps.www.capitalcities",
                "com.brightwireapps.www.simpsonsquiz"};
        for (int i = 0; i < buttons.length; i++) {
            // Each button sends ACTION_VIEW to the store page prefix plus that app's id.
            Intent view = tap(apps, buttons[i]);
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(STORE + ids[i], view.getDataString());
        }
        assertEquals(TopMenu.class, click(apps, apps.back).getClass());
    }

    @Test
    public void renamingAnAddedPlayerThroughAnotherPlayersNameKeepsToItsOwnSlot() throws Exception {
        Menu menu = (Menu) open(new Intent(RuntimeEnvironment.getApplication(), Menu.class)
                .putExtra("gamemode", "Singleplayer"));
        menu.addplayer.performClick();
        EditText edit = null;
        // Keeps the last EditText other than player1edit, the one added for the new player.
        for (int i = 0; i < menu.layout.getChildCount(); i++) {
            View child = menu.layout.getChildAt(i);
            if (child instanceof EditText && child != menu.player1edit) edit = (EditText) child;
        }
        // Long-clicks the player with id 2 to edit it. Typing player1's name and then Bob must
        // leave player1 unchanged, both in the list and in the names stored at indexes 0 and 1.
        menu.layout.findViewById(2).performLongClick();
        edit.setText("Player1");
        edit.setText("Bob");
        assertEquals(Arrays.asList("Player1", "Bob"), menu.players);
        assertEquals("Player1", SaveSharedPreference.getName(0, menu));
        assertEquals("Bob", SaveSharedPreference.getName(1, menu));
    }
}
