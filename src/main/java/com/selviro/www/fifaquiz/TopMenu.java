/*
 * Runs the app's start screen. onCreate starts Firebase, billing, the StartApp SDK and
 * Crashlytics. While ads are on and no consent answer is stored, it also shows a consent form
 * whose three buttons record yes or no, or start the remove-ads purchase. Each onResume calls
 * ads(), which rereads the ads preference and shows one randomly chosen ad view. The ad views and
 * the form sit in static fields, so the static removeAd() can hide them from outside once onCreate
 * and ads() have filled them, and onClick routes menu and banner taps to other screens, the Play
 * Store or the purchase flow.
 */
package com.selviro.www.fifaquiz;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.google.firebase.FirebaseApp;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import io.fabric.sdk.android.Fabric;

import java.net.URL;
import java.util.Random;

public class TopMenu extends AppCompatActivity implements View.OnClickListener {

    Button play;
    Button add;
    Button contact;
    Button removeads;
    /**
     * Static so removeAd() can reach it; holds the view found by the latest ads() call of any
     * TopMenu instance and is null before the first one.
     */
    static Banner banner;
    static Button removeadsbanner;
    static Button feedbackbanner;
    static ImageButton fifabanner;
    static ImageButton capitalbanner;
    TextView advert;
    Random rand = new Random();
    Button no;
    Button yes;
    Button adfree;
    /**
     * Set in onCreate and static, like the banner fields, so removeAd() can hide it.
     */
    static ConstraintLayout form;
    /**
     * Boolean rather than boolean, so it is null until ads() first runs; inside onCreate a local
     * String with the same name hides this field.
     */
    static Boolean ads;
    Button apps;
    Button rate;
    URL privacyUrl;

    private BillingManager mBillingManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.topmenu);

        FirebaseApp.initializeApp(this);

        // One manager serves all three purchase paths: the form's ad-free button, the remove-ads
        // menu button and the remove-ads banner.
        mBillingManager = new BillingManager(this);

        // Both values are compared with equals below, so they must be non-null strings.
        String consent = SaveSharedPreference.getConsent(this);
        String ads = SaveSharedPreference.getAds(this);

        form = (ConstraintLayout) findViewById(R.id.form);
        yes = (Button)findViewById(R.id.button5);
        no = (Button)findViewById(R.id.button19);
        adfree = (Button)findViewById(R.id.button20);

        // Any exception from SDK setup or the Answers log is printed and swallowed, so the screen
        // still builds without ads or crash reporting.
        try {
            //Construct the StartAppSDK
            StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", false);
            StartAppAd.disableSplash(); //Don't show splash on initial load

            Fabric.with(this, new Crashlytics());

            // The Initialise event is logged only when ads are on, with the stored consent string
            // as its attribute.
            if (ads.equals("true")) {
                try {
                    Answers.getInstance().logCustom(new CustomEvent("Initialise")
                            .putCustomAttribute("Consent", consent));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The form shows only while ads are on and the stored consent reads "null". The yes and no
        // handlers store "true" or "false", so after either answer the form stays hidden on later
        // launches. All three listeners are attached only in this branch.
        if (ads.equals("true") && consent.equals("null")) {
            form.setVisibility(View.VISIBLE);

            yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SaveSharedPreference.setConsent(TopMenu.this, "true");
                    form.setVisibility(View.GONE);
                    // Hands the answer to StartApp together with the current time in milliseconds.
                    StartAppSDK.setUserConsent(TopMenu.this, "pas", System.currentTimeMillis(), true);

                    try {
                        Answers.getInstance().logCustom(new CustomEvent("Consent")
                                .putCustomAttribute("Consent", "true"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SaveSharedPreference.setConsent(TopMenu.this, "false");
                    form.setVisibility(View.GONE);

                    StartAppSDK.setUserConsent(TopMenu.this, "pas", System.currentTimeMillis(), false);

                    try {
                        Answers.getInstance().logCustom(new CustomEvent("Consent")
                                .putCustomAttribute("Consent", "false"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            adfree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Starts the purchase but neither stores consent nor hides the form; only an
                    // answer or removeAd() hides it.
                    mBillingManager.startPurchaseFlow("remove_ads", "inapp");

                    try {
                        Answers.getInstance().logCustom(new CustomEvent("Consent")
                                .putCustomAttribute("Consent", "remove_ads"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        play = (Button)findViewById(R.id.button7);
        add = (Button)findViewById(R.id.button8);
        contact = (Button)findViewById(R.id.button9);
        removeads = (Button)findViewById(R.id.button3);
        apps = (Button)findViewById(R.id.button17);
        rate = (Button)findViewById(R.id.button18);
    }

    /**
     * Hides all five ad views and the label, then shows at most one, and only when ads are on.
     * Runs on every resume, so each return picks again and sees any change to the ads preference.
     */
    public void ads() {
        banner = (Banner) findViewById(R.id.startAppBanner);
        removeadsbanner = (Button) findViewById(R.id.removeadsbanner);
        feedbackbanner = (Button) findViewById(R.id.feedbackbanner);
        fifabanner = (ImageButton) findViewById(R.id.fifabanner);
        capitalbanner = (ImageButton) findViewById(R.id.capitalbanner9);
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

            // nextInt(100) gives 0 to 99, so these cut points give the StartApp banner 40%,
            // remove-ads 30%, feedback 5%, capital 20% and fifabanner 5%. For example, 72 is past
            // 70 but under 75, so feedbackbanner shows.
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

    /**
     * Hides every ad view and the consent form through the static fields. If onCreate or ads() has
     * not run yet, a field is null, and the NullPointerException is printed, leaving the remaining
     * views untouched. The ads preference is not changed here, so the next ads() call shows ads
     * again unless that preference now reads otherwise.
     */
    public static void removeAd() {
        try {
            banner.setVisibility(View.GONE);
            removeadsbanner.setVisibility(View.GONE);
            feedbackbanner.setVisibility(View.GONE);
            fifabanner.setVisibility(View.GONE);
            capitalbanner.setVisibility(View.GONE);
            form.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        ads();
    }

    @Override
    public void onClick(View view) {
        // Matches taps by identity against the stored views; the banner fields hold the views from
        // the latest ads() call, which for this screen is its own onResume.
        if (view == play) {
            startActivity(new Intent(this, MainMenu.class));
        }
        else if (view == add) {
            startActivity(new Intent(this, AddQuestion.class));
        }
        else if (view == contact) {
            startActivity(new Intent(this, Contact.class));
        }
        else if (view == removeads) {
            // Buys the same "remove_ads" in-app product as the form's ad-free button and the
            // remove-ads banner.
            mBillingManager.startPurchaseFlow("remove_ads", "inapp");
        }
        else if (view == apps) {
            startActivity(new Intent(this, OtherApps.class));
        }
        else if (view == rate) {
            // Opens this app's own Play Store page through whichever app handles ACTION_VIEW for
            // that link.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + "com.selviro.www.fifaquiz")));
        }
        else if (view == removeadsbanner) {
            // Each banner tap first logs a Banner event with the banner's type, then acts.
            Answers.getInstance().logCustom(new CustomEvent("Banner")
                    .putCustomAttribute("Type", "Remove Ads"));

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
    }
}
