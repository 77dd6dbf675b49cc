/*
 * Shows the result screen after a streak game: either a single score with the stored highscore,
 * or, for multiplayer, a ranked list of player names and scores. onCreate reads the player names
 * and scores from string extras joined with ",;,", builds the share text, logs a level-end
 * analytics event and fills the list adapter. onResume then calls ads(), which re-rolls which
 * single promotional view is visible. Singleplayer runs of at least 10 questions show a one-time
 * star-rating panel. onClick handles the star and submit taps along with navigation, sharing,
 * purchase and report buttons. onClick matches the tapped view against fields, and the banner
 * fields are only assigned inside ads(), so those branches depend on onResume having run.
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
import android.widget.Toast;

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

public class SingleplayerScores extends AppCompatActivity implements View.OnClickListener {
    ImageButton back, fifabanner, capitalbanner;
    TextView score, title, highscoretxt;
    Button play, menu, share, feedbackbanner, removeadsbanner, submit;
    ConstraintLayout layout, divider, ratelayout;
    Intent shareIntent = new Intent(Intent.ACTION_SEND);
    ListView listView;
    List<String> values;
    /**
     * Four slots, one per possible player. Slots beyond the number of active players stay 0 and
     * still take part in the descending sort in onCreate; localscores holds that sorted copy.
     */
    Integer[] multi_questionsdone = {0, 0, 0, 0}, localscores;
    Button report;
    Integer questionsdone;
    ImageButton[] stars;
    Boolean singleplayer;
    List<String> active;
    Boolean ads;
    Banner banner;
    Random rand = new Random();
    ArrayList <String> reportList;
    TextView advert;
    List<String> done;
    /**
     * Rating picked with the stars, kept as text for the analytics attribute; it stays "0" if
     * submit is pressed before any star is tapped.
     */
    String starsnum = "0";
    private BillingManager mBillingManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fabric.with(this, new Crashlytics());
        setContentView(R.layout.singleplayerscores);

        final Intent intent = getIntent();

        // Extras arrive as strings, so the mode flag is compared against the text "true" rather
        // than read as a boolean.
        singleplayer = intent.getStringExtra("singleplayer").equals("true");
        active = new ArrayList<>();
        String extra = intent.getStringExtra("active");
        // Player names come as one string joined with ",;,", and the scores below use the same
        // delimiter, so position i in both lists refers to the same player.
        active.addAll(Arrays.asList(extra.split(",;,")));
        extra = intent.getStringExtra("score");
        // Here the "score" extra carries the per-player scores, while the single streak length
        // comes from "questionsdone"; for example "4,;,9" sets slots 0 and 1 to 4 and 9 and leaves
        // slots 2 and 3 at 0.
        for (int i = 0; i < extra.split(",;,").length; i++) {
            multi_questionsdone[i] = Integer.parseInt(extra.split(",;,")[i]);
        }
        questionsdone = Integer.parseInt(intent.getStringExtra("questionsdone"));
        reportList = intent.getStringArrayListExtra("report");
        submit = (Button) findViewById(R.id.button31);
        ratelayout = (ConstraintLayout) findViewById(R.id.ratelayout);
        divider = (ConstraintLayout) findViewById(R.id.divider);
        stars = new ImageButton[]{(ImageButton) findViewById(R.id.star1), (ImageButton) findViewById(R.id.star2),
                (ImageButton) findViewById(R.id.star3), (ImageButton) findViewById(R.id.star4), (ImageButton) findViewById(R.id.star5)};

        // show rate
        if (singleplayer) {
            // The rating panel appears at most once per install because the preference is written
            // as soon as the panel is shown, so it stays hidden on later games even if the player
            // never submits. Streaks under 10 never trigger it.
            if (questionsdone >= 10 && !SaveSharedPreference.getRate(this).equals("true")) {
                divider.setVisibility(View.VISIBLE);
                ratelayout.setVisibility(View.VISIBLE);
                SaveSharedPreference.setRate(this, "true");
            }
        }

        back = (ImageButton) findViewById(R.id.imageButton9);
        title = (TextView) findViewById(R.id.textView15);
        score = (TextView) findViewById(R.id.textView16);
        highscoretxt = (TextView) findViewById(R.id.textView14);
        play = (Button) findViewById(R.id.button24);
        menu = (Button) findViewById(R.id.button26);
        layout = (ConstraintLayout) findViewById(R.id.layout);
        share = (Button) findViewById(R.id.button25);
        shareIntent.setType("text/plain");
        // The share text is fixed here with the final streak, so the share button later only fires
        // this prepared intent.
        shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, "I just scored " + questionsdone + " on the FIFA quiz for android: http://bit.ly/fifaquiz");
        report = (Button) findViewById(R.id.button29);
        // Created up front so the remove-ads banner in onClick can start a purchase.
        mBillingManager = new BillingManager(this);
        listView= (ListView) findViewById(R.id.listView);
        values = new ArrayList<>();
        done = new ArrayList<>();

        if (singleplayer) {
            // Auto Analytics
            try {
                Answers.getInstance().logLevelEnd(new LevelEndEvent()
                        .putLevelName("Streak")
                        .putCustomAttribute("Type", "Singleplayer")
                        .putScore(questionsdone));
            } catch (Exception e) {
                e.printStackTrace();
            }


            // With the ranking list hidden, the play button is re-anchored 11 pixels below the
            // highscore text. Cloning the current constraints first means only this one link
            // changes when the set is applied.
            ConstraintSet set = new ConstraintSet();
            set.clone(layout);
            set.connect(R.id.button24, ConstraintSet.TOP, R.id.textView14, ConstraintSet.BOTTOM, 11);
            set.applyTo(layout);
            score.setVisibility(View.VISIBLE);
            highscoretxt.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            share.setVisibility(View.VISIBLE);
            score.setText(Integer.toString(questionsdone));
            // Index 0 selects the streak highscore; the timed results screen reads index 1.
            highscoretxt.setText("Highscore: " + SaveSharedPreference.getHighscore(0, this));
        } else {
            // Auto Analytics
            try {
                // The average over the active players uses integer division, so scores 3, 7 and 3
                // give 13 / 3 = 4. With no active players the division throws inside this try, and
                // only the analytics event is skipped.
                Integer allscores=0, totaltemp=0, averagetemp;
                for (int i = 0; i < active.size(); i++) {
                    allscores += multi_questionsdone[i];
                    totaltemp+=1;
                }
                averagetemp = allscores/totaltemp;
                Answers.getInstance().logLevelEnd(new LevelEndEvent()
                        .putLevelName("Streak")
                        .putCustomAttribute("Type", "Multiplayer")
                        .putScore(averagetemp));
            } catch (Exception e) {
                e.printStackTrace();
            }


            // A copy is sorted so that multi_questionsdone keeps each player's score at that
            // player's own index for the lookups below.
            localscores = multi_questionsdone.clone();
            Arrays.sort(localscores, Collections.reverseOrder());

            // For each rank i, the row goes to the first player in join order whose score equals
            // the i-th highest value and who is not yet in done. done stops a tied score from
            // listing the same player twice. Example: names A, B, C with scores 3, 7, 3 sort to 7,
            // 3, 3, 0, which gives the rows "B: 7", "A: 3", "C: 3".
            for (int i = 0; i < active.size(); i++) {

                if (localscores[i].equals(multi_questionsdone[0]) && !done.contains(active.get(0))) {

                    values.add(active.get(0) + ": " + Integer.toString(localscores[i]));
                    done.add(active.get(0));
                } else if (localscores[i].equals(multi_questionsdone[1]) && !done.contains(active.get(1))) {
                    values.add(active.get(1) + ": " + Integer.toString(localscores[i]));
                    done.add(active.get(1));
                } else if (active.size() > 2 && localscores[i].equals(multi_questionsdone[2]) && !done.contains(active.get(2))) {
                    values.add(active.get(2) + ": " + Integer.toString(localscores[i]));
                    done.add(active.get(2));
                } else if (active.size() > 3 && localscores[i].equals(multi_questionsdone[3]) && !done.contains(active.get(3))) {
                    values.add(active.get(3) + ": " + Integer.toString(localscores[i]));
                    done.add(active.get(3));
                }

            }

        }

        // In singleplayer values stays empty and the list is hidden, so the adapter has no rows to
        // show.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.textview, android.R.id.text1, values);
        // Assign adapter to ListView
        listView.setAdapter(adapter);


    }

    /**
     * Hides every promotional view, then, if the ads preference is "true", shows the label and
     * exactly one promo chosen by a roll from 0 to 99. Below 40 shows the ad banner (40%), 40 to
     * 69 remove-ads (30%), 70 to 74 feedback (5%), 75 to 94 capitalbanner (20%), and 95 to 99
     * fifabanner (5%).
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
        // Because ads() runs on every resume, the promo is rolled again and the ads preference is
        // read again each time the player returns to this screen.
        ads();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Opens the main menu in place of the default back handling. super is not called, so this
     * screen is not finished by the back press.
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
            myIntent = new Intent(this, Singleplayer.class);
            // Relaunches the game with the settings it was started with, copying the keys from the
            // incoming intent as they stand, spelling included.
            myIntent.putExtra("dificulty", getIntent().getStringExtra("dificulty"));
            myIntent.putExtra("active", getIntent().getStringExtra("active"));
            myIntent.putExtra("typeInt", getIntent().getStringExtra("typeInt"));
            myIntent.putExtra("singleplayer", String.valueOf(singleplayer));
            startActivity(myIntent);
        } else if (v == menu) {
            myIntent = new Intent(this, MainMenu.class);
            startActivity(myIntent);
        } else if (v == share) {
            // Auto Analytics
            try {
                // A failing analytics call is caught so that the share chooser still opens.
                Answers.getInstance().logShare(new ShareEvent());
            } catch (Exception e) {
                e.printStackTrace();
            }

            startActivity(shareIntent);
        } else if (v == removeadsbanner) {
            // Auto Analytics
            Answers.getInstance().logCustom(new CustomEvent("Banner")
                    .putCustomAttribute("Type", "Remove Ads"));

            // Passes the product id and purchase type as plain strings to BillingManager to begin
            // buying ad removal.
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
        } else if (v == report) {
            myIntent = new Intent(this, ReportQuestion.class);
            myIntent.putStringArrayListExtra("report", reportList);
            startActivity(myIntent);
    } else if (Arrays.asList(stars).contains(v)) {
        if (v==stars[0]){
            stars[0].setImageResource(R.drawable.fullstar);
            stars[1].setImageResource(R.drawable.emptystar);
            stars[2].setImageResource(R.drawable.emptystar);
            stars[3].setImageResource(R.drawable.emptystar);
            stars[4].setImageResource(R.drawable.emptystar);
            starsnum = "1";
        } else if (v == stars[1]){
            stars[0].setImageResource(R.drawable.fullstar);
            stars[1].setImageResource(R.drawable.fullstar);
            stars[2].setImageResource(R.drawable.emptystar);
            stars[3].setImageResource(R.drawable.emptystar);
            stars[4].setImageResource(R.drawable.emptystar);
            starsnum = "2";
        } else if (v == stars[2]) {
            stars[0].setImageResource(R.drawable.fullstar);
            stars[1].setImageResource(R.drawable.fullstar);
            stars[2].setImageResource(R.drawable.fullstar);
            stars[3].setImageResource(R.drawable.emptystar);
            stars[4].setImageResource(R.drawable.emptystar);
            starsnum = "3";
        } else if (v == stars[3]) {
            stars[0].setImageResource(R.drawable.fullstar);
            stars[1].setImageResource(R.drawable.fullstar);
            stars[2].setImageResource(R.drawable.fullstar);
            stars[3].setImageResource(R.drawable.fullstar);
            stars[4].setImageResource(R.drawable.emptystar);
            starsnum = "4";
        } else if (v == stars[4]){
            stars[0].setImageResource(R.drawable.fullstar);
            stars[1].setImageResource(R.drawable.fullstar);
            stars[2].setImageResource(R.drawable.fullstar);
            stars[3].setImageResource(R.drawable.fullstar);
            stars[4].setImageResource(R.drawable.fullstar);
            starsnum = "5";
        }
    } else if (v == submit) {

            // Logs the chosen rating together with the streak, then hides the panel so it can't be
            // tapped again on this screen.
            Answers.getInstance().logCustom(new CustomEvent("Rate")
                    .putCustomAttribute("Stars", starsnum)
                    .putCustomAttribute("Score", Integer.toString(questionsdone)));
            divider.setVisibility(View.GONE);
            ratelayout.setVisibility(View.GONE);

            // Only a five-star rating sends the player to the store page; any lower rating, or
            // none, just shows a thank-you toast.
            if (starsnum.equals("5")){
                myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.selviro.www.fifaquiz"));
                startActivity(myIntent);
            } else {
                Toast.makeText(this, "Thanks for the feedback", Toast.LENGTH_LONG).show();
            }


    }}
}
