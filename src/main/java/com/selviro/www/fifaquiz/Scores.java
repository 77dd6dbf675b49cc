/*
 * Shows the end-of-game result and routes the player onward. onCreate decodes the names and scores
 * packed into the launching intent and logs a level-end analytics event. In multiplayer it then
 * ranks all players in a list; in singleplayer it shows the one score beside the stored highscore.
 * onResume rerolls the promo slot. onClick replays with the original setup, opens the menu, shares
 * the score, reports a question or handles the promo slots.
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

public class Scores extends AppCompatActivity implements View.OnClickListener {

    Button play, share, menu, report;
    TextView title, score, highscoretxt;
    Boolean singleplayer, ads;
    ImageButton back;
    ListView listView;
    List<String> active;
    List<Integer> scores, localscores;
    /**
     * Built once; onCreate sets its plain-text body from the first score, and the share button
     * launches it.
     */
    Intent shareIntent = new Intent(Intent.ACTION_SEND);
    ConstraintLayout layout;
    String highscore;
    /**
     * values holds the ranked "name: score" rows for the list; done records names already listed
     * so tied scores are not claimed twice.
     */
    List<String> values, done;
    /**
     * Questions passed on to ReportQuestion when the report button is tapped.
     */
    ArrayList<String> reportList;

    Button removeadsbanner, feedbackbanner;
    private BillingManager mBillingManager;
    TextView advert;
    ImageButton fifabanner, capitalbanner;
    Banner banner;

    Random rand = new Random();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fabric.with(this, new Crashlytics());
        setContentView(R.layout.scores);

        Intent myIntent = getIntent(); // gets the previously created intent
        // Any value other than "true" means multiplayer; a missing "singleplayer" extra makes this
        // line throw.
        singleplayer = myIntent.getStringExtra("singleplayer").equals("true");
        active = new ArrayList<>();
        String active_s = myIntent.getStringExtra("active");
        // Names and scores arrive as strings joined by ",;,", and the two lists line up by index;
        // e.g. active "Ann,;,Bob" and score "7,;,4" become [Ann, Bob] and [7, 4].
        List<String> items = Arrays.asList(active_s.split(",;,"));
        active.addAll(items);
        scores = new ArrayList<>();
        String scores_s = myIntent.getStringExtra("score");
        for (int i=0; i < scores_s.split(",;,").length; i++){
            // A non-numeric entry throws NumberFormatException; the string is split again on each
            // pass.
            scores.add(Integer.parseInt(scores_s.split(",;,")[i]));
        }
        reportList = myIntent.getStringArrayListExtra("report");

        mBillingManager = new BillingManager(this);

        title = (TextView)findViewById(R.id.textView11);
        score = (TextView)findViewById(R.id.textView12);
        highscoretxt = (TextView)findViewById(R.id.textView13);
        play = (Button)findViewById(R.id.button21);
        menu = (Button)findViewById(R.id.button22);
        layout = (ConstraintLayout)findViewById(R.id.layout);
        share = (Button)findViewById(R.id.button23);

        shareIntent.setType("text/plain");
        // Uses scores.get(0), the first player's score, which in singleplayer is the only one.
        shareIntent.putExtra(Intent.EXTRA_TEXT, "I just scored " + String.valueOf(scores.get(0))+ " on the FIFA quiz for android: http://bit.ly/fifaquiz");

        report = (Button)findViewById(R.id.button28);
        listView = (ListView) findViewById(R.id.listView);

        // Index 6 maps to the "10" key in SaveSharedPreference.
        highscore = SaveSharedPreference.getHighscore(6, Scores.this);


        values = new ArrayList<>();
        done = new ArrayList<>();

        back =(ImageButton)findViewById(R.id.imageButton10);

        if (!singleplayer){
            try {
                Integer avescore = 0;
                Integer num = 0;
                for (int ii = 0; ii < active.size(); ii++){
                    avescore += scores.get(ii);
                    num += 1;
                }
                // Integer division over active.size() entries: scores 7 and 4 give 11 / 2 = 5. If
                // score has fewer entries than active, get throws and the catch skips the event.
                avescore /= num;
                Answers.getInstance().logLevelEnd(new LevelEndEvent()
                        .putLevelName("10 Rounds")
                        .putCustomAttribute("Type", "Multiplayer")
                        .putScore(avescore));
            } catch (Exception e) {
                e.printStackTrace();
            }



            // list players ordered by score, highest first
            localscores = new ArrayList<>();
            localscores.addAll(scores);
            // Sorted then reversed for a descending copy; scores itself keeps player order so its
            // indexes still match names.
            Collections.sort(localscores);
            Collections.reverse(localscores);
            // For each rank i, the first of players 0–3 whose score equals localscores[i] and who
            // is not yet in done gets listed. Example: scores [5, 8, 5] for Ann, Bob, Cara sort to
            // [8, 5, 5]; i=0 lists Bob: 8, i=1 lists Ann: 5, and i=2 skips Ann as done and lists
            // Cara: 5. Only the first four players can be listed, and score needs at least as many
            // entries as active.
            for (int i = 0; i < active.size(); i++){
                if (localscores.get(i).equals(scores.get(0)) && !done.contains(active.get(0))){
                    values.add(active.get(0) + ": " + Integer.toString(localscores.get(i)));
                    done.add(active.get(0));
                } else if (localscores.get(i).equals(scores.get(1)) && !done.contains(active.get(1))){
                    values.add(active.get(1) + ": " + Integer.toString(localscores.get(i)));
                    done.add(active.get(1));
                } else if (active.size()>2 && localscores.get(i).equals(scores.get(2)) && !done.contains(active.get(2))){
                    values.add(active.get(2) + ": " + Integer.toString(localscores.get(i)));
                    done.add(active.get(2));
                } else if (active.size()>3 && localscores.get(i).equals(scores.get(3)) && !done.contains(active.get(3))){
                    values.add(active.get(3) + ": " + Integer.toString(localscores.get(i)));
                    done.add(active.get(3));
                }

            }
        }

        else {
            try {
                Answers.getInstance().logLevelEnd(new LevelEndEvent()
                        .putLevelName("10 Rounds")
                        .putCustomAttribute("Type", "Singleplayer")
                        .putScore(scores.get(0)));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Ties the play button's top to the highscore text's bottom with an 11 px margin, since
            // the list is hidden in this mode.
            ConstraintSet set = new ConstraintSet();
            set.clone(layout);
            set.connect(R.id.button21, ConstraintSet.TOP, R.id.textView13, ConstraintSet.BOTTOM, 11);
            set.applyTo(layout);

            // These views become visible only in this branch.
            score.setVisibility(View.VISIBLE);
            highscoretxt.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            share.setVisibility(View.VISIBLE);

            score.setText(Integer.toString(scores.get(0)));
            // Shows the stored value read above; this screen never writes a new highscore itself.
            highscoretxt.setText("Highscore: " + highscore);
        }

        // In singleplayer values stays empty, so the hidden list gets an empty adapter.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.textview,
                android.R.id.text1, values);
        listView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();

        ads();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Only calls super; Android calls this instead of recreating the activity only for changes
        // the manifest declares in configChanges.
        super.onConfigurationChanged(newConfig);
    }

    public void ads() {
        banner = (Banner) findViewById(R.id.startAppBanner);
        removeadsbanner = (Button) findViewById(R.id.removeadsbanner3);
        feedbackbanner = (Button) findViewById(R.id.feedbackbanner3);
        fifabanner = (ImageButton) findViewById(R.id.fifabanner3);
        // capitalbanner4 is this layout's id for the capital-cities promo.
        capitalbanner = (ImageButton) findViewById(R.id.capitalbanner4);
        advert = (TextView) findViewById(R.id.textView26);
        ads = SaveSharedPreference.getAds(Scores.this).equals("true");


        // Same hide-all-then-reveal scheme and 40/30/5/20/5 split as the other screens.
        banner.setVisibility(View.GONE);
        removeadsbanner.setVisibility(View.GONE);
        feedbackbanner.setVisibility(View.GONE);
        fifabanner.setVisibility(View.GONE);
        capitalbanner.setVisibility(View.GONE);
        advert.setVisibility(View.GONE);

        if (ads) {
            advert.setVisibility(View.VISIBLE);

            // pick one of the ad slots at random
            int nextint = rand.nextInt(100);
            if (nextint < 40) {
                banner.setVisibility(View.VISIBLE);
            } else if (nextint < 70) {
                removeadsbanner.setVisibility(View.VISIBLE);
            } else if (nextint < 75) {
                feedbackbanner.setVisibility(View.VISIBLE);
            } else if (nextint < 95) {
                capitalbanner.setVisibility(View.VISIBLE);
            } else {
                fifabanner.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so Back opens MainMenu instead of finishing this screen.
        startActivity(new Intent(Scores.this, MainMenu.class));
    }

    @Override
    public void onClick(View v) {
        if (v == back){
            startActivity(new Intent(Scores.this, MainMenu.class));
        }
        else if (v == play){
            Intent intent = new Intent(Scores.this, MainActivity.class);
            // Forwards the original "dificulty", "active" and "typeInt" extras unchanged, plus
            // singleplayer as "true" or "false", so MainActivity replays the same setup; the
            // "score" extra is not passed on.
            intent.putExtra("dificulty", getIntent().getStringExtra("dificulty"));
            intent.putExtra("active", getIntent().getStringExtra("active"));
            intent.putExtra("singleplayer", String.valueOf(singleplayer));
            intent.putExtra("typeInt", getIntent().getStringExtra("typeInt"));
            startActivity(intent);
        }
        else if (v == menu){
            startActivity(new Intent(Scores.this, MainMenu.class));
        }
        else if (v == share) {
            try {
                // Wrapped so an analytics failure cannot stop the share sheet from opening.
                Answers.getInstance().logShare(new ShareEvent());
            } catch (Exception e){
                e.printStackTrace();
            }
            startActivity(shareIntent);
        } else if (v == removeadsbanner) {
            Answers.getInstance().logCustom(new CustomEvent("Banner").putCustomAttribute("Type", "Remove Ads"));
            mBillingManager.startPurchaseFlow("remove_ads", "inapp");
        } else if (v == feedbackbanner) {
            Answers.getInstance().logCustom(new CustomEvent("Banner").putCustomAttribute("Type", "Feedback"));
            startActivity(new Intent(Scores.this, Contact.class));
        } else if (v == fifabanner) {
            Answers.getInstance().logCustom(new CustomEvent("Banner").putCustomAttribute("Type", "Friends"));
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.selviro.www.friendstrivia")));
        } else if (v == capitalbanner) {
            Answers.getInstance().logCustom(new CustomEvent("Banner").putCustomAttribute("Type", "Capital"));

            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.brightwireapps.www.capitalcities")));
        }

        else if (v == report){
            Intent intent = new Intent(Scores.this, ReportQuestion.class);
            // reportList is whatever the "report" extra held; ReportQuestion needs it non-null.
            intent.putStringArrayListExtra("report", reportList);
            startActivity(intent);
        }

    }
}
