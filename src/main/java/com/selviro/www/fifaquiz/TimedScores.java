/*
 * Shows the result screen after a timed game using the same layout as the streak results: a single
 * score with the stored timed highscore, or for multiplayer a ranked list of names and scores.
 * onCreate parses the ",;,"-joined extras, builds the share text, logs a level-end event and fills
 * the list. onResume re-rolls one promotional view through ads(). onClick sends taps to
 * navigation, replay, share, purchase, promo and report actions. Unlike the streak screen, it
 * never touches the rating panel.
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

public class TimedScores extends AppCompatActivity implements View.OnClickListener {
    ImageButton back, fifabanner, capitalbanner;
    TextView score, title, highscoretxt;
    Integer intscore;
    Button play, menu, share, report, feedbackbanner, removeadsbanner;
    ConstraintLayout layout;
    private BillingManager mBillingManager;
    Intent shareIntent = new Intent(Intent.ACTION_SEND);
    ListView listView;
    List<String> values;
    ArrayList<String> done;
    /**
     * One slot per possible player, filled from the "scores" extra. Unused slots stay 0 and are
     * sorted along with the others.
     */
    Integer[] scores = {0, 0, 0, 0}, localscores;
    ArrayList<String> reportList;
    List<String> active;
    Boolean ads, singleplayer;
    Banner banner;
    Random rand = new Random();
    TextView advert;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fabric.with(this, new Crashlytics());
        // Inflates the streak results layout, so every id looked up below belongs to that shared
        // layout, including rating views this class never uses.
        setContentView(R.layout.singleplayerscores);
        mBillingManager = new BillingManager(this);
        final Intent intent = getIntent();

        singleplayer = intent.getStringExtra("singleplayer").equals("true");
        active = new ArrayList<>();
        String extra = intent.getStringExtra("active");
        active.addAll(Arrays.asList(extra.split(",;,")));
        // Here "scores" carries the per-player list and "score" the single result, the reverse of
        // the streak screen's keys; for example "12,;,5" sets slots 0 and 1 to 12 and 5.
        extra = intent.getStringExtra("scores");
        for (int i = 0; i < extra.split(",;,").length; i++) {
            scores[i] = Integer.parseInt(extra.split(",;,")[i]);
        }
        // The single timed result, used for the share text, the analytics event and the
        // singleplayer display.
        intscore = Integer.parseInt(intent.getStringExtra("score"));
        reportList = intent.getStringArrayListExtra("report");

        title = (TextView) findViewById(R.id.textView15);
        score = (TextView) findViewById(R.id.textView16);
        highscoretxt = (TextView) findViewById(R.id.textView14);
        play = (Button) findViewById(R.id.button24);
        menu = (Button) findViewById(R.id.button26);
        layout = (ConstraintLayout) findViewById(R.id.layout);
        share = (Button) findViewById(R.id.button25);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, "I just scored " + intscore + " on the FIFA quiz for android: http://bit.ly/fifaquiz");
        report = (Button) findViewById(R.id.button29);
        back = (ImageButton) findViewById(R.id.imageButton9);
        listView = (ListView) findViewById(R.id.listView);
        values = new ArrayList<>();
        done = new ArrayList<>();

        if (singleplayer) {
            // Auto Analytics
            try {
                Answers.getInstance().logLevelEnd(new LevelEndEvent()
                        .putLevelName("Timed")
                        .putCustomAttribute("Type", "Singleplayer")
                        .putScore(intscore));
            } catch (Exception e) {
                e.printStackTrace();
            }

            ConstraintSet set = new ConstraintSet();
            set.clone(layout);
            // The list is hidden in singleplayer, so the play button is tied 11 pixels under the
            // highscore text instead.
            set.connect(R.id.button24, ConstraintSet.TOP, R.id.textView14, ConstraintSet.BOTTOM, 11);
            set.applyTo(layout);
            score.setVisibility(View.VISIBLE);
            highscoretxt.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            share.setVisibility(View.VISIBLE);
            score.setText(Integer.toString(intscore));
            // Index 1 selects the timed highscore, where the streak screen uses index 0.
            highscoretxt.setText("Highscore: " + SaveSharedPreference.getHighscore(1, this));
        } else {
            // Auto Analytics
            try {
                // Integer average over active players: scores 12 and 5 give 17 / 2 = 8. An empty
                // player list throws at the division, and only the event is skipped.
                Integer allscores=0, totaltemp=0, averagetemp;
                for (int i = 0; i < active.size(); i++) {
                    allscores += scores[i];
                    totaltemp+=1;
                }
                averagetemp = allscores/totaltemp;
                Answers.getInstance().logLevelEnd(new LevelEndEvent()
                        .putLevelName("Timed")
                        .putCustomAttribute("Type", "Multiplayer")
                        .putScore(averagetemp));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Sorting a copy keeps scores indexed by player for the equality lookups in the loop.
            localscores = scores.clone();
            Arrays.sort(localscores, Collections.reverseOrder());

            // Each rank takes the earliest unlisted player whose score equals that rank's value.
            // Example: names A, B with scores 5, 12 sort to 12, 5, 0, 0. Rank 0 passes over A
            // because 5 is not 12 and lists "B: 12"; rank 1 then lists "A: 5".
            for (int i = 0; i < active.size(); i++) {

                if (localscores[i].equals(scores[0]) && !done.contains(active.get(0))) {

                    values.add(active.get(0) + ": " + Integer.toString(localscores[i]));
                    done.add(active.get(0));
                } else if (localscores[i].equals(scores[1]) && !done.contains(active.get(1))) {
                    values.add(active.get(1) + ": " + Integer.toString(localscores[i]));
                    done.add(active.get(1));
                } else if (active.size() > 2 && localscores[i].equals(scores[2]) && !done.contains(active.get(2))) {
                    values.add(active.get(2) + ": " + Integer.toString(localscores[i]));
                    done.add(active.get(2));
                } else if (active.size() > 3 && localscores[i].equals(scores[3]) && !done.contains(active.get(3))) {
                    values.add(active.get(3) + ": " + Integer.toString(localscores[i]));
                    done.add(active.get(3));
                }

            }

        }

        // The adapter is set in both modes; in singleplayer values stays empty and the list is
        // already hidden.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.textview, android.R.id.text1, values);
        // Assign adapter to ListView
        listView.setAdapter(adapter);

    }

    /**
     * Uses the same promo roll as the streak results: all promos are hidden first, then, with ads
     * enabled, one is shown for a roll from 0 to 99. 0 to 39 shows the ad banner, 40 to 69
     * remove-ads, 70 to 74 feedback, 75 to 94 capitalbanner, and 95 to 99 fifabanner.
     */
    public void ads() {
        //Ad Shenanigans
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
            int rand1 = rand.nextInt(100);
            if (rand1<40){
                banner.setVisibility(View.VISIBLE);
            } else if (rand1<70){
                removeadsbanner.setVisibility(View.VISIBLE);
            } else if (rand1<75){
                feedbackbanner.setVisibility(View.VISIBLE);
            } else if (rand1<95){
                capitalbanner.setVisibility(View.VISIBLE);
            } else {
                fifabanner.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-rolls the visible promo and re-reads the ads preference each time the screen comes
        // back to the front.
        ads();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Goes to the main menu without calling super, so the back press does not finish this screen.
     */
    @Override
    public void onBackPressed() {
        Intent myIntent;
        myIntent = new Intent(this, MainMenu.class);
        startActivity(myIntent);
    }

    @Override
    public void onClick(View v) {
        Intent myIntent;
        if (v == back) {
            myIntent = new Intent(this, MainMenu.class);
            startActivity(myIntent);
        } else if (v == play) {
            // Restarts a timed game with the incoming settings, adding the "timer" extra that the
            // streak replay does not pass.
            myIntent = new Intent(this, Timed.class);
            myIntent.putExtra("dificulty", getIntent().getStringExtra("dificulty"));
            myIntent.putExtra("active", getIntent().getStringExtra("active"));
            myIntent.putExtra("timer", getIntent().getStringExtra("timer"));
            myIntent.putExtra("singleplayer", String.valueOf(singleplayer));
            myIntent.putExtra("typeInt", getIntent().getStringExtra("typeInt"));
            startActivity(myIntent);
        } else if (v == menu) {
            myIntent = new Intent(this, MainMenu.class);
            startActivity(myIntent);
        } else if (v == share) {
            // Auto Analytics
            try {
                // Analytics errors are caught so that sharing still proceeds.
                Answers.getInstance().logShare(new ShareEvent());
            } catch (Exception e) {
                e.printStackTrace();
            }

            startActivity(shareIntent);
        } else if (v == removeadsbanner) {
            // Auto Analytics
            Answers.getInstance().logCustom(new CustomEvent("Banner")
                    .putCustomAttribute("Type", "Remove Ads"));

            // Starts the in-app purchase for ad removal through BillingManager, with the product
            // id and type passed as strings.
            mBillingManager.startPurchaseFlow("remove_ads", "inapp");
        } else if (v == feedbackbanner) {
            // Auto Analytics
            Answers.getInstance().logCustom(new CustomEvent("Banner")
                    .putCustomAttribute("Type", "Feedback"));
            myIntent = new Intent(this, Contact.class);
            startActivity(myIntent);
        } else if (v == fifabanner) {
            // Auto Analytics
            Answers.getInstance().logCustom(new CustomEvent("Banner")
                    .putCustomAttribute("Type", "Friends"));
            myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.selviro.www.friendstrivia"));
            startActivity(myIntent);
        }
        else if (v == capitalbanner) {
            // Auto Analytics
            Answers.getInstance().logCustom(new CustomEvent("Banner")
                    .putCustomAttribute("Type", "Capital"));
            myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.brightwireapps.www.capitalcities"));
            startActivity(myIntent);
        } else if (v == report){
        // Passes the question list received from the game on to the report screen unchanged.
        myIntent = new Intent(this, ReportQuestion.class);
        myIntent.putStringArrayListExtra("report", reportList);
        startActivity(myIntent);

    }}
}
