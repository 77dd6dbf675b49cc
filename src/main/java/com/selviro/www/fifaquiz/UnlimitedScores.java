/*
 * Shows the results screen after an unlimited-mode game. onCreate reads the game state from the
 * launching intent's string extras, with lists packed into one string and separated by ",;,". It
 * then either shows one player's score and highscore, or builds a ranked list of the multiplayer
 * scores for the ListView. Each resume reruns ads() to show at most one random ad view. onClick
 * replays with the same settings, returns to the menu, shares the score, opens the report screen
 * or handles banner taps.
 */
package com.selviro.www.fifaquiz;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.crashlytics.android.answers.LevelEndEvent;
import com.crashlytics.android.answers.ShareEvent;
import com.startapp.android.publish.ads.banner.Banner;

import io.fabric.sdk.android.Fabric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class UnlimitedScores extends AppCompatActivity implements View.OnClickListener {

    /**
     * Parsed from the "singleplayer" extra; play sends it back as "true" or "false", so the next
     * game reads it the same way.
     */
    Boolean singleplayer;
    List<String> active;
    /**
     * One slot per player, up to four; slots past the parsed values stay 0.
     */
    Integer[] multi_questionsdone = {0, 0, 0, 0};
    Integer[] scores = {0, 0, 0, 0};
    Integer questionsdone;
    Integer correct;
    TextView title;
    TextView score;
    ConstraintLayout layout;
    TextView highscoretxt;
    Button play;
    Button share;
    Button menu;
    ListView listView;
    ArrayList<String> reportList;
    Button report;
    List<String> values;
    List<String> done;
    /**
     * Copy of scores sorted highest first, used to rank the players.
     */
    Integer[] localscores;
    TextView advert;
    Banner banner;
    Button removeadsbanner;
    Button feedbackbanner;
    ImageButton fifabanner;
    ImageButton capitalbanner;
    Random rand = new Random();
    Boolean ads;
    /**
     * Built when the field is initialised; its text is added in onCreate once correct is known.
     */
    Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
    ImageButton back;

    private BillingManager mBillingManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Fabric.with(this, new Crashlytics());

        setContentView(R.layout.singleplayerscores);

        Intent intent = getIntent();
        // Every extra read here must be present: getStringExtra returns null for a missing key,
        // and the equals, split and parseInt calls would then throw.
        singleplayer = intent.getStringExtra("singleplayer").equals("true");
        active = new ArrayList<>();
        String active_s = intent.getStringExtra("active");
        // Arrays.asList gives a fixed-size list, so its items are copied into the growable
        // ArrayList; "A,;,B" yields [A, B].
        List<String> temp = Arrays.asList(active_s.split(",;,"));
        active.addAll(temp);

        String multi_questionsdone_s = intent.getStringExtra("multi_questionsdone");

        // At most four values fit, since a fifth would index past the array and throw. For
        // example, "3,;,5" sets slots 0 and 1 and leaves 2 and 3 at 0.
        for (int i = 0; i < multi_questionsdone_s.split(",;,").length; i++) {
            multi_questionsdone[i] = Integer.parseInt(multi_questionsdone_s.split(",;,")[i]);
        }

        String scores_s = intent.getStringExtra("scores");
        for (int i = 0; i < scores_s.split(",;,").length; i++) {
            scores[i] = Integer.parseInt(scores_s.split(",;,")[i]);
        }

        questionsdone = Integer.parseInt(intent.getStringExtra("questionsdone"));
        correct = Integer.parseInt(intent.getStringExtra("correct"));
        // Not used on this screen beyond being passed on to ReportQuestion by the report button.
        reportList = intent.getStringArrayListExtra("report");

        mBillingManager = new BillingManager(this);

        listView = (ListView)findViewById(R.id.listView);
        title = (TextView)findViewById(R.id.textView15);
        score = (TextView)findViewById(R.id.textView16);
        highscoretxt = (TextView)findViewById(R.id.textView14);
        play = (Button)findViewById(R.id.button24);
        menu = (Button)findViewById(R.id.button26);
        layout = (ConstraintLayout)findViewById(R.id.layout);
        share = (Button)findViewById(R.id.button25);
        shareIntent.setType("text/plain");
        // The shared text carries only the correct count, not the number of questions.
        shareIntent.putExtra(Intent.EXTRA_TEXT, "I just scored " + correct + " on the FIFA quiz for android: http://bit.ly/fifaquiz");
        report = (Button)findViewById(R.id.button29);
        back = (ImageButton)findViewById(R.id.imageButton9);

        values = new ArrayList<>();
        done = new ArrayList<>();

        if (singleplayer) {
            try {
                Answers.getInstance().logLevelEnd(new LevelEndEvent()
                        .putLevelName("Unlimited")
                        .putCustomAttribute("Type", "Singleplayer")
                        .putScore(correct));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Anchors the play button's top 11 px below the highscore text, which is shown in this
            // mode while the list is hidden.
            ConstraintSet set = new ConstraintSet();
            set.clone(layout);
            set.connect(R.id.button24, ConstraintSet.TOP, R.id.textView14, ConstraintSet.BOTTOM, 11);
            set.applyTo(layout);

            score.setVisibility(View.VISIBLE);
            highscoretxt.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            share.setVisibility(View.VISIBLE);

            // Percent uses double division, then rounds. For example, 7 of 9 gives 77.78, shown as
            // "7/9 (78%)". With 0 questions, 0.0/0.0 is NaN and Math.round returns 0, giving "0/0
            // (0%)".
            score.setText(Integer.toString(correct) + "/" + Integer.toString(questionsdone) + " (" + Long.toString(Math.round((double)correct/(double)questionsdone*100.0)) + "%)");
            highscoretxt.setText("Highscore: " +SaveSharedPreference.getHighscore(3, this));
        }
        else {
            // Logs the integer average over the active players; for example, scores 5, 8 and 6
            // give 19/3 = 6. With no active players totaltemp is 0, the division throws
            // ArithmeticException, and the catch skips the event.
            try {
                Integer allscores = 0;
                Integer totaltemp = 0;

                for (int i = 0; i < active.size(); i++) {
                    allscores += scores[i];
                    totaltemp++;
                }

                Integer averagetemp = allscores / totaltemp;

                Answers.getInstance().logLevelEnd(new LevelEndEvent()
                        .putLevelName("Unlimited")
                        .putCustomAttribute("Type", "Multiplayer")
                        .putScore(averagetemp));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Sorted on a clone so scores keeps each player's own slot; inactive slots stay 0 in
            // the copy too.
            localscores = scores.clone();
            Arrays.sort(localscores, Collections.reverseOrder());

            // List the players from highest to lowest score, each player once
            for (int i = 0; i < active.size(); i++) {
                // For each rank i, the first player in index order whose score equals
                // localscores[i] and who is not yet in done gets that row, so ties go by player
                // order. For example, three players with scores {5, 8, 5, 0} sort to {8, 5, 5, 0}.
                // Rank 0 goes to player 1 and rank 1 to player 0. At rank 2, player 0 is done, so
                // player 2 takes it.
                if (localscores[i].equals(scores[0]) && !done.contains(active.get(0))) {
                    values.add(active.get(0) + ": " + Integer.toString(localscores[i]) + "/" + Integer.toString(multi_questionsdone[0]) +
                            " (" + Long.toString(Math.round((double)localscores[i]/multi_questionsdone[0]*100.0)) + "%)");
                    done.add(active.get(0));
                }
                else if (localscores[i].equals(scores[1]) && !done.contains(active.get(1))) {
                    values.add(active.get(1) + ": " + Integer.toString(localscores[i]) + "/" + Integer.toString(multi_questionsdone[1]) +
                            " (" + Long.toString(Math.round((double)localscores[i]/multi_questionsdone[1]*100.0)) + "%)");
                    done.add(active.get(1));
                }
                else if (active.size() > 2 && localscores[i].equals(scores[2]) && !done.contains(active.get(2))) {
                    values.add(active.get(2) + ": " + Integer.toString(localscores[i]) + "/" + Integer.toString(multi_questionsdone[2]) +
                            " (" + Long.toString(Math.round((double)localscores[i]/multi_questionsdone[2]*100.0)) + "%)");

                    done.add(active.get(2));
                }
                else if (active.size() > 3 && localscores[i].equals(scores[3]) && !done.contains(active.get(3))) {
                    values.add(active.get(3) + ": " + Integer.toString(localscores[i]) + "/" + Integer.toString(multi_questionsdone[3]) +
                            " (" + Long.toString(Math.round((double)localscores[i]/multi_questionsdone[3]*100.0)) + "%)");
                    done.add(active.get(3));
                }
            }
        }

        // In singleplayer mode values stays empty and the list is hidden, so the adapter shows no
        // rows.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.textview, android.R.id.text1, values);
        listView.setAdapter(adapter);
    }

    /**
     * Looks the five ad views and the label up again, hides them all, then shows them only if the
     * ads preference reads "true". In that case the label and one view chosen by nextInt(100)
     * appear: 0 to 39 the StartApp banner, 40 to 69 remove-ads, 70 to 74 feedback, 75 to 94
     * capital, and 95 to 99 fifabanner.
     */
    public void ads() {
        banner = (Banner) findViewById(R.id.startAppBanner);
        removeadsbanner = (Button) findViewById(R.id.removeadsbanner3);
        feedbackbanner = (Button) findViewById(R.id.feedbackbanner3);
        fifabanner = (ImageButton) findViewById(R.id.fifabanner3);
        capitalbanner = (ImageButton) findViewById(R.id.capitalbanner6);
        advert = (TextView)findViewById(R.id.textView26);
        ads = SaveSharedPreference.getAds(this).equals("true");

        banner.setVisibility(View.GONE);
        removeadsbanner.setVisibility(View.GONE);
        feedbackbanner.setVisibility(View.GONE);
        fifabanner.setVisibility(View.GONE);
        capitalbanner.setVisibility(View.GONE);
        advert.setVisibility(View.GONE);

        if (ads) {
            advert.setVisibility(View.VISIBLE);

            // Pick one banner to show at random
            int number = rand.nextInt(100);

            if (number < 40) {
                banner.setVisibility(View.VISIBLE);
            }
            else if (number < 70) {
                removeadsbanner.setVisibility(View.VISIBLE);
            }
            else if (number < 75) {
                feedbackbanner.setVisibility(View.VISIBLE);
            }
            else if (number < 95) {
                capitalbanner.setVisibility(View.VISIBLE);
            }
            else {
                fifabanner.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running ads() on each resume redraws the banner choice and picks up any change to the
        // ads preference.
        ads();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Does not call super, so this screen is not finished; MainMenu is started on top of it
     * instead.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, MainMenu.class));
    }

    @Override
    public void onClick(View view) {
        if (view == back) {
            startActivity(new Intent(this, MainMenu.class));
        }
        else if (view == play) {
            // Replays with the same settings by forwarding this screen's own extras; "dificulty",
            // "active" and "typeInt" are copied unchanged.
            Intent intent = new Intent(this, Unlimited.class);
            intent.putExtra("dificulty", getIntent().getStringExtra("dificulty"));
            intent.putExtra("active", getIntent().getStringExtra("active"));
            intent.putExtra("singleplayer", String.valueOf(singleplayer));
            intent.putExtra("typeInt", getIntent().getStringExtra("typeInt"));
            startActivity(intent);
        }
        else if (view == menu) {
            startActivity(new Intent(this, MainMenu.class));
        }
        else if (view == share) {
            try {
                Answers.getInstance().logShare(new ShareEvent());
            } catch (Exception e) {
                e.printStackTrace();
            }

            // shareIntent is an ACTION_SEND of text/plain, so the system offers the apps that
            // accept shared text.
            startActivity(shareIntent);
        }
        else if (view == removeadsbanner) {
            Answers.getInstance().logCustom(new CustomEvent("Banner")
                    .putCustomAttribute("Type", "Remove Ads"));

            // Buys the same "remove_ads" in-app product as the other purchase paths.
            mBillingManager.startPurchaseFlow("remove_ads", "inapp");
        }
        else if (view == feedbackbanner) {
            Answers.getInstance().logCustom(new CustomEvent("Banner")
                    .putCustomAttribute("Type", "Feedback"));

            startActivity(new Intent(this, Contact.class));
        }
        else if (view == fifabanner) {
            Answers.getInstance().logCustom(new CustomEvent("Banner")
                    .putCustomAttribute("Type", "Friends"));

            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + "com.selviro.www.friendstrivia")));
        }
        else if (view == capitalbanner) {
            Answers.getInstance().logCustom(new CustomEvent("Banner")
                    .putCustomAttribute("Type", "Capital"));

            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + "com.brightwireapps.www.capitalcities")));
        }
        else if (view == report) {
            // Hands the list received in the "report" extra to ReportQuestion unchanged.
            Intent intent = new Intent(this, ReportQuestion.class);
            intent.putStringArrayListExtra("report", reportList);
            startActivity(intent);
        }
    }
}
