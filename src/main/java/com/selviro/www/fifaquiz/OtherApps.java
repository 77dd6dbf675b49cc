/*
 * Shows links to other quiz apps and, on each resume, one randomly chosen promotional slot.
 * onCreate inflates the layout and looks up the app buttons, and onResume calls ads(). ads() looks
 * up the promo views, hides them all and, when the stored ads preference is "true", reveals the
 * caption plus one slot. onClick tells views apart by reference and logs an analytics event for
 * each app link or promo. It then opens a store listing, another activity or the BillingManager
 * purchase flow.
 */
package com.selviro.www.fifaquiz;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.startapp.android.publish.ads.banner.Banner;

import io.fabric.sdk.android.Fabric;

import java.util.Random;

public class OtherApps extends AppCompatActivity implements View.OnClickListener {

    ImageButton fifa, capitals, simpsons, back;
    Button removeadsbanner, feedbackbanner;
    TextView advert;
    ImageButton fifabanner, capitalbanner;
    /**
     * Promo views are looked up in ads(), not onCreate, so they stay null until the first
     * onResume.
     */
    Banner banner;
    Random rand = new Random();
    Boolean ads;
    private BillingManager mBillingManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fabric.with(this, new Crashlytics());
        setContentView(R.layout.other_apps);
        // Kept for the remove-ads promo, whose click starts the "remove_ads" in-app purchase
        // through it.
        mBillingManager = new BillingManager(this);


        fifa = (ImageButton)findViewById(R.id.imageButton7);
        capitals = (ImageButton)findViewById(R.id.imageButton11);
        simpsons = (ImageButton)findViewById(R.id.imageButton12);
        back = (ImageButton)findViewById(R.id.imageButton8);

    }
    public void ads() {
        banner = (Banner) findViewById(R.id.startAppBanner);
        removeadsbanner = (Button) findViewById(R.id.removeadsbanner3);
        feedbackbanner = (Button) findViewById(R.id.feedbackbanner3);
        fifabanner = (ImageButton) findViewById(R.id.fifabanner3);
        capitalbanner = (ImageButton) findViewById(R.id.capitalbanner3);
        advert = (TextView) findViewById(R.id.textView26);
        // The preference is stored as a string, and getAds returns "true" when nothing is saved,
        // so ads show until something else is written; any other value, e.g. "false", hides every
        // slot.
        ads = SaveSharedPreference.getAds(OtherApps.this).equals("true");


        // Every slot is hidden first so that a slot chosen on an earlier resume does not stay
        // visible next to the new one.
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
            // Cumulative thresholds over 0–99 give a 40% StartApp banner, 30% remove-ads (40–69),
            // 5% feedback (70–74), 20% capital cities (75–94) and 5% fifabanner (95–99); e.g. 72
            // shows only the feedback button.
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
        // Runs on every resume, so returning to this screen may show a different slot.
        ads();
    }

    @Override
    public void onClick(View v) {
        if (v == fifa){
            // Logged under "Other Apps" with the target's name, apart from the "Banner" events the
            // promo slots below log.
            Answers.getInstance().logCustom(new CustomEvent("Other Apps").putCustomAttribute("App Name", "Friends"));
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.selviro.www.friendstrivia")));
        }
        else if (v == capitals){
            Answers.getInstance().logCustom(new CustomEvent("Other Apps").putCustomAttribute("App Name", "Capital Cities"));
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.brightwireapps.www.capitalcities")));
        }
        else if (v == simpsons){
            Answers.getInstance().logCustom(new CustomEvent("Other Apps").putCustomAttribute("App Name", "Simpsons"));
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.brightwireapps.www.simpsonsquiz")));
        }
        else if (v == back){
            // Opens TopMenu as a new activity instead of finishing this one.
            startActivity(new Intent(OtherApps.this, TopMenu.class));
        }
        else if (v == removeadsbanner) {
            Answers.getInstance().logCustom(new CustomEvent("Banner").putCustomAttribute("Type", "Remove Ads"));
            // Purchase results are left to BillingManager; nothing in this method changes the ads
            // preference.
            mBillingManager.startPurchaseFlow("remove_ads", "inapp");
        } else if (v == feedbackbanner) {
            Answers.getInstance().logCustom(new CustomEvent("Banner").putCustomAttribute("Type", "Feedback"));
            startActivity(new Intent(OtherApps.this, Contact.class));
        } else if (v == fifabanner) {
            Answers.getInstance().logCustom(new CustomEvent("Banner").putCustomAttribute("Type", "Friends"));
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.selviro.www.friendstrivia")));
        } else if (v == capitalbanner) {
            Answers.getInstance().logCustom(new CustomEvent("Banner").putCustomAttribute("Type", "Capital"));

            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.brightwireapps.www.capitalcities")));
        }
    }

}
