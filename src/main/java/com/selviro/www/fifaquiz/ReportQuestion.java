/*
 * Lets the user pick one question from a list handed over by the launching activity, type a reason
 * and send both to a web endpoint. onCreate fills the spinner from the intent's "report" list and
 * sets up a tap-to-hide-keyboard handler, while onResume rerolls the promo slot. Submitting shows
 * a progress bar and starts an HttpRequest with this activity as delegate. processFinish then
 * toasts the reply and hides the bar.
 */
package com.selviro.www.fifaquiz;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.startapp.android.publish.ads.banner.Banner;

import io.fabric.sdk.android.Fabric;

import java.util.Objects;
import java.util.Random;

public class ReportQuestion extends AppCompatActivity implements View.OnClickListener, HttpRequest.AsyncResponse {

    Button submit;
    Spinner qtoreport;
    EditText reason;
    ProgressBar progress;
    ConstraintLayout layout;
    ImageButton back;
    /**
     * Base address; onClick appends "/football/report.php" to it to form the endpoint.
     */
    String link = "https://www.quizapps.example";

    /**
     * Spinner entries, copied from the intent's "report" list in onCreate.
     */
    String[] questions;

    TextView advert;
    ImageButton fifabanner, capitalbanner;
    Banner banner;
    Random rand = new Random();
    Boolean ads;
    Button feedbackbanner, removeadsbanner;
    private BillingManager mBillingManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fabric.with(this, new Crashlytics());
        setContentView(R.layout.report_question);

        submit = (Button)findViewById(R.id.button30);
        qtoreport = (Spinner)findViewById(R.id.spinner1);
        reason = (EditText)findViewById(R.id.editText7);
        layout = (ConstraintLayout)findViewById(R.id.layout);
        mBillingManager = new BillingManager(this);
        back = (ImageButton)findViewById(R.id.back);

        // Shown on submit and hidden again only in processFinish.
        progress = (ProgressBar) findViewById(R.id.progressBar3);

        // hide the keyboard when tapping outside the input
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);

                try {
                    // getCurrentFocus() is null when no view has focus; requireNonNull then
                    // throws, and the catch only logs it, so the tap does nothing.
                    imm.hideSoftInputFromWindow(Objects.requireNonNull(getCurrentFocus()).getWindowToken(), 2);
                } catch (NullPointerException e){
                    e.printStackTrace();
                }
            }
        });

        Intent intent = getIntent();
        // The launching intent must carry a "report" string list, which Scores passes as its
        // reportList; getStringArrayListExtra returns null when it is missing, and this line then
        // throws, while an empty list just gives an empty spinner.
        questions = intent.getStringArrayListExtra("report").toArray(new String[intent.getStringArrayListExtra("report").size()]);
        ArrayAdapter<String> qadapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_dropdown_item, questions);
        qtoreport.setAdapter(qadapter);
    }

    @Override
    public void onClick(View v) {
        if (v == submit){
            // Each tap starts a fresh HttpRequest, so tapping again before a reply sends the
            // report again.
            progress.setVisibility(View.VISIBLE);
            HttpRequest asyncTask = new HttpRequest();

            // Set before execute so the reply can reach processFinish, the only place that hides
            // the progress bar.
            asyncTask.delegate = this;

            // The body is form-style "q=...&r=...", each value encoded (UTF-8) so '&', '+' and
            // accents stay inside it. An empty question list leaves no selected item, and
            // toString() then throws.
            asyncTask.execute(link+"/football/report.php",
                    "q=" + Uri.encode(qtoreport.getSelectedItem().toString())
                            + "&r=" + Uri.encode(reason.getText().toString()));
        }
        else if (v == back) {
            // Starts MainMenu rather than returning to the previous screen.
            startActivity(new Intent(ReportQuestion.this, MainMenu.class));
        } else if (v == removeadsbanner) {
            Answers.getInstance().logCustom(new CustomEvent("Banner").putCustomAttribute("Type", "Remove Ads"));
            mBillingManager.startPurchaseFlow("remove_ads", "inapp");
        } else if (v == feedbackbanner) {
            Answers.getInstance().logCustom(new CustomEvent("Banner").putCustomAttribute("Type", "Feedback"));
            startActivity(new Intent(ReportQuestion.this, Contact.class));
        } else if (v == fifabanner) {
            Answers.getInstance().logCustom(new CustomEvent("Banner").putCustomAttribute("Type", "Friends"));
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.selviro.www.friendstrivia")));
        } else if (v == capitalbanner) {
            Answers.getInstance().logCustom(new CustomEvent("Banner").putCustomAttribute("Type", "Capital"));

            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.brightwireapps.www.capitalcities")));
        }

    }
    public void ads() {
        banner = (Banner) findViewById(R.id.startAppBanner);
        removeadsbanner = (Button) findViewById(R.id.removeadsbanner3);
        feedbackbanner = (Button) findViewById(R.id.feedbackbanner3);
        fifabanner = (ImageButton) findViewById(R.id.fifabanner3);
        // Uses capitalbanner5, this layout's own id for the capital-cities promo; the other slot
        // ids match the other screens.
        capitalbanner = (ImageButton) findViewById(R.id.capitalbanner5);
        advert = (TextView) findViewById(R.id.textView26);
        // Read anew on each resume, so a change to the ads preference takes effect on returning
        // here.
        ads = SaveSharedPreference.getAds(ReportQuestion.this).equals("true");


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
            // Same 40/30/5/20/5 split across banner, remove-ads, feedback, capital and fifabanner;
            // e.g. 96 shows fifabanner.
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
    protected void onResume() {
        super.onResume();
        ads();
    }

    @Override
    public void processFinish(String output) {
        // A plain "ok" reply becomes a thank-you, and any other text, such as a server error, is
        // shown as it is; output must not be null or equals throws.
        if (output.equals("ok")){
            Toast.makeText(this, "Thanks!", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, output, Toast.LENGTH_LONG).show();
        }
        // Hidden in both branches so the bar never remains after a reply.
        progress.setVisibility(View.INVISIBLE);
    }
}
